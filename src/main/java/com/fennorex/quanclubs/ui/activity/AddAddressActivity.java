/*
 * Screen for entering a new delivery address. The user types name, phone and detail, picks
 * province, city and county in an AlertDelivery dialog, and toggles the default flag. Save
 * validates the fields in order and hands them, with the stored user id, to AddAddressPresenter
 * while a loading dialog shows. The presenter reports back through addressAddEnd, addressAddFail
 * and addressAddSuccess; only success with a non-null bean shows a toast and closes the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAddAddressBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AddAddressCotract;
import com.fennorex.quanclubs.mvp.model.AddressAddBean;
import com.fennorex.quanclubs.mvp.model.DeliverySelectedBean;
import com.fennorex.quanclubs.mvp.presenter.AddAddressPresenter;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class AddAddressActivity extends MvpActivity<ActivityAddAddressBinding, AddAddressCotract.Presenter>
        implements AddAddressCotract.View {

    /**
     * 1 marks the new address as default and 0 does not; the default icon is drawn from this
     * value.
     */
    private int addressIsDefault = 0;//默认地址不开启
    /**
     * Region picked in the dialog; it is null until the first pick and is passed into each new
     * dialog.
     */
    private DeliverySelectedBean currentDeliverySelectedBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // The container takes focus so that none of the text fields holds the initial focus when
        // the screen opens.
        mViewBinding.rlBox.setFocusable(true);
        mViewBinding.rlBox.setFocusableInTouchMode(true);
        mViewBinding.rlBox.requestFocus();
        //标题
        mViewBinding.layoutTitle.tvTitle.setText(getString(R.string.add_addition_address));

        mViewBinding.ivDefault.setImageResource(addressIsDefault == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
    }

    @Override
    protected void initListener() {
        //退出
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择地址
        mViewBinding.tvAddress.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertDelivery(currentDeliverySelectedBean)
                        .setOnDeliveryListener(new AlertDelivery.OnDeliveryListener() {
                            @Override
                            public void onDeliveryClick(DeliverySelectedBean bean) {
                                // A null pick leaves both the previous region and the shown text
                                // unchanged; otherwise the text is the province, city and county
                                // labels joined by single spaces.
                                if (bean == null) return;
                                currentDeliverySelectedBean = bean;
                                String address = bean.getProvinceLabel() + " " + bean.getCityLabel() + " " + bean.getCountyLabel();
                                mViewBinding.tvAddress.setText(address);
                            }
                        }).show(getSupportFragmentManager(), "alertDeliveryClick");
            }
        });
        //默认设置
        mViewBinding.ivDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1 and redraws the icon to match.
                addressIsDefault = addressIsDefault == 1 ? 0 : 1;
                mViewBinding.ivDefault.setImageResource(addressIsDefault == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
            }
        });
        //保存
        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                //姓名
                String name = mViewBinding.etName.getText().toString().trim();
                // Validation stops at the first failing field and shows its toast; inputs are
                // trimmed first, so a field of only spaces counts as empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(R.string.empty_name);
                    return;
                }

                //手机号
                String phone = mViewBinding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(R.string.empty_phone);
                    return;
                }
                // Only the length is checked: any 11-character input passes, and a 10-digit
                // number, for example, shows the true_phone toast.
                if (phone.length() != 11) {
                    ToastUtil.show(R.string.true_phone);
                    return;
                }

                //地址省市区
                String addressText = mViewBinding.tvAddress.getText().toString().trim();
                // The shown code sets this text only together with currentDeliverySelectedBean, so
                // a non-empty text is what allows the bean to be read below.
                if (TextUtils.isEmpty(addressText)) {
                    ToastUtil.show(R.string.empty_address);
                    return;
                }

                //地址详情
                String location = mViewBinding.etAddressDetails.getText().toString().trim();
                if (TextUtils.isEmpty(location)) {
                    ToastUtil.show(R.string.empty_address_details);
                    return;
                }

                addressAdd(name, phone,
                        addressText,
                        currentDeliverySelectedBean.getProvinceId(),
                        currentDeliverySelectedBean.getCityId(),
                        currentDeliverySelectedBean.getCountyId(),
                        location,
                        addressIsDefault, SpUtil.getUserId());
            }
        });
    }

    private void addressAdd(String name, String phone, String addressText, int provinceId, int cityId, int countyId, String location, int addressIsDefault, int uId) {
        // The loading dialog is closed in addressAddEnd or addressAddFail, not in
        // addressAddSuccess.
        showLoadingDialog();
        getPresenter().addressAdd(mContext, name, phone, addressText, provinceId, cityId, countyId,
                location, addressIsDefault, uId);
    }

    public static void launcher(Context context) {
        // Starts the screen with no extras, so all fields begin empty.
        context.startActivity(new Intent(context, AddAddressActivity.class));
    }

    @NonNull
    @Override
    public AddAddressCotract.Presenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public void addressAddEnd() {
        closeLoadingDialog();
    }

    @Override
    public void addressAddFail() {
        closeLoadingDialog();
    }

    @Override
    public void addressAddSuccess(AddressAddBean bean) {
        // A null bean leaves the screen open without a toast.
        if (bean == null) return;
        ToastUtil.show(R.string.add_address_success);
        finish();
    }

}
