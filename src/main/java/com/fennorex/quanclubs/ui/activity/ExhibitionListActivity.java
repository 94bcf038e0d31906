/*
 * Lists exhibitions four at a time with keyword search and load-more. When opened through a URI
 * carrying a featureId query parameter, it first asks the presenter for that feature page, and
 * both the success and the failure callback then request the exhibition list. A successful feature
 * page can overwrite the four filter fields from its "exhibition" block. Search restarts at page 1
 * and records the keyword that later load-more requests reuse, and onDestroy cancels the adapter's
 * timer.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ExhibitionAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityExhibitionListBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.ExhibitionContract;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.mvp.presenter.ExhibitionPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionListActivity extends MvpActivity<ActivityExhibitionListBinding, ExhibitionContract.Presenter> implements ExhibitionContract.View {
    private ExhibitionAdapter exhibitionAdapter;
    private String keyword;
    /**
     * Holds the keyword from the last search tap, apart from keyword, which follows every edit, so
     * typing without tapping search does not change what load-more sends.
     */
    private String searchKeyword = "";
    private final int pageSize = 4;
    private int pageNum = 1;
    private List<ExhibitionModel.ListBean> listBeans = new ArrayList<>();
    /**
     * The four filters start at 2 and keep that value unless the feature page supplies an
     * "exhibition" block.
     */
    private int exhibitionType = 2;
    private int sortType = 2;
    private int orderType = 2;
    private int goodsMax = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exhibition_list;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Without a URI, initView sends no request, so the list stays empty until search is
        // tapped.
        if(uri != null){
            String featureId = uri.getQueryParameter("featureId");
            showLoadingDialog();
            getPresenter().featureOtherpage(mContext, featureId);
        }

        if(exhibitionAdapter == null) {
            exhibitionAdapter = new ExhibitionAdapter(R.layout.home_exhibition_item, listBeans, mContext);
            mViewBinding.rvExhibition.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration2.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_20px));
            // Change animations are turned off so rows updated in place are redrawn without the
            // cross-fade.
            if(mViewBinding.rvExhibition.getItemAnimator() != null)
                ((SimpleItemAnimator) mViewBinding.rvExhibition.getItemAnimator()).setSupportsChangeAnimations(false);
            mViewBinding.rvExhibition.addItemDecoration(dividerItemDecoration2);
            exhibitionAdapter.bindToRecyclerView(mViewBinding.rvExhibition);
            exhibitionAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is checked against listBeans, so a click outside the data list
                    // is ignored.
                    if(position < listBeans.size()){
                        ExhibitionModel.ListBean bean = listBeans.get(position);
                        if(bean != null){
                            int exhibitionId = bean.getHykExhibition().getExhibitionParkId();
                            ExhibitionDetailActivity.launcher(mContext, exhibitionId);
                        }
                    }
                }
            });
            // Load more moves to the next page and sends the last searched keyword with the current
            // filters.
            exhibitionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum ++;
                    getPresenter().exhibitionList(mContext, searchKeyword, exhibitionType, goodsMax, orderType, sortType, pageNum, pageSize);
                }
            }, mViewBinding.rvExhibition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter owns a timer, which is cancelled here once the activity is destroyed.
        if(exhibitionAdapter != null)
            exhibitionAdapter.cancelTimer();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is only stored here and is not sent until search is tapped.
                keyword = s.toString();
            }
        });

        mViewBinding.tvSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A new search restarts at page 1 and copies the typed keyword into searchKeyword
                // for later load-more calls.
                pageNum = 1;
                searchKeyword = keyword;
                getPresenter().exhibitionList(mContext, keyword, exhibitionType, goodsMax, orderType, sortType, pageNum, pageSize);
            }
        });
    }

    @NonNull
    @Override
    public ExhibitionContract.Presenter createPresenter() {
        return new ExhibitionPresenter();
    }

    @Override
    public void exhibitionListSuccess(ExhibitionModel exhibitionModel) {
        if(exhibitionModel == null)
            return;
        List<ExhibitionModel.ListBean> beans = exhibitionModel.getList();
        setLoadListData(listBeans, beans, exhibitionAdapter, pageNum);
    }

    @Override
    public void exhibitionListFail() {
        // Only a failed load-more rolls the page back, so a failure on page 3 leaves pageNum at 2
        // for a retry, while a first-page failure just closes the dialog.
        if(pageNum > 1) {
            pageNum --;
            exhibitionAdapter.loadMoreFail();
        }
        closeLoadingDialog();
    }

    @Override
    public void exhibitionListEnd() {
        closeLoadingDialog();
    }

    @Override
    public void featureOtherpageSuccess(OtherPageBean data) {
        if(data != null){
            List<BlockListBean> blockListBeans = data.getBlockList();
            // Every block of type "exhibition" overwrites the filters, so if there are several,
            // the last one wins.
            for (BlockListBean bean:blockListBeans) {
                if("exhibition".equals(bean.getType())){
                    exhibitionType = bean.getExhibitionType();
                    goodsMax = bean.getGoodsMax();
                    orderType = bean.getOrderType();
                    sortType = bean.getSortType();
                }
            }
        }
        // The first list request after the feature page always uses an empty keyword, with
        // whatever filters the blocks left.
        getPresenter().exhibitionList(mContext, "", exhibitionType, goodsMax, orderType, sortType, pageNum, pageSize);
    }

    @Override
    public void featureOtherpageEnd() {

    }

    @Override
    public void featureOtherpageFail() {
        // On failure the list is still requested, using the default filters of 2.
        getPresenter().exhibitionList(mContext, "", exhibitionType, goodsMax, orderType, sortType, pageNum, pageSize);
    }
}
