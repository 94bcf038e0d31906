/*
 * Lets a member edit an existing refund application for one order item: it loads the current
 * application, lets the user change the handling type, reason, phone, note and evidence pictures,
 * and then resubmits. initView reads the order item id and requests the application info through
 * the presenter. refundApplyInfoSuccess fills the form and seeds the picture grid with the images
 * already on the server. uploadImageBeanList backs the grid and is shared by the adapter, the
 * picker result handler and the submit path; a "picture" entry sits last as the add button while
 * the grid holds fewer than five entries. Saving validates the form, uploads any newly picked
 * local files first, then sends the request with the uploaded names and existing image names
 * joined by commas.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ModifyApplyRefundAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityModifyApplyRefundBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ModifyApplyRefundContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;
import com.fennorex.quanclubs.mvp.model.RefundReasonBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadImageBean;
import com.fennorex.quanclubs.mvp.presenter.ModifyApplyRefundPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertRefundReason;
import com.fennorex.quanclubs.ui.alert.AlertRefundType;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改申请退款
 */
public class ModifyApplyRefundActivity extends MvpActivity<ActivityModifyApplyRefundBinding, ModifyApplyRefundContract.Presenter> implements ModifyApplyRefundContract.View {

    /**
     * Order item id read from the launch intent under "ordersGoodsId", the key launcher uses; it
     * is sent with both the info request and the submit request.
     */
    private String ordersGoodsId;

    /**
     * 退款原因
     */
    private List<RefundApplyInfoBean.RefundReasonListBean> refundReasonList;
    /**
     * 当前退款原因下标
     */
    private int refundReasonIndex = -1;
    /**
     * 当前退款原因
     */
    private RefundReasonBean currentRefundReasonBean;
    /**
     * 退货原因
     */
    private List<RefundApplyInfoBean.ReturnReasonListBean> returnReasonList;

    /**
     * 处理方式
     */
    private List<RefundApplyInfoBean.RefundTypeListBean> refundTypeList;
    /**
     * 当前处理方式下标
     */
    private int refundTypeIndex = -1;
    /**
     * 当前处理方式
     */
    private RefundApplyInfoBean.RefundTypeListBean currentRefundTypeListBean;

    /**
     * 显示的图片列表，"picture" 为添加图片占位项
     */
    private List<UploadImageBean> uploadImageBeanList = new ArrayList<>();
    /**
     * 选择的图片
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * 最大的图片选择数量
     */
    private int maxPicturesCount = 5;
    /**
     * Created once in initView on uploadImageBeanList, so every change to that list is shown only
     * after notifyDataSetChanged.
     */
    private ModifyApplyRefundAdapter mAdapter;

    /**
     * Read from the form only when save is tapped, then validated and copied into requestBean.
     */
    private String refundMobile;
    private String refundNote;

    /**
     * Built anew on each valid save tap. When pictures must be uploaded first, the same instance
     * carries the form values until uploadCommonManySuccess submits it; memberRefundApplyAdd sends
     * nothing while it is null.
     */
    private MemberRefundApplyAddRequestBean requestBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_apply_refund;
    }

    @Override
    protected void initView() {
        // Passed on unchecked; it is null if the activity was started without the extra.
        ordersGoodsId = getIntent().getStringExtra("ordersGoodsId");

        mViewBinding.layoutTitle.tvTitle.setText(R.string.modify_refund_apply);

        // The null check keeps the layout manager, adapter and click listener from being set up
        // twice if initView runs again.
        if (mAdapter == null) {
            mViewBinding.rvModifyApplyRefund.setLayoutManager(new GridLayoutManager(mContext, 4));

            mAdapter = new ModifyApplyRefundAdapter(R.layout.item_modify_apply_refund,
                    uploadImageBeanList);
            mAdapter.bindToRecyclerView(mViewBinding.rvModifyApplyRefund);
            // Child clicks are resolved by position against uploadImageBeanList, so the adapter
            // must keep using that same list object.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //给图片赋值，用来做判断
                UploadImageBean baseAlbumBean = uploadImageBeanList.get(position);

                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The placeholder is never removed here; a delete tap on it only runs the
                        // placeholder and slot checks below.
                        if (!"picture".equals(baseAlbumBean.getLocalUrl())) {
                            uploadImageBeanList.remove(baseAlbumBean);
                        }
                        // A local pick is also dropped from selectImageList by matching its path,
                        // so the next picker call and updateBean no longer include it; server
                        // images have no local path and match no pick.
                        for (int i = 0; i < selectImageList.size(); i++) {
                            if (selectImageList.get(i).getPath().equals(baseAlbumBean.getLocalUrl())) {
                                selectImageList.remove(i);
                            }
                        }

                        // Re-adds the add placeholder when the last entry is a real image, which
                        // happens only when the grid was full. Example: five server images, one
                        // deleted, leaves four whose last has an empty local path, so a
                        // placeholder is appended. If the placeholder is already last, nothing is
                        // added.
                        UploadImageBean lastBean = uploadImageBeanList.get(uploadImageBeanList.size() - 1);
                        if (!TextUtils.isEmpty(lastBean.getLocalUrl())) {
                            if (!"picture".equals(lastBean.getLocalUrl())) {
                                uploadImageBeanList.add(new UploadImageBean("picture"));
                            }
                        } else {
                            uploadImageBeanList.add(new UploadImageBean("picture"));
                        }

                        // Only a server image (empty local path) gives a slot back, because
                        // maxPicturesCount was lowered once per server image when the info loaded;
                        // local picks never change it. The < 5 check keeps the count from rising
                        // above its starting value.
                        if (TextUtils.isEmpty(baseAlbumBean.getLocalUrl()) && maxPicturesCount < 5) {
                            maxPicturesCount++;
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.rl_camera:
                        //点击的是添加图片占位项时选择图片
                        if (!TextUtils.isEmpty(baseAlbumBean.getLocalUrl()) && "picture".equals(baseAlbumBean.getLocalUrl())) {
                            selectPictureMethod();
                        }
                        break;
                }
            });
        }

        // Loading starts after the adapter exists so that the success callback can notify it.
        refundApplyInfo();
    }

    /**
     * The loading dialog is closed by refundApplyInfoFail or refundApplyInfoEnd.
     */
    private void refundApplyInfo() {
        showLoadingDialog();
        getPresenter().refundApplyInfo(mContext, SpUtil.getUserId(), ordersGoodsId);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // 选择处理方式
        mViewBinding.rlRefundType.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // There is nothing to show until refundApplyInfoSuccess has stored the type list.
                if (refundTypeList == null) {
                    return;
                }
                // Marks the current type as selected by id so the dialog opens with it ticked;
                // with no current type the flags are left as they are.
                for (RefundApplyInfoBean.RefundTypeListBean refundTypeListBean : refundTypeList) {
                    if (currentRefundTypeListBean != null) {
                        refundTypeListBean.setSelected(currentRefundTypeListBean.getId() == refundTypeListBean.getId());
                    }
                }
                new AlertRefundType(refundTypeList)
                        .setRefundTypeOnClick(new AlertRefundType.RefundTypeOnClick() {
                            @Override
                            public void onClick(RefundApplyInfoBean.RefundTypeListBean refundTypeListBean) {
                                currentRefundTypeListBean = refundTypeListBean;
                                mViewBinding.tvProcessingMode.setText(currentRefundTypeListBean.getName());

                                // 清空原因
                                currentRefundReasonBean = null;
                                // Each handling type has its own reason list, so the old reason is
                                // cleared; the empty reason text makes save reject the form until
                                // a new reason is chosen.
                                mViewBinding.tvRefundReason.setText("");
                                // 保存处理方式Id
                                refundTypeIndex = refundTypeListBean.getId();
                                refundReasonIndex = -1;
                            }
                        }).show(getSupportFragmentManager(), "refundType");
            }
        });

        // 选择原因
        mViewBinding.rlRefundReason.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The reason list depends on the handling type, so a type must be set first.
                if (currentRefundTypeListBean == null) {
                    ToastUtil.show(R.string.please_select_processing_mode);
                    return;
                }
                List<RefundReasonBean> refundReasonBeanList = new ArrayList<>();
                // 退款
                if (currentRefundTypeListBean.getId() == 1) {
                    for (RefundApplyInfoBean.RefundReasonListBean item : refundReasonList) {
                        RefundReasonBean refundReasonBean = new RefundReasonBean();
                        refundReasonBean.setId(item.getId());
                        refundReasonBean.setName(item.getName());
                        if (currentRefundReasonBean != null) {
                            refundReasonBean.setSelected(currentRefundReasonBean.getId() == item.getId());
                        }
                        refundReasonBeanList.add(refundReasonBean);
                    }
                } else {
                    // 退货退款
                    for (RefundApplyInfoBean.ReturnReasonListBean item : returnReasonList) {
                        RefundReasonBean refundReasonBean = new RefundReasonBean();
                        refundReasonBean.setId(item.getId());
                        refundReasonBean.setName(item.getName());
                        if (currentRefundReasonBean != null) {
                            refundReasonBean.setSelected(currentRefundReasonBean.getId() == item.getId());
                        }
                        refundReasonBeanList.add(refundReasonBean);
                    }
                }
                String title = "";
                // 退款
                if (currentRefundTypeListBean.getId() == 1) {
                    title = getString(R.string.refund_reason);
                } else {
                    // 退货退款
                    title = getString(R.string.return_refund_reason);
                }
                new AlertRefundReason(refundReasonBeanList, title)
                        .setRefundReasonOnClick(new AlertRefundReason.RefundReasonOnClick() {
                            @Override
                            public void onClick(RefundReasonBean refundReasonBean) {
                                currentRefundReasonBean = refundReasonBean;
                                mViewBinding.tvRefundReason.setText(currentRefundReasonBean.getName());
                                // 保存Id
                                refundReasonIndex = refundReasonBean.getId();
                            }
                        }).show(getSupportFragmentManager(), "refundType");
            }
        });

        // 保存修改
        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Validation reads the displayed texts, not the stored ids, so a form filled from
                // the server passes even if the user changes nothing.
                String processingMode = mViewBinding.tvProcessingMode.getText().toString();
                String refundReason = mViewBinding.tvRefundReason.getText().toString();
                refundMobile = mViewBinding.etPhoneNumber.getText().toString();
                refundNote = mViewBinding.etRefundInstruction.getText().toString();
                if (TextUtils.isEmpty(processingMode)) {
                    ToastUtil.show(R.string.please_select_processing_mode);
                    return;
                }
                if (TextUtils.isEmpty(refundReason)) {
                    ToastUtil.show(R.string.please_select_refund_reason);
                    return;
                }
                if (TextUtils.isEmpty(refundMobile)) {
                    ToastUtil.show(R.string.empty_phone);
                    return;
                }
                // The phone must be exactly 11 characters long; its content is not checked any
                // further here.
                if (refundMobile.length() != 11) {
                    ToastUtil.show(R.string.true_phone);
                    return;
                }
                if (TextUtils.isEmpty(refundNote)) {
                    ToastUtil.show(R.string.please_input_refund_instruction);
                    return;
                }
                requestBean = new MemberRefundApplyAddRequestBean();
                requestBean.setMemberId(SpUtil.getUserId());
                requestBean.setOrdersGoodsId(ordersGoodsId);
                requestBean.setRefundMobile(refundMobile);
                // The request carries the two stored ids, not the displayed names.
                requestBean.setRefundReason(refundReasonIndex);
                requestBean.setRefundType(refundTypeIndex);
                requestBean.setRefundNote(refundNote);

                // 计算图片选择数量
                int maxCount = 0;
                // Counts entries with a real local path, skipping server images (empty local path)
                // and the placeholder.
                for (int i = 0; i < uploadImageBeanList.size(); i++) {
                    String localUrl = uploadImageBeanList.get(i).getLocalUrl();
                    if (!TextUtils.isEmpty(localUrl) && !"picture".equals(localUrl)) {
                        maxCount++;
                    }
                }
                // When local files exist, submission waits for uploadCommonManySuccess, which
                // calls memberRefundApplyAdd with the upload result.
                if (maxCount > 0) {
                    uploadCommonMany();
                } else {
                    // With no local picks the request is sent straight away, carrying only the
                    // names of the existing images.
                    memberRefundApplyAdd(null);
                }
            }
        });
    }

    /**
     * Builds a File for each local path with the same filter the save handler used for its count,
     * so the list is non-empty when called from there. The presenter's result arrives in
     * uploadCommonManySuccess.
     */
    private void uploadCommonMany() {
        List<File> fileList = new ArrayList<>();
        for (UploadImageBean item : uploadImageBeanList) {
            if (!TextUtils.isEmpty(item.getLocalUrl()) && !"picture".equals(item.getLocalUrl())) {
                fileList.add(new File(item.getLocalUrl()));
            }
        }
        if (fileList.size() > 0) {
            showLoadingDialog();
            getPresenter().uploadCommonMany(mContext, fileList);
        }
    }

    /**
     * Builds the refund image field and sends requestBean. Uploaded names come first, then the
     * names of grid entries; entries without a name are skipped. Example: the upload returns
     * "a.jpg" and "b.jpg", and the grid holds server image "x.jpg", giving "a.jpg,b.jpg,x.jpg".
     */
    private void memberRefundApplyAdd(UploadCommonManyBean bean) {
        if (requestBean == null) {
            return;
        }
        // uploadImageBeanList is set at its declaration and never reassigned in this class, so
        // this block runs on both paths. The image field is always overwritten, with an empty
        // string when there are no names.
        if (bean != null || uploadImageBeanList != null) {
            String refundImages = "";
            List<UploadCommonManyBean.ListBean> list = bean != null ? bean.getList() : null;
            if (list != null && list.size() > 0) {
                for (UploadCommonManyBean.ListBean item : list) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        // A comma is added only between names, so the result never starts with
                        // one.
                        if (TextUtils.isEmpty(refundImages)) {
                            refundImages += item.getName();
                        } else {
                            refundImages += "," + item.getName();
                        }
                    }
                }
            }
            if (uploadImageBeanList != null && uploadImageBeanList.size() > 0) {
                for (UploadImageBean item : uploadImageBeanList) {
                    if (!TextUtils.isEmpty(item.getName())) {
                        if (TextUtils.isEmpty(refundImages)) {
                            refundImages += item.getName();
                        } else {
                            refundImages += "," + item.getName();
                        }
                    }
                }
            }
            requestBean.setRefundImage(refundImages);
        }
        // Shows the loading dialog for the submit call; memberRefundApplyAddFail or
        // memberRefundApplyAddEnd closes it.
        showLoadingDialog();
        getPresenter().memberRefundApplyAdd(mContext, requestBean);
    }

    /**
     * Starts the screen with the order item id that initView reads back under the same key.
     */
    public static void launcher(Context context, String ordersGoodsId) {
        context.startActivity(new Intent(context, ModifyApplyRefundActivity.class)
                .putExtra("ordersGoodsId", ordersGoodsId));
    }

    @NonNull
    @Override
    public ModifyApplyRefundContract.Presenter createPresenter() {
        return new ModifyApplyRefundPresenter();
    }

    @Override
    public void refundApplyInfoSuccess(RefundApplyInfoBean bean) {
        // With no data the form stays empty and the loading dialog is left to the End callback.
        if (bean == null) {
            return;
        }

        RefundApplyInfoBean.RefundVoBean refundVoBean = bean.getRefundVo();
        if (refundVoBean != null) {
            // The displayed type and reason come from the text fields of refundVo, while their ids
            // come from refundBean below.
            if (!TextUtils.isEmpty(refundVoBean.getRefundType())) {
                mViewBinding.tvProcessingMode.setText(refundVoBean.getRefundType());
            }
            if (!TextUtils.isEmpty(refundVoBean.getRefundReason())) {
                mViewBinding.tvRefundReason.setText(refundVoBean.getRefundReason());
            }
            RefundApplyInfoBean.RefundVoBean.RefundBean refundBean = refundVoBean.getRefund();
            if (refundBean != null) {
                if (!TextUtils.isEmpty(refundBean.getRefundNote())) {
                    mViewBinding.etRefundInstruction.setText(refundBean.getRefundNote());
                }
                if (!TextUtils.isEmpty(refundBean.getRefundMobile())) {
                    mViewBinding.etPhoneNumber.setText(refundBean.getRefundMobile());
                }
                // 保存处理方式
                refundTypeIndex = refundBean.getRefundType();
                currentRefundTypeListBean = new RefundApplyInfoBean.RefundTypeListBean();
                currentRefundTypeListBean.setId(refundTypeIndex);
                currentRefundTypeListBean.setName(mViewBinding.tvProcessingMode.getText().toString());
                // 保存原因
                refundReasonIndex = refundBean.getRefundReason();
                currentRefundReasonBean = new RefundReasonBean();
                currentRefundReasonBean.setId(refundReasonIndex);
                currentRefundReasonBean.setName(mViewBinding.tvRefundReason.getText().toString());
            }
            // RefundLog
            List<RefundApplyInfoBean.RefundVoBean.RefundLogVoListBean> refundLogVoList = refundVoBean.getRefundLogVoList();
            // Images are taken only from the first log entry. Each becomes a grid entry with a
            // name and URL but no local path, which marks it as a server image, and uses up one
            // slot of maxPicturesCount. Example: three images leave maxPicturesCount at 2.
            if (refundLogVoList != null && refundLogVoList.size() > 0) {
                RefundApplyInfoBean.RefundVoBean.RefundLogVoListBean refundLogVoListBean = refundLogVoList.get(0);
                if (refundLogVoListBean != null) {
                    List<RefundApplyInfoBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean> refundImageList = refundLogVoListBean.getRefundImageList();
                    if (refundImageList != null && refundImageList.size() > 0) {
                        for (RefundApplyInfoBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean refundImageListBean : refundImageList) {
                            UploadImageBean uploadImageBean = new UploadImageBean();
                            uploadImageBean.setName(refundImageListBean.getName());
                            uploadImageBean.setUrl(refundImageListBean.getUrl());
                            uploadImageBeanList.add(uploadImageBean);
                            maxPicturesCount--;
                        }
                    }
                }
            }
        }

        // Stored for the type and reason dialogs, which read these lists each time they open.
        refundTypeList = bean.getRefundTypeList();
        refundReasonList = bean.getRefundReasonList();
        returnReasonList = bean.getReturnReasonList();

        RefundApplyInfoBean.OrdersGoodsVoBean ordersGoodsVo = bean.getOrdersGoodsVo();
        if (ordersGoodsVo != null) {
            //商品图片
            BindingUtils.loadImage(mContext, mViewBinding.raivGoodsImage, ordersGoodsVo.getGoodsImageUrl());
            //商品信息
            RefundApplyInfoBean.OrdersGoodsVoBean.OrdersGoodsBean ordersGoods = ordersGoodsVo.getOrdersGoods();
            if (ordersGoods != null) {
                //商品名称
                if (!TextUtils.isEmpty(ordersGoods.getGoodsName())) {
                    mViewBinding.tvGoodsName.setText(ordersGoods.getGoodsName());
                }
                //商品规格
                if (!TextUtils.isEmpty(ordersGoods.getGoodsSpec())) {
                    mViewBinding.tvGoodsSpec.setText(ordersGoods.getGoodsSpec());
                }
            }
        }

        // The placeholder is appended last only while the grid has fewer than five entries, so a
        // full grid shows no add button.
        if (uploadImageBeanList.size() < 5) {
            uploadImageBeanList.add(new UploadImageBean("picture"));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refundApplyInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void refundApplyInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        // A null upload result ends without submitting; the loading dialog is left to
        // uploadCommonManyEnd.
        if (bean == null) {
            return;
        }
        memberRefundApplyAdd(bean);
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
    public void memberRefundApplyAddSuccess(MemberRefundApplyAddBean bean) {
        // A null result is reported as failure; a result with an empty refund id shows nothing and
        // keeps the screen open.
        if (bean == null) {
            ToastUtil.show(R.string.apply_refund_fail);
            return;
        }
        if (!TextUtils.isEmpty(bean.getRefundId())) {
            ToastUtil.show(R.string.apply_refund_success);
            finish();
        }
    }

    @Override
    public void memberRefundApplyAddFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundApplyAddEnd() {
        closeLoadingDialog();
    }

    private void selectPictureMethod() {
        // The top entry (alert_take_photo) is wired to onNegative and the camera, and the centre
        // entry (alert_photo_album) to onPositive and the album.
        AlertBottomCommon alertBottomCommon = new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {
                        takeImage();
                    }

                    @Override
                    public void onPositive(String string) {
                        ModifyApplyRefundActivity.this.selectImage();
                    }
                });
        alertBottomCommon.show(getSupportFragmentManager(), "selectPicture");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (RESULT_OK == resultCode) {
            // Both accepted request codes are handled alike: the returned media replace
            // selectImageList entirely, and then updateBean rebuilds the grid from it.
            if (188 == requestCode || 909 == requestCode) {
                selectImageList.clear();
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                selectImageList.addAll(result);
                updateBean();
            }
        }
        // super runs after the handling above, for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void selectImage() {
        // The current picks and the remaining slot count are passed, so the picker limit takes
        // account of server images already in the grid.
        PictureSelectUtil.startSelectPicture(mActivity, selectImageList, maxPicturesCount);
    }

    private void takeImage() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    /**
     * Rebuilds the grid from selectImageList. Every entry with a local path is removed, which
     * covers the old picks and the placeholder; server images stay at the front. One entry per
     * selected media follows, then the placeholder if fewer than five entries remain. Example: two
     * server images, two old picks and the placeholder, with a new result of three, give five
     * entries and no placeholder.
     */
    private void updateBean() {
        List<UploadImageBean> removeList = new ArrayList<>();
        for (UploadImageBean item : uploadImageBeanList) {
            if (!TextUtils.isEmpty(item.getLocalUrl())) {
                removeList.add(item);
            }
        }
        // Removal goes through a separate list so the loop above does not change
        // uploadImageBeanList while iterating it.
        for (UploadImageBean item : removeList) {
            uploadImageBeanList.remove(item);
        }
        for (int i = 0; i < selectImageList.size(); i++) {
            UploadImageBean uploadImageBean = new UploadImageBean();
            uploadImageBean.setLocalUrl(selectImageList.get(i).getPath());
            uploadImageBeanList.add(uploadImageBean);
        }
        if (uploadImageBeanList.size() < 5) {
            uploadImageBeanList.add(new UploadImageBean("picture"));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
