/*
 * Shows one 1:1 or group conversation from the local database and sends new messages from it. Each
 * stored ChatMessageBean becomes a row bean chosen by body type and sender; newMessage builds
 * outgoing messages, and send stores and shows them and hands them to ImHelper below Android 8.0
 * or to ImLettuceHelper otherwise, whose callback updates the same row. Media go one at a time:
 * `uploading` holds the message whose upload runs, `waiting` and `picked` queue the rest, and a
 * finished or failed upload clears it and starts the next. A received-message broadcast for this
 * conversation, or for history, reloads the newest page.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityChatRoomBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.ChatRoomAdapter;
import com.fennorex.quanclubs.ui.alert.AlertSetFontSize;
import com.fennorex.quanclubs.im.model.*;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView;
import com.fennorex.quanclubs.interfaces.ChatFunctionListener;
import com.fennorex.quanclubs.interfaces.IOnSmallGameClick;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.im.widget.ChatInputBottomBar;
import com.fennorex.quanclubs.mvp.contract.ChatRoomContract;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.OssUploadFileBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;
import com.fennorex.quanclubs.mvp.presenter.ChatRoomPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.GiveRedPacketActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.ReceiveRedPacketActivity;
import com.fennorex.quanclubs.ui.alert.AlertChatFunctionMenu;
import com.fennorex.quanclubs.ui.alert.AlertRedPackets;
import com.fennorex.quanclubs.ui.alert.AlertSelectShareCommondity;
import com.fennorex.quanclubs.ui.alert.AlertSmallGame;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The 1:1 and group chat screen. Messages are read from CHAT_MESSAGE_BEAN, new ones are stored there
 * first (status 1) and then LPUSHed (1:1) or PUBLISHed on IMGROUP (group); the send result turns the
 * row into status 2 (sent) or 3 (failed). Media are uploaded first and sent with their remote path.
 */
public class ChatRoomActivity extends MvpActivity<ActivityChatRoomBinding, ChatRoomPresenter> implements ChatRoomContract.View {

    /**
     * Opens the chat for conversationId; isGroup picks the group paths (member list, games,
     * sign-in, mentions, group sending) over the 1:1 ones.
     */
    public static void launcher(Context context, String conversationId, boolean isGroup) {
        context.startActivity(new Intent(context, ChatRoomActivity.class).putExtra(ImConstant.CONVERSATION_ID, conversationId).putExtra(ImConstant.IS_GROUP, isGroup));
    }

    /**
     * shareBean is a ShareBean JSON; the chat then offers it as a link to send (row type 12).
     */
    public static void launcher(Context context, String conversationId, String shareBean, boolean isGroup) {
        // The extra key "shareBean" is the one initView reads back; any other key leaves the link
        // unshown.
        context.startActivity(new Intent(context, ChatRoomActivity.class).putExtra(ImConstant.CONVERSATION_ID, conversationId)
                .putExtra("shareBean", shareBean).putExtra(ImConstant.IS_GROUP, isGroup));
    }

    /**
     * Row bean classes by body type: [0] own message, [1] received message.
     */
    private static final Map<Integer, Class<?>[]> ROWS = new HashMap<>();

    static {
        // toRow reads this map: index 0 for rows whose uid is the current user, index 1 otherwise,
        // and a body type with no entry becomes a ChatGroupSystemMessageBean. Withdraw and red-bag
        // notice rows map to one class for either sender.
        ROWS.put(ImConstant.TEXT_BODY_TYPE, new Class<?>[]{ChatTextMessageSendBean.class, ChatTextMessageReceiveBean.class});
        ROWS.put(ImConstant.IMAGE_BODY_TYPE, new Class<?>[]{ChatImageMessageSendBean.class, ChatImageMessageReceiveBean.class});
        ROWS.put(ImConstant.AUDIO_BODY_TYPE, new Class<?>[]{ChatAudioMessageSendBean.class, ChatAudioMessageReceiveBean.class});
        ROWS.put(ImConstant.FILE_BODY_TYPE, new Class<?>[]{ChatFileMessageSendBean.class, ChatFileMessageReceiveBean.class});
        ROWS.put(ImConstant.COMMONDITY_BODY_TYPE, new Class<?>[]{ChatCommondityMessageSendBean.class, ChatCommondityMessageReceiveBean.class});
        ROWS.put(ImConstant.GIF_BODY_TYPE, new Class<?>[]{ChatGifMessageSendBean.class, ChatGifMessageReceiveBean.class});
        ROWS.put(ImConstant.VIDEO_BODY_TYPE, new Class<?>[]{ChatVideoMessageSendBean.class, ChatVideoMessageReceiveBean.class});
        ROWS.put(ImConstant.WITHDRAW_BODY_TYPE, new Class<?>[]{ChatWithdrawMessageBean.class, ChatWithdrawMessageBean.class});
        ROWS.put(ImConstant.MARKET_BODY_TYPE, new Class<?>[]{ChatMarketMessageSendBean.class, ChatMarketMessageReceiveBean.class});
        ROWS.put(ImConstant.CHAT_RECORD_TYPE, new Class<?>[]{ChatRecordMessageSendBean.class, ChatRecordMessageReceiveBean.class});
        ROWS.put(ImConstant.CHAT_RED_BAG_TYPE, new Class<?>[]{ChatRedBagMessageSendBean.class, ChatRedBagMessageReceiveBean.class});
        ROWS.put(ImConstant.CHAT_RED_BAG_NOTICE_TYPE, new Class<?>[]{ChatRedBagNoticeBean.class, ChatRedBagNoticeBean.class});
        ROWS.put(ImConstant.CHAT_GAME_TYPE, new Class<?>[]{ChatGameMessageSendBean.class, ChatGameMessageReceiveBean.class});
    }

    /**
     * Request codes matched in onActivityResult next to the literal 1001 used for the red-packet
     * result and the PictureConfig album and camera codes, so each must differ from those.
     */
    private static final int REQUEST_FILE = 2001;
    private static final int REQUEST_REMIND = 2002;
    /**
     * Files above this size (101 MB) are not sent.
     */
    private static final long FILE_LIMIT = 101L * 1024 * 1024;

    private String conversationId;
    private boolean isGroup;
    private String shareBean;
    private ChatRoomAdapter mAdapter;
    /**
     * The adapter's backing list: getChatMessageData refills this same instance and showMessage
     * edits it in place, so both must keep using it rather than replacing it.
     */
    private List<MultiItemEntity> chatMessageList = new ArrayList<>();
    private DbController dbController;
    /**
     * pageCount is the page index passed to getChatMessagePageQuery with pageSize rows per page:
     * reset to 0 on a full reload and raised by one per pull-to-refresh, so the third pull asks
     * for page 3.
     */
    private int pageCount = 0;
    private int pageSize = 20;
    /**
     * clickContent toggles ids in selectMessageIdList only while multipleSelect is on;
     * setMultipleSelect empties the list both on entering and on leaving the mode.
     */
    private boolean multipleSelect = false;
    private List<String> selectMessageIdList = new ArrayList<>();
    /**
     * uids picked with "@" for the next group text.
     */
    private List<String> atList = new ArrayList<>();
    /**
     * The media message waiting for its upload to finish.
     */
    private ChatMessageBean uploading;
    /**
     * Pictures and videos picked together in the album, each sent as a message of its own.
     */
    private List<LocalMedia> picked = new ArrayList<>();
    /**
     * Voice notes, files and goods cards made while another upload was waiting, started in turn.
     */
    private List<Runnable> waiting = new ArrayList<>();
    /**
     * Registered in initView and unregistered in onDestroy, which nulls it so a second unregister
     * is skipped.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * The wallet balance, the most a red packet may hold.
     */
    private double maxMoney;

    @Override
    protected void initView() {
        // Empty instead of null when the extra is missing, so the later equals, split and string
        // building never meet null.
        conversationId = TextUtils.isEmpty(getIntent().getStringExtra(ImConstant.CONVERSATION_ID)) ? "" : getIntent().getStringExtra(ImConstant.CONVERSATION_ID);
        isGroup = getIntent().getBooleanExtra(ImConstant.IS_GROUP, false);
        shareBean = getIntent().getStringExtra("shareBean");
        dbController = DbController.getInstance(mContext);

        // The title is the nickname of the first stored conversation row for this user and id;
        // when none exists or its nickname is empty the id itself is shown.
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        String title = conversationBeans != null && conversationBeans.size() > 0 ? conversationBeans.get(0).getNickName() : "";
        mViewBinding.tvTitle.setText(TextUtils.isEmpty(title) ? conversationId : title);
        // Member management and the small-game entry are offered in groups only.
        mViewBinding.rlGroupMembers.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        mViewBinding.llSmallGameRound.setVisibility(isGroup ? View.VISIBLE : View.GONE);

        mAdapter = new ChatRoomAdapter(chatMessageList);
        mViewBinding.rvChatMessage.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds chatMessageList itself, so later edits to that list plus a notify call
        // are enough to redraw.
        mAdapter.bindToRecyclerView(mViewBinding.rvChatMessage);

        registerReceiver();
        getChatMessageData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 签到 is offered while the group's sign-in is on (IM_<groupId> info.signIn 1, the owner's Sign_Switch)
        if (isGroup) getGroupInfo(value -> {
            // An empty value, or JSON with no info part, hides the sign-in button, so a failed
            // read leaves it hidden.
            GroupInfoBean info = TextUtils.isEmpty(value) ? null : GsonUtil.buildGson().fromJson(value, GroupInfoBean.class);
            findViewById(R.id.tv_sign_in).setVisibility(info != null && info.getInfo() != null && info.getInfo().getSignIn() == 1 ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * One page of this conversation from the local database, oldest first; a load-more page goes on
     * top of what is shown.
     */
    private void getChatMessageData(boolean isLoadMore) {
        // A load-more only moves the page index; a full reload restarts at page 0, empties the
        // list and marks the whole conversation read for this user.
        if (isLoadMore) {
            pageCount++;
        } else {
            pageCount = 0;
            chatMessageList.clear();
            dbController.updateAsRead(SpUtil.getUserId(), conversationId);
        }
        List<ChatMessageBean> chatMessageBeans = dbController.getChatMessagePageQuery(SpUtil.getUserId(), conversationId, pageCount, pageSize);
        // The pull-to-refresh spinner is stopped before the early return below, so an empty page
        // does not leave it running.
        mViewBinding.swipeRefresh.setRefreshing(false);
        // Only an empty load-more stops here with a toast; an empty first load goes on and shows
        // an empty list, or just the pending share row.
        if ((chatMessageBeans == null || chatMessageBeans.size() == 0) && isLoadMore) {
            ToastUtil.show(R.string.no_more_data);
            return;
        }
        List<MultiItemEntity> pageMessages = new ArrayList<>();
        if (chatMessageBeans != null) {
            // The query's order is reversed to get the display order; a row that toRow returns as
            // null is left out.
            Collections.reverse(chatMessageBeans);
            for (ChatMessageBean chatMessageBean : chatMessageBeans) {
                MultiItemEntity row = toRow(chatMessageBean);
                if (row != null) pageMessages.add(row);
            }
        }
        // The pending share link sits below the stored messages on full reloads only, until
        // sendUrl clears shareBean.
        if (!isLoadMore && !TextUtils.isEmpty(shareBean)) {
            pageMessages.add(GsonUtil.buildGson().fromJson(shareBean, ChatSendUrlBean.class));
        }
        // For a load-more the new page goes above the rows already shown: with 20 shown and 20
        // more loaded, the new ones take positions 0 to 19 and the old ones 20 to 39.
        pageMessages.addAll(isLoadMore ? chatMessageList : new ArrayList<>());
        // The old rows are copied into pageMessages before this clear; swapping the two steps
        // would lose them, because chatMessageList is the list the adapter shows.
        chatMessageList.clear();
        chatMessageList.addAll(pageMessages);
        mAdapter.setNewData(chatMessageList);
        if (!isLoadMore) {
            // Only a full reload scrolls to the last row.
            mViewBinding.rvChatMessage.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * The stored row as the list row of its body type. The row beans carry the same field names as
     * the stored row, so a Gson copy fills them (own rows keep their status, 3 = failed).
     */
    private MultiItemEntity toRow(ChatMessageBean chatMessageBean) {
        // With no entry in ROWS the row is shown as a group system message filled from the same
        // fields.
        Class<?>[] rows = ROWS.get(chatMessageBean.getBodyType());
        if (rows == null) {
            return GsonUtil.buildGson().fromJson(GsonUtil.buildGson().toJson(chatMessageBean), ChatGroupSystemMessageBean.class);
        }
        // Ownership compares the stored uid string with the current user id as text: user 1005 and
        // uid "1005" pick ROWS index 0, any other uid picks index 1.
        boolean mine = String.valueOf(SpUtil.getUserId()).equals(chatMessageBean.getUid());
        // Working on a JsonObject lets the game fields below be added before the row bean is
        // filled.
        JsonObject row = GsonUtil.buildGson().toJsonTree(chatMessageBean).getAsJsonObject();
        if (chatMessageBean.getBodyType() == ImConstant.CHAT_GAME_TYPE) {
            // a game row: its sender owns the game, the stored row keeps the player count in redBagId
            row.addProperty("nOwner", chatMessageBean.getUid());
            row.addProperty("nMember", chatMessageBean.getRedBagId());
        }
        return (MultiItemEntity) GsonUtil.buildGson().fromJson(row, rows[mine ? 0 : 1]);
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh loads the next page above the current rows instead of reloading.
        mViewBinding.swipeRefresh.setOnRefreshListener(() -> getChatMessageData(true));
        mViewBinding.llSmallGameRound.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SmallGameRoundActivity.launcher(mContext, conversationId);
            }
        });
        findViewById(R.id.tv_sign_in).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The sign-in request goes through the presenter with the command "Sign_Apply";
                // signApplySuccess and signApplyFail only show a toast.
                getPresenter().signApply(mContext, "Sign_Apply", conversationId, SpUtil.getUserId());
            }
        });
        mViewBinding.rlGroupMembers.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                GroupManageActivity.launcher(mContext, conversationId);
            }
        });
        mViewBinding.rlCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                setMultipleSelect(false);
            }
        });
        mViewBinding.ivChatDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Deleting reads selectMessageIdList before setMultipleSelect(false) empties it;
                // the reload then drops the removed rows.
                dbController.deleteMultipleChatMessage(SpUtil.getUserId(), selectMessageIdList);
                setMultipleSelect(false);
                getChatMessageData(false);
            }
        });
        mViewBinding.ivChatForward.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (selectMessageIdList.size() <= 0) {
                    ToastUtil.show(R.string.please_select);
                    return;
                }
                // forwardConversationId is a static in ImConstant set before the share list opens;
                // one id is passed as is, several go as a JSON array together with the chat title.
                ImConstant.forwardConversationId = conversationId;
                if (selectMessageIdList.size() == 1) {
                    ChatShareListActivity.launcher(mContext, selectMessageIdList.get(0));
                } else {
                    ChatShareListActivity.launcher(mContext, GsonUtil.buildGson().toJson(selectMessageIdList), mViewBinding.tvTitle.getText().toString());
                }
                setMultipleSelect(false);
            }
        });
        mViewBinding.ivChatCollection.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (selectMessageIdList.size() <= 0) {
                    ToastUtil.show(R.string.please_select);
                    return;
                }
                // Collecting also has to run before setMultipleSelect(false) clears the selection.
                collect(selectMessageIdList);
                setMultipleSelect(false);
            }
        });

        // an "@" typed in a group chat picks the member to mention
        if (isGroup) mViewBinding.cibbChatInput.getEtChatInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when one character is added and it is '@': typing "@" has count 1 and
                // opens the member picker, while appending "@Ann " from a long press adds 5
                // characters at once and does not.
                if (count == 1 && s.charAt(start) == '@') ChatRemindActivity.launcherForResult(mActivity, conversationId, REQUEST_REMIND);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mViewBinding.cibbChatInput.setOnChatInputListener(new ChatInputBottomBar.OnChatInputListener() {
            @Override
            public void sendTextMessage(String text) {
                ChatMessageBean message = newMessage(ImConstant.TEXT_BODY_TYPE);
                message.setText(text);
                // A group text with mentions carries a copy of atList in ext as emAtlist and asks
                // the presenter to push a notice to those users; atList is then emptied so the
                // next text mentions nobody.
                if (isGroup && atList.size() > 0) {
                    ConversationExtBean extBean = new ConversationExtBean();
                    extBean.setEmAtlist(new ArrayList<>(atList));
                    message.setExt(GsonUtil.buildGson().toJson(extBean));
                    getPresenter().messagePush(mContext, text, conversationId, extBean.getEmAtlist(), SpUtil.getNickName());
                    atList.clear();
                }
                send(message);
            }

            @Override
            public boolean sendRecordMessage(View v, MotionEvent event) {
                return mViewBinding.voiceRecorder.onPressToSpeakBtnTouch(v, event, new ChatVoiceRecorderView.VoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, long voiceTimeLength) {
                        // whenFree queues the start, so the recording waits until any running
                        // upload ends.
                        whenFree(() -> {
                            uploading = newMessage(ImConstant.AUDIO_BODY_TYPE);
                            uploading.setLocalUrl(voiceFilePath);
                            // Duration goes in whole seconds, cut down: a 2,900 ms recording is
                            // stored as 2.
                            uploading.setDuration((int) (voiceTimeLength / 1000));
                            getPresenter().uploadAmr(mContext, new File(voiceFilePath));
                        });
                    }
                });
            }

            @Override
            public void selectPhotoAlbum() {
                PictureSelectUtil.startSelectPictureVideo(mActivity, 60); // images, GIFs and a video
            }

            @Override
            public void selectPhotoCamera() {
                PictureSelectUtil.startTakePicture(mActivity);
            }

            @Override
            public void selectFile() {
                FileSelectActivity.launcherForResult(mActivity, REQUEST_FILE);
            }

            @Override
            public void shareCommodity() {
                // the picked product goes as a goods card (body type 5): the card's picture uploaded, its page in localUrl
                new AlertSelectShareCommondity().setShareCommondityListener(infoBean -> whenFree(() -> {
                    uploading = newMessage(ImConstant.COMMONDITY_BODY_TYPE);
                    // openCommondity strips this same prefix to get the goods id back, so both
                    // places depend on ImConstant.COMMONDITY_SHARE_URL.
                    uploading.setLocalUrl(ImConstant.COMMONDITY_SHARE_URL + infoBean.getGoodsId());
                    uploading.setLinkTitle(infoBean.getGoodsName());
                    List<File> files = new ArrayList<>();
                    files.add(new File(infoBean.getLocalPicUrl()));
                    getPresenter().uploadCommonMany(mContext, files);
                })).show(getSupportFragmentManager(), "shareCommodity");
            }

            @Override
            public void setFontSize() {
                // A new font size redraws every row through notifyDataSetChanged.
                new AlertSetFontSize().setOnSetFontSize(() -> mAdapter.notifyDataSetChanged())
                        .show(getSupportFragmentManager(), "setFontSize");
            }

            @Override
            public void sendRedBag() {
                // Starts the red-packet chain: getMoneyInfoSuccess asks for player info, and
                // getPlayerInfoSuccess opens GiveRedPacketActivity with the balance and stock.
                getPresenter().getMoneyInfo(mContext, String.valueOf(SpUtil.getUserId()));
            }

            @Override
            public void smallGame() {
                new AlertSmallGame().setGroupId(conversationId).setIOnSmallGameClick(new IOnSmallGameClick() {
                    @Override
                    public void gameRecord() {
                        GameRecordActivity.launcher(mContext);
                    }

                    @Override
                    public void startGame(String configId, int src) {
                        // The game's src is passed as the player count and configId as the owner
                        // argument of openGame.
                        openGame(src, configId);
                    }
                }).show(getSupportFragmentManager(), "smallGame");
            }

            @Override
            public void messageReport() {
                // A report takes every stored message of this conversation for this user as a JSON
                // array, along with how many there are.
                List<ChatMessageBean> evidence = dbController.searchChatMessageBeanBy(SpUtil.getUserId(), conversationId);
                ChatReportReasonActivity.launcher(mContext, GsonUtil.buildGson().toJson(evidence), evidence.size());
            }
        });

        mAdapter.setOnChatAdapterListener(new ChatRoomAdapter.OnChatAdapterListener() {
            @Override
            public void onViewFile(String displayName, String remotePath, String chatMessageId) {
                FileReaderViewActivity.launcher(mContext, remotePath, displayName);
            }

            @Override
            public void onViewBigImage(String remotePath, String chatMessageId) {
                List<String> images = new ArrayList<>();
                images.add(remotePath);
                PictureSelectUtil.imagePreview(mActivity, images, 0);
            }

            @Override
            public void onClickAvatar(String uid, String chatMessageId, boolean fromChat) {
                // In a group the group id goes along with the uid; a 1:1 chat passes an empty
                // string.
                ViewPersonalActivity.launcher(mContext, isGroup ? conversationId : "", uid);
            }

            @Override
            public void clickRedBag(String chatMessageId, int redBagId, String redBagTitle, int redBagStatus, String senderNickName, String senderAvatar) {
                // Status 1 opens the receive details screen at once; any other status shows the
                // packet dialog, whose callback updates the stored row and reloads on the main
                // thread whatever thread it is called from.
                if (redBagStatus == 1) {
                    ReceiveRedPacketActivity.launcher(mContext, String.valueOf(redBagId), senderAvatar, senderNickName, redBagTitle);
                    return;
                }
                AlertRedPackets.buildPacketDialog(senderAvatar, senderNickName, redBagStatus, redBagTitle, chatMessageId, redBagId, (messageId, type) -> {
                    dbController.updateMessage(messageId, type, conversationId, SpUtil.getUserId());
                    runOnUiThread(() -> getChatMessageData(false));
                }).show(getSupportFragmentManager(), "redPackets");
            }

            @Override
            public void clickContent(String chatMessageId) {
                if (!multipleSelect) return;
                if (selectMessageIdList.contains(chatMessageId)) {
                    selectMessageIdList.remove(chatMessageId);
                } else {
                    selectMessageIdList.add(chatMessageId);
                }
                mAdapter.updateData(true, selectMessageIdList);
            }

            @Override
            public void longClickMessage(int position, View view) {
                // Guards against a position outside the list; the menu is built from the id read
                // off the row.
                if (position < 0 || position >= chatMessageList.size()) return;
                showFunctionMenu(rowId(chatMessageList.get(position)), view);
            }

            @Override
            public void openCommondity(String localUrl, String chatMessageId) {
                if (localUrl != null && localUrl.startsWith(ImConstant.COMMONDITY_SHARE_URL)) {
                    ProductDetailsActivity.launcher(mContext, localUrl.substring(ImConstant.COMMONDITY_SHARE_URL.length()));
                }
            }

            @Override
            public void openVideo(String remotePath, String thumbnailRemotePath, String chatMessageId) {
                AudioVideoPlayerActivity.launcher(mContext, remotePath, "");
            }

            @Override
            public void longClickRemind(String uid, String nickName) {
                // Mentions work in groups only and add a uid once; the appended "@name " text is
                // several characters, so the '@' watcher does not open the picker for it.
                if (!isGroup || atList.contains(uid)) return;
                atList.add(uid);
                ((EditText) mViewBinding.cibbChatInput.findViewById(R.id.et_chat_input)).append("@" + nickName + " ");
            }

            @Override
            public void audioSinglePlay(String chatMessageId) {
                mAdapter.startAudioPlay(chatMessageId);
            }

            @Override
            public void audioPlayContinuously(String chatMessageId) {
                mAdapter.startAudioPlay(chatMessageId);
            }

            @Override
            public void clickGame(int nMember, String nOwner) {
                // The owner opens the game directly with nMember as the player count; anyone else
                // asks to join first, and gameJoinSuccess opens it.
                if (String.valueOf(SpUtil.getUserId()).equals(nOwner)) openGame(nMember, nOwner);
                else getPresenter().gameJoin(mContext, "Game_Join", conversationId, String.valueOf(SpUtil.getUserId()), nOwner, nMember);
            }

            @Override
            public void resendTextMessage(ChatTextMessageSendBean bean) {
                // Every resend handler reloads the stored row by id and sends it again under the
                // same id, so showMessage replaces the failed row instead of adding one.
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendImageMessage(ChatImageMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendVideoMessage(ChatVideoMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendFileMessage(ChatFileMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendAudioMessage(ChatAudioMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendRedBagMessage(ChatRedBagMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendGifMessage(ChatGifMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendCommondityMessage(ChatCommondityMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void resendMarketMessage(ChatMarketMessageSendBean bean) {
                resend(bean.getChatMessageId());
            }

            @Override
            public void sendUrl() {
                // shareBean is cleared before the reload below, otherwise getChatMessageData would
                // add the link row again after it was sent; the link itself goes as a market-type
                // message.
                ShareBean bean = GsonUtil.buildGson().fromJson(shareBean, ShareBean.class);
                shareBean = null;
                ChatMessageBean message = newMessage(ImConstant.MARKET_BODY_TYPE);
                message.setLinkTitle(bean.getTitle());
                message.setLinkIcon(bean.getImageUrl());
                message.setLinkDesc(bean.getDes());
                message.setLink(bean.getLinkUrl());
                send(message);
                getChatMessageData(false);
            }
        });
    }

    private String rowId(MultiItemEntity row) {
        // Reads chatMessageId by turning the row into a JSON tree, which works across all row bean
        // classes; a row without that field, or with it null, gives "".
        JsonElement id = GsonUtil.buildGson().toJsonTree(row).getAsJsonObject().get("chatMessageId");
        return id == null || id.isJsonNull() ? "" : id.getAsString();
    }

    /**
     * Long press on a row: copy (text), delete, withdraw (own messages), forward, multi-select,
     * share.
     */
    private void showFunctionMenu(String chatMessageId, View view) {
        // Without a stored row for the id no menu opens. Copy is offered for text only, withdraw
        // for the user's own messages that are not withdraw notices, and forward for everything
        // but withdraw notices.
        List<ChatMessageBean> beans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);
        if (beans == null || beans.size() == 0) return;
        ChatMessageBean bean = beans.get(0);
        boolean mine = String.valueOf(SpUtil.getUserId()).equals(bean.getUid());
        new AlertChatFunctionMenu()
                .setAnchorView(view)
                .setChatMessageId(chatMessageId)
                .setCopyContent(bean.getText())
                .setCanCopy(bean.getBodyType() == ImConstant.TEXT_BODY_TYPE)
                .setCanShare(false)
                .setCanWithdrawal(mine && bean.getBodyType() != ImConstant.WITHDRAW_BODY_TYPE)
                .setWithdrawalContent(chatMessageId)
                .setForward(bean.getBodyType() != ImConstant.WITHDRAW_BODY_TYPE)
                .setMultipleSelect(true)
                .setSend(mine)
                .setChatFunctionListener(new ChatFunctionListener() {
                    @Override
                    public void shareWeChat(String messageId) {
                    }

                    @Override
                    public void withdrawMessage(String fromId, String messageId) {
                        withdraw(fromId);
                    }

                    @Override
                    public void deleteMessage(String messageId) {
                        dbController.deleteChatMessageById(SpUtil.getUserId(), messageId);
                        getChatMessageData(false);
                    }

                    @Override
                    public void multipleSelect() {
                        setMultipleSelect(true);
                    }

                    @Override
                    public void forwardMessage(String messageId) {
                        ImConstant.forwardConversationId = conversationId;
                        ChatShareListActivity.launcher(mContext, messageId);
                    }

                    @Override
                    public void onCopy(String content) {
                        // Copies only when the clipboard service is there and the text is
                        // non-empty.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cmb != null && !TextUtils.isEmpty(content)) {
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
                            ToastUtil.show(R.string.copy_success);
                        }
                    }
                })
                .show(getSupportFragmentManager(), "chatFunction");
    }

    private void setMultipleSelect(boolean select) {
        multipleSelect = select;
        // Both entering and leaving the mode start with an empty selection; the bottom action bar
        // and the input bar swap visibility.
        selectMessageIdList.clear();
        mViewBinding.llBottomMore.setVisibility(select ? View.VISIBLE : View.GONE);
        mViewBinding.rlCancel.setVisibility(select ? View.VISIBLE : View.GONE);
        mViewBinding.cibbChatInput.setVisibility(select ? View.GONE : View.VISIBLE);
        mAdapter.updateData(select, selectMessageIdList);
    }

    /**
     * A withdrawn message is sent again under its own id as body type 8; every side replaces the
     * row with the withdraw notice.
     */
    private void withdraw(String chatMessageId) {
        ChatMessageBean message = newMessage(ImConstant.WITHDRAW_BODY_TYPE);
        // Reusing the original id makes insertOrReplace overwrite the stored message and
        // showMessage replace its row in place rather than add a new one.
        message.setChatMessageId(chatMessageId);
        List<ChatMessageBean> beans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);
        // The notice keeps the original's localTimeStamp when that row is still stored; otherwise
        // newMessage's current time stays.
        if (beans != null && beans.size() > 0) message.setLocalTimeStamp(beans.get(0).getLocalTimeStamp());
        message.setText(getString(R.string.withdraw_message_format, SpUtil.getNickName()));
        send(message);
    }

    /**
     * Copies the rows into the conversation collection_<uid>.
     */
    private void collect(List<String> chatMessageIds) {
        // For user 1005 the collection is "collection_1005"; its conversation row is created the
        // first time nothing is found for it.
        String collectionId = "collection_" + SpUtil.getUserId();
        if (dbController.getConversationData(SpUtil.getUserId(), 0, collectionId).size() == 0) {
            ConversationBean conversationBean = new ConversationBean();
            conversationBean.setConversationId(collectionId);
            conversationBean.setNickName(getString(R.string.mine_collect));
            conversationBean.setUserId(SpUtil.getUserId());
            dbController.insert(conversationBean);
        }
        for (ChatMessageBean chatMessageBean : dbController.getChatMessageMore(SpUtil.getUserId(), chatMessageIds)) {
            // Each row is copied through Gson and given a fresh id, so the inserts add new rows
            // and leave the originals in this chat untouched; the copy takes the current user's
            // uid and the current time.
            ChatMessageBean copy = GsonUtil.buildGson().fromJson(GsonUtil.buildGson().toJson(chatMessageBean), ChatMessageBean.class);
            copy.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
            copy.setUid(String.valueOf(SpUtil.getUserId()));
            copy.setConversationId(collectionId);
            copy.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
            dbController.insert(copy);
        }
        ToastUtil.show(R.string.collect_success);
    }

    private ChatMessageBean newMessage(int bodyType) {
        ChatMessageBean message = new ChatMessageBean();
        // Each message gets a fresh id from an upper-cased random UUID passed through
        // StringUtils.getId; send, showMessage and resend find the message by it.
        message.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
        message.setConversationId(conversationId);
        message.setUid(String.valueOf(SpUtil.getUserId()));
        // tid is the current user in a group and the other user in a 1:1 chat; send uses it as the
        // 1:1 memberId.
        message.setTid(isGroup ? String.valueOf(SpUtil.getUserId()) : otherUid());
        message.setAvatar(SpUtil.getAvatar());
        message.setNickName(SpUtil.getNickName());
        message.setIsRead(true);
        // Time is the device clock plus UrlConfig.netSystemMillis, the same sum collect uses.
        message.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        message.setBodyType(bodyType);
        message.setUserId(SpUtil.getUserId());
        if (isGroup) message.setGroupId(conversationId);
        return message;
    }

    /**
     * The other user of a 1:1 conversation id "<larger uid>*_*<smaller uid>".
     */
    private String otherUid() {
        // For "1007*_*1005" and current user 1005, ids[0] is "1007" and is returned; for user
        // 1007, ids[1], "1005", comes back. An id without the separator comes back whole.
        String[] ids = conversationId.split("\\*_\\*");
        return ids.length == 2 && ids[0].equals(String.valueOf(SpUtil.getUserId())) ? ids[1] : ids[0];
    }

    private void resend(String chatMessageId) {
        List<ChatMessageBean> beans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);
        // A row no longer stored is not resent.
        if (beans != null && beans.size() > 0) send(beans.get(0));
    }

    /**
     * Stores the message (status 1), shows it, and hands it to Redis: 1:1 as {memberId, data} on
     * the ImKey list, group as {uid, groupId, cmd, msg} on IMGROUP. The wire body is the stored row
     * under the names the receivers parse (LpopSingleMessageBean / LpopGroupMessageBean).
     */
    private void send(ChatMessageBean message) {
        // The row is stored before anything is sent, so the message exists locally even if the
        // send never calls back.
        message.setStatus(1);
        dbController.insertOrReplace(message);
        showMessage(message);
        // The wire beans are filled from the stored row's JSON, so their field names have to match
        // ChatMessageBean's; their id is set to StringUtils.getMessageId of the chat message id.
        String json = GsonUtil.buildGson().toJson(message);
        Map<String, Object> request = new LinkedHashMap<>();
        if (isGroup) {
            LpopGroupMessageBean.MsgBean msgBean = GsonUtil.buildGson().fromJson(json, LpopGroupMessageBean.MsgBean.class);
            msgBean.setId(StringUtils.getMessageId(message.getChatMessageId()));
            request.put("uid", message.getUid());
            request.put("groupId", conversationId);
            request.put("cmd", ImConstant.CMD_CHAT);
            request.put("msg", msgBean);
        } else {
            LpopSingleMessageBean data = GsonUtil.buildGson().fromJson(json, LpopSingleMessageBean.class);
            data.setId(StringUtils.getMessageId(message.getChatMessageId()));
            request.put("memberId", message.getTid());
            request.put("data", data);
        }
        ImSendMessageListener listener = new ImSendMessageListener() {
            @Override
            public void callBack(boolean result) {
                // The callback updates the same message object, stores it again and redraws its
                // row on the main thread, since showMessage touches the list and the view.
                message.setStatus(result ? 2 : 3);
                dbController.insertOrReplace(message);
                runOnUiThread(() -> showMessage(message));
            }
        };
        // Android below 8.0 sends through ImHelper, later versions through ImLettuceHelper;
        // getGroupInfo splits the same way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (isGroup) ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), listener);
            else ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), listener);
        } else {
            if (isGroup) ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), listener);
            else ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), listener);
        }
    }

    /**
     * Replaces the row with the same id, or appends it at the bottom.
     */
    private void showMessage(ChatMessageBean message) {
        // A linear search by chatMessageId: a resend or status change finds its row and redraws
        // just that position, while a new message is appended and scrolled to.
        MultiItemEntity row = toRow(message);
        for (int i = 0; i < chatMessageList.size(); i++) {
            if (message.getChatMessageId().equals(rowId(chatMessageList.get(i)))) {
                chatMessageList.set(i, row);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
        chatMessageList.add(row);
        mAdapter.notifyItemInserted(chatMessageList.size() - 1);
        mViewBinding.rvChatMessage.scrollToPosition(chatMessageList.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data is ignored.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias == null || medias.size() == 0) return;
            // Album and camera results both join picked, and uploadPicked starts on them only if
            // nothing else is uploading.
            picked.addAll(medias);
            uploadPicked();
        } else if (requestCode == 1001) {
            ChatMessageBean message = newMessage(ImConstant.CHAT_RED_BAG_TYPE);
            // packedId must be a decimal int string, since Integer.parseInt throws
            // NumberFormatException on anything else.
            message.setRedBagId(Integer.parseInt(data.getStringExtra("packedId")));
            message.setRedBagTitle(data.getStringExtra("packedDescribe"));
            send(message);
        } else if (requestCode == REQUEST_REMIND) {
            // The uid is added once; only the nickname and a space are appended because the '@'
            // was already typed.
            if (!atList.contains(data.getStringExtra("nuid"))) atList.add(data.getStringExtra("nuid"));
            mViewBinding.cibbChatInput.getEtChatInput().append(data.getStringExtra("snickname") + " ");
        } else if (requestCode == REQUEST_FILE) {
            FileInfoBean fileInfoBean = GsonUtil.buildGson().fromJson(data.getStringExtra("fileInfo"), FileInfoBean.class);
            if (fileInfoBean == null) return;
            if (fileInfoBean.getFileSize() > FILE_LIMIT) {
                ToastUtil.show(R.string.upload_file_limit);
                return;
            }
            whenFree(() -> {
                // whenFree holds the file until any running upload ends; uploadFileSuccess then
                // sends it.
                uploading = newMessage(ImConstant.FILE_BODY_TYPE);
                uploading.setDisplayName(fileInfoBean.getFileName());
                uploading.setLocalUrl(fileInfoBean.getFilePath());
                uploading.setFileLength((int) fileInfoBean.getFileSize());
                getPresenter().uploadFile(mContext, new File(fileInfoBean.getFilePath()));
            });
        }
    }

    /**
     * Starts a voice, file or goods upload at once, or after the upload that is waiting.
     */
    private void whenFree(Runnable start) {
        // Adding to waiting and then calling uploadPicked runs the start at once when nothing is
        // uploading, else leaves it for sendUploaded or a fail callback to pick up.
        waiting.add(start);
        uploadPicked();
    }

    /**
     * Starts the next waiting voice, file or goods upload, else uploads the first picked picture or
     * video as its own message, once no other upload is waiting;
     * sendUploaded sends it and goes on with the next.
     */
    private void uploadPicked() {
        // One upload at a time: while uploading is set every call returns here, and the success
        // and fail callbacks call again.
        if (uploading != null) return;
        if (!waiting.isEmpty()) {
            // waiting is served first, in arrival order; each start sets uploading itself, which
            // blocks the next call.
            waiting.remove(0).run();
            return;
        }
        if (picked.isEmpty()) return;
        LocalMedia media = picked.remove(0);
        String path = StringUtils.getImagePath(media);
        // A mime type starting with "video" is sent as video; otherwise a path ending in ".gif" in
        // any case, such as "a.GIF", goes as a GIF, and anything else as an image with its width
        // and height.
        if (media.getMimeType() != null && media.getMimeType().startsWith("video")) {
            uploading = newMessage(ImConstant.VIDEO_BODY_TYPE);
            uploading.setLocalUrl(path);
            getPresenter().uploadVideo(mContext, new File(path));
        } else {
            uploading = newMessage(path.toLowerCase().endsWith(".gif") ? ImConstant.GIF_BODY_TYPE : ImConstant.IMAGE_BODY_TYPE);
            uploading.setLocalUrl(path);
            uploading.setFileWidth(media.getWidth());
            uploading.setFileHeight(media.getHeight());
            List<File> files = new ArrayList<>();
            files.add(new File(path));
            getPresenter().uploadCommonMany(mContext, files);
        }
    }

    private void sendUploaded(String url) {
        // A success that arrives with nothing waiting is ignored.
        if (uploading == null) return;
        uploading.setRemotePath(url);
        ChatMessageBean message = uploading;
        // uploading is cleared before send and uploadPicked; left set, uploadPicked would return
        // at once and the queue would not move on.
        uploading = null;
        send(message);
        uploadPicked();
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast for this conversation, or one flagged as history, reloads from page 0,
            // marking it read and dropping any older pages that were loaded.
            if (conversationId.equals(intent.getStringExtra(ImConstant.CONVERSATION_ID)) || intent.getBooleanExtra(ImConstant.HISTORY_MESSAGE, false)) {
                getChatMessageData(false);
            }
        }
    }

    private void registerReceiver() {
        messageBroadcastReceiver = new MessageBroadcastReceiver();
        mContext.registerReceiver(messageBroadcastReceiver, new IntentFilter(ImConstant.ACTION_MESSAGE_RECEIVED));
    }

    @Override
    protected void onDestroy() {
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
            messageBroadcastReceiver = null;
        }
        // Audio playback is stopped before the activity goes.
        mAdapter.stopAudioPlay();
        super.onDestroy();
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        // Only the first returned URL is used, as each upload here carries one file.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            sendUploaded(bean.getList().get(0).getUrl());
        }
    }

    @Override
    public void uploadFileSuccess(OssUploadFileBean bean) {
        sendUploaded(bean.getUrl());
    }

    @Override
    public void uploadAmrSuccess(UploadAmrBean bean) {
        sendUploaded(bean.getUrl());
    }

    @Override
    public void uploadVideoSuccess(UploadVideoBean bean) {
        sendUploaded(bean.getUrl());
    }

    @Override
    public void uploadCommonManyFail() {
        // A failed upload drops its message, which was never stored because send had not run, and
        // moves on to the next in the queue.
        uploading = null;
        uploadPicked();
    }

    @Override
    public void uploadFileFail() {
        uploading = null;
        uploadPicked();
    }

    @Override
    public void uploadAmrFail() {
        uploading = null;
        uploadPicked();
    }

    @Override
    public void uploadVideoFail() {
        uploading = null;
        uploadPicked();
    }

    /**
     * The End callbacks do nothing here; the queue moves on from the Success and Fail callbacks.
     */
    @Override
    public void uploadCommonManyEnd() {
    }

    @Override
    public void uploadFileEnd() {
    }

    @Override
    public void uploadAmrEnd() {
    }

    @Override
    public void uploadVideoEnd() {
    }

    @Override
    public void getTaskInfoEnd() {
    }

    @Override
    public void getTaskInfoFail() {
    }

    @Override
    public void getTaskInfoSuccess(GetTaskInfoBean bean) {
    }

    @Override
    public void taskWatchEnd() {
    }

    @Override
    public void taskWatchFail() {
    }

    @Override
    public void taskWatchSuccess() {
    }

    @Override
    public void getMoneyInfoEnd() {
    }

    @Override
    public void getMoneyInfoFail() {
    }

    @Override
    public void getMoneyInfoSuccess(GetMoneyInfoBean bean) {
        // maxMoney is the first entry's nMoney, or 0 when the list is missing or empty; it is kept
        // for the packet screen opened once the player info returns.
        maxMoney = bean.getTMoneyInfo() == null || bean.getTMoneyInfo().isEmpty() ? 0 : bean.getTMoneyInfo().get(0).getNMoney();
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "GetPlayerInfo");
        // userId goes as a JSON array of one id string, such as ["1005"] for user 1005.
        params.put("userId", GsonUtil.buildGson().toJson(new String[]{String.valueOf(SpUtil.getUserId())}));
        getPresenter().getPlayerInfo(mContext, params);
    }

    @Override
    public void gameJoinEnd() {
    }

    @Override
    public void gameJoinFail() {
    }

    @Override
    public void gameJoinSuccess(int gameWho, String gameNo) {
        // gameWho is passed as the player count and gameNo as the owner.
        openGame(gameWho, gameNo);
    }

    /**
     * The game room of its owner: rock-paper-scissors for two players, dice for four.
     */
    private void openGame(int nMember, String gameOwner) {
        // Any other player count opens nothing.
        if (nMember == ImConstant.MEMBER_TWO) TwoPeopleGameActivity.launcher(mContext, gameOwner, conversationId);
        else if (nMember == ImConstant.MEMBER_FOUR) FourPeopleGameActivity.launcher(mContext, gameOwner, conversationId);
    }

    @Override
    public void getPlayerInfoEnd() {
    }

    @Override
    public void getPlayerInfoFail() {
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
        // stock is the first entry's nStock, 0 without one. A 1:1 packet opens with a count of 1
        // for the other user; a group packet waits for the group info.
        int stock = list == null || list.isEmpty() ? 0 : list.get(0).getnStock();
        if (!isGroup) {
            GiveRedPacketActivity.launcher(mActivity, maxMoney, 1, stock, true, "", otherUid());
            return;
        }
        // a group packet: at most one share per member of IM_<groupId>
        getGroupInfo(value -> {
            GroupInfoBean info = TextUtils.isEmpty(value) ? null : GsonUtil.buildGson().fromJson(value, GroupInfoBean.class);
            // The member count is 0 when the group info is empty or has no member list.
            int count = info == null || info.getMember() == null ? 0 : info.getMember().size();
            GiveRedPacketActivity.launcher(mActivity, maxMoney, count, stock, false, conversationId, "0");
        });
    }

    /**
     * The group's IM_<groupId> (GroupInfoBean JSON, "" when it cannot be read) on the main thread.
     */
    private void getGroupInfo(ImCmdCallbackListener listener) {
        // Feeds both the sign-in check in onResume and the member count of a group packet.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) ImHelper.getInstance().getPublicGroupInfo(conversationId, listener);
        else ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, listener);
    }

    @Override
    public void settingsToeditEnd() {
    }

    @Override
    public void settingsToeditFail() {
    }

    @Override
    public void settingsToeditSuccess(SettingsToeditBean bean) {
    }

    @Override
    public void messagePushEnd() {
    }

    @Override
    public void messagePushFail() {
    }

    @Override
    public void messagePushSuccess() {
    }

    @Override
    public void signApplyEnd() {
    }

    @Override
    public void signApplyFail() {
        // Sign-in results only show a toast; the button stays as onResume last set it.
        ToastUtil.show(R.string.sign_in_fail);
    }

    @Override
    public void signApplySuccess() {
        ToastUtil.show(R.string.sign_in_success);
    }

    @Override
    public void signGroupUserInfoEnd() {
    }

    @Override
    public void signGroupUserInfoFail() {
    }

    @Override
    public void signGroupUserInfoSuccess(List<SignGroupUserInfoBean> list) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public ChatRoomPresenter createPresenter() {
        return new ChatRoomPresenter();
    }
}
