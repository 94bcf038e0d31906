/*
 * Lets the user add text to a picked video and publish both to a share circle. The picked video
 * arrives as JSON in the launching intent and is kept in currentLocalMedia. When the user taps
 * release, the video is used as it is or compressed first, depending on its size. The cover image
 * and the video are then uploaded in parallel through the presenter. Each upload's success
 * callback stores its URL in the shared release bean, and whichever finishes second triggers the
 * publish call.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShareCircleVideoReleaseBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ShareCircleVideoReleaseContract;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;
import com.fennorex.quanclubs.mvp.presenter.ShareCircleVideoReleasePresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.VideoUtil;
import com.fennorex.videocompressor.SiliCompressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ShareCircleVideoReleaseActivity extends MvpActivity<ActivityShareCircleVideoReleaseBinding, ShareCircleVideoReleaseContract.Presenter> implements ShareCircleVideoReleaseContract.View {
    /**
     * Rebuilt on every tap of the release button, so its cover and video URLs start empty for each
     * attempt and the publish check in the callbacks only sees uploads from that attempt.
     */
    private ShareToCircleReleaseBean mShareCircleRelaseTextVideoBean;
    /**
     * Gets its cover from the cut path and its video from StringUtils.getVideoPath. Its compress
     * path is filled in before upload, so a second tap skips the size check and compression.
     */
    private LocalMedia currentLocalMedia;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_circle_video_release;
    }

    @Override
    protected void initView() {
        // Expects the JSON of a LocalMedia written by launcher. The cut path is shown as the
        // thumbnail, scaled to a width of 162 dp.
        String videoData = getIntent().getStringExtra("videoData");
        currentLocalMedia = GsonUtil.buildGson().fromJson(videoData, LocalMedia.class);
        BindingUtils.loadImageByWidth(mContext, mViewBinding.ivVideo, currentLocalMedia.getCutPath(), DensityUtil.dp2px(162));
    }

    @Override
    protected void initListener() {
        mViewBinding.rlVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ViewVideoActivity.launcher(mContext, currentLocalMedia.getPath(), currentLocalMedia.getCutPath());
            }
        });
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Release flow: encode the text, then pick a video file and start both uploads. If the
        // video file or the cut cover file does not exist, the tap does nothing and shows no
        // message.
        mViewBinding.tvShareCircleRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (currentLocalMedia == null) { return; }
                String content = mViewBinding.etContent.getText().toString();
                try {
                    if (!TextUtils.isEmpty(content)) {
                        // The text is URL-encoded as UTF-8 before it goes into the bean. An empty
                        // entry is stored as an empty string.
                        content = URLEncoder.encode(content, "utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mShareCircleRelaseTextVideoBean = new ShareToCircleReleaseBean();
                mShareCircleRelaseTextVideoBean.setText(TextUtils.isEmpty(content) ? "" : content);
                if (TextUtils.isEmpty(currentLocalMedia.getCompressPath())) {
                    String videoPath = StringUtils.getVideoPath(currentLocalMedia);
                    File file = new File(videoPath);
                    if (file.exists()) {
                        // Videos up to 5 MB are uploaded as they are, larger ones get compressed first
                        if (file.length() <= 5 * 1024 * 1024) {
                            // The original path is stored as the compress path so that later taps
                            // take the else branch and reuse it.
                            currentLocalMedia.setCompressPath(videoPath);
                            File cutFile = new File(currentLocalMedia.getCutPath());
                            if (cutFile.exists()) {
                                uploadCommonMany(cutFile);
                                uploadVideo(currentLocalMedia.getCompressPath());
                            }
                        } else {
                            // Compression is asynchronous, so the uploads for large videos start
                            // later, from compressVideo's onNext.
                            getVideoWidthHeight(videoPath);
                        }
                    }
                } else {
                    File cutFile = new File(currentLocalMedia.getCutPath());
                    if (cutFile.exists()) {
                        uploadCommonMany(cutFile);
                        uploadVideo(currentLocalMedia.getCompressPath());
                    }
                }
            }
        });
    }

    /**
     * Opens the video with a MediaPlayer only to read its pixel size. The compress dialog is shown
     * first and stays up until compression finishes or fails.
     */
    private void getVideoWidthHeight(final String videoPath) {
        MediaPlayer mp = null;
        try {
            showLoadCompressDialog();
            mp = new MediaPlayer();
            mp.setDataSource(videoPath);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    // The player is released as soon as the size is known. It is not used for
                    // playback.
                    mp.release();
                    compressVideo(videoPath, videoWidth, videoHeight);
                }
            });
            // If setting the data source or preparing throws IOException, the catch releases the
            // player, closes the dialog and shows a failure toast.
            mp.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            if (mp != null) {
                mp.release();
            }
            closeLoadCompressDialog();
            ToastUtil.show("视频压缩失败");
        }
    }

    /**
     * Compresses on a new thread and handles the result on the main thread. The Disposable is
     * handed to addDisposable so the base activity can track the subscription.
     */
    private void compressVideo(final String videoPath, final float videoWidth, final float videoHeight) {
        final String destDirPath = VideoUtil.getTrimmedVideoDir(mContext,"small_video");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                String compressPath = null;
                try {
                    // Scale the longer side down to 1280 while keeping the aspect ratio
                    int reqW;
                    int reqH;
                    // Example: 1920x1080 gives reqW 1280 and reqH 1080 / 1920 * 1280 = 720. A
                    // portrait 1080x1920 gives reqH 1280 and reqW 720. Videos whose longer side is
                    // at most 1280 keep their size, and a square video goes through the height
                    // branch.
                    if (videoWidth > videoHeight) {
                        if (videoWidth > 1280) {
                            reqW = 1280;
                            reqH = (int) (videoHeight / videoWidth * reqW);
                        } else {
                            reqW = (int) videoWidth;
                            reqH = (int) videoHeight;
                        }
                    } else {
                        if (videoHeight > 1280) {
                            reqH = 1280;
                            reqW = (int) (videoWidth / videoHeight * reqH);
                        } else {
                            reqW = (int) videoWidth;
                            reqH = (int) videoHeight;
                        }
                    }
                    // Writes the output into the small_video directory from VideoUtil at a target
                    // bitrate of 1,200,000. The returned path becomes the upload source.
                    compressPath = SiliCompressor.with(mContext).compressVideo(videoPath, destDirPath, reqW, reqH, 1200000);
                    e.onNext(compressPath);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String path) {
                        // The compressed path is saved on the media, so another tap uploads it
                        // directly without compressing again.
                        currentLocalMedia.setCompressPath(path);
                        File file = new File(currentLocalMedia.getCutPath());
                        if (file.exists()) {
                            uploadCommonMany(file);
                            uploadVideo(path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        closeLoadCompressDialog();
                        ToastUtil.show("视频压缩失败");
                    }

                    @Override
                    public void onComplete() {
                        // The compress dialog closes after a successful result. On failure it is
                        // closed in onError instead.
                        closeLoadCompressDialog();
                    }
                });
    }

    /**
     * Uploads the cover as a one-element list. The loading dialog is shown through runOnUiThread,
     * so it appears on the UI thread whichever thread calls this.
     */
    private void uploadCommonMany(File file) {
        List<File> list = new ArrayList<>();
        list.add(file);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
        getPresenter().uploadCommonMany(mContext, list);
    }

    /**
     * Shows a separate upload dialog, distinct from the loading dialog used for the cover, and
     * sends the file at the given path to the presenter.
     */
    private void uploadVideo(String videoPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUploadDialog();
            }
        });
        File file = new File(videoPath);
        getPresenter().uploadVideo(mContext, file);
    }

    private void publishVideoText() {
        showLoadingDialog();
        // Sends the whole bean, serialized with fastjson, under the action name WeiBo_Publish
        // together with the stored user id. This runs only once both the video URL and the cover
        // URL are set.
        getPresenter().weiBoPublish(mContext, "WeiBo_Publish", String.valueOf(SpUtil.getUserId()), JSONObject.toJSONString(mShareCircleRelaseTextVideoBean));
    }

    /**
     * videoData must be the JSON of a LocalMedia that Gson can read back in initView.
     */
    public static void launcher(Context context, String videoData){
        context.startActivity(new Intent(context, ShareCircleVideoReleaseActivity.class)
                .putExtra("videoData", videoData));
    }

    @NonNull
    @Override
    public ShareCircleVideoReleaseContract.Presenter createPresenter() {
        return new ShareCircleVideoReleasePresenter();
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        // Only the first entry is read, since exactly one file was uploaded. Its URL and its width
        // and height, parsed from strings to doubles, describe the cover.
        List<UploadCommonManyBean.ListBean> list = bean.getList();
        if (list != null && list.size() > 0) {
            UploadCommonManyBean.ListBean listBean = list.get(0);
            if (listBean != null) {
                mShareCircleRelaseTextVideoBean.setVideoImage(listBean.getUrl());
                mShareCircleRelaseTextVideoBean.setVideoWidth(Double.parseDouble(listBean.getWidth()));
                mShareCircleRelaseTextVideoBean.setVideoHeight(Double.parseDouble(listBean.getHeight()));
                // Publishes only if the video upload has already stored its URL. Otherwise
                // uploadVideoSuccess publishes when it finishes.
                if (!TextUtils.isEmpty(mShareCircleRelaseTextVideoBean.getVideoUrl())) {
                    publishVideoText();
                }
            }
        }
    }

    @Override
    public void uploadCommonManyFail() {
        closeLoadingDialog();
    }

    @Override
    public void uploadCommonManyEnd() {
        closeLoadingDialog();
    }

    @Override
    public void uploadVideoSuccess(UploadVideoBean bean) {
        if (bean != null) {
            // Mirror of the cover callback: this stores the video URL and publishes only if the
            // cover URL is already present, so exactly one of the two callbacks calls
            // publishVideoText.
            mShareCircleRelaseTextVideoBean.setVideoUrl(bean.getUrl());
            if (!TextUtils.isEmpty(mShareCircleRelaseTextVideoBean.getVideoImage())) {
                publishVideoText();
            }
        }
    }

    @Override
    public void uploadVideoFail() {
        // A failed upload only closes its dialog. The bean keeps its missing URL, so nothing is
        // published.
        closeUploadDialog();
    }

    @Override
    public void uploadVideoEnd() {
        closeUploadDialog();
    }

    @Override
    public void weiBoPublishEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPublishFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPublishSuccess() {
        ToastUtil.show(R.string.release_success);
        // Sets the shared refresh flag in UrlConfig before finishing.
        UrlConfig.shareRefresh = true;
        finish();
    }
}
