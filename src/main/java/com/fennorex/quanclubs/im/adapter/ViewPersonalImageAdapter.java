/*
 * Binds share items into grid cells. The item's getType decides which of four views is shown: a
 * plain image, a play overlay on the image, an audio logo block, or a GIF view. It also decides
 * how content is loaded into the visible view. Each handled case sets all four visibilities,
 * because cells are recycled. A type with no case leaves the cell exactly as the previous binding
 * left it.
 */
package com.fennorex.quanclubs.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.OtherShareBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.FileUtil;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ViewPersonalImageAdapter extends BaseQuickAdapter<OtherShareBean, BaseViewHolder> {


    public ViewPersonalImageAdapter(int layoutResId, @Nullable List<OtherShareBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OtherShareBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivStartPlayer = helper.getView(R.id.iv_start_player);
        RelativeLayout rlAudioLogo = helper.getView(R.id.rl_audio_logo);
        GifImageView givGif = helper.getView(R.id.giv_gif);
        // Cases 1 and 6 share one body. Every other type from 1 to 7 has its own body.
        switch (item.getType()) {
            // Shows only the image view and loads the url with icon_default_img as both the
            // placeholder and the error image.
            case 1:
            case 6:
                ivImage.setVisibility(View.VISIBLE);
                rlAudioLogo.setVisibility(View.GONE);
                ivStartPlayer.setVisibility(View.GONE);
                givGif.setVisibility(View.GONE);
                BindingUtils.loadImage(mContext, ivImage, item.getUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                break;
            // Loads the image like case 1, but also shows iv_start_player over it.
            case 2:
                ivImage.setVisibility(View.VISIBLE);
                rlAudioLogo.setVisibility(View.GONE);
                ivStartPlayer.setVisibility(View.VISIBLE);
                givGif.setVisibility(View.GONE);
                BindingUtils.loadImage(mContext, ivImage, item.getUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                break;
            // Shows only rl_audio_logo and loads nothing, so getUrl is never read in this case.
            case 3:
                ivImage.setVisibility(View.GONE);
                rlAudioLogo.setVisibility(View.VISIBLE);
                ivStartPlayer.setVisibility(View.GONE);
                givGif.setVisibility(View.GONE);
                break;
            // Sets a local drawable that FileUtil picks from the url's name. Nothing is loaded
            // from the network in this case.
            case 4:
                ivImage.setVisibility(View.VISIBLE);
                rlAudioLogo.setVisibility(View.GONE);
                ivStartPlayer.setVisibility(View.GONE);
                givGif.setVisibility(View.GONE);
                ivImage.setImageResource(FileUtil.getFileTypeImageId(mContext, item.getUrl()));
                break;
            // Shows only the GifImageView and loads the url through loadGifImage with the flag
            // false.
            case 5:
                ivImage.setVisibility(View.GONE);
                rlAudioLogo.setVisibility(View.GONE);
                ivStartPlayer.setVisibility(View.GONE);
                givGif.setVisibility(View.VISIBLE);
                BindingUtils.loadGifImage(mContext, givGif, item.getUrl(), false);
                break;
            // A url that contains "http" anywhere, such as one starting with https, is loaded
            // remotely. Any other url gets the local icon_text_info. A null url throws
            // NullPointerException at contains.
            case 7:
                ivImage.setVisibility(View.VISIBLE);
                rlAudioLogo.setVisibility(View.GONE);
                ivStartPlayer.setVisibility(View.GONE);
                givGif.setVisibility(View.GONE);
                if (item.getUrl().contains("http")) {
                    BindingUtils.loadImage(mContext, ivImage, item.getUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                } else {
                    BindingUtils.loadImage(mContext, ivImage, R.mipmap.icon_text_info);
                }

                break;
        }
    }
}
