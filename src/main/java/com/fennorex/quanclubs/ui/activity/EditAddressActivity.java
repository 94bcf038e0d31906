/*
 * Edits one saved address, whose id comes in through the launch intent. On start the activity asks
 * the presenter for that address and fills the form when addressToeditSuccess is called. The user
 * can pick a region in an AlertDelivery dialog and toggle the default flag. Save validates the
 * form and sends an edit request; delete asks for confirmation and then sends a remove request.
 * Each request first shows a loading dialog, which the matching End or Fail callback closes. A
 * success response whose flag is true shows a toast and closes the screen.
 * currentDeliverySelectedBean carries the region ids between loading, the picker and saving.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityEditAddressBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleSecondClickListener;
import com.fennorex.quanclubs.mvp.contract.EditAddressContract;
import com.fennorex.quanclubs.mvp.model.AddressEditBean;
import com.fennorex.quanclubs.mvp.model.AddressRemoveBean;
import com.fennorex.quanclubs.mvp.model.AddressToeditBean;
import com.fennorex.quanclubs.mvp.model.DeliverySelectedBean;
import com.fennorex.quanclubs.mvp.presenter.EditAddressPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;
import com.fennorex.quanclubs.util.ToastUtil;

/**
 * 编辑地址
 */

public class EditAddressActivity extends MvpActivity<ActivityEditAddressBinding, EditAddressContract.Presenter> implements EditAddressContract.View {

    /**
     * Read from the "addressId" extra and sent with the load, edit and remove requests; it is null
     * if the launcher passed none.
     */
    private String addressId;
    /**
     * Province, city and county ids used on save; it is first built from the loaded address and
     * replaced by any picker choice, and it is also handed to the picker as the current selection.
     */
    private DeliverySelectedBean currentDeliverySelectedBean;
    /**
     * Toggled between 0 and 1 by the icon and overwritten by the loaded address value.
     */
    private int addressIsDefault = 0;   //1-默认地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        addressId = getIntent().getStringExtra("addressId");
        // Moves the first focus onto the container so that no input field holds it when the screen
        // opens.
        mViewBinding.rlBox.setFocusable(true);
        mViewBinding.rlBox.setFocusableInTouchMode(true);
        mViewBinding.rlBox.requestFocus();
        mViewBinding.layoutTitle.tvTitle.setText(R.string.ea_edit_address);
        mViewBinding.layoutTitle.tvRight.setText(R.string.delete);
        // The form stays empty until the load response arrives in addressToeditSuccess.
        addressToedit();
    }

    private void addressToedit(){
        showLoadingDialog();
        getPresenter().addressToedit(mContext, addressId);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditAddressActivity.this.finish();
            }
        });
        // A null pick from the dialog leaves both the stored selection and the shown text
        // unchanged; otherwise the three labels are joined with single spaces, e.g. "P C D".
        mViewBinding.llAddress.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertDelivery(currentDeliverySelectedBean).setOnDeliveryListener(new AlertDelivery.OnDeliveryListener() {
                    @Override
                    public void onDeliveryClick(DeliverySelectedBean deliverySelectedBean) {
                        if(deliverySelectedBean == null){
                            return;
                        }
                        currentDeliverySelectedBean = deliverySelectedBean;
                        String areaInfo = deliverySelectedBean.getProvinceLabel() + " " + deliverySelectedBean.getCityLabel() + " " + deliverySelectedBean.getCountyLabel();
                        mViewBinding.tvAddress.setText(areaInfo);
                    }
                }).show(getSupportFragmentManager(), "alertDeliveryClick");
            }
        });
        mViewBinding.ivDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 becomes 0, and any other value becomes 1; only 1 shows the shop_on icon.
                addressIsDefault = (addressIsDefault == 1) ? 0 : 1;
                mViewBinding.ivDefault.setBackgroundResource((addressIsDefault == 1) ? R.mipmap.shop_on : R.mipmap.shop_off);
            }
        });
        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Checks run in the order name, phone, phone length, region, details; the first
                // failure shows its toast and stops the save.
                String registerName = mViewBinding.etName.getText().toString().trim();
                if(TextUtils.isEmpty(registerName)){
                    ToastUtil.show(R.string.empty_name);
                    return;
                }
                String registerPhone = mViewBinding.etPhone.getText().toString().trim();
                if(TextUtils.isEmpty(registerPhone)){
                    ToastUtil.show(R.string.empty_phone);
                    return;
                }
                // Only the character count is checked, so "1380013800" (10 characters) is rejected
                // and any 11-character entry passes.
                if(registerPhone.length() != 11){
                    ToastUtil.show(R.string.true_phone);
                    return;
                }
                // This text comes either from the server area info or from the picker labels, and
                // it is sent along with the ids.
                String registerAddress = mViewBinding.tvAddress.getText().toString().trim();
                if(TextUtils.isEmpty(registerAddress)){
                    ToastUtil.show(R.string.empty_address);
                    return;
                }
                String registerAddressDetails = mViewBinding.etAddressDetails.getText().toString().trim();
                if(TextUtils.isEmpty(registerAddressDetails)){
                    ToastUtil.show(R.string.empty_address_details);
                    return;
                }

                // The region ids are taken from currentDeliverySelectedBean, not parsed from the
                // shown region text.
                addressEdit(registerName, registerPhone, currentDeliverySelectedBean.getProvinceId(), currentDeliverySelectedBean.getCityId(), currentDeliverySelectedBean.getCountyId(), registerAddress, registerAddressDetails, addressIsDefault);
            }
        });
        mViewBinding.layoutTitle.rlRight.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The confirm dialog can be dismissed; only the positive button sends the remove
                // request, and the negative button does nothing.
                new AlertCommon().setAlertCancelable(true).setContentStr(getString(R.string.confirm_delete_address)).setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String data) {
                        addressRemove();
                    }

                    @Override
                    public void onNegative() { }
                }).show(getSupportFragmentManager(), "deleteAlert");
            }
        });
    }
    /**
     * Starts this screen for the given address id, which initView later reads back.
     */
    public static void launcher(Context context, String addressId) {
        context.startActivity(new Intent(context, EditAddressActivity.class).putExtra("addressId", addressId));
    }

    @NonNull
    @Override
    public EditAddressContract.Presenter createPresenter() {
        return new EditAddressPresenter();
    }

    /**
     * Shows the loading dialog, which addressRemoveEnd or addressRemoveFail closes.
     */
    private void addressRemove() {
        showLoadingDialog();
        getPresenter().addressRemove(mContext, addressId);
    }

    @Override
    public void addressToeditEnd() {
        closeLoadingDialog();
    }

    @Override
    public void addressToeditFail() {
        closeLoadingDialog();
    }

    @Override
    public void addressToeditSuccess(AddressToeditBean addressToeditBean) {
        // A null response or a null address leaves the form empty and the region selection unset.
        if(addressToeditBean == null){
            return;
        }

        AddressToeditBean.AddressBean addressBean = addressToeditBean.getAddress();
        if(addressBean == null){
            return;
        }

        // Only the ids are stored here, not the labels; the region text shown is the server's area
        // info.
        currentDeliverySelectedBean = new DeliverySelectedBean();
        currentDeliverySelectedBean.setProvinceId(addressBean.getAddressAreaId1());
        currentDeliverySelectedBean.setCityId(addressBean.getAddressAreaId2());
        currentDeliverySelectedBean.setCountyId(addressBean.getAddressAreaId3());

        mViewBinding.etName.setText(addressBean.getAddressRealName());
        mViewBinding.etPhone.setText(addressBean.getAddressMobile());
        mViewBinding.tvAddress.setText(addressBean.getAddressAreaInfo());
        mViewBinding.etAddressDetails.setText(addressBean.getAddress());
        addressIsDefault = addressBean.getAddressIsDefault();
        // Keeps the icon in step with the loaded flag so that the first tap toggles from the
        // correct state.
        mViewBinding.ivDefault.setBackgroundResource((addressIsDefault == 1) ? R.mipmap.shop_on : R.mipmap.shop_off);
    }

    /**
     * The parameter addressIsDefault shadows the field but receives the field's value; the
     * addressId field is added to the request.
     */
    private void addressEdit(String registerName, String registerPhone, int provinceId, int cityId, int countyId, String registerAddress, String registerAddressDetails, int addressIsDefault) {
        showLoadingDialog();
        getPresenter().addressEdit(mContext, registerName, registerPhone, provinceId, cityId, countyId, addressId, registerAddress, registerAddressDetails, addressIsDefault);
    }

    @Override
    public void addressEditEnd() {
        closeLoadingDialog();
    }

    @Override
    public void addressEditFail() {
        closeLoadingDialog();
    }

    @Override
    public void addressEditSuccess(AddressEditBean addressEditBean) {
        if(addressEditBean == null){
            return;
        }

        // A response whose flag is false closes the dialog through the End callback but shows no
        // message and keeps the screen open.
        if(addressEditBean.isFlag()){
            ToastUtil.show(R.string.modifiy_address_success);
            finish();
        }
    }

    @Override
    public void addressRemoveEnd() {
        closeLoadingDialog();
    }

    @Override
    public void addressRemoveFail() {
        closeLoadingDialog();
    }

    @Override
    public void addressRemoveSuccess(AddressRemoveBean addressRemoveBean) {
        if(addressRemoveBean == null){
            return;
        }

        // Like the edit result, the screen closes only when the flag is true.
        if(addressRemoveBean.isFlag()){
            ToastUtil.show(R.string.delete_address_success);
            finish();
        }
    }
}
