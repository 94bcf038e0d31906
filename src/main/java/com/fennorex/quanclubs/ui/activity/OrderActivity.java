/*
 * Shows the signed-in user's orders in a paged list filtered by a state code, and runs order
 * actions through the presenter. The state comes from the launch intent, or 6 if absent, and
 * changes when a tab row is tapped. Each change, and each onResume, goes through refreshData: it
 * clears pending subscriptions, restyles the tabs, resets to page 1 and requests the list. Adapter
 * callbacks open other pages, or confirm through AlertCommon before calling presenter actions,
 * whose Success/Fail/End callbacks close the loading dialog. A refund-blocked confirmation can
 * lead to a customer-service lookup that saves a conversation record and opens a chat.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.OrderAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityOrderBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.OrderContract;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean;
import com.fennorex.quanclubs.mvp.presenter.OrderPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.widget.RecyclerViewBugLayoutManager;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderActivity extends MvpActivity<ActivityOrderBinding, OrderContract.Presenter> implements OrderContract.View {
    /**
     * Created once in initView and bound to the recycler. The item callbacks and the load-more
     * listener are attached to it in initListener.
     */
    private OrderAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction. setLoadListData receives this same list
     * together with each fetched page.
     */
    private List<OrderListBean.ListBean> mData = new ArrayList<>();
    /**
     * 1-based page being requested. refreshData resets it to 1, load-more increments it, and
     * ordersListFail steps it back when a later page fails.
     */
    private int mPageNum = 1;
    /**
     * Page size sent with every list request, so each page asks for up to 10 orders.
     */
    private int mPageSize = 10;
    /**
     * True only for a load started by refreshData. It decides whether ordersList shows the loading
     * dialog and whether ordersListEnd delays closing it.
     */
    private boolean mRefreshIsShowLoading = false;
    /**
     * State code sent with the list request: 6 for the all tab and 1 to 4 for the other tab rows.
     * selectTab maps the code to the highlighted tab.
     */
    private int mMemberOrdersState;
    /**
     * Shared with the adapter through its constructor. refreshData clears it before each reload
     * and onDestroy disposes it for good.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Obtained lazily the first time a conversation record has to be read or written.
     */
    private DbController dbController;//数据库存取工具类

    @NonNull
    @Override
    public OrderContract.Presenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(R.string.mine_order);
        // The guard keeps a second initView call from replacing the adapter and detaching the list
        // already bound to the recycler.
        if (mAdapter == null) {
            mViewBinding.rvRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(mContext));
            mAdapter = new OrderAdapter(R.layout.item_order_all, mData, mDisposable);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
            setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.without_orders_content), R.mipmap.without_orders_bg);
        }

        // Falls back to 6 when the launcher extra is missing, which selects the all tab. The list
        // itself is first loaded later, from onResume.
        mMemberOrdersState = getIntent().getIntExtra("memberOrdersState", 6);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Each tab row only stores its code and reloads. Highlighting happens inside refreshData
        // through selectTab, so the tab styling and the request always use the same code.
        mViewBinding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemberOrdersState = 6;
                refreshData();
            }
        });
        mViewBinding.rlPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemberOrdersState = 1;
                refreshData();
            }
        });
        mViewBinding.rlShipments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemberOrdersState = 2;
                refreshData();
            }
        });
        mViewBinding.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemberOrdersState = 3;
                refreshData();
            }
        });
        mViewBinding.rlEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMemberOrdersState = 4;
                refreshData();
            }
        });

        // The item listeners are attached only when initView has already created the adapter;
        // otherwise no order actions would respond.
        if (mAdapter != null) {
            mAdapter.setOnOrderAllAdapterListener(new OrderAdapter.OnOrderAllAdapterListener() {
                @Override
                public void onOrderClick(String ordersId, String paymentCode, boolean isGroup) {
                    // Group orders open GroupDetailActivity and all others open
                    // OrderDetailActivity. onMoneyPaid and the continue-paying button below route
                    // the same way.
                    if (isGroup) {
                        GroupDetailActivity.launcher(mContext, ordersId, paymentCode);
                    } else {
                        OrderDetailActivity.launcher(mContext, ordersId, paymentCode);
                    }
                }

                @Override
                public void onMoneyPaid(String ordersId, String paymentCode, boolean isGroup) {
                    if (isGroup) {
                        GroupDetailActivity.launcher(mContext, ordersId, paymentCode);
                    } else {
                        OrderDetailActivity.launcher(mContext, ordersId, paymentCode);
                    }
                }

                @Override
                public void onOrderCancel(String ordersId, String paymentCode, int status, boolean isGroup) {
                    // Status 0 shows a plain yes/no prompt where confirm cancels the order. Any
                    // other status shows the refund prompt, whose buttons are reversed in effect:
                    // negative cancels the order, positive opens the detail page to keep paying.
                    if (status == 0) {
                        AlertCommon alertCommon1 = new AlertCommon();
                        alertCommon1.setContentStr(getString(R.string.whether_cancel_order));
                        alertCommon1.setNegativeStr(getString(R.string.cancel));
                        alertCommon1.setPositiveStr(getString(R.string.confirm));
                        alertCommon1.setOnClick(new IOnClick() {
                            @Override
                            public void onNegative() {

                            }

                            @Override
                            public void onPositive(String content) {
                                memberOrdersCancel(ordersId);
                            }
                        });
                        alertCommon1.show(getSupportFragmentManager(), "cancelOrder");
                    } else {
                        /*弹框*/
                        AlertCommon alertCommon = new AlertCommon();
                        alertCommon.setContentStr(getString(R.string.refund_prompt));
                        alertCommon.setNegativeStr(getString(R.string.do_cancel));
                        alertCommon.setPositiveStr(getString(R.string.go_on_pay));
                        alertCommon.setOnClick(new IOnClick() {
                            // In this dialog the negative button is the one that cancels the
                            // order, matching the do_cancel label set above.
                            @Override
                            public void onNegative() {
                                memberOrdersCancel(ordersId);
                            }

                            @Override
                            public void onPositive(String content) {
                                if (isGroup) {
                                    GroupDetailActivity.launcher(mContext, ordersId, paymentCode);
                                } else {
                                    OrderDetailActivity.launcher(mContext, ordersId, paymentCode);
                                }
                            }
                        });
                        alertCommon.show(getSupportFragmentManager(), "cancelOrder");
                    }
                }

                @Override
                public void onOrderDelete(String ordersId) {
                    // Deleting asks first. Only the positive button sends the delete request; the
                    // negative button just closes the dialog.
                    AlertCommon alertCommon = new AlertCommon();
                    alertCommon.setContentStr(getString(R.string.whether_delete_order));
                    alertCommon.setNegativeStr(getString(R.string.cancel));
                    alertCommon.setPositiveStr(getString(R.string.confirm));
                    alertCommon.setOnClick(new IOnClick() {
                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive(String content) {
                            memberOrdersDelete(ordersId);
                        }
                    });
                    alertCommon.show(getSupportFragmentManager(), "deleteOrder");
                }

                @Override
                public void onCheckLogistics(String ordersId) {
                    LogisticsActivity.launcher(mContext, ordersId);
                }

                @Override
                public void onConfirmReceipt(String ordersId) {
                    // Receipt confirmation also asks first. A refund-blocked answer from this
                    // request arrives in memberOrdersFinishUpdateInvalidRefund.
                    AlertCommon alertCommon = new AlertCommon();
                    alertCommon.setContentStr(getString(R.string.whether_confirm_order));
                    alertCommon.setNegativeStr(getString(R.string.cancel));
                    alertCommon.setPositiveStr(getString(R.string.confirm));
                    alertCommon.setOnClick(new IOnClick() {
                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive(String content) {
                            memberOrdersFinishUpdate(ordersId);
                        }
                    });
                    alertCommon.show(getSupportFragmentManager(), "orderConfirm");
                }

                @Override
                public void onBuyAgain(String ordersId) {
                    cartBuyAgain(ordersId);
                }

                @Override
                public void onEstimate(String ordersId) {
                    WaitEvaluationActivity.launcher(mContext, ordersId);
                }

                @Override
                public void onCodeClick(String ordersId, String paymentCode, String code) {
                    ToCodeActivity.launcher(mContext, ordersId, paymentCode, code);
                }
            });
            // Load-more fetches the next page without the loading dialog. If that page fails,
            // ordersListFail undoes the increment so the next scroll retries the same page.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPageNum++;
                    mRefreshIsShowLoading = false;
                    ordersList();
                }
            }, mViewBinding.rvRecycler);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, so changes made in detail, evaluation or
        // chat pages show up. This is also where the first load happens.
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear, leaves the container refusing any later additions, which fits
        // only here at the end of the activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public static void launcher(Context context, int memberOrdersState) {
        // The int extra is read back in initView under the same key.
        context.startActivity(new Intent(context, OrderActivity.class).putExtra("memberOrdersState", memberOrdersState));
    }

    private void refreshData() {
        // clear cancels in-flight subscriptions but keeps the container usable, so the request
        // that follows and the adapter can still add to it.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.clear();
        }
        selectTab();
        // Page and flag are set before ordersList because it reads both: a refresh always asks for
        // page 1 with the dialog shown.
        mPageNum = 1;
        mRefreshIsShowLoading = true;
        ordersList();
    }

    protected void selectTab() {
        // There is no default case. A code other than 1, 2, 3, 4 or 6 leaves the tab styling
        // unchanged while the request is still sent with that code.
        switch (mMemberOrdersState) {
            case 1:
                setIsSelect(mViewBinding.tvPayment, mViewBinding.tvAll, mViewBinding.tvShipments, mViewBinding.tvReceive, mViewBinding.tvEvaluate, mViewBinding.vPayment, mViewBinding.vAll, mViewBinding.vShipments, mViewBinding.vReceive, mViewBinding.vEvaluate);
                break;
            case 2:
                setIsSelect(mViewBinding.tvShipments, mViewBinding.tvPayment, mViewBinding.tvAll, mViewBinding.tvReceive, mViewBinding.tvEvaluate, mViewBinding.vShipments, mViewBinding.vPayment, mViewBinding.vAll, mViewBinding.vReceive, mViewBinding.vEvaluate);
                break;
            case 3:
                setIsSelect(mViewBinding.tvReceive, mViewBinding.tvPayment, mViewBinding.tvShipments, mViewBinding.tvAll, mViewBinding.tvEvaluate, mViewBinding.vReceive, mViewBinding.vPayment, mViewBinding.vShipments, mViewBinding.vAll, mViewBinding.vEvaluate);
                break;
            case 4:
                setIsSelect(mViewBinding.tvEvaluate, mViewBinding.tvPayment, mViewBinding.tvShipments, mViewBinding.tvReceive, mViewBinding.tvAll, mViewBinding.vEvaluate, mViewBinding.vPayment, mViewBinding.vShipments, mViewBinding.vReceive, mViewBinding.vAll);
                break;
            case 6:
                setIsSelect(mViewBinding.tvAll, mViewBinding.tvPayment, mViewBinding.tvShipments, mViewBinding.tvReceive, mViewBinding.tvEvaluate, mViewBinding.vAll, mViewBinding.vPayment, mViewBinding.vShipments, mViewBinding.vReceive, mViewBinding.vEvaluate);
                break;
        }
    }

    /**
     * The first text and indicator pair is the selected tab: it gets the highlight color and a
     * visible indicator. The remaining four pairs get the plain color and are hidden with GONE.
     */
    public void setIsSelect(TextView t1, TextView t2, TextView t3, TextView t4, TextView t5,
                            View v1, View v2, View v3, View v4, View v5) {
        t1.setTextColor(getResources().getColor(R.color.color10B992));
        v1.setVisibility(View.VISIBLE);
        t2.setTextColor(getResources().getColor(R.color.color333333));
        v2.setVisibility(View.GONE);
        t3.setTextColor(getResources().getColor(R.color.color333333));
        v3.setVisibility(View.GONE);
        t4.setTextColor(getResources().getColor(R.color.color333333));
        v4.setVisibility(View.GONE);
        t5.setTextColor(getResources().getColor(R.color.color333333));
        v5.setVisibility(View.GONE);
    }

    private void ordersList() {
        // The dialog appears only for refreshes. Load-more relies on the adapter's own footer
        // instead.
        if (mRefreshIsShowLoading) {
            showLoadingDialog();
        }
        getPresenter().ordersList(mContext, SpUtil.getUserId(), mMemberOrdersState, mPageNum, mPageSize);
    }

    @Override
    public void ordersListSuccess(OrderListBean bean) {
        // Nothing is shown for a null body. The dialog is still closed by ordersListEnd.
        if (bean == null) {
            return;
        }
        List<OrderListBean.ListBean> list = bean.getList();
        OrderListBean.PageBean pageBean = bean.getPage();
        // Data is passed on only when both the list and the page info are present, together with
        // the current page number and the server total.
        if (list != null && pageBean != null) {
            setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, pageBean.getTotal());
        }
    }

    @Override
    public void ordersListFail() {
        closeLoadingDialog();
        // Example: a load-more for page 2 fails, so mPageNum drops back to 1 and the adapter is
        // told the load failed; the next scroll asks for page 2 again. A failed first page leaves
        // mPageNum at 1.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void ordersListEnd() {
        // After a refresh the dialog closes 500 ms later, posted on the recycler. After load-more
        // it closes at once.
        if (mRefreshIsShowLoading) {
            mViewBinding.rvRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeLoadingDialog();
                }
            }, 500);
        } else {
            closeLoadingDialog();
        }
    }

    private void memberOrdersCancel(String ordersId) {
        showLoadingDialog();
        getPresenter().memberOrdersCancel(mContext, SpUtil.getUserId(), ordersId);
    }

    @Override
    public void memberOrdersCancelSuccess(MemberOrdersCloseBean bean) {
        // A null body only closes the dialog. A false flag closes it and shows the failure toast.
        if (bean == null) {
            closeLoadingDialog();
            return;
        }
        if (bean.isFlag()) {
            ToastUtil.show(R.string.cancel_order_success);
            // On success refreshData shows the dialog again for the reload, and ordersListEnd
            // closes it. The delete and receipt-confirm handlers below follow the same pattern.
            refreshData();
        } else {
            closeLoadingDialog();
            ToastUtil.show(R.string.cancel_order_fail);
        }
    }

    @Override
    public void memberOrdersCancelFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberOrdersCancelEnd() {
        closeLoadingDialog();
    }

    private void memberOrdersDelete(String ordersId) {
        showLoadingDialog();
        getPresenter().memberOrdersDelete(mContext, SpUtil.getUserId(), ordersId);
    }

    @Override
    public void memberOrdersDeleteSuccess(MemberOrdersDeleteBean bean) {
        if (bean == null) {
            closeLoadingDialog();
            return;
        }
        if (bean.isFlag()) {
            ToastUtil.show(R.string.delete_order_success);
            refreshData();
        } else {
            closeLoadingDialog();
            ToastUtil.show(R.string.delete_order_fail);
        }
    }

    @Override
    public void memberOrdersDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberOrdersDeleteEnd() {
        closeLoadingDialog();
    }

    private void cartBuyAgain(String ordersId) {
        showLoadingDialog();
        // Unlike the other actions, this request sends no user id, only the order id.
        getPresenter().cartBuyAgain(mContext, ordersId);
    }

    @Override
    public void cartBuyAgainSuccess(CartBuyAgainBean bean) {
        if (bean == null) {
            return;
        }
        // A true flag opens the shopping cart page and a false flag shows a toast. In both cases
        // the loading dialog is left to cartBuyAgainEnd.
        if (bean.isFlag()) {
            ShoppingCartIncludeActivity.launcher(mContext);
        } else {
            ToastUtil.show(R.string.order_again_fail);
        }
    }

    @Override
    public void cartBuyAgainFail() {
        closeLoadingDialog();
    }

    @Override
    public void cartBuyAgainEnd() {
        closeLoadingDialog();
    }

    /**
     * 订单确认
     *
     * @param ordersId
     */
    private void memberOrdersFinishUpdate(String ordersId) {
        showLoadingDialog();
        getPresenter().memberOrdersFinishUpdate(mContext, SpUtil.getUserId(), ordersId);
    }

    @Override
    public void memberOrdersFinishUpdateSuccess(MemberOrdersFinishUpdateBean bean) {
        if (bean == null) {
            closeLoadingDialog();
            return;
        }
        // Success refreshes so the order moves out of its current tab's list. Failure closes the
        // dialog and shows a toast.
        if (bean.isFlag()) {
            ToastUtil.show(R.string.order_confirm_success);
            refreshData();

        } else {
            closeLoadingDialog();
            ToastUtil.show(R.string.order_confirm_fail);
        }
    }

    @Override
    public void memberOrdersFinishUpdateFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberOrdersFinishUpdateEnd() {
        closeLoadingDialog();
    }

    /**
     * The server message is shown as is. Contacting customer service fetches the mall's
     * customer-service account; its answer opens the chat.
     */
    @Override
    public void memberOrdersFinishUpdateInvalidRefund(String message) {
        //弹框提示联系客服
        AlertCommon alertCommon = new AlertCommon();
        alertCommon.setContentStr(message);
        alertCommon.setPositiveStr("联系客服");
        alertCommon.setNegativeStr("关闭");
        alertCommon.setOnClick(new IOnClick() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive(String content) {
                // Starts the async customer-info request, whose success path opens the chat through
                // goMallChat; the -1 it stores until then skips the direct open below.
                getCustomerInfo();
                // Same id rule as goMallChat: the larger of the two ids comes first, joined by
                // "*_*". Example: user 42 and mall 7 give "42*_*7"; user 5 and mall 7 give
                // "7*_*5".
                String conversationId = "";
                if (SpUtil.getUserId()>SpUtil.getMallUid()){
                    conversationId = SpUtil.getUserId()+"*_*"+SpUtil.getMallUid();
                }else {
                    conversationId = SpUtil.getMallUid()+"*_*"+SpUtil.getUserId();
                }
                // Also returns when the mall account is the user's own, so nobody opens a chat
                // with themselves.
                if (SpUtil.getMallUid() == -1 || SpUtil.getMallUid()==SpUtil.getUserId()){
                    return;
                }

                if (dbController ==null){
                    dbController = DbController.getInstance(mContext);
                }
                List<ConversationBean> liss = dbController.searchConversationBeanBy(SpUtil.getUserId(),conversationId);
                if (liss != null && liss.size() > 0) {
                    ConversationBean item = liss.get(0);
                    item.setUserId(SpUtil.getUserId());
                    item.setTid(String.valueOf(SpUtil.getMallUid()));
                    item.setAvatar("http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png");
                    item.setNickName(SpUtil.getMallUserName());
                    dbController.update(item);
                } else {
                    ConversationBean conversationBean1 = new ConversationBean();
                    conversationBean1.setConversationId(conversationId);
                    conversationBean1.setUserId(SpUtil.getUserId());
                    conversationBean1.setTid(String.valueOf(SpUtil.getMallUid()));
                    conversationBean1.setAvatar("http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png");
                    conversationBean1.setNickName(SpUtil.getMallUserName());
                    dbController.insert(conversationBean1);
                }
                ChatRoomActivity.launcher(mContext, conversationId, false);
            }
        });
        alertCommon.show(getSupportFragmentManager(), "useless");
    }


    /**
     * 获取商城客服信息
     *
     * @param list
     */
    @Override
    public void getCustomerInfoSuccess(List<GetCustomerInfoBean> list) {
        // Only the first entry is used. For an empty or null list, the values cleared in
        // getCustomerInfo stay in place.
        if (list != null && list.size() > 0) {
            GetCustomerInfoBean bean = list.get(0);
            if (bean != null) {
                SpUtil.setGreeting(bean.getGreeting());
                SpUtil.setMallUserName(bean.getUser_name());
                SpUtil.setMallUid(bean.getNUid());
            }
        }

        // goMallChat runs even without data. In that case the -1 left by getCustomerInfo makes it
        // show the no-customer-service toast instead of opening a chat.
        goMallChat();
    }

    @Override
    public void getCustomerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getCustomerInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * 联系商城客服
     */
    private void getCustomerInfo() {
        // The stored values are wiped before the request, so a failed or empty lookup cannot reuse
        // an earlier mall account. -1 is the marker goMallChat checks.
        SpUtil.setGreeting("");
        SpUtil.setMallUserName("");
        SpUtil.setMallUid(-1);
        showLoadingDialog();
        getPresenter().getCustomerInfo(mContext, "GetCustomerInfo", 1);
    }

    private void goMallChat() {
        // -1 means no customer-service account was stored by getCustomerInfoSuccess.
        if (SpUtil.getMallUid() == -1) {
            ToastUtil.show(R.string.no_customer_service);
            return;
        }
        String conversationId = "";
        // The larger of the two ids goes first, so both sides of a chat build the same
        // conversation id. Example: user 42 and mall 7 give "42*_*7".
        if (SpUtil.getUserId()>SpUtil.getMallUid()){
            conversationId = SpUtil.getUserId()+"*_*"+SpUtil.getMallUid();
        }else {
            conversationId = SpUtil.getMallUid()+"*_*"+SpUtil.getUserId();
        }
        // Nothing opens when the mall account is the user's own.
        if (SpUtil.getMallUid()==SpUtil.getUserId()){
            return;
        }

        if (dbController ==null){
            dbController = DbController.getInstance(mContext);
        }
        // Records are looked up by user and conversation id. The first match is refreshed with the
        // current mall id, avatar and stored name; if none exists, a new record is inserted with
        // the same fields.
        List<ConversationBean> liss = dbController.searchConversationBeanBy(SpUtil.getUserId(),conversationId);
        if (liss != null && liss.size() > 0) {
            ConversationBean item = liss.get(0);
            item.setUserId(SpUtil.getUserId());
            item.setTid(String.valueOf(SpUtil.getMallUid()));
            item.setAvatar("http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png");
            item.setNickName(SpUtil.getMallUserName());
            dbController.update(item);
        } else {
            ConversationBean conversationBean1 = new ConversationBean();
            conversationBean1.setConversationId(conversationId);
            conversationBean1.setUserId(SpUtil.getUserId());
            conversationBean1.setTid(String.valueOf(SpUtil.getMallUid()));
            conversationBean1.setAvatar("http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png");
            conversationBean1.setNickName(SpUtil.getMallUserName());
            dbController.insert(conversationBean1);
        }
        // The chat opens only after the local record has been written, so the conversation can be
        // found under the same id.
        ChatRoomActivity.launcher(mContext, conversationId, false);
    }
}
