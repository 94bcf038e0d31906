/*
 * Renders a group's member grid, where two items are placeholders recognised by their uid. A
 * "ViewMore" item shows only the view-more icon, an "AddPeople" item shows only the add icon, and
 * any other uid shows an avatar and name. Taps are forwarded through OnAdapterClickListener, which
 * the caller sets with setOnAdapterClickListener.
 */
package com.fennorex.quanclubs.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<ImUserInfoBean, BaseViewHolder> {

    /**
     * Read at click time rather than bind time, so setting it after binding still takes effect.
     * When it is null, taps do nothing.
     */
    private OnAdapterClickListener onAdapterClickListener;

    public GroupMemberAdapter(int layoutResId, @Nullable List<ImUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImUserInfoBean item) {
        HalfRoundedImageView ivAvatar = helper.getView(R.id.hiv_member_avatar);
        TextView tvName = helper.getView(R.id.tv_member_name);
        ImageView ivViewMore = helper.getView(R.id.iv_view_more);
        ImageView ivAddPeople = helper.getView(R.id.iv_add_people);
        // Items that are null or have an empty uid skip every visibility and content change.
        if (item != null && !TextUtils.isEmpty(item.getNUid())) {
            if ("ViewMore".equals(item.getNUid())) {
                ivViewMore.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                ivAddPeople.setVisibility(View.GONE);
            } else if ("AddPeople".equals(item.getNUid())) {
                ivViewMore.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                ivAddPeople.setVisibility(View.VISIBLE);
            } else {
                ivViewMore.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                ivAddPeople.setVisibility(View.GONE);
                // The display name comes from a locally stored remark for this uid first, then the
                // nickname, then an empty string.
                String remarkById = SpUtil.getRemarkById(item.getNUid());
                if (!TextUtils.isEmpty(remarkById)) {
                    tvName.setText(remarkById);
                } else if (!TextUtils.isEmpty(item.getSNickname())) {
                    tvName.setText(item.getSNickname());
                } else {
                    tvName.setText("");
                }
                BindingUtils.loadImg(mContext, ivAvatar, item.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
            }
        }
        // Listeners are set on all four views at every bind, whichever of them is visible. Each
        // listener is an OnSingleClickListener.
        ivViewMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(onAdapterClickListener != null){
                    onAdapterClickListener.viewMore();
                }
            }
        });
        ivAddPeople.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(onAdapterClickListener != null){
                    onAdapterClickListener.addPeople();
                }
            }
        });
        // Tapping the avatar or the name reports the same uid.
        ivAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(onAdapterClickListener != null){
                    onAdapterClickListener.onClickAvatar(item.getNUid());
                }
            }
        });
        tvName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(onAdapterClickListener != null){
                    onAdapterClickListener.onClickAvatar(item.getNUid());
                }
            }
        });
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    /**
     * Callbacks for the two placeholder cells and for a member's uid.
     */
    public interface OnAdapterClickListener{

        void viewMore();

        void addPeople();

        void onClickAvatar(String UID);

    }
}
