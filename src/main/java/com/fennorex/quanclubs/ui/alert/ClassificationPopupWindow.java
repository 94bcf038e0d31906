/*
 * Shows a two-column grid of categories read from a JSON string held by SpUtil, lets the user
 * switch each category's selected flag on or off, and writes the whole list back on confirm. Each
 * showAsDropDown call first runs updateData, which re-reads storage. Toggles made without pressing
 * confirm are therefore lost the next time the popup opens. The adapter, the click listeners and
 * updateData all work on one shared list. Reset clears the flags in memory only, and the
 * listener's onConfirm runs only after the new JSON has been saved.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ClassificationPopupWindowAdapter;
import com.fennorex.quanclubs.base.BasePopupWindow;
import com.fennorex.quanclubs.databinding.PopupClassificationBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.CategoryLiteSelectBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassificationPopupWindow extends BasePopupWindow<PopupClassificationBinding> {

    /**
     * The only list instance the adapter, the item click handler, reset and confirm all use. It is
     * cleared and refilled in place, never replaced, so every one of them sees the same beans.
     */
    private List<CategoryLiteSelectBean.CategoryLiteVoListBean> categoryLiteVoList = new ArrayList<>();
    private ClassificationPopupWindowAdapter mAdapter;
    private final int spanCount = 2;//每行显示数
    private OnClassificationClickListener onClassificationClickListener;

    public ClassificationPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean getOutsideTouchable() {
        return false;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_classification;
    }

    @Override
    protected void initView() {
        if (categoryLiteVoList != null && categoryLiteVoList.size() > 0) {
            categoryLiteVoList.clear();
        }
        // The adapter is built only once. If initView runs again, the existing adapter, layout
        // manager and item listener are kept.
        if (mAdapter == null) {
            mAdapter = new ClassificationPopupWindowAdapter(R.layout.item_classification_popup, categoryLiteVoList);
            mViewDataBinding.rvClassification.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
            mAdapter.bindToRecyclerView(mViewDataBinding.rvClassification);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Multi-select: a click flips only this bean's flag, and the other rows keep
                    // theirs. The full refresh then redraws the grid from the flags.
                    categoryLiteVoList.get(position).setSelected(!categoryLiteVoList.get(position).isSelected());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Rebuilds the shared list from storage. For example, stored JSON with three categories gives
     * three rows with their saved flags. An empty string, JSON without a category list, or an
     * empty category list leaves the grid empty.
     */
    private void updateData() {
        if (categoryLiteVoList.size() > 0) {
            categoryLiteVoList.clear();
        }

        String classificationData = SpUtil.getClassificationData();
        if (!TextUtils.isEmpty(classificationData)) {
            CategoryLiteSelectBean categoryLiteSelectBean = GsonUtil.buildGson().fromJson(classificationData, CategoryLiteSelectBean.class);
            if (categoryLiteSelectBean != null) {
                // This local variable hides the field, so the addAll below copies into the field
                // through this.
                List<CategoryLiteSelectBean.CategoryLiteVoListBean> categoryLiteVoList = categoryLiteSelectBean.getCategoryLiteVoList();
                if (categoryLiteVoList != null && categoryLiteVoList.size() > 0) {
                    this.categoryLiteVoList.addAll(categoryLiteVoList);
                }
            }
        }

        if (mAdapter != null) {
            // Passes the same list instance back to the adapter so it redraws with the refilled
            // contents.
            mAdapter.setNewData(categoryLiteVoList);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvClassificationReset.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only the in-memory flags change. Storage keeps the old selection until confirm
                // is pressed.
                for (CategoryLiteSelectBean.CategoryLiteVoListBean bean : categoryLiteVoList) {
                    bean.setSelected(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mViewDataBinding.tvClassificationConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Wraps the current list, including every selected flag, so the next updateData
                // restores exactly this selection.
                CategoryLiteSelectBean categoryLiteSelectBean = new CategoryLiteSelectBean();
                categoryLiteSelectBean.setCategoryLiteVoList(categoryLiteVoList);
                SpUtil.setClassificationData(GsonUtil.buildGson().toJson(categoryLiteSelectBean));

                // Called after the save, so the listener can read the new selection from SpUtil.
                if (onClassificationClickListener != null) {
                    onClassificationClickListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setOnClassificationClickListener(OnClassificationClickListener onClassificationClickListener) {
        this.onClassificationClickListener = onClassificationClickListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Reload before showing, so the popup reflects the last confirmed selection rather than
        // leftover unconfirmed toggles.
        updateData();
        // Zero offsets place the popup directly below the anchor, aligned to its start edge.
        PopupWindowCompat.showAsDropDown(this, anchor, 0, 0, Gravity.START);
    }

    public interface OnClassificationClickListener {

        void onConfirm();

    }

}
