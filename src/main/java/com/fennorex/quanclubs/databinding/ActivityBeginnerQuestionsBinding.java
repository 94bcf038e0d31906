/*
 * Gives typed access to the activity_beginner_questions layout, which holds an included title
 * binding, a RecyclerView inside a SwipeRefreshLayout, and a plain View. The static inflate and
 * bind helpers all resolve to ViewDataBinding calls keyed by that layout id. The framework returns
 * the concrete subclass, which fills these fields through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityBeginnerQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final View vLine;

  protected ActivityBeginnerQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler,
      SwipeRefreshLayout srlRefresh, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registering the title binding as contained routes its rebind requests through this binding's
    // pass.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.srlRefresh = srlRefresh;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters, and the caller must
    // attach the returned view.
    return ViewDataBinding.<ActivityBeginnerQuestionsBinding>inflateInternal(inflater, R.layout.activity_beginner_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeginnerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBeginnerQuestionsBinding>inflateInternal(inflater, R.layout.activity_beginner_questions, null, false, component);
  }

  public static ActivityBeginnerQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeginnerQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_beginner_questions layout, since the
    // lookup is keyed by that id.
    return (ActivityBeginnerQuestionsBinding)bind(component, view, R.layout.activity_beginner_questions);
  }
}
