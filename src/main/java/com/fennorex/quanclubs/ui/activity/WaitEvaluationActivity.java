/*
 * Lets the user rate each goods item of one order with a star score, a text remark and up to five
 * images or one video, then submits all items in one request. initView reads the order id, binds
 * an adapter to waitEvaluationBeanList and asks the presenter for the goods, whose success
 * callback builds one WaitEvaluationBean per goods with an add-picture entry (type 3) and an empty
 * video slot (type 4). Adapter callbacks store the tapped position in evaluationIndex and the
 * media kind in isVideo before a picker opens. onActivityResult and the presenter's upload
 * callbacks read those two fields to patch that item's uploadFileList, where type 1 marks an
 * uploaded image and type 2 a video. The submit button flattens every item into parallel lists for
 * memberEvaluateAdd.
 */
package com.fennorex.quanclubs.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.WaitEvaluationAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityWaitEvaluationBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.Permission;
import com.fennorex.quanclubs.mvp.contract.WaitEvaluationContract;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddRequestBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateGoodsListBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadFileBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;
import com.fennorex.quanclubs.mvp.model.WaitEvaluationBean;
import com.fennorex.quanclubs.mvp.presenter.WaitEvaluationPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待评价列表
 */
public class WaitEvaluationActivity extends MvpActivity<ActivityWaitEvaluationBinding, WaitEvaluationContract.Presenter>
        implements WaitEvaluationContract.View {

    /**
     * Created once in initView and bound to the recycler view over waitEvaluationBeanList, so
     * changes made to that list or to an item's uploadFileList show only after
     * notifyDataSetChanged.
     */
    private WaitEvaluationAdapter mAdapter;

    /**
     * Read from the "ordersId" extra that launcher puts on the intent; sent both with the goods
     * list request and with the final submission.
     */
    private String ordersId;

    /**
     * 当前评价产品的索引
     */
    private int evaluationIndex;

    /**
     * Gallery picking passes 110 and camera recording passes 100; onActivityResult handles both
     * codes the same way, so the names do not decide which path runs.
     */
    private final int REQUEST_VIDEO_CAPTURE = 110;
    private final int REQUEST_VIDEO_PICK = 100;
    /**
     * 视频还是图片
     */
    private boolean isVideo;

    /**
     * One entry per goods item, rebuilt on each successful goods load; adapter positions index
     * into this list and are also the keys of selectImageMap.
     */
    private List<WaitEvaluationBean> waitEvaluationBeanList = new ArrayList<>();
    /**
     * 当前选中的图片，每个产品都最多选择5张图片
     */
    private Map<Integer, List<LocalMedia>> selectImageMap = new HashMap<>();

    /**
     * 视频是否上传完毕，上传分两个接口，一个上传第一帧图片，一个上传整个视频
     */
    private boolean isVideoUploadEnd = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_evaluation;
    }

    /**
     * The null check means the adapter and its listener are set up only once, while the goods
     * request at the end runs on every call.
     */
    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.mine_evaluate);

        // Must be read before memberEvaluateGoodsList, which sends it to the presenter.
        ordersId = getIntent().getStringExtra("ordersId");

        if (mAdapter == null) {
            mViewBinding.rvWaitEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new WaitEvaluationAdapter(R.layout.item_wait_evaluation, waitEvaluationBeanList);
            mAdapter.bindToRecyclerView(mViewBinding.rvWaitEvaluation);
            setRecyclerEmptyView(mViewBinding.rvWaitEvaluation, mAdapter, getString(R.string.no_data));
            // Picker results and upload callbacks carry no position, so each callback records the
            // position (and isVideo) here first; a second pick started before an upload returns
            // would redirect that upload's result to the new item.
            mAdapter.setOnWaitEvaluationListener(new WaitEvaluationAdapter.OnWaitEvaluationListener() {
                @Override
                public void addPicture(int position) {
                    evaluationIndex = position;
                    isVideo = false;
                    selectImage();
                }

                @Override
                public void addVideo(int position) {
                    evaluationIndex = position;
                    isVideo = true;
                    selectVideo();
                }

                @Override
                public void deleteFile(int position, int type) {
                    WaitEvaluationBean item = waitEvaluationBeanList.get(position);
                    if (item != null) {
                        List<UploadFileBean> uploadFileList = item.getUploadFileList();
                        if (uploadFileList != null && uploadFileList.size() > 0) {
                            // Fetched before removal so that its type and local path decide what
                            // else must change.
                            UploadFileBean uploadFileBean = uploadFileList.get(type);
                            uploadFileList.remove(type);
                            if (uploadFileBean.getFileType() == 1) {
                                evaluationIndex = position;
                                //删除图片
                                List<LocalMedia> imageList = selectImageMap.get(position);

                                LocalMedia deleteMedia = null;
                                // Matches against localUrl, which uploadCommonManySuccess filled
                                // with StringUtils.getImagePath of the same media; if several
                                // match, the last one is removed.
                                for (LocalMedia media : imageList) {
                                    String imagePath = StringUtils.getImagePath(media);
                                    if (imagePath.equals(uploadFileBean.getLocalUrl())) {
                                        deleteMedia = media;
                                    }
                                }
                                if (deleteMedia != null) {
                                    //如果扫描得到的deleteMedia
                                    imageList.remove(deleteMedia);
                                    selectImageMap.put(position, imageList);
                                }

                                // Counts the images left after removal, e.g. three images minus
                                // one gives 2 and the label "2/5"; with none left the label
                                // reverts to the add_picture text.
                                int imageCount = 0;
                                //uploadFileList里面有几张图片上传了
                                for (UploadFileBean file : uploadFileList) {
                                    if (file.getFileType() == 1) {
                                        imageCount++;
                                    }
                                }

                                // When five images were uploaded no type-3 entry exists, so after
                                // a deletion the else branch re-inserts it at index 0, e.g. with
                                // "4/5".
                                UploadFileBean uploadFileBean1 = uploadFileList.get(0);
                                if (uploadFileBean1.getFileType() == 3) {
                                    //第一个如果不为3，就得添加
                                    for (UploadFileBean uploadFile : uploadFileList) {
                                        if (uploadFile.getFileType() == 3) {
                                            //图片删除完，请选择照片
                                            uploadFile.setPictureContent(imageCount == 0 ? getString(R.string.add_picture) : imageCount + "/5");
                                            break;
                                        }
                                    }
                                } else {
                                    //图片删除完，请选择照片
                                    uploadFileList.add(0, new UploadFileBean(3, imageCount == 0 ? getString(R.string.add_picture) : imageCount + "/5"));
                                }
                            } else if (uploadFileBean.getFileType() == 2) {
                                //删除视频
                                evaluationIndex = position;

                                // The new video slot goes right after the leading entry: at 0 when
                                // an image leads, at 1 when the add-picture entry leads, or at the
                                // end when one entry or none remains.
                                if (uploadFileList.size() > 1) {
                                    UploadFileBean uploadFileBean1 = uploadFileList.get(0);
                                    if (uploadFileBean1.getFileType() == 1) {
                                        uploadFileList.add(0, new UploadFileBean(4));
                                    } else if (uploadFileBean1.getFileType() == 3) {
                                        uploadFileList.add(1, new UploadFileBean(4));
                                    }
                                } else {
                                    uploadFileList.add(new UploadFileBean(4));
                                }
                            }
                        }
                    }
                    // The whole list is refreshed because entries may have been removed and
                    // inserted at different indexes.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void setScoreStar(int position, float rate) {
                    //星星打分
                    WaitEvaluationBean item = waitEvaluationBeanList.get(position);
                    // The rating is truncated toward zero, so 4.5 stars is stored as 4.
                    item.setEvaluateScores((int) rate);
                }

                @Override
                public void setEvaluationRemark(int position, String evaluationRemark) {
                    //评价备注
                    WaitEvaluationBean item = waitEvaluationBeanList.get(position);
                    // Stored on the item only; the submit handler reads it back.
                    item.setEvaluateContent(evaluationRemark);
                }
            });
        }

        //获取商品列表
        memberEvaluateGoodsList();
    }

    private void memberEvaluateGoodsList() {
        // The loading dialog is closed by memberEvaluateGoodsListFail or
        // memberEvaluateGoodsListEnd; the success callback leaves it open.
        showLoadingDialog();
        getPresenter().memberEvaluateGoodsList(mContext, SpUtil.getUserId(), ordersId);
    }

    @Override
    protected void initListener() {
        // Leaving this way finishes the page without submitting; uploaded files are not referenced
        // anywhere else.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // Builds content, score and goods-id lists with one element per item in list order, so the
        // server can pair them by index. The image list gets an element only for items whose
        // uploadFileList is non-empty.
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // With no goods loaded nothing is sent.
                if (waitEvaluationBeanList.size() <= 0) return;
                //提交评论
                MemberEvaluateAddRequestBean requestBean = new MemberEvaluateAddRequestBean();
                requestBean.setMemberId(SpUtil.getUserId());
                requestBean.setOrdersId(ordersId);

                List<String> evaluateContentList = new ArrayList<>();
                List<Integer> evaluateScoresList = new ArrayList<>();
                List<String> orderGoodsIdList = new ArrayList<>();
                List<String> evaluateImagesList = new ArrayList<>();
                for (WaitEvaluationBean item : waitEvaluationBeanList) {
                    evaluateContentList.add(item.getEvaluateContent());
                    evaluateScoresList.add(item.getEvaluateScores());
                    orderGoodsIdList.add(item.getOrdersGoodsId());

                    List<UploadFileBean> uploadFileList = item.getUploadFileList();
                    if (uploadFileList != null && uploadFileList.size() > 0) {
                        // Image names are joined with commas, e.g. "a.jpg" then "b.jpg" gives
                        // "a.jpg,b.jpg". A video entry sets the string to its thumbnail name,
                        // replacing earlier text, then appends a comma and the video name. Types 3
                        // and 4 add nothing.
                        String evaluateImages = "";
                        for (UploadFileBean fileBean : uploadFileList) {
                            if (fileBean.getFileType() == 2) {
                                //视频
                                if (!TextUtils.isEmpty(fileBean.getThumbnailName())) {
                                    //视频第一帧的图片
                                    evaluateImages = fileBean.getThumbnailName();
                                }
                                if (!TextUtils.isEmpty(fileBean.getName())) {
                                    //视频
                                    evaluateImages = evaluateImages + "," + fileBean.getName();
                                }
                            } else if (fileBean.getFileType() == 1) {
                                //照片
                                if (TextUtils.isEmpty(evaluateImages)) {
                                    if (!TextUtils.isEmpty(fileBean.getName())) {
                                        evaluateImages = fileBean.getName();
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(fileBean.getName())) {
                                        //图片，可能会有多张，所以需要加逗号分割
                                        evaluateImages = evaluateImages + "," + fileBean.getName();
                                    }
                                }
                            }
                        }
                        // One comma-joined string per item; an item with no media adds an empty
                        // string.
                        evaluateImagesList.add(evaluateImages);
                    }
                }
                requestBean.setEvaluateContentList(evaluateContentList);
                requestBean.setEvaluateImagesList(evaluateImagesList);
                requestBean.setEvaluateScoresList(evaluateScoresList);
                requestBean.setOrdersGoodsIdList(orderGoodsIdList);

                memberEvaluateAdd(requestBean);
            }
        });
    }

    private void memberEvaluateAdd(MemberEvaluateAddRequestBean requestBean) {
        // Dialog closed by memberEvaluateAddFail or memberEvaluateAddEnd; on success the page
        // finishes.
        showLoadingDialog();
        getPresenter().memberEvaluateAdd(mContext, requestBean);
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        // HashMap.get gives null when this item has no selection yet; otherwise the earlier
        // selection is handed to the picker with a limit of 5 per item.
        List<LocalMedia> selectList = selectImageMap.get(evaluationIndex);
        PictureSelectUtil.startSelectPicture(mActivity, selectList, 5);
    }

    private void selectVideo() {
        //选择视频
        new AlertBottomCommon().setTopContent(getString(R.string.alert_videotape))
                .setCenterContent(getString(R.string.alert_photo_album)).setOnClick(new IOnClick() {
            @Override
            public void onNegative() {
                //拍摄视频
                takeCamera();
            }

            @Override
            public void onPositive(String pop2CenterValue) {
                //从相册选择
                pickFromGallery();
            }
        }).show(getSupportFragmentManager(), "selectVideo");
    }

    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private void pickFromGallery() {
        // Result arrives in onActivityResult under REQUEST_VIDEO_CAPTURE.
        VideoAlbumActivity.launcherForResult(mActivity, REQUEST_VIDEO_CAPTURE);
    }

    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private void takeCamera() {
        // Permissions are asked one at a time: CAMERA with code 98 first, then RECORD_AUDIO with
        // code 99; the recorder opens only once both are granted, and onRequestPermissionsResult
        // continues the same chain.
        int cameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int audioPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            //暂无权限，可以去申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 98);
        } else {
            //有权限，去打开照相机
            if (audioPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, 99);
            } else {
                VideoCameraActivity.launcherForResult(mActivity, REQUEST_VIDEO_PICK);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Granting 98 moves on to the audio check, granting 99 opens the recorder, and a denial
        // shows a toast. Other codes go to the base class.
        switch (requestCode) {
            case 98:
                // grantResults is empty when the request was interrupted, which is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请成功，可以拍照
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        //如果没有获取该权限，就去提示用户开启
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, 99);
                    } else {
                        VideoCameraActivity.launcherForResult(mActivity, REQUEST_VIDEO_PICK);
                    }
                } else {
                    ToastUtil.show(R.string.please_open_camera_permission);
                }
                break;

            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    VideoCameraActivity.launcherForResult(mActivity, REQUEST_VIDEO_PICK);
                } else {
                    ToastUtil.show(R.string.please_open_audio_permission);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or recorder changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Without isVideo set, a video result is ignored, so only results from a video selection
        // started in this page are used.
        if (requestCode == REQUEST_VIDEO_PICK || requestCode == REQUEST_VIDEO_CAPTURE) {
            //录制视频
            if (!isVideo) return;
            // Two uploads start together: the first frame through the shared uploadCommonMany call
            // and the file through uploadVideo. Both callbacks later locate the same video slot,
            // so their order does not matter.
            String outputPath = data.getStringExtra("outputPath");

            //上传视频的第一帧图片
            uploadCommonMany(data.getStringExtra("firstFrame"));

            //上传视频
            uploadVideo(outputPath);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The new selection replaces the stored one instead of being added to it, and all of
            // it is uploaded again; uploadCommonManySuccess likewise drops every image entry and
            // rebuilds them from the response.
            List<LocalMedia> tempSelectList = PictureSelector.obtainMultipleResult(data);
            if (!isVideo) {
                List<LocalMedia> selectList = new ArrayList<>();
                selectList.addAll(tempSelectList);
                selectImageMap.put(evaluationIndex, selectList);
                uploadCommonMany();
            }
        }
    }

    @NonNull
    @Override
    public WaitEvaluationContract.Presenter createPresenter() {
        return new WaitEvaluationPresenter();
    }

    @Override
    public void memberEvaluateGoodsListSuccess(MemberEvaluateGoodsListBean o) {
        // A null result leaves the list as it was.
        if (o == null) return;

        // Clearing first keeps repeated loads from duplicating rows.
        if (waitEvaluationBeanList.size() > 0) {
            waitEvaluationBeanList.clear();
        }
        List<MemberEvaluateGoodsListBean.OrdersGoodsVoListBean> ordersGoodsList = o.getOrdersGoodsVoList();
        if (ordersGoodsList != null && ordersGoodsList.size() > 0) {
            for (MemberEvaluateGoodsListBean.OrdersGoodsVoListBean item : ordersGoodsList) {
                WaitEvaluationBean evaluationBean = new WaitEvaluationBean();
                // Fields with empty values are left unset on the new bean.
                if (!TextUtils.isEmpty(item.getGoodsImageUrl())) {
                    evaluationBean.setGoodsImageUrl(item.getGoodsImageUrl());
                }

                MemberEvaluateGoodsListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoods = item.getOrdersGoods();
                if (ordersGoods != null) {
                    if (!TextUtils.isEmpty(ordersGoods.getOrdersGoodsId())) {
                        evaluationBean.setOrdersGoodsId(ordersGoods.getOrdersGoodsId());
                    }
                    if (!TextUtils.isEmpty(ordersGoods.getGoodsName())) {
                        evaluationBean.setGoodsName(ordersGoods.getGoodsName());
                    }
                    if (!TextUtils.isEmpty(ordersGoods.getGoodsSpec())) {
                        evaluationBean.setGoodsSpec(ordersGoods.getGoodsSpec());
                    }
                }
                // Each item starts as [add-picture label, empty video slot]; the upload and delete
                // callbacks rely on finding type 3 and type 4 entries here.
                List<UploadFileBean> uploadFileList = new ArrayList<>();
                uploadFileList.add(new UploadFileBean(3, getString(R.string.add_picture)));
                uploadFileList.add(new UploadFileBean(4));
                evaluationBean.setUploadFileList(uploadFileList);

                waitEvaluationBeanList.add(evaluationBean);
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void memberEvaluateGoodsListFail() {
        // Only closes the dialog; the list stays as it was and the adapter's empty view is shown.
        closeLoadingDialog();
    }

    @Override
    public void memberEvaluateGoodsListEnd() {
        closeLoadingDialog();
    }

    /**
     * 上传照片
     */
    private void uploadCommonMany() {
        // The compressed path is preferred over the original. Media with neither path are skipped,
        // so fewer files than selected items can be sent.
        List<File> fileList = new ArrayList<>();
        List<LocalMedia> selectList = selectImageMap.get(evaluationIndex);
        for (LocalMedia media : selectList) {
            String mediaPath;
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                mediaPath = media.getCompressPath();
            } else {
                mediaPath = media.getPath();
            }
            if (!TextUtils.isEmpty(mediaPath)) {
                fileList.add(new File(mediaPath));
            }
        }
        showLoadingDialog();
        getPresenter().uploadCommonMany(mContext, fileList);
    }

    /**
     * 上传视频第一帧
     */
    private void uploadCommonMany(String firstFramePath) {
        // Uses the same presenter call as images, so uploadCommonManySuccess tells the two apart
        // only by isVideo.
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(firstFramePath));
        showLoadingDialog();
        getPresenter().uploadCommonMany(mContext, fileList);
    }

    /**
     * 上传视频
     */
    private void uploadVideo(String outputPath) {
        // Cleared before the request so that uploadCommonManyFail/End do not close the dialog
        // while the video is still uploading.
        isVideoUploadEnd = false;
        File file = new File(outputPath);
        showLoadingDialog();
        getPresenter().uploadVideo(mContext, file);
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean o) {
        if (o == null) return;
        if (isVideo) {
            //是视频
            List<UploadCommonManyBean.ListBean> dataList = o.getList();
            if (dataList != null && dataList.size() > 0) {
                WaitEvaluationBean evaluationBean = waitEvaluationBeanList.get(evaluationIndex);
                if (evaluationBean == null) return;
                //遍历出一个type为4的item，赋值视频的第一帧图片
                List<UploadFileBean> uploadFileList = evaluationBean.getUploadFileList();
                // Keeps the last matching index; the video upload callback uses the same rule to
                // reach the same slot.
                int itemIndex = -1;
                for (int i = 0; i < uploadFileList.size(); i++) {
                    UploadFileBean item = uploadFileList.get(i);
                    if (item.getFileType() == 2 || item.getFileType() == 4) {
                        itemIndex = i;
                    }
                }
                uploadFileList.get(itemIndex).setFileType(2);
                uploadFileList.get(itemIndex).setThumbnailName(dataList.get(0).getName());
                uploadFileList.get(itemIndex).setThumbnailUrl(dataList.get(0).getUrl());
                evaluationBean.setUploadFileList(uploadFileList);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        if (!isVideo) {
            //上传照片
            List<LocalMedia> selectList = selectImageMap.get(evaluationIndex);

            List<UploadCommonManyBean.ListBean> dataList = o.getList();
            if (dataList != null && dataList.size() > 0) {
                WaitEvaluationBean evaluationBean = waitEvaluationBeanList.get(evaluationIndex);
                if (evaluationBean == null) return;
                List<UploadFileBean> uploadFileList = evaluationBean.getUploadFileList();
                List<UploadFileBean> removeList = new ArrayList<>();
                // Example: starting from [add, video slot] with three new images, removal leaves
                // [video slot], the loop appends three images, and the add entry labelled "3/5" is
                // put back first.
                for (UploadFileBean item : uploadFileList) {
                    if (item.getFileType() == 1) {
                        removeList.add(item);
                    } else if (item.getFileType() == 3) {
                        //第一个添加图片
                        removeList.add(item);
                    }
                }
                if (removeList.size() > 0) {
                    //如果要删除的，就去删除
                    uploadFileList.removeAll(removeList);
                }

                //添加一个图片
                for (int j = 0; j < dataList.size(); j++) {
                    UploadCommonManyBean.ListBean item = dataList.get(j);
                    LocalMedia media = selectList.get(j);
                    UploadFileBean uploadFileBean = new UploadFileBean(1);
                    uploadFileBean.setName(item.getName());
                    uploadFileBean.setUrl(item.getUrl());
                    //设置本地路径（删除时方便定位）
                    uploadFileBean.setLocalUrl(StringUtils.getImagePath(media));
                    uploadFileList.add(uploadFileBean);
                }
                int imageCount = 0;
                //uploadFileList里面有几张图片上传了
                for (UploadFileBean file : uploadFileList) {
                    if (file.getFileType() == 1) {
                        imageCount++;
                    }
                }
                // Compares the selection size, not imageCount; with five selected no add entry is
                // put back, so the picker cannot be opened again until an image is deleted.
                if (selectList.size() < 5) {
                    //添加一个添加按钮，添加的按钮只能添加到第一项
                    uploadFileList.add(0, new UploadFileBean(3, imageCount == 0 ? getString(R.string.add_picture) : imageCount + "/5"));
                }
                evaluationBean.setUploadFileList(uploadFileList);

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void uploadCommonManyFail() {
        // While a video upload is pending, the dialog stays open for the video callbacks to close.
        if (isVideoUploadEnd) {
            closeLoadingDialog();
        }
    }

    @Override
    public void uploadCommonManyEnd() {
        if (isVideoUploadEnd) {
            closeLoadingDialog();
        }
    }

    @Override
    public void uploadVideoSuccess(UploadVideoBean o) {
        // Reset before the null check so a later upload failure or end can close the dialog.
        isVideoUploadEnd = true;
        if (o == null) return;
        WaitEvaluationBean evaluationBean = waitEvaluationBeanList.get(evaluationIndex);
        if (evaluationBean == null) return;
        List<UploadFileBean> uploadFileList = evaluationBean.getUploadFileList();
        int itemIndex = -1;
        // Same search as in uploadCommonManySuccess; the name stored here is what the submit
        // handler appends after the thumbnail name. The adapter is not notified.
        for (int i = 0; i < uploadFileList.size(); i++) {
            UploadFileBean item = uploadFileList.get(i);
            if (item.getFileType() == 2 || item.getFileType() == 4) {
                itemIndex = i;
            }
        }
        //视频已经上传完毕，赋值视频的url
        uploadFileList.get(itemIndex).setUrl(o.getUrl());
        uploadFileList.get(itemIndex).setName(o.getName());
        evaluationBean.setUploadFileList(uploadFileList);
    }

    @Override
    public void uploadVideoFail() {
        // Resets the flag and closes the dialog; the slot keeps whatever thumbnail was already
        // set.
        isVideoUploadEnd = true;
        ToastUtil.show("上传失败");
        closeLoadingDialog();

    }

    @Override
    public void uploadVideoEnd() {
        // Closes the dialog even if the thumbnail upload has not reported yet.
        closeLoadingDialog();
    }

    @Override
    public void memberEvaluateAddSuccess(MemberEvaluateAddBean o) {
        if (o == null) return;
        // The page closes only when the flag is true; otherwise it stays and the End callback
        // closes the dialog.
        if (o.isFlag()) {
            //评价成功
            ToastUtil.show(R.string.add_evaluate_success);
            //当前页面finish
            finish();
        }
    }

    @Override
    public void memberEvaluateAddFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberEvaluateAddEnd() {
        closeLoadingDialog();
    }


    /**
     * Puts the id under "ordersId", the key initView reads; starting the page any other way leaves
     * ordersId null.
     */
    public static void launcher(Context context, String ordersId) {
        context.startActivity(new Intent(context, WaitEvaluationActivity.class).putExtra("ordersId", ordersId));
    }
}
