/*
 * A form screen where the user enters content, an address, a name and a phone number, attaches up
 * to nine photos, ticks an agreement and then submits. Submitting runs in two steps: the presenter
 * uploads the image files, then uploadCommonManySuccess passes the returned URLs to mmdsPublish,
 * which sends them with the form fields. mData feeds the image grid adapter and ends with an empty
 * string that stands for the "add" cell; mSelectList holds the picked media at the same positions.
 * Each text watcher stores its field and restyles the submit button, and the fail/end callbacks
 * close the loading dialog.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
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
import com.fennorex.quanclubs.adapter.ApplyMmdsAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityApplyMmdsBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ApplyMmdsContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.ApplyMmdsPresenter;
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

public class ApplyMmdsActivity extends MvpActivity<ActivityApplyMmdsBinding, ApplyMmdsContract.Presenter> implements ApplyMmdsContract.View {

    /**
     * Image paths shown in the grid, shared by reference with the adapter; while fewer than
     * maxAmounts images are present the last entry is "", so one image gives ["p1", ""] and nine
     * images give no placeholder.
     */
    private List<String> mData = new ArrayList<>();
    private ApplyMmdsAdapter mAdapter;

    private String mContent;
    private String mAddress;
    private String mName;
    private String mPhone;
    /**
     * Upper bound used by the gallery picker, by result filtering and by the placeholder check.
     */
    private int maxAmounts = 9;
    /**
     * Picked media whose files exist. deleteLocalImagePath removes the same position here and in
     * mData, so both lists must keep the same order.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Agreement tick state. It is toggled by tapping llAgreement or set from the agreement page's
     * result in onActivityResult.
     */
    private boolean mIsSelect = false;
    /**
     * The request/result code pair used when opening the agreement page; onActivityResult reads
     * the tick flag only when both codes match.
     */
    private int mRequestCode = 101;
    private int mResultCode = 102;


    public static void launcher(Context context) {
        Intent intent = new Intent(context, ApplyMmdsActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ApplyMmdsContract.Presenter createPresenter() {
        return new ApplyMmdsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_mmds;
    }

    @Override
    protected void initView() {
        //title
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.apply_title));

        //GridLayoutManager
        mViewBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter gets the same list object, so later edits to mData followed by setNewData
        // refresh the grid.
        mAdapter = new ApplyMmdsAdapter(R.layout.adapter_apply_mmds, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);

        //解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        // The cast assumes the RecyclerView still has its default animator type.
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        //初始化添加数据
        mData.add("");
        mAdapter.setNewData(mData);

        // Draws the unticked icon, because mIsSelect starts false.
        setSelect();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // mAdapter is created in initView, so this listener is attached only if initView has
        // already run.
        if (mAdapter != null) {
            mAdapter.setOnApplyMmdsAdapterListener(new ApplyMmdsAdapter.OnApplyMmdsAdapterListener() {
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
                // Stores the latest text and restyles the submit button; the other three watchers
                // do the same for their fields.
                mContent = mViewBinding.etContent.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mAddress = mViewBinding.etAddress.getText().toString();
                showSubmitButton();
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
                mName = mViewBinding.etName.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = mViewBinding.etPhone.getText().toString();
                showSubmitButton();
            }
        });

        mViewBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the tick state and redraws the icon.
                mIsSelect = !mIsSelect;
                setSelect();
            }
        });

        mViewBinding.tvAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the agreement page for a result; onActivityResult then reads its
                // "isSelect" extra to set the tick.
                CommonWebActivity.launcherForResult(mActivity, "http://agreement.example/registerAgreement.html", "注册协议", mRequestCode, mResultCode);
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Requires all four text fields and at least one real image (two or more mData
                // entries, counting the placeholder). If any is missing, the tap does nothing and
                // shows no message.
                if (!TextUtils.isEmpty(mContent) && mData != null && mData.size() >= 2 && !TextUtils.isEmpty(mAddress)
                        && !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mPhone)) {
                    // Only the length is checked: the phone must have exactly 11 characters.
                    if (mPhone.length() != 11) {
                        ToastUtil.show("请输入正确的手机号");
                        return;
                    }

                    // Checked after the field checks, so the agreement toast appears only once the
                    // form is otherwise complete.
                    if (!mIsSelect) {
                        ToastUtil.show("请勾选注册协议");
                        return;
                    }

                    uploadCommonMany();
                }
            }
        });
    }

    private void setSelect() {
        mViewBinding.ivSelect.setImageResource(mIsSelect ? R.mipmap.shop_select : R.mipmap.shop_unselect);
    }

    /**
     * Let the user choose between camera and album
     */
    private void selectImg() {
        // Bottom sheet offering two sources: onNegative starts the camera and onPositive opens the
        // gallery.
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {
                        takePhoto();
                    }

                    @Override
                    public void onPositive(String tag) {
                        pickFromGallery();
                    }
                })
                .show(getSupportFragmentManager(), "selectPicture");
    }

    private void takePhoto() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    private void pickFromGallery() {
        // Passes the current selection and the nine-image cap to the gallery picker.
        PictureSelectUtil.startSelectPicture(mActivity, mSelectList, maxAmounts);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from the agreement page. A null intent leaves the tick unchanged.
        if (requestCode == mRequestCode && resultCode == mResultCode) {
            if (data != null) {
                mIsSelect = data.getBooleanExtra("isSelect", false);
                setSelect();
            }
        }

        //图片、视频、音频选择结果回调
        if (Activity.RESULT_OK == resultCode) {
            // A gallery result replaces the whole selection (isAdd false). A camera result is
            // appended to the existing images.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                setImageUrls(data, false);
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                setImageUrls(data, true);
            }
        }
    }

    /**
     * Loads the picked media into mSelectList and rebuilds the grid. An empty result, or one with
     * more than maxAmounts items, is ignored and leaves the current images in place.
     */
    private void setImageUrls(Intent data, boolean isAdd) {
        if (data == null) {
            return;
        }

        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0 && selectList.size() <= maxAmounts) {
            // Clearing only for gallery results: the gallery returns the full new selection, while
            // the camera returns just the new shot.
            if (!isAdd) {
                mSelectList.clear();
            }

            for (LocalMedia localMedia : selectList) {
                if (localMedia != null) {
                    String imagePath = StringUtils.getImagePath(localMedia);
                    // Skips media whose path is empty or whose file is missing on disk.
                    if (localMedia != null && !TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                        mSelectList.add(localMedia);
                    }
                }
            }

            addLocalImagePath();
        }
    }

    /**
     * update local image path and adapter after images are selected
     */
    private void addLocalImagePath() {
        // Nothing to show, or more than the cap: the grid is left unchanged.
        if (mSelectList == null || mSelectList.size() == 0 || mSelectList.size() > maxAmounts) {
            return;
        }

        if (mData != null && mAdapter != null) {
            // Rebuilds mData from mSelectList. For example, two existing files give ["p1", "p2",
            // ""], and nine give nine paths with no add cell.
            mData.clear();
            for (LocalMedia localMedia : mSelectList) {
                if (localMedia != null) {
                    String imagePath = StringUtils.getImagePath(localMedia);
                    if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
                        mData.add(imagePath);
                    }
                }
            }

            if (mData.size() < maxAmounts) {
                mData.add("");
            }

            mAdapter.setNewData(mData);

            showSubmitButton();
        }
    }

    /**
     * update local image path and adapter when delete image
     *
     * @param position
     */
    private void deleteLocalImagePath(int position) {
        // position must point at a real image in both lists, so a tap on the placeholder never
        // removes anything.
        if (mData != null && position < mSelectList.size() && position < mData.size() && mAdapter != null) {
            // Strips the placeholder first so that it never sits in the list while the entry is
            // removed and re-added. For example, [a, b, ""] with position 0 becomes [a, b], then
            // [b], then [b, ""].
            Iterator<String> iterator = mData.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next())) {
                    iterator.remove();
                }
            }

            mSelectList.remove(position);
            mData.remove(position);
            // Deleting from a full grid of nine brings back the add cell.
            if (mData.size() < maxAmounts) {
                mData.add("");
            }

            mAdapter.setNewData(mData);

            showSubmitButton();
        }
    }

    private void showSubmitButton() {
        // Same completeness rule as the submit check (size > 1). It only swaps the button
        // background; it does not disable the button.
        if (!TextUtils.isEmpty(mContent) && mData != null && mData.size() > 1 && !TextUtils.isEmpty(mAddress)
                && !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mPhone)) {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * 第一步、上传图片
     */
    private void uploadCommonMany() {
        // Collects only real paths, skipping the "" placeholder.
        List<File> mFilePath = new ArrayList<>();
        mFilePath.clear();
        for (String path : mData) {
            if (!TextUtils.isEmpty(path)) {
                mFilePath.add(new File(path));
            }
        }

        if (mFilePath.size() > 0) {
            // The loading dialog stays up until the presenter calls uploadCommonManyFail or
            // uploadCommonManyEnd.
            showLoadingDialog();
            getPresenter().uploadCommonMany(mContext, mFilePath);
        }
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean, int size) {
        // Gathers the returned URLs, skipping null entries, so a null item makes the count fall
        // short of size.
        if (uploadCommonManyBean != null && mData != null) {
            List<String> urlList = new ArrayList<>();
            urlList.clear();

            for (UploadCommonManyBean.ListBean bean : uploadCommonManyBean.getList()) {
                if (bean != null) {
                    urlList.add(bean.getUrl());
                }
            }

            // Publishes only if every uploaded file came back with an entry; otherwise it shows a
            // toast and stops after the upload.
            if (urlList.size() == size) {
                mmdsPublish(urlList);
            } else {
                ToastUtil.show(R.string.upload_image_false);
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

    /**
     * 第二步、发布
     */
    private void mmdsPublish(List<String> urlList) {
        // Publishing needs non-empty content and at least one URL. The other fields were already
        // checked on submit.
        if (!TextUtils.isEmpty(mContent) && urlList != null && urlList.size() > 0) {
            showLoadingDialog();

            // Joins the URLs with commas by writing a comma before each URL and then removing the
            // first one: [u1, u2] gives ",u1,u2" and then "u1,u2".
            StringBuilder builder = new StringBuilder();
            for (String str : urlList) {
                builder.append(",");
                builder.append(str);
            }

            if (builder.length() > 0) {
                builder.deleteCharAt(0);
            }

            String imagePath = builder.toString();
            // Sends the stored user id as a string, together with the text fields and the joined
            // image URLs.
            getPresenter().mmdsPublish(mContext, String.valueOf(SpUtil.getUserId()), mContent, mAddress,
                    mPhone, mName, imagePath);
        }
    }

    @Override
    public void mmdsPublishSuccess() {
        // A non-cancelable confirmation; confirming closes this screen, and the negative action
        // does nothing.
        new AlertCommon()
                .setType(AlertCommon.TYPE.SURE)
                .setAlertCancelable(false)
                .setContentStr("申请已提交")
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        finish();
                    }

                    @Override
                    public void onNegative() {
                    }
                })
                .show(getSupportFragmentManager(), "applyMmds");
    }

    @Override
    public void mmdsPublishFail() {
        // Publishing failed: only the loading dialog is closed, so the form keeps its input and
        // can be submitted again.
        closeLoadingDialog();
    }

    @Override
    public void mmdsPublishEnd() {
        closeLoadingDialog();
    }
}
