/*
 * Holds typed references to the views of the activity_chat_report_reason layout, which are an
 * included title bar binding and a list. Static factories either inflate that layout or attach to
 * a view already inflated from it. ActivityChatReportReasonBindingImpl supplies the views through
 * the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityChatReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvReportReason;

  protected ActivityChatReportReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so the title's rebind requests pass
    // through this binding; the field must be assigned first.
    setContainedBinding(this.layoutTitle);
    this.rvReportReason = rvReportReason;
  }

  @NonNull
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_report_reason and returns its binding.
    return ViewDataBinding.<ActivityChatReportReasonBinding>inflateInternal(inflater, R.layout.activity_chat_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityChatReportReasonBinding>inflateInternal(inflater, R.layout.activity_chat_report_reason, null, false, component);
  }

  public static ActivityChatReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_chat_report_reason.
    return (ActivityChatReportReasonBinding)bind(component, view, R.layout.activity_chat_report_reason);
  }
}
