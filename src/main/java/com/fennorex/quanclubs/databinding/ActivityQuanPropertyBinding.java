/*
 * Declares the typed view fields of the quan property layout and the static entry points that
 * inflate or bind that layout. Each inflate and bind overload without a component argument
 * forwards to its deprecated counterpart with the default component, which then calls into
 * ViewDataBinding with the layout id.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQuanPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RecyclerView rvQuanPropertyDetail;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQuanProperty;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in exactly this order; two views of the same type swapped would still compile but end up in
   * the wrong fields.
   */
  protected ActivityQuanPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlBackground,
      RecyclerView rvQuanPropertyDetail, SmartRefreshLayout swipeRefresh, TextView tvCompany,
      TextView tvHint, TextView tvQuanProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutTitle = layoutTitle;
    // Marks this binding as the container of the included title binding; the concrete subclass
    // then runs the title's pending bindings from its own executeBindings.
    setContainedBinding(this.layoutTitle);
    this.rlBackground = rlBackground;
    this.rvQuanPropertyDetail = rvQuanPropertyDetail;
    this.swipeRefresh = swipeRefresh;
    this.tvCompany = tvCompany;
    this.tvHint = tvHint;
    this.tvQuanProperty = tvQuanProperty;
  }

  @NonNull
  public static ActivityQuanPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuanPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_quan_property under the given parent, honoring attachToRoot, and returns
    // the binding cast to this type by the generic call.
    return ViewDataBinding.<ActivityQuanPropertyBinding>inflateInternal(inflater, R.layout.activity_quan_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuanPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuanPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityQuanPropertyBinding>inflateInternal(inflater, R.layout.activity_quan_property, null, false, component);
  }

  public static ActivityQuanPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuanPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_quan_property; the layout id is passed so the
    // library can pick the matching binding class.
    return (ActivityQuanPropertyBinding)bind(component, view, R.layout.activity_quan_property);
  }
}
