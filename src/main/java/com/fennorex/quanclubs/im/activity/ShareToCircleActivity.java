/*
 * Lets the user repost one stored chat message to their own feed, with an optional caption.
 * initView loads the message by the id passed to launcher, keeps it in chatMessageBean and shows
 * the preview panel matching its body type. initListener wires taps on those panels to the
 * matching viewers. The release button builds a ShareToCircleReleaseBean from the same message,
 * serializes it with fastjson and hands it to the presenter, which answers through
 * weiBoPublishSuccess, weiBoPublishFail and weiBoPublishEnd. File previews are downloaded into the
 * app's file directory first, and only when the resolved path stays inside that directory.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShareToCircleBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.ShareToCircleContract;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.presenter.ShareToCirclePresenter;
import com.fennorex.quanclubs.ui.activity.ViewVideoActivity;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * @description: 分享到自己的动态
 */
public class ShareToCircleActivity extends MvpActivity<ActivityShareToCircleBinding, ShareToCircleContract.Presenter> implements ShareToCircleContract.View{

    /**
     * Created on the first initView and reused afterwards; used only to look up the message being
     * shared.
     */
    private DbController dbController;
    /**
     * The message being shared. It stays null when initView finds no row for the id, and it is
     * read by the click handlers and by the release builder.
     */
    private ChatMessageBean chatMessageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_to_circle;
    }

    @Override
    protected void initView() {

        // Key written by launcher; the value is the chat message id to share.
        String chatMessageId = getIntent().getStringExtra("chatMessageId");

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        // The lookup uses both the current user id and the message id; only the first returned row
        // is used.
        List<ChatMessageBean> beanList = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);

        // An unknown id returns early, leaving chatMessageBean null and every panel as the layout
        // declares it.
        if (beanList == null || beanList.size() <= 0) {
            return;
        }

        chatMessageBean = beanList.get(0);

        // Each case sets the visibility of every preview panel so that at most one stays visible.
        // A text message shows none, and a body type not listed here changes nothing.
        switch (chatMessageBean.getBodyType()) {
            case ImConstant.TEXT_BODY_TYPE: {
                // 文本消息
                String text = chatMessageBean.getText();
                if (!TextUtils.isEmpty(text)) {
                    // The message text is copied into the caption field, focused, with the cursor
                    // placed at the end so the user can keep typing after it.
                    mViewBinding.etContent.setText(text);
                    mViewBinding.etContent.requestFocus();
                    mViewBinding.etContent.setSelection(mViewBinding.etContent.length());
                }

                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.GONE);
                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.givGif.setVisibility(View.GONE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);
                mViewBinding.rlMarket.setVisibility(View.GONE);
            }
                break;

            case ImConstant.IMAGE_BODY_TYPE: {
                // 图片消息

                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.GONE);

                // The image panel appears only when a remote URL exists; the release step skips
                // the image in the same case.
                if (!TextUtils.isEmpty(chatMessageBean.getRemotePath())) {
                    mViewBinding.rlImage.setVisibility(View.VISIBLE);

                    BindingUtils.loadImage(mContext, mViewBinding.ivImage, chatMessageBean.getRemotePath());
                } else {
                    mViewBinding.rlImage.setVisibility(View.GONE);
                }

                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.givGif.setVisibility(View.GONE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);
                mViewBinding.rlMarket.setVisibility(View.GONE);
            }
                break;

            case ImConstant.AUDIO_BODY_TYPE: {
                // 音频消息
                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.VISIBLE);
                mViewBinding.rlVideo.setVisibility(View.GONE);

                // The stored duration is shown as hours, minutes and seconds through DateUtils.
                mViewBinding.tvDuration.setText(DateUtils.calcHourMinuteSecnds(chatMessageBean.getDuration()));

                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.givGif.setVisibility(View.GONE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);
                mViewBinding.rlMarket.setVisibility(View.GONE);
            }
                break;

            case ImConstant.FILE_BODY_TYPE: {
                // 文件消息

                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.GONE);

                mViewBinding.rlFile.setVisibility(View.VISIBLE);
                // The icon, name and formatted size all come from the stored file metadata;
                // nothing is read from disk here.
                mViewBinding.ivFileLogo.setImageResource(FileUtil.getFileTypeImageId(mContext, chatMessageBean.getDisplayName()));
                mViewBinding.tvFileDisplayName.setText(chatMessageBean.getDisplayName());
                mViewBinding.tvFileLength.setText(FileUtil.FormetFileSize(chatMessageBean.getFileLength()));

                mViewBinding.givGif.setVisibility(View.GONE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);
                mViewBinding.rlMarket.setVisibility(View.GONE);
            }
                break;

            case ImConstant.COMMONDITY_BODY_TYPE: {
                // 商品消息

                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.GONE);
                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.givGif.setVisibility(View.GONE);

                mViewBinding.rlCommodityImageTitle.setVisibility(View.VISIBLE);
                mViewBinding.rlMarket.setVisibility(View.GONE);

                // The same default image serves as both the placeholder and the failure image.
                BindingUtils.loadImage(mContext, mViewBinding.ivCommodityImage, chatMessageBean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                mViewBinding.tvCommodityTitle.setText(chatMessageBean.getLinkTitle());
            }
                break;

            case ImConstant.GIF_BODY_TYPE: {
                // 表情消息

                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.GONE);
                mViewBinding.rlFile.setVisibility(View.GONE);

                mViewBinding.givGif.setVisibility(View.VISIBLE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);

                BindingUtils.loadGifImage(mContext, mViewBinding.givGif, chatMessageBean.getRemotePath(), true);
                mViewBinding.rlMarket.setVisibility(View.GONE);
            }
                break;

            case ImConstant.VIDEO_BODY_TYPE: {
                // 视频消息

                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.VISIBLE);

                // The video preview shows the thumbnail URL, not the video itself.
                BindingUtils.loadImage(mContext, mViewBinding.ivVideo, chatMessageBean.getThumbnailRemotePath(), R.mipmap.im_default_image, R.mipmap.im_default_image);

                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.givGif.setVisibility(View.GONE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);
                mViewBinding.rlMarket.setVisibility(View.GONE);
            }
                break;

            case ImConstant.MARKET_BODY_TYPE:
                // 集市链接消息

                mViewBinding.rlImage.setVisibility(View.GONE);
                mViewBinding.rlAudio.setVisibility(View.GONE);
                mViewBinding.rlVideo.setVisibility(View.GONE);
                mViewBinding.rlFile.setVisibility(View.GONE);
                mViewBinding.givGif.setVisibility(View.GONE);
                mViewBinding.rlCommodityImageTitle.setVisibility(View.GONE);

                mViewBinding.rlMarket.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, mViewBinding.ivMarket, chatMessageBean.getLinkIcon(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);

                mViewBinding.tvMarketTitle.setText(chatMessageBean.getLinkTitle());

                break;
        }




    }

    @Override
    protected void initListener() {
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlAudio.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(chatMessageBean.getRemotePath())) {
                    return;
                }

                // Plays the remote audio URL directly; a message without one ignores the tap.
                CommonVoiceActivity.launcher(mContext, chatMessageBean.getRemotePath());
            }
        });

        mViewBinding.rlVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Passes both the video URL and its thumbnail to the viewer.
                ViewVideoActivity.launcher(mContext, chatMessageBean.getRemotePath(), chatMessageBean.getThumbnailRemotePath());
            }
        });

        mViewBinding.ivImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (chatMessageBean == null) {
                    return;
                }

                if (TextUtils.isEmpty(chatMessageBean.getRemotePath())) {
                    return;
                }

                // Previews a one-item list starting at index 0.
                PictureSelectUtil.imagePreview(mActivity, Arrays.asList(chatMessageBean.getRemotePath()), 0);
            }
        });

        mViewBinding.givGif.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                PictureSelectUtil.imagePreview(mActivity, Arrays.asList(chatMessageBean.getRemotePath()), 0);
            }
        });

        mViewBinding.rlFile.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (chatMessageBean == null) {
                    return;
                }

                // The display name becomes the local file name inside downloadOrOpenFile.
                downloadOrOpenFile(chatMessageBean.getDisplayName(), chatMessageBean.getRemotePath());
            }
        });

        mViewBinding.rlCommodityImageTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // For goods messages the local URL holds an in-app route rather than a file path.
                // Its path becomes an Intent action and its query parameters become string extras.
                // For example, "pushGoodsDetailScene?commonId=42" gives the action
                // "pushGoodsDetailScene" with the extra commonId="42".
                if (TextUtils.isEmpty(chatMessageBean.getLocalUrl())) {
                    return;
                }

                Uri uri = Uri.parse(chatMessageBean.getLocalUrl());
                String path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                Intent intent = new Intent(path);
                // Restricts resolution to this app's own components, so only an activity of this
                // package can receive the action.
                intent.setPackage(getPackageName());
                Set<String> set = uri.getQueryParameterNames();
                for (String key : set) {
                    String value = uri.getQueryParameter(key);
                    // Parameters with empty values are dropped rather than sent as empty extras.
                    if (!TextUtils.isEmpty(value)) {
                        intent.putExtra(key, value);
                    }
                }
                // When nothing in the package handles the action, the tap just does nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
        });

        mViewBinding.rlMarket.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(chatMessageBean.getLink())) {
                    return;
                }

                MarketWebActivity.launcher(mContext, chatMessageBean.getLink(), 1);
            }
        });

        mViewBinding.tvShareCircleRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                if (chatMessageBean == null) {
                    return;
                }

                ShareToCircleReleaseBean releaseBean = new ShareToCircleReleaseBean();

                // The caption is read for every body type and is attached below whenever it is not
                // empty.
                String text = mViewBinding.etContent.getText().toString();

                switch (chatMessageBean.getBodyType()) {
                    case ImConstant.TEXT_BODY_TYPE: {

                        // Only a text message requires a caption, because the caption is its
                        // entire content; other types can be released with an empty one.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtil.show(R.string.please_input_release_text);
                            return;
                        }

                    }
                    break;

                    case ImConstant.IMAGE_BODY_TYPE: {
                        if (!TextUtils.isEmpty(chatMessageBean.getRemotePath())) {
                            // The single image URL is wrapped in a one-element list.
                            releaseBean.setImages(Arrays.asList(chatMessageBean.getRemotePath()));
                        }
                    }
                    break;

                    case ImConstant.AUDIO_BODY_TYPE: {
                        releaseBean.setAudioTimeLength(chatMessageBean.getDuration());
                        releaseBean.setAudioUrl(chatMessageBean.getRemotePath());

                    }
                    break;

                    case ImConstant.FILE_BODY_TYPE: {
                        releaseBean.setFileUrl(chatMessageBean.getRemotePath());
                        releaseBean.setFileDisplayName(chatMessageBean.getDisplayName());
                        releaseBean.setFileLength(chatMessageBean.getFileLength());
                    }
                    break;

                    case ImConstant.COMMONDITY_BODY_TYPE: {
                        releaseBean.setGoodsImage(chatMessageBean.getRemotePath());
                        // The goods id is the local URL with its route prefix removed. For
                        // example, "pushGoodsDetailScene?commonId=42" gives "42", while any other
                        // format leaves the id unset.
                        if (!TextUtils.isEmpty(chatMessageBean.getLocalUrl()) && chatMessageBean.getLocalUrl().startsWith("pushGoodsDetailScene?commonId=")) {
                            releaseBean.setGoodsId(chatMessageBean.getLocalUrl().replace("pushGoodsDetailScene?commonId=", ""));
                        }
                        // The pattern matches one literal backslash, so each one in the title
                        // becomes a space; "a\b" becomes "a b".
                        releaseBean.setGoodsTitle(chatMessageBean.getLinkTitle().replaceAll("\\\\", " "));
                    }
                    break;

                    case ImConstant.GIF_BODY_TYPE: {
                        releaseBean.setGifUrl(chatMessageBean.getRemotePath());
                    }
                    break;

                    case ImConstant.VIDEO_BODY_TYPE: {

                        releaseBean.setVideoUrl(chatMessageBean.getRemotePath());
                        // The video width and height are taken from the thumbnail's dimensions.
                        releaseBean.setVideoWidth(chatMessageBean.getThumbnailWidth());
                        releaseBean.setVideoHeight(chatMessageBean.getThumbnailHeight());
                        releaseBean.setVideoImage(chatMessageBean.getThumbnailRemotePath());
                    }
                    break;

                    case ImConstant.MARKET_BODY_TYPE: {

                        releaseBean.setLinkTitle(chatMessageBean.getLinkTitle());
                        releaseBean.setLinkIcon(chatMessageBean.getLinkIcon());
                        releaseBean.setLink(chatMessageBean.getLink());
                        releaseBean.setLinkDesc(chatMessageBean.getLinkDesc());
                    }
                    break;

                }

                // An empty caption is left out entirely. A non-empty one is URL-encoded as UTF-8,
                // so "hi there" is sent as "hi+there". UTF-8 is a charset every Java platform must
                // support, so the catch keeps the raw text only in theory.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        text = URLEncoder.encode(text, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    releaseBean.setText(text);
                }

                // The dialog is closed by weiBoPublishFail or weiBoPublishEnd; on success the
                // activity finishes.
                showLoadingDialog();
                // Sends the action name, the current user id as a string and the bean serialized
                // to JSON by fastjson.
                getPresenter().weiBoPublish(mContext,
                        "WeiBo_Publish",
                        String.valueOf(SpUtil.getUserId()),
                        JSONObject.toJSONString(releaseBean));
            }
        });
    }

    /**
     * Opens a file message's attachment, downloading it first when no local copy exists yet. The
     * local copy is named after the message's display name inside the app's file directory.
     */
    private void downloadOrOpenFile(String fileName, String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        final String basePath = String.valueOf(PathUtil.getInstance(mContext).getFilePath());
        // For example, base "/data/x/files" and name "report.pdf" give "/data/x/files/report.pdf".
        final String localPath = basePath + "/" + fileName;

        File file = new File(localPath);
        // A name such as "../a.pdf" resolves outside the base directory, and the method then
        // returns without downloading or opening anything.
        if (!isInsideDir(new File(basePath), file)) {
            return;
        }
        // A file already present under that name is opened directly without downloading it again.
        if (file.exists()) {
            // Document suffixes open in the reader, and audio and video suffixes open in the
            // player. Any other extension is neither opened nor reported.
            if (FileUtil.checkSuffix(fileName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                FileReaderViewActivity.launcher(mContext, localPath, fileName);
            } else if (FileUtil.checkSuffix(fileName, new String[]{"mp3", "wav", "wma", "amr", "aac"})) {
                AudioVideoPlayerActivity.launcher(mContext, localPath, fileName);
            } else if (FileUtil.checkSuffix(fileName, new String[]{"mp4", "avi", "rmvb", "rm"})) {
                AudioVideoPlayerActivity.launcher(mContext, localPath, fileName);
            }
        } else {
            // Closed again in error or completed.
            showLoadingDialog();
            FileDownloadTaskHelper.getInstance().downloadSingleTask(url, localPath, false, new FileDownloadResultListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void progress(long progress, long max) {

                }

                @Override
                public void error() {
                    // The error callback posts the dialog close to the UI thread before touching
                    // the view.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                        }
                    });
                }

                @Override
                public void completed(long max) {
                    closeLoadingDialog();

                    // Existence is checked again after download before dispatching on the suffix,
                    // using the same three groups as above.
                    File file = new File(localPath);
                    if (file.exists()) {
                        if (FileUtil.checkSuffix(fileName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                            FileReaderViewActivity.launcher(mContext, localPath, fileName);
                        } else if (FileUtil.checkSuffix(fileName, new String[]{"mp3", "wav", "wma", "amr", "aac"})) {
                            AudioVideoPlayerActivity.launcher(mContext, localPath, fileName);
                        } else if (FileUtil.checkSuffix(fileName, new String[]{"mp4", "avi", "rmvb", "rm"})) {
                            AudioVideoPlayerActivity.launcher(mContext, localPath, fileName);
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks whether file resolves to a location strictly under dir. Both paths are made
     * canonical, which resolves ".." and symbolic links. The target must then start with the base
     * plus a separator, so "/files2/x" does not match base "/files". The directory itself also
     * fails the check, and any IOException while resolving yields false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the activity for the given chat message id; initView reads it back under the same
     * key.
     */
    public static void launcher(Context context, String id) {
        context.startActivity(new Intent(context, ShareToCircleActivity.class)
            .putExtra("chatMessageId", id));
    }

    @NonNull
    @Override
    public ShareToCircleContract.Presenter createPresenter() {
        // Called by the MVP base class to create the presenter this view talks to.
        return new ShareToCirclePresenter();
    }

    /**
     * Successful publish: shows a toast and closes the screen.
     */
    @Override
    public void weiBoPublishSuccess() {
        ToastUtil.show(R.string.release_success);
        finish();
    }

    @Override
    public void weiBoPublishFail() {
        // Failed publish: only the loading dialog is closed, so the user stays on the screen and
        // can try again.
        closeLoadingDialog();
    }

    @Override
    public void weiBoPublishEnd() {
        // Called when a publish request ends, in addition to the success or failure callback.
        closeLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard opened for the caption field so it does not stay up once the screen
        // is left.
        ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etContent);
    }
}
