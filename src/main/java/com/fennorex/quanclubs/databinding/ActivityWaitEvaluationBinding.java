/*
 * Abstract data-binding class for activity_wait_evaluation, exposing the included title binding, a
 * RecyclerView and a submit TextView. Its inflate and bind factories all resolve through the
 * library with this layout id, the ones without a component using
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views and links the title
 * binding as a child of this one.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityWaitEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvWaitEvaluation;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The concrete subclass passes 1 as _localFieldCount because it observes the included title
   * binding as field 0.
   */
  protected ActivityWaitEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvWaitEvaluation,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Links the included title binding to this one so a rebind request from the title is routed
    // through this binding.
    setContainedBinding(this.layoutTitle);
    this.rvWaitEvaluation = rvWaitEvaluation;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityWaitEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the explicit-component overload build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitEvaluationBinding>inflateInternal(inflater, R.layout.activity_wait_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.<ActivityWaitEvaluationBinding>inflateInternal(inflater, R.layout.activity_wait_evaluation, null, false, component);
  }

  public static ActivityWaitEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_wait_evaluation layout.
    return (ActivityWaitEvaluationBinding)bind(component, view, R.layout.activity_wait_evaluation);
  }
}
