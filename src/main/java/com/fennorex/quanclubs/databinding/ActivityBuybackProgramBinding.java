/*
 * Declares the buyback-program screen's binding, whose only view handle is the included title
 * binding under the name layoutTitle. The static inflate overloads build the view tree from
 * activity_buyback_program, and bind wraps an existing view; both return the concrete subclass
 * through this abstract type.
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

public abstract class ActivityBuybackProgramBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  protected ActivityBuybackProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Marks the title as a contained binding of this one, so the two are handled as parent and
    // child.
    setContainedBinding(this.layoutTitle);
  }

  @NonNull
  public static ActivityBuybackProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuybackProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ActivityBuybackProgramBinding>inflateInternal(inflater, R.layout.activity_buyback_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuybackProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuybackProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuybackProgramBinding>inflateInternal(inflater, R.layout.activity_buyback_program, null, false, component);
  }

  public static ActivityBuybackProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuybackProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from activity_buyback_program.
    return (ActivityBuybackProgramBinding)bind(component, view, R.layout.activity_buyback_program);
  }
}
