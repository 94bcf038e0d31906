package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

/**
 * Binding for head_beginner_questions. It has no variables; it only looks up its views.
 */
public abstract class HeadBeginnerQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected HeadBeginnerQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeadBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadBeginnerQuestionsBinding>inflateInternal(inflater, R.layout.head_beginner_questions, root, attachToRoot, component);
  }

  @NonNull
  public static HeadBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeadBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadBeginnerQuestionsBinding>inflateInternal(inflater, R.layout.head_beginner_questions, null, false, component);
  }

  public static HeadBeginnerQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadBeginnerQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadBeginnerQuestionsBinding)bind(component, view, R.layout.head_beginner_questions);
  }
}
