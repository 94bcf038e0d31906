/*
 * Binds each MyShareCircleBean into a row of a share timeline: a date header, then one content
 * block chosen from the JSON held in sContent, then a year label. The date header shows a today or
 * yesterday label, or else the day and month cut from the date string. The JSON is parsed into
 * ShareToCircleReleaseBean, and its first non-empty field picks the block, checked in the order
 * goods id, video image, audio URL, file URL, GIF URL, link; when none of these is set, the
 * text-and-images block is shown. Text fields are URL-decoded as UTF-8 before display.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MyShareCircleBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.ui.widget.nine.NineGridlayout;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Rows are rebound to recycled item views, so convert resets the six content blocks and the date
 * views on each call rather than relying on the layout's defaults.
 */
public class MyShareCircleAdapter extends BaseQuickAdapter<MyShareCircleBean, BaseViewHolder> {
    public MyShareCircleAdapter(int layoutResId, @Nullable List<MyShareCircleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShareCircleBean data) {
        TextView tvTodayYesterday = helper.getView(R.id.tv_today_yesterday);
        final TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvMonth = helper.getView(R.id.tv_month);
        TextView tvText = helper.getView(R.id.tv_text);
        TextView tvImageCount = helper.getView(R.id.tv_image_count);
        NineGridlayout nglImages = helper.getView(R.id.ngl_images);
        LinearLayout llTextImageCount = helper.getView(R.id.ll_text_image_count);
        View vLineOne = helper.getView(R.id.v_line_one);
        View vLineTwo = helper.getView(R.id.v_line_two);
        RelativeLayout rlTextImage = helper.getView(R.id.rl_text_image);
        RelativeLayout rlCommodityImageTitle = helper.getView(R.id.rl_commodity_image_title);
        ImageView ivCommodityImage = helper.getView(R.id.iv_commodity_image);
        TextView tvCommodityTitle = helper.getView(R.id.tv_commodity_title);
        TextView tvCommodityText = helper.getView(R.id.tv_commodity_text);
        RelativeLayout rlVideoText = helper.getView(R.id.rl_video_text);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        TextView tvVideoTitle = helper.getView(R.id.tv_video_title);
        RelativeLayout rlAudio = helper.getView(R.id.rl_audio);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        RelativeLayout rlFile = helper.getView(R.id.rl_file);
        ImageView ivFileLogo = helper.getView(R.id.iv_file_logo);
        TextView tvFileDisplayName = helper.getView(R.id.tv_file_display_name);
        TextView tvFileLength = helper.getView(R.id.tv_file_length);
        GifImageView givGif = helper.getView(R.id.giv_gif);

        // An empty or null date hides all three date views; otherwise today and yesterday get a
        // word label and older dates get separate day and month views.
        if (!TextUtils.isEmpty(data.getYearMonthDay())) {
            if (DateUtils.isToday(data.getYearMonthDay()) || DateUtils.isYesterday(data.getYearMonthDay())) {
                tvTodayYesterday.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvMonth.setVisibility(View.GONE);

                // isToday is asked again here to pick the string, so a date that passed only
                // isYesterday above gets R.string.yesterday.
                tvTodayYesterday.setText(DateUtils.isToday(data.getYearMonthDay()) ? R.string.today : R.string.yesterday);
            } else {
                tvTodayYesterday.setVisibility(View.GONE);
                tvDay.setVisibility(View.VISIBLE);
                tvMonth.setVisibility(View.VISIBLE);

                // The date is read by position, as in yyyy-MM-dd: characters from index 8 on (dd)
                // go to tvDay and characters 5 to 6 (MM) plus 月 go to tvMonth, so the day keeps
                // its leading zero. A string shorter than 8 characters throws
                // StringIndexOutOfBoundsException.
                tvDay.setText(data.getYearMonthDay().substring(8));
                tvMonth.setText(data.getYearMonthDay().substring(5, 7) + "月");
            }
        } else {
            tvTodayYesterday.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
            tvMonth.setVisibility(View.GONE);
        }

        // Every block is hidden first so that a row whose sContent is empty or parses to null does
        // not keep a block left visible by the row previously bound to these recycled views.
        rlTextImage.setVisibility(View.GONE);
        rlVideoText.setVisibility(View.GONE);
        rlCommodityImageTitle.setVisibility(View.GONE);
        rlAudio.setVisibility(View.GONE);
        rlFile.setVisibility(View.GONE);
        givGif.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getsContent())) {
            // sContent is parsed as the release screens write it, so its escapes (an escaped quote,
            // backslash or line break) keep their values. Blank content parses to null.
            String content = data.getsContent();
            ShareToCircleReleaseBean shareToCircleReleaseBean = GsonUtil.buildGson().fromJson(content, ShareToCircleReleaseBean.class);
            // If sContent is empty or parses to null, all six blocks stay hidden for this row.
            // Malformed JSON is not caught here and throws out of convert.
            if (shareToCircleReleaseBean != null) {
                // The order of the checks decides the block when several fields are set: a bean
                // with both a goods id and a video image is shown as goods. Link is reached only
                // when the goods, video, audio, file and GIF fields are all empty.
                if (!TextUtils.isEmpty(shareToCircleReleaseBean.getGoodsId())) {
                    rlTextImage.setVisibility(View.GONE);
                    rlVideoText.setVisibility(View.GONE);
                    // The commodity block is shared with the link branch, which fills the same
                    // image, title and text views from the link fields.
                    rlCommodityImageTitle.setVisibility(View.VISIBLE);
                    rlAudio.setVisibility(View.GONE);
                    rlFile.setVisibility(View.GONE);
                    givGif.setVisibility(View.GONE);

                    BindingUtils.loadImage(mContext, ivCommodityImage, shareToCircleReleaseBean.getGoodsImage());

                    String text = "";
                    if (!TextUtils.isEmpty(shareToCircleReleaseBean.getText())) {
                        text = shareToCircleReleaseBean.getText();
                    }
                    // URLDecoder turns + into a space and decodes %XX sequences as UTF-8, so
                    // a%20b+c becomes "a b c". A malformed escape such as a trailing % throws
                    // IllegalArgumentException before the assignment, so text keeps the raw
                    // undecoded value and is still shown. The same decode step repeats in the
                    // video, link and text branches.
                    try {
                        if (!TextUtils.isEmpty(text)) {
                            text = URLDecoder.decode(text, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    // tvCommodityText is hidden when the text is empty, so the block then shows
                    // only the image and the title.
                    if (!TextUtils.isEmpty(text)) {
                        tvCommodityText.setVisibility(View.VISIBLE);
                        tvCommodityText.setText(text);
                    } else {
                        tvCommodityText.setVisibility(View.GONE);
                    }

                    // A null goods title shows as empty text.
                    tvCommodityTitle.setText(shareToCircleReleaseBean.getGoodsTitle());
                } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getVideoImage())) {
                    rlTextImage.setVisibility(View.GONE);
                    rlVideoText.setVisibility(View.VISIBLE);
                    rlCommodityImageTitle.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.GONE);
                    rlFile.setVisibility(View.GONE);
                    givGif.setVisibility(View.GONE);

                    String text = "";
                    if (!TextUtils.isEmpty(shareToCircleReleaseBean.getText())) {
                        text = shareToCircleReleaseBean.getText();
                    }
                    try {
                        if (!TextUtils.isEmpty(text)) {
                            text = URLDecoder.decode(text, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    // Here the text is set before the visibility check, so an empty title leaves
                    // tvVideoTitle empty and hidden.
                    tvVideoTitle.setText(text);
                    if (!TextUtils.isEmpty(text)) {
                        tvVideoTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvVideoTitle.setVisibility(View.GONE);
                    }

                    BindingUtils.loadImage(mContext, ivVideo, shareToCircleReleaseBean.getVideoImage(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getAudioUrl())) {
                    rlTextImage.setVisibility(View.GONE);
                    rlVideoText.setVisibility(View.GONE);
                    rlCommodityImageTitle.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.VISIBLE);
                    rlFile.setVisibility(View.GONE);
                    givGif.setVisibility(View.GONE);

                    // The audio block shows only the length formatted from getAudioTimeLength; the
                    // bean's text is not displayed for audio shares.
                    tvDuration.setText(DateUtils.calcHourMinuteSecnds(shareToCircleReleaseBean.getAudioTimeLength()));
                } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getFileUrl())) {
                    rlTextImage.setVisibility(View.GONE);
                    rlVideoText.setVisibility(View.GONE);
                    rlCommodityImageTitle.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.GONE);
                    rlFile.setVisibility(View.VISIBLE);
                    givGif.setVisibility(View.GONE);

                    // FileUtil picks the file icon from the display name, and the same name is
                    // shown as text; the length goes through FileUtil.FormetFileSize for display.
                    ivFileLogo.setImageResource(FileUtil.getFileTypeImageId(mContext, shareToCircleReleaseBean.getFileDisplayName()));
                    tvFileDisplayName.setText(shareToCircleReleaseBean.getFileDisplayName());
                    tvFileLength.setText(FileUtil.FormetFileSize(shareToCircleReleaseBean.getFileLength()));
                } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getGifUrl())) {
                    rlTextImage.setVisibility(View.GONE);
                    rlVideoText.setVisibility(View.GONE);
                    rlCommodityImageTitle.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.GONE);
                    rlFile.setVisibility(View.GONE);
                    givGif.setVisibility(View.VISIBLE);

                    // Only the GIF URL is used; no text is shown for GIF shares.
                    BindingUtils.loadGifImage(mContext, givGif, shareToCircleReleaseBean.getGifUrl(), true);
                } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getLink())) {
                    // Link shares reuse the commodity block: the link icon goes into
                    // ivCommodityImage and the link title into tvCommodityTitle.
                    rlTextImage.setVisibility(View.GONE);
                    rlVideoText.setVisibility(View.GONE);
                    rlCommodityImageTitle.setVisibility(View.VISIBLE);
                    rlAudio.setVisibility(View.GONE);
                    rlFile.setVisibility(View.GONE);
                    givGif.setVisibility(View.GONE);

                    BindingUtils.loadImage(mContext, ivCommodityImage, shareToCircleReleaseBean.getLinkIcon());

                    String text = "";
                    if (!TextUtils.isEmpty(shareToCircleReleaseBean.getText())) {
                        text = shareToCircleReleaseBean.getText();
                    }
                    try {
                        if (!TextUtils.isEmpty(text)) {
                            text = URLDecoder.decode(text, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(text)) {
                        tvCommodityText.setVisibility(View.VISIBLE);
                        tvCommodityText.setText(text);
                    } else {
                        tvCommodityText.setVisibility(View.GONE);
                    }

                    tvCommodityTitle.setText(shareToCircleReleaseBean.getLinkTitle());
                } else {
                    // Fallback when none of the six fields checked above is set: plain text with
                    // an optional image grid.
                    rlTextImage.setVisibility(View.VISIBLE);
                    rlVideoText.setVisibility(View.GONE);
                    rlCommodityImageTitle.setVisibility(View.GONE);
                    rlAudio.setVisibility(View.GONE);
                    rlFile.setVisibility(View.GONE);
                    givGif.setVisibility(View.GONE);

                    String text = "";
                    if (!TextUtils.isEmpty(shareToCircleReleaseBean.getText())) {
                        text = shareToCircleReleaseBean.getText();
                    }
                    try {
                        if (!TextUtils.isEmpty(text)) {
                            text = URLDecoder.decode(text, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    tvText.setText(text);

                    List<String> imageList = shareToCircleReleaseBean.getImages();
                    // A null list is treated like an empty one. With images, the text is limited
                    // to 2 lines on the colorFFFFFF background and the count label and grid are
                    // shown. Without images, the text gets 5 lines on colorF5F5F5 and both divider
                    // lines are shown instead.
                    if (imageList != null && imageList.size() > 0) {
                        tvText.setMaxLines(2);
                        llTextImageCount.setBackgroundResource(R.color.colorFFFFFF);
                        tvImageCount.setVisibility(View.VISIBLE);
                        // The count is the full list size, so 7 images show 共7张 even though only 4
                        // appear in the grid.
                        tvImageCount.setText("共" + imageList.size() + "张");

                        nglImages.setVisibility(View.VISIBLE);
                        // At most the first 4 images go to the grid; subList is a view backed by
                        // the bean's list, not a copy.
                        nglImages.setImagesData(imageList.size() > 4 ? imageList.subList(0, 4) : imageList);

                        vLineOne.setVisibility(View.GONE);
                        vLineTwo.setVisibility(View.GONE);
                    } else {
                        tvText.setMaxLines(5);
                        llTextImageCount.setBackgroundResource(R.color.colorF5F5F5);
                        tvImageCount.setVisibility(View.GONE);

                        nglImages.setVisibility(View.GONE);

                        vLineOne.setVisibility(View.VISIBLE);
                        vLineTwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // setGone(id, visible) shows the view when visible is true and hides it otherwise. So
        // tv_year appears only with a non-empty year and v_decoration only with a non-empty date,
        // and the year text falls back to an empty string.
        helper.setGone(R.id.tv_year, !TextUtils.isEmpty(data.getYear()))
                .setGone(R.id.v_decoration, !TextUtils.isEmpty(data.getYearMonthDay()))
                .setText(R.id.tv_year, !TextUtils.isEmpty(data.getYear()) ? data.getYear() : "");
    }
}
