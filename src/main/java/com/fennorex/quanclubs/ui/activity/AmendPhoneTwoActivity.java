/*
 * Collects the new phone number between the old-number check and the code check, and makes no
 * presenter or network call of its own. Each edit copies the field into mUserPhone. The next
 * button gets the active style, and is allowed to continue, only when that text is exactly 11
 * characters. It then passes the number to AmendPhoneThreeActivity.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityAmendPhoneTwoBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

/**
 * 输入新的手机页面
 */
public class AmendPhoneTwoActivity extends BaseActivity<ActivityAmendPhoneTwoBinding> {

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AmendPhoneTwoActivity.class));
    }

    /**
     * Current field text, or null before the first edit.
     */
    private String mUserPhone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_phone_two;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUserPhone = mViewBinding.etNewPhone.getText().toString();
                showNextButton();
            }
        });

        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Length is the only check made. This screen is not finished, so going back from
                // the confirmation step returns here.
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11) {
                    AmendPhoneThreeActivity.launcher(mContext,mUserPhone);
                }
            }
        });
    }

    private void showNextButton() {
        // Uses the same 11-character rule as the click handler, so the styling matches whether a
        // tap will go through.
        if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11) {
            mViewBinding.tvNext.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvNext.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

}
