/*
 * Second step of real-name verification: it shows when the verification was submitted and ends the
 * flow. On start it registers with AppManagerUtils and asks the presenter for the stored user's
 * real-name record, then shows the first record's when_created value. The back arrow, the confirm
 * button and the hardware back key all call finishThis. finishThis sets the stored autonym flag
 * and closes every registered activity, including step one.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAuthenticationTwoBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AuthenticationTwoContract;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.presenter.AuthenticationTwoPresenter;
import com.fennorex.quanclubs.util.AppManagerUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

/**
 * 实名认证第二步
 */
public class AuthenticationTwoActivity extends MvpActivity<ActivityAuthenticationTwoBinding, AuthenticationTwoContract.Presenter> implements AuthenticationTwoContract.View {

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AuthenticationTwoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_two;
    }

    @NonNull
    @Override
    public AuthenticationTwoContract.Presenter createPresenter() {
        return new AuthenticationTwoPresenter();
    }

    @Override
    protected void initView() {
        // Registration must happen before any exit path runs, because finishThis closes only
        // activities held by the manager.
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.bonus_submit_tile));
        //加入到activity的管理器中
        AppManagerUtils.getInstance().addActivity(this);
        getRealNameInfo();
    }

    @Override
    protected void initListener() {

        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishThis();
            }
        });

        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishThis();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * Mark the user as authenticated and close all Activities held by AppManagerUtils
     * */
    private void finishThis() {
        // The flag is stored as 1 on every exit, whether or not the submission time loaded.
        SpUtil.setAutonym(1);
        AppManagerUtils.getInstance().finishAllActivity();
    }

    /**
     * 获取提认证时间
     */
    private void getRealNameInfo() {
        // A stored id of -1 means no request and no loading dialog, so the time view keeps its
        // layout default.
        if (SpUtil.getUserId() == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().getRealNameInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getRealNameInfoSuccess(List<GetRealNameInfoBean> data) {
        // Only the first record is used; an empty list, a null first entry or a blank timestamp
        // leaves the text unchanged, and the timestamp is shown exactly as received.
        if (data == null || data.size() <= 0) {
            return;
        }
        GetRealNameInfoBean bean = data.get(0);
        if (bean == null) {
            return;
        }
        String whenCreated = bean.getWhen_created();
        if (TextUtils.isEmpty(whenCreated)) {
            return;
        }
        mViewBinding.tvSubmitTime.setText(whenCreated);

    }

    @Override
    public void getRealNameInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getRealNameInfoEnd() {
        closeLoadingDialog();
    }
}
