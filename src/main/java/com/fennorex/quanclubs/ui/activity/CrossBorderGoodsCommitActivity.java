/*
 * Collects an ID number and front and back ID-card photos for an address, uploads each photo, then
 * submits the ID details and hands them back to the caller as JSON. initView prefills names, URLs
 * and the number from the launch bundle, and the listeners drive photo picking and submission.
 * mClickImg is the shared state that ties a pick result and the later upload callback to one side
 * of the card. Each request shows the loading dialog first, and the presenter's Fail or End
 * callbacks close it.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCrossBorderGoodsCommitBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CrossBorderGoodsCommitContract;
import com.fennorex.quanclubs.mvp.model.AddressAddIdCardBean;
import com.fennorex.quanclubs.mvp.model.IdAuthBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonBean;
import com.fennorex.quanclubs.mvp.presenter.CrossBorderGoodsCommitPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.PictureSelectHelper;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;

/**
 * 实名信息填写
 */
public class CrossBorderGoodsCommitActivity extends MvpActivity<ActivityCrossBorderGoodsCommitBinding, CrossBorderGoodsCommitContract.Presenter> implements CrossBorderGoodsCommitContract.View {

    /**
     * Key under which launcher stores the bundle and initView reads it back.
     */
    private static final String BUNDLE_FLAG = "extra";

    /**
     * Names are the values returned by the upload and sent on submit; URLs are kept only for
     * display and for the JSON result.
     */
    private String idCardPositiveImage;
    private String idCardPositiveImageUrl;
    private String idCardNegativeImage;
    private String idCardNegativeImageUrl;
    /**
     * Mirrors the ID number field and is updated on every edit.
     */
    private String mIdCard;
    private PictureSelectHelper pictureSelectHelper;
    /**
     * Local file paths of the last picked photos, used only for the preview.
     */
    private String mFrontImg;
    private String mSideImg;
    /**
     * 1 means front and 2 means back; it stays 0 until a card area is tapped.
     */
    private int mClickImg;
    private String addressId;

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.cross_border_goods_info_submit));
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_FLAG);
        // Created before the bundle check, so photo picking still works when no bundle was passed.
        pictureSelectHelper = new PictureSelectHelper(mActivity, 1);
        //首先判断bundle是否为空
        if (bundle == null) {
            // With no bundle every field stays null and showSubmitButton is skipped, so the button
            // keeps the background set by the layout.
            return;
        }
        //地址ID
        if (!TextUtils.isEmpty(bundle.getString("addressId"))) {
            addressId = bundle.getString("addressId");
        }
        //身份证正面name
        if (!TextUtils.isEmpty(bundle.getString("idFrontName"))) {
            // A prefilled name counts as an already uploaded photo, both for showSubmitButton and
            // for the submit request.
            idCardPositiveImage = bundle.getString("idFrontName");
        }

        //身份证反面name
        if (!TextUtils.isEmpty(bundle.getString("idSideName"))) {
            idCardNegativeImage = bundle.getString("idSideName");
        }

        //身份证正面 Url
        if (!TextUtils.isEmpty(bundle.getString("idFront"))) {
            String idFront = bundle.getString("idFront");
            idCardPositiveImageUrl = idFront;
            // The same drawable serves as placeholder and error image, so a URL that fails to load
            // still shows the blank front card.
            BindingUtils.loadImg(mContext, mViewBinding.ivFront, idFront, R.mipmap.id_card_front, R.mipmap.id_card_front);
        }

        //身份证反面 Url
        if (!TextUtils.isEmpty(bundle.getString("idSide"))) {
            String idSide = bundle.getString("idSide");
            idCardNegativeImageUrl = idSide;
            BindingUtils.loadImg(mContext, mViewBinding.ivSide, idSide, R.mipmap.id_card_side, R.mipmap.id_card_side);
        }

        //身份证
        if (!TextUtils.isEmpty(bundle.getString("idNum"))) {
            String idNum = bundle.getString("idNum");
            mViewBinding.etIdCard.setText(idNum);
            // Puts the caret after the last character, for example at position 18 for an
            // 18-character number.
            mViewBinding.etIdCard.setSelection(!TextUtils.isEmpty(idNum) ? idNum.length() : 0);
            mIdCard = idNum;
        }
        // When the bundle supplies the number and both names, the button shows its active
        // background at once.
        showSubmitButton();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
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
                // Reads the whole field on each change, so mIdCard always matches what is shown.
                mIdCard = mViewBinding.etIdCard.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.rlFront.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Remembered until the picker returns and the upload answers; both of those read
                // it to choose the side.
                mClickImg = 1;
                selectImg();
            }
        });

        mViewBinding.rlSide.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mClickImg = 2;
                selectImg();
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Checks only the length: a 17-character entry shows the toast and sends nothing,
                // while any 15- or 18-character entry is submitted.
                if (TextUtils.isEmpty(mIdCard) || (mIdCard.length() != 15 && mIdCard.length() != 18)) {
                    ToastUtil.show(R.string.authentication_true);
                    return;
                }
                addressAddIdCard();
            }
        });
    }

    private void upload(File imgFile) {
        //上传图片
        showLoadingDialog();
        // The outcome arrives in uploadCommonSuccess, uploadCommonFail or uploadCommonEnd.
        getPresenter().uploadCommon(mContext, imgFile);
    }

    private void addressAddIdCard() {
        showLoadingDialog();
        // Passes the back-side name before the front-side name, and sends the server names rather
        // than the URLs.
        getPresenter().addressAddIdCard(mContext, addressId, idCardNegativeImage, idCardPositiveImage, mIdCard);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cross_border_goods_commit;
    }

    public static void launcher(Activity activity, int requestCode, Bundle bundle) {
        // The caller gets the result from this screen in its onActivityResult under the given
        // requestCode.
        activity.startActivityForResult(new Intent(activity, CrossBorderGoodsCommitActivity.class).putExtra(BUNDLE_FLAG, bundle), requestCode);
    }

    private void showSubmitButton() {
        // The active background needs the number and both names; only the look changes, and clicks
        // are still handled by the submit listener.
        if (!TextUtils.isEmpty(mIdCard) && !TextUtils.isEmpty(idCardPositiveImage) && !TextUtils.isEmpty(idCardNegativeImage)) {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    private void selectImg() {
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {
                        // The top choice takes a photo and the center choice opens the album.
                        pictureSelectHelper.startTakePicture();
                    }

                    @Override
                    public void onPositive(String url) {
                        pictureSelectHelper.startSelectPicture();
                    }
                }).show(getSupportFragmentManager(), "selectPicture");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick changes nothing, but super is still called at the end.
        if (resultCode == Activity.RESULT_OK) {
            pictureSelectHelper.dealInResult(requestCode, data, null);
            // Takes the first picked image, then clears the helper's list so the next pick starts
            // empty.
            String imgPath = pictureSelectHelper.getUpLoadImageList().get(0).getLocalUrl();
            pictureSelectHelper.clearSelectList();
            File imgFile = new File(imgPath);
            // When mClickImg is 0 neither branch runs, so nothing is previewed or uploaded.
            if (mClickImg == 1) {
                mFrontImg = imgPath;
                BindingUtils.loadImg(mContext, mViewBinding.ivFront, mFrontImg, R.mipmap.id_card_front, R.mipmap.id_card_front);
                // The local preview appears at once, but the side's name is only set once the
                // upload succeeds.
                upload(imgFile);
            } else if (mClickImg == 2) {
                mSideImg = imgPath;
                BindingUtils.loadImg(mContext, mViewBinding.ivSide, mSideImg, R.mipmap.id_card_side, R.mipmap.id_card_side);
                upload(imgFile);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public CrossBorderGoodsCommitContract.Presenter createPresenter() {
        return new CrossBorderGoodsCommitPresenter();
    }

    @Override
    public void uploadCommonSuccess(UploadCommonBean data) {
        // A result without a name is ignored and any earlier name for that side is kept.
        if (TextUtils.isEmpty(data.getName())) return;
        // Uses mClickImg as it is when the response arrives, so the result goes to the side most
        // recently tapped.
        if (mClickImg == 1) {
            idCardPositiveImage = data.getName();
            idCardPositiveImageUrl = data.getUrl();
        }
        if (mClickImg == 2) {
            idCardNegativeImage = data.getName();
            idCardNegativeImageUrl = data.getUrl();
        }
        pictureSelectHelper.clearSelectList();
        showSubmitButton();
    }

    @Override
    public void uploadCommonFail() {
        closeLoadingDialog();
    }

    @Override
    public void uploadCommonEnd() {
        closeLoadingDialog();
    }

    @Override
    public void addressAddIdCardSuccess(AddressAddIdCardBean data) {
        // When the flag is false the screen stays open so the user can try again.
        if (data.isFlag()) {
            ToastUtil.show("信息提交成功");
            // A URL comes from the bundle or from an upload in this screen.
            IdAuthBean bean = new IdAuthBean(idCardPositiveImageUrl, idCardNegativeImageUrl, mIdCard, idCardPositiveImage, idCardNegativeImage);
            Intent intent = new Intent();
            // The caller receives the bean as a JSON string under the key "result".
            intent.putExtra("result", new Gson().toJson(bean));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.show("认证失败");
        }
    }

    @Override
    public void addressAddIdCardFail() {
        closeLoadingDialog();
    }

    @Override
    public void addressAddIdCardEnd() {
        closeLoadingDialog();
    }
}
