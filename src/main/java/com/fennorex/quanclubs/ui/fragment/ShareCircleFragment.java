/*
 * Runs a social feed screen: a paged list of posts, with a header that holds the current user's
 * avatar, an unread share-message strip read from the local database, a looping banner of the
 * previous day's praised and commented posts, and an optional ad banner. initView builds the
 * adapters once and starts the banner and first-page requests. onResume re-registers the share
 * broadcast receiver, refreshes the unread strip, reloads page 1 when UrlConfig.shareRefresh is
 * set, and asks whether an ad should be shown. Presenter results arrive as End/Fail/Success
 * callbacks; the Success ones map server beans into list or banner beans and fill in names and
 * avatars from local IM user rows. Rows with no known profile go to getPlayerInfo, whose result is
 * saved to the database and patched back into the list.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShareCircleListAdapter;
import com.fennorex.quanclubs.adapter.ShareCirclePagerAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.config.TTAdManagerHolder;
import com.fennorex.quanclubs.databinding.FragmentShareCircleBinding;
import com.fennorex.quanclubs.databinding.HeaderShareCircleBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.greendao.model.ShareMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.AudioVideoPlayerActivity;
import com.fennorex.quanclubs.im.activity.CommonVoiceActivity;
import com.fennorex.quanclubs.im.activity.FileReaderViewActivity;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.ShareCircleContract;
import com.fennorex.quanclubs.mvp.model.BannerSelectOnOffBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.ShareCircleBannerBean;
import com.fennorex.quanclubs.mvp.model.ShareCircleListBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetYesterdayBean;
import com.fennorex.quanclubs.mvp.presenter.ShareCirclePresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.PersonalShareCircleActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleDetailActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleImageTextReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleTextReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleVideoReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ViewVideoActivity;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.ui.widget.banner.WeakHandler;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.ExtractVideoInfoUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.VideoUtil;
import com.fennorex.videorecord.util.FileUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the ShareCircleContract.View for the presenter built by createPresenter. The praise
 * and paging callbacks depend on state that the click handlers record before each request, chiefly
 * praisePosition and pageNum.
 */
public class ShareCircleFragment extends MvpFragment<FragmentShareCircleBinding, ShareCircleContract.Presenter> implements ShareCircleContract.View {

    /**
     * Binding of the list header inflated in initView; it is null until then, which is why the ad
     * loaders check it before touching header views.
     */
    private HeaderShareCircleBinding mHeadBinding;
    /**
     * Backing list of the feed adapter; the positions passed to the adapter's click callbacks
     * index this list directly, and each loaded page is merged into it through setLoadMore.
     */
    private List<ShareCircleListBean> shareCircleList = new ArrayList<>();
    private ShareCircleListAdapter mAdapter;
    /**
     * Row whose praise request is in flight; -1 means no praise click has happened yet, and both
     * praise success callbacks ignore that value.
     */
    private int praisePosition = -1;
    /**
     * One-based page index sent as pageNum; load-more raises it before the request, a failed
     * load-more lowers it again, and refresh paths reset it to 1.
     */
    private int pageNum = 1;
    private final int pageSize = 10;//每页显示多少条数据
    /**
     * Countdown subscription shared by both ad loaders; each loader disposes the previous one
     * before starting a new one, so only one countdown can close the ad.
     */
    protected Disposable mDisposable;//广告

    public static ShareCircleFragment newInstance() {
        return new ShareCircleFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_share_circle;
    }

    /**
     * Created on the first registerReceiver call and kept afterwards, so each onResume registers
     * the same instance that the matching onPause removed.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;

    /**
     * Updates the unread share strip while the screen is visible; it only receives broadcasts
     * between onResume and onPause.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in registerReceiver holds only this action, so the check matches
            // every broadcast delivered through it.
            if (intent.getAction().equals(ImConstant.ACTION_MESSAGE_SHARE)) {//未读消息分享
                getShareMessage();
            }
        }
    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays off until weiBoGetInfoEnd turns it on, so the user cannot refresh
        // before the first page has been answered. Paging runs through the adapter's load-more
        // listener rather than the refresh layout, which is why load-more is disabled here.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);

        // The same lazy DbController.getInstance lookup is repeated in several methods, so any of
        // them can run first.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        // The adapter, the header, the header binding and every listener below are created only on
        // the first initView; later calls skip this whole block and reuse them.
        if (mAdapter == null) {
            mViewBinding.rvShareCircle.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ShareCircleListAdapter(R.layout.item_share_circle_list, shareCircleList);
            // The header is inflated without a parent and handed to the adapter as its header
            // view, while mHeadBinding keeps its binding for every later header update.
            View header = LayoutInflater.from(mContext).inflate(R.layout.header_share_circle, null);
            mHeadBinding = DataBindingUtil.bind(header);
            mAdapter.addHeaderView(header);
            mAdapter.bindToRecyclerView(mViewBinding.rvShareCircle);
            setRecyclerEmptyView(mViewBinding.rvShareCircle, mAdapter, getString(R.string.no_data));

            mAdapter.setListener(new ShareCircleListAdapter.OnShareCircleListener() {
                @Override
                public void viewImage(int position, int index) {
                    // A click can report a position past the current list, for example after a
                    // refresh shortened it; such clicks are ignored.
                    if (position >= shareCircleList.size()) return;
                    List<String> list = new ArrayList<>();
                    ShareCircleListBean bean = shareCircleList.get(position);
                    // Builds the preview list with the GIF first and the images after it, so index
                    // counts across both. Example: with a GIF and three images, index 0 previews
                    // the GIF and index 3 previews the third image.
                    if (bean != null && !TextUtils.isEmpty(bean.getsContent())) {
                        // The content is parsed as JSON as the release screens write it.
                        String content = bean.getsContent();
                        ShareToCircleReleaseBean shareBean = GsonUtil.buildGson().fromJson(content, ShareToCircleReleaseBean.class);
                        if (shareBean != null) {
                            if (!TextUtils.isEmpty(shareBean.getGifUrl())) list.add(shareBean.getGifUrl());
                            List<String> images = shareBean.getImages();
                            if (images != null && images.size() > 0) list.addAll(images);
                        }
                    }
                    // Nothing is previewed when the post carries no pictures or when the tapped
                    // index falls outside the combined list.
                    if (list.size() == 0) return;
                    if (index >= list.size()) return;
                    PictureSelectUtil.imagePreview(mActivity, list, index);
                }

                @Override
                public void viewMarket(String id) {
                    MarketWebActivity.launcher(mContext, id, 1);
                }

                @Override
                public void viewCommodity(String id) {
                    // Commodity links without an id are ignored; market links are opened whatever
                    // id they carry.
                    if (TextUtils.isEmpty(id)) return;
                    ProductDetailsActivity.launcher(mContext, id);
                }

                @Override
                public void openVideo(String filePath, String poster) {
                    if (TextUtils.isEmpty(filePath)) return;
                    ViewVideoActivity.launcher(mContext, filePath, poster);
                }

                @Override
                public void openAudio(String filePath) {
                    CommonVoiceActivity.launcher(mContext, filePath);
                }

                @Override
                public void openFile(String displayName, String filePath) {
                    // Files are cached under the app's file folder; downloadOrOpenFile opens a
                    // cached copy or downloads it first.
                    downloadOrOpenFile(displayName, filePath);
                }
            });

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same staleness guard as viewImage; a row click opens the detail screen with
                    // the flag false, while the comment button below passes true.
                    if (position >= shareCircleList.size()) return;
                    ShareCircleListBean bean = shareCircleList.get(position);
                    if (bean == null) return;
                    ShareCircleDetailActivity.launcher(mContext, bean.getnID(), false);
                }
            });

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= shareCircleList.size()) return;
                    ShareCircleListBean bean = shareCircleList.get(position);
                    if (bean == null) return;
                    switch (view.getId()) {
                        case R.id.raiv_headpic://头像
                            ViewPersonalActivity.launcher(mContext, String.valueOf(bean.getnUid()));
                            break;
                        case R.id.rl_praise://点赞
                            // Recorded before the request because the success callbacks receive no
                            // position; a second praise tap before the reply overwrites it, and
                            // the reply then updates the newer row.
                            praisePosition = position;
                            // bPraise 1 means the current user has already praised the post, as
                            // the success callbacks set 1 after praising and 0 after removing the
                            // praise, so one button toggles between the two requests.
                            if (bean.getbPraise() == 1) {
                                weiBoPraiseDelete(bean.getnID());
                            } else {
                                weiBoPraise(bean.getnID());
                            }
                            break;
                        case R.id.rl_comment://评论
                            ShareCircleDetailActivity.launcher(mContext, bean.getnID(), true);
                            break;

                        default:
                            break;
                    }
                }
            });

            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // pageNum moves forward before the request; a failed page steps it back. The
                    // refresh and onResume paths reset it to 1.
                    pageNum++;
                    // true skips the loading dialog because the adapter shows its own load-more
                    // footer.
                    weiBoGetInfo(true);
                }
            }, mViewBinding.rvShareCircle);
        }


        // Built once over bannerList; weiBoGetYesterdaySuccess later rewrites that same list in
        // place, so this adapter always sees the current data.
        if (shareCirclePagerAdapter == null) {
            shareCirclePagerAdapter = new ShareCirclePagerAdapter(bannerList, mContext);
            mHeadBinding.bvpShareCircle.setAdapter(shareCirclePagerAdapter);
            mHeadBinding.bvpShareCircle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Shared with the auto-play task, which advances from the page recorded here.
                    currentItem = position;
                    //设置下面的小点
                    int i;
                    // Pager pages are padded: page 0 copies the last real item, pages 1 to
                    // bannerCount are the real items, and page bannerCount+1 copies the first.
                    // Example with bannerCount 3: page 0 lights dot 2, page 4 lights dot 0, and
                    // page 2 lights dot 1.
                    if (position == 0) {
                        i = bannerCount - 1;
                    } else if (position > bannerCount) {
                        i = 0;
                    } else {
                        i = currentItem - 1;
                    }
                    setIndicator(i);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state) {
                        // When the scroll settles on a padding page, the pager jumps without
                        // animation to the real page with the same content. Example: with
                        // bannerList size 5, page 0 becomes page 3 and page 4 becomes page 1, so
                        // swiping can go on forever. The size check also skips empty lists.
                        case ViewPager.SCROLL_STATE_IDLE:
                            //界面停止滚动，就需要考虑当前的页面索引
                            if (bannerList.size() > 1) {
                                if (currentItem == 0) {
                                    mHeadBinding.bvpShareCircle.setCurrentItem(bannerList.size() - 2, false);
                                } else if (currentItem == bannerList.size() - 1) {
                                    mHeadBinding.bvpShareCircle.setCurrentItem(1, false);
                                }
                            }
                            break;
                    }
                }
            });
            // A banner tap opens the same detail screen as a row tap, passing the post id with the
            // flag false.
            shareCirclePagerAdapter.setOnPageAdapterListener(new ShareCirclePagerAdapter.OnPageAdapterListener() {
                @Override
                public void onClick(ShareCircleBannerBean bean) {
                    ShareCircleListBean shareBean = new ShareCircleListBean();
                    shareBean.setnUid(bean.getNUid());
                    shareBean.setCreate_time(bean.getCreate_time());
                    shareBean.setnPraise(bean.getNPraise());
                    shareBean.setnID(bean.getNID());
                    shareBean.setnComment(bean.getNComment());
                    shareBean.setsContent(bean.getSContent());
                    shareBean.setbPraise(bean.getbPraise());
                    ShareCircleDetailActivity.launcher(mContext, shareBean.getnID(), false);
                }
            });
        }
        // Refreshed on every initView from the values stored in SpUtil, with the default head
        // image used while loading and on error.
        mHeadBinding.tvNickname.setText(SpUtil.getNickName());
        BindingUtils.loadImage(mContext, mHeadBinding.raivHeadpic, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);


        // Both requests go out together and each opens the loading dialog; the dialog is closed
        // again in each request's End and Fail callbacks.
        weiBoGetYesterday();


        // A fresh view always starts from page 1 and shows the loading dialog, because the flag is
        // false.
        pageNum = 1;
        weiBoGetInfo(false);

        // weiBoGetYesterdaySuccess also calls startAutoPlay once the banner data arrives; the
        // isAutoStart flag stops the two calls from posting the task twice.
        if (bannerList.size() > 1) {
            startAutoPlay();
        }
    }

    /**
     * Obtained lazily through DbController.getInstance; every method that reads or writes share
     * messages or IM user rows goes through it.
     */
    private DbController dbController;

    /**
     * 加载展示的banner
     */
    private void setZjBanner() {
        // Stops here if the header is not yet bound, because the ad listener writes to header
        // views. Once the ad loads, its container replaces the banner indicator; a close restores
        // the indicator through closeAdvertising, and errors are only logged.
        if (mHeadBinding == null) return;

        ZjNativeExpressAd ad = new ZjNativeExpressAd(mActivity, "YOUR_ZJ_AD_ID", new ZjNativeExpressAdListener() {
            @Override
            public void onZjAdClicked() {
            }

            @Override
            public void onZjAdClosed() {
                closeAdvertising();
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                LogUtils.d("-----", error.getErrorMsg());
            }

            @Override
            public void onZjAdLoaded() {
                mHeadBinding.flZjAdv.setVisibility(View.VISIBLE);
                mHeadBinding.rlShareCircleIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onZjAdShow() {
            }
        }, mHeadBinding.flZjAdv);
        ad.setSize(new ZjSize(300, 0));
        ad.loadAd();

        // The stored advertising open time works both as a timestamp and as a marker: 0 means the
        // ad was never shown, so the display lasts 10 s, and 1 is written once the ad has been
        // closed. Otherwise the value is a millisecond timestamp, and the display lasts the whole
        // seconds since then. Example: a stamp from 4500 ms ago gives 4.
        long closeTime = SpUtil.getAdvertisingOpenTime() == 0 ? 10 : (System.currentTimeMillis() - SpUtil.getAdvertisingOpenTime()) / 1000; //默认展示10s
        // Overwrites the stored value with now, so the next load measures its time from this
        // showing.
        SpUtil.setAdvertisingOpenTime(System.currentTimeMillis());
        // Integer division gives 0 when less than a second has passed (for example 600 ms), and
        // the else branch then closes the ad at once.
        if (closeTime > 0) {
            if (mDisposable != null) mDisposable.dispose();
            // intervalRange emits closeTime ticks one second apart, the first one straight away,
            // and completes after the last tick. The onNext body is empty, so only the completion,
            // which hides the ad, has any effect.
            mDisposable = Flowable.intervalRange(0, closeTime, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            //倒计时
                        }
                    }).doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            //广告隐藏
                            if (SpUtil.getAdvertisingOpenTime() != 1) {
                                // Closes the ad only if no other path has already written the
                                // closed marker 1, then writes it so later checks see the ad as
                                // closed.
                                closeAdvertising();
                                SpUtil.setAdvertisingOpenTime(1);
                            }
                        }
                    })
                    .subscribe();
        } else {
            // Same close-once rule as the countdown completion, used when no countdown is needed.
            if (SpUtil.getAdvertisingOpenTime() != 1) {
                closeAdvertising();
                SpUtil.setAdvertisingOpenTime(1);
            }
        }
    }

    /**
     * Requests an ad banner from the SDK loader obtained through TTAdManagerHolder and shows it in
     * the header in place of the banner indicator. The ad stays for a computed number of seconds,
     * until the user dislikes it, or until the fragment is destroyed.
     */
    private void setAdvertising() {
        if (mHeadBinding == null) return;
        // Skips loading when the stored value is non-zero and more than 8000 ms old. Example: 0
        // loads, and a stamp from 3 s ago loads, but the closed marker 1 lies far more than 8000
        // ms in the past, so a closed ad is not loaded again while the value stays 1.
        if ((System.currentTimeMillis() - SpUtil.getAdvertisingOpenTime() > 8000) && SpUtil.getAdvertisingOpenTime() != 0) return;
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 260)
                .build();
        //请求广告
        TTAdManagerHolder.get().createAdNative(mContext).loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            // Load errors are dropped silently, which leaves the header showing the banner
            // indicator.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                if (ad == null) return;
                //获取广告view
                View bannerView = ad.getBannerView();
                // Both the ad object and its view must exist before the header container is shown.
                if (bannerView == null) return;
                mHeadBinding.flAdvertising.setVisibility(View.VISIBLE);
                mHeadBinding.rlShareCircleIndicator.setVisibility(View.GONE);
                // Only 0 or a stamp younger than about 8 s gets past the early return, so this
                // gives 10 for a first showing, or otherwise the seconds since the stamp plus the
                // load time. Example: a stamp 3 s old with a 1 s load gives 4.
                long closeTime = SpUtil.getAdvertisingOpenTime() == 0 ? 10 : (System.currentTimeMillis() - SpUtil.getAdvertisingOpenTime()) / 1000; //默认展示10s
                SpUtil.setAdvertisingOpenTime(System.currentTimeMillis());
                //设置轮询策略
                ad.setSlideIntervalTime(30 * 1000);
                // Clears any banner view left from an earlier load, so the container holds only
                // the newest one.
                if (mHeadBinding.flAdvertising.getChildCount() > 0) {
                    mHeadBinding.flAdvertising.removeAllViews();
                }
                mHeadBinding.flAdvertising.addView(bannerView);
                //设置广告互动监听回调
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        //用户选择不喜欢原因后，移除广告展示
                        closeAdvertising();
                        // A dislike writes the closed marker, so a running countdown and later
                        // setAdvertising calls see the ad as closed.
                        SpUtil.setAdvertisingOpenTime(1);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }

                    @Override
                    public void onShow() {

                    }
                });

                // Same countdown as in setZjBanner, disposing any earlier countdown held in
                // mDisposable before it starts.
                if (closeTime > 0) {
                    if (mDisposable != null) mDisposable.dispose();
                    mDisposable = Flowable.intervalRange(0, closeTime, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    //倒计时
                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    //广告隐藏
                                    if (SpUtil.getAdvertisingOpenTime() != 1) {
                                        // Hides the ad at the end of the countdown only if it has
                                        // not already been closed, then writes the marker 1.
                                        closeAdvertising();
                                        SpUtil.setAdvertisingOpenTime(1);
                                    }
                                }
                            })
                            .subscribe();
                } else {
                    if (SpUtil.getAdvertisingOpenTime() != 1) {
                        closeAdvertising();
                        SpUtil.setAdvertisingOpenTime(1);
                    }
                }
            }
        });
    }

    /**
     * Hides both ad containers and brings back the banner indicator. It expects mHeadBinding to be
     * bound and is reached from the ad close callbacks, the countdowns, a dislike and onDestroy.
     */
    private void closeAdvertising() {
        if (mHeadBinding.flAdvertising.getChildCount() > 0) {
            mHeadBinding.flAdvertising.removeAllViews();
        }
        mHeadBinding.flAdvertising.setVisibility(View.GONE);
        mHeadBinding.flZjAdv.setVisibility(View.GONE);
        mHeadBinding.rlShareCircleIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The back button finishes the whole host activity, not just this fragment.
                mActivity.finish();
            }
        });

        mViewBinding.rlShareCircleRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A tap offers the camera or the gallery, and a long press below opens the
                // text-only release screen.
                selectPicture();
            }
        });

        mViewBinding.rlShareCircleRelease.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareCircleTextReleaseActivity.launcher(mContext);
                return true;
            }
        });

        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh indicator after a 1000 ms delay whatever the request returns,
                // then reloads page 1 without the loading dialog.
                refreshLayout.finishRefresh(1000);
                pageNum = 1;
                weiBoGetInfo(true);
            }
        });

        mHeadBinding.raivHeadpic.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping the header avatar opens the current user's own circle page.
                PersonalShareCircleActivity.launcher(mContext, String.valueOf(SpUtil.getUserId()));

            }
        });


        mViewBinding.rvShareCircle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll offset is measured against the title background's own measured
                // height. If that height is 0, the first branch matches every offset and the title
                // stays fully opaque.
                int imageHeight = mViewBinding.llTitleBg.getMeasuredHeight();
                if (recyclerView.computeVerticalScrollOffset() >= imageHeight) {
                    //滑动距离超过头部高度
                    mViewBinding.llTitleBg.setAlpha(1f);
                } else if (recyclerView.computeVerticalScrollOffset() > 0) {
                    //根据开始滑动位置计算占头部高度的比例
                    float percent = (float) recyclerView.computeVerticalScrollOffset() / imageHeight;
                    // Fades the title in step with the scroll. Example: a height of 200 px with an
                    // offset of 50 px gives alpha 0.25, and offsets of 200 px or more give 1.
                    mViewBinding.llTitleBg.setAlpha(percent * 1.0f);
                } else {
                    //在顶部
                    mViewBinding.llTitleBg.setAlpha(0f);
                }
            }
        });

        mHeadBinding.llShareMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the first message the database returns and deletes it before launching;
                // the strip count is refreshed by getShareMessage on the next onResume.
                List<ShareMessageBean> shareList = dbController.getShareMessageAll(SpUtil.getUserId()); //获取所有分享消息
                if (shareList != null && shareList.size() > 0) {
                    ShareMessageBean bean = shareList.get(0);
                    deleteShareMessage(bean.getMomentID());
                    ShareCircleDetailActivity.launcher(mContext, bean.getMomentID(), false);
                }
            }
        });
    }

    /**
     * 删除一条分享消息
     * @param momentID
     */
    private void deleteShareMessage(int momentID) {
        // Removes one stored share message, keyed by the current user id and the moment id.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        dbController.deleteShareMessage(SpUtil.getUserId(), momentID);
    }

    /**
     * 选择拍照、或相册中梓选择
     */
    private void selectPicture() {
        // A bottom sheet in which the negative callback starts the camera and the positive
        // callback opens the gallery; either result comes back through onActivityResult.
        new AlertBottomCommon()
                .setTopContent(getString(R.string.alert_take_photo))
                .setCenterContent(getString(R.string.alert_photo_album))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {//拍照
                        takeCamera();
                    }

                    @Override
                    public void onPositive(String value) {//从相册中挑选
                        pickFromGallery();
                    }
                })
                .show(getFragmentManager(), "selectPicture");
    }

    /**
     * 打开摄像头
     */
    private void takeCamera() {
        // Starts video capture through PictureSelectUtil with 60 passed as given; the result
        // arrives in onActivityResult.
        PictureSelectUtil.startTakeVideo(this, 60);
    }

    /**
     * 从相册中选择图片或者视频
     */
    private void pickFromGallery() {
        // Lets the user pick pictures or a video; onActivityResult decides between the image and
        // video release screens from the first item.
        PictureSelectUtil.startSelectPictureVideo(this, 60);
    }


    @NonNull
    @Override
    public ShareCircleContract.Presenter createPresenter() {
        return new ShareCirclePresenter();
    }

    @Override
    public void weiBoGetInfoEnd() {
        // Enables pull-to-refresh after the first answer, and clears UrlConfig.shareRefresh so
        // onResume does not reload the list again.
        closeLoadingDialog();
        UrlConfig.shareRefresh = false;
        mViewBinding.swipeRefresh.setEnabled(true);
    }

    @Override
    public void weiBoGetInfoFail() {
        closeLoadingDialog();
        UrlConfig.shareRefresh = false;
        // Steps a failed load-more back to the page it tried, so the adapter's retry asks for the
        // same page. Page 1 failures leave pageNum at 1 and touch no footer.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void weiBoGetInfoSuccess(WeiBoGetInfoBean bean) {
        // A null response leaves the current list untouched and fetches no profiles.
        if (bean == null) return;
        // Collects, without duplicates, the uids whose local profile is missing or empty, so a
        // whole page triggers at most one getPlayerInfo request. Example: posts by uids 7, 7 and
        // 9, where 7 has no local row and 9 has a nickname, give the list ["7"].
        List<String> userList = new ArrayList<>();
        List<ShareCircleListBean> list = new ArrayList<>();
        List<WeiBoGetInfoBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                WeiBoGetInfoBean.DataBean dataBean = data.get(i);
                ShareCircleListBean shareCircleListBean = new ShareCircleListBean();
                // The page's server time is copied onto every row built from it.
                shareCircleListBean.setNowTime(bean.getNow_time());
                shareCircleListBean.setnUid(dataBean.getNUid());
                shareCircleListBean.setCreate_time(dataBean.getCreate_time());
                shareCircleListBean.setnPraise(dataBean.getNPraise());
                shareCircleListBean.setbPraise(dataBean.getbPraise());
                shareCircleListBean.setnID(dataBean.getNID());
                shareCircleListBean.setnComment(dataBean.getNComment());
                shareCircleListBean.setsContent(dataBean.getSContent());
                //查询本地im用户信息
                List<ImUserInfoBean> imList = dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(dataBean.getNUid()));
                // A profile is fetched only when both the nickname and the avatar are empty; a row
                // that has just one of them is used as it is.
                if (imList != null && imList.size() > 0) {
                    ImUserInfoBean imBean = imList.get(0);
                    if (imBean != null) {
                        if (TextUtils.isEmpty(imBean.getSNickname()) && TextUtils.isEmpty(imBean.getSHeadimgurl())) {//昵称和头像都为空,需要获取
                            if (!userList.contains(String.valueOf(dataBean.getNUid()))) {
                                userList.add(String.valueOf(dataBean.getNUid()));
                            }
                        } else {
                            shareCircleListBean.setNickName(imBean.getSNickname());
                            shareCircleListBean.setAvatar(imBean.getSHeadimgurl());
                        }
                    }
                } else {
                    if (!userList.contains(String.valueOf(dataBean.getNUid()))) {
                        userList.add(String.valueOf(dataBean.getNUid()));
                    }
                }
                list.add(shareCircleListBean);
            }
        }
        // pageNum tells setLoadMore whether this page starts the list or continues it.
        setLoadMore(shareCircleList, list, mViewBinding.rvShareCircle, mAdapter, pageNum);

        // Profiles are fetched after the rows are in the list, so getPlayerInfoSuccess can patch
        // them in place.
        if (userList.size() > 0) {
            getPlayerInfo(userList);
        }
    }

    /**
     * 获取用户信息
     */
    private void getPlayerInfo(List<String> userList) {
        // The uid list travels as a JSON array string under "userId", for example ["7","9"]. It is
        // called from the feed success path and from getShareMessage, and each call opens the
        // loading dialog that getPlayerInfoEnd closes.
        HashMap<String, String> post = new HashMap<>();
        post.put("cmd", "GetPlayerInfo");
        post.put("userId", GsonUtil.buildGson().toJson(userList));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, post);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> beanList) {
        // Saves every returned profile first, then fills each row that lacks either a nickname or
        // an avatar from the now-updated database, and redraws the whole list once at the end.
        if (beanList != null && beanList.size() > 0) {
            if (dbController == null) {
                dbController = DbController.getInstance(mContext);
            }
            for (GetPlayerInfoBean bean : beanList) {
                saveImGroupUserInfoData(bean);
            }

            for (ShareCircleListBean shareCircleListBean : shareCircleList) {
                if (TextUtils.isEmpty(shareCircleListBean.getNickName()) || TextUtils.isEmpty(shareCircleListBean.getAvatar())) {
                    List<ImUserInfoBean> imList = dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(shareCircleListBean.getnUid()));
                    if (imList != null && imList.size() > 0) {
                        ImUserInfoBean imBean = imList.get(0);
                        if (imBean != null) {
                            shareCircleListBean.setNickName(imBean.getSNickname());
                            shareCircleListBean.setAvatar(imBean.getSHeadimgurl());
                        }
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 保存群用户信息数据
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        // Stores one profile row for the current user; an empty nickname, avatar or phone is left
        // unset on the new bean rather than copied over as an empty string.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean userInfoData = new ImUserInfoBean();
        userInfoData.setNUid(String.valueOf(bean.getNUid()));
        userInfoData.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(bean.getSNickname())) {
            userInfoData.setSNickname(bean.getSNickname());
        }

        if (!TextUtils.isEmpty(bean.getSHeadimgurl())) {
            userInfoData.setSHeadimgurl(bean.getSHeadimgurl());
            //分享消息
            if (mHeadBinding.llShareMessage.getVisibility() == View.VISIBLE) {
                // When the unread strip is showing and its first message comes from this uid, the
                // newly received avatar is drawn there; this is how the strip gets an avatar that
                // getShareMessage had to request.
                List<ShareMessageBean> shareList = dbController.getShareMessageAll(SpUtil.getUserId()); //获取所有分享消息
                if (shareList != null && shareList.size() > 0) {
                    ShareMessageBean messageBean = shareList.get(0);
                    if (messageBean.getNUid() == bean.getNUid()) {
                        BindingUtils.loadImage(mContext, mHeadBinding.hrivAvatar, bean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getNPhone())) {
            userInfoData.setNPhone(bean.getNPhone());
        }
        userInfoData.setBRealName(bean.getbRealName());
        dbController.insertOrReplace(userInfoData);
    }

    @Override
    public void weiBoPraiseEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseSuccess() {
        // Skips the update when no praise was recorded or the list has since shrunk below the
        // stored position. Otherwise it marks the row praised and adds one to its count.
        if (praisePosition == -1) return;
        if (praisePosition >= shareCircleList.size()) return;
        ShareCircleListBean bean = shareCircleList.get(praisePosition);
        if (bean == null) return;
        bean.setbPraise(1);
        bean.setnPraise(bean.getnPraise() + 1);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void weiBoGetYesterdayEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoGetYesterdayFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoGetYesterdaySuccess(WeiBoGetYesterdayBean yesterdayBean) {
        // A null response keeps the banners already on screen; otherwise bannerList is cleared and
        // refilled in place, so the pager adapter keeps seeing the same list.
        if (yesterdayBean == null) return;
        if (bannerList.size() > 0) {
            bannerList.clear();
        }
        List<ShareCircleBannerBean> list = new ArrayList<>();

        // Praised posts are added first and commented posts after them; index restarts at 0 for
        // each group, so together with the praise flag it gives an item's position within its own
        // group.
        List<WeiBoGetYesterdayBean.TPraiseBean> tPraise = yesterdayBean.getTPraise();
        if (tPraise != null && tPraise.size() > 0) {
            for (int i = 0; i < tPraise.size(); i++) {
                WeiBoGetYesterdayBean.TPraiseBean bean = tPraise.get(i);
                ShareCircleBannerBean shareCircleBannerBean = new ShareCircleBannerBean();
                shareCircleBannerBean.setIndex(i);
                shareCircleBannerBean.setPraise(true);
                shareCircleBannerBean.setbPraise(bean.getbPraise());
                shareCircleBannerBean.setNUid(bean.getNUid());
                shareCircleBannerBean.setCreate_time(bean.getCreate_time());
                shareCircleBannerBean.setNPraise(bean.getNPraise());
                shareCircleBannerBean.setSContent(bean.getSContent());
                shareCircleBannerBean.setNID(bean.getNID());
                shareCircleBannerBean.setNComment(bean.getNComment());
                list.add(shareCircleBannerBean);
            }
        }

        List<WeiBoGetYesterdayBean.TCommentBean> tComment = yesterdayBean.getTComment();
        if (tComment != null && tComment.size() > 0) {
            for (int i = 0; i < tComment.size(); i++) {
                WeiBoGetYesterdayBean.TCommentBean bean = tComment.get(i);
                ShareCircleBannerBean shareCircleBannerBean = new ShareCircleBannerBean();
                shareCircleBannerBean.setIndex(i);
                shareCircleBannerBean.setPraise(false);
                shareCircleBannerBean.setbPraise(bean.getbPraise());
                shareCircleBannerBean.setNUid(bean.getNUid());
                shareCircleBannerBean.setCreate_time(bean.getCreate_time());
                shareCircleBannerBean.setNPraise(bean.getNPraise());
                shareCircleBannerBean.setSContent(bean.getSContent());
                shareCircleBannerBean.setNID(bean.getNID());
                shareCircleBannerBean.setNComment(bean.getNComment());
                list.add(shareCircleBannerBean);
            }
        }
        // Pads the real items with a copy at each end for looping. Example: [A, B, C] becomes [C,
        // A, B, C, A] with bannerCount 3. With one item or none, bannerList stays empty and
        // setIndicator(0) draws nothing, because 0 is not below the list size.
        bannerCount = list.size();
        if (bannerCount > 1) {
            bannerList.add(list.get(list.size() - 1)); //第一个位置放最后一个
            bannerList.addAll(list); //中间为中间
            bannerList.add(list.get(0));//最后一个位置放第一个
        }
        setIndicator(0);
        if (shareCirclePagerAdapter != null) {
            shareCirclePagerAdapter.notifyDataSetChanged();
        }
        // Starts on page 1, the first real item, rather than on the padding copy at page 0.
        mHeadBinding.bvpShareCircle.setCurrentItem(1);

        startAutoPlay();
    }

    @Override
    public void weiBoPraiseDeleteEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseDeleteSuccess() {
        if (praisePosition == -1) return;
        if (praisePosition >= shareCircleList.size()) return;
        ShareCircleListBean bean = shareCircleList.get(praisePosition);
        if (bean == null) return;
        bean.setbPraise(0);
        // Clears the praise mark and lowers the count by one, stopping at 0 so the count never
        // goes negative.
        bean.setnPraise(bean.getnPraise() > 0 ? bean.getnPraise() - 1 : 0);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bannerSelectOnOffEnd() {

    }

    @Override
    public void bannerSelectOnOffFail() {

    }

    @Override
    public void bannerSelectOnOffSuccess(BannerSelectOnOffBean bean) {
        if (bean == null) return;
        // Only the value "1" turns an ad on, and the ad type id then picks the loader; any other
        // switch value or type id leaves the header unchanged. This runs on every onResume.
        if ("1".equals(bean.getOnoff())) {//开
            if ("YOUR_TT_CODE_ID".equals(bean.getAdvtypeid())) {//展示广告
                setAdvertising();
            } else if ("YOUR_ZJ_AD_ID".equals(bean.getAdvtypeid())) { //展示ZJ广告
                setZjBanner();
            }
        }
    }

    /**
     * 取消点赞
     */
    private void weiBoPraiseDelete(int nID) {
        // Sends the removal request with the command name, the user id and the post id;
        // weiBoPraiseDeleteSuccess then updates the row at praisePosition.
        showLoadingDialog();
        getPresenter().weiBoPraiseDelete(mContext, "WeiBo_PraiseDelete", SpUtil.getUserId(), nID);
    }

    /**
     * 点赞
     */
    private void weiBoPraise(int nID) {
        // Sends the praise request as a map of command, member id and post id; weiBoPraiseSuccess
        // then updates the row at praisePosition.
        HashMap<String, Object> post = new HashMap<>();
        post.put("cmd", "WeiBo_Praise");
        post.put("memberId", SpUtil.getUserId());
        post.put("nID", nID);//朋友圈ID
        showLoadingDialog();
        getPresenter().weiBoPraise(mContext, post);
    }

    /**
     * Requests page pageNum with pageSize rows, sending memberId 0 and the current user as ownId.
     * isUpDate true skips the loading dialog, for the refresh and load-more paths, which have
     * their own indicators.
     */
    private void weiBoGetInfo(boolean isUpDate) {
        HashMap<String, Object> post = new HashMap<>();
        post.put("cmd", "WeiBo_GetInfo");
        post.put("memberId", 0);
        post.put("ownId", SpUtil.getUserId());
        post.put("pageNum", pageNum);
        post.put("pageSize", pageSize);
        if (!isUpDate) {
            showLoadingDialog();
        }
        getPresenter().weiBoGetInfo(mContext, post);
    }


    //ViewPager 滚动
    private ShareCirclePagerAdapter shareCirclePagerAdapter;
    /**
     * Holds the padded banner pages described in weiBoGetYesterdaySuccess: two more entries than
     * bannerCount when there are at least two items, otherwise none.
     */
    private List<ShareCircleBannerBean> bannerList = new ArrayList<>();
    /**
     * True while the auto-play task is scheduled; the task clears it itself when there is nothing
     * to rotate.
     */
    private boolean isAutoStart = false;
    private WeakHandler handler = new WeakHandler();
    /**
     * Milliseconds each banner page stays on screen before the task advances it.
     */
    private int delayTime = 5000;//轮播时间间隔的毫秒数
    private int currentItem;//当前要展示的条目
    /**
     * Number of real banner items, not counting the two padding copies.
     */
    private int bannerCount = 0;//banner显示多少个
    private List<ImageView> indicatorImages = new ArrayList<>();

    /**
     * Calling this again while play is already running does nothing. Removing callbacks before
     * posting keeps a single pending task, which first runs after delayTime.
     */
    public void startAutoPlay() {
        if (isAutoStart) {
            return;
        }
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
        isAutoStart = true;
    }

    /**
     * Cancels the pending task and clears the flag, so a later startAutoPlay can schedule it
     * again.
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(task);
        isAutoStart = false;
    }

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // With one item or none, the task does not post itself again and clears isAutoStart,
            // so a later startAutoPlay can start it.
            if (bannerCount > 1) {
                // Advances through pages 1 to bannerCount+1. Example with bannerCount 3: page 1
                // goes to 2, 2 to 3, 3 to 4, and 4 to 1. A result of 1 (from page 0 or page
                // bannerCount+1) jumps there without animation and reposts at once, so the next
                // run animates on to page 2 without a 5 s wait on a duplicate.
                currentItem = currentItem % (bannerCount + 1) + 1;
                if (currentItem == 1) {
                    mHeadBinding.bvpShareCircle.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    mHeadBinding.bvpShareCircle.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            } else {
                isAutoStart = false;
            }
        }
    };

    /**
     * 设置指示器
     */
    private void setIndicator(int currentPosition) {
        // Rebuilds every dot on each call, with the one at currentPosition selected; the guard
        // skips drawing when bannerList holds no entry at that index. Margins are set in pixels.
        if (currentPosition >= bannerList.size()) return;
        mHeadBinding.llIndicator.removeAllViews();
        for (int i = 0; i < bannerCount; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            if (currentPosition == i) {
                imageView.setImageResource(R.drawable.banner_selected_shape);
            } else {
                imageView.setImageResource(R.drawable.banner_unselected_shape);
            }
            indicatorImages.add(imageView);
            mHeadBinding.llIndicator.addView(imageView, params);
        }
    }

    /**
     * Asks for the banner data of the previous day; weiBoGetYesterdaySuccess rebuilds the pager
     * from the reply.
     */
    private void weiBoGetYesterday() {
        showLoadingDialog();
        getPresenter().weiBoGetYesterday(mContext, "WeiBo_GetYesterday", SpUtil.getUserId());
    }

    private final int maxSecond = 60;//最多拍摄60秒

    /**
     * Handles the two request codes used by the picture selector. The first selected item decides
     * the path: a video gets a cover frame and the video release screen, while pictures open the
     * image-text release screen with the whole selection serialized as JSON.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                case 909:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Empty or missing results launch nothing.
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // The video path extracts a frame, saves it as a bitmap in the
                        // trimmed-video folder and compresses it with Luban at quality 65. Nothing
                        // launches if no frame can be extracted or if compression reports an
                        // error.
                        if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {//视频
                            String videoPath = StringUtils.getVideoPath(localMedia);
                            ExtractVideoInfoUtil extractVideo = new ExtractVideoInfoUtil(videoPath);
                            Bitmap bitmap = extractVideo.extractFrame();
                            if (bitmap != null) {
                                String imgPath = FileUtil.saveBitmap(VideoUtil.getTrimmedVideoDir(mContext, "small_video"), bitmap);
                                LocalMedia img = new LocalMedia();
                                img.setMimeType("image/jpeg");
                                img.setPath(imgPath);
                                List<LocalMedia> list = new ArrayList<>();
                                list.add(img);
                                Luban.with(mContext)
                                        .loadMediaData(list)
                                        .ignoreBy(100)
                                        .isCamera(false)
                                        .setCompressQuality(65)
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(List<LocalMedia> imgList) {
                                                if (imgList != null && imgList.size() > 0) {
                                                    LocalMedia media = imgList.get(0);
                                                    // Uses the compressed file when Luban produced one,
                                                    // else the saved frame, and stores it as the video's
                                                    // cut path so the release screen receives the video
                                                    // and its cover as one LocalMedia.
                                                    String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
                                                    localMedia.setCutPath(path);
                                                    ShareCircleVideoReleaseActivity.launcher(mContext, GsonUtil.buildGson().toJson(localMedia));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        }).launch();
                            }
                        } else {//图片
                            ShareCircleImageTextReleaseActivity.launcher(mContext, (selectList != null && selectList.size() > 0) ? GsonUtil.buildGson().toJson(selectList) : "");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner loop and disposes any ad countdown, so neither can touch header views
        // after the fragment is gone. The ad is hidden unless it is already marked closed.
        stopAutoPlay();
        if (SpUtil.getAdvertisingOpenTime() != 1) {
            closeAdvertising();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregisterReceiver in onPause, so broadcasts only arrive
        // while the screen is in the foreground.
        registerReceiver();
        getShareMessage();
        // UrlConfig.shareRefresh is cleared again by weiBoGetInfoEnd and weiBoGetInfoFail, so each
        // time it is set it causes one reload of page 1.
        if (UrlConfig.shareRefresh) {
            pageNum = 1;
            weiBoGetInfo(false);
        }

        // Runs on every resume, so the ad switch is checked again each time the screen returns to
        // the foreground.
        bannerSelectOnOff();
    }

    private void bannerSelectOnOff() {
        getPresenter().bannerSelectOnOff(mContext);
    }

    /**
     * Removes the receiver added in onResume; the instance stays in its field for the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    /**
     * 获取分享消息，并且展示
     */
    private void getShareMessage() {
        // Shows the strip with the count of stored share messages and the avatar of the first
        // message's sender when a local profile has one. A sender without a nickname or avatar is
        // sent to getPlayerInfo, and saveImGroupUserInfoData draws the avatar once it arrives.
        // With no messages the strip is hidden.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        List<ShareMessageBean> shareList = dbController.getShareMessageAll(SpUtil.getUserId()); //获取所有分享消息
        if (shareList != null && shareList.size() > 0) {
            mHeadBinding.llShareMessage.setVisibility(View.VISIBLE);
            // The unread-message text is formatted with the message count passed as a string.
            mHeadBinding.tvShareMessage.setText(String.format(getString(R.string.share_unread_msg), String.valueOf(shareList.size())));
            ShareMessageBean bean = shareList.get(0);
            List<String> userList = new ArrayList<>();
            //查询本地数据库im用户信息
            List<ImUserInfoBean> imList = dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(bean.getNUid()));
            if (imList != null && imList.size() > 0) {
                ImUserInfoBean imBean = imList.get(0);
                if (imBean != null) {
                    if (TextUtils.isEmpty(imBean.getSHeadimgurl()) && TextUtils.isEmpty(imBean.getSNickname())) {//头像和昵称都为空,需要获取
                        if (!userList.contains(String.valueOf(bean.getNUid()))) {
                            userList.add(String.valueOf(bean.getNUid()));
                        }
                    } else {//有头像和昵称
                        BindingUtils.loadImage(mContext, mHeadBinding.hrivAvatar, imBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    }
                }
            } else {
                if (!userList.contains(String.valueOf(bean.getNUid()))) {
                    userList.add(String.valueOf(bean.getNUid()));
                }
            }

            if (userList.size() > 0) {
                getPlayerInfo(userList);
            }
        } else {
            mHeadBinding.llShareMessage.setVisibility(View.GONE);
        }
    }

    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ImConstant.ACTION_MESSAGE_SHARE);
        // A new IntentFilter is built on each call, always holding only the share-message action.
        mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        if (messageBroadcastReceiver != null) {
            // The receiver is unregistered, but its field is kept, so the next onResume registers
            // the same instance again.
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links, and adds a
     * trailing separator to the base so a sibling such as "/data/files2" does not pass as inside
     * "/data/files". Any IOException counts as outside.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An empty network address does nothing. The local copy lives at the app file folder plus
     * displayName, and a name that leads outside that folder, such as "../x.pdf", stops here
     * before anything is opened or downloaded.
     */
    private void downloadOrOpenFile(String displayName, String networkAddress) {
        if (!TextUtils.isEmpty(networkAddress)) {//网络地址
            String baseDir = String.valueOf(PathUtil.getInstance(mContext).getFilePath());
            String localUrl = baseDir + "/" + displayName;
            if (!isInsideFolder(baseDir, localUrl)) return;
            //判断此文件local下是否存在，如果存在则直接打开，否则下载后再打开
            File file = new File(localUrl);
            // Documents open in the reader and audio or video in the player; a cached file with
            // any other suffix is left unopened.
            if (file.exists()) {//打开文件
                if (com.fennorex.quanclubs.util.FileUtil.checkSuffix(displayName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                    FileReaderViewActivity.launcher(mContext, localUrl, displayName);
                } else if (com.fennorex.quanclubs.util.FileUtil.checkSuffix(displayName, new String[]{"mp3", "wav", "wma", "amr", "aac"})) {
                    AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
                } else if (com.fennorex.quanclubs.util.FileUtil.checkSuffix(displayName, new String[]{"mp4", "avi", "rmvb", "rm"})) {
                    AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
                }
            } else {
                showLoadingDialog();
                // Downloads to the same local path that the existence check used, so the next tap
                // finds the cached copy. The false flag is passed through to the helper unchanged.
                FileDownloadTaskHelper.getInstance().downloadSingleTask(networkAddress, localUrl, false, new FileDownloadResultListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void progress(long finishedSize, long totalSize) {

                    }

                    @Override
                    public void completed(long totalSize) {
                        closeLoadingDialog();
                        File file = new File(localUrl);
                        // Existence is checked again after completion, and the file is then
                        // dispatched by suffix exactly like the cached case.
                        if (file.exists()) {
                            if (com.fennorex.quanclubs.util.FileUtil.checkSuffix(displayName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                                FileReaderViewActivity.launcher(mContext, localUrl, displayName);
                            } else if (com.fennorex.quanclubs.util.FileUtil.checkSuffix(displayName, new String[]{"mp3", "wav", "wma", "amr", "aac"})) {
                                AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
                            } else if (com.fennorex.quanclubs.util.FileUtil.checkSuffix(displayName, new String[]{"mp4", "avi", "rmvb", "rm"})) {
                                AudioVideoPlayerActivity.launcher(mContext, localUrl, displayName);
                            }
                        }
                    }

                    @Override
                    public void error() {
                        // The error callback closes the dialog through runOnUiThread, so the
                        // dialog is always touched on the main thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                            }
                        });
                    }
                });
            }
        }
    }

}
