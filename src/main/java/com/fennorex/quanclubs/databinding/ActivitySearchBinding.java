/*
 * Holds typed references to the id-bearing views of the search screen, among them an EditText, a
 * RecyclerView, the llEmpty layout and two TagFlowLayout widgets. It offers static inflate and
 * bind methods that pass the activity_search layout id to the data-binding library. Unlike the
 * screens with a title include, it holds no child binding, so the constructor only stores views.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;

/**
 * The class is abstract: the library supplies the concrete subclass for activity_search and calls
 * the protected constructor with the mapped views.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvPrompt;

  @NonNull
  public final TagFlowLayout tflHistorySearch;

  @NonNull
  public final TagFlowLayout tflHotSearch;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivDelete, LinearLayout llEmpty, RelativeLayout rlBack,
      RecyclerView rvPrompt, TagFlowLayout tflHistorySearch, TagFlowLayout tflHotSearch,
      TextView tvSearch) {
    // There is no setContainedBinding call, because none of these fields is a binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llEmpty = llEmpty;
    this.rlBack = rlBack;
    this.rvPrompt = rvPrompt;
    this.tflHistorySearch = tflHistorySearch;
    this.tflHotSearch = tflHotSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as an Object; the library creates the subclass for this layout, and with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_search, because the library picks the
    // subclass by that layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
