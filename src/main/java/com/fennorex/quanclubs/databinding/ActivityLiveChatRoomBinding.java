/*
 * Gathers typed references to the views of the activity_live_chat_room layout. These include the
 * chat message list and a swipe-to-refresh container, the chat input field with its send text, and
 * rows of image-and-label pairs for album, invite, language, live and share. Title, time and
 * member-count texts are held too. A subclass passes every view to the protected constructor,
 * which stores each in the matching field; none of the fields is a binding, so no child binding is
 * registered. The static inflate and bind overloads create instances, the short forms supplying
 * DataBindingUtil's default component before reaching inflateInternal or the base bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.widget.MyRelativeLayout;

public abstract class ActivityLiveChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llGroupMemberCount;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopMsg;

  /**
   * Typed as the project's own MyRelativeLayout rather than RelativeLayout, so callers reach
   * members that subclass adds without a cast.
   */
  @NonNull
  public final MyRelativeLayout mrlRoot;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChatInput;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlInputMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvChatMessage;

  /**
   * A SwipeRefreshLayout keeps its spinner until setRefreshing(false) is called, so whoever
   * handles its refresh must reset it through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAllMuted;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvChatSendText;

  @NonNull
  public final TextView tvGroupMemberCount;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter list is a contract with the subclass: values are stored strictly by matching
   * name. With eleven LinearLayout, eleven TextView and eight ImageView arguments, a swap between
   * two of the same type would compile but bind the wrong view.
   */
  protected ActivityLiveChatRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etChatInput, ImageView ivAlbum, ImageView ivBack,
      ImageView ivInvite, ImageView ivLanguage, ImageView ivLive, ImageView ivLiving,
      ImageView ivMore, ImageView ivShare, LinearLayout llAlbum, LinearLayout llFirst,
      LinearLayout llGroupMemberCount, LinearLayout llInvite, LinearLayout llLanguage,
      LinearLayout llLive, LinearLayout llMore, LinearLayout llSecond, LinearLayout llShare,
      LinearLayout llTitle, LinearLayout llTopMsg, MyRelativeLayout mrlRoot, RelativeLayout rlBack,
      RelativeLayout rlChatInput, RelativeLayout rlInput, RelativeLayout rlInputMore,
      RelativeLayout rlTitle, RecyclerView rvChatMessage, SwipeRefreshLayout swipeRefresh,
      TextView tvAlbum, TextView tvAllMuted, TextView tvBan, TextView tvChatSendText,
      TextView tvGroupMemberCount, TextView tvInvite, TextView tvLanguage, TextView tvLive,
      TextView tvShare, TextView tvTime, TextView tvTitle) {
    // No setContainedBinding follows, because every field is a plain view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatInput = etChatInput;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivInvite = ivInvite;
    this.ivLanguage = ivLanguage;
    this.ivLive = ivLive;
    this.ivLiving = ivLiving;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llAlbum = llAlbum;
    this.llFirst = llFirst;
    this.llGroupMemberCount = llGroupMemberCount;
    this.llInvite = llInvite;
    this.llLanguage = llLanguage;
    this.llLive = llLive;
    this.llMore = llMore;
    this.llSecond = llSecond;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.llTopMsg = llTopMsg;
    this.mrlRoot = mrlRoot;
    this.rlBack = rlBack;
    this.rlChatInput = rlChatInput;
    this.rlInput = rlInput;
    this.rlInputMore = rlInputMore;
    this.rlTitle = rlTitle;
    this.rvChatMessage = rvChatMessage;
    this.swipeRefresh = swipeRefresh;
    this.tvAlbum = tvAlbum;
    this.tvAllMuted = tvAllMuted;
    this.tvBan = tvBan;
    this.tvChatSendText = tvChatSendText;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvInvite = tvInvite;
    this.tvLanguage = tvLanguage;
    this.tvLive = tvLive;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: fills in DataBindingUtil's default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout params and may be null.
    return ViewDataBinding.<ActivityLiveChatRoomBinding>inflateInternal(inflater, R.layout.activity_live_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view, for example via
    // setContentView, before it is shown.
    return ViewDataBinding.<ActivityLiveChatRoomBinding>inflateInternal(inflater, R.layout.activity_live_chat_room, null, false, component);
  }

  public static ActivityLiveChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base bind's result is cast to this type.
    return (ActivityLiveChatRoomBinding)bind(component, view, R.layout.activity_live_chat_room);
  }
}
