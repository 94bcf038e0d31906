/*
 * Lets a member enter, or in edit mode change, the return-shipping details of a refund: logistics
 * company, tracking number, phone, note and photos. On start it requests the refund's send info,
 * which supplies the company list and, when editing, prefills the fields and adds the images
 * already on the server. Submitting validates the fields into requestBean. It then either uploads
 * the selected local images and submits from uploadCommonManySuccess, or submits at once. Company
 * choice goes to SelectLogisticsCompanyActivity as JSON and comes back through onActivityResult,
 * which hands every other request code to PictureSelectHelper.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.InputReturnInformationAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityInputReturnInformationBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.InputReturnInformationContract;
import com.fennorex.quanclubs.mvp.model.LogisticsCompanyBean;
import com.fennorex.quanclubs.mvp.model.LogisticsCompanyListBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateRequestBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadImageBean;
import com.fennorex.quanclubs.mvp.presenter.InputReturnInformationPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectHelper;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 *描述 输入退货信息
 */
public class InputReturnInformationActivity extends MvpActivity<ActivityInputReturnInformationBinding, InputReturnInformationContract.Presenter> implements InputReturnInformationContract.View {

    /**
     * Request code for the company picker. In onActivityResult, any other code with RESULT_OK is
     * handled as a picture result.
     */
    private final int REQUEST_CODE = 1635;//物流公司列表代码

    private InputReturnInformationAdapter mAdapter;
    private PictureSelectHelper pictureSelectHelper;//多图选择器

    private String refundId;
    /**
     * Read from the intent. It picks the title and decides whether memberRefundSendInfoSuccess
     * prefills the fields and inserts server images.
     */
    private boolean isEdit;

    /**
     * Set by memberRefundSendInfoSuccess. The company row opens the picker only when this list is
     * non-empty.
     */
    private List<MemberRefundSendInfoBean.ExpressListBean> expressList;//快递列表
    private String currentExpressName;//当前物流公司
    /**
     * Sent as the express code on submit. It also marks which company is selected when the picker
     * opens.
     */
    private String currentExpressCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_return_information;
    }

    @Override
    protected void initView() {
        refundId = getIntent().getStringExtra("refundId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mViewBinding.layoutTitle.tvTitle.setText(isEdit ? getResources().getString(R.string.edit_return_info) : getResources().getString(R.string.input_return_info));
        // The helper owns the image list that the adapter is built on. Changes to images go
        // through helper calls that take mAdapter, so the grid is refreshed there.
        pictureSelectHelper = new PictureSelectHelper(mActivity, 5);
        // The adapter and its click listener are set up only once.
        if (mAdapter == null) {
            mViewBinding.rvUpload.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new InputReturnInformationAdapter(R.layout.item_input_return_information, pictureSelectHelper.getUpLoadImageList());
            mAdapter.bindToRecyclerView(mViewBinding.rvUpload);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looked up before the switch but used only by the camera branch.
                    UploadImageBean itemBean = pictureSelectHelper.getUploadBeanByPosition(position);
                    switch (view.getId()) {
                        case R.id.iv_delete:
                            pictureSelectHelper.itemDelete(position, mAdapter);
                            break;
                        case R.id.rl_camera:
                            //点击相机
                            if (!TextUtils.isEmpty(itemBean.getLocalUrl())) {
                                // Only the placeholder entry, whose local URL is "picture", opens
                                // the chooser. Other entries ignore this click.
                                if ("picture".equals(itemBean.getLocalUrl())) {
                                    //空加号
                                    selectPictureMethod();
                                }
                            }
                            break;
                    }
                }
            });
        }
        //加载网络数据渲染UI
        memberRefundSendInfo();
    }

    /**
     * Built on each submit and read by memberRefundSendUpdate, which sends nothing while it is
     * still null.
     */
    private MemberRefundSendUpdateRequestBean requestBean;

    /**
     * 上传图片以及提交信息
     */
    private void uploadCommonMany() {
        // Collects a file for each entry with a real local path. Entries with an empty local URL
        // and the placeholder are skipped.
        List<File> fileSelected = new ArrayList<>();
        for (UploadImageBean item : pictureSelectHelper.getUpLoadImageList()) {
            if (TextUtils.isEmpty(item.getLocalUrl())) {
                continue;
            }
            if ("picture".equals(item.getLocalUrl())) {
                //占位加号
            } else {
                fileSelected.add(new File(item.getLocalUrl()));
            }
        }
        // When no file was found, it submits directly with a null upload result, so only names
        // already on the helper's entries are sent.
        if (fileSelected.size() > 0) {
            //开启上传，上传完毕之后提交
            showLoadingDialog();
            getPresenter().uploadCommonMany(mContext, fileSelected);
        } else {
            //没有需要上传的图片，直接提交
            memberRefundSendUpdate(null);
        }
    }


    /**
     * The negative callback starts the camera and the positive one the album picker. Their results
     * come back through the default branch of onActivityResult.
     */
    private void selectPictureMethod() {
        //选择图片弹窗
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {
                        //拍照
                        pictureSelectHelper.startTakePicture();
                    }

                    @Override
                    public void onPositive(String content) {
                        //选择照片
                        pictureSelectHelper.startSelectPicture();
                    }
                }).show(getSupportFragmentManager(), "selectPicture");
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlLogisticsCompany.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Before the send info has loaded, or when it has no companies, tapping the row
                // does nothing.
                if (expressList != null && expressList.size() > 0) {
                    LogisticsCompanyListBean bean = new LogisticsCompanyListBean();
                    List<LogisticsCompanyBean> list = new ArrayList<>();
                    for (MemberRefundSendInfoBean.ExpressListBean item : expressList) {
                        LogisticsCompanyBean logBean = new LogisticsCompanyBean();
                        logBean.setExpressId(item.getExpressId());
                        logBean.setExpressCode(item.getExpressCode());
                        logBean.setExpressLetter(item.getExpressLetter());
                        logBean.setExpressName(item.getExpressName());
                        logBean.setExpressState(item.getExpressState());
                        logBean.setExpressUrl(item.getExpressUrl());
                        // Only the entry whose code equals currentExpressCode is marked selected.
                        // With no current code, none is.
                        logBean.setSelected(TextUtils.isEmpty(currentExpressCode) ? false : currentExpressCode.equals(item.getExpressCode()));
                        list.add(logBean);
                    }
                    bean.setList(list);
                    // The list is passed as a JSON string built with GsonUtil. The choice returns
                    // with REQUEST_CODE.
                    SelectLogisticsCompanyActivity.launcherForResult(mActivity, GsonUtil.buildGson().toJson(bean), REQUEST_CODE);
                }
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Validation reads the company name shown on screen, but the request carries
                // currentExpressCode.
                String expressName = mViewBinding.tvLogisticsCompany.getText().toString();//物流公司
                String inputExpressNo = mViewBinding.etExpressSn.getText().toString();//物流编号
                String inputMobile = mViewBinding.etPhoneNumber.getText().toString();//手机号
                String inputRefundNote = mViewBinding.etRefundNote.getText().toString();//备注

                if (TextUtils.isEmpty(expressName)) {
                    //"请选择物流公司"
                    ToastUtil.show(R.string.please_select_logistics_company);
                    return;
                }

                if (TextUtils.isEmpty(inputExpressNo)) {
                    //"请输入快递单号"
                    ToastUtil.show(R.string.please_input_express_sn);
                    return;
                }
                if (TextUtils.isEmpty(inputMobile)) {
                    //"请输入手机号"
                    ToastUtil.show(R.string.phone_number_hint);
                    return;
                } else {
                    // Only the length is checked: exactly 11 characters passes, and 10 or 12 fail.
                    // The characters themselves are not checked.
                    if (inputMobile.length() != 11) {
                        ToastUtil.show(R.string.true_phone);
                        return;
                    }
                }

                // A new request replaces any earlier one, so a retried submit sends the current
                // inputs.
                requestBean = new MemberRefundSendUpdateRequestBean();
                requestBean.setExpressCode(currentExpressCode);
                requestBean.setExpressSn(inputExpressNo);
                requestBean.setMemberId(SpUtil.getUserId());
                requestBean.setRefundId(refundId);
                // The note is set only when it was typed. An empty note leaves the field unset.
                if (!TextUtils.isEmpty(inputRefundNote)) {
                    requestBean.setRefundNote(inputRefundNote);
                }
                requestBean.setRefundMobile(inputMobile);

                // needUpload picks the path. uploadCommonMany can still submit directly if it
                // finds no local file.
                if (pictureSelectHelper.needUpload()) {
                    uploadCommonMany();
                    //不需要上传的直接走提交
                } else {
                    memberRefundSendUpdate(null);
                }

            }
        });
    }

    /**
     * The extras set here are read back in initView.
     */
    public static void launcher(Context mContext, String refundId, boolean isEdit) {
        mContext.startActivity(new Intent(mContext, InputReturnInformationActivity.class)
                .putExtra("refundId", refundId)
                .putExtra("isEdit", isEdit));
    }

    @NonNull
    @Override
    public InputReturnInformationContract.Presenter createPresenter() {
        return new InputReturnInformationPresenter();
    }

    /**
     * The reply goes to memberRefundSendInfoSuccess. The dialog is closed by the Fail or End
     * callback.
     */
    private void memberRefundSendInfo() {
        showLoadingDialog();
        getPresenter().memberRefundSendInfo(mContext, SpUtil.getUserId(),
                refundId);
    }

    @Override
    public void memberRefundSendInfoSuccess(MemberRefundSendInfoBean body) {
        // A null body leaves the form empty and skips the grid refresh at the end.
        if (body == null) {
            return;
        }
        //物流公司信息
        expressList = body.getExpressList();
        //用来回显当前的数据
        MemberRefundSendInfoBean.RefundVoBean refundVo = body.getRefundVo();
        if (refundVo != null) {
            MemberRefundSendInfoBean.RefundVoBean.RefundBean refundBean = refundVo.getRefund();
            // Fields are prefilled only in edit mode, and each one only when the server value is
            // non-empty.
            if (refundBean != null && isEdit) {
                if (!TextUtils.isEmpty(refundBean.getExpressName())) {
                    currentExpressName = refundBean.getExpressName();
                    mViewBinding.tvLogisticsCompany.setText(refundBean.getExpressName());
                }
                if (!TextUtils.isEmpty(refundBean.getExpressCode())) {
                    currentExpressCode = refundBean.getExpressCode();
                }
                if (!TextUtils.isEmpty(refundBean.getExpressSn())) {
                    mViewBinding.etExpressSn.setText(refundBean.getExpressSn());
                }

                if (!TextUtils.isEmpty(refundBean.getRefundMobile())) {
                    mViewBinding.etPhoneNumber.setText(refundBean.getRefundMobile());
                }

                if (!TextUtils.isEmpty(refundBean.getRefundNote())) {
                    mViewBinding.etRefundNote.setText(refundBean.getRefundNote());
                }
            }
            List<MemberRefundSendInfoBean.RefundVoBean.RefundLogVoListBean> refundLogVoList = refundVo.getRefundLogVoList();
            // Only the first log entry's images are used.
            if (refundLogVoList != null && refundLogVoList.size() > 0) {
                MemberRefundSendInfoBean.RefundVoBean.RefundLogVoListBean refundLogVoListBean = refundLogVoList.get(0);
                if (refundLogVoListBean != null) {
                    List<MemberRefundSendInfoBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean> refundImageList = refundLogVoListBean.getRefundImageList();
                    if (refundImageList != null && refundImageList.size() > 0) {
                        for (MemberRefundSendInfoBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean item : refundImageList) {
                            //仅编辑状态下可编辑图片信息
                            if (isEdit) {
                                // Server images are added to the helper only in edit mode, and the
                                // updateUI call below shows them.
                                pictureSelectHelper.insertOneFromNet(item.getName(), item.getUrl());
                            }
                        }
                    }
                }
            }

        }
        //刷新一次UI  （用来插入图片）
        pictureSelectHelper.updateUI(mAdapter);
    }

    @Override
    public void memberRefundSendInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundSendInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundSendUpdateSuccess(MemberRefundSendUpdateBean body) {
        if (body == null) {
            return;
        }
        // The screen closes only when the flag is true. Otherwise it stays open and the End
        // callback closes the dialog.
        if (body.isFlag()) {
            finish();
        }
    }

    @Override
    public void memberRefundSendUpdateFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundSendUpdateEnd() {
        closeLoadingDialog();
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean body) {
        // A null upload result submits nothing, and the user stays on the form.
        if (body == null) return;
        //上传成功 提交
        memberRefundSendUpdate(body);
    }

    /**
     * Joins image names with commas: first the names returned by the upload, then the names
     * already on the helper's entries, skipping empty ones. An upload returning "a.jpg" and
     * "b.jpg" plus a server image "c.jpg" gives "a.jpg,b.jpg,c.jpg".
     */
    private void memberRefundSendUpdate(UploadCommonManyBean body) {
        if (requestBean == null) return;
        String uploadedImageNames = "";
        if (body != null) {
            List<UploadCommonManyBean.ListBean> list = body.getList();
            if (list != null && list.size() > 0) {
                for (UploadCommonManyBean.ListBean item : list) {
                    if (TextUtils.isEmpty(item.getName())) {
                        continue;
                    }
                    if (TextUtils.isEmpty(uploadedImageNames)) {
                        uploadedImageNames += item.getName();
                    } else {
                        uploadedImageNames += "," + item.getName();
                    }
                }
            }
        }
        List<UploadImageBean> listCheck = pictureSelectHelper.getUpLoadImageList();
        if (listCheck != null && listCheck.size() > 0) {
            for (UploadImageBean item : listCheck) {
                if (TextUtils.isEmpty(item.getName())) {
                    continue;
                }
                if (TextUtils.isEmpty(uploadedImageNames)) {
                    uploadedImageNames += item.getName();
                } else {
                    uploadedImageNames += "," + item.getName();
                }

            }
            // The image field is set only when the helper list is non-empty. It can be an empty
            // string if no entry had a name.
            requestBean.setRefundImage(uploadedImageNames);
        }

        // This dialog is closed by memberRefundSendUpdateFail or memberRefundSendUpdateEnd.
        showLoadingDialog();
        getPresenter().memberRefundSendUpdate(mContext, requestBean);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK skip both branches and go only to the superclass.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE://物流公司选择
                    // The picker returns "expressCode" and "expressName". The code is stored so
                    // that the next submit sends it.
                    currentExpressCode = data.getStringExtra("expressCode");
                    currentExpressName = data.getStringExtra("expressName");
                    mViewBinding.tvLogisticsCompany.setText(currentExpressName);
                    // The company result returns here, so it is not passed to the superclass.
                    return;
                default://走图片逻辑
                    // All other request codes go to the picture helper, which updates the image
                    // list and the adapter.
                    pictureSelectHelper.dealInResult(requestCode, data, mAdapter);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
