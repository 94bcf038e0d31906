/*
 * Binds a letter-grouped contact list with selection icons: each row shows nickname, avatar and
 * selection state, and a letter header appears only on the first row of each letter section. A
 * row's section is found by comparing its upper-cased letter with the previous row's in the
 * adapter data. Rows whose item has no ImUserInfoBean are not bound.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.mvp.model.SelectContactsBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class SelectContactsAdapter extends BaseQuickAdapter<SelectContactsBean, BaseViewHolder> {
    public SelectContactsAdapter(int layoutResId, @Nullable List<SelectContactsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectContactsBean item) {
        RelativeLayout rl_letter = helper.getView(R.id.rl_letter);
        TextView tv_letter = helper.getView(R.id.tv_letter);
        ImageView iv_select = helper.getView(R.id.iv_select);
        RoundAngleImageView raiv_headpic = helper.getView(R.id.raiv_headpic);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);

        ImUserInfoBean infoBean = item.getImUserInfoBean();

        if (null != infoBean) {
            // An empty nickname falls back to the phone number.
            String nickname = !TextUtils.isEmpty(infoBean.getSNickname()) ? infoBean.getSNickname() : infoBean.getNPhone();

            tv_nickname.setText(nickname);
            // The header shows when this row starts a new section; the row's own letter is
            // displayed as given, without upper-casing.
            if (!compareSection(helper.getAdapterPosition())) {
                rl_letter.setVisibility(View.VISIBLE);
                tv_letter.setText(item.getLetter());
            } else {
                rl_letter.setVisibility(View.GONE);
            }
            iv_select.setBackgroundResource(item.isSelected() ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            BindingUtils.loadImage(mContext, raiv_headpic, infoBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        }
    }

    /**
     * Position 0 always starts a section. For letters a, A, b the headers appear at positions 0
     * and 2, since the comparison is upper-cased.
     */
    private boolean compareSection(int position) {
        if (position == 0)
            return false;

        return getSectionForPosition(position).equals(getSectionForPosition(position - 1));
    }

    /**
     * Returns the upper-cased letter, or an empty string for an out-of-range position, a null item
     * or an empty letter; two neighbouring empty letters therefore count as one section.
     */
    private String getSectionForPosition(int position) {
        if (null != mData && mData.size() > position) {
            SelectContactsBean contactsBean = mData.get(position);
            if (null != contactsBean && !TextUtils.isEmpty(contactsBean.getLetter())) {
                return contactsBean.getLetter().toUpperCase();
            }
        }
        return "";
    }
}
