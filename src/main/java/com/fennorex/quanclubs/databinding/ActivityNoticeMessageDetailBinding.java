/*
 * Gives typed access to the views of the activity_notice_message_detail layout: an included title
 * layout held as its own binding, two TextViews and an X5WebView. The inflate overloads build the
 * views from that layout and return this binding. The bind overloads attach it to an already
 * inflated tree. Overloads without a component argument forward to the deprecated ones, passing
 * the default binding component.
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
import com.fennorex.quanclubs.ui.widget.X5WebView;

public abstract class ActivityNoticeMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final X5WebView xwbLoad;

  protected ActivityNoticeMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle, TextView tvContent,
      TextView tvCreateTime, X5WebView xwbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the include makes each rebind of this binding also run the title's bindings.
    setContainedBinding(this.layoutTitle);
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.xwbLoad = xwbLoad;
  }

  @NonNull
  public static ActivityNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root. attachToRoot decides whether the
    // new view is added to root or only takes layout parameters from it.
    return ViewDataBinding.<ActivityNoticeMessageDetailBinding>inflateInternal(inflater, R.layout.activity_notice_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNoticeMessageDetailBinding>inflateInternal(inflater, R.layout.activity_notice_message_detail, null, false, component);
  }

  public static ActivityNoticeMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding found or created for view matches this layout before
    // the cast.
    return (ActivityNoticeMessageDetailBinding)bind(component, view, R.layout.activity_notice_message_detail);
  }
}
