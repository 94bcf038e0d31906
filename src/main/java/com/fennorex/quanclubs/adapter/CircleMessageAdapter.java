/*
 * Binds one row of a conversation list for five kinds of conversation: group chat, single chat,
 * system notice, collection and transfer assistant. The base adapter reads each item's type to
 * inflate the layout registered in the constructor, then calls convert with the row's holder.
 * convert switches on that same type, checks the bean's class, and fills the row's views: an
 * unread badge, a title, a preview of the last message picked by its body type, a time, and an
 * avatar or icon. The time goes through formatTime, and images and smiley text are loaded with the
 * adapter's mContext.
 */
package com.fennorex.quanclubs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.CollectionChatBean;
import com.fennorex.quanclubs.im.model.GroupChatBean;
import com.fennorex.quanclubs.im.model.LastMessageBean;
import com.fennorex.quanclubs.im.model.NoticeIMBean;
import com.fennorex.quanclubs.im.model.SingleChatBean;
import com.fennorex.quanclubs.im.model.TransferAssistantChatBean;
import com.fennorex.quanclubs.im.util.SmileUtils;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.nine.palace.headpic.NinePalaceImageView;
import com.nine.palace.headpic.NinePalaceImageViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists conversations of five kinds. Each row's item type, 1 to 5, picks its layout, and convert()
 * dispatches on that same number, so a bean's getItemType must match the type its class is
 * registered under here.
 */
public class CircleMessageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The numbers given to addItemType are the values convert() switches on. Changing one means
     * changing both places.
     */
    public CircleMessageAdapter(List<MultiItemEntity> data) {
        // The list goes to the base adapter, which reads each entry's getItemType to choose among
        // the layouts registered below.
        super(data);
        // In convert each type number pairs with one bean class: 1 with GroupChatBean, 2 with
        // SingleChatBean, 3 with NoticeIMBean, 4 with CollectionChatBean and 5 with
        // TransferAssistantChatBean.
        addItemType(1, R.layout.item_chat_group_message);
        addItemType(2, R.layout.item_chat_single_message);
        addItemType(3, R.layout.item_chat_notice_message);
        addItemType(4, R.layout.item_chat_collection_message);
        addItemType(5, R.layout.item_transfer_assistant_message);
    }

    /**
     * Called by the base adapter each time a row is bound, including when a scrolled-off row's
     * views are reused for another item, so every view a case writes should be set on every path
     * or it keeps the earlier item's value.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A null item, or an item whose class does not match its type number, binds nothing. The
        // row keeps whatever the view already showed.
        if (item != null) {
            // Any type number other than 1 to 5 has no case here, so such a row is inflated with
            // no layout match and nothing is bound.
            switch (item.getItemType()) {
                case 1: {
                    if (item instanceof GroupChatBean) {
                        GroupChatBean chatBean = (GroupChatBean) item;
                        // Every id looked up in this case must exist in item_chat_group_message,
                        // the layout registered for type 1; the other cases depend on their own
                        // layouts in the same way.
                        TextView tv_group_name = helper.getView(R.id.tv_group_name);
                        TextView tv_group_message_content = helper.getView(R.id.tv_group_message_content);
                        NinePalaceImageView niv_group_message = helper.getView(R.id.niv_group_message);
                        TextView tv_group_message_unread_msg = helper.getView(R.id.tv_group_message_unread_msg);
                        TextView tv_group_message_time = helper.getView(R.id.tv_group_message_time);
                        TextView tv_remind_tip = helper.getView(R.id.tv_remind_tip);
                        // INVISIBLE rather than GONE keeps the badge's space, so the other views
                        // in the row do not shift. String.valueOf takes the boxed ternary result,
                        // so a count of 150 shows "99+" and a count of 5 shows "5".
                        tv_group_message_unread_msg.setVisibility(chatBean.getUnReadCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                        tv_group_message_unread_msg.setText(String.valueOf(chatBean.getUnReadCount() > 99 ? "99+" : chatBean.getUnReadCount()));
                        // A null or empty group name is written as an empty string, so the title
                        // is always overwritten on rebind.
                        tv_group_name.setText(TextUtils.isEmpty(chatBean.getGroupName()) ? "" : chatBean.getGroupName());
                        LastMessageBean lastMessageBean = chatBean.getLastMessageBean();
                        if (lastMessageBean != null) {
                            // The remind tip follows only whether the conversation ext string is
                            // empty; its content is not read here.
                            tv_remind_tip.setVisibility(TextUtils.isEmpty(chatBean.getConversationExt()) ? View.GONE : View.VISIBLE);
                            // Group rows treat more body types as plain text than single or
                            // collection rows do: 8 and 91 to 99 as well as 1. Types 12 and 13 are
                            // handled only here.
                            switch (lastMessageBean.getBodyType()) {
                                // Type -1 shows the stored text as is, without smiley conversion.
                                case ImConstant.UNKNOW_BODY_TYPE:
                                    // The text goes to the view as stored, so a null or plain
                                    // string appears unchanged and no smiley markup is converted.
                                    tv_group_message_content.setText(lastMessageBean.getText());
                                    break;
                                case ImConstant.TEXT_BODY_TYPE:
                                case ImConstant.WITHDRAW_BODY_TYPE:
                                case ImConstant.GROUP_ADD_MORE_PEOPLE:
                                case ImConstant.GROUP_EXIT_GROUP:
                                case ImConstant.GROUP_ADD_PEOPLE:
                                case ImConstant.GROUP_REMOVE_PEOPLE:
                                case ImConstant.GROUP_MUTED:
                                case ImConstant.GROUP_REMOVE_MUTED:
                                case ImConstant.GROUPNAME_CHANAGE_TYPE:
                                    //文字消息
                                    tv_group_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getText())
                                            ? SmileUtils.getSmiledText(mContext, lastMessageBean.getText()) : "");
                                    break;
                                case ImConstant.IMAGE_BODY_TYPE:
                                    //图片消息
                                    tv_group_message_content.setText(R.string.picture);
                                    break;
                                case ImConstant.AUDIO_BODY_TYPE:
                                    //语音消息
                                    tv_group_message_content.setText(R.string.voice_prefix);
                                    break;
                                case ImConstant.FILE_BODY_TYPE:
                                    //文件消息
                                    tv_group_message_content.setText(R.string.file_prefix);
                                    break;
                                // Commodity and market messages share one label, so the preview
                                // does not tell them apart.
                                case ImConstant.COMMONDITY_BODY_TYPE:
                                case ImConstant.MARKET_BODY_TYPE:
                                    tv_group_message_content.setText(R.string.commondity_prefix);
                                    break;
                                case ImConstant.GIF_BODY_TYPE:
                                    //Gif消息
                                    tv_group_message_content.setText(R.string.gif_prefix);
                                    break;
                                case ImConstant.VIDEO_BODY_TYPE:
                                    //视频消息
                                    tv_group_message_content.setText(R.string.video_prefix);
                                    break;
                                case ImConstant.CHAT_RECORD_TYPE:
                                    // A forwarded chat record shows its record title, not its
                                    // text; a null or empty title gives "".
                                    tv_group_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getRecordTitle()) ? lastMessageBean.getRecordTitle() : "");
                                    break;
                                case ImConstant.CHAT_RED_BAG_TYPE:
                                    //红包
                                    tv_group_message_content.setText(R.string.red_bag_prefix);
                                    break;
                                case ImConstant.CHAT_RED_BAG_NOTICE_TYPE:
                                    // Red bag notices show their text as is, like the unknown
                                    // type, without smiley conversion.
                                    tv_group_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getText()) ? lastMessageBean.getText() : "");
                                    break;
                                case ImConstant.CHAT_GAME_TYPE:
                                    //小游戏
                                    tv_group_message_content.setText(R.string.small_game_prefix);
                                    break;
                                // Unknown body types clear the preview, so a reused row does not
                                // keep text from another conversation.
                                default:
                                    tv_group_message_content.setText("");
                                    break;
                            }
                            // The timestamp goes through formatTime, so a value DateUtils cannot
                            // handle shows an empty time instead of failing the bind.
                            tv_group_message_time.setText(formatTime(lastMessageBean.getLocalTimeStamp()));
                        } else {
                            // With no last message both the preview and the time are cleared, so a
                            // reused row does not show another conversation's values.
                            tv_group_message_content.setText("");
                            tv_group_message_time.setText("");
                        }

                        /**
                         * 群头像
                         */
                        NinePalaceImageViewAdapter<String> adapter = new NinePalaceImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String imageUrl) {
                                // This uses the adapter's mContext, not the context parameter.
                                BindingUtils.loadImage(mContext, imageView, imageUrl,R.mipmap.default_head_img,R.mipmap.default_head_img);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);
                            }

                        };

                        // The URL list is built fresh for each bind, so cells from a previous
                        // conversation are never added to it.
                        final List<String> mThumbnailViewUrls = new ArrayList<>();
                        String groupAvatar = chatBean.getGroupAvatar();
                        // The avatar field is read as "#"-separated URLs only when it contains a
                        // "#". At most 9 are kept, so "a#b#c" gives three cells. String.split
                        // drops trailing empties, so "a#b#" gives two, while "#a" keeps a leading
                        // empty entry.
                        if (!TextUtils.isEmpty(groupAvatar) && groupAvatar.contains("#")) {
                            String[] split = groupAvatar.split("#");
                            for (String avatarUrl : split) {
                                if (mThumbnailViewUrls.size() < 9) {
                                    mThumbnailViewUrls.add(avatarUrl);
                                }
                            }
                        }
                        // With no URLs, the grid's adapter and data are not touched.
                        if (mThumbnailViewUrls.size() > 0) {
                            niv_group_message.setAdapter(adapter);
                            niv_group_message.setImagesData(mThumbnailViewUrls);
                        }
                    }
                }
                // The case body is a braced block so its local names, such as chatBean, can be
                // reused in the other cases.
                break;
                case 2: {
                    if (item instanceof SingleChatBean) {
                        SingleChatBean chatBean = (SingleChatBean) item;
                        RoundAngleImageView iv_single_message = helper.getView(R.id.iv_single_message);
                        TextView tv_single_message_unread_msg = helper.getView(R.id.tv_single_message_unread_msg);
                        TextView tv_single_message_nickname = helper.getView(R.id.tv_single_message_nickname);
                        TextView tv_single_message_content = helper.getView(R.id.tv_single_message_content);
                        TextView tv_single_message_time = helper.getView(R.id.tv_single_message_time);
                        // Same badge rule as group rows: hidden but space kept at 0, "99+" above
                        // 99, otherwise the count itself.
                        tv_single_message_unread_msg.setVisibility(chatBean.getUnReadCount() == 0 ? View.INVISIBLE : View.VISIBLE);
                        tv_single_message_unread_msg.setText(String.valueOf(chatBean.getUnReadCount() > 99 ? "99+" : chatBean.getUnReadCount()));
                        // A locally stored remark for the conversation's tid takes precedence over
                        // the nickname. An empty nickname shows as "".
                        String remark = SpUtil.getRemarkById(chatBean.getTid());
                        if (TextUtils.isEmpty(remark)) {
                            // An empty remark falls back to the nickname, and a null or empty
                            // nickname falls back to "", so the name view is always written.
                            remark = TextUtils.isEmpty(chatBean.getNickName()) ? "" : chatBean.getNickName();
                        }
                        tv_single_message_nickname.setText(remark);
                        LastMessageBean lastMessageBean = chatBean.getLastMessageBean();
                        if (lastMessageBean != null) {
                            // Only types 1 and 8 are shown as smiley text here. Type 12 and the
                            // 90s fall to the default and show nothing.
                            switch (lastMessageBean.getBodyType()) {
                                case ImConstant.UNKNOW_BODY_TYPE:
                                    tv_single_message_content.setText(lastMessageBean.getText());
                                    break;
                                case ImConstant.TEXT_BODY_TYPE:
                                case ImConstant.WITHDRAW_BODY_TYPE:
                                    //文字消息
                                    tv_single_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getText())
                                            ? SmileUtils.getSmiledText(mContext, lastMessageBean.getText()) : "");
                                    break;
                                case ImConstant.IMAGE_BODY_TYPE:
                                    //图片消息
                                    tv_single_message_content.setText(R.string.picture);
                                    break;
                                case ImConstant.AUDIO_BODY_TYPE:
                                    //语音消息
                                    tv_single_message_content.setText(R.string.voice_prefix);
                                    break;
                                case ImConstant.FILE_BODY_TYPE:
                                    //文件消息
                                    tv_single_message_content.setText(R.string.file_prefix);
                                    break;
                                case ImConstant.COMMONDITY_BODY_TYPE:
                                case ImConstant.MARKET_BODY_TYPE:
                                    tv_single_message_content.setText(R.string.commondity_prefix);
                                    break;
                                case ImConstant.GIF_BODY_TYPE:
                                    //Gif消息
                                    tv_single_message_content.setText(R.string.gif_prefix);
                                    break;
                                case ImConstant.VIDEO_BODY_TYPE:
                                    //视频消息
                                    tv_single_message_content.setText(R.string.video_prefix);
                                    break;
                                case ImConstant.CHAT_RECORD_TYPE:
                                    tv_single_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getRecordTitle()) ? lastMessageBean.getRecordTitle() : "");
                                    break;
                                case ImConstant.CHAT_RED_BAG_TYPE:
                                    //红包
                                    tv_single_message_content.setText(R.string.red_bag_prefix);
                                    break;
                                default:
                                    tv_single_message_content.setText("");
                                    break;
                            }
                            // The time is written only when a last message exists.
                            tv_single_message_time.setText(formatTime(lastMessageBean.getLocalTimeStamp()));
                        }

                        // The avatar is loaded on every bind, whether or not a last message
                        // exists.
                        BindingUtils.loadImage(mContext, iv_single_message, chatBean.getAvatar(),R.mipmap.default_head_img,R.mipmap.default_head_img);
                    }
                }
                break;
                case 3: {
                    if (item instanceof NoticeIMBean) {
                        // The instanceof check leaves this cast unable to fail.
                        NoticeIMBean chatBean = (NoticeIMBean) item;
                        // This cannot be null after the instanceof check above.
                        if (chatBean != null) {
                            ImageView iv_notice_type = helper.getView(R.id.iv_notice_type);
                            TextView tv_notice_message_unread_msg = helper.getView(R.id.tv_notice_message_unread_msg);
                            TextView tv_notice_message_type = helper.getView(R.id.tv_notice_message_type);
                            TextView tv_notice_message_time = helper.getView(R.id.tv_notice_message_time);
                            TextView tv_notice_message_content = helper.getView(R.id.tv_notice_message_content);
                            // Unlike the chat rows, the notice badge shows the raw count with no
                            // "99+" cap.
                            tv_notice_message_unread_msg.setVisibility(chatBean.getUnReadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                            tv_notice_message_unread_msg.setText(String.valueOf(chatBean.getUnReadCount()));
                            // The creation time is shown as the bean supplies it, without
                            // formatTime.
                            tv_notice_message_time.setText(chatBean.getCreateTime());
                            // The description is preferred. The content is shown only when the
                            // description is null or empty.
                            tv_notice_message_content.setText(!TextUtils.isEmpty(chatBean.getDescri()) ? chatBean.getDescri() : chatBean.getContent());
                            // The title line is always the same system message string; only the
                            // icon and text differ by notice type.
                            tv_notice_message_type.setText(R.string.system_message);

                            // The icon name is chosen from the notice type string. The names are
                            // appended unchanged to the fixed base path below.
                            String icon = "";
                            if (!TextUtils.isEmpty(chatBean.getType())) {
                                // Switching on a String compares with equals, so only the exact
                                // strings "1" to "6" match; for example "01" or " 1" goes to the
                                // default icon name.
                                switch (chatBean.getType()) {
                                    case "1":
                                        //分红币
                                        icon = "%E5%88%86%E7%BA%A2%E5%B8%81.png";
                                        break;
                                    case "2":
                                        //妈妈的手
                                        icon = "%E5%A6%88%E5%A6%88%E7%9A%84%E6%89%8B.png";
                                        break;
                                    case "3":
                                        //实名认证
                                        icon = "%E5%AE%9E%E5%90%8D%E8%AE%A4%E8%AF%81.png";
                                        break;
                                    case "4":
                                        //提现
                                        icon = "%E6%8F%90%E7%8E%B0.png";
                                        break;
                                    case "5":
                                        //直播圈
                                        icon = "%E7%9B%B4%E6%92%AD%E5%9C%88.png";
                                        break;
                                    case "6":
                                        //股权币
                                        icon = "%E8%82%A1%E6%9D%83%E5%B8%81.png";
                                        break;
                                    // Any type string other than "1" to "6" takes this default
                                    // name.
                                    default:
                                        //系统信息
                                        icon = "%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png";
                                        break;
                                }
                            }else{
                                // A null or empty type gets the same default name as the switch's
                                // default case, so icon is never left empty when the URL is built.
                                icon="%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png";
                            }
                            // This overload takes no placeholder or error image, unlike the chat
                            // avatars, so what shows while loading or on failure depends on
                            // BindingUtils.
                            BindingUtils.loadImage(mContext, iv_notice_type, "http://assets.example/sysicon/"+icon);
                        }
                    }
                }
                break;
                case 4: {
                    if (item instanceof CollectionChatBean) {
                        CollectionChatBean chatBean = (CollectionChatBean) item;
                        ImageView iv_collection_message = helper.getView(R.id.iv_collection_message);
                        TextView tv_collection_message_nickname = helper.getView(R.id.tv_collection_message_nickname);
                        TextView tv_collection_message_time = helper.getView(R.id.tv_collection_message_time);
                        TextView tv_collection_message_content = helper.getView(R.id.tv_collection_message_content);
                        // Collection avatars are loaded without placeholder or error images, and
                        // the nickname is written as the bean returns it.
                        BindingUtils.loadImage(mContext, iv_collection_message, chatBean.getAvatar());
                        tv_collection_message_nickname.setText(chatBean.getNickName());
                        LastMessageBean lastMessageBean = chatBean.getLastMessageBean();
                        if (lastMessageBean != null) {
                            // Collection rows show only type 1 as smiley text. Type 11 falls to
                            // the default and shows nothing.
                            switch (lastMessageBean.getBodyType()) {
                                case ImConstant.UNKNOW_BODY_TYPE:
                                    tv_collection_message_content.setText(lastMessageBean.getText());
                                    break;
                                // Only the text type goes through SmileUtils here; the withdraw
                                // type, which single rows treat as text, reaches the default case.
                                case ImConstant.TEXT_BODY_TYPE:
                                    //文字消息
                                    tv_collection_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getText())
                                            ? SmileUtils.getSmiledText(mContext, lastMessageBean.getText()) : "");
                                    break;
                                case ImConstant.IMAGE_BODY_TYPE:
                                    //图片消息
                                    tv_collection_message_content.setText(R.string.picture);
                                    break;
                                case ImConstant.AUDIO_BODY_TYPE:
                                    //语音消息
                                    tv_collection_message_content.setText(R.string.voice_prefix);
                                    break;
                                case ImConstant.FILE_BODY_TYPE:
                                    //文件消息
                                    tv_collection_message_content.setText(R.string.file_prefix);
                                    break;
                                case ImConstant.COMMONDITY_BODY_TYPE:
                                case ImConstant.MARKET_BODY_TYPE:
                                    tv_collection_message_content.setText(R.string.commondity_prefix);
                                    break;
                                case ImConstant.GIF_BODY_TYPE:
                                    //Gif消息
                                    tv_collection_message_content.setText(R.string.gif_prefix);
                                    break;
                                case ImConstant.VIDEO_BODY_TYPE:
                                    //视频消息
                                    tv_collection_message_content.setText(R.string.video_prefix);
                                    break;
                                case ImConstant.CHAT_RECORD_TYPE:
                                    // As in the other rows, a record preview uses the record
                                    // title, with "" for a null or empty title.
                                    tv_collection_message_content.setText(!TextUtils.isEmpty(lastMessageBean.getRecordTitle()) ? lastMessageBean.getRecordTitle() : "");
                                    break;
                                default:
                                    tv_collection_message_content.setText("");
                                    break;
                            }
                            // The time is written only when a last message exists, through
                            // formatTime like the other chat rows.
                            tv_collection_message_time.setText(formatTime(lastMessageBean.getLocalTimeStamp()));
                        }
                    }
                }

                break;
                case 5: {
                    if (item instanceof TransferAssistantChatBean) {
                        TransferAssistantChatBean chatBean = (TransferAssistantChatBean) item;
                        ImageView iv_transfer_assistant_message = helper.getView(R.id.iv_transfer_assistant_message);
                        TextView tv_transfer_assistant_message_nickname = helper.getView(R.id.tv_transfer_assistant_message_nickname);
                        TextView tv_transfer_assistant_message_time = helper.getView(R.id.tv_transfer_assistant_message_time);
                        TextView tv_transfer_assistant_message_content = helper.getView(R.id.tv_transfer_assistant_message_content);
                        // As with collection rows, the avatar uses the overload without
                        // placeholders and the nickname is written unchanged.
                        BindingUtils.loadImage(mContext, iv_transfer_assistant_message, chatBean.getAvatar());
                        tv_transfer_assistant_message_nickname.setText(chatBean.getNickName());
                        LastMessageBean lastMessageBean = chatBean.getLastMessageBean();
                        if (lastMessageBean != null) {
                            // Transfer-assistant rows do not look at the body type. Any last
                            // message without text is labelled as a file.
                            if (!TextUtils.isEmpty(lastMessageBean.getText())) {
                                tv_transfer_assistant_message_content.setText(lastMessageBean.getText());
                            } else {
                                tv_transfer_assistant_message_content.setText(R.string.file_prefix);
                            }
                            // The time uses the same formatTime path as the chat rows.
                            tv_transfer_assistant_message_time.setText(formatTime(lastMessageBean.getLocalTimeStamp()));
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * convert timestamp to formatted time, or an empty string if formatting fails
     */
    private String formatTime(long timeStamp) {
        // Starts as "", which is returned unchanged if getTimestampString throws.
        String time = "";
        // Catching Exception also covers runtime exceptions from DateUtils, so a bad timestamp
        // never breaks the whole bind in convert.
        try {
            time = DateUtils.getTimestampString(timeStamp);
        } catch (Exception e) {
            // The stack trace is only printed; the caller still gets the empty string and writes
            // it to the time view.
            e.printStackTrace();
        }
        return time;
    }
}
