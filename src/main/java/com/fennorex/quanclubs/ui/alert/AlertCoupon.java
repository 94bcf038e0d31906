/*
 * Bottom-sheet picker that lets the user toggle coupons on and off and reports the chosen card
 * ids. The constructor turns order-side coupon cards into CouponListBean.ListBean rows for a
 * usable tab and an unusable tab. initView fills the adapter and restores the last committed
 * selection, and initListener wires the tabs, toggling and confirm. Each toggle edits tempIdList
 * and pushes it to SelectListener.onSelect. The caller can send a refreshed usable list through
 * updateSelect, which is held in newCouponList, and can commit through setSelectView. Confirm
 * passes tempIdList to onConfirm and closes the dialog.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CouponAdapter;
import com.fennorex.quanclubs.databinding.AlertCouponViewBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.CouponListBean;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 优惠券选择弹窗
 */
public class AlertCoupon extends BaseDialogFragment<AlertCouponViewBinding> {

    /**
     * 可用优惠券列表
     */
    private List<CouponListBean.ListBean> couponList = new ArrayList<>();
    /**
     * 不可用优惠券列表
     */
    private List<CouponListBean.ListBean> disabledCouponList = new ArrayList<>();
    /**
     * 新的优惠券列表
     */
    private List<CouponListBean.ListBean> newCouponList = new ArrayList<>();
    /**
     * Created in initView, and every listener set up in initListener uses it, so initListener
     * depends on initView having run first.
     */
    private CouponAdapter couponAdapter;
    /**
     * 临时数据
     * selectedIdList 已选中列表
     */
    private List<String> selectedIdList = new ArrayList<>();
    /**
     * Working selection of card ids, changed on each toggle and handed to the listener. initView
     * reseeds it from selectedIdList. It holds each id at most once, because a toggle removes an
     * id it already holds instead of adding it again.
     */
    private List<String> tempIdList = new ArrayList<>();
    private SelectListener selectListener;

    public AlertCoupon() {
    }

    /**
     * Each card's getCouponCardInfoVo is copied into a ListBean by serialising it to JSON with
     * Gson and parsing it back, so fields match by their JSON names. The card's state is copied
     * across separately. Both argument lists must be non-null. Rows from disabledCouponCards are
     * marked not clickable, which makes the select handlers ignore them.
     */
    public AlertCoupon(List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> list, List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> disabledCouponCards) {
        for (int i = 0; i < list.size(); i++) {
            BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean couponCardListBean = list.get(i);
            String couponCardInfoVoJson = new Gson().toJson(couponCardListBean.getCouponCardInfoVo());
            CouponListBean.ListBean couponCardVoBean = new Gson().fromJson(couponCardInfoVoJson, CouponListBean.ListBean.class);
            couponCardVoBean.setState(couponCardListBean.getState());
            couponList.add(couponCardVoBean);
        }
        for (int i = 0; i < disabledCouponCards.size(); i++) {
            BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean disabledCoupon = disabledCouponCards.get(i);
            String couponCardInfoVoJson = new Gson().toJson(disabledCoupon.getCouponCardInfoVo());
            CouponListBean.ListBean couponCardVoBean = new Gson().fromJson(couponCardInfoVoJson, CouponListBean.ListBean.class);
            couponCardVoBean.setState(disabledCoupon.getState());
            couponCardVoBean.setClickable(false);
            disabledCouponList.add(couponCardVoBean);
        }
    }

    public AlertCoupon setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_coupon_view;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        // The tab titles take their counts once, here, from the constructor lists; updateSelect
        // does not change these texts.
        mViewDataBinding.tvUsefulCoupon.setText(String.format(Locale.CHINA, "可用优惠券(%d)", couponList.size()));
        mViewDataBinding.tvUselessCoupon.setText(String.format(Locale.CHINA, "不可用优惠券(%d)", disabledCouponList.size()));
        couponAdapter = new CouponAdapter(R.layout.adapter_coupon, couponList);
        mViewDataBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        couponAdapter.bindToRecyclerView(mViewDataBinding.rvRecycler);
        setRecyclerEmptyView(mViewDataBinding.rvRecycler, couponAdapter, "暂无优惠券");

        // Starts on the usable tab; the underline that checkoutTab shows is what getTabPosition
        // later reads.
        checkoutTab(0);
        couponAdapter.setNewData(couponList);
        // Each run drops any pending refreshed list and working selection, then restores the ids
        // saved by setSelectView. Example: after setSelectView saved [A, B], the next initView
        // starts tempIdList as [A, B] again.
        newCouponList.clear();
        tempIdList.clear();
        if (selectedIdList.size() > 0) {
            tempIdList.addAll(selectedIdList);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        mViewDataBinding.rlUsefulCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Returning to the usable tab shows the refreshed list from updateSelect if one is
                // pending, otherwise the original usable list.
                checkoutTab(0);
                if (newCouponList.size() != 0) {
                    couponAdapter.setNewData(newCouponList);
                } else {
                    couponAdapter.setNewData(couponList);
                }
            }
        });

        mViewDataBinding.rlUselessCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkoutTab(1);
                // Unusable rows are only displayed here; the select handlers return early whenever
                // the current tab is not 0.
                couponAdapter.setNewData(disabledCouponList);
            }
        });

        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The listener receives tempIdList itself, not a copy. The dialog is dismissed
                // whether or not a listener is set.
                if (selectListener != null) {
                    selectListener.onConfirm(tempIdList);
                }
                dismiss();
            }
        });

        couponAdapter.setOnCouponAdapterListener(new CouponAdapter.OnCouponAdapterListener() {

            @Override
            public void onSelect(int position) {
                // Selection only applies on the usable tab.
                if (getTabPosition() != 0)
                    return;
                // The position is resolved against the same list the usable tab shows:
                // newCouponList when it has rows, otherwise couponList. Positions past the end are
                // ignored.
                List<CouponListBean.ListBean> couponBeans = new ArrayList<>();
                if (newCouponList.size() > 0) {
                    couponBeans.addAll(newCouponList);
                } else {
                    couponBeans.addAll(couponList);
                }

                if (position >= couponBeans.size())
                    return;
                CouponListBean.ListBean couponCard = couponBeans.get(position);
                // Null rows and rows marked unclickable are skipped.
                if (couponCard == null || !couponCard.isClickable())
                    //是否可点击
                    return;

                // A state of 0 blocks the toggle and shows a toast instead, so tempIdList is left
                // unchanged.
                if (couponCard.getState() == 0) {
                    // UI拦截，：不可与已选优惠券叠加
                    ToastUtil.show("该优惠券与已选优惠券不可叠加");
                    return;
                }


                CouponListBean.ListBean.CouponCardBean couponCardBean = couponCard.getCouponCard();
                // An absent card id is added and a present one is removed, so tapping the same
                // coupon twice leaves tempIdList as it was.
                if (!tempIdList.contains(couponCardBean.getCardId())) {
                    tempIdList.add(couponCardBean.getCardId());
                } else {
                    tempIdList.remove(couponCardBean.getCardId());
                }

                // Reported after each toggle, with the live tempIdList.
                if (selectListener != null) {
                    selectListener.onSelect(tempIdList);
                }
            }

            @Override
            public void onUseClick(int position) {
            }

            // Expand and collapse work on either tab. The row comes from the list the current tab
            // shows; the handler flips the card's expand flag and re-binds that position through
            // setData.
            @Override
            public void onDetailsClick(int position) {
                List<CouponListBean.ListBean> couponBeans = new ArrayList<>();
                if (getTabPosition() == 0) {
                    if (newCouponList.size() > 0) {
                        couponBeans.addAll(newCouponList);
                    } else {
                        couponBeans.addAll(couponList);
                    }
                } else {
                    couponBeans.addAll(disabledCouponList);
                }

                if (position >= couponBeans.size())
                    return;
                CouponListBean.ListBean couponCard = couponBeans.get(position);
                if (couponCard == null)
                    return;
                CouponListBean.ListBean.CouponCardBean couponCardBean = couponCard.getCouponCard();
                if (couponCardBean == null)
                    return;
                couponCardBean.setExpand(!couponCardBean.isExpand());
                couponAdapter.setData(position, couponCard);
            }
        });
        // A tap on the row body follows the same select and toggle rules as the adapter's onSelect
        // callback.
        couponAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getTabPosition() != 0)
                    return;
                List<CouponListBean.ListBean> couponBeans = new ArrayList<>();
                if (newCouponList.size() > 0) {
                    couponBeans.addAll(newCouponList);
                } else {
                    couponBeans.addAll(couponList);
                }

                if (position >= couponBeans.size())
                    return;
                CouponListBean.ListBean couponCard = couponBeans.get(position);
                if (couponCard == null || !couponCard.isClickable())
                    //是否可点击
                    return;

                if (couponCard.getState() == 0) {
                    // UI拦截，：不可与已选优惠券叠加
                    ToastUtil.show("该优惠券与已选优惠券不可叠加");
                    return;
                }

                CouponListBean.ListBean.CouponCardBean couponCardBean = couponCard.getCouponCard();
                if (!tempIdList.contains(couponCardBean.getCardId())) {
                    tempIdList.add(couponCardBean.getCardId());
                } else {
                    tempIdList.remove(couponCardBean.getCardId());
                }

                if (selectListener != null) {
                    selectListener.onSelect(tempIdList);
                }
            }
        });
    }

    @Override
    protected void dismissEvent() {
    }


    /**
     * Reapplied on each resume: the dialog can be cancelled by back or by an outside touch, is
     * pinned to the bottom, takes the full width and gets a fixed height from
     * DensityUtil.dp2px(510).
     */
    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = DensityUtil.dp2px(510.0f);
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Index 0 is the usable tab and 1 the unusable tab. The chosen tab gets black text and a
     * visible underline; the other gets grey text and a GONE underline. getTabPosition relies on
     * that visibility.
     */
    private void checkoutTab(int position) {
        TextView[] tabs = {
                mViewDataBinding.tvUsefulCoupon,
                mViewDataBinding.tvUselessCoupon
        };
        View[] lines = {
                mViewDataBinding.vUsefulCoupon,
                mViewDataBinding.vUselessCoupon
        };
        for (int i = 0; i < 2; i++) {
            if (i == position) {
                tabs[i].setTextColor(getResources().getColor(R.color.color000000));
                lines[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setTextColor(getResources().getColor(R.color.color999999));
                lines[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 0 可用 1 不可用
     *
     * @return 0 可用 1 不可用
     */
    private int getTabPosition() {
        // The tab is worked out from the usable underline instead of being stored. After
        // checkoutTab(1) that underline is GONE, so this returns 1.
        if (mViewDataBinding.vUsefulCoupon.getVisibility() == View.VISIBLE) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * onSelect fires on each toggle and onConfirm when the confirm button is pressed; both receive
     * tempIdList.
     */
    public interface SelectListener {

        void onSelect(List<String> selectedIds);

        void onConfirm(List<String> selectedIds);
    }

    /**
     * 优惠标签改变时, 用新的优惠券列表刷新adapter
     */
    public void updateSelect(List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> couponCardList) {
        // An empty refresh is ignored, so newCouponList keeps its previous contents.
        if (couponCardList.size() == 0) {
            return;
        }

        // 承载临时存放新的优惠券列表
        List<CouponListBean.ListBean> couponListBeans = new ArrayList<>();

        // Uses the same Gson copy and state transfer as the constructor's usable list.
        for (int i = 0; i < couponCardList.size(); i++) {
            BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean couponCardListBean = couponCardList.get(i);
            String couponCardInfoVoJson = new Gson().toJson(couponCardListBean.getCouponCardInfoVo());
            CouponListBean.ListBean couponCardVoBean = new Gson().fromJson(couponCardInfoVoJson, CouponListBean.ListBean.class);
            couponCardVoBean.setState(couponCardListBean.getState());
            couponListBeans.add(couponCardVoBean);
        }
        newCouponList.clear();
        newCouponList.addAll(couponListBeans);
        // The adapter only switches lists while the usable tab is visible; otherwise the new list
        // appears the next time that tab is tapped.
        if (getTabPosition() == 0) {
            couponAdapter.setNewData(newCouponList);
        }
    }

    /**
     * Commits the working selection. If a refreshed list is pending, it becomes the usable list,
     * so the next initView starts from both. The adapter and the tab counts are not refreshed
     * here.
     */
    public void setSelectView() {
        selectedIdList.clear();
        selectedIdList.addAll(tempIdList);
        if (newCouponList.size() != 0) {
            couponList.clear();
            couponList.addAll(newCouponList);
            newCouponList.clear();
        }
    }

    /**
     * Returns the live working list, not a copy, so later toggles show through it.
     */
    public List<String> getSelectedIds() {
        return tempIdList;
    }

}
