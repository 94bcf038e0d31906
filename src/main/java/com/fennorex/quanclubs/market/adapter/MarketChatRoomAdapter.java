/*
 * Renders a marketplace chat room in a RecyclerView: sent and received text, image and voice rows,
 * plus system notices about an order. The constructor maps each item type to its layout and fills
 * infoMap, a table from a system message's body type to its title, content, action icon and action
 * label. convert binds each row from its message bean, reads infoMap for system rows, and decides
 * from the previous row whether to show a time label. Voice rows share one player and a set of
 * fields that track the playing and previously played icon; playAudio, the animation helpers and
 * stopPlayVoice all read and update that shared state.
 */
package com.fennorex.quanclubs.market.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.im.widget.EaseChatRowVoicePlayer;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ImConstant;
import com.fennorex.quanclubs.market.model.MarketImageMessageBean;
import com.fennorex.quanclubs.market.model.MarketSystemMessageBean;
import com.fennorex.quanclubs.market.model.MarketTextMessageBean;
import com.fennorex.quanclubs.market.model.MarketVoiceMessageBean;
import com.fennorex.quanclubs.market.model.SystemInfoBean;
import com.fennorex.quanclubs.mvp.model.ExtBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketChatRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Host callback that receives the body type of a tapped system row. It may be null, so every
     * click handler checks it before calling.
     */
    private OnChatItemClick onChatItemClick;
    /**
     * Keyed by a system message's body type. It is shared by every row, so an entry changed during
     * one bind is what all later binds of that body type show.
     */
    private Map<Integer, SystemInfoBean> infoMap = new HashMap<>();
    /**
     * The AnimationDrawable started by startVoicePlayAnimation. The stop helpers use it to halt
     * the animation of whichever voice row was playing.
     */
    private AnimationDrawable voiceAnimation;
    private EaseChatRowVoicePlayer voicePlayer;
    /**
     * Icon view of the voice row clicked most recently. playAudio compares it with lastAudioVoice
     * to tell a second tap on the same row from a tap on another row.
     */
    private ImageView currentAudioVoice;
    /**
     * Icon view of the voice row clicked before the current one. stopLastVoicePlayAnimation resets
     * it to its still frame.
     */
    private ImageView lastAudioVoice;
    /**
     * Side of the current voice row (true for received), which selects the icon set. lastIsReceive
     * keeps the side of lastAudioVoice so its still frame matches its layout.
     */
    private boolean isReceive;
    private boolean lastIsReceive;

    /**
     * Registers one layout per item type before anything is bound. The library picks a layout from
     * getItemType, so a type without a mapping here has no row layout.
     */
    public MarketChatRoomAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ImConstant.ITEM_TYPE_TEXT_SEND, R.layout.item_market_text_send);
        addItemType(ImConstant.ITEM_TYPE_TEXT_RECEIVE, R.layout.item_market_text_receive);
        addItemType(ImConstant.ITEM_TYPE_SYSTEM_MESSAGE, R.layout.item_market_system_message);
        addItemType(ImConstant.ITEM_TYPE_SYSTEM_RULES, R.layout.item_market_system_rules);
        addItemType(ImConstant.ITEM_TYPE_IMAGE_SEND, R.layout.item_market_image_send);
        addItemType(ImConstant.ITEM_TYPE_IMAGE_RECEIVE, R.layout.item_market_image_receive);
        addItemType(ImConstant.ITEM_TYPE_VOICE_SEND, R.layout.item_market_voice_send);
        addItemType(ImConstant.ITEM_TYPE_VOICE_RECEIVE, R.layout.item_market_voice_receive);
        initSystemInfoMap();
    }

    /**
     * Overwrites the entries whose text needs values from the message's ext JSON: overtime days,
     * referrer, reward, percentage and fee. These keys are not set in initSystemInfoMap, so a row
     * with one of these body types finds no entry, and shows nothing, until some bind has called
     * this. Each call replaces the earlier text for every row.
     */
    private void setExt(ExtBean ext) {
        infoMap.put(131, new SystemInfoBean("卖家逾期" + ext.getOvertime() + "天未发货", "[订单]货款自动返还买家，关闭订单", 0, "", false));
        infoMap.put(132, new SystemInfoBean("卖家逾期" + ext.getOvertime() + "天未发货", "[订单]货款自动返还买家，关闭订单", 0, "", false));

        infoMap.put(144, new SystemInfoBean("买家逾期" + ext.getOvertime() + "天未确认收货", "[订单]卖家发货后买家超过" + ext.getOvertime() + "天未确认收货，货款已自动打入卖家账户", 0, "", false));
        infoMap.put(145, new SystemInfoBean("买家逾期" + ext.getOvertime() + "天未确认收货", "[订单]卖家发货后买家超过" + ext.getOvertime() + "天未确认收货，货款已自动打入卖家账户", 0, "", false));

        infoMap.put(146, new SystemInfoBean("佣金提示", "该买家来自 " + ext.getReferrer() + "推介，若交易成功将向其支付佣金" + ext.getReward() + "元", 0, "", false));
        infoMap.put(147, new SystemInfoBean("佣金支付", "该买家来自" + ext.getReferrer() + " 推介，交易成功已向其支付佣金" + ext.getReward() + " 元", 0, "", false));
        infoMap.put(148, new SystemInfoBean("平台管理费", "交易完成，从货款中扣除" + ext.getPercentage() + "%的平台管理费" + ext.getManageFee() + "元（当前商品实际平台管理费金额）", 0, "", false));

    }

    /**
     * Fills the fixed entries. Each entry passes a mipmap and action label with a true action flag
     * only when the row offers a button; otherwise it uses 0, an empty label and false.
     */
    private void initSystemInfoMap() {
        infoMap.put(104, new SystemInfoBean("安全交易规范", "为了保证您的资金安全，请遵守集市的交易规范，一定要在平台内完成支付。", 0, "", false));
        infoMap.put(105, new SystemInfoBean("拍下未付款", "请在30分钟内付款，避免宝贝被别人抢走。", 0, "", false));
        infoMap.put(106, new SystemInfoBean("拍下未付款", "请询问买家是否确定购买。若决定购买提醒买家尽快付款", 0, "", false));
        infoMap.put(107, new SystemInfoBean("已付款，等待卖家发货", "挑到好宝贝，还不去炫耀。", R.mipmap.market_share, "分享", true));
        infoMap.put(108, new SystemInfoBean("已付款，等待您发货", "赚到钱了，快去炫耀", R.mipmap.market_share, "分享", true));
        infoMap.put(109, new SystemInfoBean("发货注意", "易碎物品或电子商品请做好保护工作，电量充足。请按买家在集市里提供的地址发货。", 0, "", false));
        infoMap.put(110, new SystemInfoBean("请尽快预约快递发货", "快递上门取件，一键下单，您可以免费享隐私发货，推荐使用。", R.mipmap.market_logistics, "发货", true));
        infoMap.put(111, new SystemInfoBean("卖家已发货", "卖家已发货，等待买家确认。建议验货无误后再确认收货", 0, "", false));
        infoMap.put(112, new SystemInfoBean("交易成功！", "[订单]买家确认收货，交易成功", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(113, new SystemInfoBean("交易成功！", "[订单]买家确认收货，交易成功", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(114, new SystemInfoBean("请及时发货", "若货品已寄走，请尽快操作发货", 0, "", false));
        infoMap.put(115, new SystemInfoBean("买家已评价", "等待卖家评价", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(116, new SystemInfoBean("卖家已评价", "等待买家评价", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(117, new SystemInfoBean("双方已完成评价", "点击查看评价内容", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(118, new SystemInfoBean("双方已完成评价", "点击查看评价内容", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(119, new SystemInfoBean("交易关闭", "买家超时未付款，系统关闭订单", 0, "", false));
        infoMap.put(120, new SystemInfoBean("交易关闭", "买家超时未付款，系统关闭订单", 0, "", false));
        infoMap.put(121, new SystemInfoBean("退款申请", "[订单]买家申请退款，等待卖家处理", 0, "", false));
        infoMap.put(122, new SystemInfoBean("退款申请", "[订单]买家申请退款，等待卖家处理", 0, "", false));
        infoMap.put(123, new SystemInfoBean("交易关闭", "[订单]退款成功，关闭订单", 0, "", false));
        infoMap.put(124, new SystemInfoBean("交易关闭", "[订单]退款成功，关闭订单", 0, "", false));
        infoMap.put(125, new SystemInfoBean("买家追加了评论", "点击查看评价内容", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(126, new SystemInfoBean("卖家追加了评论", "点击查看评价内容", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(127, new SystemInfoBean("退款申请未处理", "[订单]退款未处理，货款自动返还买家，关闭订单", 0, "", false));
        infoMap.put(128, new SystemInfoBean("退款申请未处理", "[订单]退款未处理，货款自动返还买家，关闭订单", 0, "", false));
        infoMap.put(129, new SystemInfoBean("卖家拒绝您的退款申请", "买家退款申请被卖家拒绝", R.mipmap.market_detail, "详情", true));
        infoMap.put(130, new SystemInfoBean("卖家拒绝买家退款申请", "买家退款申请被卖家拒绝", R.mipmap.market_detail, "详情", true));
        infoMap.put(133, new SystemInfoBean("交易关闭", "卖家关闭了交易，订单关闭", 0, "", false));
        infoMap.put(134, new SystemInfoBean("交易关闭", "卖家关闭了交易，订单关闭", 0, "", false));
        infoMap.put(135, new SystemInfoBean("交易关闭", "买家关闭了交易，订单关闭", 0, "", false));
        infoMap.put(136, new SystemInfoBean("交易关闭", "买家关闭了交易，订单关闭", 0, "", false));
        infoMap.put(137, new SystemInfoBean("交易关闭", "卖家关闭了交易，货款自动返还买家，订单关闭", 0, "", false));
        infoMap.put(138, new SystemInfoBean("交易关闭", "卖家关闭了交易，货款自动返还买家，订单关闭", 0, "", false));
        infoMap.put(139, new SystemInfoBean("价格已修改，等待买家付款", "请提醒买家尽快付款", 0, "", false));
        infoMap.put(140, new SystemInfoBean("价格已修改，等待您付款", "请确认价格与卖家协商一致，并在24小时内付款", 0, "", false));
        infoMap.put(141, new SystemInfoBean("卖家已发货", "您已发货，等待买家确认。若买家无任何订单操作，超时将打款给您", 0, "", false));
        infoMap.put(142, new SystemInfoBean("撤销退款", "[订单]买家撤销退款申请，请继续完成本次交易", 0, "", false));
        infoMap.put(143, new SystemInfoBean("撤销退款", "[订单]买家撤销退款申请，请继续完成本次交易", 0, "", false));
        infoMap.put(149, new SystemInfoBean("买家已评价", "等待卖家评价", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(150, new SystemInfoBean("卖家已评价", "等待买家评价", R.mipmap.market_evaluate, "评价", true));
        infoMap.put(151, new SystemInfoBean("卖家已同意退货", "[退货退款]请尽快操作退货", 0, "", false));
    }

    /**
     * Binds one row by its item type. Each case first checks the bean's class and body type, so a
     * mismatched item leaves the recycled view as it was.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case ImConstant.ITEM_TYPE_TEXT_SEND:
                if (item instanceof MarketTextMessageBean) {
                    MarketTextMessageBean marketTextMessageBean = (MarketTextMessageBean) item;
                    // Status 1 shows the progress bar and status 3 shows the failure icon; any
                    // other status hides both. setGone shows the view when the flag is true and
                    // hides it otherwise.
                    if (marketTextMessageBean.getBodyType() == ImConstant.TEXT_MESSAGE) {
                        ImageView head = helper.getView(R.id.iv_head);
                        // A sent row uses the signed-in user's avatar from SpUtil rather than one
                        // from the message. Received rows take the avatar and nickname from the
                        // bean.
                        BindingUtils.loadImage(mContext, head, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                        helper.setText(R.id.tv_text, marketTextMessageBean.getText())
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketTextMessageBean.getTimestamp()))
                                .setText(R.id.tv_time, stampToDateString(marketTextMessageBean.getTimestamp()))
                                .setGone(R.id.progress_bar, marketTextMessageBean.getStatus() == 1)
                                .setGone(R.id.iv_send_fail, marketTextMessageBean.getStatus() == 3);
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_TEXT_RECEIVE:
                if (item instanceof MarketTextMessageBean) {
                    MarketTextMessageBean marketTextMessageBean = (MarketTextMessageBean) item;
                    if (marketTextMessageBean.getBodyType() == ImConstant.TEXT_MESSAGE) {
                        ImageView head = helper.getView(R.id.iv_head);
                        BindingUtils.loadImage(mContext, head, marketTextMessageBean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                        helper.setText(R.id.tv_text, marketTextMessageBean.getText())
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketTextMessageBean.getTimestamp()))
                                .setText(R.id.tv_time, stampToDateString(marketTextMessageBean.getTimestamp()))
                                .setText(R.id.tv_name, marketTextMessageBean.getNickname());
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_IMAGE_SEND:
                if (item instanceof MarketImageMessageBean) {
                    MarketImageMessageBean marketImageMessageBean = (MarketImageMessageBean) item;
                    if (marketImageMessageBean.getBodyType() == ImConstant.IMAGE_MESSAGE) {
                        ImageView head = helper.getView(R.id.iv_head);
                        ImageView image = helper.getView(R.id.iv_image);
                        BindingUtils.loadImage(mContext, head, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                        BindingUtils.loadImage(mContext, image, marketImageMessageBean.getImagePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);

                        helper.setText(R.id.tv_time, stampToDateString(marketImageMessageBean.getTimestamp()))
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketImageMessageBean.getTimestamp()))
                                .setGone(R.id.progress_bar, marketImageMessageBean.getStatus() == 1)
                                .setGone(R.id.iv_send_fail, marketImageMessageBean.getStatus() == 3);
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_IMAGE_RECEIVE:
                if (item instanceof MarketImageMessageBean) {
                    MarketImageMessageBean marketImageMessageBean = (MarketImageMessageBean) item;
                    if (marketImageMessageBean.getBodyType() == ImConstant.IMAGE_MESSAGE) {
                        ImageView head = helper.getView(R.id.iv_head);
                        ImageView image = helper.getView(R.id.iv_image);
                        BindingUtils.loadImage(mContext, head, marketImageMessageBean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                        BindingUtils.loadImage(mContext, image, marketImageMessageBean.getImagePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);

                        helper.setText(R.id.tv_name, marketImageMessageBean.getNickname())
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketImageMessageBean.getTimestamp()))
                                .setText(R.id.tv_time, stampToDateString(marketImageMessageBean.getTimestamp()));
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_SYSTEM_MESSAGE:
                if (item instanceof MarketSystemMessageBean) {
                    MarketSystemMessageBean marketSystemMessageBean = (MarketSystemMessageBean) item;
                    int bodyType = marketSystemMessageBean.getBodyType();
                    // Parses ext only when it is non-empty and this body type is listed as needing
                    // ext values, then rewrites the ext-based entries in infoMap before the lookup
                    // below reads them.
                    if (Arrays.asList(ImConstant.EXT_NEED_ARRAY).contains(bodyType) &&
                            !TextUtils.isEmpty(marketSystemMessageBean.getExt())) {
                        ExtBean extBean = GsonUtil.buildGson().fromJson(marketSystemMessageBean.getExt(), ExtBean.class);
                        setExt(extBean);
                    }
                    // For body types that show the seller's phone, ext is parsed again. A null
                    // parse result or an empty number skips both the text append and the dial
                    // handler.
                    if (Arrays.asList(ImConstant.SELL_MOB_NEED_ARRAY).contains(bodyType)) {
                        ExtBean extBean = GsonUtil.buildGson().fromJson(marketSystemMessageBean.getExt(), ExtBean.class);
                        if (extBean != null && !TextUtils.isEmpty(extBean.getSellerMobile())) {
                            SystemInfoBean systemInfoBean = infoMap.get(bodyType);
                            String mobileText = "卖家手机号为" + extBean.getSellerMobile();
                            // append the seller's number only once, views are re-bound while scrolling
                            if (systemInfoBean != null && (systemInfoBean.getContent() == null
                                    || !systemInfoBean.getContent().contains(mobileText))) {
                                // Because the entry is shared, the number is appended to its
                                // content. A null content becomes the text "null" followed by the
                                // number.
                                systemInfoBean.setContent(systemInfoBean.getContent() + mobileText);
                            }
                            // Tapping the content area opens the dialer with the seller's number
                            // already filled in. FLAG_ACTIVITY_NEW_TASK lets the intent start from
                            // mContext even when that is not an Activity.
                            helper.getView(R.id.rl_content).setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    Intent intent = new Intent(
                                            Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + extBean.getSellerMobile()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }
                    // Looks up the entry after the ext and phone steps so it sees their changes. A
                    // body type missing from infoMap binds nothing and keeps the recycled row's
                    // old text.
                    SystemInfoBean systemInfoBean = infoMap.get(bodyType);
                    RelativeLayout body = helper.getView(R.id.rl_body);
                    RelativeLayout action = helper.getView(R.id.rl_action_area);
                    if (systemInfoBean != null) {
                        // setGone on rl_action_area shows the action button only when the entry's
                        // action flag is true. For entries without an action, image resource 0 and
                        // an empty label are still set.
                        helper.setText(R.id.tv_title, systemInfoBean.getTitle())
                                .setText(R.id.tv_time, stampToDateString(marketSystemMessageBean.getTimestamp()))
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketSystemMessageBean.getTimestamp()))
                                .setText(R.id.tv_detail, systemInfoBean.getContent())
                                .setGone(R.id.rl_action_area, systemInfoBean.isAction())
                                .setText(R.id.tv_action, systemInfoBean.getAction())
                                .setImageResource(R.id.iv_action, systemInfoBean.getImageRes());
                        // Content containing the "点击查看" phrase makes both the action button and
                        // the whole body report a tap. Listeners are set or cleared on every
                        // branch because the holder may carry listeners from an earlier row.
                        if (systemInfoBean.getContent().contains("点击查看")) {
                            action.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (onChatItemClick != null) {
                                        onChatItemClick.messageClick(bodyType);
                                    }
                                }
                            });
                            body.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (onChatItemClick != null) {
                                        onChatItemClick.messageClick(bodyType);
                                    }
                                }
                            });
                        } else if (bodyType != 105) {
                            body.setOnClickListener(null);
                            action.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (onChatItemClick != null) {
                                        onChatItemClick.messageClick(bodyType);
                                    }
                                }
                            });
                        } else {
                            body.setOnClickListener(null);
                            action.setOnClickListener(null);
                        }
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_SYSTEM_RULES:
                if (item instanceof MarketSystemMessageBean) {
                    MarketSystemMessageBean marketSystemMessageBean = (MarketSystemMessageBean) item;
                    int bodyType = marketSystemMessageBean.getBodyType();
                    // Only the body type ImConstant.SYSTEM_RULE is bound here. Its entry comes
                    // from the same infoMap, and a tap anywhere on rl_rule reports that body type
                    // to the host.
                    if (bodyType == ImConstant.SYSTEM_RULE) {
                        SystemInfoBean systemInfoBean = infoMap.get(marketSystemMessageBean.getBodyType());
                        if (systemInfoBean != null) {
                            helper.setText(R.id.tv_title, systemInfoBean.getTitle())
                                    .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketSystemMessageBean.getTimestamp()))
                                    .setText(R.id.tv_time, stampToDateString(marketSystemMessageBean.getTimestamp()))
                                    .setText(R.id.tv_detail, systemInfoBean.getContent());
                            helper.getView(R.id.rl_rule).setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (onChatItemClick != null) {
                                        onChatItemClick.messageClick(bodyType);
                                    }
                                }
                            });
                        }
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_VOICE_SEND:
                if (item instanceof MarketVoiceMessageBean) {
                    MarketVoiceMessageBean marketVoiceMessageBean = (MarketVoiceMessageBean) item;
                    if (marketVoiceMessageBean.getBodyType() == ImConstant.VOICE_MESSAGE) {
                        // ivAudioSendVoice is the row's voice icon. The click handler captures it
                        // so playback and animation change this row's icon view directly.
                        RelativeLayout body = helper.getView(R.id.rl_voice);
                        ImageView head = helper.getView(R.id.iv_head);
                        ImageView ivAudioSendVoice = helper.getView(R.id.iv_image);
                        BindingUtils.loadImage(mContext, head, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                        helper.setText(R.id.tv_duration, marketVoiceMessageBean.getDuration() + "s")
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketVoiceMessageBean.getTimestamp()))
                                .setText(R.id.tv_time, stampToDateString(marketVoiceMessageBean.getTimestamp()))
                                .setGone(R.id.progress_bar, marketVoiceMessageBean.getStatus() == 1)
                                .setGone(R.id.iv_send_fail, marketVoiceMessageBean.getStatus() == 3);
                        body.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                // The order matters. The previous side and icon are saved before
                                // they are overwritten, so playAudio can find the earlier row and
                                // restore its still frame with the matching icon set. This side is
                                // false for sent rows.
                                lastIsReceive = isReceive;
                                isReceive = false;
                                // lastAudioVoice keeps its value on the first click, when no row
                                // has played yet, so it stays null then and cannot match the new
                                // current icon.
                                if (currentAudioVoice != null) {
                                    lastAudioVoice = currentAudioVoice;
                                }
                                currentAudioVoice = ivAudioSendVoice;
                                playAudio(marketVoiceMessageBean.getVoicePath());
                            }
                        });
                    }
                }
                break;
            case ImConstant.ITEM_TYPE_VOICE_RECEIVE:
                if (item instanceof MarketVoiceMessageBean) {
                    MarketVoiceMessageBean marketVoiceMessageBean = (MarketVoiceMessageBean) item;
                    if (marketVoiceMessageBean.getBodyType() == ImConstant.VOICE_MESSAGE) {
                        RelativeLayout body = helper.getView(R.id.rl_voice);
                        ImageView head = helper.getView(R.id.iv_head);
                        ImageView ivAudioSendVoice = helper.getView(R.id.iv_image);
                        BindingUtils.loadImage(mContext, head, marketVoiceMessageBean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                        helper.setText(R.id.tv_name, marketVoiceMessageBean.getNickname())
                                .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), marketVoiceMessageBean.getTimestamp()))
                                .setText(R.id.tv_time, stampToDateString(marketVoiceMessageBean.getTimestamp()))
                                .setText(R.id.tv_duration, marketVoiceMessageBean.getDuration() + "s");
                        // Same flow as the sent voice row, but it marks the row as received, so
                        // the receive icons are used for the animation and still frame.
                        body.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                lastIsReceive = isReceive;
                                isReceive = true;
                                if (currentAudioVoice != null) {
                                    lastAudioVoice = currentAudioVoice;
                                }
                                currentAudioVoice = ivAudioSendVoice;
                                playAudio(marketVoiceMessageBean.getVoicePath());
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Position 0 always shows its time. Other rows compare their timestamp with the row just
     * before through DateUtils.isCloseEnough, and show their time only when the two are not close
     * enough. A position outside mData, such as -1 from getAdapterPosition, gives false. A previous
     * item of an unlisted class is compared against 0.
     */
    private boolean isShowStamp(int position, long timestamp) {
        if (position == 0) {
            return true;
        }
        long previousTimestamp = 0;
        // Checks the bounds before reading the previous row. A position of -1 or one past the list
        // skips the comparison and ends in false.
        if (mData.size() > position) {
            if (position - 1 >= 0) {
                MultiItemEntity previous = mData.get(position - 1);
                if (previous != null) {
                    if (previous instanceof MarketTextMessageBean) {
                        previousTimestamp = ((MarketTextMessageBean) previous).getTimestamp();
                    } else if (previous instanceof MarketImageMessageBean) {
                        previousTimestamp = ((MarketImageMessageBean) previous).getTimestamp();
                    } else if (previous instanceof MarketVoiceMessageBean) {
                        previousTimestamp = ((MarketVoiceMessageBean) previous).getTimestamp();
                    } else if (previous instanceof MarketSystemMessageBean) {
                        previousTimestamp = ((MarketSystemMessageBean) previous).getTimestamp();
                    }
                    // A previous row of another class leaves previousTimestamp at 0, so the
                    // comparison is against the epoch and the time label normally shows.
                    return !DateUtils.isCloseEnough(timestamp, previousTimestamp);
                }
            }
        }
        return false;
    }

    /**
     * Formats epoch milliseconds as month-day and 24-hour time in the device's default time zone.
     * A new formatter is built on every call instead of being shared.
     */
    private static String stampToDateString(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return simpleDateFormat.format(new Date(s));
    }

    /**
     * startKey is the voice path or URL from the message. The method first handles stopping, then
     * either plays a cached file or downloads it before playing.
     */
    private void playAudio(String startKey) {
        // 判断两次播放是否是同一条语音，若是同一条语音，控制暂停
        if (lastAudioVoice == currentAudioVoice) {
            // A second tap on the row that is still playing acts as a stop. If that row had
            // already finished, control falls through and the file plays again.
            if (voicePlayer != null && voicePlayer.isPlaying()) {
                voicePlayer.stop();
                stopLastVoicePlayAnimation();
                return;
            }
        }
        // 常规播放动画实现 两条声音不冲突
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stop();
            stopLastVoicePlayAnimation();
        }
        // An empty key or one without a slash cannot give a file name, so nothing plays. The
        // previous playback is already stopped at this point.
        if (TextUtils.isEmpty(startKey)) {
            return;
        }
        if (!startKey.contains("/")) {
            return;
        }
        // The substring keeps the leading slash. For example, "x/y/a.amr" gives "/a.amr", and the
        // save path becomes the cache directory, "/", then "/a.amr".
        String fileUrl = startKey.substring(startKey.lastIndexOf("/"));
        String savePath = PathUtil.getInstance(mContext).getFilePath() + "/" + fileUrl;
        File file = new File(savePath);
        // A file already downloaded is played straight from the cache. Otherwise it is fetched to
        // the same path, and playback starts from the download callback.
        if (file.exists()) {
            playVoice(savePath);
            startVoicePlayAnimation();
        } else {
            downloadAudioFile(startKey, savePath);
        }
    }

    private void downloadAudioFile(String key, String localUrl) {
        // The progress, start and error callbacks do nothing, so a failed download gives no
        // feedback and the icon stays still.
        FileDownloadTaskHelper.getInstance().downloadSingleTask(key, localUrl, false, new FileDownloadResultListener() {
            @Override
            public void progress(long progress, long previousProgress) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void completed(long totalSize) {
                // Checks that the file really exists before playing. If the user tapped another
                // row during the download, this plays in addition and animates whichever icon is
                // current at that moment.
                File f = new File(localUrl);
                if (f.exists()) {
                    playVoice(localUrl);
                    startVoicePlayAnimation();
                }
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Stops the running animation and sets the previous row's icon back to its still frame. It
     * uses lastIsReceive so the frame matches that row's layout.
     */
    private void stopLastVoicePlayAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        if (lastAudioVoice != null) {
            if (lastIsReceive) {
                lastAudioVoice.setImageResource(R.mipmap.ease_chatfrom_voice_playing_f3);
            } else {
                lastAudioVoice.setImageResource(R.mipmap.ease_chatto_voice_playing_f3);
            }
        }
    }

    /**
     * Sets the side-specific animated drawable on the current icon and starts it. The cast assumes
     * both drawables are AnimationDrawable resources.
     */
    private void startVoicePlayAnimation() {
        if (currentAudioVoice == null) {
            return;
        }
        if (isReceive) {
            currentAudioVoice.setImageResource(R.drawable.voice_receive_icon);
        } else {
            currentAudioVoice.setImageResource(R.drawable.voice_send_icon);
        }
        voiceAnimation = (AnimationDrawable) currentAudioVoice.getDrawable();
        if (voiceAnimation != null) {
            voiceAnimation.start();
        }
    }

    /**
     * The player is fetched lazily on the first playback and reused afterwards. When a clip ends,
     * the completion listener resets the current icon.
     */
    private void playVoice(String path) {
        if (voicePlayer == null) {
            voicePlayer = EaseChatRowVoicePlayer.getInstance(mContext);
        }
        // Completion calls stopVoicePlayAnimation(false), which stops the animation and sets the
        // current row's icon back to its still frame.
        voicePlayer.play(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoicePlayAnimation(false);
            }
        });
    }

    /**
     * Public stop for the host. It stops the player if it is playing and halts the animation, but
     * passes paused as true, so the icon keeps the frame it stopped on.
     */
    public void stopPlayVoice() {
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stop();
        }
        stopVoicePlayAnimation(true);
    }

    /**
     * paused true only stops the animation. paused false also sets the current icon to the still
     * frame for its side, which is what natural completion uses.
     */
    private void stopVoicePlayAnimation(boolean paused) {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        if (paused) {
            return;
        }
        if (currentAudioVoice != null) {
            if (isReceive) {
                currentAudioVoice.setImageResource(R.mipmap.ease_chatfrom_voice_playing_f3);
            } else {
                currentAudioVoice.setImageResource(R.mipmap.ease_chatto_voice_playing_f3);
            }
        }
    }

    /**
     * Sets or replaces the single host listener. Passing null makes system row taps do nothing.
     */
    public void setOnChatItemClickListener(OnChatItemClick onChatItemClick) {
        this.onChatItemClick = onChatItemClick;
    }

    /**
     * Implemented by the host to act on a tapped system or rule row. It receives that row's body
     * type, which is the same key used in infoMap.
     */
    public interface OnChatItemClick {
        void messageClick(int bodyType);
    }
}
