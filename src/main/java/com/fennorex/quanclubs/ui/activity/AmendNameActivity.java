/*
 * Lets the user edit their nickname and save it through the presenter. A text watcher copies the
 * field into mUserName after every edit and recolours the save button. The save click checks the
 * same length range of 1 to 10 characters before sending the change under the key "sNickname".
 * After a successful save, a dialog with the success prompt leads on to the personal info screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAmendNameBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AmendNameContract;
import com.fennorex.quanclubs.mvp.presenter.AmendNamePresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.SpUtil;

public class AmendNameActivity extends MvpActivity<ActivityAmendNameBinding, AmendNameContract.Presenter> implements AmendNameContract.View {

    /**
     * Latest contents of the name field, refreshed on every edit; it stays null until the first
     * edit.
     */
    private String mUserName;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AmendNameActivity.class));
    }

    @NonNull
    @Override
    public AmendNameContract.Presenter createPresenter() {
        return new AmendNamePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_name;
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

        // Only afterTextChanged does any work, so every edit, including clearing through ivDelete,
        // refreshes mUserName and the button style.
        mViewBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUserName = mViewBinding.etUserName.getText().toString();
                showSaveButton();
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Setting the text to an empty string fires the watcher, which also switches the
                // save button back to its transparent style.
                mViewBinding.etUserName.setText("");
            }
        });


        mViewBinding.tvSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Names that are empty or longer than 10 characters are dropped silently. An
                // 11-character name, for example, gives no feedback beyond the button's
                // transparent background.
                if (TextUtils.isEmpty(mUserName) || mUserName.length() < 1 || mUserName.length() > 10)
                    return;
                reSetPersonInfo("sNickname", mUserName, getString(R.string.amend_name_success));
            }
        });
    }


    private void showSaveButton() {
        // Only the background changes and the button stays clickable; the length range here, more
        // than 0 and under 11, matches the check in the click handler.
        if (TextUtils.isEmpty(mUserName) || mUserName.length() <= 0 || mUserName.length() >= 11) {
            mViewBinding.tvSave.setBackgroundResource(R.drawable.shape_login_transparency);
        } else {
            mViewBinding.tvSave.setBackgroundResource(R.drawable.shape_login);
        }
    }

    /**
     * Shows the loading dialog before the request; reSetPersonInfoFail and reSetPersonInfoEnd
     * close it. The user id is sent as a string, so the sentinel -1 would be sent as "-1".
     */
    private void reSetPersonInfo(String types, String values, String savePrompt) {
        showLoadingDialog();
        getPresenter().reSetPersonInfo(mContext, String.valueOf(SpUtil.getUserId()), types, values, savePrompt);
    }

    @Override
    public void reSetPersonInfoSuccess(String savePrompt) {
        // Shows the dialog only for a non-empty prompt. It cannot be cancelled, so the user must
        // press the positive button, which opens the personal info screen with true.
        if (!TextUtils.isEmpty(savePrompt))
            new AlertCommon()
                    .setType(AlertCommon.TYPE.SURE)
                    .setAlertCancelable(false)
                    .setContentStr(savePrompt)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String loginOut) {
                            PersonalInfoActivity.launcher(mContext, true);
                        }

                        @Override
                        public void onNegative() {

                        }
                    }).show(getSupportFragmentManager(), "personalHint");
    }

    @Override
    public void reSetPersonInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void reSetPersonInfoEnd() {
        closeLoadingDialog();
    }
}
