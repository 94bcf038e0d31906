/*
 * Binds each message of a chat-record list to a receive-style row, with one layout per item type
 * registered in the constructor. The base quick adapter calls convert for every row it shows.
 * convert switches on the item type, checks the item's bean class, hides the timestamp and loads
 * the avatar and display name, then fills the type-specific content and click handlers. Image,
 * file, audio, commodity and video taps go out through the single OnChatAdapterListener, while
 * market links and nested records start their activities directly. Audio play state is kept in
 * audioPlayChatMessageId and redrawn by startAudioPlay and stopAudioPlay, and a GIF not yet on
 * disk is fetched by downloadGifFile, which fills its view when the download completes.
 */
package com.fennorex.quanclubs.im.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.activity.ViewMessageRecordActivity;
import com.fennorex.quanclubs.im.model.ChatAudioMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatRecordMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageReceiveBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageReceiveBean;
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
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Multi-type adapter whose row layout is picked from MultiItemEntity.getItemType(); each type
 * number maps to one receive-side layout, and convert's switch uses the same numbers.
 */
public class ViewMessageRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The last voice animation started by convert for the playing row; it is kept so that a rebind
     * with no playing message can stop it, even though the row that owns it may be bound later or
     * not at all.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Id of the audio message shown as playing; null at start and set to an empty string by
     * stopAudioPlay, and convert treats both as nothing playing.
     */
    private String audioPlayChatMessageId;
    private final int MAX_DEFAULT_HEIGHT = DensityUtil.dp2px(140);
    /**
     * Target width in pixels for image and GIF bubbles; normal images are scaled so their width
     * equals this value, and larger GIFs are scaled down to it.
     */
    private final int MAX_DEFAULT_WIDTH = DensityUtil.dp2px(119);
    /**
     * Receiver for taps that leave the adapter; every call site checks it for null, so taps on
     * those rows do nothing until setOnChatAdapterListener has been called.
     */
    private OnChatAdapterListener onChatAdapterListener;

    /**
     * Marks one message as playing and rebinds every row, because the previously playing row must
     * also be redrawn to stop its animation; convert then compares each audio row's id with this
     * value.
     */
    public void startAudioPlay(String audioPlayChatMessageId) {
        this.audioPlayChatMessageId = audioPlayChatMessageId;
        notifyDataSetChanged();
    }

    /**
     * Clears the playing id and rebinds all rows; the empty string makes convert take its
     * nothing-playing branch, which stops voiceAnimation and puts the static frame on every audio
     * row.
     */
    public void stopAudioPlay() {
        this.audioPlayChatMessageId = "";
        notifyDataSetChanged();
    }

    /**
     * Registers the layout for each supported item type; an item whose type is not registered here
     * has no matching layout, and convert's default case leaves such a row alone.
     */
    public ViewMessageRecordAdapter(List<MultiItemEntity> data) {
        super(data);
        //纯文本消息
        addItemType(2, R.layout.item_chat_text_receive);
        //图片消息
        addItemType(4, R.layout.item_chat_image_receive);
        //语音
        addItemType(6, R.layout.item_chat_audio_receive);
        //文件
        addItemType(8, R.layout.item_chat_file_receive);
        //商品消息
        addItemType(11, R.layout.item_chat_commondity_receive);
        //GIF 消息
        addItemType(14, R.layout.item_chat_gif_receive);
        //小视频 消息
        addItemType(16, R.layout.item_chat_video_receive);
        //营销链接消息
        addItemType(19, R.layout.item_chat_market_receive);
        //聊天记录消息
        addItemType(21, R.layout.item_chat_record_receive);
    }

    /**
     * Called by the base adapter each time a row is bound or rebound, including after
     * notifyDataSetChanged. Each case first looks up its views, then fills them only when the item
     * is the expected bean class; on a mismatch the recycled views keep whatever a previous item
     * left in them.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 2: //纯文本消息
                TextView tv_receive_text_timestamp = helper.getView(R.id.tv_receive_text_timestamp);
                RoundAngleImageView riv_receive_text_avatar = helper.getView(R.id.riv_receive_text_avatar);
                TextView tv_receive_text_nickname = helper.getView(R.id.tv_receive_text_nickname);
                TextView tv_receive_text_content = helper.getView(R.id.tv_receive_text_content);

                // Every case repeats the same header steps: hide the timestamp, load the avatar
                // with the default head image as placeholder and error image, and show the locally
                // stored remark for the sender's uid if there is one, otherwise the nickname,
                // otherwise an empty string.
                if (item instanceof ChatTextMessageReceiveBean) {
                    ChatTextMessageReceiveBean chatTextMessageReceiveBean = (ChatTextMessageReceiveBean) item;
                    tv_receive_text_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_receive_text_avatar,
                            chatTextMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatTextMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatTextMessageReceiveBean.getNickName())) {
                            nickNameShow = chatTextMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_text_nickname.setText(nickNameShow);
                    // Text is passed through SmileUtils only when non-empty, so a null or empty
                    // message shows an empty row instead of reaching the emoji converter.
                    CharSequence content = "";
                    if (!TextUtils.isEmpty(chatTextMessageReceiveBean.getText())) {
                        content = SmileUtils.getSmiledText(mContext, chatTextMessageReceiveBean.getText());
                    }
                    tv_receive_text_content.setText(content);
                }
                break;
            case 4: //图片消息
                TextView tv_receive_image_timestamp = helper.getView(R.id.tv_receive_image_timestamp);
                RoundAngleImageView riv_receive_image_avatar = helper.getView(R.id.riv_receive_image_avatar);
                TextView tv_receive_image_nickname = helper.getView(R.id.tv_receive_image_nickname);
                BubbleImageView biv_receive_image = helper.getView(R.id.biv_receive_image);
                LargeImageView ssiv_receive_image = helper.getView(R.id.ssiv_receive_image);

                if (item instanceof ChatImageMessageReceiveBean) {
                    ChatImageMessageReceiveBean chatImageMessageReceiveBean = (ChatImageMessageReceiveBean) item;
                    tv_receive_image_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_receive_image_avatar,
                            chatImageMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatImageMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatImageMessageReceiveBean.getNickName())) {
                            nickNameShow = chatImageMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_image_nickname.setText(nickNameShow);
                    // Sizes come from the message bean, not from the loaded picture, so the bubble
                    // can be sized before the download finishes; zero or missing sizes leave the
                    // layout params untouched.
                    double width = chatImageMessageReceiveBean.getFileWidth();
                    double height = chatImageMessageReceiveBean.getFileHeight();
                    boolean isVeryLong = false;
                    // An image counts as very long when its height is at least three times its
                    // width, for example 200 by 600 is very long while 200 by 599 is not; the
                    // width check keeps a zero width from making every height qualify.
                    if (width > 0 && height >= width * 3) {
                        isVeryLong = true;
                    }
                    // Very long images go to the LargeImageView, loaded at a fixed width, and the
                    // bubble view is hidden; other images use the bubble view. Both views are set
                    // every time because a recycled row may still show the other one.
                    if (isVeryLong) {
                        //超长图处理逻辑
                        ssiv_receive_image.setVisibility(View.VISIBLE);
                        biv_receive_image.setVisibility(View.GONE);
                        BindingUtils.loadDownloadWidthImg(mContext, DensityUtil.dp2px(360 + 80), ssiv_receive_image,
                                chatImageMessageReceiveBean.getRemotePath(), R.mipmap.icon_default_img,
                                R.mipmap.icon_default_img);
                    } else {
                        ssiv_receive_image.setVisibility(View.GONE);
                        biv_receive_image.setVisibility(View.VISIBLE);
                        if (0 != height && 0 != width) {
                            // The scale is chosen so the width becomes exactly MAX_DEFAULT_WIDTH,
                            // and the height keeps the ratio; with MAX_DEFAULT_WIDTH of 357 and a
                            // 600 by 400 image, fitSize is 0.595 and the bubble becomes 357 by
                            // 238. Smaller images are scaled up in the same way.
                            double fitSize = MAX_DEFAULT_WIDTH / width;
                            ViewGroup.LayoutParams layoutParams = biv_receive_image.getLayoutParams();
                            layoutParams.width = (int) (width * fitSize);
                            layoutParams.height = (int) (height * fitSize);
                            biv_receive_image.setLayoutParams(layoutParams);
                        }
                        BindingUtils.loadImage(mContext, biv_receive_image,
                                chatImageMessageReceiveBean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    }
                    // Both image views get the same tap handler so a tap opens the large image
                    // whichever view is visible; an empty remote path means there is nothing to
                    // open and the tap is ignored.
                    biv_receive_image.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            if (TextUtils.isEmpty(chatImageMessageReceiveBean.getRemotePath())) {
                                return;
                            }
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(chatImageMessageReceiveBean.getRemotePath());
                            }
                        }
                    });

                    ssiv_receive_image.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            if (TextUtils.isEmpty(chatImageMessageReceiveBean.getRemotePath())) {
                                return;
                            }
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(chatImageMessageReceiveBean.getRemotePath());
                            }
                        }
                    });

                    // Returning true consumes each double tap on the long image, so the
                    // LargeImageView's own double-tap handling does not run.
                    ssiv_receive_image.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                        @Override
                        public boolean onDoubleClick(LargeImageView iv, MotionEvent e) {
                            // 如果要拦截这次的双击事件，可以return true
                            return true;
                        }
                    });
                }
                break;
            case 6: { //语音
                TextView tv_audio_receive_timestamp = helper.getView(R.id.tv_audio_receive_timestamp);
                RoundAngleImageView riv_audio_receive_avatar = helper.getView(R.id.riv_audio_receive_avatar);
                TextView tv_audio_receive_nickname = helper.getView(R.id.tv_audio_receive_nickname);
                LinearLayout ll_chat_audio_receive_play = helper.getView(R.id.ll_chat_audio_receive_play);
                ImageView iv_audio_receive_voice = helper.getView(R.id.iv_audio_receive_voice);
                TextView tv_audio_receive_duration = helper.getView(R.id.tv_audio_receive_duration);

                if (item instanceof ChatAudioMessageReceiveBean) {
                    ChatAudioMessageReceiveBean chatAudioMessageReceiveBean = (ChatAudioMessageReceiveBean) item;

                    tv_audio_receive_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_audio_receive_avatar,
                            chatAudioMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatAudioMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatAudioMessageReceiveBean.getNickName())) {
                            nickNameShow = chatAudioMessageReceiveBean.getNickName();
                        }
                    }
                    tv_audio_receive_nickname.setText(nickNameShow);

                    // The ternary mixes a number and a string, so the result is concatenated as an
                    // object; a duration of 5 shows 5'' and a zero or negative duration shows 1''.
                    tv_audio_receive_duration.setText((chatAudioMessageReceiveBean.getDuration() > 0 ? chatAudioMessageReceiveBean.getDuration() : "1") + "''");

                    // The play state lives in the adapter, not in the items. Every rebind compares
                    // this row's message id with audioPlayChatMessageId. The matching row gets the
                    // animated drawable and starts it. Other rows stop their own animation and
                    // show the static frame. A null or empty id means nothing is playing.
                    if (!TextUtils.isEmpty(audioPlayChatMessageId)) {
                        if (audioPlayChatMessageId.equals(chatAudioMessageReceiveBean.getChatMessageId())) {
                            iv_audio_receive_voice.setImageResource(R.drawable.voice_receive_icon);
                            // The cast assumes the voice_receive_icon resource inflates to an
                            // AnimationDrawable; any other drawable type there would throw
                            // ClassCastException during binding.
                            voiceAnimation = (AnimationDrawable) iv_audio_receive_voice.getDrawable();
                            if (voiceAnimation != null) {
                                voiceAnimation.start();
                            }
                        } else {
                            // A non-playing row may be a recycled view that was animating for
                            // another message, so its own animation is stopped before the static
                            // frame replaces it.
                            if (iv_audio_receive_voice.getDrawable() instanceof AnimationDrawable) {
                                ((AnimationDrawable) iv_audio_receive_voice.getDrawable()).stop();
                            }
                            iv_audio_receive_voice.setImageResource(R.mipmap.ease_chatfrom_voice_playing_f3);
                        }
                    } else {
                        // Only the animation saved in voiceAnimation is stopped here; every audio
                        // row still gets the static frame, which replaces any drawable a recycled
                        // row was showing.
                        if (voiceAnimation != null) {
                            voiceAnimation.stop();
                        }
                        iv_audio_receive_voice.setImageResource(R.mipmap.ease_chatfrom_voice_playing_f3);
                    }

                    // The tap only reports the message id; the listener decides whether to play
                    // and is expected to call startAudioPlay or stopAudioPlay so the rows redraw.
                    ll_chat_audio_receive_play.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.audioPlayContinuously(chatAudioMessageReceiveBean.getChatMessageId());
                            }
                        }
                    });
                }
            }
            break;
            case 8: //文件
                TextView tv_file_receive_timestamp = helper.getView(R.id.tv_file_receive_timestamp);
                RoundAngleImageView riv_file_receive_avatar = helper.getView(R.id.riv_file_receive_avatar);
                TextView tv_file_receive_nickname = helper.getView(R.id.tv_file_receive_nickname);
                LinearLayout ll_chat_file_receive = helper.getView(R.id.ll_chat_file_receive);
                ImageView iv_file_receive_logo = helper.getView(R.id.iv_file_receive_logo);
                TextView tv_file_receive_display_name = helper.getView(R.id.tv_file_receive_display_name);
                TextView tv_file_receive_length = helper.getView(R.id.tv_file_receive_length);

                if (item instanceof ChatFileMessageReceiveBean) {
                    ChatFileMessageReceiveBean chatFileMessageReceiveBean = (ChatFileMessageReceiveBean) item;

                    tv_file_receive_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_file_receive_avatar,
                            chatFileMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatFileMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatFileMessageReceiveBean.getNickName())) {
                            nickNameShow = chatFileMessageReceiveBean.getNickName();
                        }
                    }
                    tv_file_receive_nickname.setText(nickNameShow);
                    // The type icon is picked by FileUtil from the display name and set as the
                    // background, and the length is turned into text by FileUtil before it is
                    // shown.
                    iv_file_receive_logo.setBackgroundResource(FileUtil.getFileTypeImageId(mContext, chatFileMessageReceiveBean.getDisplayName()));
                    tv_file_receive_display_name.setText(chatFileMessageReceiveBean.getDisplayName());
                    tv_file_receive_length.setText(FileUtil.FormetFileSize(chatFileMessageReceiveBean.getFileLength()));

                    // Tapping passes the display name with the remote path, so the listener can
                    // name a local copy and fetch it.
                    ll_chat_file_receive.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewFile(chatFileMessageReceiveBean.getDisplayName(), chatFileMessageReceiveBean.getRemotePath());
                            }
                        }
                    });
                }

                break;
            case 11: //商品消息
                TextView tv_receive_commondity_timestamp = helper.getView(R.id.tv_receive_commondity_timestamp);
                RoundAngleImageView riv_receive_commondity_avatar = helper.getView(R.id.riv_receive_commondity_avatar);
                TextView tv_receive_commondity_nickname = helper.getView(R.id.tv_receive_commondity_nickname);
                HalfRoundedImageView hriv_receive_commondity = helper.getView(R.id.hriv_receive_commondity);
                if (item instanceof ChatCommondityMessageReceiveBean) {

                    ChatCommondityMessageReceiveBean chatCommondityMessageReceiveBean = (ChatCommondityMessageReceiveBean) item;

                    tv_receive_commondity_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_receive_commondity_avatar,
                            chatCommondityMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatCommondityMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatCommondityMessageReceiveBean.getNickName())) {
                            nickNameShow = chatCommondityMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_commondity_nickname.setText(nickNameShow);
                    // The commodity picture is loaded by width at 140 dp, so the loader rather
                    // than the bean decides the height.
                    BindingUtils.loadImageByWidth(mContext, hriv_receive_commondity, chatCommondityMessageReceiveBean.getRemotePath(), DensityUtil.dp2px(140));
                    hriv_receive_commondity.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            if (onChatAdapterListener != null) {
                                // The listener receives the bean's local URL value as its
                                // argument, not the remote path that the picture above was loaded
                                // from.
                                onChatAdapterListener.openCommondity(chatCommondityMessageReceiveBean.getLocalUrl());
                            }
                        }
                    });
                }
                break;
            case 14: //GIF 消息
                LinearLayout ll_receive_gif_layout_content = helper.getView(R.id.ll_receive_gif_layout_content);
                TextView tv_receive_gif_timestamp = helper.getView(R.id.tv_receive_gif_timestamp);
                RoundAngleImageView riv_receive_gif_avatar = helper.getView(R.id.riv_receive_gif_avatar);
                TextView tv_receive_gif_nickname = helper.getView(R.id.tv_receive_gif_nickname);
                GifImageView giv_receive_gif = helper.getView(R.id.giv_receive_gif);
                if (item instanceof ChatGifMessageReceiveBean) {
                    ChatGifMessageReceiveBean chatGifMessageReceiveBean = (ChatGifMessageReceiveBean) item;
                    tv_receive_gif_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_receive_gif_avatar,
                            chatGifMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatGifMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatGifMessageReceiveBean.getNickName())) {
                            nickNameShow = chatGifMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_gif_nickname.setText(nickNameShow);

                    // A GIF is shown only when the remote path is non-empty and contains a slash;
                    // otherwise the view is left as the recycled row had it.
                    if (!TextUtils.isEmpty(chatGifMessageReceiveBean.getRemotePath())) {
                        if (chatGifMessageReceiveBean.getRemotePath().contains("/")) {
                            // The substring starts at the last slash, so displayName keeps that
                            // leading slash, and the cache path is the PathUtil file directory
                            // joined with it.
                            String displayName = chatGifMessageReceiveBean.getRemotePath().substring(chatGifMessageReceiveBean.getRemotePath().lastIndexOf("/"));
                            String localUrl = PathUtil.getInstance(mContext).getFilePath() + "/" + displayName;
                            File gifFile = new File(localUrl);
                            // A cached file is decoded at once; a missing one is downloaded to the
                            // same path, and downloadGifFile fills this view when it completes.
                            if (gifFile.exists()) {
                                try {
                                    GifDrawable drawable = new GifDrawable(gifFile);
                                    double height = drawable.getIntrinsicHeight();
                                    double width = drawable.getIntrinsicWidth();
                                    // GIFs no wider than MAX_DEFAULT_WIDTH keep their own size;
                                    // wider ones are scaled to that width. With a maximum of 357,
                                    // a 500 by 250 GIF gets fitSize 0.714 and becomes 357 by 178
                                    // after the int cast.
                                    if (width <= MAX_DEFAULT_WIDTH) {
                                        giv_receive_gif.getLayoutParams().width = (int) width;
                                        giv_receive_gif.getLayoutParams().height = (int) height;
                                    } else {
                                        double fitSize = MAX_DEFAULT_WIDTH / width;
                                        giv_receive_gif.getLayoutParams().width = (int) (width * fitSize);
                                        giv_receive_gif.getLayoutParams().height = (int) (height * fitSize);
                                    }
                                    giv_receive_gif.setImageDrawable(drawable);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                downloadGifFile(chatGifMessageReceiveBean.getRemotePath(), localUrl, giv_receive_gif);
                            }
                        }
                    }
                    // The tap is ignored for an empty remote path; otherwise the remote path, not
                    // the local cache, is handed to the listener as a big image.
                    giv_receive_gif.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(chatGifMessageReceiveBean.getRemotePath())) {
                                return;
                            }
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(chatGifMessageReceiveBean.getRemotePath());
                            }
                        }
                    });
                }
                break;
            case 16: //小视频 消息
                RelativeLayout rl_receive_video_layout_content = helper.getView(R.id.rl_receive_video_layout_content);
                TextView tv_receive_video_timestamp = helper.getView(R.id.tv_receive_video_timestamp);
                RoundAngleImageView riv_receive_video_avatar = helper.getView(R.id.riv_receive_video_avatar);
                TextView tv_receive_video_nickname = helper.getView(R.id.tv_receive_video_nickname);
                ImageView iv_receive_video = helper.getView(R.id.iv_receive_video);
                if (item instanceof ChatVideoMessageReceiveBean) {
                    ChatVideoMessageReceiveBean chatVideoMessageReceiveBean = (ChatVideoMessageReceiveBean) item;
                    tv_receive_video_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_receive_video_avatar,
                            chatVideoMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatVideoMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatVideoMessageReceiveBean.getNickName())) {
                            nickNameShow = chatVideoMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_video_nickname.setText(nickNameShow);
                    // Only the thumbnail is loaded into the row; the video itself is opened
                    // through the listener with both the remote path and the thumbnail path.
                    BindingUtils.loadImage(mContext, iv_receive_video,
                            chatVideoMessageReceiveBean.getThumbnailRemotePath(),
                            R.mipmap.im_default_image,
                            R.mipmap.im_default_image);

                    rl_receive_video_layout_content.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(chatVideoMessageReceiveBean.getRemotePath())) {
                                return;
                            }
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.openVideo(chatVideoMessageReceiveBean.getRemotePath(), chatVideoMessageReceiveBean.getThumbnailRemotePath());
                            }
                        }
                    });
                }
                break;
            case 19: //营销链接消息
                RelativeLayout rl_receive_market_layout_content = helper.getView(R.id.rl_receive_market_layout_content);
                TextView tv_receive_market_timestamp = helper.getView(R.id.tv_receive_market_timestamp);
                RoundAngleImageView riv__receive_market_avatar = helper.getView(R.id.riv_receive_market_avatar);
                TextView tv_receive_market_nickname = helper.getView(R.id.tv_receive_market_nickname);
                TextView tv_receive_market_title = helper.getView(R.id.tv_receive_market_title);
                TextView tv_receive_market_desc = helper.getView(R.id.tv_receive_market_desc);
                ImageView iv_receive_market_icon = helper.getView(R.id.iv_receive_market_icon);
                if (item instanceof ChatMarketMessageReceiveBean) {
                    ChatMarketMessageReceiveBean chatMarketMessageReceiveBean = (ChatMarketMessageReceiveBean) item;
                    tv_receive_market_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv__receive_market_avatar,
                            chatMarketMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatMarketMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatMarketMessageReceiveBean.getNickName())) {
                            nickNameShow = chatMarketMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_market_nickname.setText(nickNameShow);
                    tv_receive_market_title.setText(chatMarketMessageReceiveBean.getLinkTitle());
                    tv_receive_market_desc.setText(chatMarketMessageReceiveBean.getLinkTitle());
                    // The icon uses the loadImage overload without placeholder or error resources.
                    BindingUtils.loadImage(mContext, iv_receive_market_icon,
                            chatMarketMessageReceiveBean.getLinkIcon());
                    rl_receive_market_layout_content.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Market links skip the listener and start MarketWebActivity directly
                            // from the adapter's context, so a tap works even when no listener is
                            // set.
                            MarketWebActivity.launcher(mContext, chatMarketMessageReceiveBean.getLink(), 1);
                        }
                    });
                }
                break;
            case 21: //聊天记录消息
                LinearLayout ll_receive_record_layout_content = helper.getView(R.id.ll_receive_record_layout_content);
                TextView tv_receive_record_timestamp = helper.getView(R.id.tv_receive_record_timestamp);
                RoundAngleImageView riv_receive_record_avatar = helper.getView(R.id.riv_receive_record_avatar);
                TextView tv_receive_record_nickname = helper.getView(R.id.tv_receive_record_nickname);
                TextView tv_receive_record_title = helper.getView(R.id.tv_receive_record_title);
                TextView tv_receive_record_text = helper.getView(R.id.tv_receive_record_text);
                if (item instanceof ChatRecordMessageReceiveBean) {
                    ChatRecordMessageReceiveBean chatRecordMessageReceiveBean = (ChatRecordMessageReceiveBean) item;

                    tv_receive_record_timestamp.setVisibility(View.GONE);
                    BindingUtils.loadImg(mContext, riv_receive_record_avatar,
                            chatRecordMessageReceiveBean.getAvatar(),
                            R.mipmap.default_head_img,
                            R.mipmap.default_head_img);
                    String remark = SpUtil.getRemarkById(chatRecordMessageReceiveBean.getUid());
                    String nickNameShow = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickNameShow = remark;
                    } else {
                        if (!TextUtils.isEmpty(chatRecordMessageReceiveBean.getNickName())) {
                            nickNameShow = chatRecordMessageReceiveBean.getNickName();
                        }
                    }
                    tv_receive_record_nickname.setText(nickNameShow);
                    tv_receive_record_title.setText(chatRecordMessageReceiveBean.getRecordTitle());
                    // The preview line joins the nickname from SpUtil with the record's text,
                    // separated by a colon.
                    tv_receive_record_text.setText(SpUtil.getNickName() + ":" + chatRecordMessageReceiveBean.getText());

                    ll_receive_record_layout_content.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // Opening a nested record starts ViewMessageRecordActivity directly
                            // with the record's title and remote path, so it works without a
                            // listener.
                            ViewMessageRecordActivity.launcher(mContext, chatRecordMessageReceiveBean.getRecordTitle(),
                                    chatRecordMessageReceiveBean.getRemotePath());
                        }
                    });
                }
                break;
            // Types not handled above bind nothing, leaving the row's views as inflated or
            // recycled.
            default:
                break;
        }
    }

    /**
     * Downloads a GIF to localUrl and then decodes and sizes it with the same width rule as
     * convert. The view passed in is captured by the callback, so if the row is rebound for
     * another message before the download ends, the GIF still lands in that view.
     */
    private void downloadGifFile(String remotePath, String localUrl, GifImageView giv_receive_gif) {
        // The start, progress and error callbacks are empty, so no progress is shown and a failed
        // download leaves the view as it was.
        FileDownloadTaskHelper.getInstance().downloadSingleTask(remotePath, localUrl, false, new FileDownloadResultListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void progress(long progress, long origin) {

            }

            @Override
            public void completed(long progress) {
                // The file is checked again on completion, so a finished task that left no file at
                // the path does nothing.
                File gifFile = new File(localUrl);
                if (gifFile.exists()) {
                    try {
                        GifDrawable drawable = new GifDrawable(gifFile);
                        double height = drawable.getIntrinsicHeight();
                        double width = drawable.getIntrinsicWidth();
                        // Same sizing as in convert: native size up to MAX_DEFAULT_WIDTH,
                        // otherwise scaled so the width equals it with the ratio kept.
                        if (width <= MAX_DEFAULT_WIDTH) {
                            giv_receive_gif.getLayoutParams().width = (int) width;
                            giv_receive_gif.getLayoutParams().height = (int) height;
                        } else {
                            double fitSize = MAX_DEFAULT_WIDTH / width;
                            giv_receive_gif.getLayoutParams().width = (int) (width * fitSize);
                            giv_receive_gif.getLayoutParams().height = (int) (height * fitSize);
                        }
                        giv_receive_gif.setImageDrawable(drawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Callbacks for the row taps that this adapter does not handle itself; all of them are made
     * from click handlers on the main thread.
     */
    public interface OnChatAdapterListener {

        /**
         * Called by image and GIF rows with a non-empty remote path.
         */
        void onViewBigImage(String remotePath);

        /**
         * Called by file rows with the display name and remote path, without checking either for
         * empty.
         */
        void onViewFile(String fileName, String remotePath);

        /**
         * Called by audio rows with the tapped message's id; the adapter itself does not change
         * play state here.
         */
        void audioPlayContinuously(String chatMessageId);

        /**
         * Called by commodity rows with the bean's local URL value.
         */
        void openCommondity(String commondityJson);

        /**
         * Called by video rows only when the video's remote path is non-empty.
         */
        void openVideo(String remotePath, String thumbnailRemotePath);
    }

    /**
     * Holds one listener and replaces any earlier one; passing null is allowed, because every call
     * site checks for null and then ignores the tap.
     */
    public void setOnChatAdapterListener(OnChatAdapterListener adapterListener) {
        this.onChatAdapterListener = adapterListener;
    }

}
