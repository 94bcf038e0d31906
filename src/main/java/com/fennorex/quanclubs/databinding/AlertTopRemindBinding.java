/*
 * Exposes the three views of the alert_top_remind layout as public final fields, and offers static
 * ways to obtain them. inflate creates the layout through the data binding library, while bind
 * wraps a view tree that has already been inflated. The overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated Object-typed overloads, which do the
 * work. The lookup of the views themselves happens in the subclass AlertTopRemindBindingImpl.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.nine.palace.headpic.NinePalaceImageView;

public abstract class AlertTopRemindBinding extends ViewDataBinding {
  /**
   * Root of the layout. The subclass passes it in from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NinePalaceImageView nivGroupMessage;

  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive already found by a subclass. _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  protected AlertTopRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      NinePalaceImageView nivGroupMessage,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.nivGroupMessage = nivGroupMessage;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AlertTopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertTopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alert_top_remind and returns the binding the library builds for
    // that layout id, typed as this class.
    return ViewDataBinding.<AlertTopRemindBinding>inflateInternal(inflater, R.layout.alert_top_remind, root, attachToRoot, component);
  }

  @NonNull
  public static AlertTopRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertTopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout detached, so the caller has to add
    // getRoot() to a view tree itself.
    return ViewDataBinding.<AlertTopRemindBinding>inflateInternal(inflater, R.layout.alert_top_remind, null, false, component);
  }

  public static AlertTopRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertTopRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast back
    // to this type.
    return (AlertTopRemindBinding)bind(component, view, R.layout.alert_top_remind);
  }
}
