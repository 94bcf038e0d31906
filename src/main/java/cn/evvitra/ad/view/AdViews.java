package cn.evvitra.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.moudle.natives.NativeAdHelper;
import cn.evvitra.ad.utils.AdLogUtil;
import cn.evvitra.ad.view.webview.EvviTraWebViewActivity;

import com.bumptech.glide.Glide;

/**
 * 自家广告视图共用：广告图片、点击（点击上报后打开落地页）
 */
class AdViews {

    @SuppressLint("ClickableViewAccessibility")
    static ImageView image(Context context, BaseData data, Runnable onClick) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (data.getImgurl() != null) {
            Glide.with(context).load(data.getImgurl()).into(image);
        }
        NativeAdHelper helper = new NativeAdHelper();
        image.setOnTouchListener((v, event) -> {
            helper.onTouchEvent(event);
            return false;
        });
        image.setOnClickListener(v -> {
            TrackingReporter.report(helper, data.getClk_tracking());
            openLandingPage(context, data.getLdp());
            onClick.run();
        });
        return image;
    }

    static void openLandingPage(Context context, String ldp) {
        if (ldp == null || ldp.isEmpty()) {
            return;
        }
        if (ldp.startsWith("http")) {
            context.startActivity(new Intent(context, EvviTraWebViewActivity.class).putExtra("url", ldp)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            try {
                AdLogUtil.openUri(context, ldp);
            } catch (Exception e) {
                AdLogUtil.logError("AdViews", "openLandingPage: " + e.getMessage());
            }
        }
    }
}
