/*
 * Binds goods items for a horizontal list, mapping type 0 to the card layout and types 1 to 3 to
 * the shared round layout. Every registered type runs the same binding for FinalGoodsListBean
 * items. It passes the container to setContainer and sets the image. It then fills either the
 * countdown group-buy views or the points and rebate views, followed by the title, description,
 * equity, logistics, price, people, merchant and mark helpers. The caller's CompositeDisposable is
 * only passed on to the countdown setup. Container taps report the bean's common id to the
 * listener set through the setter.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.HomeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * description 横向数据列表 列表
 */
public class HomeLineTwoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Stays null until the setter is called; taps are ignored while it is null.
     */
    private OnHomeLineTwoAdapterListener mListener;

    /**
     * Receives the tapped bean's common id.
     */
    public interface OnHomeLineTwoAdapterListener {
        void onGoodsItemClick(String goodsId);
    }

    /**
     * Caller-owned container, forwarded to HomeUtils.setTheCountdown on countdown binds; this
     * class never disposes it.
     */
    private CompositeDisposable mDisposable;

    /**
     * Types 1, 2 and 3 share one layout, so they differ here only by type value; the card layout
     * is used only for type 0.
     */
    public HomeLineTwoAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        addItemType(0, R.layout.home_goods_card);//卡片式
        addItemType(1, R.layout.home_goods_round);//圆角式
        addItemType(2, R.layout.home_goods_round);//文件式
        addItemType(3, R.layout.home_goods_round);//积分加锁
        mDisposable = disposable;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();

        // The four registered types share one binding path; any unregistered type leaves the
        // switch without binding.
        switch (itemType) {
            case 0://卡片样式
            case 1://圆角样式
            case 2://文件夹样式
            case 3://积分加锁

                // Only goods beans are filled; other entity classes are skipped.
                if (item instanceof BlockListBean.FinalGoodsListBean) {
                    BlockListBean.FinalGoodsListBean bean = (BlockListBean.FinalGoodsListBean) item;
                    //外层
                    RelativeLayout rl_container = helper.getView(R.id.rl_container);
                    // Runs before the other helpers, on the same container that later gets the
                    // click listener.
                    HomeUtils.setContainer(rl_container, bean);

                    //商品图片
                    ImageView iv_image = helper.getView(R.id.iv_image);
                    HomeUtils.setImage(mContext, iv_image, bean);

                    /**特殊的数据在此处设置*/

                    if (bean.getGoodsModal() == 3) {//倒计时拼团
                        RelativeLayout rl_integral = helper.getView(R.id.rl_integral);//积分布局
                        RelativeLayout rl_rebate = helper.getView(R.id.rl_rebate);//返利布局
                        TextView tv_time = helper.getView(R.id.tv_time);//剩余时间
                        HomeUtils.setTheCountdown(rl_integral, rl_rebate, tv_time, bean, mDisposable);//设置倒计时拼团
                    } else {
                        RelativeLayout rl_integral = helper.getView(R.id.rl_integral);//积分布局
                        TextView tv_integral = helper.getView(R.id.tv_integral);//积分消费
                        HomeUtils.setIntegral(rl_integral, tv_integral, bean);//积分消费

                        RelativeLayout rl_rebate = helper.getView(R.id.rl_rebate);//返利布局
                        TextView tv_rebate = helper.getView(R.id.tv_rebate);//返利
                        HomeUtils.setRebate(rl_rebate, tv_rebate, bean);//返利
                    }

                    //详细
                    TextView tv_title = helper.getView(R.id.tv_title);//商品名称
                    ImageView iv_tag = helper.getView(R.id.iv_tag);//商品标签
                    // Same value the goods-module adapter passes for its detailed layouts; the
                    // three-column small card uses 22.
                    int margin = 30;//详细类型
                    HomeUtils.setTitle(tv_title, iv_tag, margin, bean);//商品名称 、 商品标签

                    TextView tv_describe = helper.getView(R.id.tv_describe);//商品描述
                    HomeUtils.setDescribe(tv_describe, bean);//商品描述

                    RelativeLayout rl_equity = helper.getView(R.id.rl_equity);//权益标签布局
                    LinearLayout ll_equity_times = helper.getView(R.id.ll_equity_times);//权益标签时间布局
                    TextView tv_equity_times = helper.getView(R.id.tv_equity_times);//权益标签时间
                    LinearLayout ll_equity_other = helper.getView(R.id.ll_equity_other);//权益标签其他布局
                    TextView tv_equity_other = helper.getView(R.id.tv_equity_other);//权益标签其他
                    LinearLayout ll_group = helper.getView(R.id.ll_group);//拼团
                    TextView tv_persons = helper.getView(R.id.tv_persons);//拼团人数
                    TextView tv_discount = helper.getView(R.id.tv_discount);//折扣
                    HomeUtils.setEquity(rl_equity, ll_equity_times, tv_equity_times, ll_equity_other,//设置权益标签
                            tv_equity_other, bean, ll_group, tv_persons, tv_discount);

                    TextView tv_logistic = helper.getView(R.id.tv_logistic);//物流情况
                    HomeUtils.setLogistic(tv_logistic, bean);

                    RelativeLayout rl_money = helper.getView(R.id.rl_money);//现金消费
                    TextView tv_money = helper.getView(R.id.tv_money);//现金消费
                    RelativeLayout rl_original = helper.getView(R.id.rl_original);//原价
                    TextView tv_original = helper.getView(R.id.tv_original);//原价
                    HomeUtils.setPrice(rl_money, tv_money, rl_original, tv_original, bean);

                    TextView tv_people = helper.getView(R.id.tv_people);//用户百分比
                    HomeUtils.setPeople(tv_people, bean);

                    RelativeLayout rl_company = helper.getView(R.id.rl_company);//商家
                    TextView tv_company = helper.getView(R.id.tv_company);//商家
                    ImageView iv_company = helper.getView(R.id.iv_company);//联系商家
                    HomeUtils.setCompany(rl_company, tv_company, iv_company, bean);

                    ImageView iv_mark = helper.getView(R.id.iv_mark);//比例
                    HomeUtils.setMark(mContext, iv_mark, bean);

                    /**点击事件*/
                    RelativeLayout layout = helper.getView(R.id.rl_container);
                    // Runs on each bind; the new listener replaces the one on a recycled
                    // container, so the tap reports the bean now shown.
                    setOnClick(layout, bean);

                }
                break;
        }
    }

    /**
     * Captures the bean; mListener is read only when the tap fires.
     */
    private void setOnClick(RelativeLayout view, BlockListBean.FinalGoodsListBean bean) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onGoodsItemClick(bean.getCommonId());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null stops tap callbacks.
     */
    public void setOnHomeLineTwoAdapterListener(OnHomeLineTwoAdapterListener listener) {
        mListener = listener;
    }
    
}
