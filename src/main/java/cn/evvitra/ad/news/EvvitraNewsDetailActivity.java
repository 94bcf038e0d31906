/*
 * Shows a web fragment for the URL passed in the "data" extra and gives the back key to that
 * fragment first, so it can handle back itself before the activity does. If EvvitraContentManager
 * supplies a detail spot ad id, a spot ad is requested on top of the page, and its callbacks only
 * log.
 */
package cn.evvitra.ad.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cn.evvitra.ad.R;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.game.EvvitraContentManager;
import cn.evvitra.ad.moudle.spot.SpotManager;
import cn.evvitra.ad.utils.AdLogUtil;

import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;

/**
 * 新闻详情页
 */
public class EvvitraNewsDetailActivity extends FragmentActivity {
    private EvvitraWebFragment webFragment;

    /**
     * 类名
     */
    private String className = EvvitraNewsDetailActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evvitra_activity_news_details);
        // A missing extra yields null, which is passed to ADManager unchanged.
        String url = getIntent().getStringExtra("data");

        // The fragment comes from ADManager and is added into fl_evvitra_news, which must exist in
        // this layout.
        webFragment = ADManager.getInstance().getEvvitraWebFragment(url);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_evvitra_news, webFragment).commit();

        // A null or empty id skips the spot ad; the size and scaling values match the ones on the
        // news list page.
        String detailSpotAd = EvvitraContentManager.init().getDetailSpotAd();
        LinearLayout linearContent = findViewById(R.id.ll_evvitra_detail_spot);
        if (!TextUtils.isEmpty(detailSpotAd)) {
            SpotManager.initSpot()
                    .setImageAcceptedSize(600, 600)
                    .setAdScalingModel(4097)
                    .showSpot(this, detailSpotAd, new SpotViewListener() {
                        @Override
                        public void onRequestSuccess(String adId, int adSourceType, int price,
                                                     int spotInfo) {
                            AdLogUtil.log(className, "onRequestSuccess: adId:"
                                    + adId + "," + adSourceType + "," + price);
                        }

                        @Override
                        public void onRequestFailed(String adId, int errorCode, String errorMsg) {
                            AdLogUtil.log(className, "onRequestFailed: adId:" + adId + "," + errorCode + "," + errorMsg);
                        }

                        @Override
                        public void onShowSuccess(String adId) {
                            AdLogUtil.log(className, "onShowSuccess: adId:" + adId);
                        }

                        @Override
                        public void onShowFailed(String adId, int errorCode, String errorMsg) {
                            AdLogUtil.log(className, "onShowFailed: adId:" + adId + "," + errorCode + "," + errorMsg);/*展示失败*/
                        }

                        @Override
                        public void onSpotClicked(String adId) {
                            AdLogUtil.log(className, "onSpotClicked: adId:" + adId);/*广告被点击回调*/
                        }

                        @Override
                        public void onSpotClosed(String adId) {
                            AdLogUtil.log(className, "onSpotClosed: adId:" + adId);/*关闭广告回调*/
                        }

                    });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment gets the back key first. If it returns true, the key is consumed and
            // the activity stays open.
            if (webFragment != null && webFragment.onKeyDown(keyCode)) {
                return true;
            }
        }
        // Other keys, and a back key the fragment declines, get the activity's default handling.
        return super.onKeyDown(keyCode, event);
    }
}
