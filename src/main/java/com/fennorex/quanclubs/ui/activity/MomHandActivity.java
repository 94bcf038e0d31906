/*
 * Shows a screen with a title from a string resource and two entries. One entry opens a fixed web
 * page in CommonWebActivity, but only for a logged-in user. The other opens
 * PublicityCircleActivity, and the back button closes the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityMomHandBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.SpUtil;

/***
 ****************************************************
 * 类 描 述：妈妈的手
 ****************************************************
 ***/
public class MomHandActivity extends BaseActivity<ActivityMomHandBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mom_hand;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.welfare_mmds));
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        // 登录检测
        mViewBinding.rlHand.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A stored user id of -1 counts as no logged-in user. In that case the login
                // screen is started for a result and the web page does not open, so the user must
                // tap again after logging in.
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                    return;
                }
                CommonWebActivity.launcher(mContext, "http://mmds.example/about.html","妈妈的手");
            }
        });
        mViewBinding.rlWelfare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                PublicityCircleActivity.launcher(mContext);
            }
        });
    }
}
