/*
 * Lists a supplier's settlement records, lets the user select several, and submits the selected
 * ones as one withdrawal request. The supplier id comes from the hosting GetAdvanceActivity in
 * onAttach and is required by settleList, which clears the list, shows a loading dialog and asks
 * the presenter for records. Tapping a row toggles its selection; the submit button sums the
 * selected amounts, builds a JSON body and, once the user confirms the total in a dialog, sends it
 * through stockWithdraw. A successful withdrawal reloads the list, and the End and Fail callbacks
 * close the loading dialog.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GetAdvanceAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentGetAdvanceBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GetAdvanceContract;
import com.fennorex.quanclubs.mvp.model.SettleListBean;
import com.fennorex.quanclubs.mvp.model.WithdrawAdvanceBean;
import com.fennorex.quanclubs.mvp.presenter.GetAdvancePresenter;
import com.fennorex.quanclubs.ui.activity.GetAdvanceActivity;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetAdvanceFragment extends MvpFragment<FragmentGetAdvanceBinding, GetAdvanceContract.Presenter> implements GetAdvanceContract.View {
    private GetAdvanceAdapter mAdapter;
    private List<SettleListBean.PageCommonRespBean.ListBean> mData = new ArrayList<>();
    /**
     * Reused on each submit: cleared at the start of the click handler and refilled with one entry
     * per counted record.
     */
    private List<WithdrawAdvanceBean.StockLogReqt3ListBean> stockLogReqt3ListBeans = new ArrayList<>();
    private WithdrawAdvanceBean withdrawAdvanceBean;
    /**
     * Running total of the selected amounts, recomputed from zero on each submit and shown in the
     * confirmation dialog.
     */
    private double totalMoney;
    private String mSupplierId;

    public static GetAdvanceFragment newInstance() {
        return new GetAdvanceFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_get_advance;
    }

    @NonNull
    @Override
    public GetAdvanceContract.Presenter createPresenter() {
        return new GetAdvancePresenter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast ties this fragment to GetAdvanceActivity; attached to any other context it
        // throws ClassCastException. The id is read here, before initView calls settleList, which
        // does nothing while it is empty.
        mSupplierId = ((GetAdvanceActivity) context).getSupplierId();
    }

    @Override
    protected void initView() {
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GetAdvanceAdapter(R.layout.adapter_get_advance, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // First load of the records.
        settleList();
    }

    @Override
    protected void initListener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Toggles the tapped row's selection flag and rebinds only that row;
                    // out-of-range positions are ignored.
                    if (i < mData.size()) {
                        SettleListBean.PageCommonRespBean.ListBean listBean = mData.get(i);
                        if (listBean != null) {
                            listBean.setIsSelect(!listBean.getIsSelect());
                            mData.set(i, listBean);
                            mAdapter.setData(i, listBean);
                        }
                    }
                }
            });
        }

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mData == null) {
                    return;
                }
                // State from earlier submits is reset so each click builds the request from the
                // current selections only.
                totalMoney = 0;
                stockLogReqt3ListBeans.clear();
                withdrawAdvanceBean = new WithdrawAdvanceBean();

                for (SettleListBean.PageCommonRespBean.ListBean listBean : mData) {
                    if (listBean != null && listBean.getIsSelect()) {
                        String stockTotalPrice = listBean.getStockTotalPrice();
                        String receiveStartTime = listBean.getReceiveStartTime();
                        // A selected record is counted only if it has a price and a start time
                        // longer than seven characters, because the first seven characters of the
                        // start time become the entry's year-month.
                        if (!TextUtils.isEmpty(stockTotalPrice) && !TextUtils.isEmpty(receiveStartTime) && receiveStartTime.length() > 7) {
                            double totalPrice = 0;
                            // An unparseable price adds 0 to the total, while the entry still
                            // carries the original string as its amount.
                            try {
                                totalPrice = Double.parseDouble(stockTotalPrice);
                            } catch (NumberFormatException ignored) {
                            }
                            // Summing through BigDecimal keeps decimal amounts exact, e.g. 0.1
                            // plus 0.2 gives 0.3 rather than the 0.30000000000000004 of plain
                            // double addition.
                            totalMoney = BigDecimal.valueOf(totalMoney).add(BigDecimal.valueOf(totalPrice)).doubleValue();
                            WithdrawAdvanceBean.StockLogReqt3ListBean bean = new WithdrawAdvanceBean.StockLogReqt3ListBean();
                            bean.setAmount(stockTotalPrice);
                            bean.setYearMonth(receiveStartTime.substring(0, 7));
                            stockLogReqt3ListBeans.add(bean);
                        }
                    }
                }

                withdrawAdvanceBean.setStockLogReqt3List(stockLogReqt3ListBeans);
                withdrawAdvanceBean.setMemberId(String.valueOf(SpUtil.getUserId()));
                withdrawAdvanceBean.setSupplierId(mSupplierId);
                withdrawAdvanceBean.setTotalAmount(String.valueOf(totalMoney));

                // serializeNulls makes fields left null appear in the JSON as null instead of
                // being dropped.
                Gson mGson = new GsonBuilder()
                        .serializeNulls()//Gson的序列化null
                        .create();
                String s = mGson.toJson(withdrawAdvanceBean);

                // With nothing counted the total stays 0, so a toast is shown and neither the
                // dialog nor the request follows.
                if (totalMoney <= 0) {
                    ToastUtil.show(R.string.please_check_withdrawal_amount);
                    return;
                }
                AlertCommon alertCommon = new AlertCommon();
                alertCommon.setContentStr("本次提现金额共" + totalMoney + "元").setPositiveStr("确定").setNegativeStr("取消").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String data) {
                        // The JSON built above is sent only when the user confirms.
                        stockWithdraw(s);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                alertCommon.show(getFragmentManager(), "withdraw");
            }
        });
    }

    /**
     * ---------- 业务 ----------
     */
    public void settleList() {
        // Without a supplier id no request is made and the list is left as it is.
        if (TextUtils.isEmpty(mSupplierId)) {
            return;
        }
        // The list is emptied before the request so reloaded records replace the old ones instead
        // of adding to them; this also drops every selection.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        showLoadingDialog();
        // The result comes back through settleListSuccess, with settleListEnd or settleListFail
        // closing the loading dialog.
        getPresenter().settleList(mContext, String.valueOf(SpUtil.getUserId()), mSupplierId, "1");
    }

    @Override
    public void settleListSuccess(SettleListBean bean) {
        if (bean == null) {
            return;
        }
        SettleListBean.PageCommonRespBean pageCommonRespBean = bean.getPageCommonResp();
        SettleListBean.StockResp02Bean stockResp02Bean = bean.getStockResp02();
        // Both parts of the response must be present; stockResp02 is not read further, but without
        // it no records are shown.
        if (pageCommonRespBean == null || stockResp02Bean == null) {
            return;
        }
        List<SettleListBean.PageCommonRespBean.ListBean> list = pageCommonRespBean.getList();
        if (list == null) {
            return;
        }
        // Records are appended to the list cleared by settleList, then the adapter is given mData
        // again so it redraws.
        mData.addAll(list);
        mAdapter.setNewData(mData);
    }

    @Override
    public void settleListFail() {
        closeLoadingDialog();
    }

    @Override
    public void settleListEnd() {
        closeLoadingDialog();
    }

    private void stockWithdraw(String paramsStr) {
        if (TextUtils.isEmpty(paramsStr)) {
            return;
        }
        // The dialog stays up until stockWithdrawEnd or stockWithdrawFail closes it.
        showLoadingDialog();
        getPresenter().stockWithdraw(mContext, paramsStr);
    }

    @Override
    public void stockWithdrawSuccess() {
        // A successful withdrawal reloads from the server, which clears the selections and shows
        // the updated records.
        settleList();
    }

    @Override
    public void stockWithdrawFail() {
        closeLoadingDialog();
    }

    @Override
    public void stockWithdrawEnd() {
        closeLoadingDialog();
    }
}
