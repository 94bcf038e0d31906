/*
 * Holds typed references to the views of the activity_set_remark_name layout: a remark-name
 * EditText, an ImageView for clearing, a submit TextView and the binding of the included common
 * title layout. All static inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The concrete subclass provides the views through
 * the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivitySetRemarkNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSetRemarkName;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvSubmit;

  protected ActivitySetRemarkNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSetRemarkName, ImageView ivClean, CommonTitleLayoutBinding layoutTitle,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetRemarkName = etSetRemarkName;
    this.ivClean = ivClean;
    this.layoutTitle = layoutTitle;
    // Adds the title binding as a child of this one so invalidation, pending-binding checks and
    // lifecycle changes propagate to it. This needs the field already assigned on the line above.
    setContainedBinding(this.layoutTitle);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySetRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the result to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is forwarded as given. The shorter overloads pass
    // DataBindingUtil.getDefaultComponent in its place.
    return ViewDataBinding.<ActivitySetRemarkNameBinding>inflateInternal(inflater, R.layout.activity_set_remark_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller is responsible for adding the
    // returned root to a view tree.
    return ViewDataBinding.<ActivitySetRemarkNameBinding>inflateInternal(inflater, R.layout.activity_set_remark_name, null, false, component);
  }

  public static ActivitySetRemarkNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetRemarkNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view has to be the root of an inflated activity_set_remark_name layout, since the
    // result is cast to this type.
    return (ActivitySetRemarkNameBinding)bind(component, view, R.layout.activity_set_remark_name);
  }
}
