/*
 * Shows one member's share-circle posts as a paged list with year and day headers. The member id
 * comes from the launching intent. The title is taken from cached user info, the adapter is built
 * once, and page 1 is requested through the presenter, which reports back through the success,
 * fail and end callbacks. The page number and the last seen year and day are shared between each
 * request and the success callback, so headers continue correctly across pages. A static refresh
 * flag in UrlConfig makes the list reload on resume, and the flag is cleared when a request fails
 * or ends.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.MyShareCircleAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPersonalShareCircleBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.MyShareCircleContract;
import com.fennorex.quanclubs.mvp.model.MyShareCircleBean;
import com.fennorex.quanclubs.mvp.model.ShareCircleListBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.mvp.presenter.MyShareCirclePresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.util.SpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalShareCircleActivity extends MvpActivity<ActivityPersonalShareCircleBinding, MyShareCircleContract.Presenter> implements MyShareCircleContract.View {

    /**
     * One-based page index. Load-more raises it before the request, and a failed load-more lowers
     * it again, so the next attempt asks for the same page.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * The year and the first ten characters of create_time for the last item converted. They
     * decide whether the next item opens a new year or day header, and they are cleared whenever
     * page 1 is requested.
     */
    private String currentYear;
    private String currentYearMonthDay;
    private String memberId;
    /**
     * The same list instance is given to the adapter and to setLoadMore, which receives each
     * converted page.
     */
    private List<MyShareCircleBean> myShareCircleList = new ArrayList<>();
    private MyShareCircleAdapter myShareCircleAdapter;
    private DbController dbController;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reusing the activity for another member reruns the whole setup, so the title and the
        // list restart from page 1 for the new id.
        initIntentApi(intent);
    }

    private void initIntentApi(Intent intent) {
        memberId = intent.getStringExtra("memberId");
        // The member id is compared with the signed-in user id as a string. A match means the list
        // is the user's own, which gets the fixed title.
        if (memberId.equals(String.valueOf(SpUtil.getUserId()))) {
            mViewBinding.layoutTitle.tvTitle.setText(R.string.my_share_circle);
        } else {
            String nickname = "";
            if (dbController == null) {
                dbController = DbController.getInstance(mContext);
            }
            // Cached user info for the pair of own id and member id. Only the first result's
            // nickname is used.
            List<ImUserInfoBean> imUserInfoBeanList = dbController.queryImUserInfo(SpUtil.getUserId(), memberId);
            if (imUserInfoBeanList != null && imUserInfoBeanList.size() > 0) {
                ImUserInfoBean imUserInfoBean = imUserInfoBeanList.get(0);
                if (imUserInfoBean != null) {
                    nickname = imUserInfoBean.getSNickname();
                }
            }
            // With no cached nickname the fixed title is used rather than a format with an empty
            // name.
            if (TextUtils.isEmpty(nickname)) {
                mViewBinding.layoutTitle.tvTitle.setText(R.string.my_share_circle);
            } else {
                mViewBinding.layoutTitle.tvTitle.setText(String.format(getString(R.string.share_circle_format), nickname));
            }
        }
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        // Paging is driven by the adapter's load-more listener below, not by the refresh layout.
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // The adapter and its listeners are created only once, so a later intent reuses them
        // instead of binding a second adapter to the RecyclerView.
        if (myShareCircleAdapter == null) {
            myShareCircleAdapter = new MyShareCircleAdapter(R.layout.item_my_share_circle, myShareCircleList);
            mViewBinding.rvMyShareCircle.setLayoutManager(new LinearLayoutManager(mContext));
            myShareCircleAdapter.bindToRecyclerView(mViewBinding.rvMyShareCircle);
            setRecyclerEmptyView(mViewBinding.rvMyShareCircle, myShareCircleAdapter, getString(R.string.no_data));
            myShareCircleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Next page requested. weiBoGetInfoFail undoes this step if the request fails.
                    pageNum++;
                    weiBoGetInfo(false);
                }
            }, mViewBinding.rvMyShareCircle);
            myShareCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions past the data, such as non-data rows, are ignored.
                    if (position >= myShareCircleList.size()) {
                        return;
                    }
                    MyShareCircleBean itemBean = myShareCircleList.get(position);
                    if (itemBean == null) {
                        return;
                    }

                    ShareCircleListBean mShareCircleListBean = new ShareCircleListBean();
                    mShareCircleListBean.setnUid(itemBean.getnUid());
                    mShareCircleListBean.setCreate_time(itemBean.getCreate_time());
                    mShareCircleListBean.setnPraise(itemBean.getnPraise());
                    mShareCircleListBean.setnID(itemBean.getnID());
                    mShareCircleListBean.setnComment(itemBean.getnComment());
                    mShareCircleListBean.setsContent(itemBean.getsContent());
                    mShareCircleListBean.setbPraise(itemBean.getbPraise());

                    ShareCircleDetailActivity.launcher(mContext, mShareCircleListBean.getnID(), false);
                }
            });
        }
        // Every setup, including one from a new intent, restarts at page 1.
        pageNum = 1;
        weiBoGetInfo(false);
    }

    @Override
    protected void initView() {
        initIntentApi(getIntent());
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed after a fixed delay whether or not the request has
                // finished. Passing true skips the loading dialog because the header already shows
                // progress.
                refreshLayout.finishRefresh(1000);
                pageNum = 1;
                weiBoGetInfo(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_share_circle;
    }

    /**
     * Starts this screen for the given member id, which initIntentApi reads back from the
     * "memberId" extra.
     */
    public static void launcher(Context context, String memberId) {
        context.startActivity(new Intent(context, PersonalShareCircleActivity.class).putExtra("memberId", memberId));
    }

    @NonNull
    @Override
    public MyShareCircleContract.Presenter createPresenter() {
        return new MyShareCirclePresenter();
    }

    private void weiBoGetInfo(boolean isRefresh) {
        // Clearing the trackers lets the first item of a fresh list get both a year and a day
        // header.
        if (pageNum == 1) {
            currentYear = "";
            currentYearMonthDay = "";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "WeiBo_GetInfo");
        map.put("memberId", memberId);
        map.put("ownId", SpUtil.getUserId());
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // Initial loads and load-more show a blocking dialog. weiBoGetInfoEnd closes it again.
        if (!isRefresh) {
            showLoadingDialog();
        }
        getPresenter().weiBoGetInfo(mContext, map);
    }

    @Override
    public void weiBoGetInfoFail() {
        closeLoadingDialog();
        // Only a load-more failure rolls back the page and tells the adapter to offer a retry. A
        // page-1 failure leaves the current list unchanged.
        if (pageNum > 1) {
            pageNum--;
            myShareCircleAdapter.loadMoreFail();
        }
        // Clearing the flag stops onResume from retrying on every resume after a failure.
        UrlConfig.shareRefresh = false;
    }

    @Override
    public void weiBoGetInfoSuccess(WeiBoGetInfoBean mWeiBoGetInfoBean) {
        if (mWeiBoGetInfoBean == null) {
            return;
        }
        List<MyShareCircleBean> datas = new ArrayList<>();
        List<WeiBoGetInfoBean.DataBean> data = mWeiBoGetInfoBean.getData();
        if (data != null && data.size() > 0) {
            for (WeiBoGetInfoBean.DataBean bean : data) {
                MyShareCircleBean bannerBean = new MyShareCircleBean();
                // Requires create_time to have at least ten characters, with the year in the first
                // four and the full date in the first ten.
                String create_time_year = bean.getCreate_time().substring(0, 4);
                String create_time_year_month_day = bean.getCreate_time().substring(0, 10);
                // An empty year means this is the first item since a page-1 reset. It is marked
                // first and gets both the year and the day.
                if (TextUtils.isEmpty(currentYear)) {
                    currentYear = create_time_year;
                    bannerBean.setFirst(true);
                    bannerBean.setYear(create_time_year);
                    if (TextUtils.isEmpty(currentYearMonthDay)) {
                        currentYearMonthDay = create_time_year_month_day;
                        bannerBean.setYearMonthDay(create_time_year_month_day);
                    }
                } else {
                    // Later items get a year only when the year changes and a day only when the
                    // date changes, and otherwise leave those fields unset. For three items on
                    // days A, A and B of one year, the first gets year and day, the second
                    // neither, and the third the day only.
                    bannerBean.setFirst(false);
                    if (!currentYear.equals(create_time_year)) {
                        currentYear = create_time_year;
                        bannerBean.setYear(create_time_year);
                    }
                    if (!currentYearMonthDay.equals(create_time_year_month_day)) {
                        currentYearMonthDay = create_time_year_month_day;
                        bannerBean.setYearMonthDay(create_time_year_month_day);
                    }
                }
                bannerBean.setnUid(bean.getNUid());
                bannerBean.setCreate_time(bean.getCreate_time());
                bannerBean.setnPraise(bean.getNPraise());
                bannerBean.setbPraise(bean.getbPraise());
                bannerBean.setsContent(bean.getSContent());
                bannerBean.setnID(bean.getNID());
                bannerBean.setnComment(bean.getNComment());
                datas.add(bannerBean);
            }
        }

        // The converted page and the current page number are handed to the base-class helper
        // together with the list, view and adapter.
        setLoadMore(myShareCircleList, datas, mViewBinding.rvMyShareCircle, myShareCircleAdapter, pageNum);
    }

    @Override
    public void weiBoGetInfoEnd() {
        // Runs after a request completes. It clears the reload flag, closes any loading dialog and
        // makes sure pull-to-refresh is enabled.
        UrlConfig.shareRefresh = false;
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can set this shared flag so that returning here reloads from page 1.
        if (UrlConfig.shareRefresh) {
            pageNum = 1;
            weiBoGetInfo(false);
        }
    }
}
