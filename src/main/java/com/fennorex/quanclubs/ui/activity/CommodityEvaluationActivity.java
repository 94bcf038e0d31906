/*
 * Shows one product's evaluations in a paged list, filtered by one of five chips: all, good,
 * notbad, bad and has-image. initView reads the product id from the intent, styles the chips,
 * builds the adapter once and asks the presenter for the first page and for the per-chip counts.
 * The presenter answers through the Success, Fail and End callbacks at the bottom, and list pages
 * flow through the inherited setLoadListData into evaluateList, the list the adapter displays. The
 * filterType, pageNum and total fields are shared by the chip handlers, the load-more listener and
 * those callbacks.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CommodityEvaluationAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCommodityEvaluationBinding;
import com.fennorex.quanclubs.im.activity.AudioVideoPlayerActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CommodityEvaluationContract;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateCountBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListRequestBean;
import com.fennorex.quanclubs.mvp.presenter.CommodityEvaluationPresenter;
import com.fennorex.quanclubs.util.PictureSelectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its binding and presenter types from MvpActivity and acts as the view side of
 * CommodityEvaluationContract, so the presenter reports results back through the overridden
 * callbacks here.
 */
public class CommodityEvaluationActivity extends MvpActivity<ActivityCommodityEvaluationBinding, CommodityEvaluationContract.Presenter> implements CommodityEvaluationContract.View {

    /**
     * Product id read from the "commonId" extra in initView and sent with both the list and the
     * count requests; it stays null if the activity is started without that extra.
     */
    private String commonId;

    /**
     * These filter codes are final fields with literal values, so Java treats them as constants,
     * which is what lets them be used as case labels in the switch of setGoodsEvaluateCount.
     */
    private final String filterAll = "all"; //全部
    private final String filterGood = "good"; //好评
    private final String filterNotBad = "notbad"; //中评
    private final String filterBad = "bad"; //差评

    private final String filterHasImage = "hasimage"; //有图
    /**
     * Currently selected chip; it starts equal to filterAll so the first styling and request match
     * the "all" chip.
     */
    private String filterType = "all";

    private CommodityEvaluationAdapter mAdapter;

    /**
     * Page size sent with every list request, so each page asks for up to 10 evaluations.
     */
    private final int pageSize = 10;
    /**
     * One-based page index: reset to 1 on start and on each filter change, raised by load-more and
     * lowered again when a load-more page fails.
     */
    private int pageNum = 1;
    /**
     * Total evaluation count last reported by the server's page info; it is handed to
     * setLoadListData together with pageNum.
     */
    private int total = 0;

    /**
     * Entry point for other screens; the id passed here is read back in initView under the same
     * "commonId" key.
     */
    public static void launcher(Context context, String commonId) {
        context.startActivity(new Intent(context, CommodityEvaluationActivity.class).putExtra("commonId", commonId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_evaluation;
    }

    @Override
    protected void initView() {
        commonId = getIntent().getStringExtra("commonId");

        mViewBinding.layoutTitle.tvTitle.setText(R.string.commodity_evaluation);

        // Styles the chips for the initial "all" filter before any data arrives.
        setGoodsEvaluateCount();
        // Builds the adapter and list only once, so a second initView call does not stack another
        // divider or listener; evaluateList is already created at this point because field
        // initializers run at construction.
        if (mAdapter == null) {
            // The adapter is given evaluateList itself, so later changes that setLoadListData
            // makes to that list are what the adapter shows.
            mAdapter = new CommodityEvaluationAdapter(R.layout.item_evaluation, evaluateList);
            mViewBinding.rvEvaluation.setLayoutManager(new LinearLayoutManager(mContext));

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, RecyclerView.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
            mViewBinding.rvEvaluation.addItemDecoration(dividerItemDecoration);

            // The adapter is bound to the RecyclerView before the empty view and the load-more
            // listener are attached to it.
            mAdapter.bindToRecyclerView(mViewBinding.rvEvaluation);
            setRecyclerEmptyView(mViewBinding.rvEvaluation, mAdapter, getResources().getString(R.string.without_evaluate_content), R.mipmap.without_evaluate_bg);
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page number is raised before the request, so after page 1 the next
                    // scroll asks for page 2; goodsEvaluateListFail rolls it back if that page
                    // fails.
                    pageNum++;
                    goodsEvaluateList();
                }
            }, mViewBinding.rvEvaluation);
        }

        // Resetting to page 1 makes both requests below show the loading dialog.
        pageNum = 1;
        goodsEvaluateList();
        goodsEvaluateCount();
    }

    /**
     * Requests the per-chip counts for the product; the request carries no filter, so it is only
     * made from initView and not when the chip changes.
     */
    private void goodsEvaluateCount() {
        if (pageNum == 1) {
            showLoadingDialog();
        }
        getPresenter().goodsEvaluateCount(mContext, commonId);
    }

    /**
     * Builds the list request from commonId, the current filter, pageNum and pageSize; the loading
     * dialog is shown only for a first page, so a load-more relies on the adapter's own footer.
     */
    private void goodsEvaluateList() {
        if (pageNum == 1) {
            showLoadingDialog();
        }

        GoodsEvaluateListRequestBean requestBean = new GoodsEvaluateListRequestBean();
        requestBean.setCommonId(commonId);
        // The "all" filter is sent as an empty filter string, while the other codes are sent as
        // they are.
        requestBean.setFilterString(filterType.equals(filterAll) ? "" : filterType);
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        getPresenter().goodsEvaluateList(mContext, requestBean);
    }

    /**
     * Despite its name this only restyles the chips: the chip matching filterType gets the
     * color10B992 text and the 1910b992 background, and the other four get color666666 text and
     * the white background. A filterType matching no case leaves every chip unchanged.
     */
    private void setGoodsEvaluateCount() {
        switch (filterType) {
            case filterAll: {
                mViewBinding.tvEvaluateAll.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.tvEvaluateAll.setBackgroundResource(R.drawable.shape_1910b992_10b992_solid_29px);
                mViewBinding.tvEvaluateHasimage.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateHasimage.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateGood.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateGood.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateNotbad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateNotbad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateBad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateBad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                break;
            }
            case filterGood: {
                mViewBinding.tvEvaluateAll.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateAll.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateHasimage.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateHasimage.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateGood.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.tvEvaluateGood.setBackgroundResource(R.drawable.shape_1910b992_10b992_solid_29px);
                mViewBinding.tvEvaluateNotbad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateNotbad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateBad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateBad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                break;
            }
            case filterNotBad: {
                mViewBinding.tvEvaluateAll.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateAll.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateHasimage.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateHasimage.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateGood.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateGood.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateNotbad.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.tvEvaluateNotbad.setBackgroundResource(R.drawable.shape_1910b992_10b992_solid_29px);
                mViewBinding.tvEvaluateBad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateBad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                break;
            }
            case filterBad: {
                mViewBinding.tvEvaluateAll.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateAll.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateHasimage.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateHasimage.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateGood.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateGood.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateNotbad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateNotbad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateBad.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.tvEvaluateBad.setBackgroundResource(R.drawable.shape_1910b992_10b992_solid_29px);
                break;
            }
            case filterHasImage: {
                mViewBinding.tvEvaluateAll.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateAll.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateHasimage.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.tvEvaluateHasimage.setBackgroundResource(R.drawable.shape_1910b992_10b992_solid_29px);
                mViewBinding.tvEvaluateGood.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateGood.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateNotbad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateNotbad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                mViewBinding.tvEvaluateBad.setTextColor(mContext.getResources().getColor(R.color.color666666));
                mViewBinding.tvEvaluateBad.setBackgroundResource(R.drawable.shape_ffffff_dddddd_solid_29px);
                break;
            }
        }
    }

    @Override
    protected void initListener() {
        // Back button closes the screen.
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Each chip handler follows the same steps: a tap on the chip that is already active does
        // nothing, otherwise it stores the new filter, restyles the chips, resets to page 1 and
        // requests the first page of that filter. The counts on the chips are not reloaded.
        mViewBinding.tvEvaluateAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (filterType.equals(filterAll)) {
                    return;
                }
                filterType = filterAll;
                setGoodsEvaluateCount();
                pageNum = 1;
                showLoadingDialog();
                goodsEvaluateList();
            }
        });
        mViewBinding.tvEvaluateHasimage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (filterType.equals(filterHasImage)) {
                    return;
                }
                filterType = filterHasImage;
                setGoodsEvaluateCount();
                pageNum = 1;
                showLoadingDialog();
                goodsEvaluateList();
            }
        });
        mViewBinding.tvEvaluateGood.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (filterType.equals(filterGood)) {
                    return;
                }
                filterType = filterGood;
                setGoodsEvaluateCount();
                pageNum = 1;
                showLoadingDialog();
                goodsEvaluateList();
            }
        });
        mViewBinding.tvEvaluateNotbad.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (filterType.equals(filterNotBad)) {
                    return;
                }
                filterType = filterNotBad;
                setGoodsEvaluateCount();
                pageNum = 1;
                showLoadingDialog();
                goodsEvaluateList();
            }
        });
        mViewBinding.tvEvaluateBad.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (filterType.equals(filterBad)) {
                    return;
                }
                filterType = filterBad;
                setGoodsEvaluateCount();
                pageNum = 1;
                showLoadingDialog();
                goodsEvaluateList();
            }
        });

        // Media taps in an evaluation: an entry whose path ends in ".mp4" opens the player with
        // that path, and anything else opens the image preview over the whole list at the tapped
        // position.
        mAdapter.setImageViewClick((imagePreviewList, position) -> {
            if (imagePreviewList.get(position).endsWith(".mp4")) {
                AudioVideoPlayerActivity.launcher(mContext, imagePreviewList.get(position), "");
            } else {
                PictureSelectUtil.imagePreview(mActivity, imagePreviewList, position);
            }
        });

    }

    @NonNull
    @Override
    public CommodityEvaluationContract.Presenter createPresenter() {
        return new CommodityEvaluationPresenter();
    }

    /**
     * Count request finished; closes the loading dialog shown for the first page.
     */
    @Override
    public void goodsEvaluateCountEnd() {
        closeLoadingDialog();
    }

    /**
     * A failed count request only closes the dialog, so the chips keep their plain labels.
     */
    @Override
    public void goodsEvaluateCountFail() {
        closeLoadingDialog();
    }

    /**
     * Writes each count into its chip label, for example a good count of 12 gives the good string
     * followed by "(12)"; a null bean leaves the labels as they are, and the "all" chip never gets
     * a count.
     */
    @Override
    public void goodsEvaluateCountSuccess(GoodsEvaluateCountBean bean) {
        if (bean == null) {
            return;
        }
        mViewBinding.tvEvaluateHasimage.setText(mContext.getString(R.string.hasimage) + "(" + bean.getHasimage() + ")");
        mViewBinding.tvEvaluateGood.setText(mContext.getString(R.string.good) + "(" + bean.getGood() + ")");
        mViewBinding.tvEvaluateNotbad.setText(mContext.getString(R.string.notbad) + "(" + bean.getNotbad() + ")");
        mViewBinding.tvEvaluateBad.setText(mContext.getString(R.string.bad) + "(" + bean.getBad() + ")");
    }

    /**
     * List request finished; closes the loading dialog.
     */
    @Override
    public void goodsEvaluateListEnd() {
        closeLoadingDialog();
    }

    /**
     * For a failed load-more, the page number is stepped back so the next scroll retries the same
     * page, for example a failed page 3 sets pageNum to 2 and the next load-more asks for 3 again.
     * A failed first page only closes the dialog and leaves the list unchanged.
     */
    @Override
    public void goodsEvaluateListFail() {
        closeLoadingDialog();
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Backing list shared with the adapter; setLoadListData fills it in place rather than
     * replacing it.
     */
    List<GoodsEvaluateListBean.EvaluateListBean> evaluateList = new ArrayList<>();

    /**
     * Passes the new page to setLoadListData along with pageNum and total. When the response has
     * no page info, the previous total is kept, and a null bean leaves the list and the adapter
     * untouched.
     */
    @Override
    public void goodsEvaluateListSuccess(GoodsEvaluateListBean bean) {
        if (bean == null) {
            return;
        }
        GoodsEvaluateListBean.PageBean pageBean = bean.getPage();
        if (pageBean != null) {
            total = pageBean.getTotal();
        }
        setLoadListData(evaluateList, bean.getEvaluateList(), mViewBinding.rvEvaluation, mAdapter, pageNum, total);
    }

}
