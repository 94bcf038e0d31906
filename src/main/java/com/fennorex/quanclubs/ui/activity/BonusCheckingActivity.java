/*
 * Shows when a bonus application was submitted. The time comes from the launching intent when one
 * is given. Otherwise it comes from a presenter request for the current user, and the success
 * callback takes the creation time of the first application entry. All three exit paths (the title
 * back button, the confirm button and the hardware back key) launch ShareBonusActivity with true.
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
import com.fennorex.quanclubs.databinding.ActivityBonusCheckingBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.BonusContract;
import com.fennorex.quanclubs.mvp.model.GetBonusInfoBean;
import com.fennorex.quanclubs.mvp.presenter.BonusPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class BonusCheckingActivity extends MvpActivity<ActivityBonusCheckingBinding, BonusContract.Presenter> implements BonusContract.View {

    public static void launcher(Context context, String time) {
        context.startActivity(new Intent(context, BonusCheckingActivity.class).putExtra("time", time));
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, BonusCheckingActivity.class));
    }

    @NonNull
    @Override
    public BonusContract.Presenter createPresenter() {
        return new BonusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_checking;
    }

    @Override
    protected void initView() {
        String time = getIntent().getStringExtra("time");

        mViewBinding.icTitle.tvTitle.setText(getString(R.string.bonus_submit_tile));

        // A missing or empty time extra triggers the request. A given time is shown without any
        // request.
        if (TextUtils.isEmpty(time)) {
            getBonusInfo();
        } else {
            refreshUi(time);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finishThis();
            }
        });

        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finishThis();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishThis only launches ShareBonusActivity. The event is then still passed to super, so
        // default back handling runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void finishThis() {
        ShareBonusActivity.launcher(mContext, true);
    }

    private void refreshUi(String time) {
        // A null or empty time sets the label to an empty string rather than null.
        mViewBinding.tvSubmitTime.setText(TextUtils.isEmpty(time) ? "" : time);
    }

    private void getBonusInfo() {
        showLoadingDialog();
        // The user id is sent as a string. The Fail or End callback closes the loading dialog.
        getPresenter().getBonusInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getBonusInfoSuccess(GetBonusInfoBean bonusBean) {
        // A missing bean, a missing list, an empty list or a null first entry each leave the label
        // unchanged. Only the first entry is read, and later ones are ignored.
        if (bonusBean == null) {
            return;
        }

        List<GetBonusInfoBean.TApplyInfoBean> tApplyInfo = bonusBean.getTApplyInfo();
        if (tApplyInfo == null) {
            return;
        }

        if (tApplyInfo.size() > 0) {
            GetBonusInfoBean.TApplyInfoBean tApplyInfoBean = tApplyInfo.get(0);
            if (tApplyInfoBean != null) {
                refreshUi(tApplyInfoBean.getWhen_created());
            }
        }
    }

    @Override
    public void getBonusInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getBonusInfoEnd() {
        closeLoadingDialog();
    }

}
