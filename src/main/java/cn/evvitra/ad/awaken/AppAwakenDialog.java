/*
 * Builds, in code, a vertical list with one 80dp image row per awaken ad, followed by a close
 * mark. Tapping a row opens that ad's deeplink, reports the response's click tracking with adIds
 * filled in, and dismisses the dialog. Config may be null: the background is then white, the
 * padding zero and the window keeps its default gravity.
 */
package cn.evvitra.ad.awaken;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.config.AdConfigBuilder;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.utils.DensityUtil;
import cn.evvitra.ad.utils.DeviceIdUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import show.vion.cn.vlion_ad_inter.appawaken.AppAwakenViewListener;

/**
 * 唤醒广告弹窗：列出可唤醒的应用，点一条即用 deeplink 打开它并上报点击
 */
public class AppAwakenDialog extends Dialog {

    public AppAwakenDialog(Activity activity, int theme, BaseData data, AdConfigBuilder config, AppAwakenViewListener listener,
                           String adIds, int missingAppCount, List<BaseData.AppDpAdsBean> ads) {
        super(activity, theme);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // A background of 0 counts as unset and falls back to white.
        list.setBackgroundColor(config != null && config.getDialogBackground() != 0 ? config.getDialogBackground() : Color.WHITE);
        // The same margin is applied left and right; top and bottom get no padding.
        int margin = config != null ? config.getMarginLeftAndRight() : 0;
        list.setPadding(margin, 0, margin, 0);
        for (BaseData.AppDpAdsBean ad : ads) {
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            // Without an image URL the row stays an empty 80dp view, but it remains clickable.
            if (ad.getImg() != null) {
                Glide.with(activity).load(ad.getImg()).into(image);
            }
            image.setOnClickListener(v -> {
                DeviceIdUtil.openDeepLink(activity, ad.getDeeplink());
                // Click tracking comes from the whole response, not from the tapped ad, so every
                // row reports the same URLs.
                TrackingReporter.report(data.getClk_tracking(), adIds);
                dismiss();
            });
            // dip2px turns 80dp into pixels for the current screen density.
            list.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(activity, 80)));
        }
        TextView close = new TextView(activity);
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        close.setTextSize(20);
        close.setOnClickListener(v -> dismiss());
        list.addView(close);
        setContentView(list);
        // The config gravity is compared with the RelativeLayout rule constant; only
        // ALIGN_PARENT_BOTTOM moves the window to the bottom, and any other value keeps the
        // default.
        if (getWindow() != null && config != null && config.getGravity() == android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
