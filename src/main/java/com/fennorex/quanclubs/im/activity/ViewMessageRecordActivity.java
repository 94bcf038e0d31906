/*
 * Shows a saved chat record, a JSON list of chat messages, as a read-only message list. initView
 * takes a title and a path from the launching intent. An http path is first mapped to a file in
 * the app's file folder and downloaded if that file is missing; any other path is read directly.
 * getJsonData parses the list, turns each entry into a body-type-specific receive bean and appends
 * it to messageRecordList, the list the adapter renders. Adapter callbacks route item taps to an
 * image preview, a file opener, a video screen, an in-app link, or toggled audio playback, and
 * onPause releases the audio player.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityViewMessageRecordBinding;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.ViewMessageRecordAdapter;
import com.fennorex.quanclubs.im.model.ChatAudioMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatRecordMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageReceiveBean;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.OnPlayListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.activity.ViewVideoActivity;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.VoicePlayerHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lifecycle is driven by BaseActivity: getLayoutId supplies the layout behind mViewBinding,
 * initView fills the list, and initListener wires the title bar.
 */
public class ViewMessageRecordActivity extends BaseActivity<ActivityViewMessageRecordBinding> {

    /**
     * Built once in initView on top of messageRecordList, so appending to that list and notifying
     * the adapter is how rows appear.
     */
    private ViewMessageRecordAdapter mAdapter;
    /**
     * The record's path taken from the intent; it can be an http address or a local file path.
     */
    private String remotePath;
    /**
     * Single list shared by the adapter, the image preview, the audio lookup and the JSON parser;
     * getJsonData only appends to it.
     */
    private List<MultiItemEntity> messageRecordList = new ArrayList<>();

    /**
     * Obtained lazily on the first audio tap, so it stays null until then and onPause checks it
     * before releasing.
     */
    private VoicePlayerHelper voicePlayerHelper;
    /**
     * Remote path of the audio that has been prepared and is playing; an empty string means none,
     * and onCompletion resets it to empty.
     */
    private String audioRemotePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_message_record;
    }

    @Override
    protected void initView() {
        // These extra keys must match the ones written by launcher.
        String recordTitle = getIntent().getStringExtra("recordTitle");
        remotePath = getIntent().getStringExtra("remotePath");
        // With no title extra, the layout's default title text stays in place.
        if (!TextUtils.isEmpty(recordTitle))
            mViewBinding.layoutTitle.tvTitle.setText(recordTitle);
        // Guards the setup so the adapter and its listener are created and bound to the
        // RecyclerView only once.
        if (mAdapter == null) {
            mAdapter = new ViewMessageRecordAdapter(messageRecordList);
            mViewBinding.rvMessageRecord.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter.bindToRecyclerView(mViewBinding.rvMessageRecord);
            mAdapter.setOnChatAdapterListener(new ViewMessageRecordAdapter.OnChatAdapterListener() {
                @Override
                public void onViewBigImage(String currentPath) {
                    // Defaults to 0, so the preview opens on the first image when currentPath
                    // matches nothing.
                    int position = 0;
                    List<String> imagePathList = new ArrayList<>();
                    String imagePath;
                    // Collects image and GIF paths in list order, skipping other message types and
                    // empty paths. Example: items text, image A, GIF B, image C with currentPath C
                    // give paths A, B, C and position 2; if currentPath occurs twice, the last
                    // match sets the position.
                    for (MultiItemEntity entity : messageRecordList) {
                        if (entity instanceof ChatImageMessageReceiveBean) {
                            imagePath = ((ChatImageMessageReceiveBean) entity).getRemotePath();
                        } else if (entity instanceof ChatGifMessageReceiveBean) {
                            imagePath = ((ChatGifMessageReceiveBean) entity).getRemotePath();
                        } else {
                            imagePath = "";
                        }
                        if (!TextUtils.isEmpty(imagePath)) {
                            imagePathList.add(imagePath);
                            if (imagePath.equals(currentPath)) {
                                position = imagePathList.size() - 1;
                            }
                        }
                    }
                    PictureSelectUtil.imagePreview(mActivity, imagePathList, position);
                }

                @Override
                public void onViewFile(String displayName, String remotePath) {
                    // Shared with the local helper below, which either opens an already cached
                    // copy or downloads it first.
                    downloadOrOpenFile(displayName, remotePath);
                }

                @Override
                public void openCommondity(String link) {
                    // Example: a link whose path is /goods/detail and whose query is id=5 gives an
                    // intent with action /goods/detail and a string extra id equal to 5. A link
                    // with no path returns at the next line without starting anything.
                    Uri uri = Uri.parse(link);
                    link = uri.getPath();
                    if (TextUtils.isEmpty(link)) return;

                    // the link path is the intent action, its query parameters become extras
                    Intent intent = new Intent(link);
                    // Limits resolution to this app's own package, so only this app's activities
                    // can handle the action.
                    intent.setPackage(getPackageName());
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    for (String name : queryParameterNames) {
                        String param = uri.getQueryParameter(name);
                        intent.putExtra(name, param);
                    }
                    // When nothing in the package declares the action, the tap does nothing and no
                    // message is shown.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        return;
                    }
                }

                @Override
                public void openVideo(String remotePath, String displayName) {
                    // Passes the remote path straight on; this screen does not download or cache
                    // videos itself.
                    ViewVideoActivity.launcher(mContext, remotePath, displayName);
                }

                @Override
                public void audioPlayContinuously(String messageId) {
                    // Receives only a message ID; the remote audio path is looked up in
                    // messageRecordList.
                    continuouslyPlayAudio(messageId);
                }
            });
        }
        // An empty path leaves the list empty and never loads anything.
        if (!TextUtils.isEmpty(remotePath)) {
            if (remotePath.startsWith("http")) {
                // remote records are cached locally under their file name
                String localPath = PathUtil.getInstance(mContext).getFilePath() + remotePath.substring(remotePath.lastIndexOf("/"));
                File file = new File(localPath);
                // A mapped path that resolves outside the file folder ends setup silently, before
                // any loading dialog is shown.
                if (!isInsideFolder(new File(PathUtil.getInstance(mContext).getFilePath()), file)) return;
                // A cached copy is read directly with no network call; it is never refreshed from
                // the remote path.
                if (file.exists()) {
                    getJsonData(localPath);
                } else {
                    showLoadingDialog();
                    // Downloads to the exact localPath that getJsonData then reads.
                    FileDownloadTaskHelper.getInstance().downloadSingleTask(remotePath, localPath, false,
                            new FileDownloadResultListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void progress(long transfered, long total) {
                                }

                                // Hides the dialog and parses the downloaded file; getJsonData
                                // posts its adapter refresh through runOnUiThread.
                                @Override
                                public void completed(long status) {
                                    closeLoadingDialog();
                                    getJsonData(localPath);
                                }

                                // Only hides the dialog on the main thread; no message is shown
                                // and the list stays empty.
                                @Override
                                public void error() {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            closeLoadingDialog();
                                        }
                                    });
                                }
                            });
                }
            } else {
                // Any non-http path is read as a local file path.
                getJsonData(remotePath);
            }
        }
    }

    /**
     * Reads the file at path, parses it as a JSON array of ChatMessageBean, and appends one typed
     * bean per recognised entry to messageRecordList. A missing file, empty text, or an empty or
     * null parse result adds nothing, and the adapter is still notified at the end.
     */
    private void getJsonData(String path) {
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (file.exists()) {
            String data = FileUtil.readTxtFromFile(path);
            if (!TextUtils.isEmpty(data)) {
                // map the isRead key onto the bean's messageRead field
                if (data.contains("isRead")) {
                    // The captured whitespace is kept, so "isRead" : true becomes "messageRead" :
                    // true; the contains check avoids running the regex on text without that key.
                    data = data.replaceAll("\"isRead\"(\\s*):", "\"messageRead\"$1:");
                }
                // The anonymous TypeToken subclass preserves the generic element type, so Gson
                // builds ChatMessageBean objects rather than maps.
                Type type = new TypeToken<List<ChatMessageBean>>() {
                }.getType();
                List<ChatMessageBean> messageBeanList = GsonUtil.buildGson().fromJson(data, type);
                if (messageBeanList != null && messageBeanList.size() > 0) {
                    for (ChatMessageBean messageBean : messageBeanList) {
                        int bodyType = messageBean.getBodyType();
                        // Entries whose body type matches no case are skipped and never shown.
                        switch (bodyType) {
                            // Each case below falls back to getId when chatMessageId is empty;
                            // continuouslyPlayAudio later matches audio items by the ID set here.
                            case ImConstant.TEXT_BODY_TYPE:
                                ChatTextMessageReceiveBean textBean = new ChatTextMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    textBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    textBean.setChatMessageId(messageBean.getId());
                                }
                                textBean.setUid(messageBean.getUid());
                                textBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                textBean.setText(messageBean.getText());
                                // Messages whose uid equals the logged-in user's ID show the
                                // avatar and nickname currently saved in SpUtil, not the ones
                                // stored in the record; other senders use the stored values.
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    textBean.setAvatar(SpUtil.getAvatar());
                                    textBean.setNickName(SpUtil.getNickName());
                                } else {
                                    textBean.setAvatar(messageBean.getAvatar());
                                    textBean.setNickName(messageBean.getNickName());
                                }
                                // Appends in file order, so the list shows messages in the order
                                // the JSON array holds them.
                                messageRecordList.add(textBean);
                                break;
                            case ImConstant.IMAGE_BODY_TYPE:
                                ChatImageMessageReceiveBean imageBean = new ChatImageMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    imageBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    imageBean.setChatMessageId(messageBean.getId());
                                }
                                imageBean.setUid(messageBean.getUid());
                                imageBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                imageBean.setFileWidth(messageBean.getFileWidth());
                                imageBean.setFileHeight(messageBean.getFileHeight());
                                // This remote path is the one onViewBigImage collects and compares
                                // with the tapped image's path.
                                imageBean.setRemotePath(messageBean.getRemotePath());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    imageBean.setAvatar(SpUtil.getAvatar());
                                    imageBean.setNickName(SpUtil.getNickName());
                                } else {
                                    imageBean.setAvatar(messageBean.getAvatar());
                                    imageBean.setNickName(messageBean.getNickName());
                                }
                                messageRecordList.add(imageBean);
                                break;
                            case ImConstant.AUDIO_BODY_TYPE:
                                ChatAudioMessageReceiveBean audioBean = new ChatAudioMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    audioBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    audioBean.setChatMessageId(messageBean.getId());
                                }
                                audioBean.setUid(messageBean.getUid());
                                audioBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                audioBean.setDuration(messageBean.getDuration());
                                // The remote path stored here is what continuouslyPlayAudio plays
                                // for this message ID.
                                audioBean.setRemotePath(messageBean.getRemotePath());
                                audioBean.setPlay(messageBean.getPlay());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    audioBean.setAvatar(SpUtil.getAvatar());
                                    audioBean.setNickName(SpUtil.getNickName());
                                } else {
                                    audioBean.setAvatar(messageBean.getAvatar());
                                    audioBean.setNickName(messageBean.getNickName());
                                }
                                messageRecordList.add(audioBean);
                                break;
                            case ImConstant.FILE_BODY_TYPE:
                                ChatFileMessageReceiveBean fileBean = new ChatFileMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    fileBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    fileBean.setChatMessageId(messageBean.getId());
                                }
                                fileBean.setUid(messageBean.getUid());
                                fileBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                fileBean.setRemotePath(messageBean.getRemotePath());
                                fileBean.setDisplayName(messageBean.getDisplayName());
                                fileBean.setFileLength(messageBean.getFileLength());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    fileBean.setAvatar(SpUtil.getAvatar());
                                    fileBean.setNickName(SpUtil.getNickName());
                                } else {
                                    fileBean.setAvatar(messageBean.getAvatar());
                                    fileBean.setNickName(messageBean.getNickName());
                                }
                                messageRecordList.add(fileBean);
                                break;
                            // Commodity entries also carry a link title and a local URL besides
                            // the image fields.
                            case ImConstant.COMMONDITY_BODY_TYPE:
                                ChatCommondityMessageReceiveBean commondityBean = new ChatCommondityMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    commondityBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    commondityBean.setChatMessageId(messageBean.getId());
                                }
                                commondityBean.setUid(messageBean.getUid());
                                commondityBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                commondityBean.setFileWidth(messageBean.getFileWidth());
                                commondityBean.setRemotePath(messageBean.getRemotePath());
                                commondityBean.setFileHeight(messageBean.getFileHeight());
                                commondityBean.setLocalUrl(messageBean.getLocalUrl());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    commondityBean.setAvatar(SpUtil.getAvatar());
                                    commondityBean.setNickName(SpUtil.getNickName());
                                } else {
                                    commondityBean.setAvatar(messageBean.getAvatar());
                                    commondityBean.setNickName(messageBean.getNickName());
                                }
                                commondityBean.setLinkTitle(messageBean.getLinkTitle());
                                messageRecordList.add(commondityBean);
                                break;
                            case ImConstant.GIF_BODY_TYPE:
                                ChatGifMessageReceiveBean gifBean = new ChatGifMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    gifBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    gifBean.setChatMessageId(messageBean.getId());
                                }
                                gifBean.setUid(messageBean.getUid());
                                gifBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                gifBean.setFileWidth(messageBean.getFileWidth());
                                gifBean.setRemotePath(messageBean.getRemotePath());
                                gifBean.setFileHeight(messageBean.getFileHeight());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    gifBean.setAvatar(SpUtil.getAvatar());
                                    gifBean.setNickName(SpUtil.getNickName());
                                } else {
                                    gifBean.setAvatar(messageBean.getAvatar());
                                    gifBean.setNickName(messageBean.getNickName());
                                }
                                messageRecordList.add(gifBean);
                                break;
                            case ImConstant.VIDEO_BODY_TYPE:
                                ChatVideoMessageReceiveBean videoBean = new ChatVideoMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    videoBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    videoBean.setChatMessageId(messageBean.getId());
                                }
                                videoBean.setUid(messageBean.getUid());
                                videoBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                videoBean.setRemotePath(messageBean.getRemotePath());
                                videoBean.setDisplayName(messageBean.getDisplayName());
                                videoBean.setFileLength(messageBean.getFileLength());
                                videoBean.setThumbnailRemotePath(messageBean.getThumbnailRemotePath());
                                videoBean.setThumbnailWidth(messageBean.getThumbnailWidth());
                                videoBean.setThumbnailHeight(messageBean.getThumbnailHeight());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    videoBean.setAvatar(SpUtil.getAvatar());
                                    videoBean.setNickName(SpUtil.getNickName());
                                } else {
                                    videoBean.setAvatar(messageBean.getAvatar());
                                    videoBean.setNickName(messageBean.getNickName());
                                }
                                messageRecordList.add(videoBean);
                                break;
                            case ImConstant.MARKET_BODY_TYPE:
                                ChatMarketMessageReceiveBean marketBean = new ChatMarketMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    marketBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    marketBean.setChatMessageId(messageBean.getId());
                                }
                                marketBean.setUid(messageBean.getUid());
                                marketBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                marketBean.setLinkTitle(messageBean.getLinkTitle());
                                marketBean.setLinkIcon(messageBean.getLinkIcon());
                                marketBean.setLink(messageBean.getLink());
                                marketBean.setLinkDesc(messageBean.getLinkDesc());
                                if (String.valueOf(SpUtil.getUserId()).equals(messageBean.getUid())) {
                                    marketBean.setAvatar(SpUtil.getAvatar());
                                    marketBean.setNickName(SpUtil.getNickName());
                                } else {
                                    marketBean.setAvatar(messageBean.getAvatar());
                                    marketBean.setNickName(messageBean.getNickName());
                                }
                                messageRecordList.add(marketBean);
                                break;
                            // Nested record entries always take avatar and nickname from the
                            // stored bean, with no check against the current user.
                            case ImConstant.CHAT_RECORD_TYPE:
                                ChatRecordMessageReceiveBean recordBean = new ChatRecordMessageReceiveBean();
                                if (!TextUtils.isEmpty(messageBean.getChatMessageId())) {
                                    recordBean.setChatMessageId(messageBean.getChatMessageId());
                                } else {
                                    recordBean.setChatMessageId(messageBean.getId());
                                }
                                recordBean.setUid(messageBean.getUid());
                                recordBean.setAvatar(messageBean.getAvatar());
                                recordBean.setNickName(messageBean.getNickName());
                                recordBean.setLocalTimeStamp(messageBean.getLocalTimeStamp());
                                recordBean.setText(messageBean.getText());
                                // Keeps the nested record's own path and title, which the adapter
                                // can use to open another record.
                                recordBean.setRemotePath(messageBean.getRemotePath());
                                recordBean.setRecordTitle(messageBean.getRecordTitle());
                                messageRecordList.add(recordBean);
                                break;
                        }
                    }
                }
            }
        }
        // Posted through runOnUiThread so the refresh runs on the main thread whichever thread
        // called getJsonData, including the download callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Defensive check; in this screen initView creates the adapter before any parse
                // can run.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens a file message from the app's file folder, downloading it first when missing.
     * Documents open in FileReaderViewActivity and audio or video in AudioVideoPlayerActivity;
     * other suffixes only show the storage toast.
     */
    private void downloadOrOpenFile(String displayName, String remotePath) {
        // An empty remote path returns before any local path is built.
        if (TextUtils.isEmpty(remotePath)) return;
        // The local name is the message's display name, so two files with the same display name
        // share one cached copy.
        String localUrl = PathUtil.getInstance(mContext).getFilePath() + "/" + displayName;
        File file = new File(localUrl);
        // A display name that resolves outside the file folder, for example one containing ../,
        // returns here without downloading or opening.
        if (!isInsideFolder(new File(PathUtil.getInstance(mContext).getFilePath()), file)) return;
        // An existing file with that name is treated as the finished download and opened without
        // contacting the server.
        if (file.exists()) {
            ToastUtil.show(String.format(getString(R.string.file_stored_in), localUrl));
            // Suffix lists: doc, docx, xls, xlsx, pdf and txt go to the reader; the listed audio
            // and video suffixes, mp4 included, go to the player.
            if (FileUtil.checkSuffix(displayName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                FileReaderViewActivity.launcher(mContext, localUrl, displayName);
            } else if (FileUtil.checkSuffix(displayName, new String[]{"mp3", "wav", "wma", "amr", "aac", "mp4", "avi", "rmvb", "rm"})) {
                // A name such as notes.zip matches neither list, so only the toast is shown.
                AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
            }
        } else {
            showLoadingDialog();
            // The download target is localUrl, the same file checked before and after the
            // download.
            FileDownloadTaskHelper.getInstance().downloadSingleTask(remotePath, localUrl, false, new FileDownloadResultListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void progress(long transfered, long total) {
                }

                // Opens the file only if it is present after the download reports completion;
                // otherwise the dialog just closes.
                @Override
                public void completed(long status) {
                    closeLoadingDialog();
                    if (file.exists()) {
                        ToastUtil.show(String.format(getString(R.string.file_stored_in), localUrl));
                        if (FileUtil.checkSuffix(displayName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                            FileReaderViewActivity.launcher(mContext, localUrl, displayName);
                        } else if (FileUtil.checkSuffix(displayName, new String[]{"mp3", "wav", "wma", "amr", "aac", "mp4", "avi", "rmvb", "rm"})) {
                            AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
                        }
                    }
                }

                // Hides the loading dialog on the main thread; nothing is opened and no message is
                // shown.
                @Override
                public void error() {
                    mActivity.runOnUiThread(new Runnable() {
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
     * Tells whether file resolves to a path below base. Both paths are made canonical, so . and ..
     * segments and symbolic links are resolved before comparing, and a trailing separator is added
     * to the base. Example: base /x/files accepts /x/files/a.txt but rejects /x/files/../b.txt,
     * which becomes /x/b.txt, and /x/filesB/c.txt, which lacks the separator after files.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be made canonical counts as outside, so callers return without
            // reading, downloading or opening.
            return false;
        }
    }

    /**
     * Plays the audio message with the given ID, allowing one track at a time. The ID is mapped to
     * a remote path via messageRecordList. If another track is active it is stopped and the new
     * one prepared; the adapter's highlight follows the state through startAudioPlay and
     * stopAudioPlay.
     */
    private void continuouslyPlayAudio(final String chatMessageId) {
        if (voicePlayerHelper == null)
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        String remotePath = "";
        // Uses the first audio item whose ID matches; an unknown ID leaves the path empty and
        // returns below.
        for (MultiItemEntity entity : messageRecordList) {
            if (entity instanceof ChatAudioMessageReceiveBean) {
                ChatAudioMessageReceiveBean audioBean = (ChatAudioMessageReceiveBean) entity;
                if (audioBean.getChatMessageId().equals(chatMessageId)) {
                    remotePath = audioBean.getRemotePath();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(remotePath)) return;
        // stop the current audio; tapping the playing one again only stops it
        if (!TextUtils.isEmpty(audioRemotePath)) {
            // Stops the player only if it reports playing, and the adapter's play state is reset
            // either way.
            if (voicePlayerHelper != null) {
                if (voicePlayerHelper.isPlaying()) {
                    voicePlayerHelper.stopAudio();
                }
            }
            if (mAdapter != null) {
                mAdapter.stopAudioPlay();
            }
            // Example: tapping B while A plays stops A, clears audioRemotePath, then prepares B;
            // tapping A while A plays stops A and returns here.
            if (audioRemotePath.equals(remotePath)) {
                return;
            }
            audioRemotePath = "";
        }
        // The listener needs an effectively final copy, since remotePath is reassigned in the loop
        // above.
        final String finalRemotePath = remotePath;
        // Playback state is set only in onPrepared, so until preparation finishes audioRemotePath
        // stays empty.
        voicePlayerHelper.prepareDataSource(remotePath, new OnPlayListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Records the active track only once it is ready, the value compared on the next
                // tap.
                audioRemotePath = finalRemotePath;
                if (mAdapter != null) {
                    // Marks the tapped item as playing in the list.
                    mAdapter.startAudioPlay(chatMessageId);
                }
                // Starts playback only when the player is not already running.
                if (voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {
                    voicePlayerHelper.start();
                }
            }

            @Override
            public void onPlay(MediaPlayer mp) {

            }

            // Natural end of a track clears the active path and the item's playing state, so the
            // next tap on it plays it again.
            @Override
            public void onCompletion(MediaPlayer mp) {
                audioRemotePath = "";
                if (mAdapter != null) {
                    mAdapter.stopAudioPlay();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // OnSingleClickListener handles repeated taps on the back button before onSingleClick
        // runs.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Entry point for other screens; title becomes the header text and path may be an http address
     * or a local file path.
     */
    public static void launcher(Context context, String title, String path) {
        Intent intent = new Intent(context, ViewMessageRecordActivity.class);
        intent.putExtra("recordTitle", title);
        intent.putExtra("remotePath", path);
        context.startActivity(intent);
    }

    /**
     * Leaving the screen releases the shared player, so audio does not keep playing in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Null until an audio message has been tapped, so nothing is released before first use.
        if (voicePlayerHelper != null) {
            voicePlayerHelper.release();
        }
    }
}
