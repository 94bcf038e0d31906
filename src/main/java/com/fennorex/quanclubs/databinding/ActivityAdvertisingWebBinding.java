/*
 * Exposes the advertising web screen layout as public fields: an included title binding and an
 * X5WebView. The static factories inflate or bind R.layout.activity_advertising_web. They hand
 * back whichever concrete binding the data binding library maps to that layout, cast to this type.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class ActivityAdvertisingWebBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final X5WebView xwvLoad;

  protected ActivityAdvertisingWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, X5WebView xwvLoad) {
    // Hooks this binding onto _root and sizes the observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Links the title as a nested binding, so its invalidations and pending state are seen by this
    // one.
    setContainedBinding(this.icTitle);
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static ActivityAdvertisingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAdvertisingWebBinding>inflateInternal(inflater, R.layout.activity_advertising_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertisingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stands alone until a caller attaches it.
    return ViewDataBinding.<ActivityAdvertisingWebBinding>inflateInternal(inflater, R.layout.activity_advertising_web, null, false, component);
  }

  public static ActivityAdvertisingWebBinding bind(@NonNull View view) {
    // Same as the two-argument form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisingWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_advertising_web.
    return (ActivityAdvertisingWebBinding)bind(component, view, R.layout.activity_advertising_web);
  }
}
