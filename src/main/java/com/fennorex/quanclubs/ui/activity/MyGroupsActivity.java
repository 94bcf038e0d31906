/*
 * Shows a screen titled with a fixed text and a back control that has no listener. It is started
 * through launcher.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityMyGroupsBinding;

/***
 ****************************************************
 * 类 描 述：我的拼团
 ****************************************************
 ***/
public class MyGroupsActivity extends BaseActivity<ActivityMyGroupsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_groups;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("我的拼团");
    }

    @Override
    protected void initListener() {

    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, MyGroupsActivity.class));
    }

}
