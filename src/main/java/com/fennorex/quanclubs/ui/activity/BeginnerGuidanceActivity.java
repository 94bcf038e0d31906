/*
 * Shows the beginner guidance categories in a list and runs a daily browsing timer that asks for a
 * study reward. initView binds the adapter to mData, sends the category request through the
 * presenter and starts the timer. The presenter answers through the Success, Fail and End
 * callbacks, which fill mData and mCategoryIdList and clear the loading state. Tapping a category
 * opens BeginnerQuestionsActivity for that one category, while a keyboard search passes every
 * loaded category id and the keyword to it. The timer's progress, the open date and the award
 * count are kept in SpUtil, so they carry over between openings on the same day.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.BeginnerGuidanceAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityBeginnerGuidanceBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.BeginnerGuidanceContract;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.mvp.presenter.BeginnerGuidancePresenter;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BeginnerGuidanceActivity extends MvpActivity<ActivityBeginnerGuidanceBinding, BeginnerGuidanceContract.Presenter> implements BeginnerGuidanceContract.View {

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, BeginnerGuidanceActivity.class));
    }

    private BeginnerGuidanceAdapter mAdapter;
    /**
     * Shared with the adapter. getNewGuysInfo clears it and the success callback appends to it, so
     * the adapter and this field must keep referring to the same list.
     */
    private List<GetNewGuysInfoBean> mData = new ArrayList<>();
    /**
     * Ids of the loaded categories as strings, in list order. It is an ArrayList because it is
     * passed whole as an intent extra for keyword search.
     */
    private ArrayList<String> mCategoryIdList = new ArrayList<>();

    @NonNull
    @Override
    public BeginnerGuidanceContract.Presenter createPresenter() {
        return new BeginnerGuidancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beginner_guidance;
    }

    @Override
    protected void initView() {
        // The adapter must exist before getNewGuysInfo runs, because that method notifies the
        // adapter before it sends the request.
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.guidance_title));

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BeginnerGuidanceAdapter(R.layout.adapter_beginner_guidance, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);

        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        getNewGuysInfo();

        browsingTime();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewGuysInfo();
            }
        });

        // The guard skips registering the item listener when no adapter has been created yet.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a tap that arrives after a refresh has cleared or shrunk mData. A
                    // category without a title opens nothing.
                    if (mData == null || position >= mData.size()) {
                        return;
                    }

                    GetNewGuysInfoBean bean = mData.get(position);
                    if (bean == null) {
                        return;
                    }

                    if (TextUtils.isEmpty(bean.getCategory_title())) {
                        return;
                    }

                    // The numeric id is sent as a string. Because only the title and id are set,
                    // BeginnerQuestionsActivity runs in single-category mode and shows the title
                    // as its header.
                    BeginnerQuestionsActivity.launcher(mContext, bean.getCategory_title(), String.valueOf(bean.getId()));
                }
            });
        }

        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mViewBinding.etSearch.setText("");
            }
        });

        mViewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled, and returning false leaves other
                // actions to default handling. An empty query shows a toast and still consumes the
                // action. The search uses whatever ids have loaded so far, so it covers no
                // categories if the list request has not succeeded.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = v.getText().toString();

                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("请输入搜索关键字");
                        return true;
                    }

                    BeginnerQuestionsActivity.launcher(mContext, mCategoryIdList, content);

                    return true;
                }
                return false;
            }
        });

        mViewBinding.rlMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the dialer only when a customer phone is stored. ACTION_DIAL needs no call
                // permission. A RuntimeException, such as no app being able to handle the intent,
                // is caught and logged.
                if (!TextUtils.isEmpty(SpUtil.getCustomerPhone())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + SpUtil.getCustomerPhone());
                        intent.setData(data);
                        startActivity(intent);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Set when the reward request answers, whether it succeeded or failed, so that onDestroy does
     * not overwrite the browsing time those callbacks stored.
     */
    private boolean mIsRequire;
    /**
     * Default cap in seconds. It is replaced by the stored study limit when that limit is
     * positive.
     */
    private int maxBrowsingTime = 1800;//最大浏览时长（秒）
    /**
     * Seconds counted today. It is loaded from SpUtil and advanced by the timer.
     */
    private int browsingTime = 0;//浏览时长

    /**
     * On the first opening of a new day, resets the stored counters. It then counts the seconds
     * left until the cap and requests the reward when the cap is reached. Example: a stored 1700
     * with a cap of 1800 makes intervalRange emit 100 values, starting at 1700. The first comes at
     * once and the rest one per second, each adding 1, so browsingTime reaches 1800 and completion
     * calls taskWatch. A stored time at or above the cap requests the reward at once, and a
     * negative one starts nothing.
     */
    private void browsingTime() {
        if (SpUtil.getStudyMaxTime() > 0) {
            maxBrowsingTime = SpUtil.getStudyMaxTime();
        }

        //查看是不是第一次打开
        if (!DateUtils.isToday(SpUtil.getStudyOpenTime())) {
            SpUtil.setStudyOpenTime(System.currentTimeMillis());
            SpUtil.setStudyBrowsingTime(0);
            SpUtil.setStudyAward(0);
        }

        //获取浏览时长以便计算剩余时长
        browsingTime = SpUtil.getStudyBrowsingTime();

        //倒计时
        if (browsingTime >= 0 && browsingTime < maxBrowsingTime) {
            // The subscription is handed to addDisposable, and observing on the main thread keeps
            // the increments on the thread that runs onDestroy.
            addDisposable(
                    Flowable.intervalRange(browsingTime, (maxBrowsingTime - browsingTime), 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    browsingTime += 1;
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    taskWatch();
                                }
                            })
                            .subscribe()
            );
        } else if (browsingTime >= maxBrowsingTime) {
            taskWatch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the partial time so the next opening resumes the count. Once the reward request
        // has answered, its callbacks have already stored the value to keep, so it is not
        // overwritten.
        if (!mIsRequire) {
            //记录浏览时长
            SpUtil.setStudyBrowsingTime(browsingTime);
        }
    }

    /**
     * Clears both lists first so a refresh does not append to old data. It then blocks clicks on
     * the container and shows the loading dialog; the Fail or End callback undoes both.
     */
    private void getNewGuysInfo() {
        mCategoryIdList.clear();
        mData.clear();
        mAdapter.notifyDataSetChanged();

        mViewBinding.rlContainer.setCanClick(false);
        showLoadingDialog();
        getPresenter().getNewGuysInfo(mContext, "0");
    }

    @Override
    public void getNewGuysInfoSuccess(List<GetNewGuysInfoBean> newGuysInfoBeans) {
        // Only appends, since clearing happens in getNewGuysInfo. Ids and items are added in the
        // same order, so index i in each list refers to the same category. A null list leaves the
        // view as it is.
        if (newGuysInfoBeans == null) {
            return;
        }

        for (GetNewGuysInfoBean bean : newGuysInfoBeans) {
            mCategoryIdList.add(String.valueOf(bean.getId()));
            mData.add(bean);
        }

        mAdapter.setNewData(mData);
    }

    @Override
    public void getNewGuysInfoFail() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
        mViewBinding.rlContainer.setCanClick(true);
    }

    @Override
    public void getNewGuysInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
        mViewBinding.rlContainer.setCanClick(true);
    }

    //浏览学习时长奖励
    private void taskWatch() {
        // Requests the reward only when the user id is not -1 and today's award count is still
        // below the limit.
        if (SpUtil.getUserId() != -1 && SpUtil.getStudyAward() < SpUtil.getMaxStudyAward()) {
            getPresenter().taskWatch(mContext, SpUtil.getUserId(), 4);
        }
    }

    @Override
    public void taskWatchSuccess() {
        // Checks the limit again, then records one more award and restarts today's time from zero.
        mIsRequire = true;
        if (SpUtil.getStudyAward() < SpUtil.getMaxStudyAward()) {
            SpUtil.setStudyBrowsingTime(0);
            SpUtil.setStudyAward(SpUtil.getStudyAward() + 1);
        }
    }

    @Override
    public void taskWatchFail() {
        mIsRequire = true;
        // Storing the cap minus one makes the next opening run the timer for a single tick and
        // retry at once. For example, with a cap of 1800 the stored 1799 gives a count of 1, which
        // completes and calls taskWatch.
        SpUtil.setStudyBrowsingTime(maxBrowsingTime - 1);
    }

    @Override
    public void taskWatchEnd() {
    }

}
