/*
 * Shows news categories as tabs over a ViewPager, with one NewsListFragment per title fetched from
 * the server. The media and submedia values from the launching intent are used for both the title
 * request and each fragment. Titles load in onCreate and again from the retry button, and a failed
 * request shows the no-network layout. Choosing a tab restyles it through TabStyler and switches
 * pages without animation. If EvvitraContentManager supplies a list spot ad id, a spot ad is
 * requested, and its callbacks only log.
 */
package cn.evvitra.ad.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.evvitra.ad.R;
import cn.evvitra.ad.data.network.model.EvvitraNewsTitle;
import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.data.network.util.ResponseCallback;
import cn.evvitra.ad.game.EvvitraContentManager;
import cn.evvitra.ad.moudle.spot.SpotManager;
import cn.evvitra.ad.utils.AdLogUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;

/**
 * 聚合新闻展示页面
 */
public class EvvitraNewsActivity extends FragmentActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout retryLayout;
    private LinearLayout noWifiLayout;
    private TextView  tryAgainView;
    private String media;
    private String submedia;

    /**
     * 类名
     */
    private String className = EvvitraNewsActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evvitra_activity_news);
        tabLayout = findViewById(R.id.tl_item);
        viewPager = findViewById(R.id.vp_item);
        retryLayout = findViewById(R.id.rl_discovery_retry);
        noWifiLayout = findViewById(R.id.ll_show_no_wifi_retry);
        tryAgainView = findViewById(R.id.tv_try_again);
        // Either extra can be null if the launcher did not set it, and it is passed on unchanged.
        media = getIntent().getStringExtra("media");
        submedia = getIntent().getStringExtra("submedia");
        // The pager is linked before it has an adapter; tabs appear once loadNewsTitles succeeds
        // and installs one.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TabStyler.updateTab(getApplication(), tabLayout,
                        tab, true, position);
                // false turns off the scroll animation, so the page jumps straight to the chosen
                // tab.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TabStyler.updateTab(getApplication(), tabLayout,
                        tab, false, position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tryAgainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is hidden before retrying and only becomes visible again if this
                // attempt also fails.
                noWifiLayout.setVisibility(View.GONE);
                loadNewsTitles();
            }
        });
        loadNewsTitles();
        String listSpotAd = EvvitraContentManager.init().getListSpotAd();
        LinearLayout linearContent = findViewById(R.id.ll_evvitra_list_spot);
      // A null or empty ad id skips the spot ad entirely.
      if (!TextUtils.isEmpty(listSpotAd)){
          // The image size and scaling mode are fixed values here, not read from the intent or
          // settings.
          SpotManager.initSpot()
                  .setImageAcceptedSize(600, 600)
                  .setAdScalingModel(4097)
                  .showSpot(this, listSpotAd, new SpotViewListener() {
                      @Override
                      public void onRequestSuccess(String adId, int adSourceType, int price,
                                                   int spotInfo) {
                          AdLogUtil.log(className, "onRequestSuccess: adId:"
                                  + adId+","+adSourceType+","+price);
                      }

                      @Override
                      public void onRequestFailed(String adId, int errorCode, String errorMsg) {
                          AdLogUtil.log(className, "onRequestFailed: adId:" + adId+","+errorCode+","+errorMsg);
                      }

                      @Override
                      public void onShowSuccess(String adId) {
                          AdLogUtil.log(className, "onShowSuccess: adId:" + adId);
                      }

                      @Override
                      public void onShowFailed(String adId, int errorCode, String errorMsg) {
                          AdLogUtil.log(className, "onShowFailed: adId:" + adId+","+errorCode+","+errorMsg);/*展示失败*/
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

    /**
     * 获取聚合新闻标题类型
     */
    private void loadNewsTitles() {
        AdRequestHelper.requestNewsTitles(this, media,submedia,new ResponseCallback<List<EvvitraNewsTitle>>() {
            @Override
            public void onSuccess(List<EvvitraNewsTitle> data) {
                // An empty or null list changes nothing, and the error layout stays hidden.
                if (data != null && data.size() > 0) {
                    // Setting the limit to the page count keeps every page alive once created.
                    // With 6 titles, 6 pages are kept on each side of the current one, which
                    // covers all of them.
                    viewPager.setOffscreenPageLimit(data.size());
                    // Each success installs a new adapter, so a successful retry rebuilds every
                    // fragment.
                    viewPager.setAdapter(new NewsPagerAdapter(data));
                    // Styles the tabs with index 0 passed as the initial selection.
                    TabStyler.initTabs(tabLayout, getApplication(), 0);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (noWifiLayout!=null)
                noWifiLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds every fragment up front in its constructor, one per title, in title order. Its titles
     * list must be non-empty, since fragments is only created in that case and getCount reads it.
     */
    public class NewsPagerAdapter extends FragmentPagerAdapter {
        private List<EvvitraNewsTitle> titles;
        private List<NewsListFragment> fragments;

        public NewsPagerAdapter(List<EvvitraNewsTitle> titles) {
            super(getSupportFragmentManager());
            if (titles != null && titles.size()>0){
                fragments = new ArrayList<>();
                this.titles = titles;
                int size = titles.size();
                for (int i = 0; i < size; i++) {
                    fragments.add(NewsListFragment.newInstance(titles.get(i).getTitle(),media,submedia));

                }
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem, so each tab label matches its fragment.
            return titles.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every existing page as removed when the data
            // set changes, so all pages are recreated.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
