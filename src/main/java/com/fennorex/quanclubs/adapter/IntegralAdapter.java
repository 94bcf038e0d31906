/*
 * Lists the daily tasks of the points center; each row shows either a stock progress bar or a
 * reward text, an icon chosen by task type, and a finish button. The type string stype decides
 * which counter becomes watch (done) and which limit becomes watchMax, and a row counts as
 * finished when watch >= watchMax. Binding a bStudy row also writes the study limits into SpUtil.
 * The finish button passes the type, address, finished state, counters, current point and required
 * value to the listener set through setIntegralAdapterListener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

/**
 * 积分中心
 */
public class IntegralAdapter extends BaseQuickAdapter<GetTaskInfoBean.TTaskInfoBean.TDayBean, BaseViewHolder> {

    private IntegralAdapterListener mListener;

    public IntegralAdapter(int layoutResId, @Nullable List<GetTaskInfoBean.TTaskInfoBean.TDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetTaskInfoBean.TTaskInfoBean.TDayBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // With the defaults 0 and 1, an empty or unlisted type is unfinished, since 0 >= 1 is
        // false.
        int watch = 0, watchMax = 1;//已完成 最大值
        // nStock rows show the progress layout and hide the score text; every other type does the
        // opposite.
        if (!TextUtils.isEmpty(item.getStype()) && item.getStype().equals("nStock")) {
            helper.setGone(R.id.rl_stock, true);
            helper.setGone(R.id.tv_score, false);
            helper.setText(R.id.tv_count, String.valueOf(item.getnStock()));
            helper.setText(R.id.tv_total, "/" + item.getRequired_value() + "个");
            ProgressBar mProgressBar = helper.getView(R.id.pb_stock);
            // For example, a required value of "10" with nStock 4 gives a bar filled to 4 of 10
            // and a total that reads "/10个".
            mProgressBar.setMax(Integer.parseInt(item.getRequired_value()));
            mProgressBar.setProgress(item.getnStock());
        } else {
            helper.setGone(R.id.rl_stock, false);
            helper.setGone(R.id.tv_score, true);
            // For example, reference points "5" with multiples 2 gives "积分5分×2倍"; a positive prize
            // appends ",并获得…元", a prize with no points gives "获得…元" on its own, and with neither
            // the text is empty.
            int scoreInt = TextUtils.isEmpty(item.getReference_points()) ? 0 : Integer.parseInt(item.getReference_points());
            String score = "";
            if (scoreInt > 0) {
                score = "积分" + item.getReference_points() + "分×" + item.getCurrentMultiples() + "倍";
                if (item.getPrizes() > 0) {
                    score = score + ",并获得" + item.getPrizes() + "元";
                }
            } else if (item.getPrizes() > 0) {
                score = "获得" + item.getPrizes() + "元";
            }
            helper.setText(R.id.tv_score, score);
        }
        if (!TextUtils.isEmpty(item.getStype())) {
            // Each case picks the done counter, the limit and the icon; a type not listed here
            // keeps the defaults and leaves iv_image unchanged.
            switch (item.getStype()) {
                case "bShop"://浏览商品
                    watch = item.getbShop();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_browse_products);
                    break;
                case "bStudy"://浏览学习中心
                    watch = item.getbStudy();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_browse_learning_center);
                    // The required value is in minutes and is stored as seconds, so "15" becomes
                    // 900; the progress counters are stored next to it on every bind of this row.
                    int time = Integer.parseInt(item.getRequired_value());//时长(分钟)
                    SpUtil.setStudyMaxTime(time*60);
                    SpUtil.setStudyAward(watch);
                    SpUtil.setStudyMaxAward(watchMax);
                    break;
                case "bWatchA":
                    watch = item.getbWatchA();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchB":
                    watch = item.getbWatchB();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchC":
                    watch = item.getbWatchC();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchD":
                    watch = item.getbWatchD();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchE":
                    watch = item.getbWatchE();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchF":
                    watch = item.getbWatchF();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchG":
                    watch = item.getbWatchG();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "bWatchH":
                    watch = item.getbWatchH();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image,R.mipmap.icon_view_ad);
                    break;
                case "nFriend":
                    // nFriend uses the fixed pair 1 and 2, so this row never reaches the finished
                    // state.
                    watch = 1;
                    watchMax = 2;
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_recommend_friend_register);
                    break;
                case "bGroupA":
                    watch = item.getbGroupA();
                    watchMax = item.getRequired_count();
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_view_group);
                    break;
                case "nStock":
                    // Uses the same stock count and parsed required value as the progress bar
                    // above, so the button state matches the bar.
                    watch = item.getnStock();
                    watchMax = Integer.parseInt(item.getRequired_value());
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_circle_income);
                    break;
            }
        }

        boolean finished = watch >= watchMax;
        helper.setBackgroundRes(R.id.tv_finish, finished ? R.drawable.shape_cccccc_24px : R.drawable.shape_ffb430_ffffff_solid_24px);
        helper.setText(R.id.tv_finish, finished ? R.string.completed : R.string.to_finish);
        helper.setTextColor(R.id.tv_finish, UIUtils.getResources().getColor(finished ? R.color.colorFFFFFF : R.color.colorFFB430));
        // Copied into effectively final locals so the anonymous click listener can capture them.
        int finalWatch = watch;
        int finalWatchMax = watchMax;

        helper.getView(R.id.tv_finish).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    // The required value goes through stringToInt, so a non-numeric value reaches
                    // the listener as 0 and this call does not throw.
                    mListener.onClick(item.getStype(), item.getAddress_url(), finished, item.getName(), finalWatch, finalWatchMax,item.getCurrentPoint(),stringToInt(item.getRequired_value()));
                }
            }
        });
    }

    /**
     * Returns the parsed int, or 0 when parseInt throws, as it does for null, empty or non-numeric
     * text.
     */
    private int stringToInt(String value){
        int result = 0 ;
        try {
            result = Integer.parseInt(value);
        }catch (Exception ignored){}
        return result;
    }

    public interface IntegralAdapterListener {
        void onClick(String stype, String address, boolean finished, String name, int watch, int watchMax,int currentPoint ,int requiredValue);
    }

    public void setIntegralAdapterListener(IntegralAdapterListener listener) {
        this.mListener = listener;
    }
}
