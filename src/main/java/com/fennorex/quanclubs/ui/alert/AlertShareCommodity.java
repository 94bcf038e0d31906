/*
 * Bottom dialog that lets the user search goods on two tabbed pages, a StoreShareFragment and a
 * MarketShareFragment, and either share one item or build a selection list. initView creates both
 * pages, hands each one the select flag and the current selection, and binds them to a ViewPager2
 * and a tab layout. initListener then wires the search, the tab look, the bottom button and the
 * pages' callbacks. In share mode a page's share callback closes the dialog and forwards the item
 * to OnAlertShareCommodityListener. In select mode, ticks on a page edit mSelectList through
 * selectGoods, and the bottom button hands that list to OnAlertSelectListener.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertShareCommodityBinding;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.model.ShoppingSettingBean;
import com.fennorex.quanclubs.ui.fragment.MarketShareFragment;
import com.fennorex.quanclubs.ui.fragment.StoreShareFragment;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertShareCommodity extends BaseDialogFragment<AlertShareCommodityBinding> {
    /**
     * keyword and mKeywordItem hold the last search that ran and the page it ran on; -1 matches no
     * page, so the first search always runs.
     */
    private String keyword = "";
    private int mKeywordItem = -1;
    private OnAlertShareCommodityListener mListener;
    /**
     * Holds exactly two pages once initView has run: index 0 is a StoreShareFragment and index 1 a
     * MarketShareFragment. initListener and the search click cast the pages by these indexes.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private String[] mTitle = new String[]{"商城","集市"};
    /**
     * The Left arrays give each tab's look while tab 0 is selected, and the Right arrays give it
     * while tab 1 is selected; both are indexed by tab position. So Left[0] and Right[1] hold the
     * select images, and Left[1] and Right[0] hold the unselect ones.
     */
    private int[] mSelectLeftImage;
    private int[] mSelectRightImage;
    private int[] mSelectLeftColor;
    private int[] mSelectRightColor;

    private boolean mIsSelect;
    private List<ShoppingSettingBean> mSelectList = new ArrayList<>();
    private OnAlertSelectListener mSelectListener;

    public AlertShareCommodity setOnAlertShareCommodityListener(OnAlertShareCommodityListener listener){
        this.mListener = listener;
        return this;
    }

    public AlertShareCommodity setIsSelect(boolean isSelect){
        this.mIsSelect = isSelect;
        return this;
    }

    /**
     * Clears the list before copying, so a second call replaces the selection instead of adding to
     * it; a null argument makes addAll throw.
     */
    public AlertShareCommodity setSelectList(List<ShoppingSettingBean> selectList){
        mSelectList.clear();
        mSelectList.addAll(selectList);
        return this;
    }

    public AlertShareCommodity setOnAlertSelectListener(OnAlertSelectListener listener){
        this.mSelectListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_share_commodity;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {
        // Closes the soft keyboard opened for the search box when the dialog goes away.
        ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etSearch);
    }

    @Override
    protected void initView() {
        // A copy the framework recreates after a rotation has no listener, no mode and no
        // selection, and its pages are not those in mFragment: it closes at once.
        if (mListener == null && mSelectListener == null) {
            dismiss();
            return;
        }
        mViewDataBinding.vpLogistics.setUserInputEnabled(false);
        // Cleared first so that running initView again still leaves exactly two pages. Each run
        // makes new page instances that receive mIsSelect and the current mSelectList.
        mFragment.clear();
        mFragment.add(StoreShareFragment.newInstance(mIsSelect, mSelectList));
        mFragment.add(MarketShareFragment.newInstance(mIsSelect, mSelectList));

        mSelectLeftImage = new int[]{R.mipmap.tab_market_select, R.mipmap.tab_store_unselect};
        // color10B992 pairs with the select images and colorCCCCCC with the unselect ones; the
        // Right pair swaps them.
        mSelectLeftColor = new int[]{context.getResources().getColor(R.color.color10B992), context.getResources().getColor(R.color.colorCCCCCC)};
        mSelectRightImage = new int[]{R.mipmap.tab_market_unselect,R.mipmap.tab_store_select};
        mSelectRightColor = new int[]{context.getResources().getColor(R.color.colorCCCCCC), context.getResources().getColor(R.color.color10B992)};

        if (getFragmentManager()!=null){
            mViewDataBinding.vpLogistics.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Returns the held instances rather than new ones, so the listeners that
                    // initListener sets on mFragment reach the pages on screen.
                    return mFragment.get(position);
                }

                @Override
                public int getItemCount() {
                    return mFragment.size();
                }
            });
        }

        // Each tab gets an inflated tab_share view with its title and the Left look, which marks
        // tab 0 as selected to match the pager starting on page 0.
        new TabLayoutMediator(mViewDataBinding.tlOptions, mViewDataBinding.vpLogistics, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View customView = LayoutInflater.from(context).inflate(R.layout.tab_share, null);
                ImageView ivImage = customView.findViewById(R.id.iv_image);
                TextView tvText = customView.findViewById(R.id.tv_text);

                tvText.setText(mTitle[position]);
                ivImage.setImageResource(mSelectLeftImage[position]);
                tvText.setTextColor(mSelectLeftColor[position]);

                tab.setCustomView(customView);
            }
        }).attach();

        // The button label depends on the mode; in select mode its click also reports the
        // selection.
        mViewDataBinding.tvCancel.setText(mIsSelect?"确定":"取消");
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewDataBinding.etSearch.setText("");
            }
        });
        mViewDataBinding.tvSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An empty box only shows a toast and runs no search.
                String search = mViewDataBinding.etSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtil.show(R.string.please_input_search_productname);
                    return;
                }
                // keyword is shared by both tabs, so repeating the last term on the same tab does
                // nothing.
                if (keyword.equals(search) && mKeywordItem == mViewDataBinding.vpLogistics.getCurrentItem()){
                    return;
                }
                // Only the last term and page are kept. So searching the same term on page 0, then
                // on page 1, then on page 0 again runs all three times.
                keyword = search;
                mKeywordItem = mViewDataBinding.vpLogistics.getCurrentItem();
                // Only the visible page searches: page 0 calls goodsSearch and page 1 calls
                // indexShowGoodsList, both with false and the new keyword.
                if (mFragment.size()>0){
                    int item = mViewDataBinding.vpLogistics.getCurrentItem();
                    switch (item){
                        case 0:
                            StoreShareFragment storeShareFragment = (StoreShareFragment) mFragment.get(0);
                            storeShareFragment.goodsSearch(false, keyword);
                            break;
                        case 1:
                            MarketShareFragment marketShareFragment = (MarketShareFragment) mFragment.get(1);
                            marketShareFragment.indexShowGoodsList(false, keyword);
                            break;
                    }
                }
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // In select mode the listener gets mSelectList itself, not a copy; in either mode
                // the dialog then closes.
                if (mIsSelect){
                    if (mSelectListener!=null){
                        mSelectListener.onGoodsSelect(mSelectList);
                    }
                }
                dismiss();
            }
        });

        mViewDataBinding.tlOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                if (tab==null)return;
                View customView = tab.getCustomView();
                if (customView==null)return;
                ImageView ivImage = customView.findViewById(R.id.iv_image);
                TextView tvText = customView.findViewById(R.id.tv_text);

                int position = tab.getPosition();
                switch (position){
                    case 0:
                        // Worked case: selecting tab 1 gives it Right[1], the select image, while
                        // onTabUnselected gives tab 0 Right[0], the unselect image.
                        ivImage.setImageResource(mSelectLeftImage[tab.getPosition()]);
                        tvText.setTextColor(mSelectLeftColor[tab.getPosition()]);
                        break;
                    case 1:
                        ivImage.setImageResource(mSelectRightImage[tab.getPosition()]);
                        tvText.setTextColor(mSelectRightColor[tab.getPosition()]);
                        break;
                }
            }

            @Override
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
                if (tab==null)return;
                View customView = tab.getCustomView();
                if (customView==null)return;
                ImageView ivImage = customView.findViewById(R.id.iv_image);
                TextView tvText = customView.findViewById(R.id.tv_text);

                int position = tab.getPosition();
                switch (position){
                    case 0:
                        ivImage.setImageResource(mSelectRightImage[tab.getPosition()]);
                        tvText.setTextColor(mSelectRightColor[tab.getPosition()]);
                        break;
                    case 1:
                        ivImage.setImageResource(mSelectLeftImage[tab.getPosition()]);
                        tvText.setTextColor(mSelectLeftColor[tab.getPosition()]);
                        break;
                }
            }

            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {

            }
        });

        // Wires the pages only when initView has filled both indexes; if mFragment is empty, the
        // pages' share and select callbacks are never set.
        if (mFragment.size()>1){
            StoreShareFragment storeShareFragment = (StoreShareFragment) mFragment.get(0);
            MarketShareFragment marketShareFragment = (MarketShareFragment) mFragment.get(1);
            storeShareFragment.setOnStoreShareFragmentListener(new StoreShareFragment.OnStoreShareFragmentListener() {
                @Override
                public void share(ShareProductInfoBean item) {
                    dismiss();
                    if (mListener!=null){
                        mListener.onProductShare(item);
                    }
                }

                @Override
                public void onGoodsSelect(String goodsId, String name, boolean select) {
                    // Store ticks are recorded with isGroup false and market ticks with true.
                    selectGoods(goodsId, name, select, false);
                }
            });
            marketShareFragment.setOnMarketShareFragmentListener(new MarketShareFragment.OnMarketShareFragmentListener() {
                @Override
                public void share(IndexShowGoodsListBean.GoodsListBean item) {
                    dismiss();
                    if (mListener!=null){
                        mListener.onMarketShare(item);
                    }
                }

                @Override
                public void onGoodsSelect(String goodsId, String name, boolean select) {
                    selectGoods(goodsId, name, select, true);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Returns early when there is no dialog or window yet, leaving the size and the touch
        // listener untouched.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Called on every resume; the decor view holds a single touch listener, so each call
        // replaces the previous one rather than adding another.
        initSoftInputListener();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window fills the width, takes 550 dp converted to pixels as its height and sits on
        // the bottom edge.
        attributes.height = DensityUtil.dp2px(550);
        window.setAttributes(attributes);
    }

    /**
     * 选择分享的商品
     */
    private void selectGoods(String goodsId, String markType, boolean isCheck, boolean isGroup){
        // Unchecking removes the first entry whose goods id matches and stops there. The break
        // right after the remove keeps the for-each loop from going on over the changed list. An
        // empty or null id removes nothing.
        if (!isCheck){
            for (ShoppingSettingBean bean : mSelectList){
                if (!TextUtils.isEmpty(goodsId)&&goodsId.equals(bean.getGoodsId())) {
                    mSelectList.remove(bean);
                    break;
                }
            }
        }else {
            // Checking appends without looking for an existing entry. So checking one id twice
            // leaves two entries, and a single uncheck then removes only the first. The name
            // argument is stored as the mark type.
            ShoppingSettingBean settingBean = new ShoppingSettingBean(markType, goodsId, isGroup);
            mSelectList.add(settingBean);
        }
    }

    /**
     * 初始化EditText软键盘监听事件
     */
    private void initSoftInputListener() {
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // Any press that reaches the dialog's decor view closes the keyboard whenever the search
        // box can take focus.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    if (mViewDataBinding.etSearch.isFocusable()) {
                        ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etSearch);
                    }
                }
                // Returning false leaves the touch unconsumed, so normal handling, such as
                // cancelling on an outside touch, still happens.
                return false;
            }
        });
    }

    /**
     * Callbacks for share mode, one for a store product and one for a market goods item; each is
     * called after dismiss has been requested.
     */
    public interface OnAlertShareCommodityListener{
        void onProductShare(ShareProductInfoBean item);
        void onMarketShare(IndexShowGoodsListBean.GoodsListBean item);
    }

    /**
     * Receives the dialog's live selection list when the bottom button is tapped in select mode.
     */
    public interface OnAlertSelectListener{
        void onGoodsSelect(List<ShoppingSettingBean> selectList);
    }
}
