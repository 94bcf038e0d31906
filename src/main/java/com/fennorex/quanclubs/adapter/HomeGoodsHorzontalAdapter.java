/*
 * Binds home-page goods into a horizontal row of fixed-width cells through
 * BaseMultiItemQuickAdapter. Only item type 0 is registered, using the small round layout. convert
 * fills that layout from a FinalGoodsListBean with the same HomeUtils setters the grid adapter
 * uses, passes the shared disposable to countdown items, and sizes each cell. Taps forward the
 * bean's commonId to an optional listener.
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
import com.fennorex.quanclubs.util.UIUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 首页商品横向展示的适配器
 */
@SuppressWarnings({"AccessStaticViaInstance", "ConstantConditions"})
public class HomeGoodsHorzontalAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    // 监听器
    private OnHomeGoodsHorzontalAdapter mListener;

    // Supplied by the caller and used only for items with goodsModal 3.
    private CompositeDisposable mDisposable;

    public HomeGoodsHorzontalAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        // Items of any other type have no layout registered here.
        addItemType(0, R.layout.home_goods_round_small);

        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item == null) {
            return;
        }

        // Items whose type is not 0, and type-0 items that are not goods beans, are left unbound.
        switch (item.getItemType()) {
            case 0:
                if (item instanceof BlockListBean.FinalGoodsListBean) {
                    final BlockListBean.FinalGoodsListBean bean = (BlockListBean.FinalGoodsListBean) item;

                    // 容器样式
                    HomeUtils.setContainer(helper.getView(R.id.rl_container), bean);
                    // 图片
                    HomeUtils.setImageHorizontal(mContext, helper.getView(R.id.iv_image), bean);
                    // 积分、返利、倒计时
                    if (bean.getGoodsModal() == 3) {
                        // For goodsModal 3 the countdown replaces both the integral and rebate
                        // displays. Otherwise each display is filled separately below.
                        HomeUtils.setTheCountdown(helper.getView(R.id.rl_integral), helper.getView(R.id.rl_rebate), helper.getView(R.id.tv_time), bean, mDisposable);
                    } else {
                        HomeUtils.setIntegral(helper.getView(R.id.rl_integral), helper.getView(R.id.tv_integral), bean);
                        HomeUtils.setRebate(helper.getView(R.id.rl_rebate), helper.getView(R.id.tv_rebate), bean);
                    }
                    // 标题
                    HomeUtils.setTitle(helper.getView(R.id.tv_title), helper.getView(R.id.iv_tag), 22, bean);
                    // 副标题
                    HomeUtils.setDescribe(helper.getView(R.id.tv_describe), bean);
                    // 权益
                    HomeUtils.setEquity(helper.getView(R.id.rl_equity), helper.getView(R.id.ll_equity_times), helper.getView(R.id.tv_equity_times), helper.getView(R.id.ll_equity_other), helper.getView(R.id.tv_equity_other), bean, helper.getView(R.id.ll_group), helper.getView(R.id.tv_persons), helper.getView(R.id.tv_discount));
                    // 运费
                    HomeUtils.setLogistic(helper.getView(R.id.tv_logistic), bean);
                    // 价格
                    HomeUtils.setPrice(helper.getView(R.id.rl_money), helper.getView(R.id.tv_money), helper.getView(R.id.rl_original), helper.getView(R.id.tv_original), bean);
                    // 人数
                    HomeUtils.setPeople(helper.getView(R.id.tv_people), bean);
                    // 公司
                    HomeUtils.setCompany(helper.getView(R.id.rl_company), helper.getView(R.id.tv_company), helper.getView(R.id.iv_company), bean);
                    // 标识
                    HomeUtils.setMark(mContext, helper.getView(R.id.iv_mark), bean);
                    // 监听
                    setOnClick(helper.getView(R.id.rl_container), bean);
                }
                break;
        }
    }

    // Fixes every cell at 125dp wide with a 15dp top and right margin, so neighbouring cells keep
    // a 15dp gap. Because it runs on each bind, recycled views get the same layout params. The
    // listener is read at click time.
    private void setOnClick(RelativeLayout rlContainer, final BlockListBean.FinalGoodsListBean finalGoodsListBean) {
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(125), RelativeLayout.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(0, UIUtils.dp2Px(15), UIUtils.dp2Px(15), 0);
        rlContainer.setLayoutParams(mParams);
        rlContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    mListener.onGoodsItemClick(finalGoodsListBean.getCommonId());
                }
            }
        });
    }

    // With no listener set, taps do nothing.
    public void setOnHomeGoodsHorzontalAdapter(OnHomeGoodsHorzontalAdapter listener) {
        this.mListener = listener;
    }

    /**
     * 首页商品横向适配器监听
     */
    public interface OnHomeGoodsHorzontalAdapter {
        /**
         * Receives the commonId of the tapped goods bean.
         */
        void onGoodsItemClick(String commonId);
    }
}
