/*
 * Binds each row of a live-chat list. The base multi-item adapter picks a layout from the item's
 * type number, and convert fills that layout from the bean class tied to the number. Every branch
 * shows a time header only when isShowStamp, reading the entry just above in mData, finds the two
 * messages not close enough in time; stampToDateString formats that header. Sent rows draw the
 * avatar from SpUtil and show a progress bar or failure icon by status, while received rows draw
 * the bean's own avatar. Rows of types 18 and 19 show a link card that opens MarketWebActivity
 * with the bean's link on a single click.
 */
package com.fennorex.quanclubs.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.ChatImageMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageSendBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.model.MarketImageMessageBean;
import com.fennorex.quanclubs.market.model.MarketSystemMessageBean;
import com.fennorex.quanclubs.market.model.MarketTextMessageBean;
import com.fennorex.quanclubs.market.model.MarketVoiceMessageBean;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds live-chat rows of six item types. Each type also needs its own bean class, checked with
 * instanceof before any field is set.
 */
public class LiveChatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The list becomes the adapter's data, and isShowStamp reads neighbours from it, so entry
     * order decides which headers appear.
     */
    public LiveChatAdapter(List<MultiItemEntity> data) {
        super(data);
        //这里放的是所有的类型
        addItemType(1, R.layout.item_live_chat_text_send);
        // Each pair registers the sent layout first, then the received one, and these same numbers
        // are the case labels in convert.
        addItemType(2, R.layout.item_live_chat_text_receive);
        addItemType(3, R.layout.item_live_chat_image_send);
        addItemType(4, R.layout.item_live_chat_image_receive);
        addItemType(18, R.layout.item_live_chat_goods_send);
        addItemType(19, R.layout.item_live_chat_goods_receive);
    }

    /**
     * Runs for every bound row. If an item's type number and class disagree, the instanceof check
     * fails and the row keeps whatever its recycled view last showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // There is no default case, so a type number other than these six binds nothing here.
        switch (item.getItemType()) {
            case 1:
                if (item instanceof ChatTextMessageSendBean) {
                    final ChatTextMessageSendBean bean = (ChatTextMessageSendBean) item;
                    ImageView ivHead = helper.getView(R.id.iv_head);
                    // Sent rows take the avatar from SpUtil, not from the bean.
                    BindingUtils.loadImage(mContext, ivHead, SpUtil.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    // setGone shows the view when the flag is true and sets GONE otherwise. Status
                    // 1 shows the progress bar, status 3 the failure icon, and any other status
                    // hides both.
                    helper.setText(R.id.tv_text, bean.getText())
                            .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()))
                            .setText(R.id.tv_time, stampToDateString(bean.getLocalTimeStamp()))
                            .setText(R.id.tv_name, bean.getNickName())
                            .setGone(R.id.progress_bar, bean.getStatus() == 1)
                            .setGone(R.id.iv_send_fail, bean.getStatus() == 3)
                            .setGone(R.id.tv_identity, bean.isLecturer());
                }
                break;
            case 2:
                // Received text rows set no progress or failure views, because these belong only
                // to the sent layouts.
                if (item instanceof ChatTextMessageReceiveBean) {
                    ChatTextMessageReceiveBean bean = (ChatTextMessageReceiveBean) item;
                    ImageView ivHead = helper.getView(R.id.iv_head);
                    BindingUtils.loadImage(mContext, ivHead, bean.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    // getAdapterPosition gives the holder's current position, so the header
                    // depends on which item sits above at the time of binding.
                    helper.setText(R.id.tv_text, bean.getText())
                            .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()))
                            .setText(R.id.tv_time, stampToDateString(bean.getLocalTimeStamp()))
                            .setGone(R.id.tv_identity, bean.isLecturer())
                            .setText(R.id.tv_name, bean.getNickName());
                }
                break;
            case 3:
                // Binds like a sent text row, with the message image in place of text.
                if (item instanceof ChatImageMessageSendBean) {
                    final ChatImageMessageSendBean bean = (ChatImageMessageSendBean) item;
                    ImageView ivHead = helper.getView(R.id.iv_head);
                    ImageView ivImg = helper.getView(R.id.iv_image);
                    BindingUtils.loadImage(mContext, ivHead, SpUtil.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    // The remote path is loaded even for a sent image, with icon_default_img given
                    // for both fallback arguments.
                    BindingUtils.loadImage(mContext, ivImg, bean.getRemotePath(),R.mipmap.icon_default_img,R.mipmap.icon_default_img);
                    helper.setText(R.id.tv_time, stampToDateString(bean.getLocalTimeStamp()))
                            .setText(R.id.tv_name, bean.getNickName())
                            .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()))
                            .setGone(R.id.progress_bar, bean.getStatus() == 1)
                            .setGone(R.id.iv_send_fail, bean.getStatus() == 3)
                            .setGone(R.id.tv_identity, bean.isLecturer());
                }
                break;
            case 4:
                // Mirrors case 3 without the status views, which the received layout does not use.
                if (item instanceof ChatImageMessageReceiveBean) {
                    ChatImageMessageReceiveBean bean = (ChatImageMessageReceiveBean) item;
                    ImageView ivHead = helper.getView(R.id.iv_head);
                    ImageView ivImg = helper.getView(R.id.iv_image);
                    // Received image rows take the avatar from the bean.
                    BindingUtils.loadImage(mContext, ivHead, bean.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    BindingUtils.loadImage(mContext, ivImg, bean.getRemotePath(),R.mipmap.icon_default_img,R.mipmap.icon_default_img);
                    // The time header uses the same rule as the text rows, so text and image
                    // messages share one header sequence.
                    helper.setText(R.id.tv_name, bean.getNickName())
                            .setGone(R.id.tv_time, isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()))
                            .setText(R.id.tv_time, stampToDateString(bean.getLocalTimeStamp()))
                            .setText(R.id.tv_name, bean.getNickName())
                            .setGone(R.id.tv_identity, bean.isLecturer());
                }
                break;

            case 18:
                // These views are looked up before the instanceof check but are only changed when
                // the bean class matches.
                TextView tvSendTimeStamp = helper.getView(R.id.tv_send_market_timestamp);
                RoundAngleImageView rivSendHead = helper.getView(R.id.riv_send_market_avatar);
                RelativeLayout rlSendMarketLayoutContent = helper.getView(R.id.rl_send_market_layout_content);
                TextView tvSendTitle = helper.getView(R.id.tv_send_market_title);
                TextView tvSendDesc = helper.getView(R.id.tv_send_market_desc);
                ImageView ivSendIcon = helper.getView(R.id.iv_send_market_icon);
                ProgressBar pbSendProgressBar = helper.getView(R.id.pb_send_market_progressbar);
                ImageView ivSendError = helper.getView(R.id.iv_send_market_error);
                ImageView ivSendSelected = helper.getView(R.id.iv_send_market_selected);
                if (item instanceof ChatMarketMessageSendBean) {
                    // Declared final so the anonymous click listener below can capture it.
                    final ChatMarketMessageSendBean bean = (ChatMarketMessageSendBean) item;
                    // GONE removes the header's space, so messages close in time sit directly
                    // under each other.
                    tvSendTimeStamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendTimeStamp.setText(stampToDateString(bean.getLocalTimeStamp()));
                    // The avatar goes through loadImg rather than loadImage, with the same default
                    // head image for both fallbacks.
                    BindingUtils.loadImg(mContext, rivSendHead, SpUtil.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    // Only statuses 1 to 3 are handled. Any other value leaves the progress bar
                    // and error icon as the recycled view had them.
                    switch (bean.getStatus()) {
                        // Status 1 shows only the progress bar, status 2 hides both views, and
                        // status 3 shows only the error icon.
                        case 1:
                            pbSendProgressBar.setVisibility(View.VISIBLE);
                            ivSendError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendProgressBar.setVisibility(View.GONE);
                            ivSendError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendProgressBar.setVisibility(View.GONE);
                            ivSendError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Title and description come straight from the bean, so null values reach
                    // setText unchanged.
                    tvSendTitle.setText(bean.getLinkTitle());
                    tvSendDesc.setText(bean.getLinkDesc());
                    // This overload takes no fallback images, unlike the avatar calls.
                    BindingUtils.loadImage(mContext, ivSendIcon, bean.getLinkIcon());
                    // The listener is replaced on every bind so the link opened belongs to the
                    // bean now shown, not to an earlier occupant of this view.
                    rlSendMarketLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            MarketWebActivity.launcher(mContext, bean.getLink(), 1);
                        }
                    });
                }
                break;
            case 19:
                RelativeLayout rlReceiveMarketLayoutContent = helper.getView(R.id.rl_receive_market_layout_content);
                TextView tvReceiveTimeStamp = helper.getView(R.id.tv_receive_market_timestamp);
                RoundAngleImageView rivRecieveHead = helper.getView(R.id.riv_receive_market_avatar);
                TextView tvRecieveNickName = helper.getView(R.id.tv_receive_market_nickname);
                TextView tvRecieveTitle = helper.getView(R.id.tv_receive_market_title);
                TextView tvRecieveDesc = helper.getView(R.id.tv_receive_market_desc);
                ImageView ivRecieveIcon = helper.getView(R.id.iv_receive_market_icon);
                ImageView ivRecieveSelected = helper.getView(R.id.iv_receive_market_selected);
                if (item instanceof ChatMarketMessageReceiveBean) {
                    final ChatMarketMessageReceiveBean bean = (ChatMarketMessageReceiveBean) item;
                    // Same header rule as the sent card; only the view ids differ.
                    tvReceiveTimeStamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveTimeStamp.setText(stampToDateString(bean.getLocalTimeStamp()));
                    // Unlike the sent card, the avatar here comes from the bean rather than from
                    // SpUtil.
                    BindingUtils.loadImg(mContext, rivRecieveHead, bean.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    // The shown name prefers the remark stored for this uid, then the bean's
                    // nickname, then an empty string.
                    String remarkName = SpUtil.getRemarkById(bean.getUid());
                    // For example, a stored remark "boss" shows "boss" whatever the nickname; with
                    // no remark and nickname "nick" the row shows "nick".
                    if (TextUtils.isEmpty(remarkName)) {
                        if (!TextUtils.isEmpty(bean.getNickName())) {
                            remarkName = bean.getNickName();
                        } else {
                            remarkName = "";
                        }
                    }
                    // The name is set on every bind, so a recycled row never keeps the previous
                    // sender's name.
                    tvRecieveNickName.setText(remarkName);
                    tvRecieveTitle.setText(bean.getLinkTitle());
                    tvRecieveDesc.setText(bean.getLinkDesc());
                    BindingUtils.loadImage(mContext, ivRecieveIcon, bean.getLinkIcon());
                    // As with the sent card, a new listener on each bind ties the click to this
                    // bean's link.
                    rlReceiveMarketLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            MarketWebActivity.launcher(mContext, bean.getLink(), 1);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Position 0 always shows the stamp, and any other position is compared with the item just
     * above it. Positions outside mData return false, including -1: the size check passes, but -2
     * fails the >= 0 check.
     */
    private boolean isShowStamp(int adapterPosition, long localTimeStamp) {
        // Returns before mData is touched, so the first row always gets a header even if the list
        // has changed since layout.
        if (adapterPosition == 0) {
            return true;
        } else if (mData.size() > adapterPosition) {
            if (adapterPosition - 1 >= 0) {
                // Only the entry directly above is compared, never the last row that actually
                // showed a header.
                MultiItemEntity entity = mData.get(adapterPosition - 1);
                // A null entry above falls through to the final false, hiding the header.
                if (entity != null) {
                    // This stays 0 when the previous item is none of the types below, so the
                    // comparison then runs against epoch zero.
                    long lastMessageTime = 0;
                    // Market beans are read through getTimestamp and the six chat beans through
                    // getLocalTimeStamp. A class added to the list must also be added here to be
                    // compared by its own time.
                    if (entity instanceof MarketTextMessageBean) {
                        MarketTextMessageBean textMessage = (MarketTextMessageBean) entity;
                        lastMessageTime = textMessage.getTimestamp();
                    } else if (entity instanceof MarketImageMessageBean) {
                        MarketImageMessageBean imageMessage = (MarketImageMessageBean) entity;
                        lastMessageTime = imageMessage.getTimestamp();
                    } else if (entity instanceof MarketVoiceMessageBean) {
                        MarketVoiceMessageBean voiceMessageBean = (MarketVoiceMessageBean) entity;
                        lastMessageTime = voiceMessageBean.getTimestamp();
                    } else if (entity instanceof MarketSystemMessageBean) {
                        MarketSystemMessageBean systemMessageBean = (MarketSystemMessageBean) entity;
                        lastMessageTime = systemMessageBean.getTimestamp();
                    } else if (entity instanceof ChatTextMessageSendBean) {
                        lastMessageTime = ((ChatTextMessageSendBean) entity).getLocalTimeStamp();
                    } else if (entity instanceof ChatTextMessageReceiveBean) {
                        lastMessageTime = ((ChatTextMessageReceiveBean) entity).getLocalTimeStamp();
                    } else if (entity instanceof ChatImageMessageSendBean) {
                        lastMessageTime = ((ChatImageMessageSendBean) entity).getLocalTimeStamp();
                    } else if (entity instanceof ChatImageMessageReceiveBean) {
                        lastMessageTime = ((ChatImageMessageReceiveBean) entity).getLocalTimeStamp();
                    } else if (entity instanceof ChatMarketMessageSendBean) {
                        lastMessageTime = ((ChatMarketMessageSendBean) entity).getLocalTimeStamp();
                    } else if (entity instanceof ChatMarketMessageReceiveBean) {
                        lastMessageTime = ((ChatMarketMessageReceiveBean) entity).getLocalTimeStamp();
                    }
                    // The negated result of DateUtils.isCloseEnough is used as the show flag for
                    // the stamp.
                    return !DateUtils.isCloseEnough(localTimeStamp, lastMessageTime);
                }
            }
        }
        // Reached when the position is out of range or the entry above is null.
        return false;
    }

    /**
     * Formats epoch milliseconds as month-day hour:minute in the default time zone. The year is
     * dropped, so stamps a year apart print alike. A new formatter is made per call because
     * SimpleDateFormat holds mutable state and is not thread-safe.
     */
    private static String stampToDateString(long lt) {
        // HH gives 24-hour time, so 3 pm prints as 15:00; MM is the month and mm the minute, and
        // swapping them would print minutes where the month belongs.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }


}
