/*
 * Exposes typed references to the views of the activity_commodity_evaluation layout: an included
 * title binding, a RecyclerView and five TextViews. It offers inflate and bind factories that all
 * end in ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 * A subclass constructor receives each view already cast and stores it in a final field. The only
 * binding nested inside this one is layoutTitle, which the constructor registers as a contained
 * child so it joins this binding's pending-work and lifecycle handling.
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

public abstract class ActivityCommodityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final TextView tvEvaluateAll;

  @NonNull
  public final TextView tvEvaluateBad;

  @NonNull
  public final TextView tvEvaluateGood;

  @NonNull
  public final TextView tvEvaluateHasimage;

  @NonNull
  public final TextView tvEvaluateNotbad;

  protected ActivityCommodityEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvEvaluation,
      TextView tvEvaluateAll, TextView tvEvaluateBad, TextView tvEvaluateGood,
      TextView tvEvaluateHasimage, TextView tvEvaluateNotbad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Must run after layoutTitle is assigned, since it passes the field itself; called earlier it
    // would register null.
    setContainedBinding(this.layoutTitle);
    this.rvEvaluation = rvEvaluation;
    this.tvEvaluateAll = tvEvaluateAll;
    this.tvEvaluateBad = tvEvaluateBad;
    this.tvEvaluateGood = tvEvaluateGood;
    this.tvEvaluateHasimage = tvEvaluateHasimage;
    this.tvEvaluateNotbad = tvEvaluateNotbad;
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the four-argument one called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the new tree to root, while false uses
    // root only to build layout parameters.
    return ViewDataBinding.<ActivityCommodityEvaluationBinding>inflateInternal(inflater, R.layout.activity_commodity_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCommodityEvaluationBinding>inflateInternal(inflater, R.layout.activity_commodity_evaluation, null, false, component);
  }

  public static ActivityCommodityEvaluationBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding returns for the activity_commodity_evaluation
    // layout id to this type.
    return (ActivityCommodityEvaluationBinding)bind(component, view, R.layout.activity_commodity_evaluation);
  }
}
