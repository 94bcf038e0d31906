/*
 * Holds typed references to the views of the activity_chat_report_send layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The views are
 * two text inputs, an included title bar binding and three text views.
 * ActivityChatReportSendBindingImpl maps them from the view tree and passes them through the
 * protected constructor, so callers can use these fields instead of id lookups.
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

import com.fennorex.quanclubs.R;

public abstract class ActivityChatReportSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailedDescription;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvChatEvidence;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityChatReportSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetailedDescription, EditText etPhoneNumber,
      CommonTitleLayoutBinding layoutTitle, TextView tvChatEvidence, TextView tvReason,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailedDescription = etDetailedDescription;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so a rebind requested by the title is
    // passed up through here; it relies on the field having been assigned just before.
    setContainedBinding(this.layoutTitle);
    this.tvChatEvidence = tvChatEvidence;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only lends layout
    // parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_report_send and returns the binding made for it, passing component on
    // to any binding adapters.
    return ViewDataBinding.<ActivityChatReportSendBinding>inflateInternal(inflater, R.layout.activity_chat_report_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and no parent layout parameters, so the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<ActivityChatReportSendBinding>inflateInternal(inflater, R.layout.activity_chat_report_send, null, false, component);
  }

  public static ActivityChatReportSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_chat_report_send, since the lookup
    // is keyed by that layout id.
    return (ActivityChatReportSendBinding)bind(component, view, R.layout.activity_chat_report_send);
  }
}
