/*
 * Shows the detail of one red packet: a header built from launch extras, then the packet's record
 * fetched page by page. initView reads the extras, binds the adapter and calls redReceive, which
 * asks the presenter for the current page. redRecordSuccess fills the summary, turns the receivers
 * into PacketBeans in mShortData and requests their player info. getPlayerInfoSuccess then
 * attaches head images and nicknames and hands the page to setLoadMore. mPageNum is shared state:
 * load-more raises it before a request and a failed request lowers it again.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ReceiveRedPacketAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityReceiveRedPacketBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ReceiveRedPacketContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.PacketBean;
import com.fennorex.quanclubs.mvp.model.RedRecordBean;
import com.fennorex.quanclubs.mvp.presenter.ReceiverRedPacketPresenter;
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

public class ReceiveRedPacketActivity extends MvpActivity<ActivityReceiveRedPacketBinding, ReceiveRedPacketContract.Presenter> implements ReceiveRedPacketContract.View {

    /**
     * mData is the list passed to the adapter, while mShortData holds only the entries of the page
     * being processed and is cleared on each successful record response.
     */
    private List<PacketBean> mData = new ArrayList<>();
    private List<PacketBean> mShortData = new ArrayList<>();
    private ReceiveRedPacketAdapter mAdapter;

    /**
     * Read from the launch intent; when it is empty, redReceive sends no request at all.
     */
    private String mPacketId;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void launcher(Context context, String packetId, String imageUrl, String name, String wish) {
        Intent intent = new Intent(context, ReceiveRedPacketActivity.class);
        intent.putExtra("packetId", packetId);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("name", name);
        intent.putExtra("wish", wish);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ReceiveRedPacketContract.Presenter createPresenter() {
        return new ReceiverRedPacketPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_red_packet;
    }

    @Override
    protected void initView() {
        mPacketId = getIntent().getStringExtra("packetId");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String name = getIntent().getStringExtra("name");
        String wish = getIntent().getStringExtra("wish");
        // Head image is drawn with 2dp rounded corners, and default_head_img is passed for both
        // fallback image arguments.
        BindingUtils.loadRoundCornerImage(mContext, mViewBinding.ivHead, imageUrl, UIUtils.dp2Px(2), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // A null or empty name shows nothing, rather than a bare "的红包" suffix.
        mViewBinding.tvName.setText(TextUtils.isEmpty(name) ? "" : name + "的红包");
        mViewBinding.tvWish.setText(wish);

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReceiveRedPacketAdapter(R.layout.adapter_receive_red_packet, mData);
        // initListener dereferences mAdapter, so it has to run after this assignment.
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        // Requests page 1, since mPageNum starts at 1.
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
        mViewBinding.llHint.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WalletActivity.launcher(mContext);
            }
        });
        mViewBinding.rlMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                RedPacketRecordActivity.launcher(mContext);
            }
        });
        // The page number is raised before the request; redRecordFail lowers it again, so a retry
        // asks for the same page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPageNum++;
                redReceive();
            }
        }, mViewBinding.rvRecycler);
    }

    /**
     * Parses a full timestamp in mFormatTime and returns a zero-padded HH:mm string, for example
     * hour 9 and minute 5 give "09:05"; an unparseable time gives "".
     */
    private String getTime(String time) {
        Calendar calendar = DateUtils.stringToCalendar(time, mFormatTime);
        if (calendar != null) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            return (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute);
        }
        return "";
    }

    /**
     * Pattern of the timestamps that getTime parses; as an instance field it is set at
     * construction, before any method can read it.
     */
    private final String mFormatTime = "yyyy-MM-dd HH:mm:ss";

    private void redReceive() {
        // No request is sent, and no loading dialog is shown, when the stored user id is -1 or
        // there is no packet id.
        if (SpUtil.getUserId() != -1 && !TextUtils.isEmpty(mPacketId)) {
            showLoadingDialog();
            getPresenter().redRecord(mContext, String.valueOf(SpUtil.getUserId()),
                    mPacketId, "", "", String.valueOf(mPageNum));
        }
    }

    private int mPageNum = 1;

    @Override
    public void redRecordSuccess(RedRecordBean bean) {
        if (bean == null) return;
        List<RedRecordBean.TSendBean> tSend = bean.getTSend();
        if (tSend == null || tSend.size() == 0) return;
        RedRecordBean.TSendBean tSendBean = tSend.get(0);
        if (tSendBean == null) return;
        // The ivSpell marker is shown only when nGroup is above 0.
        mViewBinding.ivSpell.setVisibility(tSendBean.getNGroup() > 0 ? View.VISIBLE : View.GONE);

        // All three money views are hidden first; only a type 1 or type 2 packet with an
        // own-receipt entry reveals them again, so any other type leaves them hidden.
        mViewBinding.rlMoney.setVisibility(View.GONE);
        mViewBinding.llHint.setVisibility(View.GONE);
        mViewBinding.vLine.setVisibility(View.GONE);
        List<RedRecordBean.TSelfBean> tSelf = bean.gettSelf();
        if (tSelf != null && tSelf.size() > 0) {
            RedRecordBean.TSelfBean tSelfBean = tSelf.get(0);
            if (tSelfBean != null) {
                switch (tSendBean.getNType()) {
                    case 1://圈收益
                        mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                        // Type 1 amounts are cut to a whole number, while type 2 amounts are
                        // formatted with two decimals below.
                        mViewBinding.tvMoney.setText(String.valueOf((int) tSelfBean.getNMoney()));
                        mViewBinding.tvMoneyHint.setText("圈收益");
                        mViewBinding.vLine.setVisibility(View.VISIBLE);
                        break;
                    case 2://现金
                        mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                        mViewBinding.tvMoney.setText(BigDecimalUtil.keepTwoDecimals(tSelfBean.getNMoney()));
                        mViewBinding.tvMoneyHint.setText("元");
                        mViewBinding.llHint.setVisibility(View.VISIBLE);
                        mViewBinding.vLine.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        String title = "";
        // The packet counts as fully claimed once the received count reaches or passes the total
        // count.
        if (tSendBean.getnR_Count() >= tSendBean.getNCount()) {//领完了
            long useTime = tSendBean.getnUseTime();//使用总计时长 单位：秒
            String useTimeStr = "";
            if (useTime < 60) {
                useTimeStr = tSendBean.getnUseTime() + "秒";
            } else {
                // Above 59 seconds the duration becomes minutes plus one, so 150 s gives 2+1=3
                // minutes and 120 s also gives 3.
                useTime = tSendBean.getnUseTime() / 60 + 1;//使用总计时长 单位：分钟
                // Beyond 60 minutes it splits into hours and minutes: 3700 s gives 62 minutes,
                // shown as "1小时2分钟", while 7199 s gives 120 minutes, shown as "2小时" because the
                // minute part is dropped at remainder 0.
                if (useTime > 60) {
                    useTimeStr = useTime / 60 + "小时" + (useTime % 60 == 0 ? "" : (useTime % 60 + "分钟"));
                } else {
                    useTimeStr = useTime + "分钟";
                }
            }
            switch (tSendBean.getNType()) {
                case 1://圈收益
                    title = tSendBean.getNCount() + "个红包共" + (int) tSendBean.getNMoney() + "圈收益，" + useTimeStr + "被抢光";
                    break;

                case 2://现金
                    title = tSendBean.getNCount() + "个红包共" + BigDecimalUtil.keepTwoDecimals(tSendBean.getNMoney()) + "元，" + useTimeStr + "被抢光";
                    break;
            }
        } else {
            // A packet not fully claimed shows received/total for both the count and the money.
            switch (tSendBean.getNType()) {
                case 1://圈收益
                    title = "已领取" + tSendBean.getnR_Count() + "/" + tSendBean.getNCount() + "个，共" + (int) tSendBean.getnR_Money() + "/" + (int) tSendBean.getNMoney() + "圈收益。";
                    break;

                case 2://现金
                    title = "已领取" + tSendBean.getnR_Count() + "/" + tSendBean.getNCount() + "个，共" + BigDecimalUtil.keepTwoDecimals(tSendBean.getnR_Money()) + "/" + BigDecimalUtil.keepTwoDecimals(tSendBean.getNMoney()) + "元。";
                    break;
            }
            // When bOutTime is 1, a note is appended saying time ran out before all were claimed.
            if (tSendBean.getbOutTime() == 1) {
                title += "(时间到了,未被抢光）";
            }
        }
        mViewBinding.tvTitle.setText(title);
        List<RedRecordBean.TReceiveBean> tReceive = bean.getTReceive();
        if (tReceive != null && tReceive.size() > 0) {
            mShortData.clear();
            List<String> userIds = new ArrayList<>();
            // Receivers with uid -1 are skipped, so they produce neither a list entry nor an id to
            // look up.
            for (RedRecordBean.TReceiveBean tReceiveBean : tReceive) {
                int uid = tReceiveBean.getNUid();
                if (uid == -1) continue;

                PacketBean packetBean = new PacketBean();
                packetBean.setUserId(tReceiveBean.getNUid());
                packetBean.setType(tSendBean.getNType());
                packetBean.setMoney(tReceiveBean.getNMoney());
                packetBean.setTime(tReceiveBean.getCreatetime());
                packetBean.setBest(tReceiveBean.getBMax() == 1);
                mShortData.add(packetBean);

                userIds.add(String.valueOf(tReceiveBean.getNUid()));
            }
            // If no valid receiver remains, the list ends here; otherwise the page only reaches
            // the adapter after the player info lookup.
            if (mShortData.size() > 0) {
                getPlayerInfo(userIds);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void redRecordFail() {
        closeLoadingDialog();
        // A failed first page is left as is, while a failed later page restores the previous page
        // number and marks the load-more as failed.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void redRecordEnd() {
        closeLoadingDialog();
    }

    @Override
    public void redRecordUnclaimed() {
        // Hides the same three money views that redRecordSuccess hides before its type switch.
        mViewBinding.rlMoney.setVisibility(View.GONE);
        mViewBinding.llHint.setVisibility(View.GONE);
        mViewBinding.vLine.setVisibility(View.GONE);
    }

    //GetPlayerInfo userId:用户ID json数组
    private void getPlayerInfo(List<String> mUserIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "GetPlayerInfo");
        // userId is sent as a JSON array of id strings, for example ["12","34"].
        params.put("userId", GsonUtil.buildGson().toJson(mUserIds));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, params);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> infoBean) {
        if (infoBean == null) return;
        if (mShortData != null) {
            // Each entry takes the head image and nickname of the first info entry with an equal
            // uid; an entry without a match keeps neither.
            for (PacketBean packetBean : mShortData) {
                for (GetPlayerInfoBean getPlayerInfoBean : infoBean) {
                    if (packetBean.getUserId() == getPlayerInfoBean.getNUid()) {
                        packetBean.setHeadUrl(getPlayerInfoBean.getSHeadimgurl());
                        packetBean.setName(getPlayerInfoBean.getSNickname());
                        break;
                    }
                }
            }
            // The enriched page, together with mData, the adapter and the page number, goes to
            // setLoadMore.
            setLoadMore(mData, mShortData, mViewBinding.rvRecycler, mAdapter, mPageNum);
        }
    }

    @Override
    public void getPlayerInfoEnd() {

    }

    @Override
    public void getPlayerInfoFail() {

    }
}
