/*
 * Gives typed, non-null access to every view with an ID in the activity_chat_room layout, so
 * callers need no findViewById lookups. The static inflate methods build a new view tree through
 * ViewDataBinding.inflateInternal. The bind methods wrap a tree that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * on to the deprecated overloads that take it as Object, so every path reaches the same internal
 * call. Because the class is abstract, a subclass such as ActivityChatRoomBindingImpl finds the
 * views and hands them to the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;

/**
 * Holds views only: this class declares no binding variables, so it never writes data into the
 * views itself.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {

    @NonNull
    public final com.fennorex.quanclubs.im.widget.ChatInputBottomBar cibbChatInput;

    @NonNull
    public final android.widget.ImageView ivChatCollection;

    @NonNull
    public final android.widget.ImageView ivChatDelete;

    @NonNull
    public final android.widget.ImageView ivChatForward;

    @NonNull
    public final android.widget.ImageView ivChatShop;

    @NonNull
    public final android.widget.ImageView ivGroupMembers;

    @NonNull
    public final android.widget.ImageView ivRemindTip;

    @NonNull
    public final android.widget.ImageView ivTopMessageArrow;

    @NonNull
    public final android.widget.ImageView ivUnreadMsg;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.LinearLayout llBottomMore;

    @NonNull
    public final android.widget.LinearLayout llChatShop;

    @NonNull
    public final android.widget.LinearLayout llSmallGameRound;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final android.widget.LinearLayout llUnreadMsg;

    @NonNull
    public final com.fennorex.quanclubs.ui.widget.MaxHeightRecyclerView mhrvTopMsg;

    /**
     * The layout's root view; ActivityChatRoomBindingImpl takes it from slot 0 of the mapped
     * array, the slot kept for the root rather than for an ID.
     */
    @NonNull
    public final com.fennorex.quanclubs.ui.widget.MyRelativeLayout mrlRoot;

    @NonNull
    public final android.widget.RelativeLayout rlBack;

    @NonNull
    public final android.widget.RelativeLayout rlCancel;

    @NonNull
    public final android.widget.RelativeLayout rlEdit;

    @NonNull
    public final android.widget.RelativeLayout rlGroupMembers;

    @NonNull
    public final android.widget.RelativeLayout rlLeft;

    @NonNull
    public final android.widget.RelativeLayout rlRemindTip;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final android.widget.RelativeLayout rlTopMessageTitle;

    @NonNull
    public final RecyclerView rvChatMessage;

    @NonNull
    public final SwipeRefreshLayout srlRefreshTopMessage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView tvChatReport;

    @NonNull
    public final android.widget.TextView tvRemindTip;

    @NonNull
    public final android.widget.TextView tvShopCount;

    @NonNull
    public final android.widget.TextView tvShopName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUnreadMsg;

    @NonNull
    public final com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView voiceRecorder;

    /**
     * Parameters come in alphabetical field order, not in the order of the layout's view slots, so
     * a subclass must line up each cast with the matching parameter. Swapping two views of the
     * same type, such as two ImageViews, would still compile but would bind the wrong view.
     */
    protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fennorex.quanclubs.im.widget.ChatInputBottomBar cibbChatInput
        , android.widget.ImageView ivChatCollection
        , android.widget.ImageView ivChatDelete
        , android.widget.ImageView ivChatForward
        , android.widget.ImageView ivChatShop
        , android.widget.ImageView ivGroupMembers
        , android.widget.ImageView ivRemindTip
        , android.widget.ImageView ivTopMessageArrow
        , android.widget.ImageView ivUnreadMsg
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llBottomMore
        , android.widget.LinearLayout llChatShop
        , android.widget.LinearLayout llSmallGameRound
        , android.widget.LinearLayout llTitle
        , android.widget.LinearLayout llUnreadMsg
        , com.fennorex.quanclubs.ui.widget.MaxHeightRecyclerView mhrvTopMsg
        , com.fennorex.quanclubs.ui.widget.MyRelativeLayout mrlRoot
        , android.widget.RelativeLayout rlBack
        , android.widget.RelativeLayout rlCancel
        , android.widget.RelativeLayout rlEdit
        , android.widget.RelativeLayout rlGroupMembers
        , android.widget.RelativeLayout rlLeft
        , android.widget.RelativeLayout rlRemindTip
        , android.widget.RelativeLayout rlTitle
        , android.widget.RelativeLayout rlTopMessageTitle
        , RecyclerView rvChatMessage
        , SwipeRefreshLayout srlRefreshTopMessage
        , SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvChatReport
        , android.widget.TextView tvRemindTip
        , android.widget.TextView tvShopCount
        , android.widget.TextView tvShopName
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUnreadMsg
        , com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView voiceRecorder
    ) {
        // The base class is set up first; _localFieldCount tells it how many observable fields to
        // track, and ActivityChatRoomBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cibbChatInput = cibbChatInput;
        this.ivChatCollection = ivChatCollection;
        this.ivChatDelete = ivChatDelete;
        this.ivChatForward = ivChatForward;
        this.ivChatShop = ivChatShop;
        this.ivGroupMembers = ivGroupMembers;
        this.ivRemindTip = ivRemindTip;
        this.ivTopMessageArrow = ivTopMessageArrow;
        this.ivUnreadMsg = ivUnreadMsg;
        this.llBottom = llBottom;
        this.llBottomMore = llBottomMore;
        this.llChatShop = llChatShop;
        this.llSmallGameRound = llSmallGameRound;
        this.llTitle = llTitle;
        this.llUnreadMsg = llUnreadMsg;
        this.mhrvTopMsg = mhrvTopMsg;
        this.mrlRoot = mrlRoot;
        this.rlBack = rlBack;
        this.rlCancel = rlCancel;
        this.rlEdit = rlEdit;
        this.rlGroupMembers = rlGroupMembers;
        this.rlLeft = rlLeft;
        this.rlRemindTip = rlRemindTip;
        this.rlTitle = rlTitle;
        this.rlTopMessageTitle = rlTopMessageTitle;
        this.rvChatMessage = rvChatMessage;
        this.srlRefreshTopMessage = srlRefreshTopMessage;
        this.swipeRefresh = swipeRefresh;
        this.tvChatReport = tvChatReport;
        this.tvRemindTip = tvRemindTip;
        this.tvShopCount = tvShopCount;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.tvUnreadMsg = tvUnreadMsg;
        this.voiceRecorder = voiceRecorder;
    }

    /**
     * Inflates activity_chat_room with an optional parent; when attachToRoot is true the new tree
     * is added to root, otherwise root only supplies layout parameters. It uses the default
     * component, which is null unless one has been set.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID decides which resource is inflated, and the result is returned as this
        // type, so the ID and this class must stay paired.
        return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attach set to false leaves the new tree detached until the caller adds
        // it to a parent.
        return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_chat_room, for example an activity's
     * content view, using the default component.
     */
    public static ActivityChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind chooses the binding from the layout ID, so the view must
        // come from this layout for the cast to hold.
        return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
    }
}
