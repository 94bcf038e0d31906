/*
 * Renders one row per spec group, with the group's name as a title and its values as tappable tags
 * in a FlowGroupView. Each value's status (0 unselected, 1 selected, 2 disabled) sets the tag's
 * colours. Tapping a tag changes the statuses in the shared value list itself, tells the listener
 * which group and value are now chosen, and rebuilds that group's tags from the new statuses.
 * Selection is single within a group: choosing one value sets every other value in that list to 0.
 */
package com.fennorex.quanclubs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.ui.widget.FlowGroupView;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class AlertSpecificationAdapter extends BaseQuickAdapter<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean, BaseViewHolder> {

    /**
     * Optional callback; when it is null, taps still change statuses and redraw the tags, but
     * nothing is notified.
     */
    private OnAlertSpecificationAdapterListener mListener;

    public AlertSpecificationAdapter(int layoutResId, @Nullable List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean item) {
        helper.setText(R.id.tv_specification_title, item.getSpecName());//规格类型
        FlowGroupView tflSpecification = helper.getView(R.id.tfl_specification);
        List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean> goodsSpecValueVoList = item.getGoodsSpecValueVo();
        // The adapter position is captured once at bind time and reused by every click handler
        // built for these tags, including those created during later redraws.
        showSpecification(goodsSpecValueVoList, tflSpecification, helper.getAdapterPosition());
    }

    /**
     * Draws the tags for one group. A null or empty list leaves the container as it was, since
     * removeAllViews runs only inside the non-empty branch.
     */
    private void showSpecification(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean> goodsSpecValueVoList, FlowGroupView tflSpecification, int position) {
        if (goodsSpecValueVoList != null && goodsSpecValueVoList.size() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // One LayoutParams object with an 8dp left margin and a 10dp top margin is shared by
            // every tag in this pass.
            lp.setMargins(DensityUtil.dp2px(8), DensityUtil.dp2px(10), DensityUtil.dp2px(0), DensityUtil.dp2px(0));
            if (tflSpecification != null) {
                // Clearing first keeps repeated calls from stacking duplicate tags, since this
                // method runs again after every tap.
                tflSpecification.removeAllViews();
            }
            // Selected colours are read through SpUtil and passed to HomeUtils.getSpColor with a
            // second hex code. The unselected pair passes the same code as both arguments, and the
            // disabled pair comes from colour resources.
            int selectBg = HomeUtils.getSpColor(SpUtil.getSelectColorBg(), "#11B993");
            int selectFont = HomeUtils.getSpColor(SpUtil.getSelectColorFont(), "#FFFFFF");
            int unselectBg = HomeUtils.getSpColor("#F8F8F8", "#F8F8F8");
            int unselectFont = HomeUtils.getSpColor("#333333", "#333333");
            int disabledBg = mContext.getResources().getColor(R.color.colorCCCCCC);
            int disabledFont = mContext.getResources().getColor(R.color.white);
            for (int i = 0; i < goodsSpecValueVoList.size(); i++) {
                final int index = i;
                //规格内容
                TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_tag_flow, null);
                tvTag.setLayoutParams(new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT));

                final GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean bean = goodsSpecValueVoList.get(i);
                tvTag.setText(bean.getSpecValue());//规格内容
                //设置FlowGroupView的子view的的布局属性和外边距属性
                tvTag.setLayoutParams(lp);
                //规格内容样式
                int status = bean.getStatus();//0-未选中，1-选中，2-不可点击
                // A status other than 0, 1 or 2 applies no style, so the tag keeps the inflated
                // layout's own look.
                switch (status) {
                    case 0://未选中
                        HomeUtils.setGoodsDetailsStyle(tvTag, unselectBg, unselectFont);
                        break;
                    case 1://选中
                        HomeUtils.setGoodsDetailsStyle(tvTag, selectBg, selectFont);
                        break;
                    case 2://不可点击
                        HomeUtils.setGoodsDetailsStyle(tvTag, disabledBg, disabledFont);
                        break;
                }
                // Only status 2 tags lose click handling; statuses 0, 1 and any other value stay
                // clickable.
                if (bean.getStatus() != 2) {//可点击
                    tvTag.setOnClickListener(new OnSingleClickListener() {

                        // Both branches below assign this before the listener call, so the
                        // starting value is never passed on.
                        int selectPos = index;

                        @Override
                        protected void onSingleClick(View v) {
                            // Tapping the selected tag clears it and reports -1. Tapping any other
                            // tag marks it 1 and sets every other value in the list to 0. Example
                            // with [S, M, L] and M selected: tapping L gives statuses [0, 0, 1]
                            // and reports (position, 2); tapping L again gives [0, 0, 0] and
                            // reports (position, -1).
                            if (bean.getStatus() == 1) {//如果是已选状态，点击变为未选状态
                                bean.setStatus(0);//未选中
                                selectPos = -1;
                            } else {
                                selectPos = index;
                                for (int j = 0; j < goodsSpecValueVoList.size(); j++) {
                                    GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean bean1 = goodsSpecValueVoList.get(j);
                                    // This is an identity comparison, so the tapped bean is
                                    // matched by reference, not by equal field values.
                                    if (bean1 == bean) {
                                        bean1.setStatus(1);//选中
                                    } else {
                                        bean1.setStatus(0);//未选中
                                    }
                                }
                            }
                            if (mListener != null) {
                                mListener.selectSpecification(position, selectPos);
                            }
                            // The redraw comes after the listener call, so any status changes the
                            // listener makes to these beans also show up.
                            showSpecification(goodsSpecValueVoList, tflSpecification, position);
                        }
                    });
                } else {
                    tvTag.setOnClickListener(null);
                }
                // The shared lp is passed again here, so each tag gets the margins set above.
                tflSpecification.addView(tvTag, lp);//左右间距
            }
        }
    }

    //自定义接口
    public interface OnAlertSpecificationAdapterListener {
        //点击选择的规格
        void selectSpecification(int outerPos, int innerPos);
    }

    //为自定义adapter设置自定义监听器
    public void setmListener(OnAlertSpecificationAdapterListener mListener) {
        this.mListener = mListener;
    }
}
