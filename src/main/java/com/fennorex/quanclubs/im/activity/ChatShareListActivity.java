/*
 * Lets the user pick one of their local conversations and send something into it: a product link,
 * a copy of an existing message, a bundle of selected messages saved as a text file, or an
 * uploaded image for a group-buy. The launcher overloads put extras on the Intent, initView turns
 * them into the type mode, and a background load fills the row lists from the local database.
 * Tapping a row opens a confirm dialog whose positive action builds a request bean, turns it into
 * JSON and hands it to ImHelper below API 26 or to ImLettuceHelper from API 26 on. Single-chat
 * sends also write their own row locally; group sends do not.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ChatShareListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityChatShareListBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.CollectionChatBean;
import com.fennorex.quanclubs.im.model.GroupChatBean;
import com.fennorex.quanclubs.im.model.LastMessageBean;
import com.fennorex.quanclubs.im.model.MessageRecordBean;
import com.fennorex.quanclubs.im.model.SendGroupAudioMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupCommondityMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupFileMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupGifMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupImageMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupMarketMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupRecordMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupTextMessageBean;
import com.fennorex.quanclubs.im.model.SendGroupVideoMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleAudioMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleCommondityMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleFileMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleGifMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleImageMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleMarketMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleRecordMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleTextMessageBean;
import com.fennorex.quanclubs.im.model.SendSingleVideoMessageBean;
import com.fennorex.quanclubs.im.model.SingleChatBean;
import com.fennorex.quanclubs.im.model.TransferAssistantChatBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ChatShareListContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.ChatShareListPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertMessageRecord;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Shown rows come from searchMessageList, a filtered view of originalMessageList, and currentIndex
 * always indexes searchMessageList, so any code that reads the tapped row must use that list. The
 * presenter drives three network round trips (member profiles, record text upload, group-buy image
 * upload), and its End, Fail and Success callbacks return into the methods of this class, which
 * continue the flow that started them.
 */
public class ChatShareListActivity extends MvpActivity<ActivityChatShareListBinding, ChatShareListContract.Presenter> implements ChatShareListContract.View {

    /**
     * Opens in product-link mode: with no chatMessageId, recordTitle or isGroupShare extra,
     * initView falls through to type 1. shareTitle, shareUrl and sharePic must all be non-empty
     * when a row is confirmed, or shareMart sends nothing and the screen stays open; shareDesc may
     * be empty and is sent as it is.
     */
    public static void launcher(Context context, String shareTitle, String shareUrl, String sharePic, String shareDesc) {
        context.startActivity(new Intent(context, ChatShareListActivity.class)
                .putExtra("shareTitle", shareTitle)
                .putExtra("shareUrl", shareUrl)
                .putExtra("sharePic", sharePic)
                .putExtra("shareDesc", shareDesc)
        );
    }

    /**
     * Opens in forward mode (type 2). The id is only looked up in the local message table when a
     * row is confirmed, so an id with no stored row lets the dialog close without sending, without
     * a toast, and with the screen still open.
     */
    public static void launcher(Context context, String chatMessageId) {
        context.startActivity(new Intent(context, ChatShareListActivity.class).putExtra("chatMessageId", chatMessageId));
    }

    /**
     * Opens in record mode. recordList must be a JSON array of message id strings, for example
     * ["A1","B2"]. The mode is decided by recordTitle, not by recordList: initView checks the
     * title second, so an empty title drops to type 4 or 1 even when a list is passed, and the
     * list is then never read.
     */
    public static void launcher(Context context, String recordList, String recordTitle) {
        context.startActivity(new Intent(context, ChatShareListActivity.class)
                .putExtra("recordList", recordList)
                .putExtra("recordTitle", recordTitle));
    }

    /**
     * Opens in group-buy mode when isGroupShare is true. localUrl is a path on the device that
     * uploadCommonMany sends to the presenter; groupId is only used later, when it is appended to
     * the localUrl text stored in the outgoing commodity message.
     */
    public static void launcher(Context context, boolean isGroupShare, String localUrl, String groupId) {
        context.startActivity(new Intent(context, ChatShareListActivity.class)
                .putExtra("isGroupShare", isGroupShare)
                .putExtra("localUrl", localUrl)
                .putExtra("groupId", groupId));
    }

    @NonNull
    @Override
    public ChatShareListContract.Presenter createPresenter() {
        return new ChatShareListPresenter();
    }

    /**
     * Id of the message to forward; read only in forwardMessage, where it selects the row from the
     * local message table for the current user.
     */
    private String chatMessageId;
    private String shareTitle;
    private String shareUrl;
    private String sharePic;
    private String shareDesc;
    private DbController dbController;
    /**
     * Record being shared in type 3, created in initView with a fresh uppercased UUID as its id.
     * initRecordData fills its preview text, local file path and message list; each tapped row
     * then overwrites its recipient fields, and ossUploadTxtSuccess stores the remote path that
     * later confirms reuse.
     */
    private MessageRecordBean currentMessageRecord;
    private String localUrl;
    private String groupId;

    private ChatShareListAdapter mAdapter;
    /**
     * Every conversation row loaded from the database, ordered by sortConversationData. The search
     * box never edits it; it only reads it to rebuild searchMessageList.
     */
    private List<MultiItemEntity> originalMessageList = new ArrayList<>();
    /**
     * The list the adapter was built with, so it is cleared and refilled in place and never
     * reassigned; assigning a new list here would leave the adapter showing the old one.
     */
    private List<MultiItemEntity> searchMessageList = new ArrayList<>();
    /**
     * Position of the last tapped row in searchMessageList. It stays -1 until the first tap, and
     * the send paths read it later, from the dialog callback, not at tap time.
     */
    private int currentIndex = -1;
    /**
     * True while getConversationData is building rows. Taps are ignored and a second load is
     * refused until the posted refresh in onNext sets it back to false.
     */
    private boolean loadMessageData = false;

    //分享类型，1：分享商品链接，2：转发消息，3：分享聊天记录，4：分享拼团
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_share_list;
    }

    /**
     * Reads every extra first, then picks type by precedence: a chatMessageId wins, then a
     * recordTitle, then the isGroupShare flag, otherwise product sharing. For example, an Intent
     * carrying both chatMessageId and recordTitle forwards the message and never builds a record.
     * In record mode initRecordData runs before the adapter exists; then the adapter, the click
     * handler and the database controller are set up, and the first load starts with ischeckId
     * true so unknown group members are requested once.
     */
    @Override
    protected void initView() {
        chatMessageId = getIntent().getStringExtra("chatMessageId");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareUrl = getIntent().getStringExtra("shareUrl");
        sharePic = getIntent().getStringExtra("sharePic");
        shareDesc = getIntent().getStringExtra("shareDesc");
        String recordList = getIntent().getStringExtra("recordList");
        String recordTitle = getIntent().getStringExtra("recordTitle");
        boolean isGroupShare = getIntent().getBooleanExtra("isGroupShare", false);
        localUrl = getIntent().getStringExtra("localUrl");
        groupId = getIntent().getStringExtra("groupId");

        if (!TextUtils.isEmpty(chatMessageId)) {
            type = 2;
        } else if (!TextUtils.isEmpty(recordTitle)) {
            currentMessageRecord = new MessageRecordBean();
            currentMessageRecord.setRecordTitle(recordTitle);
            // The record's own id; initRecordData puts it into the text file name, so it must be
            // set before that call below.
            currentMessageRecord.setChatMessageId(UUID.randomUUID().toString().toUpperCase());
            initRecordData(recordList);
            type = 3;
        } else if (isGroupShare) {
            type = 4;
        } else {
            type = 1;
        }

        // Binding the adapter to searchMessageList means filtering and reloading only need
        // notifyDataSetChanged, never a new adapter.
        if (mAdapter == null) {
            mAdapter = new ChatShareListAdapter(searchMessageList);
            mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignoring taps during a load keeps currentIndex from pointing into lists that
                    // are being cleared and refilled.
                    if (loadMessageData) {
                        return;
                    }

                    // Guards against a position that no longer exists because the list shrank
                    // between layout and tap.
                    if (position >= searchMessageList.size()) {
                        return;
                    }

                    // Stored before any dialog opens because shareMart, forwardMessage and
                    // shareGroup run later from the dialog callback and fetch the row again
                    // through this index.
                    currentIndex = position;

                    switch (type) {
                        case 1:
                            new AlertCommon().setContentStr(getString(R.string.share_commodity_chat))
                                    .setOnClick(new IOnClick() {
                                        @Override
                                        public void onPositive(String content) {////发送商品消息
                                            shareMart();
                                        }

                                        @Override
                                        public void onNegative() {
                                        }
                                    }).show(getSupportFragmentManager(), "shareMart");
                            break;
                        case 2:
                            //转发消息
                            new AlertCommon().setContentStr(getString(R.string.forward_message_chat))
                                    .setOnClick(new IOnClick() {
                                        @Override
                                        public void onPositive(String content) {
                                            forwardMessage();
                                        }

                                        @Override
                                        public void onNegative() {
                                        }
                                    }).show(getSupportFragmentManager(), "forwardMessage");
                            break;
                        case 3:
                            // Record mode relies on the bean created in initView; without it there
                            // is nothing to fill or send.
                            if (currentMessageRecord == null) return;
                            // Each branch copies recipient details into the shared record only
                            // when the row's value is non-empty, so an empty value keeps whatever
                            // an earlier tap stored. Group rows never touch toChatId, while
                            // collection rows set it to an empty string; the isGroup flag set here
                            // later picks the group or single sender.
                            MultiItemEntity entity = searchMessageList.get(currentIndex);

                            if (entity instanceof SingleChatBean) {
                                currentMessageRecord.setGroup(false);
                                SingleChatBean singleChatBean = (SingleChatBean) entity;

                                if (!TextUtils.isEmpty(singleChatBean.getConversationId())) {
                                    currentMessageRecord.setConversationId(singleChatBean.getConversationId());
                                }

                                if (!TextUtils.isEmpty(singleChatBean.getNickName())) {
                                    currentMessageRecord.setName(singleChatBean.getNickName());
                                }
                                if (!TextUtils.isEmpty(singleChatBean.getAvatar())) {
                                    currentMessageRecord.setAvatar(singleChatBean.getAvatar());
                                }
                                if (!TextUtils.isEmpty(singleChatBean.getTid())) {
                                    currentMessageRecord.setToChatId(singleChatBean.getTid());
                                }
                            } else if (entity instanceof GroupChatBean) {
                                currentMessageRecord.setGroup(true);
                                GroupChatBean groupChatBean = (GroupChatBean) entity;
                                if (!TextUtils.isEmpty(groupChatBean.getConversationId())) {
                                    currentMessageRecord.setConversationId(groupChatBean.getConversationId());
                                }
                                if (!TextUtils.isEmpty(groupChatBean.getGroupName())) {
                                    currentMessageRecord.setName(groupChatBean.getGroupName());
                                }
                                if (!TextUtils.isEmpty(groupChatBean.getGroupAvatar())) {
                                    currentMessageRecord.setAvatar(groupChatBean.getGroupAvatar());
                                }
                            } else if (entity instanceof CollectionChatBean) {
                                currentMessageRecord.setGroup(false);
                                currentMessageRecord.setToChatId("");
                                CollectionChatBean collectionChatBean = (CollectionChatBean) entity;
                                if (!TextUtils.isEmpty(collectionChatBean.getConversationId())) {
                                    currentMessageRecord.setConversationId(collectionChatBean.getConversationId());
                                }
                                if (!TextUtils.isEmpty(collectionChatBean.getNickName())) {
                                    currentMessageRecord.setName(collectionChatBean.getNickName());
                                }
                                if (!TextUtils.isEmpty(collectionChatBean.getAvatar())) {
                                    currentMessageRecord.setAvatar(collectionChatBean.getAvatar());
                                }
                            }

                            // The dialog shows the chosen name, group flag, avatar and the record
                            // title. Its positive button sends, and its negative button opens the
                            // stored record file for viewing without sending.
                            new AlertMessageRecord()
                                    .setContent(currentMessageRecord.getName()
                                            , currentMessageRecord.isGroup()
                                            , currentMessageRecord.getAvatar()
                                            , currentMessageRecord.getRecordTitle())
                                    .setOnClick(new IOnClick() {
                                        @Override
                                        public void onPositive(String content) {
                                            // The first confirm uploads the record file and
                                            // continues in ossUploadTxtSuccess. Once a remote path
                                            // is stored, later confirms skip the upload and send
                                            // at once, even to a different recipient, because the
                                            // path stays on the shared record.
                                            if (TextUtils.isEmpty(currentMessageRecord.getRemotePath())) {
                                                //发送消息记录
                                                ossUploadTxt(currentMessageRecord.getLocalPath());
                                            } else {
                                                // ImConstant.forwardConversationId is a static value
                                                // that outlives this screen. It is kept only when it
                                                // equals the target conversation and is blanked
                                                // otherwise; a stored c1 with target c2 becomes
                                                // empty, while a stored c2 with target c2 is kept.
                                                if (!TextUtils.isEmpty(ImConstant.forwardConversationId)
                                                        && !ImConstant.forwardConversationId.equals(currentMessageRecord.getConversationId())) {
                                                    ImConstant.forwardConversationId = "";
                                                }

                                                if (currentMessageRecord.isGroup()) {
                                                    sendRecordGroupMessage();
                                                } else {
                                                    sendRecordSingleMessage();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNegative() {
                                            //查看消息记录
                                            if (TextUtils.isEmpty(currentMessageRecord.getLocalPath())) {
                                                return;
                                            }
                                            // Passes the title and the path that initRecordData
                                            // wrote; with no local path the handler above returns
                                            // before this call.
                                            ViewMessageRecordActivity.launcher(mContext
                                                    , currentMessageRecord.getRecordTitle()
                                                    , currentMessageRecord.getLocalPath());
                                        }
                                    }).show(getSupportFragmentManager(), "messageRecord");
                            break;
                        // Group-buy mode first uploads the image at localUrl; the share message is
                        // only built in uploadCommonManySuccess once a URL comes back.
                        case 4:
                            new AlertCommon().setContentStr(getString(R.string.share_group_buying_chat))
                                    .setOnClick(new IOnClick() {
                                        @Override
                                        public void onPositive(String content) {////发送商品消息
                                            uploadCommonMany();
                                        }

                                        @Override
                                        public void onNegative() {
                                        }
                                    }).show(getSupportFragmentManager(), "shareGroup");
                            break;
                    }
                }
            });
        }

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        getConversationData(true);
    }

    /**
     * Wraps the single localUrl file in a list because the presenter call takes many files. An
     * empty localUrl shows a failure toast and makes no request. No loading dialog is opened for
     * this upload.
     */
    private void uploadCommonMany() {
        List<File> files = new ArrayList<>();
        if (!TextUtils.isEmpty(localUrl)) {
            files.add(new File(localUrl));
        } else {
            ToastUtil.show("分享失败");
            return;
        }
        getPresenter().uploadCommonMany(mContext, files);
    }

    @Override
    public void uploadCommonManyEnd() {

    }

    @Override
    public void uploadCommonManyFail() {

    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        // A null bean ends the flow without any toast and leaves the screen open.
        if (null == bean) {
            return;
        }

        // Only the first uploaded URL is used. An empty list yields an empty string, which
        // shareGroup rejects with its own failure toast.
        shareGroup(bean.getList().size() > 0 ? bean.getList().get(0).getUrl() : "");
    }

    /**
     * Uploads the record text file written by initRecordData. A missing path or a file that no
     * longer exists returns before the loading dialog opens, so nothing then has to close it.
     */
    private void ossUploadTxt(String localPath) {
        if (TextUtils.isEmpty(localPath)) return;
        File file = new File(localPath);

        if (!file.exists()) return;

        showLoadingDialog();

        getPresenter().ossUploadTxt(mContext, file);
    }

    @Override
    public void ossUploadTxtEnd() {
        // Closes the dialog opened in ossUploadTxt; the Fail callback below does the same, so
        // either path dismisses it.
        this.closeLoadingDialog();
    }

    @Override
    public void ossUploadTxtFail() {
        this.closeLoadingDialog();
    }

    /**
     * Continues the record send after the upload. The URL is kept on the shared record so a later
     * confirm skips the upload, then the group or single sender is chosen from the flag set on the
     * last tap. A missing record, a null bean or an empty URL stops the flow with no toast.
     */
    @Override
    public void ossUploadTxtSuccess(OssUploadTxtBean bean) {
        if (currentMessageRecord == null) return;
        if (bean == null) return;
        if (TextUtils.isEmpty(bean.getUrl())) return;
        currentMessageRecord.setRemotePath(bean.getUrl());

        if (currentMessageRecord.isGroup()) {
            sendRecordGroupMessage();
        } else {
            sendRecordSingleMessage();
        }
    }

    /**
     * Builds a single-chat record message from the shared record: memberId and tid both name the
     * peer, uid is the current user, and a fresh uppercased UUID becomes the message id. The local
     * row is written from the JSON before the send is attempted, so it exists even if the callback
     * never arrives; the same JSON is then produced again for the socket call.
     */
    private void sendRecordSingleMessage() {
        SendSingleRecordMessageBean request = new SendSingleRecordMessageBean();
        request.setMemberId(currentMessageRecord.getToChatId());
        SendSingleRecordMessageBean.DataBean bean = new SendSingleRecordMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(currentMessageRecord.getConversationId());
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        // The timestamp adds the offset in UrlConfig.netSystemMillis to the device clock; a device
        // time of 1,000,000 ms with an offset of -500 ms gives 999,500.
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(currentMessageRecord.getToChatId());
        bean.setBodyType(ImConstant.CHAT_RECORD_TYPE);
        bean.setRemotePath(currentMessageRecord.getRemotePath());
        bean.setRecordTitle(currentMessageRecord.getRecordTitle());
        bean.setText(currentMessageRecord.getText());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        // Below API 26 the ImHelper client is used, from 26 on the ImLettuceHelper client; both
        // take the same JSON and listener. The callback ignores isOnline, so the success toast and
        // finish happen whatever it reports.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Group form of the record send: the conversation id doubles as groupId on both wrapper and
     * body, tid is the sender's own user id rather than a peer, and cmd comes from
     * ImConstant.CMD_CHAT. Unlike the single form, nothing is written to the local table.
     */
    private void sendRecordGroupMessage() {
        SendGroupRecordMessageBean request = new SendGroupRecordMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(currentMessageRecord.getConversationId());
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupRecordMessageBean.MsgBean msgBean = new SendGroupRecordMessageBean.MsgBean();
        msgBean.setUid(String.valueOf(SpUtil.getUserId()));
        msgBean.setId(UUID.randomUUID().toString().toUpperCase());
        msgBean.setConversationId(currentMessageRecord.getConversationId());
        msgBean.setGroupId(currentMessageRecord.getConversationId());
        msgBean.setTid(String.valueOf(SpUtil.getUserId()));
        msgBean.setBodyType(ImConstant.CHAT_RECORD_TYPE);
        msgBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        msgBean.setIsRead(0);
        msgBean.setAvatar(SpUtil.getAvatar());
        msgBean.setNickName(SpUtil.getNickName());
        msgBean.setText(currentMessageRecord.getText());
        msgBean.setRemotePath(currentMessageRecord.getRemotePath());
        msgBean.setRecordTitle(currentMessageRecord.getRecordTitle());
        request.setMsg(msgBean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        // Back closes the screen without sending anything.
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the visible rows from originalMessageList by a case-sensitive substring
            // match on the name. Only single and group rows have a name here, so collection rows
            // drop out whenever the box is not empty. Typing an keeps a group named Sales Plan but
            // not one named Analytics, since the capital A does not match. An empty box restores
            // every row.
            @Override
            public void afterTextChanged(Editable s) {
                if (searchMessageList.size() > 0) {
                    searchMessageList.clear();
                }

                if (s.length() > 0) {
                    for (MultiItemEntity entity : originalMessageList) {
                        String itemName = "";

                        if (entity instanceof SingleChatBean) {
                            SingleChatBean item = (SingleChatBean) entity;
                            if (!TextUtils.isEmpty(item.getNickName())) {
                                itemName = item.getNickName();
                            }
                        } else if (entity instanceof GroupChatBean) {
                            GroupChatBean item = (GroupChatBean) entity;
                            if (!TextUtils.isEmpty(item.getGroupName())) {
                                itemName = item.getGroupName();
                            }
                        }

                        if (!TextUtils.isEmpty(itemName) && itemName.contains(s.toString())) {
                            searchMessageList.add(entity);
                        }
                    }
                } else {
                    searchMessageList.addAll(originalMessageList);
                }

                // TextWatcher callbacks run on the main thread, where runOnUiThread runs the
                // refresh right away.
                ChatShareListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    //去分享商品
    private void shareMart() {
        // Sends the product link from the share extras to the tapped row. Title, URL and picture
        // must all be present or nothing is sent and the screen stays open; a missing conversation
        // id becomes an empty string rather than null. Collection rows match neither branch, so
        // confirming on one sends nothing.
        MultiItemEntity entity = searchMessageList.get(currentIndex);

        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(sharePic)) {
            return;
        }

        if (entity instanceof SingleChatBean) {
            SingleChatBean item = (SingleChatBean) entity;
            sendSingleMarketMessage(!TextUtils.isEmpty(item.getConversationId()) ? item.getConversationId() : ""
                    , item.getTid()
                    , shareTitle
                    , sharePic
                    , shareUrl
                    , shareDesc
            );
        } else if (entity instanceof GroupChatBean) {
            GroupChatBean item = (GroupChatBean) entity;
            sendGroupMarketMessage(!TextUtils.isEmpty(item.getConversationId()) ? item.getConversationId() : ""
                    , shareTitle
                    , sharePic
                    , shareUrl
                    , shareDesc);
        }
    }

    //分享商品或者拼团
    private void shareGroup(String shareLink) {
        // Turns the uploaded image URL into a commodity message for the tapped row through the
        // single or group sender. An empty link stops with a toast; collection rows match neither
        // branch and send nothing.
        if (TextUtils.isEmpty(shareLink)) {
            ToastUtil.show("获取分享链接失败");
            return;
        }
        MultiItemEntity entity = searchMessageList.get(currentIndex);

        if (entity instanceof SingleChatBean) {
            SingleChatBean item = (SingleChatBean) entity;
            sendSingleCommondityMessage(!TextUtils.isEmpty(item.getConversationId()) ? item.getConversationId() : ""
                    , item.getTid()
                    , shareLink
            );
        } else if (entity instanceof GroupChatBean) {
            GroupChatBean item = (GroupChatBean) entity;
            sendGroupCommondityMessage(!TextUtils.isEmpty(item.getConversationId()) ? item.getConversationId() : ""
                    , shareLink);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the keyboard whenever the screen is paused, for example when the record viewer
        // opens or the app goes to the background.
        if (mViewBinding.etSearch != null) {
            ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etSearch);
        }
    }

    //转发消息
    private void forwardMessage() {
        // Resolves the target from the tapped row, reloads the original message by chatMessageId,
        // and dispatches on its body type to a per-type sender that copies its content into a new
        // message with a fresh id, the current user as sender and a current timestamp. isGroup
        // becomes 1 only for group rows with a conversation id; a single row without one also
        // leaves toChatId empty. Body types not listed fall through the switch and nothing is
        // sent.
        MultiItemEntity entity = searchMessageList.get(currentIndex);
        String conversationId = "";
        String toChatId = "";
        int isGroup = 0;

        if (entity instanceof SingleChatBean) {
            SingleChatBean item = (SingleChatBean) entity;
            if (!TextUtils.isEmpty(item.getConversationId())) {
                conversationId = item.getConversationId();
                toChatId = item.getTid();
            }
        } else if (entity instanceof GroupChatBean) {
            GroupChatBean item = (GroupChatBean) entity;
            if (!TextUtils.isEmpty(item.getConversationId())) {
                conversationId = item.getConversationId();
                isGroup = 1;
            }
        } else if (entity instanceof CollectionChatBean) {
            CollectionChatBean item = (CollectionChatBean) entity;
            if (!TextUtils.isEmpty(item.getConversationId())) {
                conversationId = item.getConversationId();
            }
        }

        // This reset runs before the message lookup, so it happens even when the message is then
        // not found and nothing is sent.
        if (!TextUtils.isEmpty(ImConstant.forwardConversationId)
                && !ImConstant.forwardConversationId.equals(conversationId)) {
            ImConstant.forwardConversationId = "";
        }

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        // Only the first match is used; an empty or null result ends the forward with no toast and
        // the screen left open.
        List<ChatMessageBean> messageBeans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);

        if (messageBeans == null || messageBeans.size() <= 0) {
            return;
        }

        ChatMessageBean chatMessageBean = messageBeans.get(0);

        if (chatMessageBean == null) {
            return;
        }

        switch (chatMessageBean.getBodyType()) {
            case ImConstant.TEXT_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupTextMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleTextMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.IMAGE_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupImageMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleImageMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.AUDIO_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupAudioMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleAudioMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.FILE_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupFileMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleFileMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.COMMONDITY_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupCommondityMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleCommondityMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.GIF_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupGifMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleGifMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.VIDEO_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupVideoMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleVideoMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.MARKET_BODY_TYPE:
                if (isGroup == 1) {
                    forwardGroupMarketMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleMarketMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
            case ImConstant.CHAT_RECORD_TYPE:
                if (isGroup == 1) {
                    forwardGroupRecordMessage(chatMessageBean, conversationId);
                } else {
                    forwardSingleRecordMessage(chatMessageBean, conversationId, toChatId);
                }
                break;
        }
    }

    /**
     * Forwards a record into a group by reusing the original record's remote file, title and
     * preview text, so no new upload is needed; only sender, id and timestamp are new. No local
     * row is written for group sends.
     */
    private void forwardGroupRecordMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupRecordMessageBean request = new SendGroupRecordMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupRecordMessageBean.MsgBean msgBean = new SendGroupRecordMessageBean.MsgBean();
        msgBean.setUid(String.valueOf(SpUtil.getUserId()));
        msgBean.setId(UUID.randomUUID().toString().toUpperCase());
        msgBean.setConversationId(conversationId);
        msgBean.setGroupId(conversationId);
        msgBean.setTid(String.valueOf(SpUtil.getUserId()));
        msgBean.setBodyType(ImConstant.CHAT_RECORD_TYPE);
        msgBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        msgBean.setIsRead(0);
        msgBean.setAvatar(SpUtil.getAvatar());
        msgBean.setNickName(SpUtil.getNickName());
        msgBean.setText(chatMessageBean.getText());
        msgBean.setRemotePath(chatMessageBean.getRemotePath());
        msgBean.setRecordTitle(chatMessageBean.getRecordTitle());
        request.setMsg(msgBean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat record forward: the peer id goes into memberId on the wrapper and into tid on
     * the body. The local row is written from the JSON before sending, and saveDataToDb reads it
     * back with the record bean class because the body type is set to the record type.
     */
    private void forwardSingleRecordMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleRecordMessageBean request = new SendSingleRecordMessageBean();
        request.setMemberId(toChatId);
        SendSingleRecordMessageBean.DataBean bean = new SendSingleRecordMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setRecordTitle(chatMessageBean.getRecordTitle());
        bean.setText(chatMessageBean.getText());
        bean.setBodyType(ImConstant.CHAT_RECORD_TYPE);
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Copies the voice clip's remote path and display name. duration is floored at 1, so a stored
     * 0 becomes 1 and 7 stays 7; fileLength is filled from the unclamped duration, so a 0-second
     * clip carries fileLength 0 with duration 1.
     */
    private void forwardSingleAudioMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleAudioMessageBean request = new SendSingleAudioMessageBean();
        request.setMemberId(toChatId);
        SendSingleAudioMessageBean.DataBean bean = new SendSingleAudioMessageBean.DataBean();
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setFileLength(chatMessageBean.getDuration());
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setDuration(chatMessageBean.getDuration() > 1 ? chatMessageBean.getDuration() : 1);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.AUDIO_BODY_TYPE);
        bean.setDisplayName(chatMessageBean.getDisplayName());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Forwards a file by pointing at the same remote path with its original size and display name;
     * nothing is downloaded or uploaded again. The local row gets the same size, path and name
     * through the file branch of saveDataToDb.
     */
    private void forwardSingleFileMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleFileMessageBean request = new SendSingleFileMessageBean();
        request.setMemberId(toChatId);
        SendSingleFileMessageBean.DataBean bean = new SendSingleFileMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.FILE_BODY_TYPE);
        bean.setFileLength(chatMessageBean.getFileLength());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setDisplayName(chatMessageBean.getDisplayName());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Copies all four link fields (title, link, icon, description) from the original into a group
     * message. Empty fields are copied as they are, with no check like the one shareMart makes on
     * the share extras.
     */
    private void forwardGroupMarketMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupMarketMessageBean request = new SendGroupMarketMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupMarketMessageBean.MsgBean msgBean = new SendGroupMarketMessageBean.MsgBean();
        msgBean.setUid(String.valueOf(SpUtil.getUserId()));
        msgBean.setId(UUID.randomUUID().toString().toUpperCase());
        msgBean.setConversationId(conversationId);
        msgBean.setGroupId(conversationId);
        msgBean.setTid(String.valueOf(SpUtil.getUserId()));
        msgBean.setBodyType(ImConstant.MARKET_BODY_TYPE);
        msgBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        msgBean.setLinkTitle(chatMessageBean.getLinkTitle());
        msgBean.setLink(chatMessageBean.getLink());
        msgBean.setLinkIcon(chatMessageBean.getLinkIcon());
        msgBean.setLinkDesc(chatMessageBean.getLinkDesc());
        msgBean.setIsRead(0);
        msgBean.setAvatar(SpUtil.getAvatar());
        msgBean.setNickName(SpUtil.getNickName());
        request.setMsg(msgBean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Group video forward keeps the remote video, its size and display name, and the thumbnail's
     * remote path, width and height, all taken from the stored original.
     */
    private void forwardGroupVideoMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupVideoMessageBean request = new SendGroupVideoMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupVideoMessageBean.MsgBean bean = new SendGroupVideoMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.VIDEO_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setDisplayName(chatMessageBean.getDisplayName());
        bean.setFileLength(chatMessageBean.getFileLength());
        bean.setThumbnailRemotePath(chatMessageBean.getThumbnailRemotePath());
        bean.setThumbnailWidth(chatMessageBean.getThumbnailWidth());
        bean.setThumbnailHeight(chatMessageBean.getThumbnailHeight());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat form of the link forward: the four link fields come from the stored original,
     * and the market branch of saveDataToDb copies them back into the local row.
     */
    private void forwardSingleMarketMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleMarketMessageBean request = new SendSingleMarketMessageBean();
        request.setMemberId(toChatId);
        SendSingleMarketMessageBean.DataBean bean = new SendSingleMarketMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setLinkTitle(chatMessageBean.getLinkTitle());
        bean.setLinkIcon(chatMessageBean.getLinkIcon());
        bean.setLink(chatMessageBean.getLink());
        bean.setLinkDesc(chatMessageBean.getLinkDesc());
        bean.setBodyType(ImConstant.MARKET_BODY_TYPE);
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Builds the single-chat video copy; the video branch of saveDataToDb also stores the
     * thumbnail path and size, so the local row carries the same preview data as the sent message.
     */
    private void forwardSingleVideoMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleVideoMessageBean request = new SendSingleVideoMessageBean();
        request.setMemberId(toChatId);
        SendSingleVideoMessageBean.DataBean bean = new SendSingleVideoMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.VIDEO_BODY_TYPE);
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setDisplayName(chatMessageBean.getDisplayName());
        bean.setFileLength(chatMessageBean.getFileLength());
        bean.setThumbnailRemotePath(chatMessageBean.getThumbnailRemotePath());
        bean.setThumbnailWidth(chatMessageBean.getThumbnailWidth());
        bean.setThumbnailHeight(chatMessageBean.getThumbnailHeight());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Copies the animation's remote path, width, height, size and display name into a group
     * message; the conversation id serves as groupId and the sender as tid.
     */
    private void forwardGroupGifMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupGifMessageBean request = new SendGroupGifMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupGifMessageBean.MsgBean bean = new SendGroupGifMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.GIF_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setFileWidth(chatMessageBean.getFileWidth());
        bean.setFileLength(chatMessageBean.getFileLength());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setFileHeight(chatMessageBean.getFileHeight());
        bean.setDisplayName(chatMessageBean.getDisplayName());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat animation forward with the same fields as the group form; the gif branch of
     * saveDataToDb writes them back into the local row before sending.
     */
    private void forwardSingleGifMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleGifMessageBean request = new SendSingleGifMessageBean();
        request.setMemberId(toChatId);
        SendSingleGifMessageBean.DataBean bean = new SendSingleGifMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.GIF_BODY_TYPE);
        bean.setFileWidth(chatMessageBean.getFileWidth());
        bean.setFileLength(chatMessageBean.getFileLength());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setFileHeight(chatMessageBean.getFileHeight());
        bean.setDisplayName(chatMessageBean.getDisplayName());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Forwards a commodity card by copying its image path and size, its title and its localUrl,
     * the text the commodity senders below build by appending a groupId.
     */
    private void forwardGroupCommondityMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupCommondityMessageBean request = new SendGroupCommondityMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupCommondityMessageBean.MsgBean bean = new SendGroupCommondityMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.COMMONDITY_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setFileWidth(chatMessageBean.getFileWidth());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setFileHeight(chatMessageBean.getFileHeight());
        bean.setLocalUrl(chatMessageBean.getLocalUrl());
        bean.setLinkTitle(chatMessageBean.getLinkTitle());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat commodity forward; the commodity branch of saveDataToDb stores the same image
     * size, path, localUrl and title locally before the send.
     */
    private void forwardSingleCommondityMessage(ChatMessageBean chatMessageBean, String conversationId, String toChatId) {
        SendSingleCommondityMessageBean request = new SendSingleCommondityMessageBean();
        request.setMemberId(toChatId);
        SendSingleCommondityMessageBean.DataBean bean = new SendSingleCommondityMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.COMMONDITY_BODY_TYPE);
        bean.setFileWidth(chatMessageBean.getFileWidth());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setFileHeight(chatMessageBean.getFileHeight());
        bean.setLocalUrl(chatMessageBean.getLocalUrl());
        bean.setLinkTitle(chatMessageBean.getLinkTitle());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Group file forward: only size, remote path and display name are copied, together with the
     * new sender, id and timestamp.
     */
    private void forwardGroupFileMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupFileMessageBean request = new SendGroupFileMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupFileMessageBean.MsgBean bean = new SendGroupFileMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.FILE_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setFileLength(chatMessageBean.getFileLength());
        bean.setRemotePath(chatMessageBean.getRemotePath());
        bean.setDisplayName(chatMessageBean.getDisplayName());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Same duration floor as the single form, so a stored 0 or 1 sends 1. Unlike the single form,
     * no fileLength is set here.
     */
    private void forwardGroupAudioMessage(ChatMessageBean item, String conversationId) {
        SendGroupAudioMessageBean request = new SendGroupAudioMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupAudioMessageBean.MsgBean bean = new SendGroupAudioMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.AUDIO_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setRemotePath(item.getRemotePath());
        bean.setDuration(item.getDuration() > 1 ? item.getDuration() : 1);
        bean.setDisplayName(item.getDisplayName());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Group image forward copies width, height, size, remote path and display name from the stored
     * picture.
     */
    private void forwardGroupImageMessage(ChatMessageBean item, String conversationId) {
        SendGroupImageMessageBean request = new SendGroupImageMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupImageMessageBean.MsgBean bean = new SendGroupImageMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.IMAGE_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setFileWidth(item.getFileWidth());
        bean.setFileLength(item.getFileLength());
        bean.setRemotePath(item.getRemotePath());
        bean.setFileHeight(item.getFileHeight());
        bean.setDisplayName(item.getDisplayName());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat image forward; the image branch of saveDataToDb rebuilds the local row from the
     * same fields.
     */
    private void forwardSingleImageMessage(ChatMessageBean item, String conversationId, String toChatId) {
        SendSingleImageMessageBean request = new SendSingleImageMessageBean();
        request.setMemberId(toChatId);
        SendSingleImageMessageBean.DataBean bean = new SendSingleImageMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.IMAGE_BODY_TYPE);
        bean.setFileWidth(item.getFileWidth());
        bean.setFileLength(item.getFileLength());
        bean.setRemotePath(item.getRemotePath());
        bean.setFileHeight(item.getFileHeight());
        bean.setDisplayName(item.getDisplayName());
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Copies the text and, only when non-empty, the original's ext string, so an empty ext is left
     * unset rather than sent as an empty value.
     */
    private void forwardGroupTextMessage(ChatMessageBean chatMessageBean, String conversationId) {
        SendGroupTextMessageBean request = new SendGroupTextMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupTextMessageBean.MsgBean bean = new SendGroupTextMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setText(chatMessageBean.getText());
        if (!TextUtils.isEmpty(chatMessageBean.getExt())) {
            bean.setExt(chatMessageBean.getExt());
        }
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.TEXT_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat text forward copies only the text; the original's ext is not carried over here.
     */
    private void forwardSingleTextMessage(ChatMessageBean item, String conversationId, String toChatId) {
        SendSingleTextMessageBean request = new SendSingleTextMessageBean();
        request.setMemberId(toChatId);
        SendSingleTextMessageBean.DataBean bean = new SendSingleTextMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setText(item.getText());
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.TEXT_BODY_TYPE);
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.forward_success);
                    finish();
                }
            });
        }
    }

    //发送商品或者活动
    private void sendGroupMarketMessage(String conversationId
            , String linkTitle
            , String linkIcon
            , String link
            , String linkDesc) {
        // Builds a fresh group link message from the share extras rather than a stored message.
        // Parameters arrive as title, icon, link, description, and shareMart passes shareTitle,
        // sharePic, shareUrl, shareDesc in that order. Success shows the share toast instead of
        // the forward toast.
        SendGroupMarketMessageBean request = new SendGroupMarketMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupMarketMessageBean.MsgBean bean = new SendGroupMarketMessageBean.MsgBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setBodyType(ImConstant.MARKET_BODY_TYPE);
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setLinkTitle(linkTitle);
        bean.setLink(link);
        bean.setLinkIcon(linkIcon);
        bean.setLinkDesc(linkDesc);
        bean.setIsRead(0);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setNickName(SpUtil.getNickName());
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat form of the product-link send; as with other single sends, the local row is
     * stored before the socket call and the share toast follows the callback.
     */
    private void sendSingleMarketMessage(String conversationId
            , String toChatId
            , String linkTitle
            , String linkIcon
            , String link
            , String linkDesc) {
        SendSingleMarketMessageBean request = new SendSingleMarketMessageBean();
        request.setMemberId(toChatId);
        SendSingleMarketMessageBean.DataBean bean = new SendSingleMarketMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setLinkTitle(linkTitle);
        bean.setLinkIcon(linkIcon);
        bean.setLink(link);
        bean.setLinkDesc(linkDesc);
        bean.setBodyType(ImConstant.MARKET_BODY_TYPE);
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        }
    }

    //发送商品消息
    private void sendGroupCommondityMessage(String conversationId, String remotePath) {
        // remotePath is the URL returned by the multi-file upload. localUrl is made by appending
        // this.groupId to a fixed query prefix: a groupId of 42 gives
        // pushPTDetailsScene?groupId=42, and a null groupId is appended as the text null.
        SendGroupCommondityMessageBean request = new SendGroupCommondityMessageBean();
        request.setUid(String.valueOf(SpUtil.getUserId()));
        request.setGroupId(conversationId);
        request.setCmd(ImConstant.CMD_CHAT);
        SendGroupCommondityMessageBean.MsgBean bean = new SendGroupCommondityMessageBean.MsgBean();
        bean.setAvatar(SpUtil.getAvatar());
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setConversationId(conversationId);
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setIsRead(0);
        bean.setBodyType(ImConstant.COMMONDITY_BODY_TYPE);
        bean.setNickName(SpUtil.getNickName());
        bean.setGroupId(conversationId);
        bean.setTid(String.valueOf(SpUtil.getUserId()));
        bean.setRemotePath(remotePath);
        bean.setLocalUrl("pushPTDetailsScene?groupId=" + this.groupId);
        request.setMsg(bean);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        }
    }

    /**
     * Single-chat form of the group-buy send, with the same localUrl built from groupId; its local
     * row comes from the commodity branch of saveDataToDb.
     */
    private void sendSingleCommondityMessage(String conversationId, String toChatId, String remotePath) {
        SendSingleCommondityMessageBean request = new SendSingleCommondityMessageBean();
        request.setMemberId(toChatId);
        SendSingleCommondityMessageBean.DataBean bean = new SendSingleCommondityMessageBean.DataBean();
        bean.setUid(String.valueOf(SpUtil.getUserId()));
        bean.setId(UUID.randomUUID().toString().toUpperCase());
        bean.setConversationId(conversationId);
        bean.setAvatar(SpUtil.getAvatar());
        bean.setIsRead(0);
        bean.setNickName(SpUtil.getNickName());
        bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
        bean.setTid(toChatId);
        bean.setBodyType(ImConstant.COMMONDITY_BODY_TYPE);
        bean.setRemotePath(remotePath);
        bean.setLocalUrl("pushPTDetailsScene?groupId=" + groupId);
        request.setData(bean);
        //存入本地数据库
        saveDataToDb(GsonUtil.buildGson().toJson(request), bean.getBodyType());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        } else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(request), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isOnline) {
                    ToastUtil.show(R.string.share_success);
                    finish();
                }
            });
        }
    }

    /**
     * Builds the local row for an outgoing single-chat message by parsing the JSON just built back
     * into the single-chat bean class chosen by bodyType and copying its body fields. Every row is
     * marked read, given status 2 and tagged with the current user. A bodyType not listed skips
     * the switch and still inserts a row holding only those three values.
     */
    private void saveDataToDb(String message, int bodyType) {
        ChatMessageBean item = new ChatMessageBean();
        item.setIsRead(true);
        item.setStatus(2);
        item.setUserId(SpUtil.getUserId());

        switch (bodyType) {
            case ImConstant.TEXT_BODY_TYPE:
                //文本消息
                SendSingleTextMessageBean request = GsonUtil.buildGson().fromJson(message, SendSingleTextMessageBean.class);
                SendSingleTextMessageBean.DataBean bean = request.getData();
                // The stored id is StringUtils.getId applied to the sent UUID, not the raw UUID
                // string.
                item.setChatMessageId(StringUtils.getId(bean.getId()));
                item.setConversationId(bean.getConversationId());
                item.setUid(bean.getUid());
                item.setAvatar(bean.getAvatar());
                item.setNickName(bean.getNickName());
                item.setTid(bean.getTid());
                item.setLocalTimeStamp(bean.getLocalTimeStamp());
                item.setBodyType(bean.getBodyType());
                item.setText(bean.getText());
                item.setGroupId(bean.getGroupId());
                break;
            case ImConstant.IMAGE_BODY_TYPE:
                //图片消息
                SendSingleImageMessageBean request_2 = GsonUtil.buildGson().fromJson(message, SendSingleImageMessageBean.class);
                SendSingleImageMessageBean.DataBean bean_2 = request_2.getData();
                item.setChatMessageId(StringUtils.getId(bean_2.getId()));
                item.setUid(bean_2.getUid());
                item.setConversationId(bean_2.getConversationId());
                item.setAvatar(bean_2.getAvatar());
                item.setNickName(bean_2.getNickName());
                item.setLocalTimeStamp(bean_2.getLocalTimeStamp());
                item.setTid(bean_2.getTid());
                item.setBodyType(bean_2.getBodyType());
                item.setFileWidth(bean_2.getFileWidth());
                item.setFileLength(bean_2.getFileLength());
                item.setRemotePath(bean_2.getRemotePath());
                item.setFileHeight(bean_2.getFileHeight());
                item.setDisplayName(bean_2.getDisplayName());
                break;
            case ImConstant.AUDIO_BODY_TYPE:
                //语音消息
                SendSingleAudioMessageBean request_3 = GsonUtil.buildGson().fromJson(message, SendSingleAudioMessageBean.class);
                SendSingleAudioMessageBean.DataBean bean_3 = request_3.getData();
                item.setChatMessageId(StringUtils.getId(bean_3.getId()));
                item.setUid(bean_3.getUid());
                item.setConversationId(bean_3.getConversationId());
                item.setAvatar(bean_3.getAvatar());
                item.setNickName(bean_3.getNickName());
                item.setLocalTimeStamp(bean_3.getLocalTimeStamp());
                item.setTid(bean_3.getTid());
                item.setBodyType(bean_3.getBodyType());
                item.setFileLength(bean_3.getFileLength());
                item.setRemotePath(bean_3.getRemotePath());
                item.setDisplayName(bean_3.getDisplayName());
                item.setDuration(bean_3.getDuration());
                break;
            case ImConstant.FILE_BODY_TYPE:
                //文件消息
                SendSingleFileMessageBean request_4 = GsonUtil.buildGson().fromJson(message, SendSingleFileMessageBean.class);
                SendSingleFileMessageBean.DataBean bean_4 = request_4.getData();
                item.setChatMessageId(StringUtils.getId(bean_4.getId()));
                item.setUid(bean_4.getUid());
                item.setConversationId(bean_4.getConversationId());
                item.setAvatar(bean_4.getAvatar());
                item.setNickName(bean_4.getNickName());
                item.setLocalTimeStamp(bean_4.getLocalTimeStamp());
                item.setTid(bean_4.getTid());
                item.setBodyType(bean_4.getBodyType());
                item.setFileLength(bean_4.getFileLength());
                item.setRemotePath(bean_4.getRemotePath());
                item.setDisplayName(bean_4.getDisplayName());
                break;
            case ImConstant.COMMONDITY_BODY_TYPE:
                //商品消息
                SendSingleCommondityMessageBean request_5 = GsonUtil.buildGson().fromJson(message, SendSingleCommondityMessageBean.class);
                SendSingleCommondityMessageBean.DataBean bean_5 = request_5.getData();
                item.setChatMessageId(StringUtils.getId(bean_5.getId()));
                item.setUid(bean_5.getUid());
                item.setConversationId(bean_5.getConversationId());
                item.setAvatar(bean_5.getAvatar());
                item.setNickName(bean_5.getNickName());
                item.setLocalTimeStamp(bean_5.getLocalTimeStamp());
                item.setTid(bean_5.getTid());
                item.setBodyType(bean_5.getBodyType());
                item.setFileWidth(bean_5.getFileWidth());
                item.setRemotePath(bean_5.getRemotePath());
                item.setFileHeight(bean_5.getFileHeight());
                item.setLocalUrl(bean_5.getLocalUrl());
                item.setLinkTitle(bean_5.getLinkTitle());
                break;
            case ImConstant.GIF_BODY_TYPE:
                //gif消息
                SendSingleGifMessageBean request_6 = GsonUtil.buildGson().fromJson(message, SendSingleGifMessageBean.class);
                SendSingleGifMessageBean.DataBean bean_6 = request_6.getData();
                item.setChatMessageId(StringUtils.getId(bean_6.getId()));
                item.setUid(bean_6.getUid());
                item.setConversationId(bean_6.getConversationId());
                item.setAvatar(bean_6.getAvatar());
                item.setNickName(bean_6.getNickName());
                item.setLocalTimeStamp(bean_6.getLocalTimeStamp());
                item.setTid(bean_6.getTid());
                item.setBodyType(bean_6.getBodyType());
                item.setFileWidth(bean_6.getFileWidth());
                item.setFileLength(bean_6.getFileLength());
                item.setRemotePath(bean_6.getRemotePath());
                item.setFileHeight(bean_6.getFileHeight());
                item.setDisplayName(bean_6.getDisplayName());
                break;
            case ImConstant.VIDEO_BODY_TYPE:
                //视频消息
                SendSingleVideoMessageBean request_7 = GsonUtil.buildGson().fromJson(message, SendSingleVideoMessageBean.class);
                SendSingleVideoMessageBean.DataBean bean_7 = request_7.getData();
                item.setChatMessageId(StringUtils.getId(bean_7.getId()));
                item.setUid(bean_7.getUid());
                item.setConversationId(bean_7.getConversationId());
                item.setAvatar(bean_7.getAvatar());
                item.setNickName(bean_7.getNickName());
                item.setLocalTimeStamp(bean_7.getLocalTimeStamp());
                item.setTid(bean_7.getTid());
                item.setBodyType(bean_7.getBodyType());
                item.setRemotePath(bean_7.getRemotePath());
                item.setFileLength(bean_7.getFileLength());
                item.setDisplayName(bean_7.getDisplayName());

                item.setThumbnailRemotePath(bean_7.getThumbnailRemotePath());
                item.setThumbnailWidth(bean_7.getThumbnailWidth());
                item.setThumbnailHeight(bean_7.getThumbnailHeight());
                break;
            case ImConstant.MARKET_BODY_TYPE:
                //营销活动等消息
                SendSingleMarketMessageBean request_9 = GsonUtil.buildGson().fromJson(message, SendSingleMarketMessageBean.class);
                SendSingleMarketMessageBean.DataBean bean_9 = request_9.getData();
                item.setChatMessageId(StringUtils.getId(bean_9.getId()));
                item.setConversationId(bean_9.getConversationId());
                item.setUid(bean_9.getUid());
                item.setAvatar(bean_9.getAvatar());
                item.setNickName(bean_9.getNickName());
                item.setTid(bean_9.getTid());
                item.setLocalTimeStamp(bean_9.getLocalTimeStamp());
                item.setBodyType(bean_9.getBodyType());
                item.setGroupId(bean_9.getGroupId());
                item.setLink(bean_9.getLink());
                item.setLinkIcon(bean_9.getLinkIcon());
                item.setLinkTitle(bean_9.getLinkTitle());
                item.setLinkDesc(bean_9.getLinkDesc());
                break;
            case ImConstant.CHAT_RECORD_TYPE:
                //消息记录
                SendSingleRecordMessageBean request_10 = GsonUtil.buildGson().fromJson(message, SendSingleRecordMessageBean.class);
                SendSingleRecordMessageBean.DataBean bean_10 = request_10.getData();
                item.setChatMessageId(StringUtils.getId(bean_10.getId()));
                item.setConversationId(bean_10.getConversationId());
                item.setUid(bean_10.getUid());
                item.setAvatar(bean_10.getAvatar());
                item.setNickName(bean_10.getNickName());
                item.setTid(bean_10.getTid());
                item.setLocalTimeStamp(bean_10.getLocalTimeStamp());
                item.setBodyType(bean_10.getBodyType());
                item.setText(bean_10.getText());
                item.setRemotePath(bean_10.getRemotePath());
                item.setRecordTitle(bean_10.getRecordTitle());
                break;
        }

        dbController.insertOrReplace(item);
    }

    //获取会话数据
    private void getConversationData(boolean ischeckId) {
        // A load already running makes this call return at once; it does not queue a second load.
        if (loadMessageData) {
            return;
        }

        loadMessageData = true;

        if (originalMessageList.size() > 0) {
            originalMessageList.clear();
        }

        if (searchMessageList.size() > 0) {
            searchMessageList.clear();
        }

        // Posts the cleared state so the adapter stops showing rows that no longer exist in its
        // list while the background query runs.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }
        });

        // Rows are collected here on the io thread and only moved into the shown lists in onNext,
        // so the adapter's list is not changed during the scan.
        final List<MultiItemEntity> loadedList = new ArrayList<>();

        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                // Reads every conversation for the current user, passing 0 as the second argument,
                // then the latest stored message of each conversation.
                List<ConversationBean> conversationBeans = dbController.searchConversationBeanAll(SpUtil.getUserId(), 0);
                List<String> timeOutUser = new ArrayList<>();

                if (conversationBeans != null && conversationBeans.size() > 0) {
                    List<String> checkId = new ArrayList<>();

                    for (ConversationBean item : conversationBeans) {
                        // checkId drops repeated conversation ids, so only the first entry for an
                        // id becomes a row; ids c1, c2, c1 give two rows.
                        if (!checkId.contains(item.getConversationId())) {
                            checkId.add(item.getConversationId());

                            List<ChatMessageBean> messageBeans = dbController.getLastMessage(SpUtil.getUserId(), item.getConversationId());
                            ChatMessageBean chatMessageBean = null;

                            if (messageBeans != null && messageBeans.size() > 0) {
                                chatMessageBean = messageBeans.get(0);
                            }

                            // A conversation without a groupId becomes a collection row, is
                            // skipped, or becomes a single row by its id prefix; one that also has
                            // an empty conversation id produces no row at all.
                            if (TextUtils.isEmpty(item.getGroupId())) {
                                if (!TextUtils.isEmpty(item.getConversationId())) {
                                    if (item.getConversationId().startsWith("collection_")) {
                                        //收藏聊天
                                        CollectionChatBean collectionChatBean = new CollectionChatBean();
                                        collectionChatBean.setConversationId(item.getConversationId());
                                        collectionChatBean.setAvatar(item.getAvatar());
                                        collectionChatBean.setNickName(item.getNickName());

                                        if (chatMessageBean != null) {
                                            collectionChatBean.setLastMessageBean(lastMessageOf(chatMessageBean));
                                        }
                                        loadedList.add(collectionChatBean);
                                    } else if (item.getConversationId().startsWith("filehelper_")) {
                                        //文件助手会话不在列表中显示
                                    } else {
                                        //单聊
                                        SingleChatBean singleChatBean = new SingleChatBean();
                                        singleChatBean.setConversationId(item.getConversationId());
                                        singleChatBean.setTid(item.getTid());
                                        singleChatBean.setNickName(item.getNickName());
                                        singleChatBean.setAvatar(item.getAvatar());

                                        if (chatMessageBean != null) {
                                            singleChatBean.setLastMessageBean(lastMessageOf(chatMessageBean));
                                        }
                                        loadedList.add(singleChatBean);
                                    }
                                }
                            } else {
                                //群聊
                                GroupChatBean groupChatBean = new GroupChatBean();
                                groupChatBean.setConversationId(item.getConversationId());
                                groupChatBean.setConversationExt(item.getConversationExt());
                                groupChatBean.setTid(item.getTid());
                                groupChatBean.setGroupName(item.getNickName());
                                groupChatBean.setGroupId(item.getGroupId());

                                // Member ids are parsed from a JSON array string. For members a,
                                // b, c where a has avatar U1, b has no stored profile and c has an
                                // empty avatar, the result is U1#null#null, and b is queued for a
                                // profile lookup.
                                if (!TextUtils.isEmpty(item.getGroupMemeber())) {
                                    Type type = new TypeToken<List<String>>() {
                                    }.getType();
                                    List<String> memberList = GsonUtil.buildGson().fromJson(item.getGroupMemeber(), type);
                                    String itemUrl = "";

                                    //群头像最多拼接前9个成员的头像，以#分隔
                                    for (int i = 0; i < (memberList.size() > 9 ? 9 : memberList.size()); i++) {
                                        List<ImUserInfoBean> imUserInfoBeans = dbController.queryImUserInfo(SpUtil.getUserId(), memberList.get(i));

                                        if (imUserInfoBeans != null && imUserInfoBeans.size() > 0) {
                                            ImUserInfoBean imUserInfoBean = imUserInfoBeans.get(0);

                                            if (imUserInfoBean != null) {
                                                // The placeholder text null keeps each member's slot
                                                // so positions stay aligned; since itemUrl is never
                                                // empty after the first slot, every later slot gets
                                                // a # separator.
                                                itemUrl = itemUrl + (TextUtils.isEmpty(itemUrl) ? (TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ? "null" : imUserInfoBean.getSHeadimgurl())
                                                        : ("#" + (TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ? "null" : imUserInfoBean.getSHeadimgurl())));
                                            } else {
                                                itemUrl = itemUrl + (TextUtils.isEmpty(itemUrl) ? "null" : "#null");
                                            }
                                        } else {
                                            itemUrl = itemUrl + (TextUtils.isEmpty(itemUrl) ? "null" : "#null");

                                            if (!timeOutUser.contains(String.valueOf(memberList.get(i)))) {
                                                timeOutUser.add(String.valueOf(memberList.get(i)));
                                            }
                                        }
                                    }
                                    groupChatBean.setGroupAvatar(itemUrl);
                                }

                                if (chatMessageBean != null) {
                                    groupChatBean.setLastMessageBean(lastMessageOf(chatMessageBean));
                                }

                                loadedList.add(groupChatBean);
                            }
                        }
                    }

                    // With no unknown members, no request is made and no loading dialog appears.
                    if (timeOutUser.size() > 0 && ischeckId) {
                        getPlayerInfo(timeOutUser);
                    }

                }

                // Emitted after the scan, including when the query returned nothing, so an empty
                // database still reaches onNext and resets the loading flag.
                observer.onNext(true);
                observer.onComplete();
            }
        };

        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean isOk) {
                // Rows built on the io thread replace the shown lists here on the main thread,
                // where sorting and refiltering also run.
                originalMessageList.clear();
                originalMessageList.addAll(loadedList);
                sortConversationData();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        // The flag is cleared in the posted refresh, after the adapter has the new
                        // rows, so taps resume only once the list and its display agree.
                        loadMessageData = false;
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

        // The scan runs on the io scheduler and the observer on the main thread, which is why the
        // shown lists and the adapter are only changed in onNext.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //排序好友会话
    /**
     * The row's preview of its last message: record messages (type 10) show their title, other
     * types their text when it is present.
     */
    private LastMessageBean lastMessageOf(ChatMessageBean chatMessageBean) {
        // Copies timestamp, ext and body type; the timestamp is what sortConversationData orders
        // rows by. Text stays unset when empty, so a message with no text gives a preview with no
        // text.
        LastMessageBean lastMessageBean = new LastMessageBean();
        lastMessageBean.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
        lastMessageBean.setConversationExt(chatMessageBean.getExt());
        lastMessageBean.setBodyType(chatMessageBean.getBodyType());
        if (chatMessageBean.getBodyType() != ImConstant.CHAT_RECORD_TYPE) {
            if (!TextUtils.isEmpty(chatMessageBean.getText())) {
                lastMessageBean.setText(chatMessageBean.getText());
            }
        } else {
            lastMessageBean.setRecordTitle(chatMessageBean.getRecordTitle());
        }
        return lastMessageBean;
    }

    /**
     * Orders rows by their last-message timestamp, then rebuilds searchMessageList from the
     * current search text with the same rules as the search box, so a load that finishes while
     * text is typed still shows only matching rows.
     */
    private void sortConversationData() {
        if (originalMessageList.size() > 0) {
            Collections.sort(originalMessageList, new Comparator<MultiItemEntity>() {
                @Override
                public int compare(MultiItemEntity o1, MultiItemEntity o2) {
                    // Rows with no last message keep 0. Collection timestamps are tripled and
                    // transfer-assistant ones doubled before the comparison.
                    long oldOperationLong = 0, newOperationLong = 0;

                    if (o1 instanceof SingleChatBean) {
                        LastMessageBean lastMessageBean = ((SingleChatBean) o1).getLastMessageBean();

                        if (lastMessageBean != null) {
                            oldOperationLong = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o1 instanceof GroupChatBean) {
                        LastMessageBean lastMessageBean = ((GroupChatBean) o1).getLastMessageBean();

                        if (lastMessageBean != null) {
                            oldOperationLong = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o1 instanceof CollectionChatBean) {
                        LastMessageBean lastMessageBean = ((CollectionChatBean) o1).getLastMessageBean();

                        if (lastMessageBean != null) {
                            oldOperationLong = lastMessageBean.getLocalTimeStamp() * 3;
                        }
                    }

                    if (o1 instanceof TransferAssistantChatBean) {
                        LastMessageBean lastMessageBean = ((TransferAssistantChatBean) o1).getLastMessageBean();

                        if (lastMessageBean != null) {
                            oldOperationLong = lastMessageBean.getLocalTimeStamp() * 2;
                        }
                    }

                    if (o2 instanceof SingleChatBean) {
                        LastMessageBean lastMessageBean = ((SingleChatBean) o2).getLastMessageBean();

                        if (lastMessageBean != null) {
                            newOperationLong = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o2 instanceof GroupChatBean) {
                        LastMessageBean lastMessageBean = ((GroupChatBean) o2).getLastMessageBean();

                        if (lastMessageBean != null) {
                            newOperationLong = lastMessageBean.getLocalTimeStamp();
                        }
                    }

                    if (o2 instanceof CollectionChatBean) {
                        LastMessageBean lastMessageBean = ((CollectionChatBean) o2).getLastMessageBean();

                        if (lastMessageBean != null) {
                            newOperationLong = lastMessageBean.getLocalTimeStamp() * 3;
                        }
                    }

                    if (o2 instanceof TransferAssistantChatBean) {
                        LastMessageBean lastMessageBean = ((TransferAssistantChatBean) o2).getLastMessageBean();

                        if (lastMessageBean != null) {
                            newOperationLong = lastMessageBean.getLocalTimeStamp() * 2;
                        }
                    }

                    // The two values are compared as decimal strings, with o2 first so larger
                    // values come earlier. For equal-length numbers this is plain descending
                    // order: 1700000000500 comes before 1700000000400. A tripled collection time
                    // such as 5100000001500 therefore sorts ahead of a single or group row at
                    // 1700000000500.
                    return (newOperationLong + "").compareTo((oldOperationLong + ""));
                }
            });
        }

        if (searchMessageList.size() > 0) {
            searchMessageList.clear();
        }

        // Reads the search box directly so the rebuilt rows match the text currently shown there.
        String inputStr = mViewBinding.etSearch.getText().toString();

        if (inputStr.length() > 0) {
            for (MultiItemEntity entity : originalMessageList) {
                String itemName = "";

                if (entity instanceof SingleChatBean) {
                    SingleChatBean item = (SingleChatBean) entity;
                    if (!TextUtils.isEmpty(item.getNickName())) {
                        itemName = item.getNickName();
                    }
                } else if (entity instanceof GroupChatBean) {
                    GroupChatBean item = (GroupChatBean) entity;
                    if (!TextUtils.isEmpty(item.getGroupName())) {
                        itemName = item.getGroupName();
                    }
                }

                if (!TextUtils.isEmpty(itemName) && itemName.contains(inputStr)) {
                    searchMessageList.add(entity);
                }
            }
        } else {
            searchMessageList.addAll(originalMessageList);
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores one fetched profile tagged with the current user. Nickname, avatar and phone are only
     * set when non-empty, while bRealName is always copied. The group avatar loop in
     * getConversationData finds these rows through queryImUserInfo on the next load.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean item) {
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setNUid(String.valueOf(item.getNUid()));
        imUserInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(item.getSNickname())) {
            imUserInfoBean.setSNickname(item.getSNickname());
        }
        if (!TextUtils.isEmpty(item.getSHeadimgurl())) {
            imUserInfoBean.setSHeadimgurl(item.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(item.getNPhone())) {
            imUserInfoBean.setNPhone(item.getNPhone());
        }
        imUserInfoBean.setBRealName(item.getbRealName());

        dbController.insertOrReplace(imUserInfoBean);
    }

    /**
     * Requests profiles for the given ids in one call: the map carries a cmd entry and the ids as
     * a JSON array, for example ["101","102"]. The loading dialog opened here is closed by the End
     * or Fail callback.
     */
    private void getPlayerInfo(List<String> userIds) {
        HashMap<String, String> familyCodeMap = new HashMap<>();
        familyCodeMap.put("cmd", "GetPlayerInfo");
        familyCodeMap.put("userId", GsonUtil.buildGson().toJson(userIds));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, familyCodeMap);
    }

    @Override
    public void getPlayerInfoEnd() {
        this.closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        this.closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
        // A null or empty list leaves the rows unchanged and skips the reload; otherwise every
        // profile is saved before the reload so the rebuilt group avatars can use them.
        if (list != null && list.size() > 0) {
            for (GetPlayerInfoBean item : list) {
                saveImGroupUserInfoData(item);
            }

            getConversationData(false);
        }
    }

    /**
     * Prepares a record for sharing: the id list is parsed, the matching messages loaded, the
     * first one's type chosen for the preview text, and the whole list written as JSON to a record
     * file named with the record id. Nothing is written when no ids parse or no messages are
     * found, which leaves localPath unset, so both dialog buttons later do nothing.
     */
    private void initRecordData(String recordList) {
        if (currentMessageRecord == null) return;

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        Type type = new TypeToken<List<String>>() {
        }.getType();

        List<String> chatMessageIds = GsonUtil.buildGson().fromJson(recordList, type);

        if (chatMessageIds != null && chatMessageIds.size() > 0) {
            List<ChatMessageBean> messageList = dbController.getChatMessageMore(SpUtil.getUserId(), chatMessageIds);

            if (messageList != null && messageList.size() > 0) {
                // Only the first message returned sets the preview, in whatever order
                // getChatMessageMore returns them; a body type not listed leaves the text unset.
                ChatMessageBean chatMessageBean = messageList.get(0);

                switch (chatMessageBean.getBodyType()) {
                    case ImConstant.TEXT_BODY_TYPE:
                        //文字
                        currentMessageRecord.setText(chatMessageBean.getText());
                        break;
                    case ImConstant.IMAGE_BODY_TYPE:
                        //图片
                        currentMessageRecord.setText(getString(R.string.picture));
                        break;
                    case ImConstant.AUDIO_BODY_TYPE:
                        //音频
                        currentMessageRecord.setText(getString(R.string.voice_prefix));
                        break;
                    case ImConstant.FILE_BODY_TYPE:
                        //文件
                        currentMessageRecord.setText(getString(R.string.file_prefix));
                        break;
                    case ImConstant.COMMONDITY_BODY_TYPE:
                    case ImConstant.MARKET_BODY_TYPE:
                        //商品
                        currentMessageRecord.setText(getString(R.string.commondity_prefix));
                        break;
                    case ImConstant.GIF_BODY_TYPE:
                        //动画
                        currentMessageRecord.setText(getString(R.string.gif_prefix));
                        break;
                    case ImConstant.VIDEO_BODY_TYPE:
                        //视频
                        currentMessageRecord.setText(getString(R.string.video_prefix));
                        break;
                    case ImConstant.CHAT_RECORD_TYPE:
                        //记录
                        currentMessageRecord.setText(getString(R.string.record_prefix));
                        break;
                }

                // ViewMessageRecordActivity later opens this file from localPath, and ossUploadTxt
                // uploads the same file before a record is first sent.
                String json = GsonUtil.buildGson().toJson(messageList);
                //写入文件
                String savePath = PathUtil.getInstance(mContext).getFilePath() + "/record_" + currentMessageRecord.getChatMessageId() + ".txt";
                FileUtil.writeTxtToFile(json, savePath);
                //存储消息记录
                currentMessageRecord.setLocalPath(savePath);
                //存储源消息
                currentMessageRecord.setRecordMessageList(messageList);
            }
        }
    }
}
