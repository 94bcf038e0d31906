/*
 * Declares the typed handle for the file reader layout, exposing the included title binding as
 * layoutTitle and a RelativeLayout container. Its static factories inflate
 * R.layout.activity_file_reader_view or bind a view already inflated from it. The subclass fills
 * both fields through the protected constructor after looking the views up by slot.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityFileReaderViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlReaderView;

  protected ActivityFileReaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RelativeLayout rlReaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Ties the included title to this binding as its container; the subclass forwards lifecycle,
    // invalidation and binding passes to it.
    setContainedBinding(this.layoutTitle);
    this.rlReaderView = rlReaderView;
  }

  @NonNull
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileReaderViewBinding>inflateInternal(inflater, R.layout.activity_file_reader_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied to the root.
    return ViewDataBinding.<ActivityFileReaderViewBinding>inflateInternal(inflater, R.layout.activity_file_reader_view, null, false, component);
  }

  public static ActivityFileReaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileReaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an inflated activity_file_reader_view tree and casts it.
    return (ActivityFileReaderViewBinding)bind(component, view, R.layout.activity_file_reader_view);
  }
}
