/*
 * Renders an expandable list that mixes parent summary rows (type 0) and child detail rows (type
 * 1) in one flat list. The type each item reports picks the layout registered in the constructor.
 * convert checks the concrete class before casting, so an item whose type and class disagree is
 * left unbound. Expanding and collapsing is left to the hosting screen, which gets the rl_parent
 * click.
 */
package com.fennorex.quanclubs.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.ProfitComponentBean;

import java.util.List;

public class GetProfitByWeekAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public GetProfitByWeekAdapter(List<MultiItemEntity> data) {
        super(data);
        // These numbers must match what each item returns from getItemType, or rows get the wrong
        // layout.
        addItemType(0, R.layout.item_get_profit_by_week_parent);
        addItemType(1, R.layout.item_get_profit_by_week_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                if (item instanceof ProfitComponentBean) {
                    ProfitComponentBean componentBean = (ProfitComponentBean) item;
                    // The arrow shows one icon when the entry is expanded and the other when it is
                    // collapsed. It is hidden for entries flagged as not being a parent, which
                    // still show title, income and subtitle.
                    helper.setText(R.id.tv_title, componentBean.getTitle())
                            .setText(R.id.tv_detail, componentBean.getIncome())
                            .setBackgroundRes(R.id.iv_arrow, componentBean.isExpand() ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_up)
                            .setText(R.id.tv_content, componentBean.getSecondTitle())
                            .setVisible(R.id.iv_arrow, !componentBean.isNotParent())
                            .addOnClickListener(R.id.rl_parent);
                }
                break;
            case 1:
                if (item instanceof ProfitComponentBean.ProfitComponentDetailsBean) {
                    ProfitComponentBean.ProfitComponentDetailsBean bean = (ProfitComponentBean.ProfitComponentDetailsBean) item;
                    // Child rows show only title and income and register no click.
                    helper.setText(R.id.tv_title, bean.getTitle())
                            .setText(R.id.tv_detail, bean.getIncome());
                }
                break;
        }
    }
}
