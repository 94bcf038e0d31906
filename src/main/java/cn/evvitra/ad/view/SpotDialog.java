package cn.evvitra.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.data.network.model.BaseData;

import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;

/**
 * 自家服务器的插屏广告弹窗
 */
public class SpotDialog extends Dialog {
    private FrameLayout root;
    private TextView close;

    public SpotDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    public void initView() {
        root = new FrameLayout(getContext());
        close = new TextView(getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        close.setPadding(24, 8, 24, 8);
        setContentView(root);
    }

    public void show(BaseData data, int adScalingType, SpotViewListener listener) {
        String tagId = data.getTagid();
        root.addView(AdViews.image(getContext(), data, () -> {
            if (listener != null) listener.onSpotClicked(tagId);
            dismiss();
        }));
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> dismiss());
        setOnDismissListener(d -> {
            if (listener != null) listener.onSpotClosed(tagId);
        });
        show();
        TrackingReporter.report(null, data.getImp_tracking());
        if (listener != null) {
            listener.onShowSuccess(tagId);
        }
    }
}
