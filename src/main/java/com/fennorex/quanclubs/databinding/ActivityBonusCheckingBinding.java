/*
 * Declares the bonus-checking screen's binding: public handles to the included title binding, a
 * confirm TextView and a submit-time TextView, plus static factories. The inflate overloads
 * inflate activity_bonus_checking, and bind attaches to an existing view; the concrete subclass
 * supplies the actual views through the protected constructor.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityBonusCheckingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding icTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubmitTime;

  protected ActivityBonusCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding icTitle, TextView tvConfirm,
      TextView tvSubmitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitle = icTitle;
    // Registering the title as a contained binding links it to this one, so it shares this
    // binding's lifecycle handling.
    setContainedBinding(this.icTitle);
    this.tvConfirm = tvConfirm;
    this.tvSubmitTime = tvSubmitTime;
  }

  @NonNull
  public static ActivityBonusCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the cast inside inflateInternal only holds for views built
    // from activity_bonus_checking.
    return ViewDataBinding.<ActivityBonusCheckingBinding>inflateInternal(inflater, R.layout.activity_bonus_checking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusCheckingBinding>inflateInternal(inflater, R.layout.activity_bonus_checking, null, false, component);
  }

  public static ActivityBonusCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_bonus_checking, since the result is cast to this
    // type.
    return (ActivityBonusCheckingBinding)bind(component, view, R.layout.activity_bonus_checking);
  }
}
