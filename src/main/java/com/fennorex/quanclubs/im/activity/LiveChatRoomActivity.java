/*
 * Runs a group live chat room: pages stored messages for one conversation from the local database
 * into the list the adapter shows, sends text, image and link messages as JSON through ImHelper
 * below Android O or ImLettuceHelper otherwise, and merges send results and broadcast arrivals
 * into that list by chat message id. Group info from the IM service sets owner status, which picks
 * owner controls, lecturer flags and push or play stream URLs. Images upload one at a time from a
 * queue that the presenter callbacks advance. The receiver is registered in initView and onResume
 * and removed in onPause.
 */
package com.fennorex.quanclubs.im.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityLiveChatRoomBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.LiveChatAdapter;
import com.fennorex.quanclubs.im.model.ChatAudioMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatAudioMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGroupSystemMessageBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatWithdrawMessageBean;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.SendGroupImageMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupMarketMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupTextMessageBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.LiveChatRoomContract;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.JudgeStreamMoreBean;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.LiveChatRoomPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.LivePersonsActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleCommodityReleaseActivity;
import com.fennorex.quanclubs.ui.alert.AlertLiveConfirm;
import com.fennorex.quanclubs.ui.alert.AlertShareCommodity;
import com.fennorex.quanclubs.ui.alert.AlertShareMarket;
import com.fennorex.quanclubs.ui.alert.AlertShareProduct;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Each instance serves one conversation, fixed in initView from the launch intent; every database
 * query and every outgoing message here is keyed by that id together with SpUtil.getUserId().
 * chatMessageList is passed to the adapter at construction and again through setNewData, and each
 * later change to it is followed by notifyDataSetChanged or setNewData.
 */
public class LiveChatRoomActivity extends MvpActivity<ActivityLiveChatRoomBinding, LiveChatRoomPresenter> implements LiveChatRoomContract.View {
    /**
     * Starts the room with the conversation id under ImConstant.CONVERSATION_ID and the group name
     * under "title". initView turns a missing value of either into an empty string, so an empty id
     * still opens the screen, but getConversationData then finishes it if no stored conversation
     * matches that id.
     */
    public static void launcher(Context context, String conversationId, String groupName) {
        context.startActivity(new Intent(context, LiveChatRoomActivity.class).putExtra(ImConstant.CONVERSATION_ID, conversationId).putExtra("title", groupName));
    }


    /**
     * Group id of this room; setGroupInfoData also stores it as both the conversation id and the
     * group id when it has to create a new conversation record.
     */
    private String conversationId;

    private LiveChatAdapter mAdapter;

    /**
     * Queue of picked image files waiting to upload. Index 0 is the file currently uploading, and
     * the success and fail callbacks remove it before starting the next one.
     */
    private List<File> needSendImages = new ArrayList<>();
    /**
     * Rows shown by the adapter, oldest first: paging puts older pages in front, and live messages
     * are appended at the end.
     */
    private List<MultiItemEntity> chatMessageList = new ArrayList<>();
    /**
     * Copied from the stored conversation by getConversationData; while it is true every send
     * method returns before building a message.
     */
    private boolean isRemove = false;//true 群主已经将他移除群聊
    private MessageBroadcastReceiver messageBroadcastReceiver;

    private DbController dbController;
    /**
     * Zero-based page index for getChatMessagePageQuery, reset to 0 on a fresh load and increased
     * by one per pull-to-refresh, with pageSize rows per page.
     */
    private int pageCount = 0;
    private int pageSize = 20;

    /**
     * Whether members may speak; toggled by the language button and applied to the views by
     * refreshSpeakState.
     */
    private boolean mIsSpeaking;

    /**
     * False until setGroupInfoData compares the group's owner id with the current user id. It
     * chooses the owner controls, the lecturer flag on own rows and whether judgeStreamMoreSuccess
     * builds a push URL or a play URL.
     */
    private boolean mIsGroupOwner;
    private boolean mIsLiving;

    /**
     * Subscription of the one-second clock created by startTime; stopTime disposes it in
     * onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Live start in epoch milliseconds parsed from the stored conversation's live time, or 0 when
     * no conversation record exists.
     */
    private long mStartTime;
    private long mLivingTime;

    /**
     * Push URL for the owner and play URL for other members, both filled by judgeStreamMoreSuccess
     * from the stream name and its signature fields.
     */
    private String mRtmpURL;
    private String mFlvUrl;
    /**
     * currentShareBean holds the product share being sent into this room while its picture
     * uploads, and groupMarketMessageResult clears it after a successful link send; shareHere
     * resets mShareBean to null.
     */
    private ShareBean currentShareBean;
    private ShareBean mShareBean;

    /**
     * Owner id from the latest group info; it stays empty until then, so the lecturer check
     * against a sender uid is false for messages shown before group info arrives.
     */
    private String ownerId = "";


    @Override
    protected void initView() {
        // Both extras may be absent; an absent id becomes an empty string so later equals calls
        // and database lookups get a non-null key.
        conversationId = TextUtils.isEmpty(getIntent().getStringExtra(ImConstant.CONVERSATION_ID)) ? "" : getIntent().getStringExtra(ImConstant.CONVERSATION_ID);
        mViewBinding.tvTitle.setText(!TextUtils.isEmpty(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") : "");

        mViewBinding.mrlRoot.setFitsSystemWindows(true);
        // Pull-to-refresh stays off until a first page of stored messages is shown; if the
        // conversation has no stored messages, getChatMessageData returns early and it stays off.
        mViewBinding.swipeRefresh.setEnabled(false);

        // The adapter receives chatMessageList itself, which is why the code below mutates that
        // list instead of building new ones.
        mAdapter = new LiveChatAdapter(chatMessageList);
        mViewBinding.rvChatMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(mViewBinding.rvChatMessage);

        // Owner and live flags start false and are drawn once here; setGroupInfoData later sets
        // mIsGroupOwner from the server's owner id.
        mIsGroupOwner = false;
        mIsLiving = false;
        refreshLiveState();

        // Reads the stored live time, in the format yyyy.MM.dd HH:mm, from the first matching
        // conversation record; with no record the start time is 0.
        List<ConversationBean> conversationBeans = DbController.getInstance(mContext).searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        mStartTime = conversationBeans.size() > 0 ? DateUtils.stringToLong(conversationBeans.get(0).getLiveTime(), "yyyy.MM.dd HH:mm") : 0;
        long currentTime = System.currentTimeMillis();
        // Elapsed live time in milliseconds, clamped to 0 when the room's start time is missing or failed to parse (0)
        // or lies in the future. For example, a start 5 minutes ago gives 300,000.
        mLivingTime = mStartTime == 0 || currentTime - mStartTime < 0 ? 0 : currentTime - mStartTime;

        // Speaking starts allowed, so members see the input row and the muted notice is hidden
        // until the state is toggled.
        mIsSpeaking = true;
        refreshSpeakState();

        // Shows a count of 1 person until the clock updates it.
        refreshPersons(1);

        // Asks the presenter for stream details before the message list loads; the answer arrives
        // in judgeStreamMoreSuccess.
        initLiveRelevant();

        // Registered here and again in onResume; registerReceiver skips the second call while a
        // receiver is held.
        registerReceiver();

        // First page load: clears the list, marks the conversation read and scrolls to the newest
        // row.
        getChatMessageData(false);
    }

    /**
     * Loads one page of stored messages and merges it in front of the rows already shown. With
     * isLoadMore false it restarts at page 0 and clears the list; with true it moves to the next
     * page. Example: after a first load of 20 rows, a pull-to-refresh asks for page 1, drops rows
     * whose id is already listed, sorts the rest oldest first and puts them ahead of the 20
     * existing rows.
     */
    private void getChatMessageData(boolean isLoadMore) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if (isLoadMore) {
            pageCount++;
        } else {
            pageCount = 0;
            if (chatMessageList.size() > 0) {
                chatMessageList.clear();
            }
        }
        // Only a fresh load marks messages as read; doing so also shows the loading dialog until
        // the database update finishes.
        if (!isLoadMore) {
            markAllMessagesAsRead();
        }
        // Page pageCount of pageSize rows for this user and conversation; a null or empty result
        // ends the load, and on pull-to-refresh tells the user there is no more data.
        List<ChatMessageBean> chatMessageBeans = dbController.getChatMessagePageQuery(SpUtil.getUserId(), conversationId, pageCount, pageSize);
        if (chatMessageBeans == null || chatMessageBeans.size() == 0) {
            mViewBinding.swipeRefresh.setRefreshing(false);
            if (isLoadMore) {
                ToastUtil.show(R.string.no_more_data);
            }
            return;
        }
        //去掉列表中已存在的消息
        if (chatMessageList.size() > 0) {
            // Collects the ids of listed text, image and link rows only; rows of any other kind,
            // and rows with an empty id, never cause a fetched message to be dropped.
            List<String> existIds = new ArrayList<>();
            for (MultiItemEntity messageBean : chatMessageList) {
                String chatMessageId;
                if (messageBean instanceof ChatTextMessageSendBean) {
                    chatMessageId = ((ChatTextMessageSendBean) messageBean).getChatMessageId();
                } else if (messageBean instanceof ChatTextMessageReceiveBean) {
                    chatMessageId = ((ChatTextMessageReceiveBean) messageBean).getChatMessageId();
                } else if (messageBean instanceof ChatImageMessageSendBean) {
                    chatMessageId = ((ChatImageMessageSendBean) messageBean).getChatMessageId();
                } else if (messageBean instanceof ChatImageMessageReceiveBean) {
                    chatMessageId = ((ChatImageMessageReceiveBean) messageBean).getChatMessageId();
                } else if (messageBean instanceof ChatMarketMessageSendBean) {
                    chatMessageId = ((ChatMarketMessageSendBean) messageBean).getChatMessageId();
                } else if (messageBean instanceof ChatMarketMessageReceiveBean) {
                    chatMessageId = ((ChatMarketMessageReceiveBean) messageBean).getChatMessageId();
                } else {
                    chatMessageId = "";
                }
                if (!TextUtils.isEmpty(chatMessageId)) {
                    existIds.add(chatMessageId);
                }
            }
            // Rebuilds the fetched page in place without rows already shown, so a message that
            // arrived live and also sits in this page appears once. If every fetched row is
            // already shown, the check below ends the load with the no-more-data toast.
            if (existIds.size() > 0) {
                List<ChatMessageBean> newMessageBeans = new ArrayList<>();
                for (ChatMessageBean chatMessageBean : chatMessageBeans) {
                    if (!existIds.contains(chatMessageBean.getChatMessageId())) {
                        newMessageBeans.add(chatMessageBean);
                    }
                }
                chatMessageBeans.clear();
                chatMessageBeans.addAll(newMessageBeans);
            }
        }
        mViewBinding.swipeRefresh.setRefreshing(false);
        if (chatMessageBeans.size() == 0) {
            if (isLoadMore) {
                ToastUtil.show(R.string.no_more_data);
            }
            return;
        }
        // Orders the page by local timestamp, oldest first, by comparing the numbers as decimal
        // strings; for millisecond timestamps with the same digit count, such as 1600000000500 and
        // 1600000001000, this gives the same order as comparing them numerically.
        Collections.sort(chatMessageBeans, new Comparator<ChatMessageBean>() {
            @Override
            public int compare(ChatMessageBean o1, ChatMessageBean o2) {
                return String.valueOf(o1.getLocalTimeStamp()).compareTo(String.valueOf(o2.getLocalTimeStamp()));
            }
        });
        List<MultiItemEntity> pageMessages = new ArrayList<>();
        // Turns each stored row into a send or receive bean depending on whether its uid equals
        // the current user id in string form; only text, image and link body types become rows
        // here, and any other stored type is skipped.
        for (ChatMessageBean chatMessageBean : chatMessageBeans) {
            switch (chatMessageBean.getBodyType()) {
                case ImConstant.TEXT_BODY_TYPE:
                    if (String.valueOf(SpUtil.getUserId()).equals(chatMessageBean.getUid())) {
                        ChatTextMessageSendBean sendTextBean = new ChatTextMessageSendBean();
                        // Any stored status other than 3 (failed) is shown as sent.
                        sendTextBean.setStatus(chatMessageBean.getStatus() == 3 ? 3 : 2);
                        sendTextBean.setChatMessageId(chatMessageBean.getChatMessageId());
                        sendTextBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                        sendTextBean.setText(chatMessageBean.getText());
                        sendTextBean.setNickName(chatMessageBean.getNickName());
                        sendTextBean.setExt(chatMessageBean.getExt());
                        // Own text rows carry the lecturer flag from mIsGroupOwner, which is still
                        // false during the load that initView starts.
                        sendTextBean.setLecturer(mIsGroupOwner);
                        pageMessages.add(sendTextBean);
                    } else {
                        ChatTextMessageReceiveBean receiveTextBean = new ChatTextMessageReceiveBean();
                        receiveTextBean.setChatMessageId(chatMessageBean.getChatMessageId());
                        receiveTextBean.setUid(chatMessageBean.getUid());
                        receiveTextBean.setAvatar(chatMessageBean.getAvatar());
                        receiveTextBean.setNickName(chatMessageBean.getNickName());
                        receiveTextBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                        receiveTextBean.setText(chatMessageBean.getText());
                        pageMessages.add(receiveTextBean);
                    }
                    break;
                case ImConstant.IMAGE_BODY_TYPE:
                    if (String.valueOf(SpUtil.getUserId()).equals(chatMessageBean.getUid())) {
                        ChatImageMessageSendBean sendImageBean = new ChatImageMessageSendBean();
                        sendImageBean.setStatus(chatMessageBean.getStatus() == 3 ? 3 : 2);
                        sendImageBean.setChatMessageId(chatMessageBean.getChatMessageId());
                        sendImageBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                        sendImageBean.setFileWidth(chatMessageBean.getFileWidth());
                        sendImageBean.setFileHeight(chatMessageBean.getFileHeight());
                        sendImageBean.setRemotePath(chatMessageBean.getRemotePath());
                        sendImageBean.setName(chatMessageBean.getDisplayName());
                        sendImageBean.setNickName(chatMessageBean.getNickName());
                        pageMessages.add(sendImageBean);
                    } else {
                        ChatImageMessageReceiveBean receiveImageBean = new ChatImageMessageReceiveBean();
                        receiveImageBean.setChatMessageId(chatMessageBean.getChatMessageId());
                        receiveImageBean.setUid(chatMessageBean.getUid());
                        receiveImageBean.setAvatar(chatMessageBean.getAvatar());
                        receiveImageBean.setNickName(chatMessageBean.getNickName());
                        receiveImageBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                        receiveImageBean.setFileWidth(chatMessageBean.getFileWidth());
                        receiveImageBean.setFileHeight(chatMessageBean.getFileHeight());
                        receiveImageBean.setRemotePath(chatMessageBean.getRemotePath());
                        pageMessages.add(receiveImageBean);
                    }
                    break;
                case ImConstant.MARKET_BODY_TYPE:
                    if (String.valueOf(SpUtil.getUserId()).equals(chatMessageBean.getUid())) {
                        ChatMarketMessageSendBean sendMarketBean = new ChatMarketMessageSendBean();
                        // Unlike text and image rows, link rows keep the stored status unchanged.
                        sendMarketBean.setStatus(chatMessageBean.getStatus());
                        sendMarketBean.setChatMessageId(chatMessageBean.getChatMessageId());
                        sendMarketBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                        sendMarketBean.setLinkTitle(chatMessageBean.getLinkTitle());
                        sendMarketBean.setLinkIcon(chatMessageBean.getLinkIcon());
                        sendMarketBean.setLink(chatMessageBean.getLink());
                        sendMarketBean.setLinkDesc(chatMessageBean.getLinkDesc());
                        pageMessages.add(sendMarketBean);
                    } else {
                        ChatMarketMessageReceiveBean receiveMarketBean = new ChatMarketMessageReceiveBean();
                        receiveMarketBean.setChatMessageId(chatMessageBean.getChatMessageId());
                        receiveMarketBean.setUid(chatMessageBean.getUid());
                        receiveMarketBean.setAvatar(chatMessageBean.getAvatar());
                        receiveMarketBean.setNickName(chatMessageBean.getNickName());
                        receiveMarketBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                        receiveMarketBean.setLinkTitle(chatMessageBean.getLinkTitle());
                        receiveMarketBean.setLinkIcon(chatMessageBean.getLinkIcon());
                        receiveMarketBean.setLink(chatMessageBean.getLink());
                        receiveMarketBean.setLinkDesc(chatMessageBean.getLinkDesc());
                        pageMessages.add(receiveMarketBean);
                    }
                    break;
                default:
                    break;
            }
        }
        //较早的一页放在已有消息之前
        if (chatMessageList.size() > 0) {
            pageMessages.addAll(chatMessageList);
            chatMessageList.clear();
        }
        chatMessageList.addAll(pageMessages);
        if (mAdapter != null) {
            mAdapter.setNewData(chatMessageList);
        }
        // Only the first load enables pull-to-refresh and jumps to the last row; loading older
        // history does not scroll.
        if (!isLoadMore) {
            mViewBinding.swipeRefresh.setEnabled(true);
            mViewBinding.rvChatMessage.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Wires the screen's clicks, each through an OnSingleClickListener. Sending text reads
     * inputText, which the TextWatcher at the end keeps equal to the input box.
     */
    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.ivMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The more button only toggles the panel; refreshMoreState sets the owner-only
                // entries each time the panel opens.
                refreshMoreState();
            }
        });

        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every pull loads the next page of history through getChatMessageData.
                getChatMessageData(true);
            }
        });

        mViewBinding.tvChatSendText.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // inputText is null before the first edit; TextUtils.isEmpty treats null and ""
                // alike, so either case shows the empty-message toast and sends nothing.
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtil.show("消息内容为空");
                    return;
                }
                ChatTextMessageSendBean messageSendBean = new ChatTextMessageSendBean();
                // The new bean has no chat message id yet, so sendTextGroupMessage creates a UUID
                // and the result callback appends the row rather than updating an existing one.
                messageSendBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
                messageSendBean.setText(inputText);
                sendTextGroupMessage(messageSendBean);

                // Clears the field right after handing off the send; the row itself appears only
                // when the send callback returns, whether the send succeeded or failed.
                inputText = "";
                mViewBinding.etChatInput.setText(inputText);
            }
        });

        mViewBinding.llAlbum.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each panel entry calls refreshMoreState first; because that method toggles, this
                // closes the panel when it is open.
                refreshMoreState();

                pickFromGallery();
            }
        });

        mViewBinding.llShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                refreshMoreState();

                showSelectShareCommondity();
            }
        });

        mViewBinding.llInvite.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                refreshMoreState();

            }
        });

        mViewBinding.llLive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Starting or ending a live always asks for confirmation first; which question is
                // asked depends on mIsLiving.
                alertLive();
            }
        });

        mViewBinding.llLanguage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Flips the speaking flag locally and redraws; nothing in this handler sends the
                // change to other members.
                mIsSpeaking = !mIsSpeaking;
                refreshSpeakState();

                refreshMoreState();
            }
        });

        mViewBinding.llGroupMemberCount.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LivePersonsActivity.launcher(mContext);
            }
        });
        // Mirrors the input box into inputText after every edit, including the reset to an empty
        // string after a send.
        mViewBinding.etChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
            }
        });
    }

    /**
     * Opens the picture selector; onActivityResult queues images returned under
     * PictureConfig.CHOOSE_REQUEST or PictureConfig.REQUEST_CAMERA.
     */
    private void pickFromGallery() {
        PictureSelectUtil.startSelectPicture(mActivity, null, 9);
    }

    /**
     * Reacts to request code 1001 only, and checks the current RECORD_AUDIO grant rather than
     * grantResults. When granted, the owner starts pushing and any other member starts playback;
     * when denied, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != 1001) return;

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            if (mIsGroupOwner) {
                startLivePush();
            } else {
                startLivePull();
            }
        }
    }

    /**
     * Each return to the screen re-registers the receiver and reloads the stored conversation,
     * which finishes the activity if its record is gone and otherwise refetches group info.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
        getConversationData();
    }

    /**
     * While paused the receiver is gone, so broadcasts sent then are not merged, and onResume does
     * not reload the message list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    /**
     * Stops the clock and releases live resources when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTime();
        destroyLive();
    }

    /**
     * Toggles the more panel and its open or close icon. On opening, non-owners get the live entry
     * as INVISIBLE, which keeps its space in the layout, while the second row is GONE and takes no
     * space.
     */
    private void refreshMoreState() {
        if (mViewBinding.llMore.getVisibility() == View.GONE) {
            mViewBinding.llMore.setVisibility(View.VISIBLE);
            mViewBinding.ivMore.setImageResource(R.mipmap.icon_more_close);
            mViewBinding.llLive.setVisibility(mIsGroupOwner ? View.VISIBLE : View.INVISIBLE);
            mViewBinding.llSecond.setVisibility(mIsGroupOwner ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.llMore.setVisibility(View.GONE);
            mViewBinding.ivMore.setImageResource(R.mipmap.icon_more_open);
        }
    }

    /**
     * The live badge and the top message bar follow mIsLiving for everyone; only the owner's live
     * button swaps its icon and its label between end live and start live.
     */
    private void refreshLiveState() {
        mViewBinding.ivLiving.setVisibility(mIsLiving ? View.VISIBLE : View.GONE);
        mViewBinding.llTopMsg.setVisibility(mIsLiving ? View.VISIBLE : View.GONE);
        if (mIsGroupOwner) {
            mViewBinding.ivLive.setImageResource(mIsLiving ? R.mipmap.icon_end_live : R.mipmap.icon_start_live);
            mViewBinding.tvLive.setText(mIsLiving ? "结束直播" : "开始直播");
        }
    }

    /**
     * For the owner the language button offers the opposite action: while speaking is allowed it
     * shows mute all, otherwise allow all. Members instead lose the input row and see the muted
     * notice while speaking is off.
     */
    private void refreshSpeakState() {
        mViewBinding.tvBan.setVisibility(mIsSpeaking ? View.GONE : View.VISIBLE);
        if (mIsGroupOwner) {
            mViewBinding.ivLanguage.setImageResource(mIsSpeaking ? R.mipmap.icon_all_muted : R.mipmap.icon_all_speech);
            mViewBinding.tvLanguage.setText(mIsSpeaking ? "全员禁言" : "全员发言");
        } else {
            mViewBinding.rlInputMore.setVisibility(mIsSpeaking ? View.VISIBLE : View.GONE);
            mViewBinding.tvAllMuted.setVisibility(mIsSpeaking ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Clamps the count to at least 1, so 0 or a negative time shows 1; the text reads as N people
     * in the live room.
     */
    private void refreshPersons(int time) {
        int persons = Math.max(time, 1);
        mViewBinding.tvGroupMemberCount.setText(String.format(Locale.CHINA, "%1$d人在直播间", persons));
    }

    /**
     * Both dialogs share one layout and differ only in text, fragment tag and action: confirming
     * while live calls stopLivePush, and otherwise startLivePush; cancelling does nothing.
     */
    private void alertLive() {
        if (mIsLiving) {
            new AlertLiveConfirm().setContent("是否结束当前直播?").setConfirm("是的").setOnAlertLiveConfirmListener(new AlertLiveConfirm.OnAlertLiveConfirmListener() {
                @Override
                public void setOnConfirmClickListener() {
                    stopLivePush();
                }

                @Override
                public void setOnCancelClickListener() {

                }
            }).show(getSupportFragmentManager(), "finishLive");
        } else {
            new AlertLiveConfirm().setContent("是否开启直播?").setConfirm("是的").setOnAlertLiveConfirmListener(new AlertLiveConfirm.OnAlertLiveConfirmListener() {
                @Override
                public void setOnConfirmClickListener() {
                    startLivePush();
                }

                @Override
                public void setOnCancelClickListener() {

                }
            }).show(getSupportFragmentManager(), "startLive");
        }
    }

    /**
     * Ticks once a second on the main thread, starting immediately with value 0, shown as tick 1.
     * Every 30th tick sets the people count to the tick itself, so it reads 30, 60 and so on. Each
     * tick then adds mLivingTime to the tick and formats the sum with HH:mm:ss through DateUtils.
     */
    private void startTime() {
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long l) throws Exception {
                Long tick = l + 1;
                if (tick % 30 == 0) {
                    refreshPersons(tick.intValue());
                }
                tick = tick + mLivingTime;
                mViewBinding.tvTime.setText(DateUtils.longToString(tick, "HH:mm:ss"));
            }
        });
    }

    /**
     * Disposes only a live subscription, so calling it when the clock never started does nothing.
     */
    private void stopTime() {
        if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();
    }

    /**
     * Sends an end time 24 hours (86,400,000 ms) after the stored start, or after now when there
     * is none; for example a start at 09:30 gives 09:30 on the following day, written as
     * yyyy-MM-dd HH:mm:ss.
     */
    private void initLiveRelevant() {
        judgeStreamMore(DateUtils.DateToString(new Date((mStartTime == 0 ? System.currentTimeMillis() : mStartTime) + (24 * 60 * 60 * 1000L)), "yyyy-MM-dd HH:mm:ss"));
    }

    private void startLivePull() {
    }

    private void stopLivePull() {
    }

    private void startLivePush() {
    }

    private void stopLivePush() {
    }

    private void destroyLive() {
    }

    /**
     * Parses group info JSON into this conversation's stored record, creating one keyed by the
     * room id when none exists, then updates title, member count and owner controls. An empty
     * result returns at once. The owner id sets ownerId and mIsGroupOwner; the user counts as
     * removed when the member list lacks their id as a string. Only live-type groups update the
     * top message bar, send state, more button, icon, lecturer, live time and invite mode. The
     * record is updated if found, inserted otherwise.
     */
    private void setGroupInfoData(String result) {
        if (TextUtils.isEmpty(result)) return;
        GroupInfoBean groupinfo = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
        if (groupinfo != null) {
            ConversationBean conversationBean;
            if (dbController == null) {
                dbController = DbController.getInstance(mContext);
            }
            List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
            if (conversationBeans != null && conversationBeans.size() > 0) {
                conversationBean = conversationBeans.get(0);
            } else {
                conversationBean = new ConversationBean();
                conversationBean.setConversationId(conversationId);
                conversationBean.setGroupId(conversationId);
            }
            ownerId = groupinfo.getnOwner();
            // The current id is compared in its String.valueOf form, as in every uid check in this
            // class.
            mIsGroupOwner = String.valueOf(SpUtil.getUserId()).equals(ownerId);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(groupinfo.getnOwner());//群主id
            //判断当前用的是否是群成员
            conversationBean.setRemove(!groupinfo.getMember().contains(String.valueOf(SpUtil.getUserId())));
            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupinfo.getMember()));
            // Shows the member list size through the group_member_count_format string, replacing
            // the live-room count drawn by refreshPersons.
            mViewBinding.tvGroupMemberCount.setText(String.format(getString(R.string.group_member_count_format), String.valueOf(groupinfo.getMember().size())));
            conversationBean.setNType(groupinfo.getnType());
            if (groupinfo.getInfo() != null) {
                GroupInfoBean.InfoBean infoBean = groupinfo.getInfo();
                if (!TextUtils.isEmpty(infoBean.getConversationName())) {
                    conversationBean.setNickName(infoBean.getConversationName());
                    mViewBinding.tvTitle.setText(infoBean.getConversationName());
                }
                if (groupinfo.getnType() == ImConstant.GROUP_TYPE_LIVE) {
                    // A stored top message puts the room into the muted layout: sending is
                    // disabled, the input row hidden and the muted notice shown; without one the
                    // normal layout returns.
                    if (!TextUtils.isEmpty(conversationBean.getTopmsg())) {
                        mViewBinding.llTopMsg.setVisibility(View.VISIBLE);
                        conversationBean.setTopmsg(conversationBean.getTopmsg());
                        mViewBinding.tvChatSendText.setEnabled(false);
                        mViewBinding.rlInputMore.setVisibility(View.GONE);
                        mViewBinding.tvAllMuted.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.llTopMsg.setVisibility(View.GONE);
                        mViewBinding.tvChatSendText.setEnabled(true);
                        mViewBinding.rlInputMore.setVisibility(View.VISIBLE);
                        mViewBinding.tvAllMuted.setVisibility(View.GONE);
                    }
                    // Only the owner sees the more button in a live group.
                    mViewBinding.ivMore.setVisibility(groupinfo.getnOwner().equals(String.valueOf(SpUtil.getUserId())) ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(infoBean.getIcon())) {
                        conversationBean.setAvatar(infoBean.getIcon());
                    }
                    if (!TextUtils.isEmpty(infoBean.getLecturerName())) {
                        conversationBean.setLecturerName(infoBean.getLecturerName());
                    }
                    if (!TextUtils.isEmpty(infoBean.getLiveTime())) {
                        conversationBean.setLiveTime(infoBean.getLiveTime());
                    }
                    conversationBean.setInviteMode(infoBean.getInviteMode());

                }
            }
            // The earlier lookup decides update versus insert, so a record created above is
            // inserted rather than updated.
            if (conversationBeans != null && conversationBeans.size() > 0) {
                dbController.update(conversationBean);
            } else {
                dbController.insert(conversationBean);
            }

        }
    }

    /**
     * Requests public group info through ImHelper below Android O and ImLettuceHelper from O on;
     * both hand the raw result string to setGroupInfoData.
     */
    private void getGroupInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String result) {
                    setGroupInfoData(result);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String result) {
                    setGroupInfoData(result);
                }
            });
        }
    }

    /**
     * Wraps a text bean in a chat command for this group and sends it as JSON; a removed user gets
     * a toast and nothing is sent. The message id is a new uppercase UUID when the bean has no
     * chat message id, otherwise StringUtils.getMessageId of that id. The callback passes the
     * bean's original id on, so groupTextMessageResult knows whether to append a new row or update
     * an existing one.
     */
    private void sendTextGroupMessage(ChatTextMessageSendBean sendBean) {
        if (isRemove) {
            ToastUtil.show(R.string.group_leader_kicked_out_group);
            return;
        }
        SendGroupTextMessageBean sendGroupTextMessageBean = new SendGroupTextMessageBean();
        sendGroupTextMessageBean.setUid(String.valueOf(SpUtil.getUserId()));
        sendGroupTextMessageBean.setGroupId(conversationId);
        sendGroupTextMessageBean.setCmd(ImConstant.CMD_CHAT);
        SendGroupTextMessageBean.MsgBean msgBean = new SendGroupTextMessageBean.MsgBean();
        msgBean.setAvatar(SpUtil.getAvatar());
        msgBean.setId(TextUtils.isEmpty(sendBean.getChatMessageId()) ? UUID.randomUUID().toString().toUpperCase() : StringUtils.getMessageId(sendBean.getChatMessageId()));
        msgBean.setText(sendBean.getText());
        if (!TextUtils.isEmpty(sendBean.getExt())) {
            msgBean.setExt(sendBean.getExt());
        }
        msgBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
        msgBean.setConversationId(conversationId);
        msgBean.setUid(String.valueOf(SpUtil.getUserId()));
        // Outgoing messages are sent as unread; the local copy is stored as read by the result
        // handler.
        msgBean.setIsRead(0);
        msgBean.setBodyType(ImConstant.TEXT_BODY_TYPE);//文本消息为1
        msgBean.setNickName(SpUtil.getNickName());
        msgBean.setGroupId(conversationId);
        msgBean.setTid(String.valueOf(SpUtil.getUserId()));
        sendGroupTextMessageBean.setMsg(msgBean);

        // Same version split as getGroupInfo; the callback runs whether the send succeeded or
        // failed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(sendGroupTextMessageBean), new ImSendMessageListener() {
                @Override
                public void callBack(boolean result) {
                    groupTextMessageResult(sendBean.getChatMessageId(), msgBean, result);
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(sendGroupTextMessageBean), new ImSendMessageListener() {
                @Override
                public void callBack(boolean result) {
                    groupTextMessageResult(sendBean.getChatMessageId(), msgBean, result);
                }
            });
        }
    }

    /**
     * Stores the outcome of a text send and shows it. The stored row takes its chat message id
     * from StringUtils.getId of the sent id and status 2 or 3 from the result, and insertOrReplace
     * overwrites an earlier stored attempt with the same id. With an empty original id the row is
     * appended; otherwise the listed row with that id has its status updated, and the screen stays
     * unchanged when no row matches.
     */
    private void groupTextMessageResult(String id, SendGroupTextMessageBean.MsgBean msgBean, boolean result) {
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        chatMessageBean.setChatMessageId(StringUtils.getId(msgBean.getId()));
        chatMessageBean.setExt(msgBean.getExt());
        chatMessageBean.setConversationId(msgBean.getConversationId());
        chatMessageBean.setUid(msgBean.getUid());
        chatMessageBean.setAvatar(msgBean.getAvatar());
        chatMessageBean.setNickName(msgBean.getNickName());
        chatMessageBean.setTid(msgBean.getTid());
        chatMessageBean.setIsRead(true);
        chatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
        chatMessageBean.setStatus(result ? 2 : 3);//2：已发送；3：发送失败
        chatMessageBean.setBodyType(msgBean.getBodyType());
        chatMessageBean.setGroupId(msgBean.getGroupId());
        chatMessageBean.setUserId(SpUtil.getUserId());
        chatMessageBean.setText(msgBean.getText());
        // Relies on dbController having been set by the first getChatMessageData call in initView,
        // which runs before any send control can be used.
        dbController.insertOrReplace(chatMessageBean);
        if (TextUtils.isEmpty(id)) {
            addReceiveAndSendMessage(chatMessageBean);
        } else {
            int position = hasExistsMessage(chatMessageBean.getChatMessageId());
            if (position != -1) {
                updateSendMessage(chatMessageBean, position);
            }
        }
    }

    /**
     * Builds and sends an image message the same way as text, adding the uploaded file's size,
     * dimensions, remote path and name; a removed user's image is dropped without a toast, while
     * uploadCommonManySuccess still advances the upload queue.
     */
    private void sendImageGroupMessage(ChatImageMessageSendBean sendBean) {
        if (isRemove) {
            return;
        }
        SendGroupImageMessageBean sendGroupImageMessageBean = new SendGroupImageMessageBean();
        sendGroupImageMessageBean.setUid(String.valueOf(SpUtil.getUserId()));
        sendGroupImageMessageBean.setGroupId(conversationId);
        sendGroupImageMessageBean.setCmd(ImConstant.CMD_CHAT);
        SendGroupImageMessageBean.MsgBean msgBean = new SendGroupImageMessageBean.MsgBean();
        msgBean.setAvatar(SpUtil.getAvatar());
        msgBean.setId(TextUtils.isEmpty(sendBean.getChatMessageId()) ? UUID.randomUUID().toString().toUpperCase() : StringUtils.getMessageId(sendBean.getChatMessageId()));
        msgBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
        msgBean.setConversationId(conversationId);
        msgBean.setUid(String.valueOf(SpUtil.getUserId()));
        msgBean.setIsRead(0);
        msgBean.setBodyType(ImConstant.IMAGE_BODY_TYPE);
        msgBean.setNickName(SpUtil.getNickName());
        msgBean.setGroupId(conversationId);
        msgBean.setTid(String.valueOf(SpUtil.getUserId()));
        msgBean.setFileWidth(sendBean.getFileWidth());
        msgBean.setFileLength(sendBean.getFileSize());
        msgBean.setRemotePath(sendBean.getRemotePath());
        msgBean.setFileHeight(sendBean.getFileHeight());
        msgBean.setDisplayName(sendBean.getName());
        sendGroupImageMessageBean.setMsg(msgBean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(sendGroupImageMessageBean), new ImSendMessageListener() {
                @Override
                public void callBack(boolean result) {
                    groupImageMessageResult(sendBean.getChatMessageId(), msgBean, result);
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(sendGroupImageMessageBean), new ImSendMessageListener() {
                @Override
                public void callBack(boolean result) {
                    groupImageMessageResult(sendBean.getChatMessageId(), msgBean, result);
                }
            });
        }
    }

    /**
     * Stores and shows an image send result in the same way as groupTextMessageResult, copying the
     * file fields from the sent message into the stored row.
     */
    private void groupImageMessageResult(String id, SendGroupImageMessageBean.MsgBean msgBean, boolean result) {
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        chatMessageBean.setChatMessageId(StringUtils.getId(msgBean.getId()));
        chatMessageBean.setConversationId(msgBean.getConversationId());
        chatMessageBean.setUid(msgBean.getUid());
        chatMessageBean.setAvatar(msgBean.getAvatar());
        chatMessageBean.setNickName(msgBean.getNickName());
        chatMessageBean.setTid(msgBean.getTid());
        chatMessageBean.setIsRead(true);
        chatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
        chatMessageBean.setStatus(result ? 2 : 3);//2：已发送；3：发送失败
        chatMessageBean.setBodyType(msgBean.getBodyType());//消息体类型：1：文本消息；2：图片消息；3：语音消息；4：文件消息；5：商品；6：表情；
        chatMessageBean.setGroupId(msgBean.getGroupId());
        chatMessageBean.setUserId(SpUtil.getUserId());

        chatMessageBean.setFileLength(msgBean.getFileLength());
        chatMessageBean.setRemotePath(msgBean.getRemotePath());
        chatMessageBean.setFileHeight(msgBean.getFileHeight());
        chatMessageBean.setDisplayName(msgBean.getDisplayName());

        dbController.insertOrReplace(chatMessageBean);

        if (TextUtils.isEmpty(id)) {
            addReceiveAndSendMessage(chatMessageBean);
        } else {
            int position = hasExistsMessage(chatMessageBean.getChatMessageId());
            if (position != -1) {
                updateSendMessage(chatMessageBean, position);
            }
        }
    }


    /**
     * Sends a link card of title, icon, link and description as the market body type; the market
     * share dialog's share-here choice calls it. A removed user's card is dropped without a toast.
     */
    private void sendGroupGoodsMessage(ChatMarketMessageSendBean sendBean) {
        if (isRemove) {
            return;
        }
        SendGroupMarketMessageBean sendGroupGoodsMessageBean = new SendGroupMarketMessageBean();
        sendGroupGoodsMessageBean.setUid(String.valueOf(SpUtil.getUserId()));
        sendGroupGoodsMessageBean.setGroupId(conversationId);
        sendGroupGoodsMessageBean.setCmd(ImConstant.CMD_CHAT);
        SendGroupMarketMessageBean.MsgBean msgBean = new SendGroupMarketMessageBean.MsgBean();
        msgBean.setAvatar(SpUtil.getAvatar());
        msgBean.setId(TextUtils.isEmpty(sendBean.getChatMessageId()) ? UUID.randomUUID().toString().toUpperCase() : StringUtils.getMessageId(sendBean.getChatMessageId()));
        msgBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
        msgBean.setConversationId(conversationId);
        msgBean.setUid(String.valueOf(SpUtil.getUserId()));
        msgBean.setIsRead(0);
        msgBean.setBodyType(ImConstant.MARKET_BODY_TYPE);
        msgBean.setNickName(SpUtil.getNickName());
        msgBean.setGroupId(conversationId);
        msgBean.setTid(String.valueOf(SpUtil.getUserId()));

        msgBean.setLinkTitle(sendBean.getLinkTitle());
        msgBean.setLinkIcon(sendBean.getLinkIcon());
        msgBean.setLink(sendBean.getLink());
        msgBean.setLinkDesc(sendBean.getLinkDesc());

        sendGroupGoodsMessageBean.setMsg(msgBean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(sendGroupGoodsMessageBean), new ImSendMessageListener() {
                @Override
                public void callBack(boolean result) {
                    groupMarketMessageResult(sendBean.getChatMessageId(), msgBean, result);
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(sendGroupGoodsMessageBean), new ImSendMessageListener() {
                @Override
                public void callBack(boolean result) {
                    groupMarketMessageResult(sendBean.getChatMessageId(), msgBean, result);
                }
            });
        }
    }

    /**
     * Stores and shows a link send result like the text handler; on success it also clears
     * currentShareBean.
     */
    private void groupMarketMessageResult(String id, SendGroupMarketMessageBean.MsgBean msgBean, boolean result) {
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        chatMessageBean.setChatMessageId(StringUtils.getId(msgBean.getId()));
        chatMessageBean.setConversationId(msgBean.getConversationId());
        chatMessageBean.setUid(msgBean.getUid());
        chatMessageBean.setAvatar(msgBean.getAvatar());
        chatMessageBean.setNickName(msgBean.getNickName());
        chatMessageBean.setTid(msgBean.getTid());
        chatMessageBean.setIsRead(true);
        chatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
        if (result) {
            if (currentShareBean != null) {
                currentShareBean = null;
            }
            chatMessageBean.setStatus(2);//2：已发送；3：发送失败
        } else {
            chatMessageBean.setStatus(3);
        }
        chatMessageBean.setBodyType(msgBean.getBodyType());//消息体类型：1：文本消息；2：图片消息；3：语音消息；4：文件消息；5：商品；6：表情；
        chatMessageBean.setGroupId(msgBean.getGroupId());
        chatMessageBean.setUserId(SpUtil.getUserId());

        chatMessageBean.setLinkTitle(msgBean.getLinkTitle());
        chatMessageBean.setLinkIcon(msgBean.getLinkIcon());
        chatMessageBean.setLink(msgBean.getLink());
        chatMessageBean.setLinkDesc(msgBean.getLinkDesc());

        dbController.insertOrReplace(chatMessageBean);

        if (TextUtils.isEmpty(id)) {
            addReceiveAndSendMessage(chatMessageBean);
        } else {
            int position = hasExistsMessage(chatMessageBean.getChatMessageId());
            if (position != -1) {
                updateSendMessage(chatMessageBean, position);
            }
        }
    }

    /**
     * Turns one stored message into a row appended at the end, choosing the bean by body type and
     * by whether the uid is the current user's. isBottom is read before appending so it reflects
     * what the user was viewing. Group system types also change state: membership changes reload
     * the conversation, muting disables input and hides the panel, unmuting restores input, and a
     * name change retitles from the stored record. Body types outside the switch add no row.
     */
    private void addReceiveAndSendMessage(ChatMessageBean sendBean) {
        final boolean isBottom = isScrollBottom();
        switch (sendBean.getBodyType()) {
            case ImConstant.TEXT_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(sendBean.getUid())) {
                    ChatTextMessageSendBean sendTextBean = new ChatTextMessageSendBean();
                    sendTextBean.setStatus(sendBean.getStatus());
                    sendTextBean.setChatMessageId(sendBean.getChatMessageId());
                    sendTextBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    sendTextBean.setText(sendBean.getText());
                    sendTextBean.setNickName(sendBean.getNickName());
                    sendTextBean.setLecturer(mIsGroupOwner);
                    chatMessageList.add(sendTextBean);
                } else {
                    ChatTextMessageReceiveBean receiveTextBean = new ChatTextMessageReceiveBean();
                    receiveTextBean.setChatMessageId(sendBean.getChatMessageId());
                    receiveTextBean.setUid(sendBean.getUid());
                    receiveTextBean.setAvatar(sendBean.getAvatar());
                    receiveTextBean.setNickName(sendBean.getNickName());
                    receiveTextBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    receiveTextBean.setText(sendBean.getText());
                    // Received rows are flagged as lecturer when the sender is the group owner;
                    // ownerId is empty before group info arrives, so the flag is false then.
                    receiveTextBean.setLecturer(ownerId.equals(sendBean.getUid()));
                    chatMessageList.add(receiveTextBean);
                }
                break;
            case ImConstant.IMAGE_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(sendBean.getUid())) {
                    ChatImageMessageSendBean sendImageBean = new ChatImageMessageSendBean();
                    sendImageBean.setStatus(sendBean.getStatus());
                    sendImageBean.setChatMessageId(sendBean.getChatMessageId());
                    sendImageBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    sendImageBean.setFileWidth(sendBean.getFileWidth());
                    sendImageBean.setRemotePath(sendBean.getRemotePath());
                    sendImageBean.setFileHeight(sendBean.getFileHeight());
                    sendImageBean.setName(sendBean.getDisplayName());
                    sendImageBean.setLecturer(mIsGroupOwner);
                    sendImageBean.setNickName(sendBean.getNickName());
                    chatMessageList.add(sendImageBean);
                } else {
                    ChatImageMessageReceiveBean receiveImageBean = new ChatImageMessageReceiveBean();
                    receiveImageBean.setChatMessageId(sendBean.getChatMessageId());
                    receiveImageBean.setUid(sendBean.getUid());
                    receiveImageBean.setAvatar(sendBean.getAvatar());
                    receiveImageBean.setNickName(sendBean.getNickName());
                    receiveImageBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    receiveImageBean.setFileWidth(sendBean.getFileWidth());
                    receiveImageBean.setRemotePath(sendBean.getRemotePath());
                    receiveImageBean.setFileHeight(sendBean.getFileHeight());
                    receiveImageBean.setLecturer(ownerId.equals(sendBean.getUid()));
                    chatMessageList.add(receiveImageBean);
                }
                break;
            case ImConstant.COMMONDITY_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(sendBean.getUid())) {
                    ChatCommondityMessageSendBean sendGoodsBean = new ChatCommondityMessageSendBean();
                    sendGoodsBean.setStatus(sendBean.getStatus());
                    sendGoodsBean.setChatMessageId(sendBean.getChatMessageId());
                    sendGoodsBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    sendGoodsBean.setRemotePath(sendBean.getRemotePath());
                    sendGoodsBean.setFileWidth(sendBean.getFileWidth());
                    sendGoodsBean.setFileHeight(sendBean.getFileHeight());
                    sendGoodsBean.setLocalUrl(sendBean.getLocalUrl());
                    sendGoodsBean.setLinkTitle(sendBean.getLinkTitle());
                    chatMessageList.add(sendGoodsBean);
                } else {
                    ChatCommondityMessageReceiveBean receiveGoodsBean = new ChatCommondityMessageReceiveBean();
                    receiveGoodsBean.setChatMessageId(sendBean.getChatMessageId());
                    receiveGoodsBean.setUid(sendBean.getUid());
                    receiveGoodsBean.setAvatar(sendBean.getAvatar());
                    receiveGoodsBean.setNickName(sendBean.getNickName());
                    receiveGoodsBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    receiveGoodsBean.setFileWidth(sendBean.getFileWidth());
                    receiveGoodsBean.setRemotePath(sendBean.getRemotePath());
                    receiveGoodsBean.setFileHeight(sendBean.getFileHeight());
                    receiveGoodsBean.setLocalUrl(sendBean.getLocalUrl());
                    receiveGoodsBean.setLinkTitle(sendBean.getLinkTitle());
                    chatMessageList.add(receiveGoodsBean);
                }
                break;
            case ImConstant.GIF_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(sendBean.getUid())) {
                    ChatGifMessageSendBean sendGifBean = new ChatGifMessageSendBean();
                    sendGifBean.setStatus(sendBean.getStatus());
                    sendGifBean.setChatMessageId(sendBean.getChatMessageId());
                    sendGifBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    sendGifBean.setFileWidth(sendBean.getFileWidth());
                    sendGifBean.setRemotePath(sendBean.getRemotePath());
                    sendGifBean.setFileHeight(sendBean.getFileHeight());
                    sendGifBean.setName(sendBean.getDisplayName());
                    chatMessageList.add(sendGifBean);
                } else {
                    ChatGifMessageReceiveBean receiveGifBean = new ChatGifMessageReceiveBean();
                    receiveGifBean.setChatMessageId(sendBean.getChatMessageId());
                    receiveGifBean.setUid(sendBean.getUid());
                    receiveGifBean.setAvatar(sendBean.getAvatar());
                    receiveGifBean.setNickName(sendBean.getNickName());
                    receiveGifBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    receiveGifBean.setFileWidth(sendBean.getFileWidth());
                    receiveGifBean.setRemotePath(sendBean.getRemotePath());
                    receiveGifBean.setFileHeight(sendBean.getFileHeight());
                    chatMessageList.add(receiveGifBean);
                }
                break;
            case ImConstant.MARKET_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(sendBean.getUid())) {
                    ChatMarketMessageSendBean sendMarketBean = new ChatMarketMessageSendBean();
                    sendMarketBean.setStatus(sendBean.getStatus());
                    sendMarketBean.setChatMessageId(sendBean.getChatMessageId());
                    sendMarketBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    sendMarketBean.setLinkTitle(sendBean.getLinkTitle());
                    sendMarketBean.setLinkIcon(sendBean.getLinkIcon());
                    sendMarketBean.setLink(sendBean.getLink());
                    sendMarketBean.setLinkDesc(sendBean.getLinkDesc());
                    chatMessageList.add(sendMarketBean);
                } else {
                    ChatMarketMessageReceiveBean receiveMarketBean = new ChatMarketMessageReceiveBean();
                    receiveMarketBean.setChatMessageId(sendBean.getChatMessageId());
                    receiveMarketBean.setUid(sendBean.getUid());
                    receiveMarketBean.setAvatar(sendBean.getAvatar());
                    receiveMarketBean.setNickName(sendBean.getNickName());
                    receiveMarketBean.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                    receiveMarketBean.setLinkTitle(sendBean.getLinkTitle());
                    receiveMarketBean.setLinkIcon(sendBean.getLinkIcon());
                    receiveMarketBean.setLink(sendBean.getLink());
                    receiveMarketBean.setLinkDesc(sendBean.getLinkDesc());
                    chatMessageList.add(receiveMarketBean);
                }
                break;
            case ImConstant.GROUP_ADD_MORE_PEOPLE:
            case ImConstant.GROUP_EXIT_GROUP:
            case ImConstant.GROUP_ADD_PEOPLE:
            case ImConstant.GROUP_REMOVE_PEOPLE:
            case ImConstant.GROUP_MUTED:
            case ImConstant.GROUP_REMOVE_MUTED:
                // Membership changes rerun getConversationData so isRemove and the group info
                // follow the new member list.
                if (sendBean.getBodyType() == ImConstant.GROUP_ADD_PEOPLE || sendBean.getBodyType() == ImConstant.GROUP_ADD_MORE_PEOPLE || sendBean.getBodyType() == ImConstant.GROUP_REMOVE_PEOPLE || sendBean.getBodyType() == ImConstant.GROUP_EXIT_GROUP) {
                    getConversationData();
                } else if (sendBean.getBodyType() == ImConstant.GROUP_MUTED) {
                    mViewBinding.etChatInput.setEnabled(false);
                    mViewBinding.etChatInput.setHint(getString(R.string.all_being_muted));
                    mViewBinding.llMore.setVisibility(View.GONE);
                    ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etChatInput);
                } else if (sendBean.getBodyType() == ImConstant.GROUP_REMOVE_MUTED) {
                    mViewBinding.etChatInput.setEnabled(true);
                    mViewBinding.etChatInput.setHint(getString(R.string.please_input_text));
                    mViewBinding.llMore.setVisibility(View.GONE);
                }
                ChatGroupSystemMessageBean systemMessageBean4 = new ChatGroupSystemMessageBean();
                systemMessageBean4.setChatMessageId(sendBean.getChatMessageId());
                systemMessageBean4.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                systemMessageBean4.setText(sendBean.getText());
                chatMessageList.add(systemMessageBean4);
                break;
            // The title is read from the stored record, so the new name must already be saved
            // there when this message is handled.
            case ImConstant.GROUPNAME_CHANAGE_TYPE:
                if (dbController == null) {
                    dbController = DbController.getInstance(mContext);
                }
                List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
                if (conversationBeans != null && conversationBeans.size() > 0) {
                    ConversationBean conversationBean = conversationBeans.get(0);
                    if (conversationBean != null) {
                        mViewBinding.tvTitle.setText(conversationBean.getNickName());
                    }
                }
                ChatGroupSystemMessageBean systemMessageBean5 = new ChatGroupSystemMessageBean();
                systemMessageBean5.setChatMessageId(sendBean.getChatMessageId());
                systemMessageBean5.setLocalTimeStamp(sendBean.getLocalTimeStamp());
                systemMessageBean5.setText(sendBean.getText());
                chatMessageList.add(systemMessageBean5);
                break;
        }
        // The list changes above happen on the calling thread, while the adapter refresh and
        // scrolling are posted to the UI thread. Own messages always scroll to the end; others
        // scroll only if the list was at the bottom, which also marks every message read.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getItemCount() == chatMessageList.size() && mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (String.valueOf(SpUtil.getUserId()).equals(sendBean.getUid())) {
                    mViewBinding.rvChatMessage.scrollToPosition(mAdapter.getItemCount() - 1);
                } else {
                    if (isBottom) {//当前屏幕在最底部，消息未读全部改为已读
                        mViewBinding.rvChatMessage.scrollToPosition(mAdapter.getItemCount() - 1);
                        markAllMessagesAsRead();
                    } else {
                        if (dbController == null) {
                            dbController = DbController.getInstance(mContext);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the index of the first row whose chat message id equals the given id, or -1 for an
     * empty list or no match. Row kinds outside the chain yield an empty id, and a null argument
     * never matches because equals(null) is false. The local named conversationId holds each row's
     * message id, not the field of that name.
     */
    private int hasExistsMessage(String chatMessageId) {
        if (chatMessageList != null && chatMessageList.size() > 0) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                MultiItemEntity messageBean = chatMessageList.get(i);
                String conversationId = messageBean instanceof ChatTextMessageSendBean ? ((ChatTextMessageSendBean) messageBean).getChatMessageId() :
                        messageBean instanceof ChatTextMessageReceiveBean ? ((ChatTextMessageReceiveBean) messageBean).getChatMessageId() :
                                messageBean instanceof ChatImageMessageSendBean ? ((ChatImageMessageSendBean) messageBean).getChatMessageId() :
                                        messageBean instanceof ChatImageMessageReceiveBean ? ((ChatImageMessageReceiveBean) messageBean).getChatMessageId() :
                                                messageBean instanceof ChatAudioMessageSendBean ? ((ChatAudioMessageSendBean) messageBean).getChatMessageId() :
                                                        messageBean instanceof ChatAudioMessageReceiveBean ? ((ChatAudioMessageReceiveBean) messageBean).getChatMessageId() :
                                                                messageBean instanceof ChatFileMessageSendBean ? ((ChatFileMessageSendBean) messageBean).getChatMessageId() :
                                                                        messageBean instanceof ChatFileMessageReceiveBean ? ((ChatFileMessageReceiveBean) messageBean).getChatMessageId() :
                                                                                messageBean instanceof ChatGroupSystemMessageBean ? ((ChatGroupSystemMessageBean) messageBean).getChatMessageId() :
                                                                                        messageBean instanceof ChatCommondityMessageSendBean ? ((ChatCommondityMessageSendBean) messageBean).getChatMessageId() :
                                                                                                messageBean instanceof ChatCommondityMessageReceiveBean ? ((ChatCommondityMessageReceiveBean) messageBean).getChatMessageId() :
                                                                                                        messageBean instanceof ChatGifMessageSendBean ? ((ChatGifMessageSendBean) messageBean).getChatMessageId() :
                                                                                                                messageBean instanceof ChatGifMessageReceiveBean ? ((ChatGifMessageReceiveBean) messageBean).getChatMessageId() :
                                                                                                                        messageBean instanceof ChatVideoMessageSendBean ? ((ChatVideoMessageSendBean) messageBean).getChatMessageId() :
                                                                                                                                messageBean instanceof ChatVideoMessageReceiveBean ? ((ChatVideoMessageReceiveBean) messageBean).getChatMessageId() :
                                                                                                                                        messageBean instanceof ChatWithdrawMessageBean ? ((ChatWithdrawMessageBean) messageBean).getChatMessageId() :
                                                                                                                                                messageBean instanceof ChatMarketMessageSendBean ? ((ChatMarketMessageSendBean) messageBean).getChatMessageId() :
                                                                                                                                                        messageBean instanceof ChatMarketMessageReceiveBean ? ((ChatMarketMessageReceiveBean) messageBean).getChatMessageId() : "";
                if (conversationId.equals(chatMessageId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Updates the row at index in place from a stored message. For own messages of a known kind
     * only the status is copied, and only when the row is the matching send bean; a withdraw
     * message replaces the row with a withdraw bean whatever its sender. Other types change
     * nothing but still refresh the adapter on the UI thread.
     */
    private void updateSendMessage(ChatMessageBean messageBean, int index) {
        MultiItemEntity oldMessageBean = chatMessageList.get(index);
        switch (messageBean.getBodyType()) {
            case ImConstant.TEXT_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatTextMessageSendBean) {
                    ChatTextMessageSendBean sendBean = (ChatTextMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.IMAGE_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatImageMessageSendBean) {
                    ChatImageMessageSendBean sendBean = (ChatImageMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.AUDIO_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatAudioMessageSendBean) {
                    ChatAudioMessageSendBean sendBean = (ChatAudioMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.FILE_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatFileMessageSendBean) {
                    ChatFileMessageSendBean sendBean = (ChatFileMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.COMMONDITY_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatCommondityMessageSendBean) {
                    ChatCommondityMessageSendBean sendBean = (ChatCommondityMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.GIF_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatGifMessageSendBean) {
                    ChatGifMessageSendBean sendBean = (ChatGifMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.VIDEO_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatVideoMessageSendBean) {
                    ChatVideoMessageSendBean sendBean = (ChatVideoMessageSendBean) oldMessageBean;
                    sendBean.setStatus(messageBean.getStatus());
                }
                break;
            case ImConstant.WITHDRAW_BODY_TYPE:
                ChatWithdrawMessageBean sendBean = new ChatWithdrawMessageBean();
                sendBean.setChatMessageId(messageBean.getChatMessageId());
                sendBean.setText(messageBean.getText());
                sendBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                chatMessageList.set(index, sendBean);
                break;
            case ImConstant.MARKET_BODY_TYPE:
                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid()) && oldMessageBean instanceof ChatMarketMessageSendBean) {
                    ChatMarketMessageSendBean sendBean9 = (ChatMarketMessageSendBean) oldMessageBean;
                    sendBean9.setStatus(messageBean.getStatus());
                }
                break;
            default:
                break;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 判断recycleView滚动到最底部
     *
     * @return false:没有滚动倒底部，true:滚动到底部
     */
    private boolean isScrollBottom() {
        // Compares the last visible position with the last item. With no items
        // findLastVisibleItemPosition returns -1 and the item count minus one is also -1, so an
        // empty list counts as at the bottom; a non-linear layout manager keeps -1, which matches
        // only an empty list.
        RecyclerView.LayoutManager layoutManager = mViewBinding.rvChatMessage.getLayoutManager();
        int lastVisibleItem = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastVisibleItem = linearManager.findLastVisibleItemPosition();
        }
        return lastVisibleItem == mViewBinding.rvChatMessage.getLayoutManager().getItemCount() - 1;
    }

    /**
     * 将所有的消息改为已读
     */
    private void markAllMessagesAsRead() {
        // Shows the loading dialog, runs updateAsRead for this user and conversation on an IO
        // thread, and closes the dialog when the result reaches the main thread. The subscription
        // goes to the base class through addDisposable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                if (dbController == null) {
                    dbController = DbController.getInstance(mContext);
                }
                dbController.updateAsRead(SpUtil.getUserId(), conversationId);
                observer.onNext(true);
                observer.onComplete();
            }
        };
        Observer observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Loads this room's stored conversation; with no record, or a null first record, the activity
     * finishes. Otherwise isRemove takes the stored flag and group info is fetched, whose handler
     * rewrites that flag in the database for the next call.
     */
    private void getConversationData() {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        if (conversationBeans != null && conversationBeans.size() > 0) {
            ConversationBean conversationBean = conversationBeans.get(0);
            if (conversationBean != null) {
                isRemove = conversationBean.getRemove();
                getGroupInfo();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Fetches the message named by a broadcast, or the latest stored message when the broadcast
     * carries no id, then either updates the listed row with that id or appends a new row. A
     * status change to an own message arriving this way therefore updates it instead of adding a
     * duplicate.
     */
    private void getNewMessage(String chatMessageId) {
        List<ChatMessageBean> chatMessageBeans;
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if (!TextUtils.isEmpty(chatMessageId)) {
            chatMessageBeans = dbController.getMessageById(SpUtil.getUserId(), conversationId, chatMessageId);
        } else {
            chatMessageBeans = dbController.getLastMessage(SpUtil.getUserId(), conversationId);
        }
        if (chatMessageBeans != null && chatMessageBeans.size() > 0) {
            ChatMessageBean chatMessageBean = chatMessageBeans.get(0);
            if (chatMessageBean != null) {
                int position = hasExistsMessage(chatMessageBean.getChatMessageId());
                if (position != -1) {
                    updateSendMessage(chatMessageBean, position);
                } else {
                    addReceiveAndSendMessage(chatMessageBean);
                }
            }
        }
    }

    /**
     * Listens for the message-received action and ignores broadcasts for other conversations; the
     * conversation id extra is expected to be present, since equals is called on it.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        //实现onReceive，当手动调用sendBroadcast会被扑获
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")) {
                String conversationId = intent.getStringExtra(ImConstant.CONVERSATION_ID);
                String chatMessageId = intent.getStringExtra(ImConstant.CHATMESSAGE_ID);
                if (!conversationId.equals(LiveChatRoomActivity.this.conversationId)) {
                    return;
                }
                getNewMessage(chatMessageId);
            }
        }
    }


    /**
     * Unregisters and clears the held receiver so registerReceiver can create a fresh one; a
     * second call does nothing.
     */
    private void unregisterReceiver() {
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
            messageBroadcastReceiver = null;
        }
    }

    /**
     * Creates and registers a receiver only when none is held, so the initView and onResume calls
     * leave at most one registered.
     */
    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
            // 实例化过滤器并设置要过滤的广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
            mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Uploads a single file through the presenter as a one-item list; the outcome comes back in
     * uploadCommonManySuccess or uploadCommonManyFail.
     */
    private void uploadCommonMany(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        getPresenter().uploadCommonMany(mContext, files);
    }

    /**
     * Shows the loading dialog and asks the presenter for stream details; judgeStreamMoreEnd or
     * judgeStreamMoreFail closes the dialog.
     */
    private void judgeStreamMore(String endTime) {
        if (!TextUtils.isEmpty(endTime)) {
            showLoadingDialog();
            getPresenter().judgeStreamMore(mContext, endTime);
        }
    }

    /**
     * Turns the first uploaded item into an image message and sends it, then drops the queue head
     * and starts the next upload. Width, height and size arrive as strings and are parsed, so a
     * non-numeric value throws NumberFormatException before the message is sent or the queue
     * advances. Example: with three queued images, each success sends one message and starts the
     * next until the queue is empty.
     */
    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        List<UploadCommonManyBean.ListBean> listBeans = bean.getList();
        if (listBeans != null && listBeans.size() > 0) {
            UploadCommonManyBean.ListBean listBean = listBeans.get(0);
            if (listBean != null) {
                ChatImageMessageSendBean sendBean = new ChatImageMessageSendBean();
                sendBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
                sendBean.setFileWidth(Double.parseDouble(listBean.getWidth()));
                sendBean.setRemotePath(listBean.getUrl());
                sendBean.setFileHeight(Double.parseDouble(listBean.getHeight()));
                sendBean.setFileSize(Integer.parseInt(listBean.getSize()));
                sendBean.setName(listBean.getName());
                sendImageGroupMessage(sendBean);
                if (needSendImages.size() > 0) {
                    needSendImages.remove(0);
                }
                if (needSendImages.size() > 0) {
                    uploadCommonMany(needSendImages.get(0));
                }
            }
        }
    }

    /**
     * Lets the user pick either a product or a market item; each choice opens its own share dialog
     * below.
     */
    private void showSelectShareCommondity() {
        new AlertShareCommodity().setOnAlertShareCommodityListener(new AlertShareCommodity.OnAlertShareCommodityListener() {
            @Override
            public void onProductShare(ShareProductInfoBean bean) {
                showShareProduct(bean);
            }

            @Override
            public void onMarketShare(IndexShowGoodsListBean.GoodsListBean bean) {
                showShareMarket(bean);
            }
        }).show(getSupportFragmentManager(), "showSelectShareCommodity");
    }

    /**
     * Product share dialog: share-to-circle strips the indent string from the title and opens the
     * release screen with the bean as JSON and mode 1; the two Wechat entries go through
     * startShare; sharing here keeps the bean and uploads its local picture, which then goes out
     * as an image message through uploadCommonManySuccess.
     */
    private void showShareProduct(ShareProductInfoBean bean) {
        new AlertShareProduct(bean).setShowHere(true).setOnShareListener(new AlertShareProduct.OnShareListener() {
            @Override
            public void shareFxq(ShareBean shareBean) {
                if (shareBean == null) return;

                // replaceAll treats the indent resource as a regular expression, and the title
                // must be non-null here.
                shareBean.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
                ShareCircleCommodityReleaseActivity.launcher(mContext, GsonUtil.buildGson().toJson(shareBean), 1);
            }

            @Override
            public void shareWxFriend(ShareBean shareBean) {
                startShare(ShareSDK.getPlatform(Wechat.NAME), shareBean);
            }

            @Override
            public void shareCommand(ShareBean shareBean) {
            }

            @Override
            public void shareWxSpace(ShareBean shareBean) {
                startShare(ShareSDK.getPlatform(WechatMoments.NAME), shareBean);
            }

            @Override
            public void shareHere(ShareBean shareBean) {
                if (shareBean == null) return;
                currentShareBean = shareBean;
                if (mShareBean != null) {
                    mShareBean = null;
                }
                // Nothing is sent when the share has no local picture path or the file does not
                // exist.
                if (TextUtils.isEmpty(currentShareBean.getLocalPicUrl())) return;
                File file = new File(currentShareBean.getLocalPicUrl());
                if (file.exists()) {
                    uploadCommonMany(file);
                }
            }
        }).show(getSupportFragmentManager(), "showShareProduct");
    }

    /**
     * Market share dialog: the same circle and Wechat choices as the product dialog, with mode 2
     * for the release screen, while sharing here sends a link card built from the title, image,
     * link and description instead of uploading a picture.
     */
    private void showShareMarket(IndexShowGoodsListBean.GoodsListBean bean) {
        new AlertShareMarket().setGoodsListBean(bean).setOnAlertShareMarketListener(new AlertShareMarket.OnAlertShareMarketListener() {
            @Override
            public void shareFxq(ShareBean shareBean) {
                if (shareBean == null) return;

                shareBean.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
                ShareCircleCommodityReleaseActivity.launcher(mContext, GsonUtil.buildGson().toJson(shareBean), 2);
            }

            @Override
            public void shareWxFriend(ShareBean shareBean) {
                startShare(ShareSDK.getPlatform(Wechat.NAME), shareBean);
            }

            @Override
            public void shareWxSpace(ShareBean shareBean) {
                startShare(ShareSDK.getPlatform(WechatMoments.NAME), shareBean);
            }

            @Override
            public void shareHere(ShareBean shareBean) {
                if (shareBean == null) return;
                ChatMarketMessageSendBean sendBean = new ChatMarketMessageSendBean();
                sendBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
                sendBean.setLinkTitle(shareBean.getTitle());
                sendBean.setLinkIcon(shareBean.getImageUrl());
                sendBean.setLink(shareBean.getLinkUrl());
                sendBean.setLinkDesc(shareBean.getDes());
                sendGroupGoodsMessage(sendBean);
            }
        }).show(getSupportFragmentManager(), "showShareMarket");
    }

    /**
     * Shares a web page to the given platform; when the client app is not installed it shows an
     * install prompt and returns. The title is cleaned of the indent string as in the share
     * dialogs. Only errors are reported, on the UI thread, with the error code and the throwable's
     * message.
     */
    private void startShare(Platform plat, ShareBean shareBean) {
        if (!plat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageUrl(shareBean.getImageUrl());
        String title = shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), "");
        sp.setTitle(title);
        sp.setText(shareBean.getDes());
        sp.setUrl(shareBean.getLinkUrl());

        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                runOnUiThread(() -> ToastUtil.show(getString(R.string.share_fail) + i + "\n" + throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        plat.share(sp);
    }

    /**
     * Latest text of the input box, kept by the TextWatcher; null until the first edit.
     */
    private String inputText;

    /**
     * Queues picked or captured images that exist on disk. wasEmpty is read before adding, so a
     * new upload chain starts only when none is running; images added while uploads are in
     * progress join the queue and the success or fail callback reaches them. Example: picking 3
     * images with an empty queue uploads the first now and the other two in turn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            boolean wasEmpty = needSendImages.isEmpty();
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // 图片选择结果回调
                if (images != null && images.size() > 0) {
                    for (LocalMedia image : images) {
                        String path = StringUtils.getImagePath(image);
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                needSendImages.add(file);
                            }
                        }
                    }
                    if (wasEmpty && needSendImages.size() > 0) {
                        uploadCommonMany(needSendImages.get(0));
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    for (LocalMedia image : images) {
                        String path = StringUtils.getImagePath(image);
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {
                                needSendImages.add(file);
                            }
                        }
                    }
                    if (wasEmpty && needSendImages.size() > 0) {
                        uploadCommonMany(needSendImages.get(0));
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadCommonManyEnd() {

    }

    /**
     * Drops the failed file, tells the user, and moves on to the next queued image so one failure
     * does not stall the rest.
     */
    @Override
    public void uploadCommonManyFail() {
        if (needSendImages.size() > 0) {
            needSendImages.remove(0);
        }
        ToastUtil.show("图片发送失败");
        if (needSendImages.size() > 0) {
            uploadCommonMany(needSendImages.get(0));
        }
    }

    /**
     * Needs stream name, signature and time all non-empty, otherwise returns without setting a
     * URL. The owner gets an RTMP push URL carrying the signature and time as query parameters;
     * other members get an FLV play URL built from the stream name, and startLivePull is called at
     * once.
     */
    @Override
    public void judgeStreamMoreSuccess(JudgeStreamMoreBean bean) {
        if (bean == null) return;

        String cdnAppName = bean.getStreamName();
        String txSecret = bean.getTxSecret();
        String txTime = bean.getTxTime();
        if (TextUtils.isEmpty(cdnAppName) || TextUtils.isEmpty(txSecret) || TextUtils.isEmpty(txTime)) {
            return;
        }

        if (mIsGroupOwner) {
            mRtmpURL = String.format(Locale.CHINA, "rtmp://%1$s/live/%2$s?txSecret=%3$s&txTime=%4$s", "push.live.example", cdnAppName, txSecret, txTime);
        } else {
            mFlvUrl = String.format(Locale.CHINA, "http://%1$s/live/%2$s.flv", "play.live.example", cdnAppName);
            startLivePull();
        }
    }

    /**
     * Both the end and the fail callback close the loading dialog opened by judgeStreamMore.
     */
    @Override
    public void judgeStreamMoreFail() {
        closeLoadingDialog();
    }

    @Override
    public void judgeStreamMoreEnd() {
        closeLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_chat_room;
    }

    /**
     * Presenter that serves uploadCommonMany and judgeStreamMore and reports back through the
     * LiveChatRoomContract.View methods in this class.
     */
    @NonNull
    @Override
    public LiveChatRoomPresenter createPresenter() {
        return new LiveChatRoomPresenter();
    }
}
