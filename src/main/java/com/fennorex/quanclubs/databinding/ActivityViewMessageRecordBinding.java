/*
 * Typed access to the activity_view_message_record layout: the binding of its included common
 * title layout and its RecyclerView, plus static factories that inflate or bind that layout. Every
 * overload ends in ViewDataBinding with R.layout.activity_view_message_record.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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

public abstract class ActivityViewMessageRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMessageRecord;

  /**
   * Protected. A subclass supplies the title binding and the list it found in the view tree.
   */
  protected ActivityViewMessageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, RecyclerView rvMessageRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the title as this binding's child, so rebind requests from the title go through
    // this binding. It is called after the assignment because it is given this.layoutTitle.
    setContainedBinding(this.layoutTitle);
    this.rvMessageRecord = rvMessageRecord;
  }

  @NonNull
  public static ActivityViewMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewMessageRecordBinding>inflateInternal(inflater, R.layout.activity_view_message_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back unattached.
    return ViewDataBinding.<ActivityViewMessageRecordBinding>inflateInternal(inflater, R.layout.activity_view_message_record, null, false, component);
  }

  public static ActivityViewMessageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewMessageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_view_message_record inflation.
    return (ActivityViewMessageRecordBinding)bind(component, view, R.layout.activity_view_message_record);
  }
}
