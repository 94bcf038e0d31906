/*
 * Lists exhibitions, each with a brand logo, a name, a goods count, a horizontal strip of goods
 * built from ExhibitionGoodsAdapter, and a countdown label. The constructor starts a one-second
 * Timer. On each tick it works on the UI thread of the Activity found behind the given Context,
 * lowers the start or end seconds stored in the adapter's own data beans, and refreshes the rows
 * it changed. convert then reads those same fields. The owner calls cancelTimer to stop the ticks.
 */
package com.fennorex.quanclubs.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ExhibitionAdapter extends BaseQuickAdapter<ExhibitionModel.ListBean, BaseViewHolder> {

    /**
     * Resolved to an Activity on every tick so the countdown updates run on that Activity's UI
     * thread.
     */
    private Context context;

    private Timer timer;
    /**
     * Set on the first startTime call; later calls return before scheduling another task.
     */
    private boolean hasStart;

    public ExhibitionAdapter(int layoutId, @Nullable List<ExhibitionModel.ListBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
        // getData() returns the adapter's own list, so the timer mutates the same beans that
        // convert reads.
        startTime(getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionModel.ListBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        ExhibitionModel.ListBean.HykExhibition hykExhibition = item.getHykExhibition();
        if (null != hykExhibition) {
            BindingUtils.loadImage(mContext, ivIcon, hykExhibition.getBrandLogo(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
            helper.setText(R.id.tv_brand, checkString(hykExhibition.getExhibitionParkName()))
                    .setText(R.id.tv_count, String.format(Locale.CHINA, "共%d款", item.getGoodsCount()));
        }

        List<ExhibitionModel.ListBean.GoodsList> goodsList = item.getGoodsList();
        if (null != goodsList) {
            if (goodsList.size() > 0) {
                ExhibitionGoodsAdapter goodsAdapter = new ExhibitionGoodsAdapter(R.layout.home_exhibition_item_goods, goodsList);
                RecyclerView recyclerView = helper.getView(R.id.rv_goods);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                goodsAdapter.bindToRecyclerView(recyclerView);

                // A click takes the goods id from this row's captured goodsList and passes it to
                // ProductDetailsActivity.launcher. The bounds check skips positions past the end
                // of that list.
                goodsAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                    @Override
                    protected void onSingleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        if (position < goodsList.size()) {
                            String goodsId = goodsList.get(position).getCommonId();

                            ProductDetailsActivity.launcher(mContext, goodsId);
                        }
                    }
                });
            }
        }

        // A pending start countdown wins over the end countdown. Once both values are zero or
        // below, the row shows the ended label. Both values are seconds, formatted by getTime.
        if (item.getStartTime() > 0) {
            helper.setText(R.id.tv_time_limit, "距开始" + getTime(item.getStartTime()));
        } else if (item.getEndTime() > 0) {
            helper.setText(R.id.tv_time_limit, "距结束剩" + getTime(item.getEndTime()));
        } else {
            helper.setText(R.id.tv_time_limit, "已结束");
        }
    }

    private String checkString(String pStr) {
        return TextUtils.isEmpty(pStr) ? " " : pStr;
    }

    /**
     * Formats a number of seconds. One day or more becomes whole days plus the day suffix, so
     * 100000 gives "1天". Anything less becomes h:mm:ss with unpadded hours: 3725 gives 62 minutes,
     * then h = 1 and m = 2, with s = 5, so "1:02:05".
     */
    private String getTime(long endTime) {
        String str = "";

        int d = (int) (endTime / (60 * 60 * 24));
        if (d > 0) {
            return d + "天";
        }

        long t = endTime - (d * 60 * 60 * 24); //秒

        int s = (int) (t % 60); //秒
        int m = (int) (t / 60); //分
        int h = m / 60; //时
        m = m - h * 60;

        // Negative inputs land in the zero branches for minutes and seconds. For example, -5 gives
        // d = 0, m = 0 and s = -5, which prints "0:00:00".
        str += h >= 0 ? h + ":" : "00:";

        if (m < 10) {
            str += m >= 0 ? "0" + m + ":" : "00:";
        } else {
            str += m + ":";
        }

        if (s < 10) {
            str += s >= 0 ? "0" + s : "00";
        } else {
            str += s + "";
        }

        return str;
    }

    /**
     * Walks the ContextWrapper base-context chain until it reaches an Activity. It returns null
     * for a null context, or when the chain ends at something that is neither, such as an
     * application context.
     */
    private Activity context2Activity(Context context) {
        if (null == context) {
            return null;
        }

        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return context2Activity(baseContext);
        }

        return null;
    }

    /**
     * Schedules the task with no delay and a 1000 ms period. Each run posts its work to the UI
     * thread, so the list reads, setters and notifyItemChanged all happen there.
     */
    private void startTime(List<ExhibitionModel.ListBean> data) {
        timer = new Timer();
        if (hasStart) {
            return;
        }
        hasStart = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                context2Activity(context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < data.size(); i++) {
                                    // Only values from 1 to 86399 seconds drop by one per run;
                                    // values of a day or more stay fixed, which matches getTime's
                                    // whole-day label. When a start countdown reaches 0, later
                                    // runs take the else branch and tick the end countdown
                                    // instead.
                                    if (data.get(i).getStartTime() > 0) {
                                        long publishTime = data.get(i).getStartTime();
                                        if (publishTime > 0 && publishTime < 24 * 60 * 60) {
                                            publishTime = publishTime - 1;
                                            data.get(i).setStartTime(publishTime);
                                            if (publishTime >= 0) {
                                                notifyItemChanged(i);
                                            }
                                        }
                                    } else if (data.get(i).getEndTime() > 0) {
                                        long endTime = data.get(i).getEndTime();
                                        if (endTime > 0 && endTime < 24 * 60 * 60) {
                                            endTime = endTime - 1;
                                            data.get(i).setEndTime(endTime);
                                            if (endTime >= 0) {
                                                notifyItemChanged(i);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                );
            }
        }, 0, 1000);
    }

    /**
     * Cancels future ticks and clears the reference, so a second call does nothing.
     */
    public void cancelTimer() {
        if(null != timer){
            timer.cancel();
            timer = null;
        }
    }

}
