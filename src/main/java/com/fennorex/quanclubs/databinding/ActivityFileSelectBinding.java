/*
 * Declares the typed handle for the file selection layout. It holds the included title, a
 * RecyclerView, and three parallel groups of a RelativeLayout, a TextView and a plain View, named
 * for audio-video, document and zip-rar. Static factories inflate R.layout.activity_file_select or
 * bind an existing view, each reaching ViewDataBinding through a deprecated overload that takes
 * the component. The subclass fills all eleven fields through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAudioVideo;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final RelativeLayout rlZipRar;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvAudioVideo;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvZipRar;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View vAudioVideo;

  @NonNull
  public final View vDocument;

  @NonNull
  public final View vZipRar;

  /**
   * Parameters are in field order, so whoever passes the looked-up views must use this same order,
   * and adding a field changes the signature.
   */
  protected ActivityFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RelativeLayout rlAudioVideo, RelativeLayout rlDocument,
      RelativeLayout rlZipRar, RecyclerView rvFile, TextView tvAudioVideo, TextView tvDocument,
      TextView tvZipRar, View vAudioVideo, View vDocument, View vZipRar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the included title, so a subclass can forward binding
    // work to it.
    setContainedBinding(this.layoutTitle);
    this.rlAudioVideo = rlAudioVideo;
    this.rlDocument = rlDocument;
    this.rlZipRar = rlZipRar;
    this.rvFile = rvFile;
    this.tvAudioVideo = tvAudioVideo;
    this.tvDocument = tvDocument;
    this.tvZipRar = tvZipRar;
    this.vAudioVideo = vAudioVideo;
    this.vDocument = vDocument;
    this.vZipRar = vZipRar;
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileSelectBinding>inflateInternal(inflater, R.layout.activity_file_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned without a parent; attaching it is left to the caller.
    return ViewDataBinding.<ActivityFileSelectBinding>inflateInternal(inflater, R.layout.activity_file_select, null, false, component);
  }

  public static ActivityFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view built from activity_file_select and casts it to this type.
    return (ActivityFileSelectBinding)bind(component, view, R.layout.activity_file_select);
  }
}
