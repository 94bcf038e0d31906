/*
 * Gives typed, final access to the views of the activity_get_profit layout, plus static entry
 * points that either inflate that layout or attach to a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component to their counterparts.
 * Those counterparts give the layout id to ViewDataBinding, which returns the concrete subclass.
 * The included title layout is kept as its own binding in icTitle, so its views are reached
 * through that object.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityGetProfitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout icGetProfit;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvGetProfit;

  protected ActivityGetProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout icGetProfit, CommonTitleLayoutBinding icTitle, RecyclerView rvRecycler,
      TextView tvGetProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icGetProfit = icGetProfit;
    this.icTitle = icTitle;
    // Must come after the assignment above: it registers the field's value as this binding's
    // child, so rebinds of this object also reach the title binding.
    setContainedBinding(this.icTitle);
    this.rvRecycler = rvRecycler;
    this.tvGetProfit = tvGetProfit;
  }

  @NonNull
  public static ActivityGetProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it becomes the view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetProfitBinding>inflateInternal(inflater, R.layout.activity_get_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against one; the
    // caller places getRoot() itself.
    return ViewDataBinding.<ActivityGetProfitBinding>inflateInternal(inflater, R.layout.activity_get_profit, null, false, component);
  }

  public static ActivityGetProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from activity_get_profit; the binding found for that
    // layout id is cast to this type.
    return (ActivityGetProfitBinding)bind(component, view, R.layout.activity_get_profit);
  }
}
