/*
 * Edits a group's shopping settings, namely the shop name, a default or custom icon and a grid of
 * chosen goods, and saves them through the presenter. The screen loads the stored settings first
 * (settingsToedit), then the user edits them, and the confirm button posts everything
 * (settingsAdd). When a new custom icon was picked, the image is uploaded first and the save
 * starts from the upload callback. mData always ends with one empty ShoppingSettingBean that
 * serves as the add tile, and showSubmitButton is called after every change to re-check whether
 * saving is allowed.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShoppingSettingAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShoppingSettingBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.ShoppingSettingContract;
import com.fennorex.quanclubs.mvp.model.SettingAddParams;
import com.fennorex.quanclubs.mvp.model.SettingsAddBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.ShoppingSettingBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.ShoppingSettingPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertShareCommodity;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingSettingActivity extends MvpActivity<ActivityShoppingSettingBinding, ShoppingSettingContract.Presenter> implements ShoppingSettingContract.View {

    /**
     * Goods shown in the grid. The last element is an empty bean (no goodsId), so a size of 1 or
     * less means no real goods are selected.
     */
    private List<ShoppingSettingBean> mData = new ArrayList<>();
    private ShoppingSettingAdapter mAdapter;
    //是否使用默认头像 true=默认，false=自定义
    private boolean mIconOnOff = true;
    //店铺名称
    private String mShopName, mImagePath, mImageUrl, mGroupId, mMemberId, mSettingId;

    /**
     * Both extras are read in initView. groupId keys the settings lookup, and both ids are sent
     * back on save.
     */
    public static void launcher(Context context, String groupId, String memberId) {
        context.startActivity(new Intent(context, ShoppingSettingActivity.class)
                .putExtra("groupId", groupId)
                .putExtra("memberId", memberId));
    }

    @NonNull
    @Override
    public ShoppingSettingContract.Presenter createPresenter() {
        return new ShoppingSettingPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("购物设置");

        mGroupId = getIntent().getStringExtra("groupId");
        mMemberId = getIntent().getStringExtra("memberId");

        //设置自定义图标宽高
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.ivOwn.getLayoutParams();
        // Square side for the custom icon, sized to match a quarter of the screen width after 75dp
        // of margins; e.g. a 1080px width with 75dp = 225px gives (1080 - 225) / 4 = 213px, with
        // integer division.
        layoutParams.width = layoutParams.height = (UIUtils.getScreenWidth() - UIUtils.dp2Px(75)) / 4;
        mViewBinding.ivOwn.setLayoutParams(layoutParams);

        // The goods grid has four columns, which matches the icon size computed above.
        mViewBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new ShoppingSettingAdapter(R.layout.adapter_shopping_setting, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);

        //去掉RecyclerView闪烁
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The add tile is appended before the request, so the grid still offers adding goods if
        // loading the stored settings fails.
        mData.add(new ShoppingSettingBean());
        mAdapter.setNewData(mData);

        //获取设置信息
        settingsToedit();

        // The shop name is still empty here, so this leaves the confirm button disabled until data
        // arrives or the user types.
        showSubmitButton();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.etShop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for user edits and for setText in settingsToeditSuccess, so mShopName
                // always mirrors the field.
                mShopName = editable.toString();
                showSubmitButton();
            }
        });
        mViewBinding.ivDefault.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Toggles between the default icon and a custom one; setIconOnOff updates the
                // views and re-checks the button.
                mIconOnOff = !mIconOnOff;
                setIconOnOff();
            }
        });
        mViewBinding.ivOwn.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                selectImg();
            }
        });
        if (null != mAdapter) {
            mAdapter.setOnShoppingSettingAdapterListener(new ShoppingSettingAdapter.OnShoppingSettingAdapterListener() {
                @Override
                public void onImageAdd() {
                    // The dialog gets only real goods (all but the add tile) as the current
                    // selection; the grid keeps the tile if the dialog is closed without 确定.
                    new AlertShareCommodity().setIsSelect(true).setSelectList(mData.subList(0, mData.size() - 1)).setOnAlertSelectListener(new AlertShareCommodity.OnAlertSelectListener() {
                        @Override
                        public void onGoodsSelect(List<ShoppingSettingBean> goodsList) {
                            // The dialog result replaces the whole list, and the add tile is
                            // re-appended so it stays last.
                            mData.clear();
                            mData.addAll(goodsList);
                            mData.add(new ShoppingSettingBean());

                            mAdapter.notifyDataSetChanged();

                            showSubmitButton();
                        }
                    }).show(getSupportFragmentManager(), "AlertShareCommodity");
                }

                @Override
                public void onImageDelete(int position) {
                    // The removal is guarded there so the trailing add tile cannot be deleted.
                    deleteLocalImagePath(position);
                }

                @Override
                public void onImageClick(String commonId, boolean isMarket) {
                    // Items without an id, such as the add tile, open nothing.
                    if (TextUtils.isEmpty(commonId)) return;

                    // Market goods open a web detail page, and the rest open the in-app product
                    // detail screen.
                    if (isMarket) {
                        MarketWebActivity.launcher(mContext, "http://market.shop.example/market/goods/detail", commonId);
                    } else {
                        ProductDetailsActivity.launcher(mContext, true, commonId);
                    }
                }
            });
        }
        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Default icon: save with an empty icon image. If there is no new local file but a
                // stored URL exists, the URL is reused. Otherwise the local file is uploaded and
                // the save runs in uploadCommonManySuccess.
                if (mIconOnOff) {
                    settingsAdd("");
                } else if (TextUtils.isEmpty(mImagePath) && !TextUtils.isEmpty(mImageUrl)) {
                    settingsAdd(mImageUrl);
                } else {
                    uploadCommonMany();
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void selectImg() {
        AlertBottomCommon alertBottomCommon = new AlertBottomCommon();
        alertBottomCommon.setTopContent(getString(R.string.alert_take_photo));
        alertBottomCommon.setCenterContent(getString(R.string.alert_photo_album));
        // The top entry fires onNegative (camera) and the centre entry fires onPositive (album).
        alertBottomCommon.setOnClick(new IOnClick() {
            @Override
            public void onNegative() {
                takePhoto();
            }

            @Override
            public void onPositive(String content) {
                pickFromGallery();
            }
        });
        alertBottomCommon.show(getSupportFragmentManager(), "selectPicture");
    }

    private void takePhoto() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    private void pickFromGallery() {
        // Limits the gallery pick to one image.
        PictureSelectUtil.startSelectPicture(mActivity, null, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave mImagePath and the icon unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Camera and album results are parsed the same way, and only the first item is
                    // used.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        if (localMedia != null) {
                            String path = StringUtils.getImagePath(localMedia);
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                // Only an existing file is accepted. Setting mImagePath makes the
                                // next confirm upload it instead of reusing mImageUrl.
                                if (file.exists()) {
                                    mImagePath = path;
                                    BindingUtils.loadImage(mContext, mViewBinding.ivOwn, mImagePath);

                                    showSubmitButton();
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置默认图标和自定义图标状态
     */
    private void setIconOnOff() {
        // In default mode the custom icon area is hidden, though mImagePath and mImageUrl are
        // kept, so switching back restores the custom choice.
        if (mIconOnOff) {
            mViewBinding.rlOwn.setVisibility(View.GONE);
            mViewBinding.ivDefault.setImageResource(R.mipmap.shop_on);
        } else {
            mViewBinding.rlOwn.setVisibility(View.VISIBLE);
            mViewBinding.ivDefault.setImageResource(R.mipmap.shop_off);
        }
        showSubmitButton();
    }

    /**
     * 设置提交按钮状态
     */
    private void showSubmitButton() {
        // Saving needs a non-empty shop name and at least one real good besides the add tile.
        if (TextUtils.isEmpty(mShopName) || null == mData || mData.size() <= 1) {
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login_transparency);
            mViewBinding.tvConfirm.setEnabled(false);
        } else {
            // With the default icon, no image is needed.
            if (mIconOnOff) {
                mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login);
                mViewBinding.tvConfirm.setEnabled(true);
            } else {
                // A custom icon needs either a newly picked local file or a URL loaded from the
                // server.
                if (TextUtils.isEmpty(mImagePath) && TextUtils.isEmpty(mImageUrl)) {
                    mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login_transparency);
                    mViewBinding.tvConfirm.setEnabled(false);
                } else {
                    mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login);
                    mViewBinding.tvConfirm.setEnabled(true);
                }
            }
        }
    }

    /**
     * 删除选中的商品
     *
     * @param position
     */
    private void deleteLocalImagePath(int position) {
        // position must be below size - 1; e.g. with 2 goods plus the tile (size 3), positions 0
        // and 1 are removed and 2 is ignored.
        if (null != mData && position < (mData.size() - 1) && null != mAdapter) {
            mData.remove(position);
            mAdapter.notifyDataSetChanged();

            showSubmitButton();
        }
    }

    /**
     * 上传自定义图标
     */
    private void uploadCommonMany() {
        // Always builds a one-file list from mImagePath, so the size check below passes whenever
        // this runs.
        List<File> files = new ArrayList<>();
        files.clear();
        files.add(new File(mImagePath));

        if (files.size() == 1) {
            showLoadingDialog();
            // The result arrives in uploadCommonManySuccess or uploadCommonManyFail.
            getPresenter().uploadCommonMany(mContext, files);
        }
    }

    /**
     * 上传一组图片成功
     *
     * @param bean
     */
    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        if (null == bean) return;

        List<String> imageList = new ArrayList<>();
        imageList.clear();

        // Collects the URLs of the uploaded images, skipping null entries.
        for (UploadCommonManyBean.ListBean listBean : bean.getList()) {
            if (null != listBean) {
                imageList.add(listBean.getUrl());
            }
        }

        // Exactly one file was sent, so exactly one URL is expected. Any other count shows an
        // upload failure toast and does not save.
        if (imageList.size() == 1) {
            settingsAdd(imageList.get(0));
        } else {
            ToastUtil.show(R.string.upload_image_false);
        }
    }

    /**
     * 上传一组图片失败
     */
    @Override
    public void uploadCommonManyFail() {
        closeLoadingDialog();
    }

    @Override
    public void uploadCommonManyEnd() {
        closeLoadingDialog();
    }

    /**
     * 设置新增
     *
     * @param iconImage 自定义图片icon
     */
    private void settingsAdd(String iconImage) {
        // Builds the save request from the current fields. mSettingId stays null until the stored
        // settings have loaded.
        SettingAddParams params = new SettingAddParams();
        params.setGroupId(mGroupId);
        params.setMemberId(mMemberId);
        params.setSettingsId(mSettingId);
        // showIcon is 0 for the default icon and 1 for a custom one, the same mapping
        // settingsToeditSuccess reads back.
        params.setShowIcon(mIconOnOff ? 0 : 1);
        params.setIconImage(iconImage);
        params.setShopName(mShopName);

        List<SettingAddParams.ShopSettingsCommonListBean> goodsList = new ArrayList<>();
        // Beans with an empty goodsId are skipped, which drops the trailing add tile from the
        // request.
        for (ShoppingSettingBean bean : mData) {
            if (!TextUtils.isEmpty(bean.getGoodsId())) {
                SettingAddParams.ShopSettingsCommonListBean goodsBean = new SettingAddParams.ShopSettingsCommonListBean();
                goodsBean.setCommonId(bean.getGoodsId());
                goodsBean.setGoodsImage(bean.getImageUrl());
                // Market goods are sent as "2" and others as "1". On load, a value of 2 is read
                // back as market.
                goodsBean.setShopMarket(bean.isMarket() ? "2" : "1");

                goodsList.add(goodsBean);
            }
        }
        params.setShopSettingsCommonList(goodsList);

        showLoadingDialog();
        // serializeNulls keeps null fields such as a missing settingsId in the JSON instead of
        // omitting them.
        Gson gson = new Gson().newBuilder().serializeNulls().create();
        String info = gson.toJson(params);
        getPresenter().settingsAdd(mContext, info);
    }

    /**
     * 设置新增成功
     *
     * @param bean
     */
    @Override
    public void settingsAddSuccess(SettingsAddBean bean) {
        if (null == bean) return;

        // The screen closes only when the response carries a settings id. Otherwise it stays open
        // for another try.
        if (!TextUtils.isEmpty(bean.getSettingsId())) {
            ToastUtil.show("保存成功");
            finish();
        }
    }

    /**
     * 设置新增失败
     */
    @Override
    public void settingsAddFail() {
        closeLoadingDialog();
    }

    @Override
    public void settingsAddEnd() {
        closeLoadingDialog();
    }

    /**
     * 获取设置信息
     */
    private void settingsToedit() {
        // The lookup is keyed only by the group id taken from the launch intent.
        Map<String, String> map = new HashMap<>();
        map.put("groupId", mGroupId);

        showLoadingDialog();
        Gson gson = new Gson().newBuilder().serializeNulls().create();
        String info = gson.toJson(map);
        getPresenter().settingsToedit(mContext, info);
    }

    /**
     * 获取设置信息成功
     *
     * @param bean
     */
    @Override
    public void settingsToeditSuccess(SettingsToeditBean bean) {
        if (null == bean) return;

        //店铺名称
        mShopName = bean.getShopName();
        // Setting the text also fires the TextWatcher, which re-runs showSubmitButton. The cursor
        // is then moved to the end.
        mViewBinding.etShop.setText(mShopName);
        mViewBinding.etShop.setSelection(mShopName.length());

        //使用默认头像
        mIconOnOff = bean.getShowIcon() == 0;
        // Applies the loaded showIcon (0 = default) to the views before the icon image is loaded.
        setIconOnOff();

        //设置headIcon
        mImageUrl = bean.getIconImage();
        // The stored URL is kept in mImageUrl so that a save without a new pick can reuse it.
        BindingUtils.loadImage(mContext, mViewBinding.ivOwn, mImageUrl);

        //商品
        mData.clear();
        // Rebuilds mData from the stored goods, skipping entries with an empty commonId.
        for (SettingsToeditBean.ShopSettingsCommonListBean listBean : bean.getShopSettingsCommonList()) {
            if (!TextUtils.isEmpty(listBean.getCommonId())) {
                ShoppingSettingBean itemBean = new ShoppingSettingBean();
                itemBean.setGoodsId(listBean.getCommonId());
                itemBean.setImageUrl(listBean.getGoodsImage());
                itemBean.setMarket(listBean.getShopMarket() == 2);

                mData.add(itemBean);
            }
        }
        // Re-appends the add tile so it stays the last element.
        mData.add(new ShoppingSettingBean());

        mAdapter.notifyDataSetChanged();

        // A later save sends this id along with the other settings.
        mSettingId = bean.getSettingsId();

        // Re-checks the button now that the name, icon mode and goods are loaded.
        showSubmitButton();
    }

    /**
     * 获取设置信息失败
     */
    @Override
    public void settingsToeditFail() {
        closeLoadingDialog();
    }

    @Override
    public void settingsToeditEnd() {
        closeLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_setting;
    }
}
