/*
 * Turns a chat room's list of message beans into RecyclerView rows. The constructor maps 26 item
 * type numbers to layouts. For each row, convert switches on the item's type, checks the bean's
 * class, fills that row's views and attaches tap and long-press handlers. Most handlers report
 * through OnChatAdapterListener, while market and record rows launch their screens directly. Three
 * pieces of adapter state shape every bind: the playing voice message id, the multi-select flag
 * and the selected id list. Each is changed by a public method that then rebinds all rows.
 * Timestamp headers come from isShowStamp, which compares each row with the item before it in
 * mData, and GIF rows read a local cache file or fall back to downloadGifFile, which fills the
 * view later only if it still carries the same remote path tag.
 */
package com.fennorex.quanclubs.im.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.activity.ViewMessageRecordActivity;
import com.fennorex.quanclubs.im.model.ChatAudioMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatAudioMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGameMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatGameMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGroupSystemMessageBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatRecordMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatRecordMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatRedBagMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatRedBagMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatRedBagNoticeBean;
import com.fennorex.quanclubs.im.model.ChatSendUrlBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatWithdrawMessageBean;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.im.util.SmileUtils;
import com.fennorex.quanclubs.im.widget.BubbleImageView;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Chat list adapter that maps 26 item types to their layouts and binds each message bean to its
 * row. Actions that go through OnChatAdapterListener do nothing while no listener is set.
 */
public class ChatRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Target width for image and GIF bubbles: 119 dp converted to pixels once per adapter
     * instance. The worked numbers in this class assume it comes to 357 px.
     */
    private final int MAX_DEFAULT_WIDTH = DensityUtil.dp2px(119);

    /**
     * Id of the voice message whose icon animates; null or empty means none. It is written by
     * startAudioPlay and stopAudioPlay and read by the audio cases.
     */
    private String audioPlayChatMessageId;
    /**
     * The single animation currently tracked, shared by all audio rows. Each audio bind may
     * replace, start or stop it.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Held by reference exactly as passed in; null means nothing is selected. Changes to the
     * list's contents show only when rows rebind.
     */
    private List<String> selectMessageIdList;
    /**
     * Every handler in convert reads this field when the event fires rather than capturing it at
     * bind time. A listener set or replaced after rows are bound therefore receives their events
     * with no rebind. While it is null, listener-driven taps and long presses do nothing, but the
     * long-press handlers still return their usual true or false, and the market and record rows
     * still open their screens.
     */
    private OnChatAdapterListener onChatAdapterListener;
    /**
     * When true, every row that has a selector view shows it. The system, link, withdraw, red bag,
     * notice and game rows have no selector and ignore this flag.
     */
    private boolean multipleSelect = false;

    /**
     * Type numbers must equal the values the beans report from getItemType, because both this
     * table and the switch in convert key on them. Each number maps to one layout, and the view
     * ids fetched for that case in convert must exist in it.
     */
    public ChatRoomAdapter(List<MultiItemEntity> data) {
        // The list handed to the base class is what isShowStamp later reads as mData, by adapter
        // position. Items must therefore sit in display order, one entry per row, for the header
        // decision to compare each row with the one shown above it.
        super(data);
        // Text, image, audio and file use send/receive pairs where the odd number is sent and the
        // even number received. The one-layout types 9, 12, 17 and 24 break that parity, so from
        // 10 on a sent type may be even or odd; read this table rather than infer a type from its
        // number.
        addItemType(1, R.layout.item_chat_text_send);
        addItemType(2, R.layout.item_chat_text_receive);

        addItemType(3, R.layout.item_chat_image_send);
        addItemType(4, R.layout.item_chat_image_receive);

        addItemType(5, R.layout.item_chat_audio_send);
        addItemType(6, R.layout.item_chat_audio_receive);

        addItemType(7, R.layout.item_chat_file_send);
        addItemType(8, R.layout.item_chat_file_receive);

        // Type 9 has a single layout with no sent or received variant, so the goods card pair
        // after it starts on an even number, 10 for sent and 11 for received.
        addItemType(9, R.layout.item_chat_group_name);
        addItemType(10, R.layout.item_chat_commondity_send);
        addItemType(11, R.layout.item_chat_commondity_receive);

        // Type 12 is another single layout; the GIF pair that follows returns to an odd sent type,
        // 13, with 14 for received.
        addItemType(12, R.layout.item_chat_send_url);

        addItemType(13, R.layout.item_chat_gif_send);
        addItemType(14, R.layout.item_chat_gif_receive);

        addItemType(15, R.layout.item_chat_video_send);
        addItemType(16, R.layout.item_chat_video_receive);

        // Type 17 serves withdrawn-message tips with one layout for both sides, which moves the
        // market pair to 18 for sent and 19 for received.
        addItemType(17, R.layout.item_chat_withdraw);

        addItemType(18, R.layout.item_chat_market_send);
        addItemType(19, R.layout.item_chat_market_receive);

        addItemType(20, R.layout.item_chat_record_send);
        addItemType(21, R.layout.item_chat_record_receive);

        addItemType(22, R.layout.item_chat_red_bag_send);
        addItemType(23, R.layout.item_chat_red_bag_receive);
        // Type 24 is the one-sided red bag notice, between the red bag pair 22 and 23 and the game
        // pair, which starts again on an odd sent type at 25.
        addItemType(24, R.layout.item_chat_red_bag_notice);

        addItemType(25, R.layout.item_chat_game_send);
        addItemType(26, R.layout.item_chat_game_receive);
    }

    /**
     * Marks one message as playing and rebinds every row, so the row that was animating before is
     * also rebound and reset. Passing null or "" behaves like stopAudioPlay.
     */
    public void startAudioPlay(String chatMessageId){
        // The id is stored before the rebind, so every audio row bound in the following pass
        // compares against the new value. The row whose chat message id matches becomes the one
        // that replaces voiceAnimation and starts it.
        audioPlayChatMessageId = chatMessageId;
        // No position of the previously playing row is kept anywhere in the adapter, so rebinding
        // every row is the only way this class resets that row's icon to its static frame.
        notifyDataSetChanged();
    }

    /**
     * Stores "" rather than null; the audio cases treat both as no message playing.
     */
    public void stopAudioPlay(){
        audioPlayChatMessageId = "";
        // During this rebind each audio row takes the nothing-playing branch, which stops
        // voiceAnimation if one is tracked and sets the static frame. The field itself is not
        // cleared and keeps pointing at the last drawable that was started.
        notifyDataSetChanged();
    }

    /**
     * Replaces the select mode and the selection list together, then rebinds all rows. Call it
     * again after changing the list's contents for the change to show.
     */
    public void updateData(boolean multipleSelect, List<String> selectMessageIdList) {
        // Both fields are written before the single rebind below, so every row bound in that pass
        // sees the mode and the list together and no row is drawn with a new mode but an old list.
        this.multipleSelect = multipleSelect;
        // Only the reference is stored. Passing null while multipleSelect is true draws every
        // selector as unselected, because each case treats a null list as nothing selected.
        this.selectMessageIdList = selectMessageIdList;
        // All visible rows rebind, so selectors appear or vanish on every row kind that has one at
        // the same moment. Kinds without a selector rebind with the same content as before.
        notifyDataSetChanged();
    }

    /**
     * Binds one row. The switch uses the type number registered in the constructor, and every case
     * also checks the bean class. When the class does not match, nothing is bound, so the views
     * keep what the reused holder last showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // An item whose type is outside 1 to 26 matches no case. Its row keeps exactly what it had
        // when inflated or last bound.
        switch (item.getItemType()) {
            // Type 1, sent text. Like every sent case, it adds a status-driven progress bar, a
            // resend icon and the current user's avatar.
            case 1:{

                // Views are fetched by id before the bean's class is checked, but they are touched
                // only inside that check, so a bean of the wrong class leaves every view as it
                // was.
                LinearLayout llSendTextLayoutContent = helper.getView(R.id.ll_send_text_layout_content);
                TextView tvSendTextTimestamp = helper.getView(R.id.tv_send_text_timestamp);
                RoundAngleImageView rivSendTextAvatar = helper.getView(R.id.riv_send_text_avatar);
                TextView tvSendTextContent = helper.getView(R.id.tv_send_text_content);
                ProgressBar pbSendTextProgressbar = helper.getView(R.id.pb_send_text_progressbar);
                ImageView ivSendTextError = helper.getView(R.id.iv_send_text_error);
                ImageView ivSendTextSelected = helper.getView(R.id.iv_send_text_selected);

                if (item instanceof ChatTextMessageSendBean){
                    // The local bean is captured by each anonymous handler below. Each handler
                    // therefore acts on the message bound in this pass, and a later bind of the
                    // same holder attaches new handlers rather than changing what these ones hold.
                    ChatTextMessageSendBean bean = (ChatTextMessageSendBean) item;
                    // Visibility comes from isShowStamp at the current adapter position. The text
                    // is set even when the header is hidden.
                    tvSendTextTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendTextTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    // Own messages always show the current user's avatar from SpUtil, not a value
                    // stored on the bean.
                    BindingUtils.loadImg(mContext, rivSendTextAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // Null or empty text becomes "" before SmileUtils sees it; non-empty text goes
                    // through SmileUtils.getSmiledText.
                    tvSendTextContent.setText(!TextUtils.isEmpty(bean.getText()) ? SmileUtils.getSmiledText(mContext, bean.getText()) : "");
                    // setTextSize(float) reads its argument as sp, so the stored font size is
                    // passed through px2dp first.
                    tvSendTextContent.setTextSize(DensityUtil.px2dp(SpUtil.getFontSize()));
                    // Both branches set the selector's visibility because holders are reused
                    // across rows. Without the else branch, a row bound in select mode would keep
                    // its selector after the mode ends.
                    if (multipleSelect){
                        ivSendTextSelected.setVisibility(View.VISIBLE);
                        // A null selection list counts as nothing selected. Rows are matched by
                        // chat message id with contains(), so each check walks the whole list.
                        ivSendTextSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendTextSelected.setVisibility(View.GONE);
                    }

                    // Status only changes these views for the three handled values. 3 is the only
                    // one that shows the resend icon, 2 and 3 hide the progress bar, and 1 hides
                    // the error icon only. Any other value leaves both views as the layout or an
                    // earlier bind left them.
                    switch (bean.getStatus()) {
                        case 1:
                            ivSendTextError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendTextProgressbar.setVisibility(View.GONE);
                            ivSendTextError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendTextProgressbar.setVisibility(View.GONE);
                            ivSendTextError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Each bind replaces this listener with one that captures the current bean, so
                    // a reused holder calls back with the message it now shows.
                    ivSendTextError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendTextMessage(bean);
                            }
                        }
                    });
                    // A tap on the text bubble reports only the chat message id. The long press
                    // below reports a position and the avatar view instead, so the two callbacks
                    // identify the same row in different ways.
                    llSendTextLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.clickContent(bean.getChatMessageId());
                            }
                        }
                    });
                    llSendTextLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                // getAdapterPosition is read when the long press happens, not at
                                // bind time. The listener therefore gets the row's current
                                // position, or -1 if the row is being removed, along with this
                                // row's avatar view.
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendTextAvatar);
                            }
                            // Returning true consumes the event, so no click follows the long
                            // press on the same view.
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 2, received text. Like every received case, it shows the sender's avatar and
            // display name and adds avatar click and long-press actions.
            case 2: {

                // Received text rows add a nickname view and have no progress bar or error icon,
                // so no status switch runs in this case.
                LinearLayout llReceiveTextLayoutContent = helper.getView(R.id.ll_receive_text_layout_content);
                TextView tvReceiveTextTimestamp = helper.getView(R.id.tv_receive_text_timestamp);
                RoundAngleImageView rivReceiveTextAvatar = helper.getView(R.id.riv_receive_text_avatar);
                TextView tvReceiveTextNickname = helper.getView(R.id.tv_receive_text_nickname);
                TextView tvReceiveTextContent = helper.getView(R.id.tv_receive_text_content);
                ImageView ivReceiveTextSelected = helper.getView(R.id.iv_receive_text_selected);

                if (item instanceof ChatTextMessageReceiveBean){
                    ChatTextMessageReceiveBean bean = (ChatTextMessageReceiveBean) item;
                    tvReceiveTextTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveTextTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    // Received rows load the sender's avatar from the bean, with default_head_img
                    // as placeholder and error image. Sent rows instead always load the current
                    // user's avatar from SpUtil.
                    BindingUtils.loadImg(mContext, rivReceiveTextAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // The remark is looked up by uid on every bind, so a remark changed elsewhere
                    // appears the next time this row is bound, without any change to the bean.
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    // The name shown is the local remark for this uid if one is set, else the
                    // sender's nickname, else "".
                    tvReceiveTextNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");
                    tvReceiveTextContent.setText(!TextUtils.isEmpty(bean.getText()) ? SmileUtils.getSmiledText(mContext, bean.getText()) : "");
                    // The stored font size is read on every bind. Rows already on screen keep
                    // their old size until something rebinds them, such as one of this adapter's
                    // notifyDataSetChanged calls.
                    tvReceiveTextContent.setTextSize(DensityUtil.px2dp(SpUtil.getFontSize()));

                    if (multipleSelect){
                        ivReceiveTextSelected.setVisibility(View.VISIBLE);
                        ivReceiveTextSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveTextSelected.setVisibility(View.GONE);
                    }

                    // The sender's avatar takes both a tap, handled here, and a long press,
                    // handled below, so one view drives two different listener calls.
                    rivReceiveTextAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // fromChat is true for every avatar click except those on received
                                // red bag and game messages, which pass false.
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });

                    rivReceiveTextAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                // The remind call gets the sender's nickname, not the remark shown
                                // on screen.
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            // Returning true consumes the long press, so lifting the finger does
                            // not also fire the avatar click.
                            return true;
                        }
                    });

                    // This is the same clickContent callback that sent text uses, and it gets only
                    // the id. The listener cannot tell from the arguments alone whether the
                    // message was sent or received.
                    llReceiveTextLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.clickContent(bean.getChatMessageId());
                            }
                        }
                    });

                    llReceiveTextLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveTextAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 3, sent image, shown either as a scaled bubble or as a long image in a
            // LargeImageView.
            case 3:{

                // Sent image rows hold two views for one picture, a BubbleImageView for normal
                // images and a LargeImageView for long ones. The branch below shows exactly one
                // and hides the other.
                TextView tvSendImageTimestamp = helper.getView(R.id.tv_send_image_timestamp);
                RoundAngleImageView rivSendImageAvatar = helper.getView(R.id.riv_send_image_avatar);
                BubbleImageView bivSendImage = helper.getView(R.id.biv_send_image);
                ProgressBar pbSendImageProgressbar = helper.getView(R.id.pb_send_image_progressbar);
                ImageView ivSendImageError = helper.getView(R.id.iv_send_image_error);
                LargeImageView ssivSendImage = helper.getView(R.id.ssiv_send_image);
                ImageView ivSendImageSelected = helper.getView(R.id.iv_send_image_selected);

                if (item instanceof ChatImageMessageSendBean){
                    ChatImageMessageSendBean bean = (ChatImageMessageSendBean) item;
                    tvSendImageTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendImageTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendImageAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect){
                        ivSendImageSelected.setVisibility(View.VISIBLE);
                        ivSendImageSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendImageSelected.setVisibility(View.GONE);
                    }

                    // Holding the dimensions as doubles keeps the scale below fractional. With
                    // maxWidth at 357, a width of 600 gives 357 / 600 = 0.595 instead of an
                    // integer result.
                    double fileHeight = bean.getFileHeight();
                    double fileWidth = bean.getFileWidth();

                    // 长图
                    boolean isLongImage = fileWidth > 0 && fileHeight >= 3.0 * fileWidth;

                    // A 300x900 image is long, since 900 >= 3 x 300 = 900, while 300x899 is not.
                    // The fileWidth > 0 part stops a width of 0 from sending every image down the
                    // long path, since any height is >= 0.
                    if (isLongImage) {
                        ssivSendImage.setVisibility(View.VISIBLE);
                        bivSendImage.setVisibility(View.GONE);
                        // Long images go to the LargeImageView, loaded for a 440 dp target width,
                        // and the bubble view is hidden. Every bind makes exactly one of the two
                        // views visible.
                        BindingUtils.loadDownloadWidthImg(mContext, DensityUtil.dp2px(440), ssivSendImage, bean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    } else {
                        ssivSendImage.setVisibility(View.GONE);
                        bivSendImage.setVisibility(View.VISIBLE);

                        // MAX_DEFAULT_WIDTH is widened to double here so the division below stays
                        // in floating point.
                        double maxWidth = MAX_DEFAULT_WIDTH;

                        // Sizing is skipped when either dimension is 0. The bubble's layout params
                        // are then left as they are.
                        if (0.0 != fileHeight && 0.0 != fileWidth){
                            // The scale pins the width to maxWidth and keeps the aspect ratio, so
                            // small images are enlarged as well as large ones shrunk. With
                            // maxWidth at 357 px, 600x400 becomes 357x238 and 100x50 becomes
                            // 357x178 after int truncation. Images with height >= 3 x width took
                            // the long path, so the height set here stays below three times
                            // maxWidth.
                            double scaleSize = maxWidth / fileWidth;
                            // The holder's existing params object is edited and set back.
                            // setLayoutParams makes the view request a new layout at the computed
                            // size before the image load below fills it.
                            ViewGroup.LayoutParams layoutParams = bivSendImage.getLayoutParams();
                            layoutParams.width = (int) (fileWidth * scaleSize);
                            layoutParams.height = (int) (fileHeight * scaleSize);
                            bivSendImage.setLayoutParams(layoutParams);
                        }
                        // The load starts after sizing, so the bubble already has its target size.
                        // When either stored dimension is 0, the bubble keeps whatever size the
                        // reused holder last had.
                        BindingUtils.loadImage(mContext, bivSendImage, bean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    }

                    // This uses the same three-value status rule as sent text: only 3 shows the
                    // resend icon, and 1 leaves the progress bar untouched.
                    switch (bean.getStatus()) {
                        case 1:
                            ivSendImageError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendImageProgressbar.setVisibility(View.GONE);
                            ivSendImageError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendImageProgressbar.setVisibility(View.GONE);
                            ivSendImageError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Both image views get identical tap and long-press handlers, because either
                    // one may be the visible view depending on the long-image test in this bind.
                    bivSendImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Taps are ignored until the message has a remote path, so there is
                            // nothing to open before then.
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });
                    ssivSendImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    // The resend callback receives the whole bean rather than just its id, so the
                    // listener can send the message again with all its stored fields.
                    ivSendImageError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendImageMessage(bean);
                            }
                        }
                    });

                    bivSendImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendImageAvatar);
                            }
                            return true;
                        }
                    });

                    ssivSendImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendImageAvatar);
                            }
                            return true;
                        }
                    });
                    // Returning true marks double taps as handled, so the LargeImageView's own
                    // double-tap handling does not run inside the chat list.
                    ssivSendImage.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                        @Override
                        public boolean onDoubleClick(LargeImageView view, MotionEvent event) {
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 4, received image. It follows the same long-image and scaling rules as type 3.
            case 4:{

                // Received image rows have no progress bar or error icon, so nothing in this case
                // depends on a send status.
                TextView tvReceiveImageTimestamp = helper.getView(R.id.tv_receive_image_timestamp);
                RoundAngleImageView rivReceiveImageAvatar = helper.getView(R.id.riv_receive_image_avatar);
                TextView tvReceiveImageNickname = helper.getView(R.id.tv_receive_image_nickname);
                BubbleImageView bivReceiveImage = helper.getView(R.id.biv_receive_image);
                LargeImageView ssivReceiveImage = helper.getView(R.id.ssiv_receive_image);
                ImageView ivReceiveImageSelected = helper.getView(R.id.iv_receive_image_selected);

                if (item instanceof ChatImageMessageReceiveBean){
                    ChatImageMessageReceiveBean bean = (ChatImageMessageReceiveBean) item;
                    tvReceiveImageTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveImageTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveImageAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveImageNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    if (multipleSelect) {
                        ivReceiveImageSelected.setVisibility(View.VISIBLE);
                        ivReceiveImageSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveImageSelected.setVisibility(View.GONE);
                    }

                    // As in type 3, a stored width of 0 keeps the image off the long path and also
                    // skips bubble sizing, leaving the reused params unchanged.
                    double fileHeight = bean.getFileHeight();
                    double fileWidth = bean.getFileWidth();
                    // 长图
                    boolean isLongImage = fileWidth > 0 && fileHeight >= 3.0 * fileWidth;

                    // This uses the same long-image rule and 440 dp target width as the sent image
                    // case.
                    if (isLongImage) {
                        ssivReceiveImage.setVisibility(View.VISIBLE);
                        bivReceiveImage.setVisibility(View.GONE);
                        BindingUtils.loadDownloadWidthImg(mContext, DensityUtil.dp2px(440), ssivReceiveImage, bean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    } else {
                        ssivReceiveImage.setVisibility(View.GONE);
                        bivReceiveImage.setVisibility(View.VISIBLE);

                        double maxWidth = MAX_DEFAULT_WIDTH;

                        if (0.0 != fileHeight && 0.0 != fileWidth){
                            // This uses the same width-pinned scaling as the sent image case:
                            // 600x400 becomes 357x238 when maxWidth is 357 px.
                            double scaleSize = maxWidth / fileWidth;
                            ViewGroup.LayoutParams layoutParams = bivReceiveImage.getLayoutParams();
                            layoutParams.width = (int) (fileWidth * scaleSize);
                            layoutParams.height = (int) (fileHeight * scaleSize);
                            bivReceiveImage.setLayoutParams(layoutParams);
                        }
                        BindingUtils.loadImage(mContext, bivReceiveImage, bean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    }

                    bivReceiveImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    ssivReceiveImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    rivReceiveImageAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });

                    rivReceiveImageAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            // Returning false leaves the long press unconsumed, so when the finger
                            // lifts Android also performs the avatar's click, and longClickRemind
                            // is followed by onClickAvatar. Text, red bag and game rows return
                            // true here and deliver only the remind call.
                            return false;
                        }
                    });

                    // Long presses on either image view report the avatar view, not the image, as
                    // the view argument of longClickMessage.
                    bivReceiveImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveImageAvatar);
                            }
                            return true;
                        }
                    });
                    ssivReceiveImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveImageAvatar);
                            }
                            return true;
                        }
                    });
                    // As for sent images, double taps are consumed so the view's default
                    // double-tap handling is skipped.
                    ssivReceiveImage.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                        @Override
                        public boolean onDoubleClick(LargeImageView view, MotionEvent event) {
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 5, sent voice message. The icon animates while this message's id is the one
            // being played.
            case 5:{

                // Sent voice rows bind a duration label, a voice icon whose drawable depends on
                // the playing id, and the usual sent status views.
                TextView tvAudioSendTimestamp = helper.getView(R.id.tv_audio_send_timestamp);
                RoundAngleImageView rivAudioSendAvatar = helper.getView(R.id.riv_audio_send_avatar);
                RelativeLayout rlChatAudioSendPlay = helper.getView(R.id.rl_chat_audio_send_play);
                TextView tvAudioSendDuration = helper.getView(R.id.tv_audio_send_duration);
                ImageView ivAudioSendVoice = helper.getView(R.id.iv_audio_send_voice);
                ProgressBar pbAudioSendProgressbar = helper.getView(R.id.pb_audio_send_progressbar);
                ImageView ivAudioSendError = helper.getView(R.id.iv_audio_send_error);
                ImageView ivSendAudioSelected = helper.getView(R.id.iv_send_audio_selected);

                if (item instanceof ChatAudioMessageSendBean){
                    ChatAudioMessageSendBean bean = (ChatAudioMessageSendBean) item;
                    tvAudioSendTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvAudioSendTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivAudioSendAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // Durations of 0 or less are shown as 1'', and 5 is shown as 5''. The two
                    // apostrophes are appended as literal text.
                    tvAudioSendDuration.setText(bean.getDuration() > 0 ? bean.getDuration() + "''" : 1 + "''");

                    if (multipleSelect){
                        ivSendAudioSelected.setVisibility(View.VISIBLE);
                        ivSendAudioSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendAudioSelected.setVisibility(View.GONE);
                    }

                    switch (bean.getStatus()) {
                        case 1:
                            ivAudioSendError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbAudioSendProgressbar.setVisibility(View.GONE);
                            ivAudioSendError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbAudioSendProgressbar.setVisibility(View.GONE);
                            ivAudioSendError.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Voice icon state: the row whose id equals audioPlayChatMessageId gets the
                    // animated drawable, and other rows get the static frame. Only one
                    // AnimationDrawable is tracked, in the voiceAnimation field shared by all
                    // audio rows, sent and received alike.
                    if (!TextUtils.isEmpty(audioPlayChatMessageId)) {
                        // equals is called on the stored id, which the check above proved
                        // non-empty. A bean whose chat message id is null therefore fails to match
                        // and shows the static frame.
                        if (audioPlayChatMessageId.equals(bean.getChatMessageId())) {
                            ivAudioSendVoice.setImageResource(R.drawable.voice_send_icon);
                            // The cast requires R.drawable.voice_send_icon to be an
                            // animation-list; any other drawable type makes it throw
                            // ClassCastException. A null drawable casts to null and is skipped by
                            // the check below.
                            voiceAnimation = (AnimationDrawable) ivAudioSendVoice.getDrawable();
                            if (voiceAnimation != null){
                                voiceAnimation.start();
                            }
                        } else {
                            // Another message is playing, so the tracked animation, which belongs
                            // to that message's row, keeps running. This row's icon is reset to
                            // the static frame.
                            ivAudioSendVoice.setImageResource(R.mipmap.ease_chatto_voice_playing_f3);
                        }
                    }else {
                        // Nothing is playing (the id is null or empty). Any tracked animation is
                        // stopped, and the icon is always reset to the static frame.
                        if (voiceAnimation != null){
                            voiceAnimation.stop();
                        }
                        ivAudioSendVoice.setImageResource(R.mipmap.ease_chatto_voice_playing_f3);
                    }
                    // The tap only asks the listener to play this message. The adapter's own
                    // playing state changes only when startAudioPlay or stopAudioPlay is called,
                    // which then rebinds all rows.
                    rlChatAudioSendPlay.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.audioSinglePlay(bean.getChatMessageId());
                            }
                        }
                    });
                    // The resend handler is attached on every bind, but the icon it sits on is
                    // visible only for status 3.
                    ivAudioSendError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendAudioMessage(bean);
                            }
                        }
                    });

                    // The long press sits on the play area, the same view as the tap, and reports
                    // the avatar view as its anchor.
                    rlChatAudioSendPlay.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivAudioSendAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 6, received voice message, with an unread dot that clears once isPlay() is
            // true.
            case 6:{

                // Received voice rows add an unread dot driven by bean.isPlay(), and their static
                // frame is ease_chatfrom_voice_playing_f3 rather than the ease_chatto frame used
                // on sent rows.
                TextView tvAudioReceiveTimestamp = helper.getView(R.id.tv_audio_receive_timestamp);
                RoundAngleImageView rivAudioReceiveAvatar = helper.getView(R.id.riv_audio_receive_avatar);
                TextView tvAudioReceiveNickname = helper.getView(R.id.tv_audio_receive_nickname);
                LinearLayout llChatAudioReceivePlay = helper.getView(R.id.ll_chat_audio_receive_play);
                ImageView ivAudioReceiveVoice = helper.getView(R.id.iv_audio_receive_voice);
                TextView tvAudioReceiveDuration = helper.getView(R.id.tv_audio_receive_duration);
                ImageView ivAudioReceiveUnread = helper.getView(R.id.iv_audio_receive_unread);
                ImageView ivReceiveAudioSelected = helper.getView(R.id.iv_receive_audio_selected);

                if (item instanceof ChatAudioMessageReceiveBean){
                    ChatAudioMessageReceiveBean bean = (ChatAudioMessageReceiveBean) item;
                    tvAudioReceiveTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvAudioReceiveTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivAudioReceiveAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvAudioReceiveNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    // The duration is joined to the text as stored, with no unit conversion, and
                    // any value of 0 or less is shown as 1.
                    tvAudioReceiveDuration.setText(bean.getDuration() > 0 ? bean.getDuration() + "''" : 1 + "''");
                    // INVISIBLE rather than GONE keeps the unread dot's space, so the bubble does
                    // not shift once the message has been played.
                    ivAudioReceiveUnread.setVisibility(bean.isPlay() ? View.INVISIBLE : View.VISIBLE);

                    if (multipleSelect){
                        ivReceiveAudioSelected.setVisibility(View.VISIBLE);
                        ivReceiveAudioSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveAudioSelected.setVisibility(View.GONE);
                    }

                    // Received rows share the voiceAnimation field with sent rows. A received row
                    // that starts its animation replaces the drawable a sent row stored, and the
                    // reverse also holds.
                    if (!TextUtils.isEmpty(audioPlayChatMessageId)) {
                        if (audioPlayChatMessageId.equals(bean.getChatMessageId())) {
                            // The same cast rule applies as for sent voice messages:
                            // R.drawable.voice_receive_icon must be an animation-list.
                            ivAudioReceiveVoice.setImageResource(R.drawable.voice_receive_icon);
                            voiceAnimation = (AnimationDrawable) ivAudioReceiveVoice.getDrawable();
                            if (voiceAnimation != null){
                                voiceAnimation.start();
                            }
                        } else {
                            ivAudioReceiveVoice.setImageResource(R.mipmap.ease_chatfrom_voice_playing_f3);
                        }
                    }else {
                        if (voiceAnimation != null) {
                            voiceAnimation.stop();
                        }
                        ivAudioReceiveVoice.setImageResource(R.mipmap.ease_chatfrom_voice_playing_f3);
                    }

                    llChatAudioReceivePlay.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // Received voice messages call audioPlayContinuously, while sent
                                // ones call audioSinglePlay.
                                onChatAdapterListener.audioPlayContinuously(bean.getChatMessageId());
                            }
                        }
                    });
                    rivAudioReceiveAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    rivAudioReceiveAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                    // As on every received row, the long press on the message body reports
                    // longClickMessage, while the long press on the avatar reports
                    // longClickRemind.
                    llChatAudioReceivePlay.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivAudioReceiveAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 7, sent file, showing a type icon, the display name and a formatted size.
            case 7:{

                // Sent file rows show the file by its icon, name and size. Nothing in this case
                // reads or checks the file on disk.
                TextView tvFileSendTimestamp = helper.getView(R.id.tv_file_send_timestamp);
                RoundAngleImageView rivFileSendAvatar = helper.getView(R.id.riv_file_send_avatar);
                RelativeLayout rlChatFileSend = helper.getView(R.id.rl_chat_file_send);
                ImageView ivFileSendLogo = helper.getView(R.id.iv_file_send_logo);
                TextView tvFileSendDisplayName = helper.getView(R.id.tv_file_send_display_name);
                TextView tvFileSendLength = helper.getView(R.id.tv_file_send_length);
                ProgressBar pbFileSendProgressbar = helper.getView(R.id.pb_file_send_progressbar);
                ImageView ivFileSendError = helper.getView(R.id.iv_file_send_error);
                ImageView ivSendFileSelected = helper.getView(R.id.iv_send_file_selected);

                if (item instanceof ChatFileMessageSendBean){
                    ChatFileMessageSendBean bean = (ChatFileMessageSendBean) item;
                    tvFileSendTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvFileSendTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivFileSendAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect){
                        ivSendFileSelected.setVisibility(View.VISIBLE);
                        ivSendFileSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendFileSelected.setVisibility(View.GONE);
                    }

                    // The icon is picked from the display name alone and set as the view's
                    // background, not its image.
                    ivFileSendLogo.setBackgroundResource(FileUtil.getFileTypeImageId(mContext, bean.getDisplayName()));

                    tvFileSendDisplayName.setText(bean.getDisplayName());
                    // The stored byte length is turned into display text by
                    // FileUtil.FormetFileSize, which decides its units and rounding.
                    tvFileSendLength.setText(FileUtil.FormetFileSize(bean.getFileLength()));

                    switch (bean.getStatus()) {
                        case 1:
                            ivFileSendError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbFileSendProgressbar.setVisibility(View.GONE);
                            ivFileSendError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbFileSendProgressbar.setVisibility(View.GONE);
                            ivFileSendError.setVisibility(View.VISIBLE);
                            break;
                    }
                    rlChatFileSend.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // onViewFile gets the display name and remote path; no local copy
                                // is checked here.
                                onChatAdapterListener.onViewFile(bean.getDisplayName(), bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });
                    ivFileSendError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendFileMessage(bean);
                            }
                        }
                    });
                    // The long press is on the same layout that opens the file, and it returns
                    // true so no open follows it.
                    rlChatFileSend.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivFileSendAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 8, received file. It is bound like type 7 but has no status views.
            case 8:{

                TextView tvFileReceiveTimestamp = helper.getView(R.id.tv_file_receive_timestamp);
                RoundAngleImageView rivFileReceiveAvatar = helper.getView(R.id.riv_file_receive_avatar);
                TextView tvFileReceiveNickname = helper.getView(R.id.tv_file_receive_nickname);
                LinearLayout llChatFileReceive = helper.getView(R.id.ll_chat_file_receive);
                ImageView ivFileReceiveLogo = helper.getView(R.id.iv_file_receive_logo);
                TextView tvFileReceiveDisplayName = helper.getView(R.id.tv_file_receive_display_name);
                TextView tvFileReceiveLength = helper.getView(R.id.tv_file_receive_length);
                ImageView ivReceiveFileSelected = helper.getView(R.id.iv_receive_file_selected);

                if (item instanceof ChatFileMessageReceiveBean){
                    ChatFileMessageReceiveBean bean = (ChatFileMessageReceiveBean) item;
                    tvFileReceiveTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvFileReceiveTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivFileReceiveAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvFileReceiveNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    if (multipleSelect){
                        ivReceiveFileSelected.setVisibility(View.VISIBLE);
                        ivReceiveFileSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveFileSelected.setVisibility(View.GONE);
                    }

                    // The content handler is attached before the icon and texts are set. The order
                    // does not matter because the handler reads the bean only when tapped.
                    llChatFileReceive.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewFile(bean.getDisplayName(), bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });
                    // This uses the same icon rule as sent files, with the icon id chosen from the
                    // display name and set as the view's background.
                    ivFileReceiveLogo.setBackgroundResource(FileUtil.getFileTypeImageId(mContext, bean.getDisplayName()));

                    tvFileReceiveDisplayName.setText(bean.getDisplayName());
                    tvFileReceiveLength.setText(FileUtil.FormetFileSize(bean.getFileLength()));

                    rivFileReceiveAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    rivFileReceiveAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                    llChatFileReceive.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivFileReceiveAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 9, group system tip. It has a timestamp and text only, with no avatar, selector
            // or click actions.
            case 9:{

                TextView tvGroupNameTimestamp = helper.getView(R.id.tv_group_name_timestamp);
                TextView tvGroupNameTip = helper.getView(R.id.tv_group_name_tip);

                if (item instanceof ChatGroupSystemMessageBean){
                    ChatGroupSystemMessageBean bean = (ChatGroupSystemMessageBean) item;
                    // System tips take part in timestamp grouping on both sides: they get their
                    // own header here, and isShowStamp reads their timestamp when they come before
                    // another row.
                    tvGroupNameTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvGroupNameTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    tvGroupNameTip.setText(!TextUtils.isEmpty(bean.getText()) ? bean.getText() : "");
                }
                break;
            }
            // Type 10, sent goods card.
            case 10:{

                // Sent goods cards add a status text view to the usual progress bar and error
                // icon, and the switch below drives all three.
                TextView tvSendCommondityTimestamp = helper.getView(R.id.tv_send_commondity_timestamp);
                RoundAngleImageView rivSendCommondityAvatar = helper.getView(R.id.riv_send_commondity_avatar);
                HalfRoundedImageView hrivSendCommondity = helper.getView(R.id.hriv_send_commondity);
                ProgressBar pbSendCommondityProgressbar = helper.getView(R.id.pb_send_commondity_progressbar);
                TextView tvSendCommondityStatus = helper.getView(R.id.tv_send_commondity_status);
                ImageView ivSendCommondityError = helper.getView(R.id.iv_send_commondity_error);
                ImageView ivSendCommonditySelected = helper.getView(R.id.iv_send_commondity_selected);

                if (item instanceof ChatCommondityMessageSendBean){
                    ChatCommondityMessageSendBean bean = (ChatCommondityMessageSendBean) item;

                    tvSendCommondityTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendCommondityTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendCommondityAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // The goods image is loaded against a 140 dp width.
                    BindingUtils.loadImageByWidth(mContext, hrivSendCommondity, bean.getRemotePath(), DensityUtil.dp2px(140));

                    if (multipleSelect){
                        ivSendCommonditySelected.setVisibility(View.VISIBLE);
                        ivSendCommonditySelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendCommonditySelected.setVisibility(View.GONE);
                    }

                    // Status 2 is the only value that shows the status text. The progress bar is
                    // hidden for 2 and 3, as in the other sent cases.
                    switch (bean.getStatus()) {
                        case 1:
                            tvSendCommondityStatus.setVisibility(View.GONE);
                            ivSendCommondityError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendCommondityProgressbar.setVisibility(View.GONE);
                            tvSendCommondityStatus.setVisibility(View.VISIBLE);
                            ivSendCommondityError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendCommondityProgressbar.setVisibility(View.GONE);
                            tvSendCommondityStatus.setVisibility(View.GONE);
                            ivSendCommondityError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The goods image is the only view given a tap handler. The tap goes to
                    // openCommondity with the local url as it is, without checking it first.
                    hrivSendCommondity.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // The card opens with the bean's local url, while the image above
                                // was loaded from its remote path.
                                onChatAdapterListener.openCommondity(bean.getLocalUrl(), bean.getChatMessageId());
                            }
                        }
                    });
                    // The resend callback gets the whole goods bean, as the other resend calls do.
                    ivSendCommondityError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendCommondityMessage(bean);
                            }
                        }
                    });
                    // The long press is attached to the goods image, the same view that takes the
                    // tap, and reports the avatar view.
                    hrivSendCommondity.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendCommondityAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 11, received goods card, with the same 140 dp image width as type 10.
            case 11:{

                // Received goods cards show the sender's name and the goods image but carry no
                // status views.
                TextView tvReceiveCommondityTimestamp = helper.getView(R.id.tv_receive_commondity_timestamp);
                RoundAngleImageView rivReceiveCommondityAvatar = helper.getView(R.id.riv_receive_commondity_avatar);
                TextView tvReceiveCommondityNickname = helper.getView(R.id.tv_receive_commondity_nickname);
                HalfRoundedImageView hrivReceiveCommondity = helper.getView(R.id.hriv_receive_commondity);
                ImageView ivReceiveCommonditySelected = helper.getView(R.id.iv_receive_commondity_selected);

                if (item instanceof ChatCommondityMessageReceiveBean){
                    ChatCommondityMessageReceiveBean bean = (ChatCommondityMessageReceiveBean) item;

                    tvReceiveCommondityTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveCommondityTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveCommondityAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveCommondityNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");
                    BindingUtils.loadImageByWidth(mContext, hrivReceiveCommondity, bean.getRemotePath(), DensityUtil.dp2px(140));
                    if (multipleSelect){
                        ivReceiveCommonditySelected.setVisibility(View.VISIBLE);
                        ivReceiveCommonditySelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveCommonditySelected.setVisibility(View.GONE);
                    }

                    // Received cards also open with the bean's local url, so both sides call
                    // openCommondity the same way.
                    hrivReceiveCommondity.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.openCommondity(bean.getLocalUrl(), bean.getChatMessageId());
                            }
                        }
                    });
                    rivReceiveCommondityAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    // The remind long press returns false here, so a long press on the avatar is
                    // followed by the avatar click once the finger lifts.
                    rivReceiveCommondityAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                    hrivReceiveCommondity.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveCommondityAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 12, link card. It has no timestamp, avatar or selector. Only tvSendUrl is
            // clickable, and it reports sendUrl() with no arguments.
            case 12:{

                // The link card binds an image, a title, a price and a send button. Its texts are
                // set as stored, without the empty-string fallbacks used for chat text.
                HalfRoundedImageView hrivImage = helper.getView(R.id.hriv_image);
                TextView tvGoodTitle = helper.getView(R.id.tv_good_title);
                TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
                TextView tvSendUrl = helper.getView(R.id.tv_send_url);

                if (item instanceof ChatSendUrlBean){
                    ChatSendUrlBean bean = (ChatSendUrlBean) item;

                    // This loadImage overload takes no placeholder ids, unlike the avatar and
                    // picture loads elsewhere in this method.
                    BindingUtils.loadImage(mContext, hrivImage, bean.getImageUrl());
                    tvGoodTitle.setText(bean.getTitle());
                    tvGoodsPrice.setText(bean.getGoodsPrice());

                    // The handler passes nothing from the bean, so the listener must already hold
                    // whatever it needs to send the link.
                    tvSendUrl.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.sendUrl();
                            }
                        }
                    });
                }
                break;
            }
            // Type 13, sent GIF, decoded from a local cache file that is downloaded on first use.
            case 13:{
                LinearLayout llSendGifLayoutContent = helper.getView(R.id.ll_send_gif_layout_content);
                TextView tvSendGifTimestamp = helper.getView(R.id.tv_send_gif_timestamp);
                RoundAngleImageView rivSendGifAvatar = helper.getView(R.id.riv_send_gif_avatar);
                // The GifImageView is filled either here from a cached file or later by
                // downloadGifFile. Its size comes from the decoded GIF, not from the bean.
                GifImageView givSendGif = helper.getView(R.id.giv_send_gif);
                ProgressBar pbSendGifProgressbar = helper.getView(R.id.pb_send_gif_progressbar);
                ImageView ivSendGifError = helper.getView(R.id.iv_send_gif_error);
                ImageView ivSendGifSelected = helper.getView(R.id.iv_send_gif_selected);

                if (item instanceof ChatGifMessageSendBean){
                    ChatGifMessageSendBean bean = (ChatGifMessageSendBean) item;
                    tvSendGifTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendGifTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendGifAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect){
                        ivSendGifSelected.setVisibility(View.VISIBLE);
                        ivSendGifSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendGifSelected.setVisibility(View.GONE);
                    }

                    // A GIF is bound only when its remote path is non-empty and contains a slash.
                    // Otherwise the GifImageView's image is not touched in this pass.
                    givSendGif.setTag(R.id.giv_send_gif, bean.getRemotePath());
                    // The contains check makes sure lastIndexOf below finds a slash. Without it,
                    // lastIndexOf would return -1 and substring(-1) would throw.
                    if (!TextUtils.isEmpty(bean.getRemotePath()) && bean.getRemotePath().contains("/")){
                        // The substring keeps everything from the last slash, the slash included,
                        // so only the final path segment names the cache file. Remote paths that
                        // end in the same segment map to the same local file.
                        String substring = bean.getRemotePath().substring(bean.getRemotePath().lastIndexOf("/"));
                        String localUrl = PathUtil.getInstance(mContext).getFilePath() + "/" + substring;
                        File localFile = new File(localUrl);
                        if (localFile.exists()) {
                            try {
                                // Decoding throws IOException when the file cannot be read as a
                                // GIF, for example a partial download. The catch below handles
                                // that by clearing, deleting and downloading again.
                                GifDrawable gifDrawable = new GifDrawable(localFile);

                                // Sizing uses the decoded intrinsic size, whereas still-image rows
                                // use the width and height stored on the bean.
                                double fileHeight = gifDrawable.getIntrinsicHeight();
                                double fileWidth = gifDrawable.getIntrinsicWidth();

                                double maxWidth = MAX_DEFAULT_WIDTH;

                                // GIFs are only ever shrunk, never enlarged, unlike static images.
                                // With maxWidth at 357 px, a 240x180 GIF stays 240x180, while a
                                // 714x500 one is scaled by 0.5 to 357x250. The cast to int
                                // truncates, so a computed 178.5 becomes 178.
                                if (fileWidth <= maxWidth) {
                                    // The params object is changed in place without a
                                    // setLayoutParams call, so the new size takes effect the next
                                    // time the view is laid out.
                                    givSendGif.getLayoutParams().width = (int) fileWidth;
                                    givSendGif.getLayoutParams().height = (int) fileHeight;
                                }else {
                                    double scaleSize = maxWidth / fileWidth;
                                    givSendGif.getLayoutParams().width = (int) (fileWidth * scaleSize);
                                    givSendGif.getLayoutParams().height = (int) (fileHeight * scaleSize);
                                }
                                // The drawable is set after sizing, so the view is never given the
                                // new GIF while its params still hold another message's size.
                                givSendGif.setImageDrawable(gifDrawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The image is cleared first, so a reused view stops showing
                                // another message's GIF while the download runs.
                                givSendGif.setImageDrawable(null);
                                // The unreadable cache file is deleted so that the download can
                                // write a fresh copy to the same path and later binds do not hit
                                // the same decode error.
                                localFile.delete();
                                // The same localUrl is passed on, so the downloaded file lands
                                // where the next bind will look for it.
                                downloadGifFile(bean.getRemotePath(), localUrl, givSendGif);
                            }
                        }else {
                            // On a cache miss nothing is decoded in this pass. The file is fetched
                            // to localUrl, and the view is filled in from the download callback.
                            downloadGifFile(bean.getRemotePath(), localUrl, givSendGif);
                        }
                    }

                    switch (bean.getStatus()) {
                        case 1:
                            ivSendGifError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendGifProgressbar.setVisibility(View.GONE);
                            ivSendGifError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendGifProgressbar.setVisibility(View.GONE);
                            ivSendGifError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Tapping the GIF opens it through onViewBigImage like a still image, keyed by
                    // the same remote path that named its cache file.
                    givSendGif.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    // The resend callback receives the GIF bean; it can be tapped only while
                    // status 3 shows the icon.
                    ivSendGifError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendGifMessage(bean);
                            }
                        }
                    });

                    // The long press is on the GIF view itself and reports the avatar view.
                    givSendGif.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendGifAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 14, received GIF. It uses the same cache path and shrink-only sizing as type
            // 13.
            case 14:{

                LinearLayout llReceiveGifLayoutContent = helper.getView(R.id.ll_receive_gif_layout_content);
                TextView tvReceiveGifTimestamp = helper.getView(R.id.tv_receive_gif_timestamp);
                RoundAngleImageView rivReceiveGifAvatar = helper.getView(R.id.riv_receive_gif_avatar);
                TextView tvReceiveGifNickname = helper.getView(R.id.tv_receive_gif_nickname);
                GifImageView givReceiveGif = helper.getView(R.id.giv_receive_gif);
                ImageView ivReceiveGifSelected = helper.getView(R.id.iv_receive_gif_selected);

                if (item instanceof ChatGifMessageReceiveBean){
                    ChatGifMessageReceiveBean bean = (ChatGifMessageReceiveBean) item;

                    tvReceiveGifTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveGifTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveGifAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveGifNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    if (multipleSelect){
                        ivReceiveGifSelected.setVisibility(View.VISIBLE);
                        ivReceiveGifSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveGifSelected.setVisibility(View.GONE);
                    }

                    // The received view is tagged under the R.id.giv_send_gif key because
                    // downloadGifFile reads the tag with that key. Tagging with any other key
                    // would make every completed download skip this view.
                    givReceiveGif.setTag(R.id.giv_send_gif, bean.getRemotePath());
                    if (!TextUtils.isEmpty(bean.getRemotePath()) && bean.getRemotePath().contains("/")){
                        String substring = bean.getRemotePath().substring(bean.getRemotePath().lastIndexOf("/"));
                        String localUrl = PathUtil.getInstance(mContext).getFilePath() + "/" + substring;
                        File localFile = new File(localUrl);
                        // From here the flow matches sent GIFs. A cache hit is decoded and sized
                        // with the shrink-only rule, a decode failure clears, deletes and
                        // downloads again, and a miss starts a download.
                        if (localFile.exists()) {
                            try {
                                GifDrawable gifDrawable = new GifDrawable(localFile);

                                double fileHeight = gifDrawable.getIntrinsicHeight();
                                double fileWidth = gifDrawable.getIntrinsicWidth();

                                double maxWidth = MAX_DEFAULT_WIDTH;

                                if (fileWidth <= maxWidth) {
                                    givReceiveGif.getLayoutParams().width = (int) fileWidth;
                                    givReceiveGif.getLayoutParams().height = (int) fileHeight;
                                }else {
                                    double scaleSize = maxWidth / fileWidth;
                                    givReceiveGif.getLayoutParams().width = (int) (fileWidth * scaleSize);
                                    givReceiveGif.getLayoutParams().height = (int) (fileHeight * scaleSize);
                                }
                                givReceiveGif.setImageDrawable(gifDrawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                                givReceiveGif.setImageDrawable(null);
                                localFile.delete();
                                downloadGifFile(bean.getRemotePath(), localUrl, givReceiveGif);
                            }
                        }else {
                            downloadGifFile(bean.getRemotePath(), localUrl, givReceiveGif);
                        }
                    }

                    // The tap guard and callback match sent GIFs, so received GIFs open the same
                    // way.
                    givReceiveGif.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(bean.getRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    rivReceiveGifAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    rivReceiveGifAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                    givReceiveGif.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveGifAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 15, sent video, shown as a thumbnail.
            case 15:{

                // Sent video rows show only a thumbnail; playback is left to the listener through
                // openVideo.
                RelativeLayout rlSendVideoLayoutContent = helper.getView(R.id.rl_send_video_layout_content);
                TextView tvSendVideoTimestamp = helper.getView(R.id.tv_send_video_timestamp);
                RoundAngleImageView rivSendVideoAvatar = helper.getView(R.id.riv_send_video_avatar);
                ImageView ivSendVideo = helper.getView(R.id.iv_send_video);
                ProgressBar pbSendVideoProgressbar = helper.getView(R.id.pb_send_video_progressbar);
                ImageView ivSendVideoError = helper.getView(R.id.iv_send_video_error);
                ImageView ivSendVideoSelected = helper.getView(R.id.iv_send_video_selected);

                if (item instanceof ChatVideoMessageSendBean){
                    ChatVideoMessageSendBean bean = (ChatVideoMessageSendBean) item;

                    tvSendVideoTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendVideoTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendVideoAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendVideoSelected.setVisibility(View.VISIBLE);
                        ivSendVideoSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendVideoSelected.setVisibility(View.GONE);
                    }

                    switch (bean.getStatus()) {
                        case 1:
                            ivSendVideoError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendVideoProgressbar.setVisibility(View.GONE);
                            ivSendVideoError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendVideoProgressbar.setVisibility(View.GONE);
                            ivSendVideoError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The thumbnail uses im_default_image as its placeholder, unlike the
                    // icon_default_img used for pictures.
                    BindingUtils.loadImage(mContext, ivSendVideo, bean.getThumbnailRemotePath(), R.mipmap.im_default_image, R.mipmap.im_default_image);

                    rlSendVideoLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Taps are ignored until the video has a remote path. The thumbnail
                            // path is passed on as it is, even if empty.
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.openVideo(bean.getRemotePath(), bean.getThumbnailRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    // The resend callback receives the video bean. Its icon is visible only while
                    // the status switch above shows it for 3.
                    ivSendVideoError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendVideoMessage(bean);
                            }
                        }
                    });

                    // The long press on the thumbnail's container reports the avatar view.
                    rlSendVideoLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendVideoAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 16, received video.
            case 16:{

                // Received video rows follow type 15 without status views and add the sender's
                // name.
                RelativeLayout rlReceiveVideoLayoutContent = helper.getView(R.id.rl_receive_video_layout_content);
                TextView tvReceiveVideoTimestamp = helper.getView(R.id.tv_receive_video_timestamp);
                RoundAngleImageView rivReceiveVideoAvatar = helper.getView(R.id.riv_receive_video_avatar);
                TextView tvReceiveVideoNickname = helper.getView(R.id.tv_receive_video_nickname);
                ImageView ivReceiveVideo = helper.getView(R.id.iv_receive_video);
                ImageView ivReceiveVideoSelected = helper.getView(R.id.iv_receive_video_selected);

                if (item instanceof ChatVideoMessageReceiveBean){
                    ChatVideoMessageReceiveBean bean = (ChatVideoMessageReceiveBean) item;

                    tvReceiveVideoTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveVideoTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveVideoAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveVideoNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    // The thumbnail placeholder matches sent video rows.
                    BindingUtils.loadImage(mContext, ivReceiveVideo, bean.getThumbnailRemotePath(), R.mipmap.im_default_image, R.mipmap.im_default_image);

                    if (multipleSelect){
                        ivReceiveVideoSelected.setVisibility(View.VISIBLE);
                        ivReceiveVideoSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveVideoSelected.setVisibility(View.GONE);
                    }

                    rlReceiveVideoLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(bean.getRemotePath())){return;}
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.openVideo(bean.getRemotePath(), bean.getThumbnailRemotePath(), bean.getChatMessageId());
                            }
                        }
                    });

                    rlReceiveVideoLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });

                    rlReceiveVideoLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveVideoAvatar);
                            }
                            return true;
                        }
                    });

                    // The avatar tap reports fromChat as true, like the other received rows apart
                    // from red bag and game.
                    rivReceiveVideoAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    rivReceiveVideoAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                }
                break;
            }
            // Type 17, withdrawn-message tip, showing only a timestamp and the bean's text.
            case 17:{

                // Withdraw tips have no avatar and no handlers, so nothing in this case depends on
                // the listener.
                TextView tvWithdrawTimestamp = helper.getView(R.id.tv_withdraw_timestamp);
                TextView tvWithdrawTip = helper.getView(R.id.tv_withdraw_tip);

                if (item instanceof ChatWithdrawMessageBean){
                    ChatWithdrawMessageBean bean = (ChatWithdrawMessageBean) item;

                    tvWithdrawTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvWithdrawTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    // The tip text is set as stored, with no empty fallback and no emoji
                    // conversion.
                    tvWithdrawTip.setText(bean.getText());
                }
                break;
            }
            // Type 18, sent link to a market page, with a title, description and icon.
            case 18:{

                // Sent market rows show a linked page's title, description and icon beside the
                // usual sent status views.
                TextView tvSendMarketTimestamp = helper.getView(R.id.tv_send_market_timestamp);
                RoundAngleImageView rivSendMarketAvatar = helper.getView(R.id.riv_send_market_avatar);
                RelativeLayout rlSendMarketLayoutContent = helper.getView(R.id.rl_send_market_layout_content);
                TextView tvSendMarketTitle = helper.getView(R.id.tv_send_market_title);
                TextView tvSendMarketDesc = helper.getView(R.id.tv_send_market_desc);
                ImageView ivSendMarketIcon = helper.getView(R.id.iv_send_market_icon);
                ProgressBar pbSendMarketProgressbar = helper.getView(R.id.pb_send_market_progressbar);
                ImageView ivSendMarketError = helper.getView(R.id.iv_send_market_error);
                ImageView ivSendMarketSelected = helper.getView(R.id.iv_send_market_selected);

                if (item instanceof ChatMarketMessageSendBean){
                    ChatMarketMessageSendBean bean = (ChatMarketMessageSendBean) item;

                    tvSendMarketTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendMarketTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendMarketAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendMarketSelected.setVisibility(View.VISIBLE);
                        ivSendMarketSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendMarketSelected.setVisibility(View.GONE);
                    }

                    switch (bean.getStatus()) {
                        case 1:
                            ivSendMarketError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendMarketProgressbar.setVisibility(View.GONE);
                            ivSendMarketError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendMarketProgressbar.setVisibility(View.GONE);
                            ivSendMarketError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Title and description are set as stored, with no empty fallback.
                    tvSendMarketTitle.setText(bean.getLinkTitle());
                    tvSendMarketDesc.setText(bean.getLinkDesc());
                    // The icon uses the loadImage overload without placeholder ids, as the link
                    // card does.
                    BindingUtils.loadImage(mContext, ivSendMarketIcon, bean.getLinkIcon());

                    // Only the resend goes through the listener in this case; the tap on the card
                    // does not.
                    ivSendMarketError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendMarketMessage(bean);
                            }
                        }
                    });

                    // The long press still reports through the listener even though the tap below
                    // bypasses it.
                    rlSendMarketLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendMarketAvatar);
                            }
                            return true;
                        }
                    });

                    rlSendMarketLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // This opens MarketWebActivity directly rather than through the
                            // listener, so it works even when no listener is set.
                            MarketWebActivity.launcher(mContext, bean.getLink(), 1);
                        }
                    });
                }
                break;
            }
            // Type 19, received market link.
            case 19:{
                // Received market rows add the sender's name and have no status views.
                RelativeLayout rlReceiveMarketLayoutContent = helper.getView(R.id.rl_receive_market_layout_content);
                TextView tvReceiveMarketTimestamp = helper.getView(R.id.tv_receive_market_timestamp);
                RoundAngleImageView rivReceiveMarketAvatar = helper.getView(R.id.riv_receive_market_avatar);
                TextView tvReceiveMarketNickname = helper.getView(R.id.tv_receive_market_nickname);
                TextView tvReceiveMarketTitle = helper.getView(R.id.tv_receive_market_title);
                TextView tvReceiveMarketDesc = helper.getView(R.id.tv_receive_market_desc);
                ImageView ivReceiveMarketIcon = helper.getView(R.id.iv_receive_market_icon);
                ImageView ivReceiveMarketSelected = helper.getView(R.id.iv_receive_market_selected);

                if (item instanceof ChatMarketMessageReceiveBean){
                    ChatMarketMessageReceiveBean bean = (ChatMarketMessageReceiveBean) item;
                    tvReceiveMarketTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveMarketTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveMarketAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveMarketNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    // As on sent market rows, the link texts are set as stored.
                    tvReceiveMarketTitle.setText(bean.getLinkTitle());
                    tvReceiveMarketDesc.setText(bean.getLinkDesc());
                    BindingUtils.loadImage(mContext, ivReceiveMarketIcon, bean.getLinkIcon());

                    if (multipleSelect){
                        ivReceiveMarketSelected.setVisibility(View.VISIBLE);
                        ivReceiveMarketSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveMarketSelected.setVisibility(View.GONE);
                    }

                    // The long press reports longClickMessage, while the tap below opens the page
                    // directly.
                    rlReceiveMarketLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveMarketAvatar);
                            }
                            return true;
                        }
                    });

                    rlReceiveMarketLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // As for sent market links, the page opens directly without the
                            // listener.
                            MarketWebActivity.launcher(mContext, bean.getLink(), 1);
                        }
                    });
                    // The avatar tap reports fromChat as true.
                    rivReceiveMarketAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    rivReceiveMarketAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                }
                break;
            }
            // Type 20, sent message record, showing a title and one line of text.
            case 20:{

                // Record rows show a title and a one-line preview built from the bean's text.
                TextView tvSendRecordTimestamp = helper.getView(R.id.tv_send_record_timestamp);
                RoundAngleImageView rivSendRecordAvatar = helper.getView(R.id.riv_send_record_avatar);
                LinearLayout llSendRecordLayoutContent = helper.getView(R.id.ll_send_record_layout_content);
                TextView tvRecordTitle = helper.getView(R.id.tv_record_title);
                TextView tvRecordText = helper.getView(R.id.tv_record_text);
                ProgressBar pbSendRecordProgressbar = helper.getView(R.id.pb_send_record_progressbar);
                ImageView ivSendRecordError = helper.getView(R.id.iv_send_record_error);
                ImageView ivSendRecordSelected = helper.getView(R.id.iv_send_record_selected);

                if (item instanceof ChatRecordMessageSendBean){
                    ChatRecordMessageSendBean bean = (ChatRecordMessageSendBean) item;

                    tvSendRecordTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendRecordTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendRecordAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect){
                        ivSendRecordSelected.setVisibility(View.VISIBLE);
                        ivSendRecordSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivSendRecordSelected.setVisibility(View.GONE);
                    }

                    switch (bean.getStatus()) {
                        case 1:
                            ivSendRecordError.setVisibility(View.GONE);
                            break;
                        case 2:
                            pbSendRecordProgressbar.setVisibility(View.GONE);
                            ivSendRecordError.setVisibility(View.GONE);
                            break;
                        case 3:
                            pbSendRecordProgressbar.setVisibility(View.GONE);
                            ivSendRecordError.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The title is set as stored, with no fallback.
                    tvRecordTitle.setText(bean.getRecordTitle());
                    if (!TextUtils.isEmpty(bean.getText())){
                        // Text starting with "[" is shown as it is. Anything else is prefixed with
                        // the current user's nickname and a colon, so "hi" becomes
                        // "<nickname>:hi". Null or empty text leaves the view's text unchanged in
                        // this pass.
                        if (bean.getText().startsWith("[")) {
                            tvRecordText.setText(bean.getText());
                        }else {
                            tvRecordText.setText(SpUtil.getNickName() + ":" + bean.getText());
                        }
                    }

                    // The long press reports through the listener even though the tap below
                    // launches its screen directly.
                    llSendRecordLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendRecordAvatar);
                            }
                            return true;
                        }
                    });

                    llSendRecordLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Launches the record viewer with the title and remote path directly,
                            // bypassing the listener.
                            ViewMessageRecordActivity.launcher(mContext, bean.getRecordTitle(), bean.getRemotePath());
                        }
                    });
                }
                break;
            }
            // Type 21, received message record.
            case 21:{

                // Received record rows add the sender's name to the sent layout's title and
                // preview.
                LinearLayout llReceiveRecordLayoutContent = helper.getView(R.id.ll_receive_record_layout_content);
                TextView tvReceiveRecordTimestamp = helper.getView(R.id.tv_receive_record_timestamp);
                RoundAngleImageView rivReceiveRecordAvatar = helper.getView(R.id.riv_receive_record_avatar);
                TextView tvReceiveRecordNickname = helper.getView(R.id.tv_receive_record_nickname);
                TextView tvReceiveRecordTitle = helper.getView(R.id.tv_receive_record_title);
                TextView tvReceiveRecordText = helper.getView(R.id.tv_receive_record_text);
                ImageView ivReceiveRecordSelected = helper.getView(R.id.iv_receive_record_selected);

                if (item instanceof ChatRecordMessageReceiveBean){
                    ChatRecordMessageReceiveBean bean = (ChatRecordMessageReceiveBean) item;

                    tvReceiveRecordTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveRecordTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveRecordAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveRecordNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");
                    // The title is set as stored, as on sent records.
                    tvReceiveRecordTitle.setText(bean.getRecordTitle());
                    // This uses the same formatting rule as for sent records.
                    if (!TextUtils.isEmpty(bean.getText())){
                        if (bean.getText().startsWith("[")) {
                            tvReceiveRecordText.setText(bean.getText());
                        }else {
                            // The prefix here is also the current user's nickname from SpUtil, not
                            // the sender's name shown above it.
                            tvReceiveRecordText.setText(SpUtil.getNickName() + ":" + bean.getText());
                        }
                    }

                    if (multipleSelect){
                        ivReceiveRecordSelected.setVisibility(View.VISIBLE);
                        ivReceiveRecordSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(bean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    }else {
                        ivReceiveRecordSelected.setVisibility(View.GONE);
                    }

                    llReceiveRecordLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveRecordAvatar);
                            }
                            return true;
                        }
                    });

                    // As for sent records, the record viewer opens directly with the title and
                    // remote path.
                    llReceiveRecordLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            ViewMessageRecordActivity.launcher(mContext, bean.getRecordTitle(), bean.getRemotePath());
                        }
                    });
                    // The avatar tap reports fromChat as true.
                    rivReceiveRecordAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), true);
                            }
                        }
                    });
                    // Returning false lets the avatar click follow the remind call when the finger
                    // lifts.
                    rivReceiveRecordAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            return false;
                        }
                    });
                }
                break;
            }
            // Type 22, sent red bag. It has no selector, and its status switch drives only the
            // error icon.
            case 22:{

                // Sent red bag rows combine two statuses. The bean's red bag status picks the
                // received label and the background, and the send status drives the error icon.
                LinearLayout llSendRedBagLayoutContent = helper.getView(R.id.ll_send_red_bag_layout_content);
                TextView tvSendRedBagTimestamp = helper.getView(R.id.tv_send_red_bag_timestamp);
                RoundAngleImageView rivSendRedBagAvatar = helper.getView(R.id.riv_send_red_bag_avatar);
                TextView tvRedBagTitle = helper.getView(R.id.tv_red_bag_title);
                TextView tvRedBagReceived = helper.getView(R.id.tv_red_bag_received);
                ProgressBar pbSendRedBagProgressbar = helper.getView(R.id.pb_send_red_bag_progressbar);
                ImageView ivSendRedBagError = helper.getView(R.id.iv_send_red_bag_error);

                if (item instanceof ChatRedBagMessageSendBean){
                    ChatRedBagMessageSendBean bean = (ChatRedBagMessageSendBean) item;

                    tvSendRedBagTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendRedBagTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendRedBagAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    // The received label shows only for status 1, while the received-style
                    // background below covers -2, -1 and 1. So -2 and -1 get that background
                    // without the label.
                    tvRedBagReceived.setVisibility(bean.getRedBagStatus() == 1 ? View.VISIBLE : View.GONE);
                    tvRedBagTitle.setText(!TextUtils.isEmpty(bean.getRedBagTitle()) ? bean.getRedBagTitle() : "");
                    // Any red bag status outside -2, -1 and 1, such as 0 or 2, gets the plain
                    // icon_red_bag_right background.
                    llSendRedBagLayoutContent.setBackgroundResource(bean.getRedBagStatus() == -2 || bean.getRedBagStatus() == -1 || bean.getRedBagStatus() == 1 ? R.mipmap.icon_red_bag_right_received : R.mipmap.icon_red_bag_right);
                    // Only the error icon follows the status here, and statuses 1 and 2 both hide
                    // it.
                    switch (bean.getStatus()) {
                        case 1:
                            ivSendRedBagError.setVisibility(View.GONE);
                            break;
                        case 2:
                            ivSendRedBagError.setVisibility(View.GONE);
                            break;
                        case 3:
                            ivSendRedBagError.setVisibility(View.VISIBLE);
                            break;
                    }

                    // The resend callback gets the red bag bean, and its icon shows only for send
                    // status 3.
                    ivSendRedBagError.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.resendRedBagMessage(bean);
                            }
                        }
                    });
                    llSendRedBagLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // The sender details passed are the current user's own nickname
                                // and avatar, from SpUtil.
                                onChatAdapterListener.clickRedBag(bean.getChatMessageId(),
                                        bean.getRedBagId(),
                                        bean.getRedBagTitle(),
                                        bean.getRedBagStatus(),
                                        SpUtil.getNickName(),
                                        SpUtil.getAvatar());
                            }
                        }
                    });

                    // The long press on the red bag body reports the avatar view, as for other
                    // sent rows.
                    llSendRedBagLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendRedBagAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 23, received red bag. It uses the same status-to-background rule as type 22.
            case 23:{

                // Received red bags have no send status or error icon. Their avatar handlers
                // differ from other received rows, passing false for fromChat and consuming the
                // long press.
                LinearLayout llReceiveRedBagLayoutContent = helper.getView(R.id.ll_receive_red_bag_layout_content);
                TextView tvReceiveRedBagTimestamp = helper.getView(R.id.tv_receive_red_bag_timestamp);
                RoundAngleImageView rivReceiveRedBagAvatar = helper.getView(R.id.riv_receive_red_bag_avatar);
                TextView tvReceiveRedBagNickname = helper.getView(R.id.tv_receive_red_bag_nickname);
                TextView tvReceiveRedBagTitle = helper.getView(R.id.tv_receive_red_bag_title);
                TextView tvReceiveRedBagReceived = helper.getView(R.id.tv_receive_red_bag_received);
                if (item instanceof ChatRedBagMessageReceiveBean){
                    ChatRedBagMessageReceiveBean bean = (ChatRedBagMessageReceiveBean) item;

                    tvReceiveRedBagTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveRedBagTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveRedBagAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveRedBagNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");

                    // As on sent red bags, only red bag status 1 shows the received label.
                    tvReceiveRedBagReceived.setVisibility(bean.getRedBagStatus() == 1 ? View.VISIBLE : View.GONE);
                    tvReceiveRedBagTitle.setText(!TextUtils.isEmpty(bean.getRedBagTitle()) ? bean.getRedBagTitle() : "");
                    // Left-side backgrounds are used here, and any status outside -2, -1 and 1
                    // gets icon_red_bag_left.
                    llReceiveRedBagLayoutContent.setBackgroundResource(bean.getRedBagStatus() == -2 || bean.getRedBagStatus() == -1 || bean.getRedBagStatus() == 1 ? R.mipmap.icon_red_bag_left_received : R.mipmap.icon_red_bag_left);

                    rivReceiveRedBagAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // Red bag and game avatars pass false for fromChat, where other
                                // received rows pass true.
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), false);
                            }
                        }
                    });
                    rivReceiveRedBagAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            // Returning true here means a long press on this avatar gives only the
                            // remind call, not the avatar click as well.
                            return true;
                        }
                    });
                    llReceiveRedBagLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // Here the sender details come from the bean, not from SpUtil.
                                onChatAdapterListener.clickRedBag(bean.getChatMessageId(),
                                        bean.getRedBagId(),
                                        bean.getRedBagTitle(),
                                        bean.getRedBagStatus(),
                                        bean.getNickName(),
                                        bean.getAvatar());
                            }
                        }
                    });

                    // The long press on the body reports longClickMessage with the avatar view.
                    llReceiveRedBagLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveRedBagAvatar);
                            }
                            return true;
                        }
                    });

                }
                break;
            }
            // Type 24, red bag notice, showing a timestamp and text only.
            case 24:{

                // The notice row has only a timestamp and text, with no avatar, selector or
                // handlers.
                TextView tvRedBagNoticeTimestamp = helper.getView(R.id.tv_red_bag_notice_timestamp);
                TextView tvRedBagNoticeText = helper.getView(R.id.tv_red_bag_notice_text);

                if (item instanceof ChatRedBagNoticeBean){
                    ChatRedBagNoticeBean bean = (ChatRedBagNoticeBean) item;
                    tvRedBagNoticeTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvRedBagNoticeTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    // The text is set as stored, with no fallback.
                    tvRedBagNoticeText.setText(bean.getText());
                }
                break;
            }
            // Type 25, sent game message. It has no selector or progress bar.
            case 25:{

                // Sent game rows show plain text with an error icon and no progress bar or
                // selector.
                LinearLayout llSendGameLayoutContent = helper.getView(R.id.ll_send_game_layout_content);
                TextView tvSendGameTimestamp = helper.getView(R.id.tv_send_game_timestamp);
                RoundAngleImageView rivSendGameAvatar = helper.getView(R.id.riv_send_game_avatar);
                TextView tvSendGameText = helper.getView(R.id.tv_send_game_text);
                ImageView ivSendGameError = helper.getView(R.id.iv_send_game_error);

                if (item instanceof ChatGameMessageSendBean){
                    ChatGameMessageSendBean bean = (ChatGameMessageSendBean) item;

                    // Game rows show their own header here, but isShowStamp reads no timestamp
                    // from a game bean when it precedes another row.
                    tvSendGameTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendGameTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendGameAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    // Null or empty text becomes "". The text is shown plain, not passed through
                    // SmileUtils.
                    tvSendGameText.setText(!TextUtils.isEmpty(bean.getText()) ? bean.getText() : "");
                    // As for red bags, only the error icon follows the status.
                    switch (bean.getStatus()) {
                        case 1:
                            ivSendGameError.setVisibility(View.GONE);
                            break;
                        case 2:
                            ivSendGameError.setVisibility(View.GONE);
                            break;
                        case 3:
                            ivSendGameError.setVisibility(View.VISIBLE);
                            break;
                    }

                    llSendGameLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // The bean's getnMember and getnOwner values are passed on
                                // unchanged.
                                onChatAdapterListener.clickGame(bean.getnMember(), bean.getnOwner());
                            }
                        }
                    });

                    // The long press reports the avatar view, as for other sent rows.
                    llSendGameLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendGameAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
            // Type 26, received game message.
            case 26:{
                // Received game rows add the sender's name and have no status views.
                LinearLayout llReceiveGameLayoutContent = helper.getView(R.id.ll_receive_game_layout_content);
                TextView tvReceiveGameTimestamp = helper.getView(R.id.tv_receive_game_timestamp);
                RoundAngleImageView rivReceiveGameAvatar = helper.getView(R.id.riv_receive_game_avatar);
                TextView tvReceiveGameNickname = helper.getView(R.id.tv_receive_game_nickname);
                TextView tvReceiveGameText = helper.getView(R.id.tv_receive_game_text);

                if (item instanceof ChatGameMessageReceiveBean){
                    ChatGameMessageReceiveBean bean = (ChatGameMessageReceiveBean) item;
                    tvReceiveGameTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), bean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvReceiveGameTimestamp.setText(millisecsToDateString(bean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivReceiveGameAvatar, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(bean.getUid());
                    tvReceiveGameNickname.setText(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : "");
                    // This uses the same plain-text rule as sent game messages: empty becomes ""
                    // and no SmileUtils conversion is applied.
                    tvReceiveGameText.setText(!TextUtils.isEmpty(bean.getText()) ? bean.getText() : "");

                    rivReceiveGameAvatar.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onClickAvatar(bean.getUid(), bean.getChatMessageId(), false);
                            }
                        }
                    });
                    rivReceiveGameAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickRemind(bean.getUid(), bean.getNickName());
                            }
                            // Returning true consumes the long press, so no avatar click follows
                            // the remind call.
                            return true;
                        }
                    });
                    // Both sides report the same two bean values through clickGame.
                    llReceiveGameLayoutContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.clickGame(bean.getnMember(), bean.getnOwner());
                            }
                        }
                    });

                    // The body's long press reports longClickMessage with the avatar view.
                    llReceiveGameLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivReceiveGameAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Downloads remotePath to localUrl. Once the download completes, it decodes the file and sizes
     * givGif with the same shrink-only rule used in convert. The view passed in is written to only
     * while it is still tagged with remotePath, so a view rebound to another message is left alone.
     */
    private void downloadGifFile(String remotePath, String localUrl, GifImageView givGif) {
        // Only the path, the target and a false flag are passed. Results come back through the
        // four listener methods below, and only completed acts on them.
        FileDownloadTaskHelper.getInstance().downloadSingleTask(remotePath, localUrl, false, new FileDownloadResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void completed(long downloadedId) {
                // Existence is checked again before decoding, so a completion event with no file
                // on disk changes nothing.
                File localFile = new File(localUrl);
                // remotePath is non-empty whenever convert calls this, so equals runs on a real
                // string, and a null or different tag simply fails the check.
                if (localFile.exists() && remotePath.equals(givGif.getTag(R.id.giv_send_gif))) {
                    try {
                        // The file is decoded here because convert either had no cached copy or
                        // deleted the one it could not decode.
                        GifDrawable gifDrawable = new GifDrawable(localFile);

                        double fileHeight = gifDrawable.getIntrinsicHeight();
                        double fileWidth = gifDrawable.getIntrinsicWidth();

                        double maxWidth = MAX_DEFAULT_WIDTH;

                        // This uses the same shrink-only rule as convert. With maxWidth at 357, a
                        // 1000x600 GIF scales by 0.357 to 357x214, and a 200x100 GIF keeps its
                        // size.
                        if (fileWidth <= maxWidth) {
                            givGif.getLayoutParams().width = (int) fileWidth;
                            givGif.getLayoutParams().height = (int) fileHeight;
                        }else {
                            double scaleSize = maxWidth / fileWidth;
                            givGif.getLayoutParams().width = (int) (fileWidth * scaleSize);
                            givGif.getLayoutParams().height = (int) (fileHeight * scaleSize);
                        }
                        // The drawable is set only after the size, matching the order used in
                        // convert.
                        givGif.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        // A decode failure here leaves the file on disk. The next bind finds it,
                        // fails in convert, deletes it and requests the download again.
                        e.printStackTrace();
                    }
                }
            }

            // Errors are ignored. If no file ends up at localUrl, the next bind of the row sees a
            // cache miss and requests the download again.
            @Override
            public void error() {
            }

            // Progress is ignored, so the row shows no download progress for GIFs.
            @Override
            public void progress(long currentBytes, long totalBytes) {
            }
        });
    }

    /**
     * Decides whether a row shows its timestamp header, given the row's adapter position and its
     * own timestamp. Position 0 always gets a header. A position at or past the end of mData, a
     * negative position, or a null previous item gets none. Every other case gets one only when
     * the row is not DateUtils.isCloseEnough to the previous item's timestamp.
     */
    private boolean isShowStamp(int position, long timeStamp){
        // The first row has no item above it, so it always shows its header, whatever its
        // timestamp.
        if (position == 0){return true;}
        // With 5 items, position 5 or any larger position returns false here before any index is
        // read.
        if (mData.size() <= position){return false;}
        // Position 0 has already returned, so this only stops negative positions.
        // RecyclerView.NO_POSITION (-1), which getAdapterPosition can return for a row that is
        // being removed or not yet laid out, passes the size test above because size <= -1 is
        // false. It ends here instead of reading index -2.
        if (position - 1 < 0){return false;}
        // The adapter position is used directly as an index into mData. This relies on adapter
        // positions and list indexes matching one to one.
        MultiItemEntity data = mData.get(position - 1);
        // A null entry above the row means no header. An unrecognised bean type instead falls
        // through with 0 as the earlier time.
        if (data == null){return false;}
        // This stays 0 when the previous item is a type not listed below, such as ChatSendUrlBean,
        // ChatRedBagNoticeBean or either game bean. isCloseEnough is then called with 0 as the
        // earlier time. A new message bean needs its own branch here, or its timestamp will not
        // count when it comes before another row.
        long pretimeStamp = 0;
        // Each branch only reads getLocalTimeStamp. The chain is needed because MultiItemEntity
        // exposes no timestamp, so each bean class must be named.
        if (data instanceof ChatTextMessageSendBean){
            ChatTextMessageSendBean bean = (ChatTextMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatTextMessageReceiveBean){
            ChatTextMessageReceiveBean bean = (ChatTextMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatImageMessageSendBean){
            ChatImageMessageSendBean bean = (ChatImageMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatImageMessageReceiveBean){
            ChatImageMessageReceiveBean bean = (ChatImageMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatAudioMessageSendBean){
            ChatAudioMessageSendBean bean = (ChatAudioMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatAudioMessageReceiveBean){
            ChatAudioMessageReceiveBean bean = (ChatAudioMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatFileMessageSendBean){
            ChatFileMessageSendBean bean = (ChatFileMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatFileMessageReceiveBean){
            ChatFileMessageReceiveBean bean = (ChatFileMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatGroupSystemMessageBean){
            // Group system tips count as predecessors, so a tip's time can suppress the header of
            // the message below it.
            ChatGroupSystemMessageBean bean = (ChatGroupSystemMessageBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        } else if (data instanceof ChatCommondityMessageSendBean){
            ChatCommondityMessageSendBean bean = (ChatCommondityMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatCommondityMessageReceiveBean){
            ChatCommondityMessageReceiveBean bean = (ChatCommondityMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatGifMessageSendBean){
            ChatGifMessageSendBean bean = (ChatGifMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatGifMessageReceiveBean){
            ChatGifMessageReceiveBean bean = (ChatGifMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatVideoMessageSendBean){
            ChatVideoMessageSendBean bean = (ChatVideoMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatVideoMessageReceiveBean){
            ChatVideoMessageReceiveBean bean = (ChatVideoMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatWithdrawMessageBean){
            // Withdraw tips also count, so a withdrawn message's time still groups the rows around
            // it.
            ChatWithdrawMessageBean bean = (ChatWithdrawMessageBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatMarketMessageSendBean){
            ChatMarketMessageSendBean bean = (ChatMarketMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatMarketMessageReceiveBean){
            ChatMarketMessageReceiveBean bean = (ChatMarketMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatRecordMessageSendBean){
            ChatRecordMessageSendBean bean = (ChatRecordMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatRecordMessageReceiveBean){
            ChatRecordMessageReceiveBean bean = (ChatRecordMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatRedBagMessageSendBean){
            ChatRedBagMessageSendBean bean = (ChatRedBagMessageSendBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }else if (data instanceof ChatRedBagMessageReceiveBean){
            // Received red bags are the last class read; the red bag notice and both game beans
            // are not among these branches.
            ChatRedBagMessageReceiveBean bean = (ChatRedBagMessageReceiveBean) data;
            pretimeStamp = bean.getLocalTimeStamp();
        }
        // The header decision rests entirely on this call; this method adds no threshold of its
        // own.
        return !DateUtils.isCloseEnough(timeStamp, pretimeStamp);
    }

    /**
     * Formats a millisecond time as month-day hour:minute on a 24-hour clock, with no year, in the
     * device's default locale and time zone. A new SimpleDateFormat is made per call because
     * instances are not thread-safe to share.
     */
    private static String millisecsToDateString(long time) {
        // Single-digit months, days, hours and minutes are zero-padded to two digits, and HH runs
        // from 00 to 23.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // The long is read as milliseconds since the epoch, so values stored in seconds would
        // format as times shortly after it.
        Date date = new Date(time);
        // The formatted string has no year, so headers on messages a year apart can read the same.
        return sdf.format(date);
    }

    /**
     * Callbacks for row interactions. Every call site checks for a null listener first. Market and
     * record clicks launch their screens directly and never reach this interface.
     */
    public interface OnChatAdapterListener{
        /**
         * Both file row kinds call this with the same three values; how the file is fetched or
         * opened is left to the listener.
         */
        void onViewFile(String displayName, String remotePath, String chatMessageId);
        /**
         * Still images and GIFs both call this, and only when the remote path is non-empty.
         */
        void onViewBigImage(String remotePath, String chatMessageId);
        /**
         * Only received rows call this; sent rows attach no avatar tap.
         */
        void onClickAvatar(String uid, String chatMessageId, boolean fromChat);
        /**
         * redBagStatus is passed exactly as stored on the bean, including -2 and -1.
         */
        void clickRedBag(String chatMessageId, int redBagId, String redBagTitle, int redBagStatus, String senderNickName, String senderAvatar);
        /**
         * Only the two text row kinds call this.
         */
        void clickContent(String chatMessageId);
        /**
         * position is the adapter position at long-press time and may be -1. view is that row's
         * avatar view.
         */
        void longClickMessage(int position, View view);
        /**
         * Both goods card kinds pass the bean's local url, not the remote path used for the image.
         */
        void openCommondity(String localUrl, String chatMessageId);
        /**
         * Called only with a non-empty remotePath; thumbnailRemotePath is passed as stored and may
         * be empty.
         */
        void openVideo(String remotePath, String thumbnailRemotePath, String chatMessageId);
        /**
         * nickName is the bean's nickname even when a local remark is the name shown on screen.
         */
        void longClickRemind(String uid, String nickName);
        /**
         * Called from the play area of sent voice rows.
         */
        void audioSinglePlay(String chatMessageId);
        /**
         * Called from the play area of received voice rows.
         */
        void audioPlayContinuously(String chatMessageId);
        /**
         * Both game row kinds call this with the bean's getnMember and getnOwner values.
         */
        void clickGame(int nMember, String nOwner);

        /**
         * The resend callbacks fire only from a tap on the error icon, which only status 3 makes
         * visible.
         */
        void resendTextMessage(ChatTextMessageSendBean bean);
        void resendImageMessage(ChatImageMessageSendBean bean);
        void resendVideoMessage(ChatVideoMessageSendBean bean);
        void resendFileMessage(ChatFileMessageSendBean bean);
        void resendAudioMessage(ChatAudioMessageSendBean bean);
        void resendRedBagMessage(ChatRedBagMessageSendBean bean);
        void resendGifMessage(ChatGifMessageSendBean bean);
        void resendCommondityMessage(ChatCommondityMessageSendBean bean);
        void resendMarketMessage(ChatMarketMessageSendBean bean);

        /**
         * Called only from the link card's tvSendUrl, with no arguments.
         */
        void sendUrl();
    }

    /**
     * Replaces any earlier listener. Null is accepted and turns off every listener-driven action.
     */
    public void setOnChatAdapterListener(OnChatAdapterListener onChatAdapterListener) {
        // Handlers read the field when an event fires, so the new listener takes effect for rows
        // that are already bound.
        this.onChatAdapterListener = onChatAdapterListener;
    }
}
