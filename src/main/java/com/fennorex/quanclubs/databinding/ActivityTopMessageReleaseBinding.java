/*
 * Holds typed references to the views of the activity_top_message_release layout: two edit fields
 * with their labels, a release text, an upload label and image list, a divider, and the included
 * title layout as its own binding. Activity code reaches these through public final fields instead
 * of looking them up by id. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass builds the view array
 * and does the binding work; this abstract class only stores what it is handed.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityTopMessageReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTheme;

  /**
   * The title bar is held as a binding rather than a view because the layout includes another
   * layout, so callers reach the title's views through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvUploadImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View vLine;

  /**
   * Views arrive by position in alphabetical field order, not layout order, so a subclass must
   * pass each one in exactly this slot.
   */
  protected ActivityTopMessageReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTheme,
      CommonTitleLayoutBinding layoutTitle, RecyclerView rvUploadImage, TextView tvContent,
      TextView tvRelease, TextView tvTheme, TextView tvUpload, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTheme = etTheme;
    this.layoutTitle = layoutTitle;
    // Links the included title binding to this one as its container, so it is treated as a child
    // binding; it must run after the assignment above, or it would be handed null.
    setContainedBinding(this.layoutTitle);
    this.rvUploadImage = rvUploadImage;
    this.tvContent = tvContent;
    this.tvRelease = tvRelease;
    this.tvTheme = tvTheme;
    this.tvUpload = tvUpload;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityTopMessageReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopMessageReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTopMessageReleaseBinding>inflateInternal(inflater, R.layout.activity_top_message_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopMessageReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopMessageReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent layout parameters, which the caller then installs,
    // for example through setContentView.
    return ViewDataBinding.<ActivityTopMessageReleaseBinding>inflateInternal(inflater, R.layout.activity_top_message_release, null, false, component);
  }

  public static ActivityTopMessageReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopMessageReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if that view came from this same layout
    // resource.
    return (ActivityTopMessageReleaseBinding)bind(component, view, R.layout.activity_top_message_release);
  }
}
