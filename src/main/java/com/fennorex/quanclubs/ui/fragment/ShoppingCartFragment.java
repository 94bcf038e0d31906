/*
 * Shows the signed-in user's shopping cart and keeps a local list, cartVoList, in step with the
 * server through the presenter. Item taps, the select-all bar, the title delete button and the
 * settlement button each show a loading dialog and send a presenter request. The matching Success
 * callbacks then patch or reload cartVoList, refresh the adapter and call calcTotal, which redraws
 * the total, the item count, the select-all icon and the title label. The End and Fail callbacks
 * close the dialog. Items with a storage of zero or less, or a goodsModal of 4, are left out of
 * the totals and of settlement.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShoppingCartAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentShoppingCartBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleSecondClickListener;
import com.fennorex.quanclubs.mvp.contract.ShoppingCartContract;
import com.fennorex.quanclubs.mvp.model.CartDeleteBean;
import com.fennorex.quanclubs.mvp.model.CartListBean;
import com.fennorex.quanclubs.mvp.model.CartSelectedUpdateBean;
import com.fennorex.quanclubs.mvp.model.CartUpdateBean;
import com.fennorex.quanclubs.mvp.presenter.ShoppingCartPresenter;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingSettlementActivity;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertModifyCartNum;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartFragment extends MvpFragment<FragmentShoppingCartBinding, ShoppingCartContract.Presenter> implements ShoppingCartContract.View {

    /**
     * Built once in initView. The callbacks check it for null before they refresh it.
     */
    private ShoppingCartAdapter mAdapter;
    /**
     * The adapter shares this list by reference, so it is only cleared and refilled in place, and
     * click positions index straight into it.
     */
    private List<CartListBean.CartVoListBean> cartVoList = new ArrayList<>();

    /**
     * Skips the reload on the first onResume, because initView has just requested the list.
     * onDestroyView sets it again so the next created view skips it too.
     */
    private boolean isFirst = true;

    /**
     * Read only in initView, so a change takes effect only if made before the view is built.
     */
    private boolean isHideBack = true;

    public void setHideBack(boolean isHideBack) {
        this.isHideBack = isHideBack;
    }

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    @NonNull
    @Override
    public ShoppingCartContract.Presenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initView() {
        if (isHideBack) {
            mViewBinding.layoutTitle.rlBack.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.layoutTitle.rlBack.setVisibility(View.VISIBLE);
        }
        mViewBinding.layoutTitle.tvTitle.setText(R.string.shopping_cart);
        // Shows a count of zero until calcTotal runs after the list arrives.
        mViewBinding.tvGoSettlement.setText(String.format(mContext.getString(R.string.go_settlement), "0"));

        // The adapter, divider and click listener are set up only once per fragment instance, so
        // repeated initView calls do not stack decorations. BaseFragment.onCreateView hands back
        // the same cached view each time, so the RecyclerView keeps its adapter.
        if (mAdapter == null) {
            mAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart, cartVoList);
            mViewBinding.rvShoppingCart.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvShoppingCart.addItemDecoration(new DividerItemDecoration(mContext, 1).setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px)));
            mAdapter.bindToRecyclerView(mViewBinding.rvShoppingCart);
            setRecyclerEmptyView(mViewBinding.rvShoppingCart, mAdapter, getString(R.string.no_data));
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Deletes this one item at once, with no confirmation dialog, unlike the
                        // title delete button.
                        case R.id.ll_empty:
                            List<String> cartIdList1 = new ArrayList<>();
                            cartIdList1.add(cartVoList.get(position).getCartId());
                            cartDelete(cartIdList1);
                            break;
                        case R.id.rl_view_detail:
                            CartListBean.CartVoListBean detailBean = cartVoList.get(position);
                            // Only a storage of exactly zero stops here; the detail page's last
                            // argument is true when goodsState is 0.
                            if (detailBean.getGoodsStorage() == 0) return;//已失效
                            ProductDetailsActivity.launcher(mContext,
                                    detailBean.getCommonId(),
                                    detailBean.getGoodsState() == 0);
                            break;
                        case R.id.rl_select:
                            // Toggles the flag: 0 becomes 1 and any other value becomes 0. The
                            // local flag is set before the request so the redraw on success shows
                            // it; on failure the list is reloaded.
                            int select = 0;
                            List<String> cartIdList = new ArrayList<>();
                            if (cartVoList.get(position).getSelected() == 0) select = 1;
                            cartIdList.add(cartVoList.get(position).getCartId());
                            cartVoList.get(position).setSelected(select);
                            cartSelectedUpdate(cartIdList, select);
                            break;
                        case R.id.iv_add_number:
                            CartListBean.CartVoListBean addBean = cartVoList.get(position);
                            // Plus is allowed only while the count is below storage: with storage
                            // 5, a count of 4 requests 5 and a count of 5 shows the toast. The
                            // local count is left alone until cartUpdateSuccess copies the
                            // server's value.
                            int addNum = addBean.getCartBuyNum();
                            if (addNum >= addBean.getGoodsStorage()) {
                                ToastUtil.show("数量超出范围~");
                            } else {
                                cartUpdate(addNum + 1, addBean.getCartId());
                            }
                            break;
                        case R.id.iv_reduce_number:
                            CartListBean.CartVoListBean reduceBean = cartVoList.get(position);
                            int reduceNum = reduceBean.getCartBuyNum();

                            // A count of 1 cannot go lower; a count of 3 requests 2.
                            if (reduceNum <= 1) {
                                ToastUtil.show("商品不能再减少了哦");
                            } else {
                                reduceNum--;
                                cartUpdate(reduceNum, reduceBean.getCartId());
                            }

                            break;
                        case R.id.tv_cart_buy_num:
                            CartListBean.CartVoListBean buyCartBean = cartVoList.get(position);
                            if (buyCartBean.getGoodsStorage() <= 0) return;//已失效
                            // The dialog gets storage as its upper bound and the current count as
                            // its start, and the confirmed number is sent unchanged as the new
                            // count.
                            new AlertModifyCartNum(buyCartBean.getGoodsStorage(),
                                    buyCartBean.getCartBuyNum()).setOnAlertModifyCartNumListener(new AlertModifyCartNum.OnAlertModifyCartNumListener() {
                                @Override
                                public void confirm(int buyNum) {
                                    cartUpdate(buyNum, buyCartBean.getCartId());
                                }
                            }).show(getFragmentManager(), "modifyCartNum");
                            break;
                    }
                }
            });
        }
        cartList();
    }

    @Override
    public void onResume() {
        // Every resume after the first reloads the list, so the cart is fresh when the user comes
        // back from another screen.
        super.onResume();

        if (isFirst) {
            isFirst = false;
        } else {
            cartList();
        }
    }

    /**
     * 购物车列表
     */
    private void cartList() {
        // A stored user id of -1 means no request is sent and no loading dialog is shown. The
        // other request methods do not check this.
        if (SpUtil.getUserId() == -1) return;

        showLoadingDialog();
        getPresenter().cartList(mContext, SpUtil.getUserId());
    }

    /**
     * 购物车更新
     * 1.更改商品数量
     */
    private void cartUpdate(int buyNum, String id) {
        showLoadingDialog();
        // Sends the new absolute count, not a difference.
        getPresenter().cartUpdate(mContext, SpUtil.getUserId(), buyNum, id);
    }

    /**
     * 购物车选中变更
     */
    private void cartSelectedUpdate(List<String> cartIdList, int select) {
        showLoadingDialog();
        getPresenter().cartSelectedUpdate(mContext, SpUtil.getUserId(), cartIdList, select);
    }

    /**
     * 购物车删除
     */
    private void cartDelete(List<String> cartIdList) {
        showLoadingDialog();
        getPresenter().cartDelete(mContext, SpUtil.getUserId(), cartIdList);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Closes the whole host activity, not just this fragment.
                mActivity.finish();
            }
        });

        mViewBinding.tvGoSettlement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only items with storage above zero, a selected value of 1 and a goodsModal other
                // than 4 go to settlement; if none qualify, the tap does nothing and shows no
                // message.
                if (cartVoList.size() == 0) return;
                List<String> cartIdList = new ArrayList<>();
                for (CartListBean.CartVoListBean cartVoListBean : cartVoList) {
                    if (cartVoListBean.getGoodsStorage() <= 0) continue;//已失效
                    if (cartVoListBean.getSelected() != 1) continue;
                    if (cartVoListBean.getGoodsModal() == 4) continue;
                    cartIdList.add(cartVoListBean.getCartId());
                }

                if (cartIdList.size() == 0) return;
                ShoppingSettlementActivity.launcher(mContext, cartIdList);
            }
        });

        mViewBinding.layoutTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Compares against the label calcTotal last set; it reads void_failure when
                // unavailable items exist and no available item is selected.
                final boolean isVoid = mViewBinding.layoutTitle.tvRight.getText().equals(getString(R.string.void_failure));

                if (cartVoList.size() == 0) return;
                final List<String> cartIdList = new ArrayList<>();
                // Gathers every item with no storage, plus each selected available item whose
                // goodsModal is not 4. So one expired item and two selected items give three ids,
                // and the message shows 3.
                for (CartListBean.CartVoListBean cartVoListBean : cartVoList) {
                    if (cartVoListBean.getGoodsStorage() <= 0) {
                        //已失效
                        cartIdList.add(cartVoListBean.getCartId());
                    } else {
                        if (cartVoListBean.getSelected() != 1) continue;
                        if (cartVoListBean.getGoodsModal() == 4) continue;
                        cartIdList.add(cartVoListBean.getCartId());
                    }
                }

                if (cartIdList.size() == 0) {
                    ToastUtil.show(R.string.please_select_delete_goods);
                    return;
                }

                // The message is either the void_failure text or confirm_delete_goods filled with
                // the id count; deletion runs only on the positive button.
                new AlertCommon().setAlertCancelable(true).setContentStr(isVoid ?
                        getString(R.string.void_failure) :
                        String.format(mContext.getString(R.string.confirm_delete_goods),
                                String.valueOf(cartIdList.size())))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String input) {
                                cartDelete(cartIdList);
                            }

                            @Override
                            public void onNegative() {
                            }
                        }).show(getFragmentManager(), "cartDelete");
            }
        });

        mViewBinding.llSelectAll.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (cartVoList.size() == 0) return;
                // isAll stays true only when no item with storage above zero and goodsModal other
                // than 4 is unselected. In that case the tap clears all flags; otherwise it
                // selects all.
                boolean isAll = true;
                for (CartListBean.CartVoListBean cartVoListBean : cartVoList) {
                    if (cartVoListBean.getGoodsStorage() <= 0) continue;//已失效
                    if (cartVoListBean.getSelected() != 0) continue;
                    if (cartVoListBean.getGoodsModal() == 4) continue;
                    isAll = false;
                }

                List<String> cartIdList = new ArrayList<>();
                int select = isAll ? 0 : 1;
                // Applies the new flag to every item with storage above zero, including goodsModal
                // 4 items. For example, with two available items and one selected, isAll is false
                // and both are set to 1.
                for (CartListBean.CartVoListBean cartVoListBean : cartVoList) {
                    if (cartVoListBean.getGoodsStorage() <= 0) continue;
                    cartIdList.add(cartVoListBean.getCartId());
                    cartVoListBean.setSelected(select);
                }

                cartSelectedUpdate(cartIdList, select);
            }
        });
    }

    /**
     * 购物车列表
     */
    @Override
    public void cartListEnd() {
        closeLoadingDialog();
    }

    @Override
    public void cartListFail() {
        closeLoadingDialog();
    }

    @Override
    public void cartListSuccess(CartListBean cartListBean) {
        // A null result leaves the old list and totals as they are.
        if (cartListBean == null) return;
        if (cartVoList.size() > 0) cartVoList.clear();
        List<CartListBean.CartVoListBean> datas = cartListBean.getCartVoList();
        if (datas != null && datas.size() > 0) {
            cartVoList.addAll(datas);
            // The bottom settlement bar is shown only when the server returned at least one item.
            mViewBinding.rlBottom.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlBottom.setVisibility(View.GONE);
        }
        // Passes the same list instance that was just refilled, so the adapter and this fragment
        // keep sharing it.
        if (mAdapter != null) mAdapter.setNewData(cartVoList);

        calcTotal();
    }

    /**
     * 购物车更新
     */
    @Override
    public void cartUpdateEnd() {
        closeLoadingDialog();
    }

    @Override
    public void cartUpdateFail() {
        closeLoadingDialog();
    }

    @Override
    public void cartUpdateSuccess(CartUpdateBean cartUpdateBean) {
        if (cartUpdateBean == null) return;
        CartUpdateBean.CartVoBean cartVoBean = cartUpdateBean.getCartVo();
        if (cartVoBean == null) return;
        // Finds the first local item with the same cartId and copies the server's count,
        // selection, stock and promotion fields onto it. If no id matches, nothing changes but the
        // totals are still redrawn.
        for (CartListBean.CartVoListBean cartVoListBean : cartVoList) {
            if (cartVoListBean.getCartId().equals(cartVoBean.getCartId())) {
                cartVoListBean.setCartBuyNum(cartVoBean.getCartBuyNum());
                cartVoListBean.setSelected(cartVoBean.getSelected());
                cartVoListBean.setMtStockAmount(cartVoBean.getMtStockAmount());
                cartVoListBean.setMtStock(cartVoBean.getMtStock());
                cartVoListBean.setIsDiscount(cartVoBean.getIsDiscount());
                cartVoListBean.setPromotionDesc(cartVoBean.getPromotionDesc());
                break;
            }
        }

        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        calcTotal();
    }

    /**
     * 购物车选中变更
     */
    @Override
    public void cartSelectedUpdateEnd() {
        closeLoadingDialog();
    }

    @Override
    public void cartSelectedUpdateFail() {
        closeLoadingDialog();
        // Reload so the local selection matches the server again.
        cartList();
    }

    @Override
    public void cartSelectedUpdateSuccess(CartSelectedUpdateBean cartSelectedUpdateBean) {
        if (cartSelectedUpdateBean == null) return;
        // The click handlers already set the local flags before the request, so success only needs
        // a redraw.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        calcTotal();
    }

    /**
     * 购物车删除
     */
    @Override
    public void cartDeleteEnd() {
        closeLoadingDialog();
    }

    @Override
    public void cartDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void cartDeleteSuccess(CartDeleteBean cartDeleteBean) {
        if (cartDeleteBean == null) return;
        // Reloads the list only when the flag is true; otherwise the deleted rows stay on screen.
        if (cartDeleteBean.isFlag()) {
            cartList();
        }
    }

    /**
     * 底部结算栏计算
     */
    private void calcTotal() {
        // Sums price times count over selected available items. For example, 12.5 × 2 plus 3 × 1
        // gives a total of 28 and a count of 3.
        double total = 0;
        int totalNum = 0;
        boolean all = true;
        boolean hasVoid = false;
        if (cartVoList != null && cartVoList.size() > 0) {
            for (CartListBean.CartVoListBean cartVoListBean : cartVoList) {
                // Unavailable items only set hasVoid. They never clear `all`, so the select-all
                // icon ignores them.
                if (cartVoListBean.getGoodsStorage() <= 0 || cartVoListBean.getGoodsModal() == 4) {
                    //已失效
                    hasVoid = true;
                    continue;
                }


                // Only a value of 1 counts as selected; any other value clears `all`.
                if (cartVoListBean.getSelected() == 1) {
                    //选中
                    totalNum += cartVoListBean.getCartBuyNum();
                    total = BigDecimalUtil.addDouble(total, BigDecimalUtil.mul(cartVoListBean.getGoodsPrice2(), cartVoListBean.getCartBuyNum()));
                } else {
                    all = false;
                }
            }
        } else {
            // An empty cart shows the unselected icon.
            all = false;
        }

        // The label reads void_failure only when unavailable items exist and nothing is counted.
        // The delete button reads this label back to choose its message.
        if (hasVoid) {
            if (totalNum == 0) {
                //没有选中商品，显示失效，否则删除选中商品
                mViewBinding.layoutTitle.tvRight.setText(R.string.void_failure);
            } else {
                //显示删除选中商品
                mViewBinding.layoutTitle.tvRight.setText(R.string.delete_select);
            }
        } else {
            mViewBinding.layoutTitle.tvRight.setText(R.string.delete_select);
        }

        //底部全选
        mViewBinding.ivSelectAll.setBackgroundResource(all ? R.mipmap.shop_select : R.mipmap.shop_unselect);

        //合计
        mViewBinding.tvTotal.setText(BigDecimalUtil.formatToNumber(total));

        //去结算
        mViewBinding.tvGoSettlement.setText(String.format(mContext.getString(R.string.go_settlement), String.valueOf(totalNum)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next onResume after the view is rebuilt be skipped again, since initView will
        // load the list itself.
        isFirst = true;
    }
}
