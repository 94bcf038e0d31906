/*
 * Collects a text message and up to nine images and sends them as feedback through the presenter.
 * mData holds the local image paths that the grid adapter renders, plus an empty-string
 * placeholder used as the add slot. mSelectList keeps the matching LocalMedia items so the gallery
 * picker can reopen with them. Picker and camera results arrive in onActivityResult, which
 * rebuilds mData from mSelectList. On submit, text with no images is sent at once; otherwise the
 * files are uploaded first and the returned URLs are joined into one comma-separated string for
 * the feedback request.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.FeedbackAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityFeedbackBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.FeedbackContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.FeedbackPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedbackActivity extends MvpActivity<ActivityFeedbackBinding, FeedbackContract.Presenter> implements FeedbackContract.View {

    /**
     * While fewer than maxAmounts images are held, the last entry is an empty string, the
     * placeholder that the grid shows as the add slot; all other entries are paths to existing
     * files.
     */
    private List<String> mData = new ArrayList<>();//图片--本地地址
    private FeedbackAdapter mAdapter;
    /**
     * Upper limit on images, used as the picker limit, to reject oversized result batches and to
     * decide whether the placeholder is appended.
     */
    private int maxAmounts = 9;
    /**
     * Picked media kept across picker launches; its order matches the non-placeholder entries of
     * mData, so one index removes the same image from both.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Latest text of etContent, refreshed after every edit; a submit tap is ignored while it is
     * null or empty.
     */
    private String mContent;//内容

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @NonNull
    @Override
    public FeedbackContract.Presenter createPresenter() {
        return new FeedbackPresenter();
    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.feedback));

        // Three columns, so a full set of nine images fills three rows.
        mViewBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new FeedbackAdapter(R.layout.adapter_feedback, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        // Turning off change animations lets setNewData redraw tiles without the default
        // crossfade; the cast assumes the RecyclerView still has its default animator.
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // A new screen starts with only the placeholder, so the grid shows just the add slot.
        mData.add("");
        mAdapter.setNewData(mData);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // mAdapter is only created in initView, so the listener is attached only when that has
        // already run.
        if (mAdapter != null) {
            mAdapter.setOnFeedbackAdapterListener(new FeedbackAdapter.OnFeedbackAdapterListener() {
                @Override
                public void onImageAdd() {
                    selectImg();
                }

                @Override
                public void onImageDelete(int position) {
                    deleteLocalImagePath(position);
                }
            });
        }

        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before restyling the button so showSubmitButton sees the new text.
                mContent = mViewBinding.etContent.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Empty text blocks submission whether or not images were picked.
                if (TextUtils.isEmpty(mContent) || mData == null) {
                    return;
                }

                //如果只有一个加号
                if (mData.size() < 2) {
                    // Fewer than two entries means mData holds only the placeholder, so feedback
                    // goes out with an empty image string; a stored user id of -1 sends nothing.
                    int userId = SpUtil.getUserId();
                    if (userId != -1) {
                        getPresenter().feedback(mContext, String.valueOf(userId), mContent, "");
                    }
                    return;
                }

                // With images the upload runs first, and the feedback request follows from
                // uploadCommonManySuccess.
                uploadCommonMany();
            }
        });
    }

    private void selectImg() {
        // Bottom sheet with two choices; onPositive opens the gallery picker and onNegative the
        // camera.
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {

                    @Override
                    public void onPositive(String str) {
                        pickFromGallery();
                    }

                    @Override
                    public void onNegative() {
                        takePhoto();
                    }
                }).show(getSupportFragmentManager(), "selectPicture");
    }

    /**
     * 拍摄
     */
    private void takePhoto() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    /**
     * 从图库获取图片
     */
    private void pickFromGallery() {
        // Passing mSelectList lets the picker open with the current picks, and maxAmounts caps the
        // total.
        PictureSelectUtil.startSelectPicture(mActivity, mSelectList, maxAmounts);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the grid unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                setImageUrls(data, false);
            } else if (requestCode == PictureConfig.REQUEST_CAMERA){
                //拍照结果回调
                setImageUrls(data, true);
            }
        }
    }

    /**
     * 图片选择结果回调
     *
     * @param data 数据
     */
    private void setImageUrls(Intent data, boolean isTakePhoto) {
        if (data == null) {
            return;
        }

        // A batch is used only if it holds between one and maxAmounts items; anything else is
        // ignored whole.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images != null && images.size() > 0 && images.size() <= maxAmounts) {
            // Gallery results replace the list because the picker was handed the earlier picks; a
            // camera shot is appended to them.
            if (!isTakePhoto) {
                mSelectList.clear();
            }

            // Items are kept only with a non-empty path to a file that exists.
            for (LocalMedia image : images) {
                if (image == null) {
                    continue;
                }

                String path = StringUtils.getImagePath(image);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }

                File file = new File(path);
                if (!file.exists()) {
                    continue;
                }

                mSelectList.add(image);
            }

            // mData is rebuilt from the whole mSelectList, not only from the new batch.
            addLocalImagePath();
        }
    }

    /**
     * 添加本地图片路径
     */
    private void addLocalImagePath() {
        // mData is left as it is when the list is empty or holds more than maxAmounts items.
        if (mSelectList == null || mSelectList.size() == 0 || mSelectList.size() > maxAmounts) {
            return;
        }

        if (mData == null || mAdapter == null) {
            return;
        }

        // Rebuilt from scratch with every path checked again, so files removed since picking drop
        // out of the grid.
        mData.clear();

        for (LocalMedia media : mSelectList) {
            if (media == null) {
                continue;
            }

            String path = StringUtils.getImagePath(media);
            if (TextUtils.isEmpty(path)) {
                continue;
            }

            File file = new File(path);
            if (!file.exists()) {
                continue;
            }

            mData.add(path);
        }
        // The add slot appears only below the limit: four paths give five tiles, nine paths give
        // nine tiles and no add slot.
        if (mData.size() < maxAmounts) {
            mData.add("");
        }

        mAdapter.setNewData(mData);
    }

    /**
     * 删除本地图片路径
     *
     * @param position position
     */
    private void deleteLocalImagePath(int position) {
        // position indexes both lists, so it must be inside both of them.
        if (mData == null || position >= mSelectList.size() || position >= mData.size() || mAdapter == null) {
            return;
        }

        // The placeholder is stripped first so the same index addresses the same image in mData
        // and mSelectList.
        Iterator<String> iterator = mData.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next())) {
                iterator.remove();
            }
        }

        mSelectList.remove(position);
        mData.remove(position);

        // Deleting from a full grid of nine leaves eight, so the add slot comes back.
        if (mData.size() < maxAmounts) {
            mData.add("");
        }

        mAdapter.setNewData(mData);
    }

    /**
     * 确定按钮
     */
    private void showSubmitButton() {
        // Only the button's look changes; the click handler runs its own empty check.
        if (!TextUtils.isEmpty(mContent)) {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * Files are built from every non-placeholder path in mData; the loading dialog is shown only
     * if there is at least one file to send.
     */
    private void uploadCommonMany() {
        List<File> files = new ArrayList<>();

        files.clear();
        for (String str : mData) {
            if (!TextUtils.isEmpty(str)) {
                File file = new File(str);
                files.add(file);
            }
        }

        if (files.size() > 0) {
            showLoadingDialog();
            getPresenter().uploadCommonMany(mContext, files);
        }
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean upload, int total) {
        // total comes from the presenter and is checked against the count of non-null items in the
        // response; a shortfall shows a toast and no feedback is sent with partial images.
        if (upload == null || mData == null) {
            return;
        }

        List<String> paths = new ArrayList<>();
        paths.clear();

        for (UploadCommonManyBean.ListBean bean : upload.getList()) {
            if (bean != null) {
                paths.add(bean.getUrl());
            }
        }

        if (paths.size() == total) {
            feedback(paths);
        } else {
            ToastUtil.show(R.string.upload_image_false);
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

    private void feedback(List<String> paths) {
        if (TextUtils.isEmpty(mContent) || paths == null || paths.size() <= 0) {
            return;
        }

        showLoadingDialog();

        // Each URL is prefixed with a comma and the first comma is then dropped: [a, b] gives
        // ",a,b" and then "a,b".
        StringBuilder sb = new StringBuilder();
        for (String str : paths) {
            sb.append(",");
            sb.append(str);
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        int userId = SpUtil.getUserId();
        // Without a stored user id (-1) no feedback request is made.
        if (userId != -1) {
            String image = sb.toString();
            getPresenter().feedback(mContext, String.valueOf(userId), mContent, image);
        }
    }

    @Override
    public void feedbackSuccess() {
        // The alert cannot be cancelled, so it is left through its confirm button, which finishes
        // the activity.
        AlertCommon alert = new AlertCommon()
                .setType(AlertCommon.TYPE.SURE)
                .setAlertCancelable(false)
                .setContentStr("问题已反馈")
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String str) {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
        alert.show(getSupportFragmentManager(), "feedback");
    }

    @Override
    public void feedbackFail() {
        closeLoadingDialog();
    }

    @Override
    public void feedbackEnd() {
        closeLoadingDialog();
    }

}
