/*
 * Binds outgoing chat messages (text, image, voice, file, commodity card, GIF, video, link card
 * and forwarded record) into rows of a multi-type list, using one layout per integer item type.
 * convert switches on the item type, casts the item to the matching bean, and fills each row the
 * same way: a timestamp, the current user's avatar, a selection marker and the message body. It
 * then forwards clicks and long clicks to an OnChatAdapterListener. Shared state set by
 * updateData, startAudioPlay and stopAudioPlay decides selection marks and which voice row
 * animates, and each setter rebinds every row. GIFs are cached as local files and downloaded when
 * absent.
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
import com.fennorex.quanclubs.im.model.ChatAudioMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatRecordMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageSendBean;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * mData and mContext used below are inherited from the base adapter; mData is the list passed to
 * the constructor, and row positions index into it.
 */
public class MyCollectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final int MAX_DEFAULT_HEIGHT = DensityUtil.dp2px(140);
    /**
     * Target bubble width in pixels, converted once from 119dp when the adapter is created. Image
     * bubbles are scaled to exactly this width, and GIFs are scaled down to it when wider.
     */
    private final int MAX_DEFAULT_WIDTH = DensityUtil.dp2px(119);
    /**
     * Ids of the messages currently marked, held as the caller's list reference rather than a
     * copy. A null list counts as nothing selected.
     */
    private List<String> selectMessageIdList;
    /**
     * When true, every bound row shows its selection marker, in the selected or unselected state.
     */
    private boolean multipleSelect = false;
    /**
     * The animated voice icon most recently started by an audio row. It stays referenced after
     * that row is recycled, which is why the audio branch compares it with the row's own drawable.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Id of the voice message whose icon should animate. A null or empty value means no row plays.
     */
    private String audioPlayChatMessageId;
    /**
     * Stores the playing id and rebinds all rows, so the matching audio row starts its animation
     * and the other rows reset to the static icon. Passing null or an empty id behaves like
     * stopAudioPlay, because convert checks the id with TextUtils.isEmpty.
     */
    public void startAudioPlay(String audioPlayChatMessageId) {
        this.audioPlayChatMessageId = audioPlayChatMessageId;
        notifyDataSetChanged();
    }

    /**
     * Clears the playing id to an empty string and rebinds. Each audio row then stops
     * voiceAnimation and shows the static icon.
     */
    public void stopAudioPlay() {
        audioPlayChatMessageId = "";
        notifyDataSetChanged();
    }

    /**
     * Registers the nine item types that convert handles. Each bean must report the number
     * registered for its layout, for example 5 for the voice layout, or convert takes a case whose
     * views do not fit the item.
     */
    public MyCollectionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_chat_text_send);
        addItemType(3, R.layout.item_chat_image_send);
        addItemType(5, R.layout.item_chat_audio_send);
        addItemType(7, R.layout.item_chat_file_send);
        addItemType(10, R.layout.item_chat_commondity_send);
        addItemType(13, R.layout.item_chat_gif_send);
        addItemType(15, R.layout.item_chat_video_send);
        addItemType(18, R.layout.item_chat_market_send);
        addItemType(20, R.layout.item_chat_record_send);
    }

    /**
     * Replaces selection mode and the selected-id list together, then rebinds all rows so markers
     * appear, disappear or change state. Later changes made to the same list object only show
     * after another rebind.
     */
    public void updateData(boolean multipleSelect, List<String> selectMessageIdList) {
        this.multipleSelect = multipleSelect;
        this.selectMessageIdList = selectMessageIdList;
        notifyDataSetChanged();
    }

    /**
     * Called for each row being bound, including recycled rows. The views found by id are updated
     * in place, so anything a branch does not set keeps its value from the previous binding.
     */
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The type number picks both the layout (from the constructor) and the case below. The
        // instanceof check inside each case guards the cast when the number and the bean class
        // disagree.
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case 1:
                LinearLayout layoutTextContent = helper.getView(R.id.ll_send_text_layout_content);
                TextView tvTextTimestamp = helper.getView(R.id.tv_send_text_timestamp);
                RoundAngleImageView rivSendTextAvatar = helper.getView(R.id.riv_send_text_avatar);
                TextView tvTextContent = helper.getView(R.id.tv_send_text_content);
                ImageView ivTextSelected = helper.getView(R.id.iv_send_text_selected);

                // If the item is not a text bean, the row is left untouched and keeps whatever the
                // recycled views last showed.
                if (item instanceof ChatTextMessageSendBean) {
                    final ChatTextMessageSendBean mChatTextMessageSendBean = (ChatTextMessageSendBean) item;

                    // Visibility follows isShowStamp for this position. The text itself is always
                    // set, even when hidden.
                    tvTextTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatTextMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvTextTimestamp.setText(millisecsToDateString(mChatTextMessageSendBean.getLocalTimeStamp()));

                    // The avatar always comes from SpUtil.getAvatar(), not from the item, so every
                    // row shows the same picture, with default_head_img as the placeholder and
                    // error image.
                    BindingUtils.loadImg(mContext, rivSendTextAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // Null or empty text becomes an empty string before SmileUtils runs. Other
                    // text passes through SmileUtils.getSmiledText before display.
                    CharSequence text = TextUtils.isEmpty(mChatTextMessageSendBean.getText()) ? "" : SmileUtils.getSmiledText(mContext, mChatTextMessageSendBean.getText());
                    tvTextContent.setText(text);

                    // The same marker logic repeats in every case: the marker is visible only in
                    // multiple-select mode, and it uses shop_select only when the list is non-null
                    // and contains this message id.
                    if (multipleSelect) {
                        ivTextSelected.setVisibility(View.VISIBLE);
                        ivTextSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatTextMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivTextSelected.setVisibility(View.GONE);
                    }

                    // Long clicks pass the avatar view along with the position, and return true so
                    // the event counts as consumed. getAdapterPosition is read at click time, so
                    // the position reflects moves made after binding.
                    layoutTextContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendTextAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;

            case 3:
                TextView tvImageTimestamp = helper.getView(R.id.tv_send_image_timestamp);
                RoundAngleImageView rivSendImageAvatar = helper.getView(R.id.riv_send_image_avatar);
                BubbleImageView bivImage = helper.getView(R.id.biv_send_image);
                LargeImageView ssivImage = helper.getView(R.id.ssiv_send_image);
                ImageView ivImageSelected = helper.getView(R.id.iv_send_image_selected);

                if (item instanceof ChatImageMessageSendBean) {
                    final ChatImageMessageSendBean mChatImageMessageSendBean = (ChatImageMessageSendBean) item;

                    tvImageTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatImageMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvImageTimestamp.setText(millisecsToDateString(mChatImageMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendImageAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivImageSelected.setVisibility(View.VISIBLE);
                        ivImageSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatImageMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivImageSelected.setVisibility(View.GONE);
                    }

                    // Stored image dimensions. Zero means unknown, which changes both the
                    // long-image test and the bubble sizing below.
                    double fileHeight = mChatImageMessageSendBean.getFileHeight();
                    double fileWidth = mChatImageMessageSendBean.getFileWidth();

                    // 这里是自定义判断图片是否是长图
                    boolean isLongImg = fileWidth > 0 && fileHeight >= 3 * fileWidth;
                    // Example: a 100x300 image is long (300 >= 3*100), but 100x299 is not. A width
                    // of 0 always gives the normal bubble, which also avoids a zero width in the
                    // comparison.
                    if (isLongImg) {
                        // 显示超大图片
                        ssivImage.setVisibility(View.VISIBLE);
                        bivImage.setVisibility(View.GONE);
                        // Long images load at a fixed 440dp width into the LargeImageView. The
                        // bubble view is hidden, though it keeps its own click listeners.
                        BindingUtils.loadDownloadWidthImg(mContext, DensityUtil.dp2px(440), ssivImage, mChatImageMessageSendBean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    } else {
                        ssivImage.setVisibility(View.GONE);
                        bivImage.setVisibility(View.VISIBLE);

                        // The width is always scaled to exactly MAX_DEFAULT_WIDTH, up or down, and
                        // height follows the aspect ratio with no cap. Example with
                        // MAX_DEFAULT_WIDTH = 357px: 1080x1920 gives scale 0.3306, so 357x634. If
                        // either size is 0, the layout params keep the size the recycled view
                        // already had.
                        if (0 != fileHeight && 0 != fileWidth) {
                            double scale = MAX_DEFAULT_WIDTH / fileWidth;
                            ViewGroup.LayoutParams layoutParams = bivImage.getLayoutParams();
                            layoutParams.width = (int) (fileWidth * scale);
                            layoutParams.height = (int) (fileHeight * scale);
                            bivImage.setLayoutParams(layoutParams);
                        }
                        BindingUtils.loadImage(mContext, bivImage, mChatImageMessageSendBean.getRemotePath(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    }

                    // Both image views open the large-image view with the same remote path and id.
                    // An empty remote path makes the click do nothing.
                    bivImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(mChatImageMessageSendBean.getRemotePath())) {
                                return;
                            }

                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(mChatImageMessageSendBean.getRemotePath(), mChatImageMessageSendBean.getChatMessageId());
                            }
                        }
                    });

                    ssivImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (TextUtils.isEmpty(mChatImageMessageSendBean.getRemotePath())) {
                                return;
                            }

                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewBigImage(mChatImageMessageSendBean.getRemotePath(), mChatImageMessageSendBean.getChatMessageId());
                            }
                        }
                    });

                    // Long clicks on either image view report the same position and avatar anchor
                    // as the other message types.
                    bivImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendImageAvatar);
                            }
                            return true;
                        }
                    });

                    ssivImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendImageAvatar);
                            }
                            return true;
                        }
                    });

                    // Returns true without doing anything, so double taps on the long image are
                    // reported as handled.
                    ssivImage.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                        @Override
                        public boolean onDoubleClick(LargeImageView image, MotionEvent e) {
                            return true;
                        }
                    });
                }
                break;

            case 5:
                TextView tvAudioTimestamp = helper.getView(R.id.tv_audio_send_timestamp);
                RoundAngleImageView rivAudioSendAvatar = helper.getView(R.id.riv_audio_send_avatar);
                RelativeLayout layoutAudioSendPlay = helper.getView(R.id.rl_chat_audio_send_play);
                TextView tvAudioSendDuration = helper.getView(R.id.tv_audio_send_duration);
                ImageView ivAudioSendVoice = helper.getView(R.id.iv_audio_send_voice);
                ImageView ivSendAudioSelected = helper.getView(R.id.iv_send_audio_selected);

                if (item instanceof ChatAudioMessageSendBean) {
                    final ChatAudioMessageSendBean mChatAudioMessageSendBean = (ChatAudioMessageSendBean) item;

                    tvAudioTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatAudioMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvAudioTimestamp.setText(millisecsToDateString(mChatAudioMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivAudioSendAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // A non-positive duration shows as 1. For example, 0 gives "1''" and 12 gives
                    // "12''".
                    tvAudioSendDuration.setText((mChatAudioMessageSendBean.getDuration() > 0 ? mChatAudioMessageSendBean.getDuration() : 1) + "''");

                    if (multipleSelect) {
                        ivSendAudioSelected.setVisibility(View.VISIBLE);
                        ivSendAudioSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatAudioMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendAudioSelected.setVisibility(View.GONE);
                    }

                    // The voiceAnimation field holds only the drawable most recently started.
                    // For a row that is not playing, stop() acts on it only if this row's view
                    // still shows that drawable.
                    if (!TextUtils.isEmpty(audioPlayChatMessageId)) {
                        // The playing row sets the animated icon and keeps its drawable in
                        // voiceAnimation. The cast needs voice_send_icon to inflate as an
                        // AnimationDrawable.
                        if (audioPlayChatMessageId.equals(mChatAudioMessageSendBean.getChatMessageId())) {
                            ivAudioSendVoice.setImageResource(R.drawable.voice_send_icon);
                            voiceAnimation = (AnimationDrawable) ivAudioSendVoice.getDrawable();
                            if (null != voiceAnimation) {
                                voiceAnimation.start();
                            }
                        } else {
                            // If no animation was ever started, the icon is not reset here, so a
                            // recycled view keeps whatever image it showed.
                            if (null != voiceAnimation) {
                                if (voiceAnimation == ivAudioSendVoice.getDrawable()) {
                                    voiceAnimation.stop();
                                }
                                ivAudioSendVoice.setImageResource(R.mipmap.ease_chatto_voice_playing_f3);
                            }
                        }
                    } else {
                        // With nothing playing, the last started animation is stopped no matter
                        // which view now holds it, and this row always gets the static icon.
                        if (null != voiceAnimation) {
                            voiceAnimation.stop();
                        }
                        ivAudioSendVoice.setImageResource(R.mipmap.ease_chatto_voice_playing_f3);
                    }

                    // The click only reports the message id. The adapter's own state changes only
                    // when startAudioPlay or stopAudioPlay is called.
                    layoutAudioSendPlay.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.audioSinglePlay(mChatAudioMessageSendBean.getChatMessageId());
                            }
                        }
                    });

                    layoutAudioSendPlay.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivAudioSendAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;

            case 7:
                TextView tvFileSendTimestamp = helper.getView(R.id.tv_file_send_timestamp);
                RoundAngleImageView rivFileSendAvatar = helper.getView(R.id.riv_file_send_avatar);
                RelativeLayout layoutFileSend = helper.getView(R.id.rl_chat_file_send);
                ImageView ivFileSendLogo = helper.getView(R.id.iv_file_send_logo);
                TextView tvFileSendDisplayName = helper.getView(R.id.tv_file_send_display_name);
                TextView tvFileSendLength = helper.getView(R.id.tv_file_send_length);
                ImageView ivSendFileSelected = helper.getView(R.id.iv_send_file_selected);

                if (item instanceof ChatFileMessageSendBean) {
                    final ChatFileMessageSendBean mChatFileMessageSendBean = (ChatFileMessageSendBean) item;

                    tvFileSendTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatFileMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvFileSendTimestamp.setText(millisecsToDateString(mChatFileMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivFileSendAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendFileSelected.setVisibility(View.VISIBLE);
                        ivSendFileSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatFileMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendFileSelected.setVisibility(View.GONE);
                    }

                    // The type icon is chosen from the display name and set as the background, not
                    // the image.
                    ivFileSendLogo.setBackgroundResource(FileUtil.getFileTypeImageId(mContext, mChatFileMessageSendBean.getDisplayName()));
                    tvFileSendDisplayName.setText(mChatFileMessageSendBean.getDisplayName());
                    // The raw byte length goes through FileUtil.FormetFileSize for display.
                    tvFileSendLength.setText(FileUtil.FormetFileSize(mChatFileMessageSendBean.getFileLength()));

                    // The display name, remote path and id are all forwarded. There is no
                    // empty-path check here, unlike the image and video rows.
                    layoutFileSend.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.onViewFile(mChatFileMessageSendBean.getDisplayName(), mChatFileMessageSendBean.getRemotePath(), mChatFileMessageSendBean.getChatMessageId());
                            }
                        }
                    });

                    layoutFileSend.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivFileSendAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;

            case 10:
                TextView tvSendCommondityTimestamp = helper.getView(R.id.tv_send_commondity_timestamp);
                RoundAngleImageView rivSendCommondityAvatar = helper.getView(R.id.riv_send_commondity_avatar);
                HalfRoundedImageView hrivSendCommondity = helper.getView(R.id.hriv_send_commondity);
                ImageView ivSendCommondityTypeOk = helper.getView(R.id.iv_send_commondity_selected);

                if (item instanceof ChatCommondityMessageSendBean) {
                    final ChatCommondityMessageSendBean mChatCommondityMessageSendBean = (ChatCommondityMessageSendBean) item;

                    tvSendCommondityTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatCommondityMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendCommondityTimestamp.setText(millisecsToDateString(mChatCommondityMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendCommondityAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    // The commodity image loads sized by a 140dp width.
                    BindingUtils.loadImageByWidth(mContext, hrivSendCommondity, mChatCommondityMessageSendBean.getRemotePath(), DensityUtil.dp2px(140));

                    if (multipleSelect) {
                        ivSendCommondityTypeOk.setVisibility(View.VISIBLE);
                        ivSendCommondityTypeOk.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatCommondityMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendCommondityTypeOk.setVisibility(View.GONE);
                    }

                    hrivSendCommondity.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (onChatAdapterListener != null) {
                                // This passes the bean's local URL, not its remote path, as the
                                // link to open.
                                onChatAdapterListener.openCommondity(mChatCommondityMessageSendBean.getLocalUrl(), mChatCommondityMessageSendBean.getChatMessageId());
                            }
                        }
                    });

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

            case 13:
                LinearLayout layoutGifContent = helper.getView(R.id.ll_send_gif_layout_content);
                TextView tvGifTimestamp = helper.getView(R.id.tv_send_gif_timestamp);
                RoundAngleImageView rivSendGifAvatar = helper.getView(R.id.riv_send_gif_avatar);
                GifImageView givSendGif = helper.getView(R.id.giv_send_gif);
                ImageView ivSendGifSelected = helper.getView(R.id.iv_send_gif_selected);

                if (item instanceof ChatGifMessageSendBean) {
                    final ChatGifMessageSendBean mChatGifMessageSendBean = (ChatGifMessageSendBean) item;

                    tvGifTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatGifMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvGifTimestamp.setText(millisecsToDateString(mChatGifMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendGifAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendGifSelected.setVisibility(View.VISIBLE);
                        ivSendGifSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatGifMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendGifSelected.setVisibility(View.GONE);
                    }

                    // The tag is cleared first, so a download still running for the GIF this
                    // recycled view showed before no longer matches it and will not draw into it.
                    givSendGif.setTag(R.id.giv_send_gif, null);
                    // A remote path without a slash skips loading entirely, and the view keeps its
                    // previous drawable.
                    if (!TextUtils.isEmpty(mChatGifMessageSendBean.getRemotePath()) && mChatGifMessageSendBean.getRemotePath().contains("/")) {
                        // The substring keeps the slash. For example, "a/b/c.gif" gives "/c.gif",
                        // so localUrl holds two slashes in a row. The same string is used for the
                        // tag, the existence check and the download target, so the three stay
                        // consistent.
                        String displayName = mChatGifMessageSendBean.getRemotePath().substring(mChatGifMessageSendBean.getRemotePath().lastIndexOf("/"));
                        // The cache file is named only after the last path segment, so two remote
                        // paths ending in the same name map to one local file.
                        String localUrl = PathUtil.getInstance(mContext).getFilePath() + "/" + displayName;
                        // The tag records which file this view expects, and the download callback
                        // checks it before drawing.
                        givSendGif.setTag(R.id.giv_send_gif, localUrl);
                        final File file = new File(localUrl);

                        // A cached file is decoded at once. Otherwise the download path fills the
                        // view later.
                        if (file.exists()) {
                            try {
                                GifDrawable gifDrawable = new GifDrawable(file);
                                double fileHeight = gifDrawable.getIntrinsicHeight();
                                double fileWidth = gifDrawable.getIntrinsicWidth();

                                // GIFs no wider than MAX_DEFAULT_WIDTH keep their intrinsic size
                                // with no upscaling. Wider ones shrink to that width. Example with
                                // 357px: 600x300 gives scale 0.595, so 357x178. Layout params are
                                // changed in place rather than passed back through
                                // setLayoutParams.
                                if (fileWidth <= MAX_DEFAULT_WIDTH) {
                                    givSendGif.getLayoutParams().width = (int) fileWidth;
                                    givSendGif.getLayoutParams().height = (int) fileHeight;
                                } else {
                                    double mWidthScale = MAX_DEFAULT_WIDTH / fileWidth;
                                    givSendGif.getLayoutParams().width = (int) (fileWidth * mWidthScale);
                                    givSendGif.getLayoutParams().height = (int) (fileHeight * mWidthScale);
                                }
                                givSendGif.setImageDrawable(gifDrawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The view is passed along so the drawable can be set once the file
                            // arrives, but only if its tag still names this file.
                            downloadGifFile(mChatGifMessageSendBean.getRemotePath(), localUrl, givSendGif);
                        }
                    }

                    // The GIF opens the same large-image callback as photos, using the remote path
                    // rather than the local copy.
                    givSendGif.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            if (TextUtils.isEmpty(mChatGifMessageSendBean.getRemotePath())) {
                                return;
                            }

                            if (null != onChatAdapterListener) {
                                onChatAdapterListener.onViewBigImage(mChatGifMessageSendBean.getRemotePath(), mChatGifMessageSendBean.getChatMessageId());
                            }
                        }
                    });

                    givSendGif.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendGifAvatar);
                            }
                            return true;
                        }
                    });
                }
                break;

            case 15:
                RelativeLayout layoutSendVideoContent = helper.getView(R.id.rl_send_video_layout_content);
                TextView tvSendVideoTimestamp = helper.getView(R.id.tv_send_video_timestamp);
                RoundAngleImageView rivSendVideoAvatar = helper.getView(R.id.riv_send_video_avatar);
                ImageView ivSendVideo = helper.getView(R.id.iv_send_video);
                ImageView ivSendVideoSelected = helper.getView(R.id.iv_send_video_selected);

                if (item instanceof ChatVideoMessageSendBean) {
                    final ChatVideoMessageSendBean mChatVideoMessageSendBean = (ChatVideoMessageSendBean) item;

                    tvSendVideoTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatVideoMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendVideoTimestamp.setText(millisecsToDateString(mChatVideoMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendVideoAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendVideoSelected.setVisibility(View.VISIBLE);
                        ivSendVideoSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatVideoMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendVideoSelected.setVisibility(View.GONE);
                    }

                    // Only the thumbnail is loaded into the row, with im_default_image as
                    // placeholder and error image.
                    BindingUtils.loadImage(mContext, ivSendVideo, mChatVideoMessageSendBean.getThumbnailRemotePath(), R.mipmap.im_default_image, R.mipmap.im_default_image);

                    layoutSendVideoContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // A video with no remote path ignores the click. The thumbnail path
                            // passed on may itself be empty.
                            if (TextUtils.isEmpty(mChatVideoMessageSendBean.getRemotePath())) {
                                return;
                            }
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.openVideo(mChatVideoMessageSendBean.getRemotePath(), mChatVideoMessageSendBean.getThumbnailRemotePath(), mChatVideoMessageSendBean.getChatMessageId());
                            }
                        }
                    });

                    layoutSendVideoContent.setOnLongClickListener(new View.OnLongClickListener() {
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

            case 18:
                TextView tvSendMarketTimestamp = helper.getView(R.id.tv_send_market_timestamp);
                RoundAngleImageView rivSendMarketAvatar = helper.getView(R.id.riv_send_market_avatar);
                RelativeLayout layoutSendMarketContent = helper.getView(R.id.rl_send_market_layout_content);
                TextView tvSendMarketTitle = helper.getView(R.id.tv_send_market_title);
                TextView tvSendMarketDesc = helper.getView(R.id.tv_send_market_desc);
                ImageView ivSendMarketIcon = helper.getView(R.id.iv_send_market_icon);
                ImageView ivSendMarketSelected = helper.getView(R.id.iv_send_market_selected);

                if (item instanceof ChatMarketMessageSendBean) {
                    final ChatMarketMessageSendBean mChatMarketMessageSendBean = (ChatMarketMessageSendBean) item;

                    tvSendMarketTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatMarketMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendMarketTimestamp.setText(millisecsToDateString(mChatMarketMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendMarketAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendMarketSelected.setVisibility(View.VISIBLE);
                        ivSendMarketSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatMarketMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendMarketSelected.setVisibility(View.GONE);
                    }

                    tvSendMarketTitle.setText(mChatMarketMessageSendBean.getLinkTitle());
                    tvSendMarketDesc.setText(mChatMarketMessageSendBean.getLinkDesc());
                    // This load uses the overload without placeholder images.
                    BindingUtils.loadImage(mContext, ivSendMarketIcon, mChatMarketMessageSendBean.getLinkIcon());

                    layoutSendMarketContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendMarketAvatar);
                            }
                            return true;
                        }
                    });

                    // Unlike the listener-based rows, the click launches the web screen directly
                    // with the bean's link, so it works even with no listener set.
                    layoutSendMarketContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            MarketWebActivity.launcher(mContext, mChatMarketMessageSendBean.getLink(), 1);
                        }
                    });
                }
                break;

            case 20:
                TextView tvSendRecordTimestamp = helper.getView(R.id.tv_send_record_timestamp);
                RoundAngleImageView rivSendRecordAvatar = helper.getView(R.id.riv_send_record_avatar);
                LinearLayout layoutSendRecordContent = helper.getView(R.id.ll_send_record_layout_content);
                TextView tvSendRecordTitle = helper.getView(R.id.tv_record_title);
                TextView tvSendRecordText = helper.getView(R.id.tv_record_text);
                ImageView ivSendRecordSelected = helper.getView(R.id.iv_send_record_selected);

                if (item instanceof ChatRecordMessageSendBean) {
                    final ChatRecordMessageSendBean mChatRecordMessageSendBean = (ChatRecordMessageSendBean) item;

                    tvSendRecordTimestamp.setVisibility(isShowStamp(helper.getAdapterPosition(), mChatRecordMessageSendBean.getLocalTimeStamp()) ? View.VISIBLE : View.GONE);
                    tvSendRecordTimestamp.setText(millisecsToDateString(mChatRecordMessageSendBean.getLocalTimeStamp()));
                    BindingUtils.loadImg(mContext, rivSendRecordAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                    if (multipleSelect) {
                        ivSendRecordSelected.setVisibility(View.VISIBLE);
                        ivSendRecordSelected.setImageResource(selectMessageIdList == null || !selectMessageIdList.contains(mChatRecordMessageSendBean.getChatMessageId()) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
                    } else {
                        ivSendRecordSelected.setVisibility(View.GONE);
                    }

                    tvSendRecordTitle.setText(mChatRecordMessageSendBean.getRecordTitle());

                    // Empty text leaves the recycled view's previous text in place. Text starting
                    // with "[" is shown as is. Other text is prefixed with the stored nickname and
                    // a colon, so "hello" becomes "name:hello".
                    if (!TextUtils.isEmpty(mChatRecordMessageSendBean.getText())) {
                        if (mChatRecordMessageSendBean.getText().startsWith("[")) {
                            tvSendRecordText.setText(mChatRecordMessageSendBean.getText());
                        }else{
                            tvSendRecordText.setText(SpUtil.getNickName() + ":" + mChatRecordMessageSendBean.getText());
                        }
                    }

                    layoutSendRecordContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (onChatAdapterListener != null) {
                                onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivSendRecordAvatar);
                            }
                            return true;
                        }
                    });

                    layoutSendRecordContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View view) {
                            // Opens the record viewer directly with the title and remote path,
                            // bypassing the listener.
                            ViewMessageRecordActivity.launcher(mContext, mChatRecordMessageSendBean.getRecordTitle(), mChatRecordMessageSendBean.getRemotePath());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Downloads one GIF to localUrl through the shared FileDownloadTaskHelper instance. Only the
     * completed callback acts, and it repeats the sizing rule from convert; start, progress and
     * error do nothing, so a failed download leaves the view unchanged.
     */
    private void downloadGifFile(String remotePath, final String localUrl, final GifImageView givSendGif) {
        FileDownloadTaskHelper.getInstance().downloadSingleTask(remotePath, localUrl, false, new FileDownloadResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void completed(long total) {
                // The file is checked again because completion alone is not taken as proof that
                // the file was written.
                final File file = new File(localUrl);
                // Nothing is shown if the completed callback fires but no file exists at the path,
                // or if the view has since been bound to a different GIF.
                if (file.exists() && localUrl.equals(givSendGif.getTag(R.id.giv_send_gif))) {
                    try {
                        GifDrawable gifDrawable = new GifDrawable(file);
                        double fileHeight = gifDrawable.getIntrinsicHeight();
                        double fileWidth = gifDrawable.getIntrinsicWidth();

                        // Same rule as convert: no upscaling, and a proportional shrink to
                        // MAX_DEFAULT_WIDTH when wider.
                        if (fileWidth <= MAX_DEFAULT_WIDTH) {
                            givSendGif.getLayoutParams().width = (int) fileWidth;
                            givSendGif.getLayoutParams().height = (int) fileHeight;
                        } else {
                            double mWidthScale = MAX_DEFAULT_WIDTH / fileWidth;
                            givSendGif.getLayoutParams().width = (int) (fileWidth * mWidthScale);
                            givSendGif.getLayoutParams().height = (int) (fileHeight * mWidthScale);
                        }
                        givSendGif.setImageDrawable(gifDrawable);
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
     * 是否显示时间
     */
    private boolean isShowStamp(int position, long timeStamp) {
        // The first row always shows its time. Every other row shows it only when this row's
        // timestamp is not DateUtils.isCloseEnough to the previous item's.
        if (position == 0) {
            return true;
        } else {
            // Guards the lookup of the previous item. getAdapterPosition can return -1
            // (RecyclerView.NO_POSITION); then position - 1 >= 0 is false and the method returns
            // false. A position at or past the data size also returns false.
            if (mData.size() > position && position - 1 >= 0) {
                MultiItemEntity data = mData.get(position - 1);
                if (null != data) {
                    // Stays 0 when the previous item is none of the nine bean types, and the
                    // comparison then runs against 0.
                    long previousTimeStamp = 0;

                    // Each bean type exposes getLocalTimeStamp separately, so a new message type
                    // has to be added to this chain as well as to convert and the constructor.
                    if (data instanceof ChatTextMessageSendBean) {
                        previousTimeStamp = ((ChatTextMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatImageMessageSendBean) {
                        previousTimeStamp = ((ChatImageMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatAudioMessageSendBean) {
                        previousTimeStamp = ((ChatAudioMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatFileMessageSendBean) {
                        previousTimeStamp = ((ChatFileMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatCommondityMessageSendBean) {
                        previousTimeStamp = ((ChatCommondityMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatGifMessageSendBean) {
                        previousTimeStamp = ((ChatGifMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatVideoMessageSendBean) {
                        previousTimeStamp = ((ChatVideoMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatMarketMessageSendBean) {
                        previousTimeStamp = ((ChatMarketMessageSendBean) data).getLocalTimeStamp();
                    } else if (data instanceof ChatRecordMessageSendBean) {
                        previousTimeStamp = ((ChatRecordMessageSendBean) data).getLocalTimeStamp();
                    }
                    // The stamp is shown only when this row and the previous one are not close in
                    // time by DateUtils.isCloseEnough.
                    return !DateUtils.isCloseEnough(timeStamp, previousTimeStamp);
                }
            }
            // Reached when the previous item is null or the position is out of range, in which
            // case the stamp is hidden.
            return false;
        }
    }

    /**
     * Formats epoch milliseconds as month-day and 24-hour time with no year, in the device's
     * default time zone. A new formatter is built on every call.
     */
    private static String millisecsToDateString(final long millisecs) {
        DateFormat df = new SimpleDateFormat("MM-dd HH:mm");
        return df.format(new Date(millisecs));
    }

    /**
     * Optional receiver for row actions. Every forwarding site checks it for null, so clicks
     * before setOnChatAdapterListener are ignored, except the link and record rows, which launch
     * screens themselves.
     */
    private OnChatAdapterListener onChatAdapterListener;

    /**
     * Replaces any previous listener. Rows already bound read the field at click time, so they use
     * the new listener too.
     */
    public void setOnChatAdapterListener(OnChatAdapterListener onChatAdapterListener) {
        this.onChatAdapterListener = onChatAdapterListener;
    }

    /**
     * Callbacks raised from convert's click handlers. All but longClickMessage receive the message
     * id. longClickMessage instead gets the adapter position and the row's avatar view.
     */
    public interface OnChatAdapterListener {
        //点击视频
        void openVideo(String remotePath, String thumbnailRemotePath, String chatMessageId);

        //点击好物详情
        void openCommondity(String url, String chatMessageId);

        //点击查看大图
        void onViewBigImage(String remotePath, String chatMessageId);

        //点击文件
        void onViewFile(String displayName, String remotePath, String chatMessageId);

        //长按消息
        void longClickMessage(int mPosition, View mView);

        //点击语音
        void audioSinglePlay(String chatMessageId);
    }
}
