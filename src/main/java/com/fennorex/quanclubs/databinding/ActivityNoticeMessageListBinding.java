/*
 * Gives typed access to the views of the activity_notice_message_list layout: an included title
 * layout held as its own binding, and a SwipeRecyclerView. The inflate overloads build the views
 * from that layout and return this binding. The bind overloads attach it to an already inflated
 * tree. Overloads without a component argument forward to the deprecated ones, passing the default
 * binding component.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityNoticeMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final SwipeRecyclerView srvSystemMessage;

  protected ActivityNoticeMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding layoutTitle,
      SwipeRecyclerView srvSystemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the include makes this binding's rebinds also run the title's bindings.
    setContainedBinding(this.layoutTitle);
    this.srvSystemMessage = srvSystemMessage;
  }

  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root. With attachToRoot false, root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityNoticeMessageListBinding>inflateInternal(inflater, R.layout.activity_notice_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityNoticeMessageListBinding>inflateInternal(inflater, R.layout.activity_notice_message_list, null, false, component);
  }

  public static ActivityNoticeMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding found or created for view belongs to this layout,
    // which the cast relies on.
    return (ActivityNoticeMessageListBinding)bind(component, view, R.layout.activity_notice_message_list);
  }
}
