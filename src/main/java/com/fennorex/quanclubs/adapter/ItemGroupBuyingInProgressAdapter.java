/*
 * Lists group-buying groups that are still open; each row shows the creator's avatar and name,
 * group stats, remaining places, a countdown and a join button. The constructor starts a
 * java.util.Timer that fires every second on its own thread and switches to the UI thread of the
 * Activity found by unwrapping the given Context. On each tick it lowers every positive
 * groupEndTime in the adapter's data list by one and refreshes that row. convert then formats the
 * remaining seconds as days and h:m:s. cancelTimer stops the ticking.
 */
package com.fennorex.quanclubs.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ItemGroupBuyingInProgressAdapter extends BaseQuickAdapter<GroupGoodsMemberBean.GroupGoodsResp01ListBean, BaseViewHolder> {

    private Timer timer;
    private Context context;
    /**
     * Set on the first call of startTime, so the tick task is scheduled only once per adapter.
     */
    private boolean hasStart;//定时器是否已经开始


    /**
     * Follows ContextWrapper base contexts recursively until an Activity appears, and returns null
     * if the chain ends without one.
     */
    private Activity context2Activity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return context2Activity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public ItemGroupBuyingInProgressAdapter(int layoutResId, @Nullable List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // getData() is the list that backs the adapter, so the seconds the timer lowers are the
        // values convert displays.
        startTime(getData());
    }


    private void startTime(final List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> data) {
        timer = new Timer();
        if (hasStart) {
            return;
        }
        hasStart = true;
        // A delay of 0 and a period of 1000 ms make the first tick run at once and each later tick
        // about a second apart.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                context2Activity(context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < data.size(); i++) {
                            int time = data.get(i).getGroupEndTime();
                            // Only positive times are lowered, so a countdown stops at 0; after
                            // the decrement time is never negative, so each lowered row is
                            // refreshed, for example 61 becomes 60.
                            if (time > 0) {
                                time--;
                                data.get(i).setGroupEndTime(time);
                                if(time>=0){
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }


    /**
     * 销毁定时器
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsMemberBean.GroupGoodsResp01ListBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvTimeRemaining = helper.getView(R.id.tv_time_remaining);
        BindingUtils.loadRoundCornerImage(mContext, ivHead, item.getCreatorMemberHead(),
                (int) mContext.getResources().getDimension(R.dimen.size_38px),
                R.mipmap.default_head_img, R.mipmap.default_head_img);
        helper.setText(R.id.tv_master_name, item.getCreatorMemberName())
                .setText(R.id.tv_detail, String.format(Locale.CHINA, mContext.getString(R.string.group_detail_this_master), item.getPieceNumber(), item.getSuccessRate()))
                .setText(R.id.tv_member_remaining, String.format(mContext.getString(R.string.group_member_remaining), item.getRemainingNumber()))
                .addOnClickListener(R.id.tv_join);
        // For example, 90061 seconds gives day 1, hour 1, minute 1 and second 1, which is shown as
        // "1天01:01:01".
        if (item.getGroupEndTime() >= 0) {
            int time = item.getGroupEndTime(); // 秒数
            int day = time / (24 * 3600);// 天
            String dayText = String.valueOf(day >= 0 ? String.valueOf(day) : 0);
            int hour = (time - (day * 24 * 3600)) / 3600;// 小时
            String hourText = String.valueOf((hour >= 0 && hour < 10) ? "0" + hour : hour);
            int minute = (time - (day * 24 * 3600 + hour * 3600)) / 60;// 分
            String minuteText = String.valueOf((minute >= 0 && minute < 10) ? "0" + minute : minute);
            int second = (time - (day * 24 * 3600 + hour * 3600 + minute * 60));// 秒
            String secondText = String.valueOf((second >= 0 && second < 10) ? "0" + second : second);
            String releaseTimeText = dayText + "天" + hourText + ":" + minuteText + ":" + secondText;
            tvTimeRemaining.setText(Html.fromHtml(mContext.getString(R.string.this_group_time_remaining) + "<font color=#FB713B>" + releaseTimeText + "</>"));
        } else {
            tvTimeRemaining.setText(Html.fromHtml(mContext.getString(R.string.this_group_time_remaining) + "<font color=#FB713B>" + "0天00:00:00" + "</>"));
        }

        // A flag of 0 shows the join text and 1 shows the details text; any other value leaves the
        // button text from the previous bind.
        if (item.getMemberIdflag() == 0) {
            helper.setText(R.id.tv_join, mContext.getString(R.string.join_his_group));
        } else if (item.getMemberIdflag() == 1) {
            helper.setText(R.id.tv_join, mContext.getString(R.string.welfare_details));
        }
    }
}
