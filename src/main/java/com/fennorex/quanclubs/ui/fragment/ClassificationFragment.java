/*
 * Shows a two-pane goods category browser: a vertical list of top-level categories and, for the
 * selected one, a three-column grid of expandable groups with their subcategories. initView sets
 * up both lists and asks the presenter for the category tree, which answers through
 * goodsCategoryListAllSuccess and then End or Fail. Selecting a top-level entry swaps the header
 * image and regenerates the grid. Tapping a subcategory records its name in the per-user search
 * history before opening the commodity list for its id.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ClassificationAdapter;
import com.fennorex.quanclubs.adapter.ClassificationItemAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentClassificationBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.HistorySearch;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ClassificationContract;
import com.fennorex.quanclubs.mvp.model.GoodsCategoryListAllBean;
import com.fennorex.quanclubs.mvp.presenter.ClassificationPresenter;
import com.fennorex.quanclubs.ui.activity.SearchActivity;
import com.fennorex.quanclubs.ui.activity.SearchCommodityListActivity;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends MvpFragment<FragmentClassificationBinding, ClassificationContract.Presenter> implements ClassificationContract.View {
    // 上一次点击的位置
    private int lastItemPosition;

    private ClassificationAdapter classificationAdapter;
    private ClassificationItemAdapter itemAdapter;
    /**
     * Backing list of the grid; it is the list handed to classificationAdapter.setNewData, so
     * positions from the adapter's child clicks are read from it.
     */
    private List<MultiItemEntity> listBeans = new ArrayList<>();
    /**
     * Top-level categories; replaced by the server's list on success, so lastItemPosition indexes
     * into whatever list that call installed.
     */
    private List<GoodsCategoryListAllBean.CategoryResp01ListBean> itemBeans = new ArrayList<>();
    private DbController mDbController;

    public static ClassificationFragment newInstance() {
        return new ClassificationFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_classification;
    }


    @Override
    protected void initView() {

        String searchWord = SpUtil.getSearchWord();
        if (!TextUtils.isEmpty(searchWord)) {
            mViewBinding.tvSearch.setHint(searchWord);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        // 设置item宽度
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Items of view type 0 fill all three columns; every other type takes one, so three of
            // them share a row. The lookup reads classificationAdapter, which is assigned below
            // before any layout runs.
            @Override
            public int getSpanSize(int position) {
                return classificationAdapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });
        classificationAdapter = new ClassificationAdapter(listBeans);
        classificationAdapter.bindToRecyclerView(mViewBinding.rvRecyclerList);
        mViewBinding.rvRecyclerList.setLayoutManager(gridLayoutManager);
        mViewBinding.rvRecyclerNavigation.setLayoutManager(new LinearLayoutManager(mContext));
        itemAdapter = new ClassificationItemAdapter(R.layout.adapter_classification_item, itemBeans);
        itemAdapter.bindToRecyclerView(mViewBinding.rvRecyclerNavigation);
        // Loading starts only after both adapters exist, since the success callback fills them.
        goodsCategoryListAll();
    }

    @Override
    protected void initListener() {
        // A tap on the already-selected entry or on a null entry does nothing; otherwise the old
        // entry's flag is cleared, the new one set, and the grid rebuilt from its children.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 记录选中位置以及判断是否刷新数据
            if (itemBeans.get(position) == null || lastItemPosition == position) {
                return;
            }

            BindingUtils.loadImgHome(mContext, mViewBinding.ivClassificationHeadImage, itemBeans.get(position).getCategoryImageUrl(), 0, 0);
            itemBeans.get(position).setSelected(true);
            itemBeans.get(lastItemPosition).setSelected(false);
            itemAdapter.setNewData(itemBeans);
            listBeans = generateData(itemBeans.get(position).getChildren());
            classificationAdapter.setNewData(listBeans);

            /**
             * 遍历所有item，展开二级目录
             */
            for (int i = 0; i < classificationAdapter.getData().size(); i++) {
                // Collapsing before expanding resets any earlier state so each group opens its
                // subcategory rows; the bound is read from getData() on every pass, so rows added
                // by an expand are visited too.
                classificationAdapter.collapse(i);
                classificationAdapter.expand(i);
            }
            lastItemPosition = position;
            // Returns the detail scroll view to the top for the new category.
            mViewBinding.nsvDetail.scrollTo(0,0);
        });


        classificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only on ll_item taps over a SecondChild entry, so group rows are ignored;
                // the name is saved to history before the category list opens.
                if (view.getId() == R.id.ll_item) {
                    if (listBeans.get(position) instanceof GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild) {
                        String categoryName = ((GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild) listBeans.get(position)).getCategoryName();
                        int categoryId = ((GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild) listBeans.get(position)).getCategoryId();
                        insertOrReplaceData(categoryName);
                        goSearchCommodityList(categoryId);
                    }
                }
            }
        });

        mViewBinding.rlSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                SearchActivity.launcher(mContext);
            }
        });
    }

    private void goSearchCommodityList(int categoryId) {
        // An id of 0 opens nothing.
        if (categoryId == 0) {
            return;
        }
        SearchCommodityListActivity.launcher(mContext,categoryId);
    }

    private void goodsCategoryListAll() {
        showLoadingView(mViewBinding.llContain, -6);

        getPresenter().goodsCategoryListAll(mContext);
    }

    @Override
    @NonNull
    public ClassificationContract.Presenter createPresenter() {
        return new ClassificationPresenter();
    }

    /**
     * Keeps one history row per user and key as found by searchByUserIdAndKey: an existing match
     * has only its timestamp refreshed, otherwise a new row is inserted. The controller is fetched
     * on first use.
     */
    private void insertOrReplaceData(String history_key) {
        if (mDbController == null) {
            mDbController = DbController.getInstance(mContext);
        }
        List<HistorySearch> historySearchList = mDbController.searchByUserIdAndKey(SpUtil.getUserId(), history_key);
        if (historySearchList != null && historySearchList.size() > 0) {
            HistorySearch bean = historySearchList.get(0);
            bean.setTimestamp(System.currentTimeMillis());
            mDbController.update(bean);
        } else {
            HistorySearch bean = new HistorySearch();
            bean.setSearchKey(history_key);
            bean.setUserId(SpUtil.getUserId());
            bean.setTimestamp(System.currentTimeMillis());
            mDbController.insert(bean);
        }
    }

    @Override
    public void goodsCategoryListAllSuccess(GoodsCategoryListAllBean goodsCategoryListAllBean) {
        // The received list replaces itemBeans even when empty, but the navigation list and grid
        // are only refreshed when it has a non-null first entry.
        itemBeans = goodsCategoryListAllBean.getCategoryResp01List();
        loadingComplete(mViewBinding.llContain);
        // 添加默认选择
        if (itemBeans != null && !itemBeans.isEmpty() && itemBeans.get(0) != null) {
            itemBeans.get(0).setSelected(true);
            itemAdapter.setNewData(itemBeans);
            //一级目录图片链接
            String categoryImageUrl = itemBeans.get(0).getCategoryImageUrl();
            BindingUtils.loadImgHome(mContext, mViewBinding.ivClassificationHeadImage, categoryImageUrl, 0, 0);
            listBeans = generateData(itemBeans.get(0).getChildren());
            classificationAdapter.setNewData(listBeans);
            /**
             * 遍历所有item，展开二级目录
             */
            for (int i = 0; i < classificationAdapter.getData().size(); i++) {
                classificationAdapter.collapse(i);
                classificationAdapter.expand(i);
            }
            // Matches the default selection, so a later tap on the first entry counts as a repeat
            // and is ignored.
            lastItemPosition = 0;
        }
    }

    @Override
    public void goodsCategoryListAllEnd() {
        closeLoadingDialog();
    }

    @Override
    public void goodsCategoryListAllFail() {
        closeLoadingDialog();
    }

    /**
     * 创建所需的数据
     */
    private ArrayList<MultiItemEntity> generateData(List<GoodsCategoryListAllBean.CategoryResp01ListBean.FirstChildBean> secondChildBeans) {//一级目录
        // Returns only the group entries, each carrying its SecondChild list as sub items that
        // appear when the adapter expands it; for two groups with 3 and 2 children, res holds 2
        // entries and the grid grows to 7 after expansion. The argument and every getChildren()
        // result must be non-null, as they are iterated and passed to addAll.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < secondChildBeans.size(); i++) {
            GoodsCategoryListAllBean.CategoryResp01ListBean.FirstChildBean firstChildBean = secondChildBeans.get(i);
            List<GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild> childBeans = firstChildBean.getChildren();
            List<MultiItemEntity> subItems = new ArrayList<>();
            subItems.addAll(childBeans);
            firstChildBean.setSubItems(subItems);
            res.add(firstChildBean);
        }
        return res;
    }

}
