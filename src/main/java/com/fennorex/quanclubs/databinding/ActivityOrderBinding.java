/*
 * Gives typed access to the views of the activity_order layout. These are an included title layout
 * held as its own binding, a LinearLayout named llTab, and a RecyclerView. There are also five
 * groups, each of a RelativeLayout, a TextView and a View, named All, Payment, Shipments, Receive
 * and Evaluate. The inflate overloads build the views from that layout and return this binding,
 * and the bind overloads attach it to an already inflated tree. Overloads without a component
 * argument forward to the deprecated ones, passing the default binding component.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlShipments;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShipments;

  @NonNull
  public final View vAll;

  @NonNull
  public final View vEvaluate;

  @NonNull
  public final View vPayment;

  @NonNull
  public final View vReceive;

  @NonNull
  public final View vShipments;

  /**
   * Parameters follow the field order, and many share a type. A subclass that passes two
   * RelativeLayouts, TextViews or Views in swapped positions still compiles, but binds the wrong
   * views.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, LinearLayout llTab, RelativeLayout rlAll,
      RelativeLayout rlEvaluate, RelativeLayout rlPayment, RelativeLayout rlReceive,
      RelativeLayout rlShipments, RecyclerView rvRecycler, TextView tvAll, TextView tvEvaluate,
      TextView tvPayment, TextView tvReceive, TextView tvShipments, View vAll, View vEvaluate,
      View vPayment, View vReceive, View vShipments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registering the include makes each rebind of this binding also run the title's bindings.
    setContainedBinding(this.icTitle);
    this.llTab = llTab;
    this.rlAll = rlAll;
    this.rlEvaluate = rlEvaluate;
    this.rlPayment = rlPayment;
    this.rlReceive = rlReceive;
    this.rlShipments = rlShipments;
    this.rvRecycler = rvRecycler;
    this.tvAll = tvAll;
    this.tvEvaluate = tvEvaluate;
    this.tvPayment = tvPayment;
    this.tvReceive = tvReceive;
    this.tvShipments = tvShipments;
    this.vAll = vAll;
    this.vEvaluate = vEvaluate;
    this.vPayment = vPayment;
    this.vReceive = vReceive;
    this.vShipments = vShipments;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root. attachToRoot decides whether the
    // view is added to root or only takes layout parameters from it.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding found or created for view belongs to this layout,
    // which the cast relies on.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
