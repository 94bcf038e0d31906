/*
 * Holds the typed views of the identity-entry screen: an included title-bar binding, text fields
 * for name and ID number, two photo rows, an upload hint and a submit text. Each photo row has a
 * container, an ImageView and a caption. All fields are final and assigned once in the protected
 * constructor, which a concrete subclass calls with the views it has found. Each static inflate
 * and bind overload resolves to ViewDataBinding using R.layout.activity_authentication_one, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.fennorex.quanclubs.R;

public abstract class ActivityAuthenticationOneBinding extends ViewDataBinding {
  /**
   * etIdCard and etName are the editable inputs; the matching TextView fields hold only their
   * hints.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  /**
   * ivFront and ivSide show the two images, and each sits inside its own RelativeLayout row.
   */
  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSide;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvIdCardHint;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * The parameters follow alphabetical field order, not the order of the views in the layout, so a
   * subclass must pass them by name.
   */
  protected ActivityAuthenticationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, EditText etName, CommonTitleLayoutBinding icTitle,
      ImageView ivFront, ImageView ivSide, RelativeLayout rlFront, RelativeLayout rlIdCard,
      RelativeLayout rlName, RelativeLayout rlSide, TextView tvFront, TextView tvIdCardHint,
      TextView tvNameHint, TextView tvSide, TextView tvSubmit, TextView tvUploadHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.icTitle = icTitle;
    // Marks this binding as the title's container, so rebinds of the title are driven from here.
    setContainedBinding(this.icTitle);
    this.ivFront = ivFront;
    this.ivSide = ivSide;
    this.rlFront = rlFront;
    this.rlIdCard = rlIdCard;
    this.rlName = rlName;
    this.rlSide = rlSide;
    this.tvFront = tvFront;
    this.tvIdCardHint = tvIdCardHint;
    this.tvNameHint = tvNameHint;
    this.tvSide = tvSide;
    this.tvSubmit = tvSubmit;
    this.tvUploadHint = tvUploadHint;
  }

  @NonNull
  public static ActivityAuthenticationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityAuthenticationOneBinding>inflateInternal(inflater, R.layout.activity_authentication_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ActivityAuthenticationOneBinding>inflateInternal(inflater, R.layout.activity_authentication_one, null, false, component);
  }

  public static ActivityAuthenticationOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_authentication_one, or the cast fails.
    return (ActivityAuthenticationOneBinding)bind(component, view, R.layout.activity_authentication_one);
  }
}
