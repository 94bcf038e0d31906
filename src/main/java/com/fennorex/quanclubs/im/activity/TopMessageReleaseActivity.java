/*
 * Composes a new top message for a group, with a title, a body and up to nine pictures, and
 * appends it to the group's existing top messages. On start it fetches the group's current top
 * messages into originalTopMsg. The release button checks the text and builds
 * topMessageReleaseBean, then either uploads the picked pictures first or goes straight to
 * releaseTopMsg. After an upload, uploadCommonManySuccess writes the returned URLs onto the
 * picture entries and calls releaseTopMsg, which sends the old list plus the new message with the
 * SetTopMsg command. A successful save shows a toast and closes the screen.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.TopMessageReleaseAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityTopMessageReleaseBinding;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.TopMessageReleaseBean;
import com.fennorex.quanclubs.im.model.UpLoadLocalImageBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemChildClickListener;
import com.fennorex.quanclubs.mvp.contract.TopMessageReleaseContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.TopMessageReleasePresenter;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class TopMessageReleaseActivity extends MvpActivity<ActivityTopMessageReleaseBinding, TopMessageReleaseContract.Presenter> implements TopMessageReleaseContract.View {

    /**
     * Group id read from the launch extras; it is null when launcher had an empty id.
     */
    private String conversationId;
    private TopMessageReleaseAdapter mAdapter;
    /**
     * Grid entries: picked images (file type 1) followed by at most one add-picture placeholder
     * (type 2). The placeholder is left out once nine images are picked.
     */
    private List<UpLoadLocalImageBean> uploadImageList = new ArrayList<>();
    /**
     * The message being built by the release button. It is kept in a field because, when pictures
     * must be uploaded, it is completed later in uploadCommonManySuccess.
     */
    private TopMessageReleaseBean topMessageReleaseBean;
    /**
     * Top messages the group had when fetched; null when no reply with a topmsg has been parsed.
     */
    private List<TopMessageReleaseBean> originalTopMsg;
    /**
     * Set once a group-info reply has been parsed, even one without top messages, so an empty
     * group can be told apart from a fetch that has not returned. It is volatile because it is
     * written in the IM callback and read in releaseTopMsg.
     */
    private volatile boolean originalTopMsgLoaded;

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
        }
        mViewBinding.layoutTitle.tvTitle.setText(R.string.edit);
        // The fetch is asynchronous. Once it has returned, releaseTopMsg re-sends what
        // originalTopMsg holds, plus the new message.
        getOriginalTopMsg();
        if (mAdapter == null) {
            mAdapter = new TopMessageReleaseAdapter(R.layout.item_top_message_release, uploadImageList);
            // Three pictures per row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            mViewBinding.rvUploadImage.setLayoutManager(layoutManager);
            mAdapter.bindToRecyclerView(mViewBinding.rvUploadImage);
            mAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_image_delete:
                            // A single entry can only be the placeholder alone, because one picked
                            // image always comes with a placeholder, so there is nothing to
                            // delete.
                            if (uploadImageList.size() <= 1) return;
                            uploadImageList.remove(position);
                            // file type 2 is the "add picture" placeholder, 1 is a picked image
                            if (uploadImageList.get(uploadImageList.size() - 1).getFileType() != 2) {
                                uploadImageList.add(new UpLoadLocalImageBean(2));
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.rl_add_picture:
                            selectImage();
                            break;
                    }
                }
            });
        }
        // The grid starts with only the add-picture placeholder.
        uploadImageList.add(new UpLoadLocalImageBean(2));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setOriginalTopMsgData(String imContent) {
        // An empty reply leaves originalTopMsgLoaded false, so releaseTopMsg fetches again instead
        // of sending.
        if (TextUtils.isEmpty(imContent)) return;
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(imContent, GroupInfoBean.class);
        if (groupInfoBean != null && !TextUtils.isEmpty(groupInfoBean.getTopmsg())) {
            Type type = new TypeToken<List<TopMessageReleaseBean>>() {
            }.getType();
            // Overwritten by each parsed reply that has a topmsg, including a refetch started by
            // releaseTopMsg.
            originalTopMsg = GsonUtil.buildGson().fromJson(groupInfoBean.getTopmsg(), type);
        }
        // Set even when topmsg is blank; with no earlier list, releaseTopMsg then sends only the
        // new message.
        if (groupInfoBean != null) originalTopMsgLoaded = true;
    }

    //获取之前的置顶信息
    private void getOriginalTopMsg() {
        // Below Android 8.0 (API 26) ImHelper is used, from it on ImLettuceHelper; both pass the
        // raw reply to setOriginalTopMsgData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String imContent) {
                    setOriginalTopMsgData(imContent);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String imContent) {
                    setOriginalTopMsgData(imContent);
                }
            });
        }
    }

    private void selectImage() {
        // The images already picked are handed to the picker as the current selection, and its
        // result replaces the whole selection in onActivityResult.
        List<LocalMedia> mediaList = new ArrayList<>();
        for (UpLoadLocalImageBean bean : uploadImageList) {
            if (bean.getFileType() == 1 && bean.getLocalMedia() != null) {
                mediaList.add(bean.getLocalMedia());
            }
        }
        // Matches the grid: onActivityResult adds no placeholder once nine images are picked.
        int maxNumber = 9;
        PictureSelectUtil.startSelectPicture(mActivity, mediaList, maxNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_message_release;
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.tvRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                String theme = mViewBinding.etTheme.getText().toString();
                String content = mViewBinding.etContent.getText().toString();
                // Both fields must be non-empty; a toast names the missing one and nothing is
                // built.
                if (TextUtils.isEmpty(theme)) {
                    ToastUtil.show(R.string.please_input_release_theme);
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(R.string.please_input_release_content);
                    return;
                }
                topMessageReleaseBean = new TopMessageReleaseBean();
                topMessageReleaseBean.setTitle(theme);
                topMessageReleaseBean.setContent(content);
                topMessageReleaseBean.setTime(DateUtils.getStringDate());
                topMessageReleaseBean.setId(UUID.randomUUID().toString().toUpperCase());
                List<String> imageList = new ArrayList<>();
                // More than one entry means at least one picked image, since the placeholder alone
                // is the only one-entry case.
                if (uploadImageList.size() > 1) {
                    List<String> uploadImageList = new ArrayList<>();
                    for (UpLoadLocalImageBean bean : TopMessageReleaseActivity.this.uploadImageList) {
                        if (bean.getFileType() == 1) {
                            // Images that already have a URL from an earlier upload are reused
                            // rather than uploaded again, for example after a release that stopped
                            // because the existing messages had not loaded.
                            if (!TextUtils.isEmpty(bean.getThumbnailUrl())) {
                                imageList.add(bean.getThumbnailUrl());
                                continue;
                            }
                            LocalMedia media = bean.getLocalMedia();
                            if (media == null) continue;
                            uploadImageList.add(StringUtils.getImagePath(media));
                        }
                    }
                    // When any image still needs uploading, the imageList built here is not used;
                    // uploadCommonManySuccess rebuilds it from the URLs of all entries.
                    if (uploadImageList.size() > 0) { //上传图片
                        uploadCommonMany(uploadImageList);
                    } else {
                        topMessageReleaseBean.setImages(imageList);
                        releaseTopMsg();
                    }
                } else {
                    topMessageReleaseBean.setImages(imageList);
                    releaseTopMsg();
                }
            }
        });
    }

    private void uploadCommonMany(List<String> imagePathList) {
        // Files are created in the same order as the picture entries that lack a URL, which
        // uploadCommonManySuccess relies on when matching URLs.
        List<File> realFileList = new ArrayList<>();
        for (String s : imagePathList) {
            realFileList.add(new File(s));
        }
        // Closed by uploadCommonManyFail or uploadCommonManyEnd; releaseTopMsg shows it again
        // before sending.
        showLoadingDialog();
        getPresenter().uploadCommonMany(mContext, realFileList);
    }

    private void releaseTopMsg() {
        if (topMessageReleaseBean == null) return;
        // Until the existing messages are known, nothing is sent and they are fetched again.
        if (!originalTopMsgLoaded) {
            // Nothing retries the send after this fetch: the user must press release again. Any
            // URLs already uploaded stay on the entries, so the images are not uploaded twice.
            getOriginalTopMsg();
            return;
        }
        List<TopMessageReleaseBean> topMsgList = new ArrayList<>();
        // If the group has no existing messages, only the new message is sent.
        if (originalTopMsg != null && originalTopMsg.size() > 0) {
            topMsgList.addAll(originalTopMsg);
        }
        // The new message goes last, after the existing ones.
        topMsgList.add(topMessageReleaseBean);
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", conversationId);
        map.put("uid", String.valueOf(SpUtil.getUserId()));
        map.put("cmd", "SetTopMsg");
        // The whole list is sent, so the existing messages are kept by sending them again; two
        // existing messages plus the new one give a JSON array of three.
        map.put("topmsg", GsonUtil.buildGson().toJson(topMsgList));
        showLoadingDialog();
        getPresenter().setTopMsg(mContext, map);
    }

    public static void launcher(Context context, String conversationId) {
        Intent intent = new Intent(context, TopMessageReleaseActivity.class);
        if (!TextUtils.isEmpty(conversationId)) {
            intent.putExtra(ImConstant.CONVERSATION_ID, conversationId);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the grid unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 188) {
            // The grid is rebuilt from the picker's full result. Rebuilt entries have no URL, so
            // every picked image is uploaded again on the next release.
            if (uploadImageList.size() > 0) {
                uploadImageList.clear();
            }
            List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);
            if (imageList != null && imageList.size() > 0) {
                for (LocalMedia localMedia : imageList) {
                    UpLoadLocalImageBean bean = new UpLoadLocalImageBean(1);
                    bean.setLocalMedia(localMedia);
                    uploadImageList.add(bean);
                }
            }
            // For example, 4 picks give 4 images plus the placeholder (5 cells), while 9 picks
            // give 9 images and no placeholder.
            if (uploadImageList.size() < 9) {
                uploadImageList.add(new UpLoadLocalImageBean(2));
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public TopMessageReleaseContract.Presenter createPresenter() {
        return new TopMessageReleasePresenter();
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean) {
        if (uploadCommonManyBean == null) return;
        List<UploadCommonManyBean.ListBean> list = uploadCommonManyBean.getList();
        if (list != null && list.size() > 0) {
            for (UploadCommonManyBean.ListBean listBean : list) {
                // Each returned URL goes to the first picture entry that still lacks one, so URLs
                // are matched by order. With entries A (already uploaded), B and C and a reply of
                // u1, u2, B gets u1 and C gets u2. If fewer URLs come back, the remaining entries
                // stay without one and are left out of the images.
                for (UpLoadLocalImageBean bean : uploadImageList) {
                    if (bean.getFileType() == 1 &&
                            TextUtils.isEmpty(bean.getThumbnailUrl())) {
                        bean.setThumbnailUrl(listBean.getUrl());
                        break;
                    }
                }
            }
        }
        // Collected in grid order, including URLs from earlier uploads, for example A's URL, u1,
        // u2.
        List<String> imageList = new ArrayList<>();
        for (UpLoadLocalImageBean bean : uploadImageList) {
            if (bean.getFileType() == 1 && !TextUtils.isEmpty(bean.getThumbnailUrl())) {
                imageList.add(bean.getThumbnailUrl());
            }
        }
        if (topMessageReleaseBean != null) {
            topMessageReleaseBean.setImages(imageList);
        }
        // This still returns without sending if the existing messages have not loaded yet.
        releaseTopMsg();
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
    public void setTopMsgSuccess() {
        ToastUtil.show(R.string.add_top_message_success);
        // When this screen was opened from TopMessageEditActivity, that screen's onResume reloads
        // the list with the new message.
        finish();
    }

    @Override
    public void setTopMsgFail() {
        // Uploaded URLs stay on the entries, so pressing release again builds a new message but
        // does not upload the same images again.
        closeLoadingDialog();
    }

    @Override
    public void setTopMsgEnd() {
        closeLoadingDialog();
    }

}
