/*
 * Builds one ViewPager page per banner, showing a medal icon, a praise or comment count, and a
 * preview of the shared post whose JSON is stored in the banner's content. instantiateItem
 * inflates a fresh page, fills it from the banner at that position, adds it to the container and
 * returns the view itself as the page key. isViewFromObject and destroyItem rely on that key being
 * the view. Taps on the page, or on a grid image, go to the listener set through
 * setOnPageAdapterListener. The listener is read at tap time, so it may be set after pages exist.
 */
package com.fennorex.quanclubs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.ShareCircleBannerBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description:分享圈页面的适配器
 */

public class ShareCirclePagerAdapter extends PagerAdapter {
    /**
     * Kept by reference, so the count and page content follow later changes to this list once the
     * pager is told the data changed.
     */
    private List<ShareCircleBannerBean> bannerList;
    private Context context;

    public interface OnPageAdapterListener{
        void onClick(ShareCircleBannerBean bannerBean);
    }
    private OnPageAdapterListener listener;

    public ShareCirclePagerAdapter(List<ShareCircleBannerBean> bannerList, Context context) {
        this.bannerList = bannerList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One page per banner, with no looping or extra pages.
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check works because instantiateItem returns the inflated view as its key.
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is inflated for every page with no reuse, so each branch below only has to
        // set what differs from the layout's defaults. When the position is out of range or the
        // banner is null, the page is still added, blank.
        View view = View.inflate(context, R.layout.item_share_circle_pager,null);
        LinearLayout llRoot = view.findViewById(R.id.ll_root);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        TextView tvPraiseCommentTitle = view.findViewById(R.id.tv_praise_comment_title);
        TextView tvPraiseCommentCount = view.findViewById(R.id.tv_praise_comment_count);
        TextView tvBannerText = view.findViewById(R.id.tv_banner_text);
        RecyclerView rvImages = view.findViewById(R.id.rv_images);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        RelativeLayout rlVideo = view.findViewById(R.id.rl_video);
        ImageView ivVideo = view.findViewById(R.id.iv_video);
        RelativeLayout rlAudio = view.findViewById(R.id.rl_audio);
        TextView tvDuration = view.findViewById(R.id.tv_duration);
        RelativeLayout rlFile = view.findViewById(R.id.rl_file);
        ImageView ivFileLogo = view.findViewById(R.id.iv_file_logo);
        TextView tvFileDisplayName = view.findViewById(R.id.tv_file_display_name);
        TextView tvFileLength = view.findViewById(R.id.tv_file_length);
        GifImageView givGif = view.findViewById(R.id.giv_gif);
        if (bannerList!=null&&position<bannerList.size()){
            ShareCircleBannerBean banner = bannerList.get(position);
            if (banner!=null){
                // Indexes 0 to 2 get the first, second and third icons; any other index leaves
                // ivLogo with no background.
                switch (banner.getIndex()){
                    case 0:
                        ivLogo.setBackgroundResource(R.mipmap.icon_top1);
                        break;
                    case 1:
                        ivLogo.setBackgroundResource(R.mipmap.icon_top2);
                        break;
                    case 2:
                        ivLogo.setBackgroundResource(R.mipmap.icon_top3);
                        break;
                }
                //设置标题和点赞评论数量
                if (banner.isPraise()){
                    tvPraiseCommentTitle.setText(R.string.yesterday_praise_top);
                    tvPraiseCommentCount.setText("共被赞:"+banner.getNPraise()+"次");
                }else {
                    tvPraiseCommentTitle.setText(R.string.yesterday_comment_top);
                    tvPraiseCommentCount.setText("共被评论:"+banner.getNComment()+"次");
                }
                // With empty content or a JSON that yields null, the media views keep their layout
                // visibility and only the header and click handler are set.
                if (!TextUtils.isEmpty(banner.getSContent())){
                    // The content JSON is parsed as the release screens write it, escapes and all.
                    String json = banner.getSContent();
                    ShareToCircleReleaseBean releaseBean = GsonUtil.buildGson().fromJson(json, ShareToCircleReleaseBean.class);
                    if (releaseBean!=null){
                        //文字为空则使用商品名称，商品名称也为空则使用链接标题
                        String goodsContent = releaseBean.getText();
                        if (TextUtils.isEmpty(goodsContent)){
                            if (!TextUtils.isEmpty(releaseBean.getGoodsTitle())){
                                goodsContent = releaseBean.getGoodsTitle();
                            }
                        }
                        if (TextUtils.isEmpty(goodsContent)){
                            if (!TextUtils.isEmpty(releaseBean.getLinkTitle())){
                                goodsContent = releaseBean.getLinkTitle();
                            }
                        }
                        try {
                            // URLDecoder also turns '+' into a space. A malformed escape such as a
                            // lone "%" throws IllegalArgumentException, which is caught here, and
                            // goodsContent then keeps its undecoded value.
                            if (!TextUtils.isEmpty(goodsContent)){
                                goodsContent = URLDecoder.decode(goodsContent, "utf-8");
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                        }
                        //图片、商品、视频、录音、文件、链接、GIF图的展示方式
                        if (!TextUtils.isEmpty(releaseBean.getGoodsId())){  //商品
                            rvImages.setVisibility(View.GONE);
                            ivImage.setVisibility(View.VISIBLE);
                            rlVideo.setVisibility(View.GONE);
                            rlAudio.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            givGif.setVisibility(View.GONE);
                            // One line leaves room for the goods image. The video, audio and file
                            // branches do not set a line limit, so the layout's limit applies.
                            tvBannerText.setMaxLines(1);
                            tvBannerText.setVisibility((!TextUtils.isEmpty(goodsContent))?View.VISIBLE:View.GONE);
                            tvBannerText.setText((!TextUtils.isEmpty(goodsContent))?goodsContent:"");
                            BindingUtils.loadImage(context,ivImage,releaseBean.getGoodsImage());
                        }else if (!TextUtils.isEmpty(releaseBean.getVideoImage())){ //视频
                            rvImages.setVisibility(View.GONE);
                            ivImage.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.VISIBLE);
                            rlAudio.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            givGif.setVisibility(View.GONE);
                            tvBannerText.setVisibility((!TextUtils.isEmpty(goodsContent))?View.VISIBLE:View.GONE);
                            tvBannerText.setText((!TextUtils.isEmpty(goodsContent))?goodsContent:"");
                            BindingUtils.loadImage(context, ivVideo, releaseBean.getVideoImage(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                        }else if (!TextUtils.isEmpty(releaseBean.getAudioUrl())){ //录音
                            rvImages.setVisibility(View.GONE);
                            ivImage.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            rlAudio.setVisibility(View.VISIBLE);
                            rlFile.setVisibility(View.GONE);
                            givGif.setVisibility(View.GONE);
                            tvBannerText.setVisibility((!TextUtils.isEmpty(goodsContent))?View.VISIBLE:View.GONE);
                            tvBannerText.setText((!TextUtils.isEmpty(goodsContent))?goodsContent:"");
                            // The audio length is shown as the string DateUtils builds from
                            // getAudioTimeLength, and no audio view is loaded.
                            tvDuration.setText(DateUtils.calcHourMinuteSecnds(releaseBean.getAudioTimeLength()));
                        }else if (!TextUtils.isEmpty(releaseBean.getFileUrl())){ //文件
                            rvImages.setVisibility(View.GONE);
                            ivImage.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            rlAudio.setVisibility(View.GONE);
                            rlFile.setVisibility(View.VISIBLE);
                            givGif.setVisibility(View.GONE);
                            tvBannerText.setVisibility((!TextUtils.isEmpty(goodsContent))?View.VISIBLE:View.GONE);
                            tvBannerText.setText((!TextUtils.isEmpty(goodsContent))?goodsContent:"");
                            //根据文件名称获取文件类型和图标
                            int fileImgResId = FileUtil.getFileTypeImageId(context,releaseBean.getFileDisplayName());
                            ivFileLogo.setImageResource(fileImgResId);
                            tvFileDisplayName.setText(releaseBean.getFileDisplayName());
                            tvFileLength.setText(FileUtil.FormetFileSize(releaseBean.getFileLength()));
                        }else if (!TextUtils.isEmpty(releaseBean.getGifUrl())){ //GIF图
                            // The GIF branch does not touch tvBannerText, which keeps its inflated
                            // visibility and text.
                            rvImages.setVisibility(View.GONE);
                            ivImage.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            rlAudio.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            givGif.setVisibility(View.VISIBLE);
                            BindingUtils.loadGifImage(context, givGif, releaseBean.getGifUrl(), true);
                        }else if (!TextUtils.isEmpty(releaseBean.getLink())){ //链接
                            rvImages.setVisibility(View.GONE);
                            ivImage.setVisibility(View.VISIBLE);
                            rlVideo.setVisibility(View.GONE);
                            rlAudio.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            givGif.setVisibility(View.GONE);
                            tvBannerText.setMaxLines(1);
                            tvBannerText.setVisibility((!TextUtils.isEmpty(goodsContent))?View.VISIBLE:View.GONE);
                            tvBannerText.setText((!TextUtils.isEmpty(goodsContent))?goodsContent:"");
                            // A link post shows the link's icon in the single-image view, in the
                            // same way the goods branch shows the goods image.
                            BindingUtils.loadImage(context,ivImage,releaseBean.getLinkIcon());
                        }else { //文本或图片
                            // rvImages and ivImage are left for the image count below to decide.
                            rlVideo.setVisibility(View.GONE);
                            rlAudio.setVisibility(View.GONE);
                            rlFile.setVisibility(View.GONE);
                            givGif.setVisibility(View.GONE);
                            tvBannerText.setVisibility((!TextUtils.isEmpty(goodsContent))?View.VISIBLE:View.GONE);
                            tvBannerText.setText((!TextUtils.isEmpty(goodsContent))?goodsContent:"");
                            //处理图片信息
                            List<String> images = releaseBean.getImages();
                            if (images!=null&&images.size()>0){
                                tvBannerText.setMaxLines(1);
                                // subList gives a view of the first three entries; it is only read
                                // here, to feed the grid adapter. For example, 5 images leave 3,
                                // shown in one full grid row.
                                if (images.size()>3){
                                    images = images.subList(0,3);
                                }
                                //一张图片单独展示，多张按每行3列展示，超过三张只显示前3张
                                if (images.size()==1){
                                    rvImages.setVisibility(View.GONE);
                                    ivImage.setVisibility(View.VISIBLE);
                                    BindingUtils.loadImage(context,ivImage,images.get(0));
                                }else {
                                    rvImages.setVisibility(View.VISIBLE);
                                    ivImage.setVisibility(View.GONE);
                                    ShareCircleImageAdapter adapter = new ShareCircleImageAdapter(R.layout.item_share_circle_image,images);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                                    rvImages.setLayoutManager(gridLayoutManager);
                                    adapter.bindToRecyclerView(rvImages);
                                    // Tapping any grid image reports the whole banner, the same as
                                    // tapping the page, not the index of the tapped image.
                                    adapter.setOnItemChildClickListener((adapter1, view1, position1) -> {
                                        if (view1.getId()==R.id.iv_image){
                                            if (listener!=null){
                                                listener.onClick(banner);
                                            }
                                        }
                                    });
                                }
                            }else {
                                // Text-only posts may wrap to five lines because no image takes
                                // the space.
                                tvBannerText.setMaxLines(5);
                                ivImage.setVisibility(View.GONE);
                                rvImages.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // OnSingleClickListener routes clicks through onSingleClick. The banner is
                // captured per page, so each page reports its own banner.
                llRoot.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (listener!=null){
                            listener.onClick(banner);
                        }
                    }
                });
            }
        }
        // The page has to be attached here; the pager expects instantiateItem to add the view it
        // returns.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the view, so the cast holds and the page is
        // simply detached.
        container.removeView((View) object);
    }

    public void setOnPageAdapterListener(OnPageAdapterListener listener){
        this.listener = listener;
    }
}
