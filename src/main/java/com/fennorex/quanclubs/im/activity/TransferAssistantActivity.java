/*
 * Shows the transfer-assistant conversation as a list of file messages only, loaded from the local
 * database page by page and kept current by a message broadcast. initView builds the adapter and
 * its listeners, registers the receiver and loads the newest page; pull-to-refresh then prepends
 * older pages, and each broadcast for this conversation appends one message through getNewMessage.
 * The fields multipleSelect and selectMessageIdList are shared state that drives the adapter's
 * checkboxes, the visible toolbar buttons and the collect, forward and delete actions. Tapping a
 * file opens it after an optional download, and long-pressing opens a menu for delete, forward,
 * share and multiple selection.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityTransferAssistantBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.TransferAssistantAdapter;
import com.fennorex.quanclubs.im.model.TransferAssistantReceiveBean;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.ChatFunctionListener;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.alert.AlertChatFunctionMenu;
import com.fennorex.quanclubs.ui.alert.AlertChatShare;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.ShareUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * @Description: 传输助手聊天
 */
public class TransferAssistantActivity extends BaseActivity<ActivityTransferAssistantBinding> {

    /**
     * When true, item taps and file taps toggle selection instead of opening anything, long-press
     * menus are suppressed, and setLeftRight shows the cancel button and bottom action bar instead
     * of the back button.
     */
    private boolean multipleSelect;

    private TransferAssistantAdapter transferAssistantAdapter;
    private DbController dbController;
    /**
     * Adapter backing list, ordered from oldest to newest and holding only file messages; rebuilt
     * by getChatMessageData, appended to by addReceiveAndSendMessage and pruned by removeChatData.
     */
    private List<TransferAssistantReceiveBean> chatMessageList;

    /**
     * Ids of the currently selected messages, in tap order; the collect, forward and delete
     * buttons all read this list, and selectMax caps its size.
     */
    private List<String> selectMessageIdList;
    /**
     * A tenth selection is refused with a toast while the nine already chosen stay selected.
     */
    private final int selectMax = 9;

    //聊天会话id
    private String conversationId;

    /**
     * Zero-based page index passed to getChatMessagePageQuery; it is reset on the initial load and
     * incremented by one on each pull-to-refresh.
     */
    private int pageCount = 0;
    /**
     * Messages per database page. With unread counts between 10 and 100 the initial load ignores
     * it and fetches all unread rows at once.
     */
    private int pageSize = 20;

    /**
     * Null means not registered; registerReceiver and unregisterReceiver use this to register at
     * most once and unregister at most once.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;

    /**
     * The lists are created here, so they already exist when initView hands chatMessageList to the
     * adapter.
     */
    public TransferAssistantActivity() {
        multipleSelect = false;
        chatMessageList = new ArrayList<>();
        selectMessageIdList = new ArrayList<>();
    }

    //启动
    public static void launcher(Context mContext, String conversationId) {
        // The extra is set only for a non-empty id, so an empty or null id reaches initView as a
        // null conversationId.
        Intent intent = new Intent(mContext, TransferAssistantActivity.class);
        if (!TextUtils.isEmpty(conversationId)) {
            intent.putExtra(ImConstant.CONVERSATION_ID, conversationId);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_assistant;
    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText(R.string.transfer_assistant);
        // Pull-to-refresh stays off until an initial load returns at least one file message, which
        // enables it further down in getChatMessageData; an empty conversation therefore offers no
        // way to pull for older pages.
        mViewBinding.swipeRefresh.setEnabled(false);

        conversationId = getIntent().getStringExtra(ImConstant.CONVERSATION_ID);

        //设置左右两侧按钮的显示状态
        setLeftRight();

        // The null check sets up the layout manager, adapter and listeners once, even if initView
        // runs again on the same instance.
        if (transferAssistantAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mViewBinding.rvChatMessage.setLayoutManager(linearLayoutManager);
            transferAssistantAdapter = new TransferAssistantAdapter(R.layout.item_transfer_assistant, chatMessageList);
            transferAssistantAdapter.bindToRecyclerView(mViewBinding.rvChatMessage);
            transferAssistantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Guards against a tap on a position the list no longer holds, for example
                    // right after rows were removed.
                    if (position >= chatMessageList.size()) {
                        return;
                    }

                    String chatMessageId = chatMessageList.get(position).getChatMessageId();
                    if (TextUtils.isEmpty(chatMessageId)) {
                        return;
                    }

                    // Outside multiple-select mode an item tap does nothing; opening a file is
                    // handled by onViewFile below.
                    if (!multipleSelect) {
                        return;
                    }

                    //如果已经有选中的消息了
                    if (selectMessageIdList.size() > 0) {
                        if (selectMessageIdList.contains(chatMessageId)) {
                            selectMessageIdList.remove(chatMessageId);
                        } else {
                            if (selectMessageIdList.size() >= selectMax) {
                                ToastUtil.show(R.string.select_up_to_nine);
                                return;
                            }
                            selectMessageIdList.add(chatMessageId);
                        }
                    } else {
                        selectMessageIdList.add(chatMessageId);
                    }

                    if (transferAssistantAdapter != null) {
                        // Pushes the mode and the current selection to the adapter so the row
                        // checkboxes redraw.
                        transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
                    }

                }
            });
            transferAssistantAdapter.setOnChatAdapterListener(new TransferAssistantAdapter.OnChatAdapterListener() {

                @Override
                public void onViewFile(String displayName, String remotePath, String chatMessageId) {

                    // In multiple-select mode a tap on the file body selects the message, sharing
                    // the same toggle rule as a row tap.
                    if (multipleSelect) {
                        multipleSelectMessage(chatMessageId);
                        return;
                    }

                    if (TextUtils.isEmpty(displayName)) {
                        return;
                    }

                    // FileUtil.getFileType chooses the route: true downloads the file or opens the
                    // local copy, false shows remotePath in the in-app web page titled with the
                    // file name.
                    boolean fileType = FileUtil.getFileType(mContext, displayName);
                    if (fileType) {
                        //下载或打开文件
                        downloadOrOpenFile(displayName, remotePath);
                    } else {
                        //打开网页
                        CommonWebActivity.launcher(mContext, remotePath, displayName);
                    }
                }

                @Override
                public void longClickMessage(int position, View view) {

                    // Long-press is ignored during multiple selection and for positions beyond the
                    // current list.
                    if (multipleSelect) {
                        return;
                    }

                    if (chatMessageList.size() <= position) {
                        return;
                    }

                    String chatMessageId = chatMessageList.get(position).getChatMessageId();

                    // Menu flags: copying and withdrawal are off and the copy text is empty, while
                    // forward, multiple select, send and share are on; the chosen entry calls back
                    // into the listener below with this message id.
                    new AlertChatFunctionMenu()
                            .setAnchorView(view)
                            .setChatMessageId(chatMessageId)
                            .setCopyContent("")
                            .setForward(true)//转发
                            .setMultipleSelect(true)//多选
                            .setSend(true)
                            .setCanCopy(false)
                            .setCanShare(true)
                            .setCanWithdrawal(false)
                            .setChatFunctionListener(new ChatFunctionListener() {

                                @Override
                                public void onCopy(String text) {

                                    // Puts non-empty text on the system clipboard and confirms
                                    // with a toast; a null clipboard service or clip ends the call
                                    // silently.
                                    if (!TextUtils.isEmpty(text)) {
                                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("Label", text);
                                        if (cmb == null || clip == null) {
                                            return;
                                        }
                                        cmb.setPrimaryClip(clip);
                                        ToastUtil.show(R.string.copy_success);
                                    }
                                }

                                @Override
                                public void deleteMessage(final String chatMessageId) {
                                    // The message id goes into the dialog through setSpareField
                                    // and comes back as value in onPositive, so the deletion uses
                                    // the id the dialog was opened for.
                                    AlertCommon alertCommon = new AlertCommon().setContentStr(getString(R.string.confirm_delete_chat_message))
                                            .setSpareField(chatMessageId)
                                            .setOnClick(new IOnClick() {

                                                @Override
                                                public void onPositive(String value) {

                                                    // An empty value means no id reached the dialog, so
                                                    // nothing is deleted.
                                                    if (TextUtils.isEmpty(value)) {
                                                        return;
                                                    }

                                                    //删除聊天信息
                                                    deleteChatMessageData(value);

                                                }

                                                @Override
                                                public void onNegative() {

                                                }
                                            });
                                    alertCommon.show(getSupportFragmentManager(), "deleteMessage");
                                }

                                @Override
                                public void withdrawMessage(String chatMessageId, String messageTimeStamp) {
                                }

                                @Override
                                public void forwardMessage(String chatMessageId) {
                                    // Storing this conversation id makes the next initial load in
                                    // getChatMessageData skip its scroll to the bottom and then
                                    // clear the value.
                                    ImConstant.forwardConversationId = conversationId;
                                    ChatShareListActivity.launcher(mContext, chatMessageId);
                                }

                                @Override
                                //多选
                                public void multipleSelect() {

                                    //初始化数据
                                    if (selectMessageIdList.size() > 0) {
                                        selectMessageIdList.clear();
                                    }
                                    multipleSelect = true;
                                    setLeftRight();

                                    if (transferAssistantAdapter != null) {
                                        transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
                                    }
                                }

                                @Override
                                public void shareWeChat(final String chatMessageId) {

                                    if (TextUtils.isEmpty(chatMessageId)) {
                                        return;
                                    }

                                    // Share sheet: the circle option opens ShareToCircleActivity,
                                    // and the two other options call setChatShareInfo with type 1
                                    // for a WeChat chat and type 2 for moments.
                                    AlertChatShare alertChatShare = new AlertChatShare()
                                            .setOnAlertChatShareListener(new AlertChatShare.OnAlertChatShareListener() {

                                                @Override
                                                public void onShareCircleClick() {
                                                    ShareToCircleActivity.launcher(mContext, chatMessageId);
                                                }

                                                @Override
                                                public void onWeChatClick() {
                                                    setChatShareInfo(chatMessageId, 1);
                                                }

                                                @Override
                                                public void onFriendsClick() {
                                                    setChatShareInfo(chatMessageId, 2);
                                                }
                                            });
                                    alertChatShare.show(getSupportFragmentManager(), "alertChatShare");
                                }

                            })
                            .show(getSupportFragmentManager(), "openChatFunction");

                }
            });
        }

        //注册广播
        registerReceiver();
        //获取聊天信息
        getChatMessageData(false);
    }

    //下载或打开文件
    private void downloadOrOpenFile(String displayName, String remotePath) {
        // Without a remote path nothing can be downloaded or opened, so the tap is ignored.
        if (TextUtils.isEmpty(remotePath)) {
            return;
        }

        String baseDir = PathUtil.getInstance(mContext).getFilePath();
        // The local copy lives directly in the app's file folder under the display name, so two
        // files with the same name share one local path and the second is treated as already
        // downloaded.
        String localUrl = baseDir + "/" + displayName;
        //判断文件是否已经存在
        File file = new File(localUrl);
        // A display name that resolves outside baseDir, such as one containing "../", makes the
        // call return silently with no download and no toast.
        if (!isInsideFolder(baseDir, file)) {
            return;
        }
        if (file.exists()) {
            // A file already present is opened without downloading again: office and text suffixes
            // go to the document viewer, the listed audio and video suffixes to the player, and
            // any other suffix only shows the storage-location toast.
            ToastUtil.show(String.format(getString(R.string.file_stored_in), localUrl));
            //根据文件类型打开文件
            if (FileUtil.checkSuffix(displayName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                FileReaderViewActivity.launcher(mContext, localUrl, displayName);
            } else if (FileUtil.checkSuffix(displayName, new String[]{"mp3", "wav", "wma", "amr", "aac", "mp4", "avi", "rmvb", "rm"})) {
                AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
            }

        } else {
            //下载文件
            showLoadingDialog();
            // Downloads remotePath to localUrl; the loading dialog shown just before is closed in
            // completed or error.
            FileDownloadTaskHelper.getInstance().downloadSingleTask(remotePath, localUrl, false, new FileDownloadResultListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void progress(long current, long total) {
                }

                @Override
                public void completed(long totalBytes) {
                    closeLoadingDialog();
                    // Existence is checked again after completion, and the file is then routed by
                    // suffix exactly as for an existing local copy.
                    File file = new File(localUrl);
                    if (file.exists()) {
                        ToastUtil.show(String.format(getString(R.string.file_stored_in), localUrl));
                        //根据文件类型打开文件
                        if (FileUtil.checkSuffix(displayName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                            FileReaderViewActivity.launcher(mContext, localUrl, displayName);
                        } else if (FileUtil.checkSuffix(displayName, new String[]{"mp3", "wav", "wma", "amr", "aac", "mp4", "avi", "rmvb", "rm"})) {
                            AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
                        }
                    }
                }

                @Override
                public void error() {
                    // On failure the loading dialog is closed on the UI thread and the user gets
                    // no message.
                    TransferAssistantActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            closeLoadingDialog();
                        }
                    });
                }
            });

        }

    }

    /**
     * Compares canonical paths, which resolve "." and "..". Example: base /data/files with file
     * /data/files/../x gives /data/x, which does not start with "/data/files/", so the result is
     * false. The appended separator also keeps a sibling such as /data/files2/a from matching. An
     * IOException from resolving either path counts as outside.
     */
    private boolean isInsideFolder(String baseDir, File file) {
        try {
            String basePath = new File(baseDir).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    //多选消息
    private void multipleSelectMessage(String chatMessageId) {
        // Same toggle rule and nine-item limit as the row tap listener in initView, reached from
        // taps on the file body.
        if (selectMessageIdList.size() > 0) {
            if (selectMessageIdList.contains(chatMessageId)) {
                selectMessageIdList.remove(chatMessageId);
            } else {
                if (selectMessageIdList.size() >= selectMax) {
                    ToastUtil.show(R.string.select_up_to_nine);
                    return;
                }
                selectMessageIdList.add(chatMessageId);
            }
        } else {
            selectMessageIdList.add(chatMessageId);
        }

        if (transferAssistantAdapter != null) {
            transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
        }

    }

    //设置微信分享信息
    private void setChatShareInfo(String chatMessageId, int type) {
        // Reads the stored message by id for the current user; only the first result is used, and
        // nothing is shared when the lookup is empty.
        List<ChatMessageBean> messageBeanList = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);
        if (messageBeanList != null && messageBeanList.size() > 0) {

            ChatMessageBean messageBean = messageBeanList.get(0);
            // Only file messages are shared, and only when FileUtil finds a non-zero icon resource
            // for the remote path; that icon is decoded to the bitmap thumbnail of the web-page
            // share.
            if (messageBean != null && messageBean.getBodyType() == ImConstant.FILE_BODY_TYPE) {
                int fileTypeImageId = FileUtil.getFileTypeImageId(mContext, messageBean.getRemotePath());
                if (fileTypeImageId != 0) {
                    // Type 1 shares to a WeChat chat with an empty description, type 2 to WeChat
                    // moments, and any other type does nothing.
                    if (type == 1) {
                        ShareUtils.shareWeChatWeb(messageBean.getDisplayName(), "", BitmapFactory.decodeResource(getResources(), fileTypeImageId), messageBean.getRemotePath());
                    } else if (type == 2) {
                        ShareUtils.shareWeChatMomentsWeb(messageBean.getDisplayName(), BitmapFactory.decodeResource(getResources(), fileTypeImageId), messageBean.getRemotePath());
                    }
                }
            }
        }
    }

    //删除聊天信息
    private void deleteChatMessageData(String chatMessageId) {
        // Runs on the UI thread when delete is confirmed from the long-press menu: it deletes the
        // row from the database, then from chatMessageList, and then redraws the whole list.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        //删除数据库
        dbController.deleteChatMessageById(SpUtil.getUserId(), chatMessageId);
        //移除数据
        removeChatData(Arrays.asList(chatMessageId));
        //更新UI
        if (transferAssistantAdapter != null) {
            transferAssistantAdapter.notifyDataSetChanged();
        }
    }

    //移除数据
    private void removeChatData(List<String> chatMessageIds) {

        // Matches are collected first and removed afterwards with removeAll, so chatMessageList is
        // never changed while it is being iterated. Every entry with a matching id is removed,
        // duplicates included.
        List<TransferAssistantReceiveBean> tempChatMessageBeanList = new ArrayList<>();

        for (String chatMessageId : chatMessageIds) {

            //删除聊天信息
            if (chatMessageList != null && chatMessageList.size() > 0) {
                for (int i = 0; i < chatMessageList.size(); i++) {
                    TransferAssistantReceiveBean chatMessageBean = chatMessageList.get(i);
                    if (chatMessageBean.getChatMessageId().equals(chatMessageId)) {
                        tempChatMessageBeanList.add(chatMessageBean);
                    }
                }
            }

        }

        if (tempChatMessageBeanList.size() > 0) {
            chatMessageList.removeAll(tempChatMessageBeanList);
        }
    }

    //设置左右两侧按钮
    private void setLeftRight() {
        // Multiple-select mode swaps the back button for the cancel button and shows the bottom
        // collect, forward and delete bar; normal mode reverses both.
        if (multipleSelect) {
            mViewBinding.rlBack.setVisibility(View.GONE);
            mViewBinding.rlCancel.setVisibility(View.VISIBLE);
            mViewBinding.rlBottomMore.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlBack.setVisibility(View.VISIBLE);
            mViewBinding.rlCancel.setVisibility(View.GONE);
            mViewBinding.rlBottomMore.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {

            @Override
            protected void onSingleClick(View view) {
                finish();
            }

        });

        mViewBinding.rlCancel.setOnClickListener(new OnSingleClickListener() {

            @Override
            protected void onSingleClick(View view) {
                // Cancel leaves multiple-select mode, empties the selection and redraws the rows
                // without checkboxes.
                multipleSelect = false;
                setLeftRight();
                if (selectMessageIdList.size() > 0) {
                    selectMessageIdList.clear();
                }
                if (transferAssistantAdapter != null) {
                    transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
                }
            }
        });

        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Each pull loads the next older page and places it above the messages already
                // shown.
                getChatMessageData(true);
            }

        });

        mViewBinding.ivChatCollection.setOnClickListener(new OnSingleClickListener() {

            @Override
            protected void onSingleClick(View view) {
                //收藏
                if (selectMessageIdList.size() <= 0) {
                    ToastUtil.show(R.string.please_select);
                } else {
                    multipleSelect = false;
                    setLeftRight();
                    if (transferAssistantAdapter != null) {
                        transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
                    }

                    chatMessageCollection();
                }
            }
        });

        mViewBinding.ivChatForward.setOnClickListener(new OnSingleClickListener() {

            @Override
            protected void onSingleClick(View v) {
                if (selectMessageIdList.size() <= 0) {
                    ToastUtil.show(R.string.please_select);
                } else {
                    multipleSelect = false;
                    setLeftRight();
                    if (transferAssistantAdapter != null) {
                        transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
                    }

                    // Forwarding also marks this conversation so the next initial load skips the
                    // scroll to the bottom. One selected id is forwarded as a single message; two
                    // or more are sent as a JSON array of ids with a fixed title for the merged
                    // record. The selection is not cleared here.
                    ImConstant.forwardConversationId = conversationId;
                    if (selectMessageIdList.size() == 1) {
                        String chatMessageId = selectMessageIdList.get(0);
                        ChatShareListActivity.launcher(mContext, chatMessageId);
                    } else {
                        ChatShareListActivity.launcher(mContext, GsonUtil.buildGson().toJson(selectMessageIdList), "传输助手的聊天记录");
                    }
                }
            }

        });

        //删除
        mViewBinding.ivChatDelete.setOnClickListener(new OnSingleClickListener() {

            @Override
            protected void onSingleClick(View v) {

                if (selectMessageIdList.size() <= 0) {
                    ToastUtil.show(R.string.please_select);
                } else {
                    //确认删除
                    new AlertCommon().setContentStr(getString(R.string.confirm_delete_select_chat_message))
                            .setOnClick(new IOnClick() {

                                @Override
                                public void onPositive(String value) {
                                    // The loading dialog is shown on the UI thread before the
                                    // background deletion starts.
                                    TransferAssistantActivity.this.runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            showLoadingDialog();
                                        }
                                    });


                                    //开启线程执行删除
                                    Observable<Boolean> observable = new Observable<Boolean>() {

                                        @Override
                                        protected void subscribeActual(Observer<? super Boolean> observer) {
                                            if (dbController == null) {
                                                dbController = DbController.getInstance(mContext);
                                            }
                                            //删除数据库中的聊天信息
                                            dbController.deleteMultipleChatMessage(SpUtil.getUserId(), selectMessageIdList);

                                            // Emits a single true after the deletion; onError and
                                            // onComplete below do nothing.
                                            observer.onNext(true);
                                            observer.onComplete();
                                        }

                                    };

                                    Observer<Boolean> subscriber = new Observer<Boolean>() {

                                        @Override
                                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                                            // Hands the subscription to the base activity's
                                            // addDisposable.
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                                            // Runs on the main thread because of observeOn: it
                                            // removes the deleted rows from the list, empties the
                                            // selection, leaves multiple-select mode and redraws
                                            // the adapter.
                                            closeLoadingDialog();
                                            //移除数据
                                            removeChatData(selectMessageIdList);
                                            if (selectMessageIdList.size() > 0) {
                                                selectMessageIdList.clear();
                                            }
                                            multipleSelect = false;
                                            setLeftRight();
                                            //更新UI
                                            if (transferAssistantAdapter != null) {
                                                transferAssistantAdapter.updateData(multipleSelect, selectMessageIdList);
                                            }
                                        }

                                        @Override
                                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    };

                                    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

                                }

                                @Override
                                public void onNegative() {

                                }
                            }).show(getSupportFragmentManager(), "deleteMessage");
                }

            }

        });

    }

    /**
     * Copies the selected messages into the user's collection conversation on an io thread,
     * creates that conversation first when it is missing, and then closes the loading dialog and
     * shows a success toast on the main thread.
     */
    private void chatMessageCollection() {
        TransferAssistantActivity.this.runOnUiThread(new Runnable() {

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

                //检测是否已经有了收藏的会话
                String collectionId = "collection_" + SpUtil.getUserId();
                List<ConversationBean> conversationBeanList = dbController.getConversationData(SpUtil.getUserId(), 0, collectionId);
                // A null or empty lookup means the collection conversation does not exist yet, so
                // it is inserted with the collection name, a fixed avatar and nType 0.
                if (conversationBeanList == null || conversationBeanList.size() <= 0) {
                    ConversationBean conversationBean = new ConversationBean();
                    conversationBean.setConversationId(collectionId);
                    conversationBean.setNickName(getString(R.string.mine_collect));
                    conversationBean.setAvatar("http://cdn.example/sysicon/%E6%88%91%E7%9A%84%E6%94%B6%E8%97%8F@3x.png");
                    conversationBean.setUserId(SpUtil.getUserId());
                    conversationBean.setNType(0);

                    dbController.insert(conversationBean);
                }

                // Loads the stored beans of all selected ids for the current user; each one is
                // copied and not moved, so the originals stay in this conversation.
                List<ChatMessageBean> chatMessageBeanList = dbController.getChatMessageMore(SpUtil.getUserId(), selectMessageIdList);
                for (ChatMessageBean chatMessageBean : chatMessageBeanList) {
                    String json = GsonUtil.buildGson().toJson(chatMessageBean);
                    // The Gson serialise and parse round trip yields a separate bean, so the new
                    // id, owner, conversation and time set next are written to the copy only.
                    ChatMessageBean cloneChatMessageBean = GsonUtil.buildGson().fromJson(json, ChatMessageBean.class);
                    // Each copy gets a fresh id built from an upper-case random UUID, so
                    // collecting the same message twice inserts two separate rows.
                    cloneChatMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                    cloneChatMessageBean.setUid(String.valueOf(SpUtil.getUserId()));
                    cloneChatMessageBean.setConversationId(collectionId);
                    // The copy is stamped with the current local time plus the
                    // UrlConfig.netSystemMillis offset, so it sorts as the newest entry in the
                    // collection.
                    cloneChatMessageBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);

                    dbController.insert(cloneChatMessageBean);

                }

                observer.onNext(true);
                observer.onComplete();
            }

        };

        Observer<Boolean> subscriber = new Observer<Boolean>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                closeLoadingDialog();
                ToastUtil.show(R.string.collect_success);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    //获取聊天信息
    private void getChatMessageData(boolean isLoadMore) {

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        // 加载更多时页码加一，否则重置
        if (isLoadMore) {
            pageCount++;
        } else {
            pageCount = 0;
            if (chatMessageList.size() > 0) {
                chatMessageList.clear();
            }
        }
        //获取未读数量
        long unReadCountByConversationId = dbController.getUnReadCountByConversationId(SpUtil.getUserId(), conversationId);
        List<ChatMessageBean> chatData = null;
        if (isLoadMore) {
            chatData = dbController.getChatMessagePageQuery(SpUtil.getUserId(), conversationId, pageCount, pageSize);
        } else {
            // Fewer than 10 or more than 100 unread rows load one normal page of pageSize; from 10
            // to 100 inclusive every unread row is fetched at once.
            if (unReadCountByConversationId < 10L) {
                chatData = dbController.getChatMessagePageQuery(SpUtil.getUserId(), conversationId, pageCount, pageSize);
            } else if (unReadCountByConversationId > 100L) {
                chatData = dbController.getChatMessagePageQuery(SpUtil.getUserId(), conversationId, pageCount, pageSize);
            } else {
                // Example: 45 unread gives pageCount 45 / 20 - 1 = 1 by integer division, and page
                // 0 is fetched with a size of 45; the next pull increments pageCount to 2.
                pageCount = (int) (unReadCountByConversationId / pageSize - 1);
                chatData = dbController.getChatMessagePageQuery(SpUtil.getUserId(), conversationId, 0, (int) unReadCountByConversationId);
            }
        }

        // Nothing fetched: the refresh spinner stops, a pull shows the no-more-data toast, and an
        // initial load leaves pull-to-refresh disabled.
        if (chatData == null || chatData.size() <= 0) {

            mViewBinding.swipeRefresh.setRefreshing(false);

            if (isLoadMore) {
                ToastUtil.show(R.string.no_more_data);
            }
            return;
        }

        //过滤已存在的消息
        if (chatMessageList.size() > 0) {
            List<String> chatMessageIdList = new ArrayList<>();

            for (TransferAssistantReceiveBean messageBean : chatMessageList) {
                String chatMessageId = messageBean.getChatMessageId();
                if (!TextUtils.isEmpty(chatMessageId)) {
                    chatMessageIdList.add(chatMessageId);
                }
            }

            if (chatMessageIdList.size() > 0) {
                List<ChatMessageBean> tempChatData = new ArrayList<>();
                for (ChatMessageBean messageBean : chatData) {
                    if (!chatMessageIdList.contains(messageBean.getChatMessageId())) {
                        tempChatData.add(messageBean);
                    }
                }
                chatData.clear();
                chatData.addAll(tempChatData);
            }
        }

        mViewBinding.swipeRefresh.setRefreshing(false);

        if (chatData.size() > 0) {

            //排序 时间从小到大
            Collections.sort(chatData, new Comparator<ChatMessageBean>() {

                @Override
                public int compare(final ChatMessageBean object1, final ChatMessageBean object2) {// 正序
                    return String.valueOf(object1.getLocalTimeStamp()).compareTo(String.valueOf(object2.getLocalTimeStamp()));
                }
            });

            List<TransferAssistantReceiveBean> tempChatMessageList = new ArrayList<>();

            // Only file messages are converted to list rows; every other body type is skipped, so
            // a page may add fewer rows than it fetched or none at all.
            if (chatData != null && chatData.size() > 0) {
                //只保留文件消息
                for (ChatMessageBean chatMessageBean : chatData) {

                    switch (chatMessageBean.getBodyType()) {
                        case ImConstant.FILE_BODY_TYPE:

                            TransferAssistantReceiveBean chatMessageBean1 = new TransferAssistantReceiveBean();
                            chatMessageBean1.setChatMessageId(chatMessageBean.getChatMessageId());
                            chatMessageBean1.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                            chatMessageBean1.setRemotePath(chatMessageBean.getRemotePath());
                            chatMessageBean1.setDisplayName(chatMessageBean.getDisplayName());
                            chatMessageBean1.setFileLength(chatMessageBean.getFileLength());
                            chatMessageBean1.setUid(String.valueOf(SpUtil.getUserId()));
                            chatMessageBean1.setAvatar(chatMessageBean.getAvatar());
                            chatMessageBean1.setNickName(chatMessageBean.getNickName());
                            tempChatMessageList.add(chatMessageBean1);

                            break;
                    }
                }
            }

            //将之前的数据加入
            if (chatMessageList.size() > 0) {
                tempChatMessageList.addAll(chatMessageList);
                chatMessageList.clear();
            }

            //保存新数据
            chatMessageList.addAll(tempChatMessageList);

            //更新UI
            if (transferAssistantAdapter != null) {
                // The adapter is handed chatMessageList itself and redraws with it.
                transferAssistantAdapter.setNewData(chatMessageList);
            }

            //滚动到底部
            if (!isLoadMore) {
                // A non-empty initial load enables pull-to-refresh and normally scrolls to the
                // last row. A pending forward marker equal to this conversation suppresses that
                // scroll, and any pending marker is cleared either way.
                mViewBinding.swipeRefresh.setEnabled(true);
                if (!TextUtils.isEmpty(ImConstant.forwardConversationId)) {
                    if (!ImConstant.forwardConversationId.equals(conversationId)) {
                        mViewBinding.rvChatMessage.scrollToPosition(transferAssistantAdapter.getItemCount() - 1);
                    }
                    ImConstant.forwardConversationId = "";
                } else {
                    mViewBinding.rvChatMessage.scrollToPosition(transferAssistantAdapter.getItemCount() - 1);
                }
            }


        } else {
            if (isLoadMore) {
                ToastUtil.show(R.string.no_more_data);
            }
        }

    }

    //获取最新的一条消息
    private void getNewMessage(String receiverChatMessageId) {

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        List<ChatMessageBean> chatData = null;

        if (!TextUtils.isEmpty(receiverChatMessageId)) {
            chatData = dbController.getMessageById(SpUtil.getUserId(), conversationId, receiverChatMessageId);
        } else {
            chatData = dbController.getLastMessage(SpUtil.getUserId(), conversationId);
        }

        if (chatData == null || chatData.size() <= 0) {
            return;
        }

        ChatMessageBean chatMessageBean = chatData.get(0);
        if (chatMessageBean != null) {

            // hasExistsMessage returns -1 only when no listed row has this id, so repeated
            // broadcasts for one message add it once.
            int i = hasExistsMessage(chatMessageBean.getChatMessageId());
            if (i != -1) {
                return;
            }

            //添加发送消息和接收消息
            addReceiveAndSendMessage(chatMessageBean);
        }
    }

    //添加发送消息和接收消息
    private void addReceiveAndSendMessage(final ChatMessageBean chatMessageBean) {

        // Read before the new row is added, so it tells whether the user was at the bottom of the
        // old list.
        boolean scrollBottom = isScrollBottom();

        // Only file messages become rows; other types add nothing, but the UI update below still
        // runs.
        switch (chatMessageBean.getBodyType()) {
            case ImConstant.FILE_BODY_TYPE:
                TransferAssistantReceiveBean chatMessageBean1 = new TransferAssistantReceiveBean();
                chatMessageBean1.setChatMessageId(chatMessageBean.getChatMessageId());
                chatMessageBean1.setLocalTimeStamp(chatMessageBean.getLocalTimeStamp());
                chatMessageBean1.setRemotePath(chatMessageBean.getRemotePath());
                chatMessageBean1.setDisplayName(chatMessageBean.getDisplayName());
                chatMessageBean1.setFileLength(chatMessageBean.getFileLength());
                chatMessageBean1.setUid(String.valueOf(SpUtil.getUserId()));
                chatMessageBean1.setAvatar(chatMessageBean.getAvatar());
                chatMessageBean1.setNickName(chatMessageBean.getNickName());

                chatMessageList.add(chatMessageBean1);

                break;
        }

        TransferAssistantActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                //更新UI
                if (transferAssistantAdapter != null) {
                    // The adapter is refreshed only when its item count equals the list size.
                    if (transferAssistantAdapter.getItemCount() == chatMessageList.size()) {
                        transferAssistantAdapter.notifyDataSetChanged();
                    }
                }

                //滚动到底部
                if (String.valueOf(SpUtil.getUserId()).equals(chatMessageBean.getUid())) {
                    //如果是自己发送的消息
                    mViewBinding.rvChatMessage.scrollToPosition(transferAssistantAdapter.getItemCount() - 1);
                } else {
                    if (scrollBottom) {
                        mViewBinding.rvChatMessage.scrollToPosition(transferAssistantAdapter.getItemCount() - 1);
                    }
                }
            }
        });

    }

    /**
     * Linear search of chatMessageList that returns the first index whose id equals chatMessageId,
     * or -1 when the list is empty or has no match.
     */
    private int hasExistsMessage(String chatMessageId) {

        if (chatMessageList != null && chatMessageList.size() > 0) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                if (chatMessageList.get(i).getChatMessageId().equals(chatMessageId)) {
                    return i;
                }
            }
        }

        return -1;
    }

    private void unregisterReceiver() {
        // Clearing the field after unregistering makes a second call do nothing.
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
            messageBroadcastReceiver = null;
        }
    }

    //注册消息广播
    private void registerReceiver() {
        // Registered on mContext for the message-received action only, and only once because of
        // the null check.
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
            mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
        }
    }

    //判断滚动条是否在最底部
    private boolean isScrollBottom() {
        // True when the last visible position is the last item. With an empty list both sides are
        // -1, since findLastVisibleItemPosition returns -1 when nothing is shown, so an empty list
        // counts as at the bottom.
        LinearLayoutManager layoutManager = null;
        if (mViewBinding.rvChatMessage.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) mViewBinding.rvChatMessage.getLayoutManager();
        }
        int lastVisiblePosition = -1;
        if (layoutManager != null) {
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
        if (lastVisiblePosition == mViewBinding.rvChatMessage.getLayoutManager().getItemCount() - 1) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class has finished its own teardown, so no further broadcasts
        // reach getNewMessage once the activity is gone.
        unregisterReceiver();
    }

    /**
     * Receives the message-received broadcast while registered and passes the message id to
     * getNewMessage when the broadcast names this conversation.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")) {
                //接收到新消息
                String conversationID = intent.getStringExtra(ImConstant.CONVERSATION_ID);
                String receiverChatMessageId = intent.getStringExtra(ImConstant.CHATMESSAGE_ID);

                //不是当前会话的消息
                if (!conversationID.equals(conversationId)) {
                    return;
                }

                TransferAssistantActivity.this.getNewMessage(receiverChatMessageId);
            }
        }

    }


}
