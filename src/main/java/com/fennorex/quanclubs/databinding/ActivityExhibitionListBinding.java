/*
 * Declares the typed view holder for the activity_exhibition_list layout. It has seven public
 * final view fields, among them the EditText etSearchContent and the RecyclerView rvExhibition,
 * all assigned once in the constructor. The static inflate and bind methods create instances. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that pass R.layout.activity_exhibition_list to ViewDataBinding.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;

public abstract class ActivityExhibitionListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvExhibition;

  @NonNull
  public final TextView tvSearch;

  /**
   * Fields are assigned positionally, so views must arrive in exactly this order. The two
   * ImageViews and the two RelativeLayouts share types, so swapping either pair would compile
   * without error.
   */
  protected ActivityExhibitionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchContent, ImageView ivDelete, ImageView ivSearch,
      RelativeLayout rlBack, RelativeLayout rlSearch, RecyclerView rvExhibition, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.rvExhibition = rvExhibition;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityExhibitionListBinding>inflateInternal(inflater, R.layout.activity_exhibition_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, and the caller
    // adds getRoot() where it belongs.
    return ViewDataBinding.<ActivityExhibitionListBinding>inflateInternal(inflater, R.layout.activity_exhibition_list, null, false, component);
  }

  public static ActivityExhibitionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_exhibition_list, since the layout id
    // passed here selects the binding class.
    return (ActivityExhibitionListBinding)bind(component, view, R.layout.activity_exhibition_list);
  }
}
