/*
 * Shows the signed-in user's conversation list (single chats, group chats, one notice row,
 * collections and a transfer helper) and filters it by the search box. getConversationData
 * rebuilds every row from the local database on an io thread. getNewConversationData, driven by
 * incoming-message broadcasts, refreshes one row at a time. Both sort and filter through
 * sortConversationData into searchMessageList, the adapter's list. Handler messages 2 then 3
 * redraw the list, check that the adapter matches, clear the shared busy flag and may start a
 * history fetch (message 1). The plus menu gates group creation and invite sharing on a stored
 * invite code, fetching the register URL before sharing when it is missing.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CircleMessageAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentCircleMessageBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.MyCollectionActivity;
import com.fennorex.quanclubs.im.activity.NoticeMessageListActivity;
import com.fennorex.quanclubs.im.activity.TransferAssistantActivity;
import com.fennorex.quanclubs.im.model.CollectionChatBean;
import com.fennorex.quanclubs.im.model.GroupChatBean;
import com.fennorex.quanclubs.im.model.LastMessageBean;
import com.fennorex.quanclubs.im.model.NoticeIMBean;
import com.fennorex.quanclubs.im.model.SingleChatBean;
import com.fennorex.quanclubs.im.model.TransferAssistantChatBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.interfaces.OnShareListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CircleMessageContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.presenter.CircleMessagePresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.ui.activity.SelectContactsActivity;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertJoinCircle;
import com.fennorex.quanclubs.ui.alert.AlertPop;
import com.fennorex.quanclubs.ui.alert.AlertQrCodeInvitation;
import com.fennorex.quanclubs.ui.alert.AlertShareInviteFriends;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CircleMessageFragment extends MvpFragment<FragmentCircleMessageBinding, CircleMessageContract.Presenter> implements CircleMessageContract.View {

    /**
     * Created lazily by whichever method first needs it, through DbController.getInstance.
     */
    private DbController dbController;
    /**
     * Registered in onResume and set back to null in onPause, so at most one instance is
     * registered at a time.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;

    /**
     * Created once in initView. It is the only adapter this fragment uses.
     */
    private CircleMessageAdapter circleMessageAdapter;
    /**
     * Every conversation row before filtering. It is rebuilt or patched on io threads and kept
     * newest first, with the notice row pinned at index 0.
     */
    private List<MultiItemEntity> originalMessageList = new ArrayList<>(); // 原始数据集合
    /**
     * The list passed to the adapter's constructor, so the adapter shows these rows once notified.
     * Every change to it happens on the UI thread, either through runOnUiThread or in the search
     * watcher.
     */
    List<MultiItemEntity> searchMessageList = new ArrayList<>(); // 搜索后的数据集合

    /**
     * Busy flag for any rebuild of the lists. It is set by getConversationData, the receiver and
     * the search watcher. It is cleared only by handler message 3 once the adapter size matches
     * searchMessageList, or by onPause while no background rebuild is running. While it is set,
     * item clicks, swipe deletes, searches, pulls and new loads are ignored.
     */
    private boolean loadMessageData = false;
    /**
     * FIFO queue of conversation ids from message broadcasts. Ids wait here until the receiver or
     * the onNext of getNewConversationData takes them, one at a time.
     */
    private List<String> conversationIdList = new ArrayList<>();
    /**
     * True while a redraw (handler message 2) is pending or running. While it is set, later redraw
     * requests are delayed by 1000 ms and pull-to-refresh is ignored. Message 3 and onPause clear
     * it.
     */
    private boolean isNotify = false;
    /**
     * Whether the next successful message 3 should fetch recent history (message 1). Only onResume
     * sets it to true. Deletes, player-info results and broadcasts set it to false before they
     * reload.
     */
    private boolean loadHistory = false;
    /**
     * True from the start of a background rebuild until its result reaches onNext on the main
     * thread.
     */
    private boolean rebuildRunning = false;
    /**
     * Set by onResume when a rebuild from before onPause still runs, so its own load is skipped;
     * handler message 3 then starts that load once the rebuild's cycle ends.
     */
    private boolean reloadPending = false;

    public static CircleMessageFragment newInstance() {
        return new CircleMessageFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_circle_message;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays off until refreshData enables it, which happens only when no
        // offline messages are being received.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // Adapter, decorations and listeners are set up only on the first call, while the adapter
        // is still null.
        if (circleMessageAdapter == null) {
            mViewBinding.srvMessage.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter holds searchMessageList itself, so filtering that list and calling
            // notifyDataSetChanged is how the screen is updated.
            circleMessageAdapter = new CircleMessageAdapter(searchMessageList);
            mViewBinding.srvMessage.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL).setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px)));
            // Builds the right-side delete action for a row. No menu item is added while the list
            // is empty, so an empty list has nothing to swipe.
            mViewBinding.srvMessage.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    if (searchMessageList.size() > 0) {
                        SwipeMenuItem delete = new SwipeMenuItem(mContext)
                                .setBackground(R.color.colorFF3B30)
                                .setText(getString(R.string.delete))
                                .setTextSize(DensityUtil.dp2px(8))
                                .setTextColor(Color.WHITE)
                                .setWidth(DensityUtil.dp2px(87))
                                .setHeight(DensityUtil.dp2px(87));
                        rightMenu.addMenuItem(delete);
                    }
                }
            });
            // Handles taps on the swipe action. The same three busy checks as the row tap keep a
            // delete from running while the list is being rebuilt.
            mViewBinding.srvMessage.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    // The menu is closed before the guards, so the row snaps back even when the
                    // tap is then ignored.
                    menuBridge.closeMenu();
                    if (ImConstant.offlineMessageLoading) {
                        return; // 离线消息正在接收
                    }
                    if (loadMessageData) {
                        return; // 正在更新数据
                    }
                    if (mViewBinding.swipeRefresh.isRefreshing()) {
                        return; // 正在下拉刷新
                    }
                    // Only direction -1, the right-side menu, is handled. The position is checked
                    // against searchMessageList because the adapter shows that filtered list.
                    if (menuBridge.getDirection() == -1) {
                        // 右侧
                        if (position >= searchMessageList.size()) {
                            return;
                        }
                        // The row's type picks the action. Conversation rows delete one
                        // conversation, while the notice row deletes every stored notice. Rows
                        // with an empty conversation id do nothing.
                        MultiItemEntity multiItemEntity = searchMessageList.get(position);
                        if (multiItemEntity instanceof SingleChatBean) {
                            SingleChatBean singleChatBean = (SingleChatBean) multiItemEntity;
                            if (!TextUtils.isEmpty(singleChatBean.getConversationId())) {
                                deleteConversationConfirm(singleChatBean.getConversationId());
                            }
                        } else if (multiItemEntity instanceof NoticeIMBean) {
                            NoticeIMBean noticeIMBean = (NoticeIMBean) multiItemEntity;
                            if (noticeIMBean != null) {
                                deleteNotice();
                            }
                        } else if (multiItemEntity instanceof GroupChatBean) {
                            GroupChatBean groupChatBean = (GroupChatBean) multiItemEntity;
                            if (!TextUtils.isEmpty(groupChatBean.getConversationId())) {
                                deleteConversationConfirm(groupChatBean.getConversationId());
                            }
                        } else if (multiItemEntity instanceof CollectionChatBean) {
                            CollectionChatBean collectionChatBean = (CollectionChatBean) multiItemEntity;
                            if (!TextUtils.isEmpty(collectionChatBean.getConversationId())) {
                                deleteConversationConfirm(collectionChatBean.getConversationId());
                            }
                        } else if (multiItemEntity instanceof TransferAssistantChatBean) {
                            TransferAssistantChatBean transferAssistantChatBean = (TransferAssistantChatBean) multiItemEntity;
                            if (!TextUtils.isEmpty(transferAssistantChatBean.getConversationId())) {
                                deleteConversationConfirm(transferAssistantChatBean.getConversationId());
                            }
                        }
                    }
                }
            });
            // Opens the screen for the tapped row. It is blocked while offline messages load,
            // while a rebuild is running or while a pull-refresh is active.
            circleMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 单聊0 群聊1 通知2 我的收藏3 文件传输助手4
                    if (ImConstant.offlineMessageLoading) {
                        return; // 离线消息正在接收
                    }
                    if (loadMessageData) {
                        return; // 正在更新数据
                    }
                    if (mViewBinding.swipeRefresh.isRefreshing()) {
                        return; // 正在下拉刷新
                    }
                    if (position < 0) {
                        return;
                    }
                    if (searchMessageList.size() <= 0) {
                        return;
                    }
                    if (position >= searchMessageList.size()) {
                        return;
                    }
                    // The type is mapped to a chat type code (see the comment above) and the
                    // conversation id is read where the row type has one; notice rows have none.
                    MultiItemEntity multiItemEntity = searchMessageList.get(position);
                    String conversationId = "";
                    int chatType = -1;
                    if (multiItemEntity instanceof SingleChatBean) {
                        chatType = 0;
                        SingleChatBean singleChatBean = (SingleChatBean) multiItemEntity;
                        if (!TextUtils.isEmpty(singleChatBean.getConversationId())) {
                            conversationId = singleChatBean.getConversationId();
                        }
                    } else if (multiItemEntity instanceof GroupChatBean) {
                        chatType = 1;
                        GroupChatBean groupChatBean = (GroupChatBean) multiItemEntity;
                        if (!TextUtils.isEmpty(groupChatBean.getConversationId())) {
                            conversationId = groupChatBean.getConversationId();
                        }
                    } else if (multiItemEntity instanceof NoticeIMBean) {
                        chatType = 2;
                    } else if (multiItemEntity instanceof CollectionChatBean) {
                        chatType = 3;
                        CollectionChatBean collectionChatBean = (CollectionChatBean) multiItemEntity;
                        if (!TextUtils.isEmpty(collectionChatBean.getConversationId())) {
                            conversationId = collectionChatBean.getConversationId();
                        }
                    } else if (multiItemEntity instanceof TransferAssistantChatBean) {
                        chatType = 4;
                        TransferAssistantChatBean transferAssistantChatBean = (TransferAssistantChatBean) multiItemEntity;
                        if (!TextUtils.isEmpty(transferAssistantChatBean.getConversationId())) {
                            conversationId = transferAssistantChatBean.getConversationId();
                        }
                    }
                    // -1 means the row is none of the five known types, so the tap is ignored.
                    if (chatType == -1) {
                        return;
                    }

                    // Single and group chats open only with a non-empty id. Collection and
                    // transfer helper open even when the id stayed "", and the notice list needs
                    // no id.
                    switch (chatType) {
                        case 0: // 单聊
                            if (!TextUtils.isEmpty(conversationId)) {
                                ChatRoomActivity.launcher(mContext, conversationId, false);
                            }
                            break;
                        case 1: // 群聊
                            if (!TextUtils.isEmpty(conversationId)) {
                                ChatRoomActivity.launcher(mContext, conversationId, true);
                            }
                            break;
                        case 2: // 通知
                            NoticeMessageListActivity.launcher(mContext);
                            break;
                        case 3: // 我的收藏
                            MyCollectionActivity.launcher(mContext, conversationId);
                            break;
                        case 4: // 文件传输助手
                            TransferAssistantActivity.launcher(mContext, conversationId);
                            break;
                        default:
                            break;
                    }
                }
            });
            circleMessageAdapter.bindToRecyclerView(mViewBinding.srvMessage);
        }

    }

    /**
     * Asks for confirmation, then deletes all notices of the current user. Cancelling does
     * nothing.
     */
    private void deleteNotice() {
        new AlertCommon().setContentStr(getString(R.string.confirm_delete_notice)).setOnClick(new IOnClick() {
            @Override
            public void onPositive(String data) {
                deleteNoticeDbData();
            }

            @Override
            public void onNegative() {

            }
        }).show(getFragmentManager(), "deleteNotice");
    }

    /**
     * Asks for confirmation before deleteConversationDbData removes the conversation and its
     * messages.
     */
    private void deleteConversationConfirm(final String conversationId) {
        new AlertCommon().setContentStr(getString(R.string.confirm_delete_conversation)).setOnClick(new IOnClick() {
            @Override
            public void onPositive(String data) {
                deleteConversationDbData(conversationId);
            }

            @Override
            public void onNegative() {

            }
        }).show(getFragmentManager(), "deleteSingleChat");
    }

    /**
     * Deletes the conversation row and then its chat messages for the current user, and sends
     * ACTION_MESSAGE_DELETE so other screens can react. It then reloads without a player-info
     * request. If a rebuild started while the dialog was open, getConversationData returns at once
     * and this reload does not happen.
     */
    private void deleteConversationDbData(String conversationId) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        // 删除会话数据
        dbController.deleteConversation(SpUtil.getUserId(), conversationId);
        // 删除消息数据
        dbController.deleteChatMessage(SpUtil.getUserId(), conversationId);
        // 发送通知
        mActivity.sendBroadcast(new Intent(ImConstant.ACTION_MESSAGE_DELETE));
        // 刷新数据
        loadHistory = false;
        getConversationData(false);
    }

    /**
     * Removes every stored notice for the current user, sends the same delete broadcast, then
     * reloads. With no notice in the database, sortConversationData adds no notice row.
     */
    private void deleteNoticeDbData() {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        // 删除本地数据库数据
        dbController.deleteAllNotice(SpUtil.getUserId());
        // 发送通知
        mActivity.sendBroadcast(new Intent(ImConstant.ACTION_MESSAGE_DELETE));
        // 刷新数据
        loadHistory = false;
        getConversationData(false);
    }

    /**
     * Every return to the screen starts a full reload that also requests missing member profiles,
     * then registers the receiver.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Marks this reload as one that should be followed by a history fetch once its redraw
        // cycle finishes (handler message 3).
        loadHistory = true;
        // onPause leaves loadMessageData true only while an old rebuild is still running. In that
        // case the call below returns at once and this flag makes message 3 run the load later.
        reloadPending = loadMessageData;
        getConversationData(true);
        registerReceiver();
    }

    /**
     * Posts to the UI thread so callers on any thread can use it. Pull-to-refresh and the "loading
     * offline messages" banner follow ImConstant.offlineMessageLoading.
     */
    public void refreshData() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewBinding.swipeRefresh.setEnabled(!ImConstant.offlineMessageLoading);
                mViewBinding.tvOfflineMessageLoading.setVisibility(ImConstant.offlineMessageLoading ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Hides the keyboard when the fragment leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Clears the busy flags (loadMessageData stays set while a background rebuild is still
        // running) and drops queued handler steps so a half-finished cycle does not keep input
        // blocked or start message 1 later. onResume then starts a fresh load (after that
        // rebuild, if it still runs).
        loadMessageData = rebuildRunning;
        isNotify = false;
        loadHistory = false;
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(4);
        unregisterReceiver();
        if (mViewBinding.etSearch!=null){
            ChatSoftInputUtils.hideSoftInput(mContext,mViewBinding.etSearch);
        }
    }

    /**
     * The null check keeps a second unregister from being attempted.
     */
    private void unregisterReceiver() {
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
            messageBroadcastReceiver = null;
        }
    }

    /**
     * Listens for new messages, newly created groups and notices. The null check keeps the
     * receiver from being registered twice.
     */
    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
            filter.addAction("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
            filter.addAction("com.fennorex.quanclubs.im.NOTICE_MESSAGE");
            mContext.registerReceiver(messageBroadcastReceiver, filter);
        }
    }

    @NonNull
    @Override
    public CircleMessageContract.Presenter createPresenter() {
        return new CircleMessagePresenter();
    }

    /**
     * The loading dialog opened by getPlayerInfo closes here on completion and in
     * getPlayerInfoFail on failure.
     */
    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    /**
     * Saves each returned profile and reloads with isRequest false. Members still missing after
     * that are not requested again by this reload, which keeps requests from looping. A null or
     * empty result changes nothing.
     */
    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> getPlayerInfoBeans) {
        if (getPlayerInfoBeans != null && getPlayerInfoBeans.size() > 0) {
            for (GetPlayerInfoBean getPlayerInfoBean : getPlayerInfoBeans) {
                saveImGroupUserInfoData(getPlayerInfoBean);
            }
            // 刷新数据
            loadHistory = false;
            getConversationData(false);
        }
    }

    /**
     * The success toast is shown even when the body is null. Only a non-null body stores the new
     * invite code.
     */
    @Override
    public void inviteCodeSuccess(InviteCodeBean inviteCodeBean) {
        ToastUtil.show(R.string.join_circle_success);
        if (inviteCodeBean == null) {
            return;
        }
        // 保存本地数据
        SpUtil.setInviteCode(inviteCodeBean.getCode());
    }

    /**
     * Shows the first server message when the server sent one, otherwise a generic join-failed
     * text.
     */
    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> list) {
        closeLoadingDialog();
        if (list != null && list.size() > 0) {
            ResponseBean.MessageListBean messageListBean = list.get(0);
            if (messageListBean != null) {
                ToastUtil.show(messageListBean.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }

    /**
     * Fetches app info when the invite register URL is not stored yet. getAppInfoSuccess then
     * finishes the action recorded in currentIndex.
     */
    private void getAppInfo() {
        showLoadingDialog();
        getPresenter().getAppInfo(mContext, "GetInfo");
    }

    /**
     * Stores the invite register URL, then resumes the share action the user picked before the
     * fetch. 1 and 2 share to WeChat or WeChat Moments, 3 copies the link and 4 shows the QR
     * dialog.
     */
    @Override
    public void getAppInfoSuccess(GetAppInfoBean getAppInfoBean) {
        if (getAppInfoBean == null) {
            return;
        }
        SpUtil.setInviteRegisterUrl(getAppInfoBean.getInviteRegisterUrl());
        // A customer phone already stored is kept and not overwritten.
        if (TextUtils.isEmpty(SpUtil.getCustomerPhone())) {
            SpUtil.setCustomerPhone(getAppInfoBean.getCustomerPhone());
        }
        switch (currentIndex) {
            case 1:// 微信
                startShare(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case 2:// 微信朋友圈
                startShare(ShareSDK.getPlatform(WechatMoments.NAME));
                break;
            case 3:// 复制链接
                copyLink();
                break;
            case 4:// 二维码邀请
                showQrCodeInvitation();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the first non-empty server message. Nothing is shown when there is none.
     */
    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> list) {
        if (list != null && list.size() > 0) {
            ResponseBean.MessageListBean messageListBean = list.get(0);
            if (messageListBean != null) {
                if (!TextUtils.isEmpty(messageListBean.getMessage())) {
                    ToastUtil.show(messageListBean.getMessage());
                }
            }
        }
    }

    @Override
    public void getAppInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * Stores one member profile for the current user under its nUid and replaces any older row.
     * Empty nickname, avatar or phone are not copied, while the real-name field is always copied.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean getPlayerInfoBean) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setNUid(String.valueOf(getPlayerInfoBean.getNUid()));
        imUserInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(getPlayerInfoBean.getSNickname())) {
            imUserInfoBean.setSNickname(getPlayerInfoBean.getSNickname());
        }
        if (!TextUtils.isEmpty(getPlayerInfoBean.getSHeadimgurl())) {
            imUserInfoBean.setSHeadimgurl(getPlayerInfoBean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(getPlayerInfoBean.getNPhone())) {
            imUserInfoBean.setNPhone(getPlayerInfoBean.getNPhone());
        }
        imUserInfoBean.setBRealName(getPlayerInfoBean.getbRealName());
        dbController.insertOrReplace(imUserInfoBean);
    }

    /**
     * Requests profiles for the member ids not found locally. The ids are sent as one JSON array
     * string under "userId", for example ["12","34"].
     */
    private void getPlayerInfo(List<String> userIdList) {
        HashMap<String, String> param = new HashMap<>();
        param.put("cmd", "GetPlayerInfo");
        param.put("userId", GsonUtil.buildGson().toJson(userIdList));
        // This runs from the background subscriptions, so the dialog is opened on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
        getPresenter().getPlayerInfo(mContext, param);
    }

    /**
     * Rebuilds only the row of one conversation after a new message, replaces or appends it in
     * originalMessageList, then re-sorts and re-filters. When it finishes, onNext starts the next
     * queued id, or starts the redraw once the queue is empty.
     */
    private void getNewConversationData(final String conversationId) {
        // Cleared in onNext. onPause reads it to tell whether a rebuild is still running.
        rebuildRunning = true;
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                List<String> userIds = new ArrayList<>();
                // Looks up only this conversation. If it is missing, for example after a delete,
                // no row changes and the list is not re-sorted, but onNext still runs.
                List<ConversationBean> conversationList = dbController.getConversationData(SpUtil.getUserId(), 0, conversationId);
                if (conversationList != null && conversationList.size() > 0) {
                    // Found before the row is rebuilt, so an existing row is replaced in place and
                    // a new conversation is appended. The sort then moves it.
                    int index = getDataIndex(conversationId);
                    ConversationBean conversationBean = conversationList.get(0);
                    if (conversationBean != null) {
                        List<ChatMessageBean> chatMessageList = dbController.getLastMessage(SpUtil.getUserId(), conversationId);
                        long unRead = dbController.getUnReadCountByConversationId(SpUtil.getUserId(), conversationId);
                        // An empty group id means a one-to-one style conversation. Its id prefix
                        // then picks collection, transfer helper or an ordinary single chat.
                        if (TextUtils.isEmpty(conversationBean.getGroupId())) {
                            // 单聊
                            // 会话id不为空
                            if (!TextUtils.isEmpty(conversationBean.getConversationId())) {
                                // Collection rows get no unread count, although unRead was read
                                // above.
                                if (conversationBean.getConversationId().startsWith("collection_")) {
                                    // 我的收藏
                                    CollectionChatBean collectionChatBean = new CollectionChatBean();
                                    collectionChatBean.setConversationId(conversationBean.getConversationId());
                                    collectionChatBean.setAvatar(conversationBean.getAvatar());
                                    collectionChatBean.setNickName(conversationBean.getNickName());
                                    if (chatMessageList != null && chatMessageList.size() > 0) {
                                        // 有最后一条消息内容
                                        ChatMessageBean chatMessage = chatMessageList.get(0);
                                        if (chatMessage != null) {
                                            LastMessageBean lastMessageBean = new LastMessageBean();
                                            lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                            lastMessageBean.setConversationExt(chatMessage.getExt());
                                            lastMessageBean.setBodyType(chatMessage.getBodyType());
                                            if (chatMessage.getBodyType() == ImConstant.CHAT_RECORD_TYPE) {
                                                // 录音
                                                lastMessageBean.setRecordTitle(chatMessage.getRecordTitle());
                                            } else {
                                                if (!TextUtils.isEmpty(chatMessage.getText())) {
                                                    lastMessageBean.setText(chatMessage.getText());
                                                }
                                            }
                                            collectionChatBean.setLastMessageBean(lastMessageBean);
                                        }
                                    }
                                    // -1 means the id is not in the list yet.
                                    if (index != -1) {
                                        originalMessageList.set(index, collectionChatBean);
                                    } else {
                                        originalMessageList.add(collectionChatBean);
                                    }
                                } else if (conversationBean.getConversationId().startsWith("filehelper_")) {
                                    // 文件传输助手
                                    TransferAssistantChatBean transferAssistantChatBean = new TransferAssistantChatBean();
                                    transferAssistantChatBean.setConversationId(conversationBean.getConversationId());
                                    transferAssistantChatBean.setAvatar(conversationBean.getAvatar());
                                    transferAssistantChatBean.setNickName(conversationBean.getNickName());
                                    if (chatMessageList != null && chatMessageList.size() > 0) {
                                        // 有最后一条消息内容
                                        ChatMessageBean chatMessage = chatMessageList.get(0);
                                        if (chatMessage != null) {
                                            LastMessageBean lastMessageBean = new LastMessageBean();
                                            lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                            lastMessageBean.setConversationExt(chatMessage.getExt());
                                            lastMessageBean.setBodyType(chatMessage.getBodyType());
                                            // The transfer helper preview uses the message's
                                            // display name, or "" when it is empty, instead of the
                                            // message text.
                                            lastMessageBean.setText(TextUtils.isEmpty(chatMessage.getDisplayName()) ? "" : chatMessage.getDisplayName());
                                            transferAssistantChatBean.setLastMessageBean(lastMessageBean);
                                        }
                                    }
                                    if (index != -1) {
                                        originalMessageList.set(index, transferAssistantChatBean);
                                    } else {
                                        originalMessageList.add(transferAssistantChatBean);
                                    }
                                } else {
                                    SingleChatBean singleChatBean = new SingleChatBean();
                                    singleChatBean.setConversationId(conversationBean.getConversationId());
                                    singleChatBean.setTid(conversationBean.getTid());
                                    singleChatBean.setNickName(conversationBean.getNickName());
                                    singleChatBean.setAvatar(conversationBean.getAvatar());
                                    // Only ordinary single chats and groups show an unread count.
                                    singleChatBean.setUnReadCount(unRead);
                                    if (chatMessageList != null && chatMessageList.size() > 0) {
                                        // 有最后一条消息内容
                                        ChatMessageBean chatMessage = chatMessageList.get(0);
                                        if (chatMessage != null) {
                                            LastMessageBean lastMessageBean = new LastMessageBean();
                                            lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                            lastMessageBean.setConversationExt(chatMessage.getExt());
                                            lastMessageBean.setBodyType(chatMessage.getBodyType());
                                            singleChatBean.setLastMessageBean(lastMessageBean);
                                            if (chatMessage.getBodyType() == ImConstant.CHAT_RECORD_TYPE) {
                                                // 录音
                                                lastMessageBean.setRecordTitle(chatMessage.getRecordTitle());
                                            } else {
                                                if (!TextUtils.isEmpty(chatMessage.getText())) {
                                                    lastMessageBean.setText(chatMessage.getText());
                                                }
                                            }
                                        }
                                    }
                                    if (index != -1) {
                                        originalMessageList.set(index, singleChatBean);
                                    } else {
                                        originalMessageList.add(singleChatBean);
                                    }
                                }

                            }
                        } else {
                            // 群组
                            GroupChatBean groupChatBean = new GroupChatBean();
                            groupChatBean.setConversationId(conversationBean.getConversationId());
                            groupChatBean.setConversationExt(conversationBean.getConversationExt());
                            groupChatBean.setTid(conversationBean.getTid());
                            groupChatBean.setGroupName(conversationBean.getNickName());
                            groupChatBean.setGroupId(conversationBean.getGroupId());
                            groupChatBean.setUnReadCount(unRead);

                            // Builds a '#'-joined list of up to 9 member avatar URLs, with "null"
                            // for any member without one. For members A, B and C where B is not
                            // stored locally, the result is "urlA#null#urlC" and B's id is queued
                            // for getPlayerInfo.
                            String groupAvatar = "";
                            if (!TextUtils.isEmpty(conversationBean.getGroupMemeber())) {
                                Type type = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> groupMemberList = GsonUtil.buildGson().fromJson(conversationBean.getGroupMemeber(), type);
                                // 最多取前9个成员的头像
                                int size = groupMemberList.size();
                                // The cap is 9 avatars, so for 12 members only the first 9 are
                                // looked up.
                                if (groupMemberList.size() > 9) {
                                    size = 9;
                                }
                                for (int i = 0; i < size; i++) {
                                    // 查询用户本地数据库信息
                                    List<ImUserInfoBean> imUserInfoList = dbController.queryImUserInfo(SpUtil.getUserId(), groupMemberList.get(i));
                                    if (imUserInfoList != null && imUserInfoList.size() > 0) {
                                        ImUserInfoBean imUserInfoBean = imUserInfoList.get(0);
                                        if (imUserInfoBean != null) {
                                            // The first entry has no leading '#'. Later entries
                                            // are prefixed with one, so the list never starts with
                                            // a separator.
                                            groupAvatar += TextUtils.isEmpty(groupAvatar) ? (TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ? "null" : imUserInfoBean.getSHeadimgurl()) : ("#" + (TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ? "null" : imUserInfoBean.getSHeadimgurl()));
                                        } else {
                                            groupAvatar += TextUtils.isEmpty(groupAvatar) ? "null" : "#null";
                                        }
                                    } else {
                                        groupAvatar += TextUtils.isEmpty(groupAvatar) ? "null" : "#null";
                                        // Ids are collected once each, even when several groups
                                        // share a member.
                                        if (!userIds.contains(String.valueOf(groupMemberList.get(i)))) {
                                            userIds.add(String.valueOf(groupMemberList.get(i)));
                                        }
                                    }
                                }
                                groupChatBean.setGroupAvatar(groupAvatar);
                            }
                            if (chatMessageList != null && chatMessageList.size() > 0) {
                                // 有最后一条消息内容
                                ChatMessageBean chatMessage = chatMessageList.get(0);
                                if (chatMessage != null) {
                                    LastMessageBean lastMessageBean = new LastMessageBean();
                                    lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                    lastMessageBean.setConversationExt(chatMessage.getExt());
                                    lastMessageBean.setBodyType(chatMessage.getBodyType());
                                    // Text and recording titles are copied only when the message
                                    // text is non-empty. Images (5), videos (6) and unlisted types
                                    // keep just the timestamp, ext and type.
                                    if (!TextUtils.isEmpty(chatMessage.getText())) {
                                        switch (chatMessage.getBodyType()) {
                                            case 1: // 文本消息
                                            case 8: // 关于群的通知
                                            case 91: // 转账
                                            case 92: // 收转账
                                            case 95: // 开启（解散）字段
                                            case 96: // 邀请了入群
                                            case 97: // 踢人
                                            case 98: // 撤回消息
                                            case 99: // 退群
                                                lastMessageBean.setText(chatMessage.getText());
                                                break;
                                            case 5: // 图片
                                                break;
                                            case 6: // 视频
                                                break;
                                            case 10: // 录音
                                                lastMessageBean.setRecordTitle(chatMessage.getRecordTitle());
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    groupChatBean.setLastMessageBean(lastMessageBean);
                                }
                            }
                            if (index != -1) {
                                originalMessageList.set(index, groupChatBean);
                            } else {
                                originalMessageList.add(groupChatBean);
                            }
                        }
                        // Asked on every call with missing members, unlike getConversationData,
                        // which asks only when isRequest is true.
                        if (userIds.size() > 0) {
                            getPlayerInfo(userIds);
                        }
                        sortConversationData();
                    }
                }
                // Emits true in every case, so onNext and the queue chain run even when the
                // conversation was not found.
                observer.onNext(true);
                observer.onComplete();
            }
        };

        Observer<Boolean> resultObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands the subscription to the host activity, which is cast to
                // CircleMainActivity, so the activity holds it.
                if (mActivity != null) {
                    ((CircleMainActivity) mActivity).addDisposable(disposable);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Runs on the main thread, so the flag flips before the next queued rebuild starts
                // or the redraw is scheduled.
                rebuildRunning = false;
                // The queued id is passed as an argument before it is removed from the queue.
                // Removing it right after the call does not affect the rebuild that just started.
                if (conversationIdList.size() > 0) {
                    String nextConversationId = conversationIdList.get(0);
                    getNewConversationData(nextConversationId);
                    conversationIdList.remove(0);
                } else {
                    // The first redraw of a cycle runs at once. Later ones in the same cycle wait
                    // 1000 ms.
                    if (isNotify) {
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        isNotify = true;
                        handler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };
        // The database work runs on an io thread and onNext runs on the Android main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultObserver);
    }

    /**
     * Rebuilds every conversation row from the database. isRequest says whether members missing
     * locally should be fetched from the server. A call made while loadMessageData is set is
     * dropped, so at most one full rebuild runs at a time.
     */
    private void getConversationData(final boolean isRequest) {
        if (loadMessageData) {
            return;
        }
        loadMessageData = true;
        // Set together with the busy flag. onNext clears only this one, and the busy flag stays
        // set until handler message 3.
        rebuildRunning = true;
        // Dismissed by handler message 2 once the adapter's size matches searchMessageList.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                // The list is rebuilt from scratch. Rows that no longer exist in the database
                // disappear here.
                if (originalMessageList.size() > 0) {
                    originalMessageList.clear();
                }
                List<ConversationBean> dataList = dbController.searchConversationBeanAll(SpUtil.getUserId(), 0);
                if (dataList != null && dataList.size() > 0) {
                    List<String> userIds = new ArrayList<>();
                    List<String> conversationIds = new ArrayList<>();
                    for (ConversationBean conversationBean : dataList) {
                        // The database may return a conversation id more than once. Only the first
                        // row per id is used.
                        if (!conversationIds.contains(conversationBean.getConversationId())) {
                            conversationIds.add(conversationBean.getConversationId());
                            List<ChatMessageBean> chatMessageList = dbController.getLastMessage(SpUtil.getUserId(), conversationBean.getConversationId());
                            ChatMessageBean chatMessage = null;
                            if (chatMessageList != null && chatMessageList.size() > 0) {
                                // 有最后一条消息内容
                                chatMessage = chatMessageList.get(0);
                            }
                            // Queried for every conversation, but only single and group rows store
                            // it.
                            long unRead = dbController.getUnReadCountByConversationId(SpUtil.getUserId(), conversationBean.getConversationId());
                            // Empty group id means a one-to-one style conversation. The id prefix
                            // "collection_" or "filehelper_" picks the special row types.
                            if (TextUtils.isEmpty(conversationBean.getGroupId())) {
                                // 单聊
                                // 会话id不为空
                                if (!TextUtils.isEmpty(conversationBean.getConversationId())) {
                                    if (conversationBean.getConversationId().startsWith("collection_")) {
                                        // 我的收藏
                                        CollectionChatBean collectionChatBean = new CollectionChatBean();
                                        collectionChatBean.setConversationId(conversationBean.getConversationId());
                                        collectionChatBean.setAvatar(conversationBean.getAvatar());
                                        collectionChatBean.setNickName(conversationBean.getNickName());
                                        if (chatMessage != null) {
                                            // 有最后一条消息内容
                                            LastMessageBean lastMessageBean = new LastMessageBean();
                                            lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                            lastMessageBean.setConversationExt(chatMessage.getExt());
                                            lastMessageBean.setBodyType(chatMessage.getBodyType());
                                            if (lastMessageBean.getBodyType() == ImConstant.CHAT_RECORD_TYPE) {
                                                // 录音
                                                lastMessageBean.setRecordTitle(chatMessage.getRecordTitle());
                                            } else {
                                                if (!TextUtils.isEmpty(chatMessage.getText())) {
                                                    lastMessageBean.setText(chatMessage.getText());
                                                }
                                            }
                                            collectionChatBean.setLastMessageBean(lastMessageBean);
                                        }
                                        originalMessageList.add(collectionChatBean);
                                    } else if (conversationBean.getConversationId().startsWith("filehelper_")) {
                                        // 文件传输助手
                                        TransferAssistantChatBean transferAssistantChatBean = new TransferAssistantChatBean();
                                        transferAssistantChatBean.setConversationId(conversationBean.getConversationId());
                                        transferAssistantChatBean.setAvatar(conversationBean.getAvatar());
                                        transferAssistantChatBean.setNickName(conversationBean.getNickName());
                                        if (chatMessage != null) {
                                            // 有最后一条消息内容
                                            LastMessageBean lastMessageBean = new LastMessageBean();
                                            lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                            lastMessageBean.setConversationExt(chatMessage.getExt());
                                            lastMessageBean.setBodyType(chatMessage.getBodyType());
                                            lastMessageBean.setText(TextUtils.isEmpty(chatMessage.getDisplayName()) ? "" : chatMessage.getDisplayName());
                                            transferAssistantChatBean.setLastMessageBean(lastMessageBean);
                                        }
                                        originalMessageList.add(transferAssistantChatBean);
                                    } else {
                                        SingleChatBean singleChatBean = new SingleChatBean();
                                        singleChatBean.setConversationId(conversationBean.getConversationId());
                                        singleChatBean.setTid(conversationBean.getTid());
                                        singleChatBean.setNickName(conversationBean.getNickName());
                                        singleChatBean.setAvatar(conversationBean.getAvatar());
                                        singleChatBean.setUnReadCount(unRead);
                                        if (chatMessage != null) {
                                            // 有最后一条消息内容
                                            LastMessageBean lastMessageBean = new LastMessageBean();
                                            lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                            lastMessageBean.setConversationExt(chatMessage.getExt());
                                            lastMessageBean.setBodyType(chatMessage.getBodyType());
                                            if (chatMessage.getBodyType() == ImConstant.CHAT_RECORD_TYPE) {
                                                // 录音
                                                lastMessageBean.setRecordTitle(chatMessage.getRecordTitle());
                                            } else {
                                                if (!TextUtils.isEmpty(chatMessage.getText())) {
                                                    lastMessageBean.setText(chatMessage.getText());
                                                }
                                            }
                                            singleChatBean.setLastMessageBean(lastMessageBean);
                                        }
                                        originalMessageList.add(singleChatBean);
                                    }
                                }
                            } else {
                                // 群组
                                GroupChatBean groupChatBean = new GroupChatBean();
                                groupChatBean.setConversationId(conversationBean.getConversationId());
                                groupChatBean.setConversationExt(conversationBean.getConversationExt());
                                groupChatBean.setTid(conversationBean.getTid());
                                groupChatBean.setGroupName(conversationBean.getNickName());
                                groupChatBean.setGroupId(conversationBean.getGroupId());
                                groupChatBean.setUnReadCount(unRead);

                                String groupAvatar = "";
                                if (!TextUtils.isEmpty(conversationBean.getGroupMemeber())) {
                                    Type type = new TypeToken<List<String>>() {
                                    }.getType();
                                    List<String> groupMemberList = GsonUtil.buildGson().fromJson(conversationBean.getGroupMemeber(), type);
                                    // 最多取前9个成员的头像
                                    int size = groupMemberList.size();
                                    if (groupMemberList.size() > 9) {
                                        size = 9;
                                    }
                                    for (int i = 0; i < size; i++) {
                                        // 查询用户本地数据库信息
                                        List<ImUserInfoBean> imUserInfoList = dbController.queryImUserInfo(SpUtil.getUserId(), groupMemberList.get(i));
                                        if (imUserInfoList != null && imUserInfoList.size() > 0) {
                                            ImUserInfoBean imUserInfoBean = imUserInfoList.get(0);
                                            if (imUserInfoBean != null) {
                                                groupAvatar += TextUtils.isEmpty(groupAvatar) ? (TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ? "null" : imUserInfoBean.getSHeadimgurl()) : ("#" + (TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ? "null" : imUserInfoBean.getSHeadimgurl()));
                                            } else {
                                                groupAvatar += TextUtils.isEmpty(groupAvatar) ? "null" : "#null";
                                            }
                                        } else {
                                            groupAvatar += TextUtils.isEmpty(groupAvatar) ? "null" : "#null";
                                            if (!userIds.contains(String.valueOf(groupMemberList.get(i)))) {
                                                userIds.add(String.valueOf(groupMemberList.get(i)));
                                            }
                                        }
                                    }
                                    groupChatBean.setGroupAvatar(groupAvatar);
                                }
                                if (chatMessage != null) {
                                    // 有最后一条消息内容
                                    LastMessageBean lastMessageBean = new LastMessageBean();
                                    lastMessageBean.setLocalTimeStamp(chatMessage.getLocalTimeStamp());
                                    lastMessageBean.setConversationExt(chatMessage.getExt());
                                    lastMessageBean.setBodyType(chatMessage.getBodyType());
                                    switch (chatMessage.getBodyType()) {
                                        case 1: // 文本消息
                                        case 8: // 关于群的通知
                                        case 91: // 转账
                                        case 92: // 收转账
                                        case 95: // 开启（解散）字段
                                        case 96: // 邀请了入群
                                        case 97: // 踢人
                                        case 98: // 撤回消息
                                        case 99: // 退群
                                            if (!TextUtils.isEmpty(chatMessage.getText())) {
                                                lastMessageBean.setText(chatMessage.getText());
                                            }
                                            break;
                                        case 5: // 图片
                                            break;
                                        case 6: // 视频
                                            break;
                                        case 10: // 录音
                                            lastMessageBean.setRecordTitle(chatMessage.getRecordTitle());
                                            break;
                                        default:
                                            break;
                                    }
                                    groupChatBean.setLastMessageBean(lastMessageBean);
                                }
                                originalMessageList.add(groupChatBean);
                            }
                        }
                    }
                    // Missing member profiles are requested only when the caller allows it.
                    // getPlayerInfoSuccess reloads with false.
                    if (userIds.size() > 0 && isRequest) {
                        getPlayerInfo(userIds);
                    }
                    // Sorts, pins the notice row and filters into the adapter's list on the UI
                    // thread.
                    sortConversationData();
                } else {
                    // 判断是否有我的收藏数据
                    int collectionIndex = -1;
                    if (originalMessageList.size() > 0) {
                        for (int i = 0; i < originalMessageList.size(); i++) {
                            MultiItemEntity multiItemEntity = originalMessageList.get(i);
                            if (multiItemEntity instanceof CollectionChatBean) {
                                collectionIndex = i;
                                break;
                            }
                        }
                    }
                    if (collectionIndex != -1) {
                        originalMessageList.remove(collectionIndex);
                    }

                    // 判断是否有通知数据
                    NoticeMessageBean noticeMessageBean = dbController.getLastNoticeMessage(SpUtil.getUserId());
                    int noticeIndex = -1;
                    if (originalMessageList.size() > 0) {
                        for (int i = 0; i < originalMessageList.size(); i++) {
                            MultiItemEntity multiItemEntity = originalMessageList.get(i);
                            if (multiItemEntity instanceof NoticeIMBean) {
                                noticeIndex = i;
                                break;
                            }
                        }
                    }
                    if (noticeIndex != -1) {
                        originalMessageList.remove(noticeIndex);
                    }
                    // With no conversations, the result is at most the notice row at index 0,
                    // built from the newest stored notice and its unread count.
                    if (noticeMessageBean != null) {
                        NoticeIMBean noticeIMBean = new NoticeIMBean();
                        noticeIMBean.setnIndex(noticeMessageBean.getNIndex());
                        noticeIMBean.setTitle(noticeMessageBean.getTitle());
                        noticeIMBean.setUnReadCount(dbController.getNoticeMessageUnreadCount(SpUtil.getUserId()));
                        noticeIMBean.setType(noticeMessageBean.getType());
                        noticeIMBean.setContent(noticeMessageBean.getContent());
                        noticeIMBean.setDescri(noticeMessageBean.getDescri());
                        noticeIMBean.setCreateTime(noticeMessageBean.getCreateTime());
                        noticeIMBean.setCode(noticeMessageBean.getCode());
                        originalMessageList.add(0, noticeIMBean);
                    }
                    // This branch copies rows unfiltered and does not go through
                    // sortConversationData, so the search text is not applied here.
                    final List<MultiItemEntity> resultList = new ArrayList<>(originalMessageList);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (searchMessageList.size() > 0) {
                                searchMessageList.clear();
                            }
                            if (resultList.size() > 0) {
                                searchMessageList.addAll(resultList);
                            }
                        }
                    });
                }
                // Emits in both branches, so the redraw always follows the rebuild.
                observer.onNext(true);
                observer.onComplete();
            }
        };

        // onNext clears rebuildRunning and starts the redraw, with the same immediate-or-delayed
        // rule as getNewConversationData.
        Observer resultObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (mActivity != null) {
                    ((CircleMainActivity) mActivity).addDisposable(disposable);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                rebuildRunning = false;
                if (isNotify) {
                    handler.sendEmptyMessageDelayed(2, 1000);
                } else {
                    isNotify = true;
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultObserver);
    }

    /**
     * Sorts conversations newest first, pins the notice entry at index 0, then filters the rows by
     * the current search text. It is called from inside the background subscriptions, so the rows
     * are put into searchMessageList (the adapter's list) on the UI thread.
     */
    private void sortConversationData() {
        // Sorts newest first. Collection times count triple and transfer helper times double, so
        // these rows rank above others with similar times.
        if (originalMessageList.size() > 0) {
            Collections.sort(originalMessageList, new Comparator<MultiItemEntity>() {
                @Override
                public int compare(MultiItemEntity o1, MultiItemEntity o2) {
                    long timeStampA = 0;
                    long timeStampB = 0;
                    if (o1 instanceof SingleChatBean) {
                        LastMessageBean lastMessageBean = ((SingleChatBean) o1).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampA = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o1 instanceof GroupChatBean) {
                        LastMessageBean lastMessageBean = ((GroupChatBean) o1).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampA = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o1 instanceof CollectionChatBean) {
                        LastMessageBean lastMessageBean = ((CollectionChatBean) o1).getLastMessageBean();
                        if (lastMessageBean != null) {
                            // Example: a collection at time 1000 becomes 3000 and outranks a
                            // single chat at 2000.
                            timeStampA = lastMessageBean.getLocalTimeStamp() * 3;
                        }
                    }

                    if (o1 instanceof TransferAssistantChatBean) {
                        LastMessageBean lastMessageBean = ((TransferAssistantChatBean) o1).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampA = lastMessageBean.getLocalTimeStamp() * 2;
                        }
                    }

                    if (o2 instanceof SingleChatBean) {
                        LastMessageBean lastMessageBean = ((SingleChatBean) o2).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampB = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o2 instanceof GroupChatBean) {
                        LastMessageBean lastMessageBean = ((GroupChatBean) o2).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampB = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o2 instanceof CollectionChatBean) {
                        LastMessageBean lastMessageBean = ((CollectionChatBean) o2).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampB = lastMessageBean.getLocalTimeStamp() * 3;
                        }
                    }

                    if (o2 instanceof TransferAssistantChatBean) {
                        LastMessageBean lastMessageBean = ((TransferAssistantChatBean) o2).getLastMessageBean();
                        if (lastMessageBean != null) {
                            timeStampB = lastMessageBean.getLocalTimeStamp() * 2;
                        }
                    }
                    // Descending order by comparing the decimal strings of the two values. For
                    // values with the same number of digits, such as "3000" and "2000", this
                    // matches numeric order.
                    return String.valueOf(timeStampB).compareTo(String.valueOf(timeStampA));
                }
            });
        }

        // Any notice row is taken out before the fresh one is added back. The sort above may have
        // moved it, and only one notice row should exist.
        int noticeIndex = -1;
        if (originalMessageList.size() > 0) {
            for (int i = 0; i < originalMessageList.size(); i++) {
                MultiItemEntity multiItemEntity = originalMessageList.get(i);
                if (multiItemEntity instanceof NoticeIMBean) {
                    noticeIndex = i;
                    break;
                }
            }
        }
        if (noticeIndex != -1) {
            originalMessageList.remove(noticeIndex);
        }
        // The notice row is rebuilt from the newest stored notice every time. With no notice
        // stored, the list has no notice row.
        NoticeMessageBean noticeMessageBean = dbController.getLastNoticeMessage(SpUtil.getUserId());
        if (noticeMessageBean != null) {
            NoticeIMBean noticeIMBean = new NoticeIMBean();
            noticeIMBean.setnIndex(noticeMessageBean.getNIndex());
            noticeIMBean.setTitle(noticeMessageBean.getTitle());
            noticeIMBean.setUnReadCount(dbController.getNoticeMessageUnreadCount(SpUtil.getUserId()));
            noticeIMBean.setType(noticeMessageBean.getType());
            noticeIMBean.setContent(noticeMessageBean.getContent());
            noticeIMBean.setDescri(noticeMessageBean.getDescri());
            noticeIMBean.setCreateTime(noticeMessageBean.getCreateTime());
            noticeIMBean.setCode(noticeMessageBean.getCode());
            originalMessageList.add(0, noticeIMBean);
        }

        // Applies the current search text from the background thread, so a rebuild keeps the
        // user's filter.
        final List<MultiItemEntity> resultList = new ArrayList<>();
        String searchStr = mViewBinding.etSearch.getText().toString();
        if (searchStr.length() > 0) {
            for (MultiItemEntity multiItemEntity : originalMessageList) {
                // Notice and collection rows stay visible whatever the search text.
                if (multiItemEntity instanceof NoticeIMBean) {
                    resultList.add(multiItemEntity);
                    continue;
                }
                // Transfer helper rows have no name read here, so a non-empty search hides them.
                if (multiItemEntity instanceof CollectionChatBean) {
                    resultList.add(multiItemEntity);
                    continue;
                }
                String nickName = "";
                if (multiItemEntity instanceof SingleChatBean) {
                    SingleChatBean singleChatBean = (SingleChatBean) multiItemEntity;
                    if (singleChatBean != null && !TextUtils.isEmpty(singleChatBean.getNickName())) {
                        nickName = singleChatBean.getNickName();
                    }
                } else if (multiItemEntity instanceof GroupChatBean) {
                    GroupChatBean groupChatBean = (GroupChatBean) multiItemEntity;
                    if (groupChatBean != null && !TextUtils.isEmpty(groupChatBean.getGroupName())) {
                        nickName = groupChatBean.getGroupName();
                    }
                }
                // Rows without a name cannot match and are skipped.
                if (TextUtils.isEmpty(nickName)) {
                    continue;
                }
                // Case-sensitive substring match. With "ab" typed, a group named "Tab club"
                // matches and "ABC" does not.
                if (nickName.contains(searchStr)) {
                    resultList.add(multiItemEntity);
                }
            }
        } else {
            resultList.addAll(originalMessageList);
        }
        // The adapter's list is changed only on the UI thread. notifyDataSetChanged follows later
        // through handler message 2.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (searchMessageList.size() > 0) {
                    searchMessageList.clear();
                }
                searchMessageList.addAll(resultList);
            }
        });
    }

    /**
     * The share action picked in the plus menu (1 WeChat, 2 Moments, 3 copy link, 4 QR code).
     * getAppInfoSuccess reads it after the register URL has been fetched.
     */
    private int currentIndex;
    /**
     * Runs the redraw cycle. Message 1 fetches recent history, 2 notifies the adapter, 3 ends the
     * busy state and 4 stops the pull-refresh animation. The messages go 2, then 3, then sometimes
     * 1.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The history result is not handled here; the broadcasts this receiver listens to lead
            // back into the list rebuilds. refreshData then updates the pull-to-refresh switch and
            // the banner.
            if (msg.what == 1) {
                // 重新拉取最近一百条消息
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ImHelper.getInstance().getHundredMessage(SpUtil.getToken());
                } else {
                    ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
                }
                refreshData();
            } else if (msg.what == 2) {
                // Redraws, then 200 ms later checks that the adapter's data size matches
                // searchMessageList before ending the cycle.
                if (circleMessageAdapter != null) {
                    circleMessageAdapter.notifyDataSetChanged();
                    mViewBinding.srvMessage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<MultiItemEntity> data = circleMessageAdapter.getData();
                            int dataSize = data != null ? data.size() : 0;
                            // When the sizes match, the dialog closes and message 3 follows in 200
                            // ms. Otherwise message 3 is tried after 2000 ms.
                            if (dataSize == searchMessageList.size()) {
                                refreshData();
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeLoadingDialog();
                                    }
                                });
                                handler.sendEmptyMessageDelayed(3, 200);
                            } else {
                                handler.sendEmptyMessageDelayed(3, 2000);
                            }
                        }
                    }, 200);
                }
            } else if (msg.what == 3) {
                // If the sizes still differ, nothing is changed and the busy flag stays set until
                // a later message 3 finds them equal or onPause runs.
                if (circleMessageAdapter != null) {
                    List<MultiItemEntity> data = circleMessageAdapter.getData();
                    int dataSize = data != null ? data.size() : 0;
                    if (dataSize == searchMessageList.size()) {
                        loadMessageData = false;
                        isNotify = false;
                        // A load that onResume had to skip runs first. History is fetched only after
                        // the load started by onResume, and only for a logged-in user (id not -1).
                        if (reloadPending) {
                            reloadPending = false;
                            getConversationData(true);
                        } else if (loadHistory) {
                            if (SpUtil.getUserId() != -1) {
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }
                }
            } else if (msg.what == 4) {
                // Posted 1000 ms after each pull, whether or not a history fetch started.
                mViewBinding.swipeRefresh.finishRefresh();
            }
            // Returning false leaves the message unconsumed by this callback.
            return false;
        }
    });

    /**
     * Turns IM broadcasts into list updates. A new message patches one row, while a new group or a
     * notice triggers a full reload that requests missing profiles.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "com.fennorex.quanclubs.im.MESSAGE_RECEIVED":
                    // The id is always queued first, so a message arriving during a rebuild still
                    // waits to be processed.
                    String conversationId = intent.getStringExtra(ImConstant.CONVERSATION_ID);
                    if (!TextUtils.isEmpty(conversationId)) {
                        conversationIdList.add(conversationId);
                    }
                    if (conversationIdList.size() > 0) {
                        // While busy, the id stays queued. It is taken later by the per-row chain
                        // in getNewConversationData or by the next broadcast that finds the
                        // fragment idle.
                        if (loadMessageData) {
                            return;
                        }
                        loadMessageData = true;
                        String nextConversationId = conversationIdList.get(0);
                        loadHistory = false;
                        getNewConversationData(nextConversationId);
                        // Removal comes after the call, which gets the id as an argument. The
                        // queue head and the running rebuild therefore never refer to the same
                        // pending work.
                        conversationIdList.remove(0);
                    }
                    break;
                // These actions cannot be patched one row at a time and reload everything. A
                // reload that arrives while busy is dropped, not queued.
                case "com.fennorex.quanclubs.im.CREATE_COMMON_GROUP":
                case "com.fennorex.quanclubs.im.NOTICE_MESSAGE":
                    loadHistory = false;
                    getConversationData(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Lets a user without an invite code enter one. The code is sent with the current user id, and
     * the inviteCode callbacks handle the result.
     */
    private void showJoinCircle(String tip) {
        new AlertJoinCircle().setContentStr(tip).setOnClick(new OnJoinCircleListener() {
            @Override
            public void joinCircle(String inviteCode) {
                showLoadingDialog();
                getPresenter().inviteCode(mContext, "InviteCode", SpUtil.getUserId(), inviteCode);
            }
        }).show(getFragmentManager(), "showJoinCircle");
    }

    /**
     * Each action first records currentIndex. When the register URL is missing, getAppInfo fetches
     * it and getAppInfoSuccess resumes the action.
     */
    private void showShareInviteFriends() {
        new AlertShareInviteFriends().setOnClick(new OnShareListener() {
            @Override
            public void onWeChatClick() {
                currentIndex = 1;
                if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                    getAppInfo();
                } else {
                    startShare(ShareSDK.getPlatform(Wechat.NAME));
                }
            }

            @Override
            public void onWeChatMomentsClick() {
                currentIndex = 2;
                if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                    getAppInfo();
                } else {
                    startShare(ShareSDK.getPlatform(WechatMoments.NAME));
                }
            }

            @Override
            public void onCopyLink() {
                currentIndex = 3;
                if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                    getAppInfo();
                } else {
                    copyLink();
                }
            }
        }).show(getFragmentManager(), "showShareInviteFriends");
    }

    /**
     * The copied link is the stored register URL followed by "?invitationCode=" and the stored
     * invite code.
     */
    private void copyLink() {
        String inviteRegisterUrl = SpUtil.getInviteRegisterUrl();
        String inviteCodeUrl = inviteRegisterUrl + "?invitationCode=" + SpUtil.getInviteCode();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, inviteCodeUrl);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.show(R.string.copy_invitation_link_success);
    }

    /**
     * Shares the invite link as a web page to the given WeChat platform. It stops with a toast
     * when the WeChat client is not available.
     */
    private void startShare(Platform platform) {
        if (!platform.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // 链接
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // 标题
        sp.setTitle(mContext.getString(R.string.join_quanclubs));
        // 缩略图
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The app logo is added as a thumbnail only on Android 5.0 and newer, and only when it
            // loads as a bitmap.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_app_logo, null);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                sp.setImageData(bitmap);
            }
        }
        // 要分享的链接
        String inviteRegisterUrl = SpUtil.getInviteRegisterUrl();
        String inviteCodeUrl = inviteRegisterUrl + "?invitationCode=" + SpUtil.getInviteCode();
        sp.setUrl(inviteCodeUrl);
        // 要分享的文本
        sp.setText(mContext.getString(R.string.join_club_share_content));
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, final int i, final Throwable throwable) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(getString(R.string.share_fail) + i + "\n" + throwable.getMessage());
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.share(sp);
    }

    /**
     * Opens the QR invitation dialog.
     */
    private void showQrCodeInvitation() {
        new AlertQrCodeInvitation().show(getFragmentManager(), "showQrCodeInvitation");
    }

    @Override
    protected void initListener() {
        mViewBinding.rlMessagePlus.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Every entry in the plus menu requires a stored invite code. Without one, the
                // join dialog opens with a text that fits the action.
                new AlertPop().setAnchorView(mViewBinding.rlMessagePlus).setListener(new AlertPop.OnClickListener() {
                    @Override
                    public void onCreateGroupChatClick() {
                        if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                            showJoinCircle(getString(R.string.no_invite_code_cannot_create_group));
                        } else {
                            SelectContactsActivity.launcher(mContext, 0);
                        }
                    }

                    @Override
                    public void onWechatInvitationClick() {
                        if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                            showJoinCircle(getString(R.string.no_invite_code_cannot_wechat));
                        } else {
                            showShareInviteFriends();
                        }
                    }

                    @Override
                    public void onQrcodeInvitationClick() {
                        if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                            showJoinCircle(getString(R.string.no_invite_code_cannot_qrcode));
                        } else {
                            // The QR action records its index only when an invite code exists. A
                            // missing register URL is fetched first.
                            currentIndex = 4;
                            if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                                getAppInfo();
                            } else {
                                showQrCodeInvitation();
                            }
                        }
                    }
                }).show(getFragmentManager(), "messagePlusAlert");
            }
        });
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Back closes the whole host activity, not just this fragment.
                mActivity.finish();
            }
        });
        // Filters on the UI thread as the user types, straight from originalMessageList into the
        // adapter's list.
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing during a rebuild is not filtered here. The rebuild's sortConversationData
                // applies the search text when it finishes.
                if (loadMessageData) {
                    return; // 正在更新数据
                }
                // Marks the fragment busy until handler message 3 confirms the redraw, so taps and
                // deletes wait for the new positions.
                loadMessageData = true;
                if (searchMessageList.size() > 0) {
                    searchMessageList.clear();
                }
                // Here only single and group rows with a matching name are kept. Notice,
                // collection and transfer helper rows are hidden while text is present, unlike in
                // sortConversationData.
                if (s.length() > 0) {
                    for (MultiItemEntity multiItemEntity : originalMessageList) {
                        String nickName = "";
                        if (multiItemEntity instanceof SingleChatBean) {
                            SingleChatBean singleChatBean = (SingleChatBean) multiItemEntity;
                            if (singleChatBean != null && !TextUtils.isEmpty(singleChatBean.getNickName())) {
                                nickName = singleChatBean.getNickName();
                            }
                        } else if (multiItemEntity instanceof GroupChatBean) {
                            GroupChatBean groupChatBean = (GroupChatBean) multiItemEntity;
                            if (groupChatBean != null && !TextUtils.isEmpty(groupChatBean.getGroupName())) {
                                nickName = groupChatBean.getGroupName();
                            }
                        }
                        if (TextUtils.isEmpty(nickName)) {
                            continue;
                        }
                        if (nickName.contains(s.toString())) {
                            searchMessageList.add(multiItemEntity);
                        }
                    }
                } else {
                    searchMessageList.addAll(originalMessageList);
                }
                // The same immediate-or-delayed redraw rule as the rebuild observers.
                if (isNotify) {
                    handler.sendEmptyMessageDelayed(2, 1000);
                } else {
                    isNotify = true;
                    handler.sendEmptyMessage(2);
                }
            }
        });
        // A pull asks for recent history only when nothing else is running and a user is signed in
        // (id not -1).
        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Scheduled before the guards, so the spinner always stops after 1000 ms, even
                // when the pull is ignored.
                handler.sendEmptyMessageDelayed(4, 1000);
                if (ImConstant.offlineMessageLoading) {
                    return; // 离线消息正在接收
                }
                if (loadMessageData) {
                    return; // 正在更新数据
                }
                // A redraw cycle is still pending, so no history fetch starts now.
                if (isNotify) {
                    return; // 正在刷新UI
                }
                if (SpUtil.getUserId() == -1) {
                    return;
                }
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Linear search of originalMessageList by conversation id. It returns the first matching index
     * or -1, and notice rows never match because they have no id.
     */
    private int getDataIndex(String conversationId) {
        int index = -1;
        if (originalMessageList != null) {
            if (originalMessageList.size() > 0) {
                for (int i = 0; i < originalMessageList.size(); i++) {
                    MultiItemEntity multiItemEntity = originalMessageList.get(i);
                    String conversationId2 = "";
                    if (multiItemEntity instanceof GroupChatBean) {
                        conversationId2 = ((GroupChatBean) multiItemEntity).getConversationId();
                    } else if (multiItemEntity instanceof SingleChatBean) {
                        conversationId2 = ((SingleChatBean) multiItemEntity).getConversationId();
                    } else if (multiItemEntity instanceof CollectionChatBean) {
                        conversationId2 = ((CollectionChatBean) multiItemEntity).getConversationId();
                    } else if (multiItemEntity instanceof TransferAssistantChatBean) {
                        conversationId2 = ((TransferAssistantChatBean) multiItemEntity).getConversationId();
                    }
                    // The comparison starts from the argument, so a null id in a row cannot throw
                    // here.
                    if (conversationId.equals(conversationId2)) {
                        return i;
                    }
                }
            }
        }
        return index;
    }

}
