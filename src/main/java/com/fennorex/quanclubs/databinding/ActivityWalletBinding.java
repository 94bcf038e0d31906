/*
 * Abstract data-binding class for activity_wallet, exposing the included title binding, a
 * SwipeRefreshLayout and two TextViews. Each inflate and bind factory resolves through the library
 * with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views and links the title
 * binding as a child.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The concrete subclass passes 1 as _localFieldCount, one observed field for the included title.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding icTitle, SwipeRefreshLayout srlRefresh, TextView tvWallet,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Links icTitle to this binding so a rebind requested by the title is routed through here.
    setContainedBinding(this.icTitle);
    this.srlRefresh = srlRefresh;
    this.tvWallet = tvWallet;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; both overloads inflate activity_wallet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
