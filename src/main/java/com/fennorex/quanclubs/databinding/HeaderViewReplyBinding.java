/*
 * Abstract binding that exposes the views of header_view_reply: a comment container, a
 * RoundAngleImageView for the head picture, and TextViews for content, nickname and time. Static
 * inflate overloads fill in DataBindingUtil's default component and inflate the layout through
 * inflateInternal. bind wraps a view tree that was inflated elsewhere. The concrete subclass finds
 * the views and passes them to the protected constructor, which stores them in public final
 * fields.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;

/**
 * Binding for header_view_reply. It has no variables; it only looks up its views.
 */
public abstract class HeaderViewReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RoundAngleImageView raivCommentHeadpic;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. This is why the
   * subclass passes slots 1, 2, 4, 3, 5.
   */
  protected HeaderViewReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComment, RoundAngleImageView raivCommentHeadpic, TextView tvCommentContent,
      TextView tvCommentNickname, TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
    this.raivCommentHeadpic = raivCommentHeadpic;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentTime = tvCommentTime;
  }

  @NonNull
  public static HeaderViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<HeaderViewReplyBinding>inflateInternal(inflater, R.layout.header_view_reply, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HeaderViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewReplyBinding>inflateInternal(inflater, R.layout.header_view_reply, null, false, component);
  }

  public static HeaderViewReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderViewReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (HeaderViewReplyBinding)bind(component, view, R.layout.header_view_reply);
  }
}
