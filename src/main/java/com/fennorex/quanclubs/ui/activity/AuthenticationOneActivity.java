/*
 * Collects a real name, an ID number and photos of both sides of an ID card, then submits them in
 * two network steps. Text watchers and picker results store the four values in fields and recolour
 * the submit button after each change. Submitting needs all four values and an ID of 15 or 18
 * characters. The two local files go to the presenter's uploadCommonMany, and the URLs it returns
 * are passed with the name and ID to authenticate. A successful authenticate opens
 * AuthenticationTwoActivity, and because this screen is registered with AppManagerUtils, exiting
 * step two closes it too.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAuthenticationOneBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AuthenticationOneContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.AuthenticationOnePresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.util.AppManagerUtils;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证第一步
 */
public class AuthenticationOneActivity extends MvpActivity<ActivityAuthenticationOneBinding, AuthenticationOneContract.Presenter> implements AuthenticationOneContract.View {

    /**
     * Filled by the text watchers and by onActivityResult, and null until then; every check uses
     * TextUtils.isEmpty, so null and empty strings are treated the same.
     */
    private String mName, mIdCard, mFrontImg, mSideImg;

    /**
     * 1 when the front image view opened the picker, 2 for the side view; onActivityResult reads
     * it to pick the field to fill, and while it is still 0 a picked image is dropped.
     */
    private int mClickImg;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AuthenticationOneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_one;
    }

    @NonNull
    @Override
    public AuthenticationOneContract.Presenter createPresenter() {
        return new AuthenticationOnePresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.mine_authentication));
        //加入到activity的管理器中
        AppManagerUtils.getInstance().addActivity(this);
    }

    @Override
    protected void initListener() {

        // The back arrow does not call finish(); it closes every activity registered with
        // AppManagerUtils.
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishThis();
            }
        });

        mViewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher rereads the whole field after every edit, so the button state is
                // recomputed on every keystroke and the stored text keeps any spaces typed.
                mName = mViewBinding.etName.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIdCard = mViewBinding.etIdCard.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.ivFront.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mClickImg = 1;
                selectImg();
            }
        });

        mViewBinding.ivSide.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mClickImg = 2;
                selectImg();
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The button is never disabled, only restyled, so a tap with any value missing is
                // ignored here without a message.
                if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mIdCard) || TextUtils.isEmpty(mFrontImg) || TextUtils.isEmpty(mSideImg)) {
                    return;
                }
                // Only the length is checked, not the characters; for example, a 17-character
                // entry shows the authentication_true toast and uploads nothing.
                if (mIdCard.length() == 15 || mIdCard.length() == 18) {
                    uploadCommonMany();
                } else {
                    ToastUtil.show(R.string.authentication_true);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishThis runs first and the key event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * Close all Activities held by AppManagerUtils
     * */
    private void finishThis() {
        AppManagerUtils.getInstance().finishAllActivity();
    }

    /**
     * 显示/不显示提交
     */
    private void showSubmitButton() {

        // Called from both watchers and after each picked image, so the style always reflects the
        // current four fields: grey-transparent while any is empty, the normal login style once
        // all are set.
        if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mIdCard) || TextUtils.isEmpty(mFrontImg) || TextUtils.isEmpty(mSideImg)) {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login_transparency);
        } else {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login);
        }

    }

    private void selectImg() {

        // Which label triggers onPositive and which triggers onNegative is decided inside
        // AlertBottomCommon; here onPositive opens the gallery and onNegative the camera.
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String value) {
                        pickFromGallery();
                    }

                    @Override
                    public void onNegative() {
                        takePhoto();
                    }
                })
                .show(getSupportFragmentManager(), "selectPicture");

    }

    /**
     * 拍照
     */
    private void takePhoto() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    /**
     * 选择图片
     */
    private void pickFromGallery() {
        PictureSelectUtil.startSelectPicture(mActivity, null, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with one of these two request codes are handled; a cancelled
        // pick leaves the previously chosen image and path in place.
        if (RESULT_OK == resultCode && (188 == requestCode || 909 == requestCode)) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first returned item is used; an empty path returns before any field or view
            // changes.
            if (localMedia != null && localMedia.size() > 0) {
                String mImgPath = StringUtils.getImagePath(localMedia.get(0));
                if (TextUtils.isEmpty(mImgPath)) {
                    return;
                }
                if (mClickImg == 1) {//正
                    mFrontImg = mImgPath;
                    // The ID-card front template is used as both the placeholder and the error
                    // image, so a failed load shows the empty template again.
                    BindingUtils.loadImg(mContext, mViewBinding.ivFront, mFrontImg, R.mipmap.id_card_front, R.mipmap.id_card_front);
                    showSubmitButton();
                } else if (mClickImg == 2) {//反
                    mSideImg = mImgPath;
                    BindingUtils.loadImg(mContext, mViewBinding.ivSide, mSideImg, R.mipmap.id_card_side, R.mipmap.id_card_side);
                    showSubmitButton();
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadCommonMany() {

        // Files are added front first, then side; uploadCommonManySuccess relies on this order by
        // passing the first returned URL as the front and the second as the side.
        List<File> mList = new ArrayList<>();
        mList.clear();

        if (!TextUtils.isEmpty(mFrontImg)) {
            mList.add(new File(mFrontImg));
        }

        if (!TextUtils.isEmpty(mSideImg)) {
            mList.add(new File(mSideImg));
        }

        // Both files are required; with fewer nothing is sent and no loading dialog appears.
        if (mList.size() == 2) {
            showLoadingDialog();
            getPresenter().uploadCommonMany(mContext, mList);
        }
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        if (bean == null) {
            return;
        }
        // Null entries are skipped and exactly two URLs are required; for example, a response with
        // one null entry yields one URL and shows the upload_image_false toast instead of
        // authenticating.
        List<String> mList = new ArrayList<>();
        mList.clear();
        for (UploadCommonManyBean.ListBean listBean : bean.getList()) {
            if (listBean != null) {
                mList.add(listBean.getUrl());
            }
        }
        if (mList.size() == 2) {
            authenticate(mName, mIdCard, mList.get(0), mList.get(1));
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

    /**
     * 提交认证
     *
     * @param name    真实姓名
     * @param idCard  身份证号码
     * @param frontIv 身份证正面
     * @param sideIv  身份证反面
     */
    private void authenticate(String name, String idCard, String frontIv, String sideIv) {

        // The URLs come from the server response, so any of the four may be empty; in that case no
        // request is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(frontIv) || TextUtils.isEmpty(sideIv)) {
            return;
        }
        showLoadingDialog();
        getPresenter().authenticate(mContext, String.valueOf(SpUtil.getUserId()), name, idCard, frontIv, sideIv);
    }

    @Override
    public void authenticateSuccess() {
        // Step one stays registered with AppManagerUtils, so step two's finishThis closes both
        // screens.
        AuthenticationTwoActivity.launcher(mContext);
    }

    @Override
    public void authenticateFail() {
        closeLoadingDialog();
    }

    @Override
    public void authenticateEnd() {
        closeLoadingDialog();
    }
}
