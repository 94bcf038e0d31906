/*
 * Gives typed access to the activity_beginner_details layout, which holds an included title
 * binding and an X5WebView. The static inflate and bind helpers all resolve to ViewDataBinding
 * calls keyed by that layout id, and the framework hands back the concrete subclass that fills
 * both fields through the protected constructor.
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

public abstract class ActivityBeginnerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final X5WebView xwvLoad;

  protected ActivityBeginnerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, X5WebView xwvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Marks the title binding as contained, so the title's rebind requests go through this
    // binding's pass.
    setContainedBinding(this.icTitle);
    this.xwvLoad = xwvLoad;
  }

  @NonNull
  public static ActivityBeginnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component that DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeginnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<ActivityBeginnerDetailsBinding>inflateInternal(inflater, R.layout.activity_beginner_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeginnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeginnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityBeginnerDetailsBinding>inflateInternal(inflater, R.layout.activity_beginner_details, null, false, component);
  }

  public static ActivityBeginnerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeginnerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when the view is the root of an inflated activity_beginner_details layout,
    // because the lookup is keyed by that id.
    return (ActivityBeginnerDetailsBinding)bind(component, view, R.layout.activity_beginner_details);
  }
}
