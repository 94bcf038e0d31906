/*
 * Binds one notice message to a list row: an unread badge, the creation time, the description or
 * the content when the description is empty, and an icon and type label chosen from the item's
 * type code. The string type code is first mapped to an internal index, and a second switch turns
 * that index into an icon URL and, for some indexes, a label resource. An empty or unmatched code
 * falls back to the same default icon used for index 1. A non-empty title is applied last and
 * replaces any type label.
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
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class NoticeMessageListAdapter extends BaseQuickAdapter<NoticeMessageBean, BaseViewHolder> {

    /**
     * The row layout passed in must hold every view id that convert looks up, because convert uses
     * those views without null checks.
     */
    public NoticeMessageListAdapter(int layoutResId, @Nullable List<NoticeMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeMessageBean item) {
        // A null item binds nothing, so the row keeps whatever its views already held.
        if (item != null) {
            ImageView ivIcon = helper.getView(R.id.iv_notice_type);
            TextView tvUnreadMsg = helper.getView(R.id.tv_notice_message_unread_msg);
            TextView tvType = helper.getView(R.id.tv_notice_message_type);
            TextView tvTime = helper.getView(R.id.tv_notice_message_time);
            TextView tvContent = helper.getView(R.id.tv_notice_message_content);
            boolean isRead = item.getRead();
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout, so read and unread
            // rows line up the same way.
            tvUnreadMsg.setVisibility(!isRead ? View.VISIBLE : View.INVISIBLE);
            tvTime.setText(item.getCreateTime());
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // content text.
            tvContent.setText(TextUtils.isEmpty(item.getDescri()) ? item.getContent() : item.getDescri());
            // Cleared first so a recycled row never shows the label of the item it showed before.
            tvType.setText("");
            if (!TextUtils.isEmpty(item.getType())) {
                // Stays -1 when the code matches no case below, for example "9", which sends the
                // second switch to its default branch: default icon and no label.
                int typeTemp = -1;
                // The mapping is not one to one with the codes: "1" becomes 0, "0" becomes 1, "2"
                // becomes 6, "3" to "6" become 2 to 5, and "7" stays 7. For example, type "2"
                // becomes 6 and gets the mine_hand label.
                switch (item.getType()) {
                    case "0":
                        //系统消息
                        typeTemp = 1;
                        break;
                    case "1":
                        typeTemp = 0;
                        break;
                    case "2":
                        //妈妈的手
                        typeTemp = 6;
                        break;
                    case "3":
                        //实名认证
                        typeTemp = 2;
                        break;
                    case "4":
                        //提现
                        typeTemp = 3;
                        break;
                    case "5":
                        //直播圈
                        typeTemp = 4;
                        break;
                    case "6":
                        //股权币
                        typeTemp = 5;
                        break;
                    case "7":
                        typeTemp = 7;
                        break;
                }
                // Each index loads its own icon URL, but index 1, index 7, the default branch and
                // the empty-type branch below all load the same one.
                switch (typeTemp) {
                    case 0:
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E5%88%86%E7%BA%A2%E5%B8%81.png");
                        // Index 0, reached only from code "1", is the only case that uses the
                        // participation label.
                        tvType.setText(R.string.participation);
                        break;
                    // Cases 1 and 7 and the default set no label, so without a title the row shows
                    // an empty label.
                    case 1:
                        //系统消息
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png");
                        break;
                    case 2:
                        //实名认证
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E5%AE%9E%E5%90%8D%E8%AE%A4%E8%AF%81.png");
                        tvType.setText(R.string.mine_authentication);
                        break;
                    case 3:
                        //提现
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E6%8F%90%E7%8E%B0.png");
                        tvType.setText(R.string.wallet_withdraw);
                        break;
                    case 4:
                        //直播圈
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E7%9B%B4%E6%92%AD%E5%9C%88.png");
                        tvType.setText(R.string.live_circle);
                        break;
                    case 5:
                        //股权币
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E8%82%A1%E6%9D%83%E5%B8%81.png");
                        tvType.setText(R.string.stock_title);
                        break;
                    case 6:
                        //妈妈的手
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E5%A6%88%E5%A6%88%E7%9A%84%E6%89%8B.png");
                        tvType.setText(R.string.mine_hand);
                        break;
                    case 7:
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png");
                        break;
                    default:
                        BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png");
                        break;
                }
            } else {
                // A null or empty type loads the default icon and leaves the label as cleared
                // above, unless a title follows.
                BindingUtils.loadImage(mContext, ivIcon, "http://static.example/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png");
            }

            // Runs after both switches so a title takes priority over any type label; an empty
            // title keeps what the switch set.
            if (!TextUtils.isEmpty(item.getTitle())) {
                tvType.setText(item.getTitle());
            }
        }
    }


}
