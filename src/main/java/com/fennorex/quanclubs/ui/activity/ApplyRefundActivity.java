/*
 * Collects a refund or return request for one ordered goods item and submits it through the
 * presenter. On start it reads the goods id from the launch intent, seeds the image grid with a
 * placeholder entry and requests the refund options. The success callback stores the type and
 * reason lists and fills in the goods header. The user picks a processing type, then a reason from
 * the list matching that type, and enters a phone number and note. Saving validates these, uploads
 * any chosen images first when the helper reports a need, then sends the request; a returned
 * refund id opens the details screen and finishes this one.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ApplyRefundAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityApplyRefundBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ApplyRefundContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;
import com.fennorex.quanclubs.mvp.model.RefundReasonBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadImageBean;
import com.fennorex.quanclubs.mvp.presenter.ApplyRefundPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertRefundReason;
import com.fennorex.quanclubs.ui.alert.AlertRefundType;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.PictureSelectHelper;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundActivity extends MvpActivity<ActivityApplyRefundBinding, ApplyRefundContract.Presenter> implements ApplyRefundContract.View {
    /**
     * Goods-line id from the extra set by launcher; it is sent with both the info request and the
     * final application.
     */
    private String ordersGoodsId;
    private ApplyRefundAdapter mAdapter;
    private PictureSelectHelper pictureSelectHelper;
    /**
     * Last reason chosen in the reason dialog; it is cleared whenever a new processing type is
     * picked, since the reasons offered depend on the type.
     */
    private RefundReasonBean currentRefundReasonBean;
    private RefundApplyInfoBean.RefundTypeListBean currentRefundTypeListBean;
    /**
     * These three lists stay null until refundApplyInfoSuccess fills them; the type click handler
     * returns early while the type list is null.
     */
    private List<RefundApplyInfoBean.RefundTypeListBean> refundTypeList;
    private List<RefundApplyInfoBean.RefundReasonListBean> refundReasonList;
    private List<RefundApplyInfoBean.ReturnReasonListBean> returnReasonList;
    private String refundMobile, refundNote;
    /**
     * Ids of the chosen type and reason as sent in the request; -1 means nothing chosen yet, and
     * picking a new type resets refundReason to -1.
     */
    private int refundReason = -1, refundType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView() {
        ordersGoodsId = getIntent().getStringExtra("ordersGoodsId");
        pictureSelectHelper = new PictureSelectHelper(mActivity, 5);

        mViewBinding.layoutTitle.tvTitle.setText(R.string.apply_refund);
        if (mAdapter == null) {
            mViewBinding.rvApplyRefund.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The adapter is given the helper's own image list, so additions and deletions made by
            // the helper show up in the four-column grid.
            mAdapter = new ApplyRefundAdapter(R.layout.item_apply_refund, pictureSelectHelper.getUpLoadImageList());
            mAdapter.bindToRecyclerView(mViewBinding.rvApplyRefund);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Entries whose local url is the literal "picture" are the add-photo
                    // placeholder: tapping the camera area on it opens the source chooser, and the
                    // delete button only acts on real images.
                    UploadImageBean uploadBeanByPosition = pictureSelectHelper.getUploadBeanByPosition(position);
                    switch (view.getId()) {
                        case R.id.rl_camera:
                            if ("picture".equals(uploadBeanByPosition.getLocalUrl())) {
                                selectPictureMethod();
                            }
                            break;
                        case R.id.iv_delete:
                            if (!"picture".equals(uploadBeanByPosition.getLocalUrl())) {
                                pictureSelectHelper.itemDelete(position, mAdapter);
                            }
                            break;
                    }
                }
            });
        }

        // Appends the add-photo placeholder after the list is bound; uploadCommonMany skips this
        // entry when building the file list.
        UploadImageBean uploadImageBean = new UploadImageBean();
        uploadImageBean.setLocalUrl("picture");
        pictureSelectHelper.getUpLoadImageList().add(uploadImageBean);
        if (mAdapter != null) {
            mAdapter.setNewData(pictureSelectHelper.getUpLoadImageList());
        }

        refundApplyInfo();
    }

    /**
     * Bottom sheet with two choices: the top (negative) action launches the camera and the center
     * (positive) action opens the album picker; results come back through onActivityResult.
     */
    private void selectPictureMethod() {
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {
                        pictureSelectHelper.startTakePicture();
                    }

                    @Override
                    public void onPositive(String content) {
                        pictureSelectHelper.startSelectPicture();
                    }
                })
                .show(getSupportFragmentManager(), "selectPicture");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are passed to the helper, which updates the image list and
        // adapter based on the request code; cancelled picks leave the grid unchanged.
        if (RESULT_OK == resultCode) {
            pictureSelectHelper.dealInResult(requestCode, data, mAdapter);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlRefundType.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (refundTypeList == null) {
                    return;
                }

                // Syncs the selected flags on the shared type list with the current choice before
                // showing the dialog; with no current choice the flags are left as they are.
                for (RefundApplyInfoBean.RefundTypeListBean refundTypeListBean : refundTypeList) {
                    if (currentRefundTypeListBean != null) {
                        if (currentRefundTypeListBean.getId() == refundTypeListBean.getId()) {
                            refundTypeListBean.setSelected(true);
                        } else {
                            refundTypeListBean.setSelected(false);
                        }
                    }
                }

                new AlertRefundType(refundTypeList)
                        .setRefundTypeOnClick(new AlertRefundType.RefundTypeOnClick() {
                            @Override
                            public void onClick(RefundApplyInfoBean.RefundTypeListBean refundTypeListBean) {
                                currentRefundTypeListBean = refundTypeListBean;
                                mViewBinding.tvProcessingMode.setText(currentRefundTypeListBean.getName());

                                // Changing the type clears the reason, because type id 1 uses the
                                // refund reason list and any other type uses the return reason
                                // list.
                                currentRefundReasonBean = null;
                                mViewBinding.tvRefundReason.setText("");

                                refundType = refundTypeListBean.getId();
                                refundReason = -1;
                            }
                        })
                        .show(getSupportFragmentManager(), "refundType");
            }
        });

        mViewBinding.rlRefundReason.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (currentRefundTypeListBean == null) {
                    ToastUtil.show(R.string.please_select_processing_mode);
                    return;
                }

                // Builds a fresh list of reason beans for the dialog from whichever server list
                // matches the type, marking the one whose id equals the current reason; e.g. type
                // id 1 with current reason id 3 marks only the refund reason with id 3.
                List<RefundReasonBean> refundReasonBeanList = new ArrayList<>();
                if (currentRefundTypeListBean.getId() == 1) {
                    for (RefundApplyInfoBean.RefundReasonListBean refundReasonListBean : refundReasonList) {
                        RefundReasonBean refundReasonBean = new RefundReasonBean();
                        refundReasonBean.setId(refundReasonListBean.getId());
                        refundReasonBean.setName(refundReasonListBean.getName());

                        if (currentRefundReasonBean != null) {
                            if (currentRefundReasonBean.getId() == refundReasonListBean.getId()) {
                                refundReasonBean.setSelected(true);
                            } else {
                                refundReasonBean.setSelected(false);
                            }
                        }
                        refundReasonBeanList.add(refundReasonBean);
                    }
                } else {
                    for (RefundApplyInfoBean.ReturnReasonListBean returnReasonListBean : returnReasonList) {
                        RefundReasonBean refundReasonBean = new RefundReasonBean();
                        refundReasonBean.setId(returnReasonListBean.getId());
                        refundReasonBean.setName(returnReasonListBean.getName());

                        if (currentRefundReasonBean != null) {
                            if (currentRefundReasonBean.getId() == returnReasonListBean.getId()) {
                                refundReasonBean.setSelected(true);
                            } else {
                                refundReasonBean.setSelected(false);
                            }
                        }

                        refundReasonBeanList.add(refundReasonBean);
                    }
                }

                // The dialog title follows the same rule: type id 1 shows the refund reason title,
                // any other id the return reason title.
                String reasonTitle = currentRefundTypeListBean.getId() == 1 ? getString(R.string.refund_reason) : getString(R.string.return_refund_reason);
                new AlertRefundReason(refundReasonBeanList, reasonTitle)
                        .setRefundReasonOnClick(new AlertRefundReason.RefundReasonOnClick() {
                            @Override
                            public void onClick(RefundReasonBean refundReasonBean) {
                                currentRefundReasonBean = refundReasonBean;
                                mViewBinding.tvRefundReason.setText(currentRefundReasonBean.getName());
                                refundReason = refundReasonBean.getId();
                            }
                        })
                        .show(getSupportFragmentManager(), "refundType");
            }
        });

        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // These locals shadow the int fields; validation checks the displayed text, while
                // the request later uses the int fields set by the dialogs.
                String refundType = mViewBinding.tvProcessingMode.getText().toString();
                String refundReason = mViewBinding.tvRefundReason.getText().toString();
                refundMobile = mViewBinding.etPhoneNumber.getText().toString();
                refundNote = mViewBinding.etRefundInstruction.getText().toString();
                if (TextUtils.isEmpty(refundType)) {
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
                // Only the length is checked: e.g. a 10-character entry is rejected and any 11
                // characters pass.
                if (refundMobile.length() != 11) {
                    ToastUtil.show(R.string.true_phone);
                    return;
                }
                if (TextUtils.isEmpty(refundNote)) {
                    ToastUtil.show(R.string.please_input_refund_instruction);
                    return;
                }

                // If the helper has images to upload they go first and the request is sent from
                // uploadCommonManySuccess; otherwise the request is sent at once with no image
                // field set.
                if (pictureSelectHelper.needUpload()) {
                    uploadCommonMany();
                } else {
                    memberRefundApplyAdd(null);
                }
            }
        });
    }

    /**
     * The extra key here must match the one read in initView.
     */
    public static void launcher(Context context, String ordersGoodsId) {
        context.startActivity(new Intent(context, ApplyRefundActivity.class)
                .putExtra("ordersGoodsId", ordersGoodsId));
    }

    @NonNull
    @Override
    public ApplyRefundContract.Presenter createPresenter() {
        return new ApplyRefundPresenter();
    }

    private void refundApplyInfo() {
        showLoadingDialog();
        // The loading dialog shown here is closed in refundApplyInfoFail or refundApplyInfoEnd,
        // not in the success callback.
        getPresenter().refundApplyInfo(mContext, SpUtil.getUserId(), ordersGoodsId);
    }

    @Override
    public void refundApplyInfoSuccess(RefundApplyInfoBean refundApplyInfoBean) {
        if (refundApplyInfoBean == null) {
            return;
        }

        // Cached for the type and reason dialogs; a null response returns before this, leaving
        // them null.
        refundTypeList = refundApplyInfoBean.getRefundTypeList();
        refundReasonList = refundApplyInfoBean.getRefundReasonList();
        returnReasonList = refundApplyInfoBean.getReturnReasonList();
        RefundApplyInfoBean.OrdersGoodsVoBean ordersGoodsVo = refundApplyInfoBean.getOrdersGoodsVo();
        if (ordersGoodsVo != null) {
            BindingUtils.loadImage(mContext, mViewBinding.raivGoodsImage, ordersGoodsVo.getGoodsImageUrl());
            RefundApplyInfoBean.OrdersGoodsVoBean.OrdersGoodsBean ordersGoods = ordersGoodsVo.getOrdersGoods();
            if (ordersGoods != null) {
                // Goods name and spec are only set when non-empty, so otherwise the layout's
                // existing text stays.
                if (!TextUtils.isEmpty(ordersGoods.getGoodsName())) {
                    mViewBinding.tvGoodsName.setText(ordersGoods.getGoodsName());
                }
                if (!TextUtils.isEmpty(ordersGoods.getGoodsSpec())) {
                    mViewBinding.tvGoodsSpec.setText(ordersGoods.getGoodsSpec());
                }
            }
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

    private void uploadCommonMany() {
        // Collects a file for every image entry except the placeholder, in list order.
        List<File> fileList = new ArrayList<>();
        for (UploadImageBean uploadImageBean : pictureSelectHelper.getUpLoadImageList()) {
            if (!"picture".equals(uploadImageBean.getLocalUrl())) {
                fileList.add(new File(uploadImageBean.getLocalUrl()));
            }
        }
        showLoadingDialog();
        getPresenter().uploadCommonMany(mContext, fileList);
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean) {
        if (uploadCommonManyBean == null) {
            return;
        }
        // A null upload result stops here and the application is not sent.
        memberRefundApplyAdd(uploadCommonManyBean);
    }

    private void memberRefundApplyAdd(UploadCommonManyBean uploadCommonManyBean) {
        MemberRefundApplyAddRequestBean memberRefundApplyAddRequestBean = new MemberRefundApplyAddRequestBean();
        memberRefundApplyAddRequestBean.setMemberId(SpUtil.getUserId());
        memberRefundApplyAddRequestBean.setOrdersGoodsId(ordersGoodsId);
        if (uploadCommonManyBean != null) {
            // Joins the uploaded names with commas in response order; e.g. names a.jpg and b.jpg
            // give "a.jpg,b.jpg", with no leading comma because the first name is added while the
            // string is still empty.
            String refundImage = "";
            for (UploadCommonManyBean.ListBean listBean : uploadCommonManyBean.getList()) {
                if (TextUtils.isEmpty(refundImage)) {
                    refundImage += listBean.getName();
                } else {
                    refundImage += ("," + listBean.getName());
                }
            }
            memberRefundApplyAddRequestBean.setRefundImage(refundImage);
        }
        // Mobile and note come from the fields captured in the save handler, so this must run
        // after that handler's validation.
        memberRefundApplyAddRequestBean.setRefundMobile(refundMobile);
        memberRefundApplyAddRequestBean.setRefundReason(refundReason);
        memberRefundApplyAddRequestBean.setRefundType(refundType);
        memberRefundApplyAddRequestBean.setRefundNote(refundNote);

        showLoadingDialog();
        getPresenter().memberRefundApplyAdd(mContext, memberRefundApplyAddRequestBean);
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
    public void memberRefundApplyAddSuccess(MemberRefundApplyAddBean memberRefundApplyAddBean) {
        if (memberRefundApplyAddBean == null) {
            //申请失败
            ToastUtil.show(R.string.apply_refund_fail);
            return;
        }
        // Only a non-empty refund id counts as success: it opens the details screen for that id
        // and closes this one; an empty id shows nothing and leaves the screen open.
        if (!TextUtils.isEmpty(memberRefundApplyAddBean.getRefundId())) {
            //申请成功
            ToastUtil.show(R.string.apply_refund_success);
            RightsProtectionDetailsActivity.launcher(mContext, memberRefundApplyAddBean.getRefundId());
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
}
