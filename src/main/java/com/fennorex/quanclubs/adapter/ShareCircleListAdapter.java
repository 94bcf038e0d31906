/*
 * Binds each shared circle post to a RecyclerView row. The post's sContent JSON is parsed into a
 * ShareToCircleReleaseBean, whose fields pick one media block to show (commodity, video, audio,
 * file, GIF, link card or images), and its URL-decoded text fills the content line. After that,
 * the avatar, nickname, time and praise and comment counters are bound from the list item itself.
 * Media clicks go to the OnShareCircleListener given through setListener. Praise, comment and
 * avatar clicks are registered as item-child clicks for the adapter's own child-click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.ShareCircleListBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 分享到圈子的动态列表
 */
public class ShareCircleListAdapter extends BaseQuickAdapter<ShareCircleListBean, BaseViewHolder> {

    /**
     * Read only when a click happens inside each handler, so a listener set after rows are bound
     * still takes effect; while it is null, media clicks do nothing.
     */
    private OnShareCircleListener listener;

    /**
     * The layout must contain every view id that convert looks up, since each view is used without
     * a null check.
     */
    public ShareCircleListAdapter(int layoutResId, @Nullable List<ShareCircleListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one shared post. Media views are hidden first and only shown when sContent is non-empty
     * and parses to a bean. The author line and counters are bound for every non-null item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, ShareCircleListBean item) {
        // Views are fetched before the item null check; a null item leaves the recycled row
        // exactly as its previous bind left it.
        final ImageView imageView = helper.getView(R.id.iv_image);
        RecyclerView recyclerImages = helper.getView(R.id.rv_images);
        RelativeLayout commodityView = helper.getView(R.id.rl_commodity);
        RelativeLayout audioView = helper.getView(R.id.rl_audio);
        RelativeLayout videoView = helper.getView(R.id.rl_video);
        RelativeLayout fileView = helper.getView(R.id.rl_file);
        GifImageView gifView = helper.getView(R.id.giv_gif);
        RelativeLayout marketView = helper.getView(R.id.rl_market);
        if (item != null) {
            // Stays empty when sContent is empty or parses to null, which hides tv_content further
            // down.
            String content = "";
            // Row holders are recycled, so all eight media views are reset here; otherwise a view
            // made visible for an earlier post would still show.
            imageView.setVisibility(View.GONE);
            recyclerImages.setVisibility(View.GONE);
            commodityView.setVisibility(View.GONE);
            audioView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            fileView.setVisibility(View.GONE);
            gifView.setVisibility(View.GONE);
            marketView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getsContent())) {
                // sContent is parsed as the release screens write it, so its escapes (an escaped
                // quote, backslash or line break) keep their values.
                String json = item.getsContent();
                // Gson returns null for a JSON null literal, and then only the author line and
                // counters are bound.
                final ShareToCircleReleaseBean shareCircleReleaseBean = GsonUtil.buildGson().fromJson(json, ShareToCircleReleaseBean.class);
                if (shareCircleReleaseBean != null) {
                    // A null text becomes an empty string, so decoding is skipped and the content
                    // line is hidden.
                    content = shareCircleReleaseBean.getText() != null ? shareCircleReleaseBean.getText() : "";
                    try {
                        if (!TextUtils.isEmpty(content)) {
                            // URL-decoding turns "%21" into "!" and "+" into a space, so "a+b%21"
                            // becomes "a b!". A malformed escape such as "%zz" throws
                            // IllegalArgumentException, which is caught, and the text then stays
                            // undecoded.
                            content = URLDecoder.decode(content, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    // The branches are checked in a fixed order: goodsId, videoImage, audioUrl,
                    // fileUrl, gifUrl, link, then images. Only the first match is shown, so a bean
                    // with both a goodsId and images shows only the commodity card. Video is
                    // chosen by its cover image, not its URL, so a bean with a videoUrl but an
                    // empty videoImage falls through to the later checks.
                    if (!TextUtils.isEmpty(shareCircleReleaseBean.getGoodsId())) {
                        //商品
                        imageView.setVisibility(View.GONE);
                        recyclerImages.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        fileView.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.VISIBLE);
                        marketView.setVisibility(View.GONE);
                        ImageView commodityImage = helper.getView(R.id.iv_commodity_image);
                        TextView commodityTitle = helper.getView(R.id.tv_commodity_title);

                        BindingUtils.loadImage(mContext, commodityImage, shareCircleReleaseBean.getGoodsImage(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                        commodityTitle.setText(shareCircleReleaseBean.getGoodsTitle());

                        // Handlers are attached again on every bind so they capture this row's
                        // bean; a recycled view only calls back with the post it currently shows.
                        commodityView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (listener != null) {
                                    listener.viewCommodity(shareCircleReleaseBean.getGoodsId());
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(shareCircleReleaseBean.getVideoImage())) {
                        //视频
                        imageView.setVisibility(View.GONE);
                        recyclerImages.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        // Only the cover image is loaded into the row; the video URL is passed on
                        // when the block is clicked.
                        videoView.setVisibility(View.VISIBLE);
                        fileView.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.GONE);
                        marketView.setVisibility(View.GONE);
                        ImageView videoImageView = helper.getView(R.id.iv_video);

                        BindingUtils.loadImage(mContext, videoImageView, shareCircleReleaseBean.getVideoImage(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                        videoView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (listener != null) {
                                    listener.openVideo(shareCircleReleaseBean.getVideoUrl(), shareCircleReleaseBean.getVideoImage());
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(shareCircleReleaseBean.getAudioUrl())) {
                        //音频
                        imageView.setVisibility(View.GONE);
                        recyclerImages.setVisibility(View.GONE);
                        audioView.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.GONE);
                        fileView.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        marketView.setVisibility(View.GONE);
                        // The audio length is formatted by DateUtils.calcHourMinuteSecnds before
                        // display; the raw value is not shown.
                        helper.<TextView>getView(R.id.tv_duration).setText(DateUtils.calcHourMinuteSecnds(shareCircleReleaseBean.getAudioTimeLength()));

                        audioView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (listener != null) {
                                    listener.openAudio(shareCircleReleaseBean.getAudioUrl());
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(shareCircleReleaseBean.getFileUrl())) {
                        //文件
                        imageView.setVisibility(View.GONE);
                        recyclerImages.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.GONE);
                        fileView.setVisibility(View.VISIBLE);
                        gifView.setVisibility(View.GONE);
                        marketView.setVisibility(View.GONE);
                        ImageView fileImageView = helper.getView(R.id.iv_file_logo);
                        TextView fileDisplayName = helper.getView(R.id.tv_file_display_name);
                        TextView fileLength = helper.getView(R.id.tv_file_length);
                        // The file-type icon is chosen from the display name, so a name with no
                        // recognisable type gets whatever icon FileUtil returns for it.
                        fileImageView.setImageResource(FileUtil.getFileTypeImageId(mContext, shareCircleReleaseBean.getFileDisplayName()));
                        fileDisplayName.setText(shareCircleReleaseBean.getFileDisplayName());
                        // The byte length is turned into a readable size string by
                        // FileUtil.FormetFileSize.
                        fileLength.setText(FileUtil.FormetFileSize(shareCircleReleaseBean.getFileLength()));

                        fileView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (listener != null) {
                                    listener.openFile(shareCircleReleaseBean.getFileDisplayName(), shareCircleReleaseBean.getFileUrl());
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(shareCircleReleaseBean.getGifUrl())) {
                        //gif动画
                        imageView.setVisibility(View.GONE);
                        recyclerImages.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.GONE);
                        fileView.setVisibility(View.GONE);
                        gifView.setVisibility(View.VISIBLE);
                        marketView.setVisibility(View.GONE);

                        // The GIF is bound directly into the GifImageView that the reset above
                        // made visible.
                        BindingUtils.loadGifImage(mContext, gifView, shareCircleReleaseBean.getGifUrl(), true);
                        gifView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (listener != null) {
                                    // The first argument turns the layout position into a post
                                    // index one lower, with a floor of zero: position 3 gives 2,
                                    // and positions 0 and 1 both give 0. The second argument is 0
                                    // because a GIF is a single image.
                                    listener.viewImage(helper.getLayoutPosition() >= 1 ? helper.getLayoutPosition()-1 : 0, 0);
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(shareCircleReleaseBean.getLink())) {
                        //H5链接（交易市场）
                        imageView.setVisibility(View.GONE);
                        recyclerImages.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.GONE);
                        fileView.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        marketView.setVisibility(View.VISIBLE);

                        ImageView marketImage = helper.getView(R.id.iv_market_image);
                        TextView marketTitle = helper.getView(R.id.tv_market_title);

                        BindingUtils.loadImage(mContext, marketImage, shareCircleReleaseBean.getLinkIcon(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                        marketTitle.setText(shareCircleReleaseBean.getLinkTitle());

                        marketView.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (listener != null) {
                                    listener.viewMarket(shareCircleReleaseBean.getLink());
                                }
                            }
                        });
                    } else {
                        //清空其他类型
                        videoView.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        fileView.setVisibility(View.GONE);
                        commodityView.setVisibility(View.GONE);
                        marketView.setVisibility(View.GONE);
                        //图片
                        final List<String> images = shareCircleReleaseBean.getImages();
                        // A null or empty image list hides both image views, so the post shows
                        // text only.
                        if (images != null && images.size() > 0) {
                            if (images.size() == 1) {
                                //一张
                                imageView.setVisibility(View.VISIBLE);
                                recyclerImages.setVisibility(View.GONE);
                                BindingUtils.loadImage(mContext, imageView, images.get(0), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                                imageView.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    protected void onSingleClick(View v) {
                                        if (listener != null) {
                                            // A single image is reported as index 0 within the
                                            // post, like the GIF case.
                                            listener.viewImage(helper.getLayoutPosition() >= 1 ? helper.getLayoutPosition()-1 : 0, 0);
                                        }
                                    }
                                });
                            } else {
                                //其他张数
                                imageView.setVisibility(View.GONE);
                                recyclerImages.setVisibility(View.VISIBLE);
                                // A new child adapter and a three-column GridLayoutManager are
                                // built on every bind. With 2 images they fill one row, and with 4
                                // they take two rows, the last row holding one.
                                ShareCircleImageAdapter adapter = new ShareCircleImageAdapter(R.layout.item_share_circle_image, images);
                                recyclerImages.setLayoutManager(new GridLayoutManager(mContext, 3));
                                adapter.bindToRecyclerView(recyclerImages);
                                // Only clicks on a child's iv_image view are handled; that view id
                                // must be registered as a child click in ShareCircleImageAdapter
                                // for this to fire.
                                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.iv_image:
                                                // Guards against a click position past the end of
                                                // the list captured when the row was bound.
                                                if (position >= images.size()) {
                                                    return;
                                                }
                                                if (listener != null) {
                                                    // The post index uses the same minus-one rule as the
                                                    // single-image case, and position is the tapped
                                                    // image's index within this post.
                                                    listener.viewImage(helper.getLayoutPosition() >= 1 ? helper.getLayoutPosition()-1 : 0, position);
                                                }
                                                break;
                                        }
                                    }
                                });
                            }
                        } else {
                            imageView.setVisibility(View.GONE);
                            recyclerImages.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The default head image is used both while loading and when the avatar fails to load.
            BindingUtils.loadImage(mContext, helper.<ImageView>getView(R.id.raiv_headpic), item.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
            // The nickname shown is the remark stored for nUid if one exists, otherwise the post's
            // nickname, otherwise an empty string.
            helper.setText(R.id.tv_nickname, !TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(item.getnUid()))) ? SpUtil.getRemarkById(String.valueOf(item.getnUid())) : !TextUtils.isEmpty(item.getNickName()) ? item.getNickName() : "")
                    .setText(R.id.tv_content, content)
                    .setGone(R.id.tv_content, !TextUtils.isEmpty(content))
                    .setBackgroundRes(R.id.iv_praise, item.getbPraise() == 1 ? R.mipmap.icon_praise_whole_black : R.mipmap.icon_praise_black)
                    .setText(R.id.tv_create_time, !TextUtils.isEmpty(item.getCreate_time()) ? DateUtils.getTimestamp(item.getCreate_time(), item.getNowTime()) : "")
                    .setText(R.id.tv_praise_count, item.getnPraise() == 0 ? mContext.getString(R.string.praise) : item.getnPraise() > 99 ? "99+" : String.valueOf(item.getnPraise()))
                    .setText(R.id.tv_comment_count, item.getnComment() == 0 ? mContext.getString(R.string.comment) : item.getnComment() > 99 ? "99+" : String.valueOf(item.getnComment()))
                    .addOnClickListener(R.id.rl_praise, R.id.rl_comment, R.id.raiv_headpic);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns media clicks into no-ops.
     */
    public void setListener(OnShareCircleListener listener) {
        this.listener = listener;
    }

    /**
     * Receives media clicks from bound rows; each call carries values captured from the bean at
     * bind time.
     */
    public interface OnShareCircleListener {
        /**
         * position is the row's layout position minus one, floored at zero. circlePosition is the
         * image index within the post, always 0 for single images and GIFs.
         */
        void viewImage(int position, int circlePosition);

        /**
         * Receives the goodsId from the commodity card, which is non-empty because it selected
         * that branch.
         */
        void viewCommodity(String commodityId);

        /**
         * Receives the audioUrl from the audio block, which is non-empty because it selected that
         * branch.
         */
        void openAudio(String audioUrl);

        /**
         * videoCoveUrl is the same cover image shown in the row; videoUrl may be empty, since the
         * branch is chosen by the cover.
         */
        void openVideo(String videoUrl, String videoCoveUrl);

        /**
         * Both values come from the same bean; fileUrl is non-empty because it selected the file
         * branch.
         */
        void openFile(String fileDisplayName, String fileUrl);

        /**
         * Receives the link that selected the market branch; the card shows its icon and title.
         */
        void viewMarket(String h5Url);
    }

}
