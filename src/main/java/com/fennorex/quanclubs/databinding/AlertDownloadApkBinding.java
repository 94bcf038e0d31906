/*
 * Gives typed access to the progress bar and text view of the APK-download dialog, and the static
 * ways to inflate or bind alert_download_apk. The inflate overloads all reach inflateInternal with
 * that layout. The bind overloads cast the library's result for an existing view. Missing
 * components are filled with DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class AlertDownloadApkBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbvDownload;

  @NonNull
  public final TextView tvDownload;

  /**
   * Subclasses pass the two views already cast. Each is held in a final field, so callers may keep
   * these references as long as the binding lives.
   */
  protected AlertDownloadApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbvDownload,
      TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbvDownload = pbvDownload;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root here adds the inflated view to that parent during inflation.
    return ViewDataBinding.<AlertDownloadApkBinding>inflateInternal(inflater, R.layout.alert_download_apk, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<AlertDownloadApkBinding>inflateInternal(inflater, R.layout.alert_download_apk, null, false, component);
  }

  public static AlertDownloadApkBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertDownloadApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (AlertDownloadApkBinding)bind(component, view, R.layout.alert_download_apk);
  }
}
