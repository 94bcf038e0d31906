/*
 * Lists beginner questions in one of two modes, chosen from the launching intent. Given a single
 * category id, it requests that category once and shows a header with the title and result count.
 * Given a list of ids and a keyword, it requests every category and keeps only the questions whose
 * title contains the keyword. It publishes the combined list once every request has answered.
 * mTotalSuccess counts answered requests across both the success and failure callbacks, and mData
 * is shared with the adapter. Tapping a question opens its answer text in BeginnerDetailsActivity.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.BeginnerQuestionsAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityBeginnerQuestionsBinding;
import com.fennorex.quanclubs.databinding.HeadBeginnerQuestionsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.BeginnerQuestionsContract;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.mvp.presenter.BeginnerQuestionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class BeginnerQuestionsActivity extends MvpActivity<ActivityBeginnerQuestionsBinding, BeginnerQuestionsContract.Presenter> implements BeginnerQuestionsContract.View {

    /**
     * Search mode. categoryId stays unset, which initView uses to choose the keyword filter.
     */
    public static void launcher(Context context, ArrayList<String> id, String keyword) {
        context.startActivity(new Intent(context, BeginnerQuestionsActivity.class)
                .putStringArrayListExtra("categoryIdList", id)
                .putExtra("keyword", keyword));
    }

    /**
     * Single-category mode. No id list is set, so initView adds the header.
     */
    public static void launcher(Context context, String headTitle, String categoryId) {
        context.startActivity(new Intent(context, BeginnerQuestionsActivity.class)
                .putExtra("headTitle", headTitle)
                .putExtra("categoryId", categoryId));
    }

    private String mHeadTitle;
    private HeadBeginnerQuestionsBinding mHeadBinding;
    private String mCategoryId;
    private List<String> mCategoryIdList = new ArrayList<>();
    private String mKeyword;
    /**
     * Counts the search-mode requests that have answered. The first request resets it, and it is
     * compared with the id list size to tell when all results are in.
     */
    private int mTotalSuccess = 0;
    private BeginnerQuestionsAdapter mAdapter;
    private List<GetNewGuysInfoBean> mData = new ArrayList<>();

    @NonNull
    @Override
    public BeginnerQuestionsContract.Presenter createPresenter() {
        return new BeginnerQuestionsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beginner_questions;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.guidance_title));

        mHeadTitle = getIntent().getStringExtra("headTitle");
        mCategoryId = getIntent().getStringExtra("categoryId");
        mCategoryIdList = getIntent().getStringArrayListExtra("categoryIdList");
        mKeyword = getIntent().getStringExtra("keyword");

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BeginnerQuestionsAdapter(R.layout.adapter_beginner_questions, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);

        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        // The mode is chosen from which extras are present; if both or neither are set, nothing is
        // loaded. Because indexOf returns the first match, isFirst is true for the first id and
        // also for any later repeat of it.
        if (TextUtils.isEmpty(mCategoryId) && mCategoryIdList != null) {
            for (String id : mCategoryIdList) {
                getNewGuysInfoList(id, mCategoryIdList.indexOf(id) == 0);
            }
        } else if (!TextUtils.isEmpty(mCategoryId) && mCategoryIdList == null) {
            // The header is inflated without a parent and attached through the adapter. It is then
            // bound so the success callback can write the title into it.
            View headView = LayoutInflater.from(mContext).inflate(R.layout.head_beginner_questions, null);
            mAdapter.addHeaderView(headView);
            mHeadBinding = DataBindingUtil.bind(headView);

            getNewGuysInfo();
        }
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
                if (TextUtils.isEmpty(mCategoryId) && mCategoryIdList != null) {
                    for (String id : mCategoryIdList) {
                        getNewGuysInfoList(id, mCategoryIdList.indexOf(id) == 0);
                    }
                } else if (!TextUtils.isEmpty(mCategoryId) && mCategoryIdList == null) {
                    getNewGuysInfo();
                }
            }
        });

        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mData == null || position >= mData.size()) {
                        return;
                    }

                    GetNewGuysInfoBean bean = mData.get(position);
                    if (bean == null) {
                        return;
                    }

                    String content = bean.getAnswer_content();
                    if (!TextUtils.isEmpty(content)) {
                        BeginnerDetailsActivity.launcher(mContext, content);
                    }
                }
            });
        }
    }

    /**
     * An empty id sends no request; it sets the counter to -1 and clears the results. Only the
     * first id resets the counter and data and shows the loading dialog, so one dialog covers all
     * requests of a search.
     */
    private void getNewGuysInfoList(String id, boolean isFirst) {
        if (TextUtils.isEmpty(id)) {
            mTotalSuccess = -1;
            mData.clear();
            return;
        }

        if (isFirst) {
            mTotalSuccess = 0;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            showLoadingDialog();
        }

        // Passing false marks the response as a search result for getNewGuysInfoSuccess.
        getPresenter().getNewGuysInfo(mContext, id, false);
    }

    private void getNewGuysInfo() {
        if (TextUtils.isEmpty(mCategoryId)) {
            return;
        }

        mData.clear();
        mAdapter.notifyDataSetChanged();
        showLoadingDialog();
        // Passing true marks the response as the single-category result.
        getPresenter().getNewGuysInfo(mContext, mCategoryId, true);
    }

    @Override
    public void getNewGuysInfoSuccess(List<GetNewGuysInfoBean> newGuysInfoBeans, boolean requestType) {
        if (newGuysInfoBeans == null) {
            return;
        }

        // For a single-category result, the header shows the title and the count; for example, 4
        // items gives the title followed by （4）. The items are appended and shown at once.
        if (requestType) {
            if (mHeadBinding != null && !TextUtils.isEmpty(mHeadTitle)) {
                mHeadBinding.tvTitle.setText(mHeadTitle + "（" + newGuysInfoBeans.size() + "）");
            }

            mData.addAll(newGuysInfoBeans);
            mAdapter.setNewData(mData);
        } else {
            // Each search response counts once, whether or not it held matches. Beans without a
            // question title are skipped, and the keyword match is a case-sensitive
            // String.contains. Results are shown only when the count equals the number of ids, for
            // example on the third reply of three.
            mTotalSuccess++;
            for (GetNewGuysInfoBean bean : newGuysInfoBeans) {
                if (bean == null || TextUtils.isEmpty(bean.getQuestion_title())) {
                    continue;
                }

                if (bean.getQuestion_title().contains(mKeyword)) {
                    mData.add(bean);
                }
            }

            if (mCategoryIdList != null && mTotalSuccess == mCategoryIdList.size()) {
                mAdapter.setNewData(mData);
            }
        }
    }

    @Override
    public void getNewGuysInfoFail() {
        // A failed search request still counts as answered, so two successes and one failure out
        // of three ids still publish the matches collected. In single-category mode the counter is
        // left untouched.
        if (TextUtils.isEmpty(mCategoryId) && mCategoryIdList != null && ++mTotalSuccess == mCategoryIdList.size()) {
            mAdapter.setNewData(mData);
        }
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getNewGuysInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }
}
