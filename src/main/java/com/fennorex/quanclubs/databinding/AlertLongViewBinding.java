/*
 * Holds four views of the alert_long_view layout in public final fields: three TextViews and one
 * plain View. It offers static factories to inflate that layout or bind to a view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated Object-typed overloads, which pass R.layout.alert_long_view to ViewDataBinding. Views
 * are handed in through the protected constructor by a subclass.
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

import com.fennorex.quanclubs.R;

public abstract class AlertLongViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * A plain View, not a TextView, so text methods need a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters come in the order tvContent, tvLeft, tvRight, vLine, and a subclass must supply
   * them in that order.
   */
  protected AlertLongViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vLine = vLine;
  }

  @NonNull
  public static AlertLongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertLongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<AlertLongViewBinding>inflateInternal(inflater, R.layout.alert_long_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLongViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertLongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<AlertLongViewBinding>inflateInternal(inflater, R.layout.alert_long_view, null, false, component);
  }

  public static AlertLongViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertLongViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of alert_long_view and casts it to this type.
    return (AlertLongViewBinding)bind(component, view, R.layout.alert_long_view);
  }
}
