/*
 * Publishes a goods item or a link, plus optional user text, as a post to a circle. The "shareUrl"
 * extra holds JSON that initView parses into a ShareBean to show its image and title. The "type"
 * extra picks which fields of that bean are copied into a ShareToCircleReleaseBean. weiBoPublish
 * serialises that bean with fastjson and sends it through the presenter along with an action name
 * and the user id. The presenter's result callbacks either close the loading dialog or show a
 * toast and close the screen.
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
import com.fennorex.quanclubs.databinding.ActivityShareCircleCommodityReleaseBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ShareCircleCommodityContract;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.presenter.ShareCircleCommodityPresenter;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @description: 分享至圈子发布
 */
public class ShareCircleCommodityReleaseActivity extends MvpActivity<ActivityShareCircleCommodityReleaseBinding, ShareCircleCommodityContract.Presenter> implements ShareCircleCommodityContract.View {

    private ShareBean shareBean;
    /**
     * -1 means no type extra was passed; weiBoPublish refuses to send in that case.
     */
    private int type = -1;

    @Override
    protected void initView() {
        String shareUrl = getIntent().getStringExtra("shareUrl");
        type = getIntent().getIntExtra("type", -1);
        if (!TextUtils.isEmpty(shareUrl)) {
            // Despite its key, the "shareUrl" extra is parsed as a JSON object rather than used as
            // a URL.
            shareBean = GsonUtil.buildGson().fromJson(shareUrl, ShareBean.class);
            if (shareBean != null) {
                BindingUtils.loadImage(mContext, mViewBinding.ivImage, shareBean.getImageUrl());
                mViewBinding.tvTitle.setText(shareBean.getTitle());
            }
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvShareCircleRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                weiBoPublish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_circle_commodity_release;
    }

    @NonNull
    @Override
    public ShareCircleCommodityContract.Presenter createPresenter() {
        return new ShareCircleCommodityPresenter();
    }

    public static void launcher(Context context, String shareUrl, int type) {
        Intent intent = new Intent(context, ShareCircleCommodityReleaseActivity.class);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void weiBoPublish() {
        // Nothing is sent unless both the type and the parsed bean are present.
        if (type == -1 || shareBean == null) return;
        String text = mViewBinding.etContent.getText().toString();
        ShareToCircleReleaseBean bean = new ShareToCircleReleaseBean();
        try {
            if (!TextUtils.isEmpty(text)) {
                // Only non-empty text is URL-encoded as UTF-8. If encoding throws, the raw text is
                // kept.
                text = URLEncoder.encode(text, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        bean.setText(TextUtils.isEmpty(text) ? "" : text);
        // Type 1 shares a goods item, anything else shares a link
        if (type == 1) {
            bean.setGoodsImage(shareBean.getImageUrl());
            bean.setGoodsId(shareBean.getGoodsId());
            // The regex matches one literal backslash, so each backslash in the title becomes a
            // space, for example "a\b" becomes "a b".
            bean.setGoodsTitle(shareBean.getTitle().replaceAll("\\\\", " "));
        } else {
            bean.setLinkTitle(shareBean.getTitle());
            bean.setLinkIcon(shareBean.getImageUrl());
            bean.setLink(shareBean.getLinkUrl());
            bean.setLinkDesc(shareBean.getDes());
        }
        showLoadingDialog();
        // "WeiBo_Publish" is passed as the action name next to the user id and the JSON of the
        // filled bean.
        getPresenter().weiBoPublish(mContext, "WeiBo_Publish", String.valueOf(SpUtil.getUserId()), JSONObject.toJSONString(bean));
    }

    @Override
    public void weiBoPublishSuccess() {
        // On success it shows a toast and finishes the screen.
        ToastUtil.show(R.string.release_success);
        finish();
    }

    @Override
    public void weiBoPublishFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPublishEnd() {
        closeLoadingDialog();
    }
}
