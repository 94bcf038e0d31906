/*
 * Declares typed references to the views of the activity_select_contacts layout: two text inputs,
 * an image, two lists, a SideBarView and three text views. The static inflate overloads create the
 * tree and binding together. bind wraps a tree that is already inflated. All routes go through
 * ViewDataBinding with this layout's resource id, and the component-free overloads use
 * DataBindingUtil's default component. The concrete subclass looks the views up and passes them
 * into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.SideBarView;

public abstract class ActivitySelectContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchPhone;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * A SideBarView from this project's widget package, typed as such so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final SideBarView sbvContact;

  @NonNull
  public final TextView tvBarShow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A second RecyclerView alongside rvContacts, and the constructor passes it last.
   */
  @NonNull
  public final RecyclerView xwrvSelectContacts;

  /**
   * Parameters follow alphabetical field order, which differs from the order the views appear in
   * the layout. _localFieldCount goes to the base class untouched.
   */
  protected ActivitySelectContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, EditText etSearchPhone, ImageView ivSearch,
      RecyclerView rvContacts, SideBarView sbvContact, TextView tvBarShow, TextView tvCancel,
      TextView tvConfirm, RecyclerView xwrvSelectContacts) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchPhone = etSearchPhone;
    this.ivSearch = ivSearch;
    this.rvContacts = rvContacts;
    this.sbvContact = sbvContact;
    this.tvBarShow = tvBarShow;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.xwrvSelectContacts = xwrvSelectContacts;
  }

  /**
   * Passes the default component through to the four-argument overload.
   */
  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only activity_select_contacts can be produced here.
    return ViewDataBinding.<ActivitySelectContactsBinding>inflateInternal(inflater, R.layout.activity_select_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and attach arguments, so the root is returned detached.
    return ViewDataBinding.<ActivitySelectContactsBinding>inflateInternal(inflater, R.layout.activity_select_contacts, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout, using the default component.
   */
  public static ActivitySelectContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectContactsBinding)bind(component, view, R.layout.activity_select_contacts);
  }
}
