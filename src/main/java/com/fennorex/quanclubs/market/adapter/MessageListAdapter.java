/*
 * Binds one conversation row of the market message list. The constructor fills two status-text
 * maps once. convert then loads the avatar and goods images and picks a map by comparing the
 * current user id with the item's promulgatorId. It formats the timestamp and sets the name,
 * unread badge, prompt, status and time views in one chained call.
 */
package com.fennorex.quanclubs.market.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.market.model.MessageListBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    /**
     * Both maps are keyed by status code as a string. promMap is used when the current user is the
     * item's promulgator, and buyerMap for everyone else.
     */
    private Map<String, String> promMap = new HashMap<>();
    private Map<String, String> buyerMap = new HashMap<>();

    public MessageListAdapter(int layoutResId, @Nullable List<MessageListBean> data) {
        super(layoutResId, data);

        // convert reads both maps, so they must be filled here, before any row is bound.
        initMap();
    }

    /**
     * There are no keys for 9 to 11. For those or any other unlisted status, get returns null, and
     * convert shows an empty status. Codes 6 and 7 map to the same text.
     */
    private void initMap() {
        promMap.put("0", "交易前聊一聊");
        buyerMap.put("0", "交易前聊一聊");

        promMap.put("1", "等待买家付款");
        buyerMap.put("1", "待付款");

        promMap.put("2", "待发货");
        buyerMap.put("2", "等待卖家发货");

        promMap.put("3", "等待买家确认收货");
        buyerMap.put("3", "待确认收货");

        promMap.put("4", "待评价");
        buyerMap.put("4", "待评价");

        promMap.put("5", "等待买家确认退款");
        buyerMap.put("5", "待确认退款");

        promMap.put("6", "已评价");
        buyerMap.put("6", "已评价");

        promMap.put("7", "已评价");
        buyerMap.put("7", "已评价");

        promMap.put("8", "退款完成");
        buyerMap.put("8", "退款完成");

        promMap.put("12", "待评价");
        buyerMap.put("12", "待评价");

        promMap.put("13", "交易完成");
        buyerMap.put("13", "交易完成");
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivGoods = helper.getView(R.id.iv_goods);

        // The 8 is passed as the corner size. default_head_img fills both fallback image
        // arguments.
        BindingUtils.loadRoundCornerImage(mContext, ivHead, item.getAvatar(), 8,
                R.mipmap.default_head_img, R.mipmap.default_head_img);
        BindingUtils.loadImage(mContext, ivGoods, item.getGoodsUrl());

        //status
        Map<String, String> map;
        String promulgatorId = item.getPromulgatorId();
        // The user id goes through String.valueOf so it can be compared with the String
        // promulgatorId. A null promulgatorId makes equals false, which selects buyerMap.
        if (String.valueOf(SpUtil.getUserId()).equals(promulgatorId)) {
            map = promMap;
        } else {
            map = buyerMap;
        }

        //time
        long timestamp = item.getTimestamp();
        // The timestamp is read as epoch milliseconds. A new formatter is built on each bind,
        // using the device's default time zone.
        Date date = new Date(timestamp);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = df.format(date);

        // The badge caps at "99+": 150 unread shows "99+" and 99 shows "99". A count of 0 shows
        // "0", but the setGone flag, unRead > 0, hides the badge. The status text comes from the
        // map chosen above.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_message_num, item.getUnRead() <= 99 ? String.valueOf(item.getUnRead()) : "99+")
                .setText(R.id.tv_prompt, item.getPrompt())
                .setText(R.id.tv_status, TextUtils.isEmpty(map.get(item.getStatus())) ? "" : map.get(item.getStatus()))
                .setText(R.id.tv_time, format)
                .setGone(R.id.tv_message_num, item.getUnRead() > 0)
        ;
    }
}
