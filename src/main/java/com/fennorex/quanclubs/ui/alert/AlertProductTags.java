/*
 * Bottom sheet that lists product commitment tags, each shown with an icon, a title and an intro
 * text. The tags arrive as a JSON array string under the "list" argument. initView parses it with
 * Gson into CommitmentListBean objects and inflates one item_alert_product_tags row per bean into
 * llFlow. onResume then pins the window to the bottom at full width and 400dp height. The sheet
 * closes on back press, on an outside tap or through the close icon.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertProductTagsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.List;

/**
 * desc: 产品标签
 */
public class AlertProductTags extends BaseDialogFragment<AlertProductTagsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.alert_product_tags;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing bundle, a missing or empty "list" value, or an empty parsed list leaves
            // llFlow as laid out. A non-String value under the key would fail this cast.
            String json = (String) arguments.get("list");
            if (!TextUtils.isEmpty(json)) {
                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> list = GsonUtil.buildGson().fromJson(json,
                        new TypeToken<List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean>>() {
                        }.getType());
                if (list != null && list.size() > 0) {
                    // Clears any existing children first so the container holds exactly one row
                    // per parsed bean; for example, a three-item array yields three rows.
                    mViewDataBinding.llFlow.removeAllViews();
                    for (GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean bean : list) {
                        // Inflated with a null parent, so the row root's own layout parameters are
                        // not applied, and llFlow supplies default ones when the row is added.
                        View rootView = LayoutInflater.from(context).inflate(R.layout.item_alert_product_tags, null);
                        ImageView ivTag = rootView.findViewById(R.id.iv_tag);
                        TextView tvTitle = rootView.findViewById(R.id.tv_title);
                        TextView tvContent = rootView.findViewById(R.id.tv_content);
                        BindingUtils.loadImage(context, ivTag, bean.getCommitmentImageUrl());
                        tvTitle.setText(bean.getCommitmentName());
                        tvContent.setText(bean.getCommitmentIntro());
                        mViewDataBinding.llFlow.addView(rootView);
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dp2px(400);
                window.setAttributes(layoutParams);
            }
        }
    }
}
