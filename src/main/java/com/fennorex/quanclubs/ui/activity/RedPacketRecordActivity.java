/*
 * Shows the signed-in user's red packet history for one year, either sent or received, as a header
 * summary plus a paged list. Changing the year, switching between sent and received, or load-more
 * each set mPageNum and mType and call redReceive, which asks the presenter for one page.
 * redRecordSuccess fills the summary from the first tTop entry and turns each tReceive row into a
 * PacketBean in mShortData. Sent rows are merged into mData at once. Received rows first go
 * through a GetPlayerInfo request, and getPlayerInfoSuccess merges them after adding nicknames.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.RedPacketRecordAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityRedPacketRecordBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ReceiveRedPacketContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.PacketBean;
import com.fennorex.quanclubs.mvp.model.RedRecordBean;
import com.fennorex.quanclubs.mvp.presenter.ReceiverRedPacketPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottom;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class RedPacketRecordActivity extends MvpActivity<ActivityRedPacketRecordBinding, ReceiveRedPacketContract.Presenter> implements ReceiveRedPacketContract.View {

    /**
     * 1-based page of the next request; each path that changes the year or the type resets it to
     * 1, and a failed load-more steps it back.
     */
    private int mPageNum = 1;
    private int mType = 2;//1:发出，2:收到
    /**
     * Bound to mData, so clearing or merging into mData and then notifying the adapter is what
     * changes the visible list.
     */
    private RedPacketRecordAdapter mAdapter;
    private List<PacketBean> mData = new ArrayList<>();
    /**
     * Holds only the rows of the latest response; it is cleared for each response and then merged
     * into mData, directly for sent rows or after the nickname lookup for received rows.
     */
    private List<PacketBean> mShortData = new ArrayList<>();
    /**
     * mYear is the year sent with every request and the value a picked year is compared against;
     * mName is the cached nickname used to prefix the header totals.
     */
    private String mYear, mName;
    /**
     * Pattern used to parse each row's createtime before getTime reformats it.
     */
    private final String mFormatTime = "yyyy-MM-dd HH:mm:ss";

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, RedPacketRecordActivity.class));
    }

    @NonNull
    @Override
    public ReceiveRedPacketContract.Presenter createPresenter() {
        return new ReceiverRedPacketPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_record;
    }

    @Override
    protected void initView() {
        // The header starts in received mode to match the initial mType of 2, and the first page
        // loads at the end of this method.
        mName = SpUtil.getNickName();
        BindingUtils.loadRoundCornerImage(mContext, mViewBinding.ivHead, SpUtil.getAvatar(), UIUtils.dp2Px(2), R.mipmap.default_head_img, R.mipmap.default_head_img);
        mViewBinding.tvName.setText(TextUtils.isEmpty(mName) ? "" : (mName + "共收到"));
        mYear = String.valueOf(DateUtils.getCurrentYear());
        mViewBinding.tvTime.setText(mYear + "年");

        mViewBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RedPacketRecordAdapter(R.layout.adapter_red_packet_record, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);

        redReceive();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.llTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showDatePicker();
            }
        });

        mViewBinding.rlMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The negative callback selects received packets and the positive one selects
                // sent. Each reloads from page 1 only when the type actually changes, so choosing
                // the current type does nothing.
                new AlertBottom().setTopContent("收到的红包")
                        .setCenterContent("发出的红包")
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative() {
                                if (mType != 2) {
                                    mType = 2;
                                    mPageNum = 1;
                                    redReceive();
                                }
                            }

                            @Override
                            public void onPositive(String text) {
                                if (mType != 1) {
                                    mType = 1;
                                    mPageNum = 1;
                                    redReceive();
                                }
                            }
                        }).show(getSupportFragmentManager(), "AlertBottom");
            }
        });

        // Each load-more request fetches the next page for the current type and year.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPageNum++;
                redReceive();
            }
        }, mViewBinding.rvRecycle);
    }

    /**
     * Builds a year picker running from 2020 up to the current year, preselected from the year now
     * shown in tvTime.
     */
    private void showDatePicker() {
        int year = DateUtils.getCurrentYear();

        List<String> years = new ArrayList<>();
        for (int index = 2020; index <= year; index++) {
            years.add(String.valueOf(index));
        }

        final OptionPicker picker = new OptionPicker(mActivity, years);
        picker.setLabel("年");
        picker.setSubmitText(getString(R.string.amend_complete));
        picker.setSubmitTextColor(getResources().getColor(R.color.color007AFF));
        picker.setCancelTextColor(getResources().getColor(R.color.color007AFF));
        picker.setTopBackgroundColor(getResources().getColor(R.color.colorF2F2F2));
        picker.setTopLineColor(getResources().getColor(R.color.color4DA0FB));
        picker.setTextColor(getResources().getColor(R.color.color5C5C5C), getResources().getColor(R.color.colorBBBBBB));

        // The picker opens only if the "yyyy年" text in tvTime parses into a Calendar; if parsing
        // fails, nothing is shown.
        Calendar calendar = DateUtils.stringToCalendar(mViewBinding.tvTime.getText().toString(), "yyyy年");
        if (calendar != null) {
            picker.setSelectedItem(String.valueOf(calendar.get(Calendar.YEAR)));
            picker.show();
        }

        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Picking the year already shown is ignored; a new year restarts paging at page 1.
                if (!mYear.equals(item)) {
                    mYear = item;
                    mViewBinding.tvTime.setText(mYear + "年");
                    mPageNum = 1;
                    redReceive();
                }
            }
        });
    }

    /**
     * Turns a server timestamp into a month-and-day label with an unpadded month and a two-digit
     * day. For example, "2023-05-07 14:30:00" gives MONTH 4, so the result is "5月07日". Unparseable
     * input yields "".
     */
    private String getTime(String time) {
        Calendar calendar = DateUtils.stringToCalendar(time, mFormatTime);
        if (calendar != null) {
            return (calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? ("0" + calendar.get(Calendar.DAY_OF_MONTH)) : calendar.get(Calendar.DAY_OF_MONTH)) + "日";
        }
        return "";
    }

    private void redReceive() {
        // Without a stored user id (-1) no request is made and no loading dialog opens.
        if (SpUtil.getUserId() == -1) return;

        showLoadingDialog();
        // The second argument is sent as an empty string. mType, mYear and mPageNum are all sent
        // as strings.
        getPresenter().redRecord(mContext, String.valueOf(SpUtil.getUserId()), "", String.valueOf(mType), mYear, String.valueOf(mPageNum));
    }

    @Override
    public void redRecordSuccess(RedRecordBean response) {
        if (response == null) return;

        // Only the first summary entry is read. Sent mode shows a sent count in tvNumber, and
        // received mode shows packet count and best-luck count in llNumber; stock and money apply
        // to both.
        List<RedRecordBean.TTopBean> tops = response.gettTop();
        if (tops != null && tops.size() > 0) {
            RedRecordBean.TTopBean top = tops.get(0);
            if (top != null) {
                mViewBinding.tvEarnings.setText(String.valueOf(top.getNStock()));
                // The amount is formatted to two decimals, which matches the "0.00" used when
                // there is no summary.
                mViewBinding.tvMoney.setText(BigDecimalUtil.keepTwoDecimals(top.getNMoney()));

                switch (mType) {
                    case 1://发出
                        mViewBinding.llNumber.setVisibility(View.GONE);
                        mViewBinding.tvNumber.setVisibility(View.VISIBLE);
                        mViewBinding.tvNumber.setText(Html.fromHtml("发出红包<font color='#FFB430'>" + top.getnSend() + "</font>个"));
                        mViewBinding.tvTitle.setText("发出的红包");
                        mViewBinding.tvName.setText(!TextUtils.isEmpty(mName) ? (mName + "共发出") : "");
                        break;
                    case 2://收到
                        mViewBinding.llNumber.setVisibility(View.VISIBLE);
                        mViewBinding.tvNumber.setVisibility(View.GONE);
                        mViewBinding.tvPacket.setText(String.valueOf(top.getNCount()));
                        mViewBinding.tvMidas.setText(String.valueOf(top.getNMax()));
                        mViewBinding.tvTitle.setText("收到的红包");
                        mViewBinding.tvName.setText(!TextUtils.isEmpty(mName) ? (mName + "共收到") : "");
                        break;
                }
            }
        } else if (mPageNum == 1) {
            mViewBinding.tvEarnings.setText("0");
            mViewBinding.tvMoney.setText("0.00");
            switch (mType) {
                case 1://发出
                    mViewBinding.llNumber.setVisibility(View.GONE);
                    mViewBinding.tvNumber.setVisibility(View.VISIBLE);
                    mViewBinding.tvNumber.setText(Html.fromHtml("发出红包<font color='#FFB430'>0</font>个"));
                    mViewBinding.tvTitle.setText("发出的红包");
                    mViewBinding.tvName.setText(!TextUtils.isEmpty(mName) ? (mName + "共发出") : "");
                    break;
                case 2://收到
                    mViewBinding.llNumber.setVisibility(View.VISIBLE);
                    mViewBinding.tvNumber.setVisibility(View.GONE);
                    mViewBinding.tvPacket.setText("0");
                    mViewBinding.tvMidas.setText("0");
                    mViewBinding.tvTitle.setText("收到的红包");
                    mViewBinding.tvName.setText(!TextUtils.isEmpty(mName) ? (mName + "共收到") : "");
                    break;
            }

            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        // Both modes read rows from getTReceive, and the type decides which fields are copied.
        List<RedRecordBean.TReceiveBean> beans;
        List<String> ids = new ArrayList<>();
        mShortData.clear();
        switch (mType) {
            case 1://发出
                beans = response.getTReceive();
                if (beans != null) {
                    for (RedRecordBean.TReceiveBean bean : beans) {
                        PacketBean packetBean = new PacketBean();
                        packetBean.setTime(getTime(bean.getCreatetime()));
                        // Sent rows carry the total packet count and how many were already
                        // claimed, but no user id or name.
                        packetBean.setType(bean.getnType());
                        packetBean.setMoney(bean.getNMoney());
                        packetBean.setTotal(bean.getnCount());
                        packetBean.setAlreadyReceived(bean.getnReceive());
                        mShortData.add(packetBean);
                    }
                }

                setLoadListData(mData, mShortData, mAdapter, mPageNum);
                break;
            case 2://收到
                beans = response.getTReceive();//列表
                if (beans != null) {
                    for (RedRecordBean.TReceiveBean bean : beans) {
                        PacketBean packetBean = new PacketBean();
                        packetBean.setTime(getTime(bean.getCreatetime()));
                        // A row counts as spell when nGroup is positive and as best when bMax
                        // equals 1. Received rows record the sender's uid so getPlayerInfoSuccess
                        // can attach a nickname.
                        packetBean.setSpell(bean.getnGroup() > 0);
                        packetBean.setBest(bean.getBMax() == 1);
                        packetBean.setType(bean.getnType());
                        packetBean.setMoney(bean.getNMoney());
                        packetBean.setUserId(bean.getNUid());
                        packetBean.setReceive(true);

                        mShortData.add(packetBean);
                        // Uids are collected in row order without removing duplicates, so one uid
                        // can appear more than once in the lookup.
                        ids.add(String.valueOf(bean.getNUid()));
                    }
                }

                // Received rows are shown only after their nicknames arrive in
                // getPlayerInfoSuccess. An empty page ends load-more, clearing the list first when
                // it is page 1.
                if (mShortData.size() > 0) {
                    getPlayerInfo(ids);
                } else {
                    if (mPageNum == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void redRecordFail() {
        closeLoadingDialog();
        // Only a failed load-more steps the page back, so the next load-more asks for the same
        // page again. A failed page-1 request leaves the list unchanged.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void redRecordUnclaimed() {
    }

    @Override
    public void redRecordEnd() {
        closeLoadingDialog();
    }

    /**
     * Sends the uids as a JSON array string under "userId"; for example, ids ["12", "34"] become
     * ["12","34"].
     */
    private void getPlayerInfo(List<String> ids) {
        HashMap<String, String> param = new HashMap<>();
        param.put("cmd", "GetPlayerInfo");
        param.put("userId", GsonUtil.buildGson().toJson(ids));

        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, param);
    }

    /**
     * Gives each buffered row the nickname of the first player whose uid matches and leaves
     * unmatched rows without a name. The page is merged into mData only here, so a null player
     * list leaves the received page unshown.
     */
    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans) {
        if (beans != null && mShortData != null) {
            for (PacketBean bean : mShortData) {
                for (GetPlayerInfoBean player : beans) {
                    if (bean.getUserId() == player.getNUid()) {
                        bean.setName(player.getSNickname());
                        break;
                    }
                }
            }
            setLoadListData(mData, mShortData, mAdapter, mPageNum);
        }
    }

    @Override
    public void getPlayerInfoFail() {
    }

    @Override
    public void getPlayerInfoEnd() {
    }
}
