/*
 * Shows a friends screen with a header of weekly income and jackpot figures and a list with three
 * tabs: my friends, related friends and this week's active users. Requests go through the
 * presenter and come back through the Success, Fail and End callbacks, which update the header and
 * the shared list. The field pageNum is a single page counter for all three tabs: each tab switch
 * resets it to 1, and load-more raises it by one. Until the user has an invite code, no friend
 * lists are requested and an invite-code entry block is shown instead; joining with a code then
 * loads the current tab.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CircleQuanclubsAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentCircleQuanclubsBinding;
import com.fennorex.quanclubs.databinding.ItemCircleQuanclubsHeaderBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.CircleQuanclubsContract;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.JackpotBean;
import com.fennorex.quanclubs.mvp.model.MyFriendBean;
import com.fennorex.quanclubs.mvp.presenter.CircleQuanclubsPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.activity.GetProfitActivity;
import com.fennorex.quanclubs.ui.activity.PotInfoActivity;
import com.fennorex.quanclubs.ui.activity.StockPotInfoActivity;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CircleQuanclubsFragment extends MvpFragment<FragmentCircleQuanclubsBinding, CircleQuanclubsContract.Presenter> implements CircleQuanclubsContract.View {

    private ItemCircleQuanclubsHeaderBinding headerBinding;
    private CircleQuanclubsAdapter mAdapter;

    /**
     * Sent as the page size with every friend request of all three tabs.
     */
    private final int pageSize = 20;
    /**
     * One-based page counter shared by the three tabs and phone search. It is reset to 1 on a tab
     * switch, raised by load-more, and lowered again by loadMoreFailed.
     */
    private int pageNum = 1;
    /**
     * Selected tab: 0 is my friends, 1 is related friends, 2 is weekly active users. Success
     * callbacks check it to drop results for a tab that is no longer shown.
     */
    private int tabPosition = 0;
    /**
     * Kept from the last jackpotSuccess so the click handlers can pass them to the detail screens.
     * They stay null until a response with now or last arrives.
     */
    private String masterJackpot, masterJackpotLast, stockJackpot, lastStockJackpot;
    private String lvsJson;
    /**
     * True once an invite code exists. getFriend, getNearFriend and getWeekFriend do nothing while
     * it is false.
     */
    private boolean isInvited;
    private int nMaxStock;
    /**
     * Backing list handed to the adapter, so changing it and then calling setNewData or
     * setLoadMore changes what the RecyclerView shows.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Created lazily on the first saveImGroupUserInfoData call.
     */
    private DbController dbController;

    public static CircleQuanclubsFragment newInstance() {
        return new CircleQuanclubsFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_circle_quanclubs;
    }

    @Override
    protected void initView() {
        // An empty stored invite code counts as not invited.
        isInvited = !TextUtils.isEmpty(SpUtil.getInviteCode());
        // The adapter, divider and header are built only when mAdapter is still null, so a later
        // call reuses them and does not add a second header or decoration.
        if (mAdapter == null) {
            mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new CircleQuanclubsAdapter(list);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));
            mViewBinding.rvRecycler.addItemDecoration(dividerItemDecoration);
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_circle_quanclubs_header, null);
            mAdapter.addHeaderView(headerView);
            // The header is bound after it is added to the adapter. Every headerBinding access
            // below, including in initListener, needs this step to have run.
            headerBinding = DataBindingUtil.bind(headerView);
        }

        // Income is fetched whether or not the user is invited. Only the friend lists depend on
        // isInvited.
        getWeekProfit();
        pageNum = 1;
        if (isInvited) {
            getFriend();
            // Related and weekly friends are requested here as well as tab 0. Their success
            // callbacks see that they are not the shown tab and only fill in the counts on the tab
            // labels.
            getNearFriend(true);
            getWeekFriend(true);
            headerBinding.llInvite.setVisibility(View.GONE);
        } else {
            headerBinding.llInvite.setVisibility(View.VISIBLE);
        }
        // The label counts start at zero and are replaced by the real counts when each list's
        // first page arrives.
        headerBinding.tvMyFriend.setText("我的好友\n(0人)");
        headerBinding.tvNearFriend.setText("相关的好友\n(0人)");
        headerBinding.tvWeekFriend.setText("本周活跃用户\n(0人)");
        switchTabs();

        jackpot();
    }

    @Override
    protected void initListener() {
        headerBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.finish();
            }
        });
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.finish();
            }
        });

        headerBinding.tvMyFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Tapping the tab that is already selected returns early, so the current list and
                // page are kept.
                if (tabPosition == 0) {
                    return;
                }
                tabPosition = 0;
                pageNum = 1;
                // The request goes out before switchTabs repaints the tab colours. The list keeps
                // its old items until the response replaces them as page 1.
                getFriend();
                switchTabs();
            }
        });
        headerBinding.tvNearFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (tabPosition == 1) {
                    return;
                }
                tabPosition = 1;
                pageNum = 1;
                getNearFriend(false);
                switchTabs();
            }
        });
        headerBinding.tvWeekFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (tabPosition == 2) {
                    return;
                }
                tabPosition = 2;
                pageNum = 1;
                getWeekFriend(false);
                switchTabs();
            }
        });

        headerBinding.rlCircleMasterJackpot.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Values are null if no jackpot response has arrived yet, and are then passed on
                // as null.
                PotInfoActivity.launcher(mContext, masterJackpot, masterJackpotLast, lvsJson);
            }
        });
        headerBinding.tvCheckEarnings.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                StockPotInfoActivity.launcher(mContext, stockJackpot, lastStockJackpot, nMaxStock);
            }
        });

        headerBinding.tvGetIncome.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                GetProfitActivity.launcher(mContext);
            }
        });
        // Load-more advances the shared page and asks for the next page of whichever tab is
        // selected. A failure undoes the increment through loadMoreFailed.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            if (tabPosition == 0) {
                getFriend();
            } else if (tabPosition == 1) {
                getNearFriend(false);
            } else if (tabPosition == 2) {
                getWeekFriend(false);
            }
        }, mViewBinding.rvRecycler);
        headerBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                String code = headerBinding.etInviteCode.getText().toString();
                // An empty code only shows a hint and sends nothing. Otherwise the loading dialog
                // stays up until inviteCodeFail or inviteCodeEnd closes it.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(R.string.please_input_invitation_code);
                    return;
                }
                showLoadingDialog();
                getPresenter().inviteCode(mContext, SpUtil.getUserId(), code);
            }
        });
        headerBinding.tvSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The trimmed search text and user id go to the presenter. Results are shown by
                // getFriendByPhoneSuccess as a fresh first page.
                getPresenter().getFriendByPhone(mContext, headerBinding.etSearch.getText().toString().trim(), String.valueOf(SpUtil.getUserId()));
            }
        });
        //item点击事件
        mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position is used directly as an index into the shared list. Only friend entries
                // open the personal page, passing their NUid as a string.
                MultiItemEntity multiItemEntity = list.get(position);
                if (multiItemEntity instanceof MyFriendBean.DataBean) {
                    MyFriendBean.DataBean bean = (MyFriendBean.DataBean) multiItemEntity;
                    ViewPersonalActivity.launcher(mContext, String.valueOf(bean.getNUid()));
                }
            }
        });

        //RecyclerView滑动监听，随滑动距离改变标题栏透明度
        mViewBinding.rvRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The title bar's own height sets the fade range: fully transparent up to one
                // title height of scrolling and fully opaque from two.
                int colorHeight = mViewBinding.rlTitle.getMeasuredHeight();

                if (recyclerView.computeVerticalScrollOffset() >= colorHeight * 2) {
                    mViewBinding.rlTitle.setAlpha(1);
                } else {
                    // Between one and two title heights, alpha is the fraction of the second
                    // height scrolled. For example, with a height of 100 and an offset of 150,
                    // (150 - 100) / 100 gives 0.5.
                    if (recyclerView.computeVerticalScrollOffset() > colorHeight) {
                        //当前滚动距离 - 标题栏高度
                        BigDecimal bigDecimal1 = BigDecimal.valueOf(recyclerView.computeVerticalScrollOffset() - colorHeight);
                        //标题栏高度
                        BigDecimal bigDecimal2 = BigDecimal.valueOf(colorHeight);
                        // The division keeps five decimal places, rounded half up, before
                        // converting to float.
                        float fraction = bigDecimal1.divide(bigDecimal2, 5, BigDecimal.ROUND_HALF_UP).floatValue();
                        mViewBinding.rlTitle.setAlpha(fraction);
                    } else {
                        mViewBinding.rlTitle.setAlpha(0);
                    }
                }
            }
        });
        headerBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter key events are consumed, so pressing Enter in the search field does
                // nothing. Searching only starts from tvSearch.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public CircleQuanclubsContract.Presenter createPresenter() {
        return new CircleQuanclubsPresenter();
    }

    @Override
    public void getWeekProfitSuccess(GetWeekProfitBean bean) {
        if (bean == null) {
            return;
        }

        // A response without a now section leaves the income and total texts as they were.
        if (bean.getNow() != null) {
            double myIncome = bean.getNow().getMoney();
            double allProfit = bean.getNow().getTotal();
            headerBinding.tvMyIncome.setText(BigDecimalUtil.keepTwoDecimals(myIncome));
            // Totals above 100000 are shown as 99999.99 with the extra plus view made visible. A
            // total of exactly 100000 is shown as it is.
            if (allProfit > 100000) {
                allProfit = 99999.99;
                headerBinding.tvAllProfitPlus.setVisibility(View.VISIBLE);
            }

            headerBinding.tvAllProfit.setText(Html.fromHtml(getString(R.string.total_all_profit) + "<font color =#FFB430>" + BigDecimalUtil.keepTwoDecimals(allProfit)));
        }

    }

    @Override
    public void getWeekProfitFail() {
        closeLoadingDialog();
    }

    @Override
    public void getWeekProfitEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getFriendSuccess(MyFriendBean bean) {
        // With no response, the list is emptied only if tab 0 is still shown, so another tab's
        // content is not wiped.
        if (bean == null) {
            if (tabPosition == 0) {
                list.clear();
                mAdapter.setNewData(list);
            }
            return;
        }

        // The count label is refreshed only from the first page, even when another tab is
        // selected. Items are then used only while tab 0 is shown.
        if (pageNum == 1) {
            headerBinding.tvMyFriend.setText(String.format("我的好友\n(%d人)", bean.getNNum()));
        }
        if (tabPosition != 0) {
            return;
        }

        List<MyFriendBean.DataBean> dataBeans = bean.getData();
        List<MultiItemEntity> datas = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            datas.addAll(bean.getData());
        }

        // The up1 and up2 entries exist only on page 1. A Gson round trip turns each into a
        // DataBean so it can sit in the list, marked with setUpLevel.
        if (bean.getUp1() != null && pageNum == 1) {
            String up1 = new Gson().toJson(bean.getUp1());
            MyFriendBean.DataBean databean1 = new Gson().fromJson(up1, MyFriendBean.DataBean.class);
            databean1.setUpLevel(1);
            datas.add(0, databean1);
        }
        if (bean.getUp2() != null && pageNum == 1) {
            String up2 = new Gson().toJson(bean.getUp2());
            MyFriendBean.DataBean databean2 = new Gson().fromJson(up2, MyFriendBean.DataBean.class);
            databean2.setUpLevel(2);
            // Both are inserted at index 0 with up1 first, so the list starts with up2, then up1,
            // then the friends.
            datas.add(0, databean2);
        }
        // Page 1 goes to setLoadMore along with the list, so the same call serves the first load
        // and each later page.
        setLoadMore(list, datas, mViewBinding.rvRecycler, mAdapter, pageNum);
        if (datas.size() > 0) {
            // The cast holds because datas is built only from DataBean items. Every entry on the
            // page, including the up entries, is written to the local user table.
            for (MultiItemEntity entity : datas) {
                saveImGroupUserInfoData((MyFriendBean.DataBean) entity);
            }
        }
    }


    @Override
    public void getFriendFail() {
        closeLoadingDialog();
        loadMoreFailed();
    }

    @Override
    public void getFriendEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getNearFriendSuccess(MyFriendBean bean, boolean showLoadingLog) {
        // When another tab is selected the response only updates this tab's label count. This is
        // how the prefetch from initView fills the label.
        if (tabPosition != 1) {
            if (bean != null) {
                headerBinding.tvNearFriend.setText(String.format("相关的好友\n(%d人)", bean.getNNum()));
            }
            return;
        }
        // A missing response on page 1 clears the list. On a later page an empty batch goes to
        // setLoadMore instead.
        if (bean == null) {
            if (pageNum == 1) {
                list.clear();
                mAdapter.setNewData(list);
            } else {
                setLoadMore(list, new ArrayList<>(), mViewBinding.rvRecycler, mAdapter, pageNum);
            }
            return;
        }
        if (pageNum == 1) {
            headerBinding.tvNearFriend.setText(String.format("相关的好友\n(%d人)", bean.getNNum()));
        }

        setLoadMore(list, bean.getData(), mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void getNearFriendFail() {
        closeLoadingDialog();
        loadMoreFailed();
    }

    @Override
    public void getNearFriendEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getWeekFriendSuccess(MyFriendBean bean, boolean showLoadingLog) {
        if (tabPosition != 2) {
            if (bean != null) {
                headerBinding.tvWeekFriend.setText(String.format("本周活跃用户\n(%d人)", bean.getNNum()));
            }
            return;
        }

        if (bean == null) {
            if (pageNum == 1) {
                list.clear();
                mAdapter.setNewData(list);
            } else {
                setLoadMore(list, new ArrayList<>(), mViewBinding.rvRecycler, mAdapter, pageNum);
            }
            return;
        }

        // Weekly users are tagged with item type 1 before they are added, while the other tabs'
        // items keep their own type.
        List<MultiItemEntity> weekBean = new ArrayList<>();
        if (bean.getData() != null) {
            for (MyFriendBean.DataBean dataBean : bean.getData()) {
                dataBean.setItemType(1);
                weekBean.add(dataBean);
            }
        }
        if (pageNum == 1) {
            headerBinding.tvWeekFriend.setText(String.format("本周活跃用户\n(%d人)", bean.getNNum()));
        }
        setLoadMore(list, weekBean, mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void getWeekFriendFail() {
        closeLoadingDialog();
        loadMoreFailed();
    }

    @Override
    public void getWeekFriendEnd() {
        closeLoadingDialog();
    }

    @Override
    public void jackpotSuccess(JackpotBean bean) {
        if (bean == null) {
            return;
        }

        JackpotBean.NowBean now = bean.getNow();
        JackpotBean.LastBean last = bean.getLast();
        List<JackpotBean.TStockBean> tStocks = bean.getTStock();

        if (now != null) {
            // Each field is updated only when its section is present, so a partial response leaves
            // the earlier values in place.
            masterJackpot = String.valueOf(now.getNQuanZhu());
            stockJackpot = BigDecimalUtil.keepTwoDecimals(now.getNGuanLi());
        }
        if (last != null) {
            lastStockJackpot = String.valueOf(last.getNGuanLi());
            masterJackpotLast = String.valueOf(last.getNQuanZhu());
        }
        if (tStocks != null && tStocks.size() > 0) {
            // Only the first stock entry's max value is kept.
            nMaxStock = tStocks.get(0).getNMaxStock();
        }


        headerBinding.tvCircleMasterJackpot.setText(masterJackpot);

        headerBinding.tvCircleStockJackpot.setText(stockJackpot);
        // Without a now section lvsJson becomes the text null, because Gson serialises a null list
        // as null.
        List<JackpotBean.NowBean.TLvBean> tLvBeans = now != null ? now.getTLv() : null;
        lvsJson = new Gson().toJson(tLvBeans);

    }

    @Override
    public void jackpotFail() {
        closeLoadingDialog();
    }

    @Override
    public void jackpotEnd() {
        closeLoadingDialog();
    }

    @Override
    public void inviteCodeSuccess(InviteCodeBean bean) {
        // The success toast appears even when bean is null. In that case the code is not stored
        // and the screen stays uninvited.
        ToastUtil.show(R.string.join_circle_success);
        if (bean == null) {
            return;
        }
        SpUtil.setInviteCode(bean.getCode());
        isInvited = true;
        headerBinding.llInvite.setVisibility(View.GONE);
        // The current tab is reloaded with the current pageNum, which is 1 unless load-more
        // changed it earlier.
        if (tabPosition == 0) {
            getFriend();
        } else if (tabPosition == 1) {
            getNearFriend(true);
        } else if (tabPosition == 2) {
            getWeekFriend(true);
        }
    }

    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
        // Only the first server message is shown. A non-empty list whose first entry is null shows
        // no toast at all.
        if (messageList != null && messageList.size() > 0) {
            ResponseBean.MessageListBean msgBean = messageList.get(0);
            if (msgBean != null) {
                ToastUtil.show(msgBean.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getFriendByPhoneSuccess(List<MyFriendBean.DataBean> datas) {
        // Search results go in as page 1 and so replace the current list, whatever tab is
        // selected.
        List<MultiItemEntity> datas2 = new ArrayList<>(datas);
        setLoadMore(list, datas2, mViewBinding.rvRecycler, mAdapter, 1);
    }

    @Override
    public void getFriendByPhoneFail() {
        list.clear();
        List<MultiItemEntity> datas = new ArrayList<>();
        // The list is cleared first and then given an empty batch with the current pageNum.
        setLoadMore(list, datas, mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void getFriendByPhoneEnd() {
    }

    private void getWeekProfit() {
        String userId = String.valueOf(SpUtil.getUserId());
        // The loading dialog opened here is closed by getWeekProfitFail or getWeekProfitEnd.
        showLoadingDialog();
        getPresenter().getWeekProfit(mContext, userId);
    }

    private void getFriend() {
        // Friend requests are skipped entirely until the user has an invite code. isInvited is
        // read from storage in initView and set once a code is joined (inviteCodeSuccess).
        if (!isInvited) {
            return;
        }
        String userId = String.valueOf(SpUtil.getUserId());
        getPresenter().getFriend(mContext, userId, pageNum, pageSize);
    }

    private void getNearFriend(boolean showLoadingLog) {
        // Skipped while uninvited, like getFriend. showLoadingLog is passed to the presenter and
        // comes back in the success callback.
        if (!isInvited) {
            return;
        }
        String userId = String.valueOf(SpUtil.getUserId());
        getPresenter().getNearFriend(mContext, userId, pageNum, pageSize, showLoadingLog);
    }

    private void getWeekFriend(boolean showLoadingLog) {
        if (!isInvited) {
            return;
        }
        String userId = String.valueOf(SpUtil.getUserId());
        getPresenter().getWeekFriend(mContext, userId, pageNum, pageSize, showLoadingLog);
    }

    /**
     * A failed later page goes back to the last loaded page and marks the footer failed, so a retry
     * asks for the same page.
     */
    private void loadMoreFailed() {
        // A failed first page leaves pageNum at 1 and does not mark the footer.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Each tab's label and underline share one index. The label at tabPosition gets the highlight
     * colour and a visible underline, and the others are greyed with the underline gone.
     */
    private void switchTabs() {
        TextView[] textViews = new TextView[]{headerBinding.tvMyFriend, headerBinding.tvNearFriend, headerBinding.tvWeekFriend};
        View[] views = new View[]{headerBinding.vMyFriend, headerBinding.vNearFriend, headerBinding.vWeekFriend};
        int count = 3;
        for (int i = 0; i < count; i++) {
            if (tabPosition == i) {
                textViews[i].setTextColor(getResources().getColor(R.color.color10B992));
                views[i].setVisibility(View.VISIBLE);
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.color666666));
                views[i].setVisibility(View.GONE);
            }
        }
    }

    private void jackpot() {
        // Shares the loading dialog with getWeekProfit. Whichever callback finishes first closes
        // it.
        showLoadingDialog();
        getPresenter().jackpot(mContext);
    }

    /**
     * 添加用户信息到本地
     */
    private void saveImGroupUserInfoData(MyFriendBean.DataBean dataBean) {
        // The database controller is fetched once and then reused for later saves.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean userInfoBean = new ImUserInfoBean();
        userInfoBean.setNUid(String.valueOf(dataBean.getNUid()));
        userInfoBean.setUserId(SpUtil.getUserId());
        // Empty nickname, avatar and phone values are not copied, so those fields keep the new
        // bean's defaults.
        if (!TextUtils.isEmpty(dataBean.getSNickname())) {
            userInfoBean.setSNickname(dataBean.getSNickname());
        }
        if (!TextUtils.isEmpty(dataBean.getSHeadimgurl())) {
            userInfoBean.setSHeadimgurl(dataBean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(dataBean.getNPhone())) {
            userInfoBean.setNPhone(dataBean.getNPhone());
        }
        userInfoBean.setNLv(dataBean.getNLv());
        userInfoBean.setBRealName(dataBean.getBRealName());
        // Insert-or-replace lets the same friend, seen again on a later load, be written without
        // adding a duplicate row.
        dbController.insertOrReplace(userInfoBean);
    }
}
