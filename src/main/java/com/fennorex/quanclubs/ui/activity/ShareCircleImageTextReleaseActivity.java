/*
 * Lets the user compose an image-and-text post. uploadImageList backs a three-column grid of
 * picked images (fileType 1) and ends with an add tile (fileType 2) while fewer than nine images
 * are listed. The list is filled from the JSON passed to launcher or from the picture selector's
 * result. On release, local images are uploaded first, and uploadCommonManySuccess writes the
 * returned URLs into the beans before calling publishImageText. Otherwise publishImageText is
 * called straight away. Each presenter call is preceded by showLoadingDialog, which the End or
 * Fail callbacks close; a successful publish sets UrlConfig.shareRefresh and finishes the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShareCircleImageTextReleaseAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShareCircleImageTextReleaseBinding;
import com.fennorex.quanclubs.im.model.UpLoadLocalImageBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemChildClickListener;
import com.fennorex.quanclubs.mvp.contract.ShareCircleImageTextReleaseContract;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.ShareCircleImageTextReleasePresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * describe : 图文发布界面
 */
public class ShareCircleImageTextReleaseActivity extends MvpActivity<ActivityShareCircleImageTextReleaseBinding, ShareCircleImageTextReleaseContract.Presenter> implements ShareCircleImageTextReleaseContract.View {

    /** 最多可选择的图片数量 */
    private static final int IMAGE_NUM_MAX = 9;

    private ShareCircleImageTextReleaseAdapter mAdapter;
    /** 要加入列表的数据（本地选择的图片 + 末尾的添加按钮）；fileType 1 为图片，2 为添加按钮 */
    private List<UpLoadLocalImageBean> uploadImageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_circle_image_text_release;
    }

    @Override
    protected void initView() {
        // The adapter is built once around uploadImageList itself, so every later change to that
        // list only needs notifyDataSetChanged to show up in the grid.
        if (mAdapter == null) {
            mAdapter = new ShareCircleImageTextReleaseAdapter(R.layout.item_share_circle_image_text_release, uploadImageList);
            mViewBinding.rvUploadImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            mAdapter.bindToRecyclerView(mViewBinding.rvUploadImage);
            //adapter的item内的view点击事件
            mAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_add_picture: //点击添加按钮时，展开图片选择器
                            selectImage();
                            break;
                        case R.id.iv_image_delete: //点击删除按钮时，移除该图片
                            // A list of one entry holds only the add tile, so there is no image to
                            // delete.
                            if (uploadImageList.size() <= 1) {
                                return;
                            }
                            uploadImageList.remove(position);
                            //如果最后一条数据不是“+”，则追加一条“+”数据
                            if (uploadImageList.get(uploadImageList.size() - 1).getFileType() != 2) {
                                uploadImageList.add(new UpLoadLocalImageBean(2));
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            });
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String imageStr = bundle.getString("selectImages");
            if (!TextUtils.isEmpty(imageStr)) {
                Gson buildGson = GsonUtil.buildGson();
                Type type = new TypeToken<List<LocalMedia>>() {}.getType();
                List<LocalMedia> selectImageList = buildGson.fromJson(imageStr, type);
                // Each LocalMedia parsed from the extra becomes a fileType 1 bean appended in the
                // given order.
                for (LocalMedia localMedia : selectImageList) {
                    UpLoadLocalImageBean fileBean = new UpLoadLocalImageBean(1);
                    fileBean.setLocalMedia(localMedia);
                    uploadImageList.add(fileBean);
                }
                // The add tile is added only below the limit: four images give five entries, while
                // nine images give nine entries and no tile.
                if (uploadImageList.size() < IMAGE_NUM_MAX) {
                    uploadImageList.add(new UpLoadLocalImageBean(2));
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /** 选择图片 */
    private void selectImage() {
        //已选择的图片
        List<LocalMedia> selectList = new ArrayList<>();
        // Only image beans that hold a LocalMedia are passed back as the current selection, with
        // nine as the limit.
        for (UpLoadLocalImageBean mBean : uploadImageList) {
            if (mBean.getFileType() == 1) {
                if (mBean.getLocalMedia() != null) {
                    selectList.add(mBean.getLocalMedia());
                }
            }
        }
        PictureSelectUtil.startSelectPicture(mActivity, selectList, IMAGE_NUM_MAX);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The returned set replaces the whole list rather than being appended, so beans
                // are rebuilt and any thumbnailUrl set by an earlier upload is dropped.
                if (uploadImageList.size() > 0) {
                    uploadImageList.clear();
                }
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    for (LocalMedia mLocalMedia : images) {
                        UpLoadLocalImageBean mUpLoadLocalImageBean = new UpLoadLocalImageBean(1);
                        mUpLoadLocalImageBean.setLocalMedia(mLocalMedia);
                        uploadImageList.add(mUpLoadLocalImageBean);
                    }
                }
                // The same tile rule as in initView: a tile only while fewer than nine images are
                // listed.
                if (uploadImageList.size() < IMAGE_NUM_MAX) {
                    uploadImageList.add(new UpLoadLocalImageBean(2));
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        //取消
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.tvShareCircleRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // One entry or none means only the add tile is present, so nothing has been picked
                // yet.
                if (uploadImageList.size() <= 1) {
                    ToastUtil.show(R.string.please_upload_image);
                    return;
                }
                List<String> remoteUrl = new ArrayList<>();
                List<String> locationUrl = new ArrayList<>();
                // Images that already have a thumbnailUrl count as uploaded and go to remoteUrl.
                // The rest give a local path through StringUtils.getImagePath; a missing
                // LocalMedia or an empty path skips the image.
                for (UpLoadLocalImageBean mBean : uploadImageList) {
                    if (mBean.getFileType() == 1) {
                        if (!TextUtils.isEmpty(mBean.getThumbnailUrl())) {
                            remoteUrl.add(mBean.getThumbnailUrl());
                        } else {
                            LocalMedia mediaBean = mBean.getLocalMedia();
                            if (mediaBean == null) {
                                continue;
                            }
                            String imagePath = StringUtils.getImagePath(mediaBean);
                            if (!TextUtils.isEmpty(imagePath)) {
                                locationUrl.add(imagePath);
                            }
                        }
                    }
                }
                // Any local path sends the flow through the upload route. There,
                // uploadCommonManySuccess rebuilds the URL list from the beans, so remoteUrl
                // collected here is used only when nothing needs uploading.
                if (locationUrl.size() > 0) { //上传到服务器
                    uploadCommonMany(locationUrl);
                } else {
                    publishImageText(remoteUrl);
                }
            }
        });
    }

    /**
     * 一次上传多张文件
     *
     * @param imageList 本地图片路径
     */
    private void uploadCommonMany(List<String> imageList) {
        List<File> filesList = new ArrayList<>();
        for (String fileName : imageList) {
            // Each path is wrapped as a File in list order. uploadCommonManySuccess depends on
            // that order to match the returned URLs to beans.
            filesList.add(new File(fileName));
        }
        showLoadingDialog();
        getPresenter().uploadCommonMany(mContext, filesList);
    }

    /**
     * 发布图文微博
     */
    private void publishImageText(List<String> uploadImageUrlList) {

        String content = mViewBinding.etContent.getText().toString();

        ShareToCircleReleaseBean shareTextBean = new ShareToCircleReleaseBean();

        try {
            // Empty text skips encoding and is sent as an empty string. Other text is URL-encoded
            // as UTF-8, so "a b" becomes "a+b".
            if (!TextUtils.isEmpty(content)) {
                //URLEncoder转码UTF-8
                content = URLEncoder.encode(content, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            // If the encoding fails, content keeps the raw typed text and is sent unencoded.
            e.printStackTrace();
        }

        shareTextBean.setText(TextUtils.isEmpty(content) ? "" : content);

        // With a null or empty URL list, setImages is never called and the bean keeps its own
        // default.
        if (uploadImageUrlList != null && uploadImageUrlList.size() > 0) {
            shareTextBean.setImages(uploadImageUrlList);
        }

        showLoadingDialog();
        // The bean is serialized to JSON with fastjson and sent with the action name
        // "WeiBo_Publish" and the stored user id as a string.
        getPresenter().weiBoPublish(mContext, "WeiBo_Publish", String.valueOf(SpUtil.getUserId()), JSONObject.toJSONString(shareTextBean));
    }

    @Override
    @NonNull
    public ShareCircleImageTextReleaseContract.Presenter createPresenter() {
        return new ShareCircleImageTextReleasePresenter();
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
        // Sets the shared static flag UrlConfig.shareRefresh before closing the screen.
        UrlConfig.shareRefresh = true;
        finish();
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean) {
        // A null result returns without publishing, so the dialog stays until uploadCommonManyEnd
        // or Fail closes it.
        if (uploadCommonManyBean == null) {
            return;
        }
        List<UploadCommonManyBean.ListBean> list = uploadCommonManyBean.getList();
        if (list != null && list.size() > 0) {
            // Each returned URL goes to the first image bean that still has no thumbnailUrl, so
            // matching is purely by order. With A already remote and B and C local, a response of
            // [u1, u2] gives B u1 and C u2.
            for (UploadCommonManyBean.ListBean listBean : list) {
                for (UpLoadLocalImageBean mUpLoadLocalImageBean : uploadImageList) {
                    if (mUpLoadLocalImageBean.getFileType() == 1) {
                        if (TextUtils.isEmpty(mUpLoadLocalImageBean.getThumbnailUrl())) {
                            mUpLoadLocalImageBean.setThumbnailUrl(listBean.getUrl());
                            break;
                        }
                    }
                }
            }
        }
        // Collects every thumbnailUrl, including ones that were already remote, in list order.
        // publishImageText then shows the loading dialog again for the publish call.
        List<String> remoteUrl = new ArrayList<>();
        for (UpLoadLocalImageBean mBean : uploadImageList) {
            if (mBean.getFileType() == 1) {
                if (!TextUtils.isEmpty(mBean.getThumbnailUrl())) {
                    remoteUrl.add(mBean.getThumbnailUrl());
                }
            }
        }
        publishImageText(remoteUrl);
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
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard opened for etContent whenever the screen loses focus.
        ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etContent);
    }

    /**
     * selectImages must be a JSON array of LocalMedia, because initView parses it with Gson into
     * that type.
     */
    public static void launcher(Context context, String selectImages) {
        context.startActivity(new Intent(context, ShareCircleImageTextReleaseActivity.class)
                .putExtra("selectImages", selectImages));
    }
}
