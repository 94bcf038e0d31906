/*
 * Lets the user publish a text-only post. The release button reads etContent and shows a toast
 * instead of sending when the text is empty. Otherwise the text is URL-encoded as UTF-8, wrapped
 * with an empty image list in a ShareToCircleReleaseBean and sent as JSON through the presenter's
 * weiBoPublish. The loading dialog shown before that call is closed by weiBoPublishEnd or
 * weiBoPublishFail. Success toasts, sets UrlConfig.shareRefresh and finishes the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShareCircleTextReleaseBinding;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ShareCircleTextReleaseContract;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.presenter.ShareCircleTextReleasePresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * describe : 文字发布界面
 */
public class ShareCircleTextReleaseActivity extends MvpActivity<ActivityShareCircleTextReleaseBinding, ShareCircleTextReleaseContract.Presenter> implements ShareCircleTextReleaseContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_circle_text_release;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        //取消
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.tvShareCircleRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                publishText();
            }
        });
    }

    private void publishText() {
        String content = mViewBinding.etContent.getText().toString();
        //微博正文
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.please_input_release_text);
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        ShareToCircleReleaseBean shareTextBean = new ShareToCircleReleaseBean();
        try {
            //URLEncoder转码UTF-8
            content = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If the encoding fails, content keeps the raw typed text.
            e.printStackTrace();
        }
        shareTextBean.setText(content);
        // An explicit empty list makes the serialized JSON carry an images array with no entries.
        shareTextBean.setImages(images);

        showLoadingDialog();
        // Uses the same action name and user id format as the image-and-text screen.
        getPresenter().weiBoPublish(mContext, "WeiBo_Publish", String.valueOf(SpUtil.getUserId()), JSONObject.toJSONString(shareTextBean));
    }

    @Override
    @NonNull
    public ShareCircleTextReleaseContract.Presenter createPresenter() {
        return new ShareCircleTextReleasePresenter();
    }

    @Override
    public void weiBoPublishEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPublishFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPublishSuccess() {
        ToastUtil.show(R.string.release_success);
        UrlConfig.shareRefresh = true;
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard opened for etContent whenever the screen is paused.
        ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etContent);
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, ShareCircleTextReleaseActivity.class));
    }
}
