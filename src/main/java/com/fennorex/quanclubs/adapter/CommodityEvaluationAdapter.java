/*
 * Binds one product review per row: the reviewer's avatar and name, the star score, the date, the
 * spec, the content, an optional merchant reply and a nested grid of review images. Each bind
 * builds a fresh image list and image adapter from the item. A tap on an image goes to the
 * ImageViewClick registered through setImageViewClick, together with the shown list and the tapped
 * index.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListBean;
import com.fennorex.quanclubs.ui.widget.starrating.RatingBarBaseAnimationScale;
import com.fennorex.quanclubs.util.BindingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */
public class CommodityEvaluationAdapter extends BaseQuickAdapter<GoodsEvaluateListBean.EvaluateListBean, BaseViewHolder> {

    /**
     * This may be null. It is read only when an image is clicked, so it can be set or replaced
     * after rows are already bound.
     */
    private ImageViewClick imageViewClick;

    public void setImageViewClick(ImageViewClick imageViewClick) {
        this.imageViewClick = imageViewClick;
    }

    public CommodityEvaluationAdapter(int layoutResId, @Nullable List<GoodsEvaluateListBean.EvaluateListBean> data) {
        super(layoutResId, data);
    }

    /**
     * A new image adapter and grid manager are created on every bind, so a recycled row never
     * keeps the previous item's images.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluateListBean.EvaluateListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.civ_evaluation_headpic);
        RecyclerView rvImage = helper.getView(R.id.rv_image);
        RatingBarBaseAnimationScale score = helper.getView(R.id.score_star);
        TextView tvExplain = helper.getView(R.id.tv_explain);
        // A null or empty reply hides the reply line, so a recycled row does not keep a reply from
        // an earlier item.
        if (!TextUtils.isEmpty(item.getEvaluateExplain())) {
            tvExplain.setVisibility(View.VISIBLE);
            tvExplain.setText("商家回复:" + item.getEvaluateExplain());
        } else {
            tvExplain.setVisibility(View.GONE);
        }
        BindingUtils.loadImg(mContext, circleImageView, item.getMemberAvatarUrl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // The score string must parse as a float, for example "4.5".
        score.setRating(Float.valueOf(item.getEvaluateScores()));
        // A null or empty member name shows the anonymous string. The evaluation time must hold at
        // least ten characters, because only its first ten are shown.
        helper.setText(R.id.tv_evaluation_nickname, (!TextUtils.isEmpty(item.getMemberName()) ? item.getMemberName() : mContext.getString(R.string.anonymous)))
                .setText(R.id.tv_evaluation_time, item.getEvaluateTime().substring(0, 10))
                .setText(R.id.tv_evaluation_goodsspec, item.getGoodsSpec())
                .setText(R.id.tv_evaluate_content, item.getEvaluateContent());
        // A null or empty image list hides the grid entirely, and no image adapter is built.
        if (item.getEvaluateImagesUrlList() != null && item.getEvaluateImagesUrlList().size() != 0) {
            rvImage.setVisibility(View.VISIBLE);
            // The copy lets the cover entry be removed without changing the item's own list.
            List<String> list = new ArrayList<>(item.getEvaluateImagesUrlList());
            // For example, [cover.jpg, clip.mp4, a.jpg] becomes [clip.mp4, a.jpg].
            if (list.size() >= 2) {
                // Drop the leading cover entry when the second entry is a video
                if (list.get(1).endsWith(".mp4")) {
                    list.remove(0);
                }
            }

            // The grid shows four images per row.
            rvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
            final EvaluationImageAdapter itemAdapter = new EvaluationImageAdapter(R.layout.item_evaluation_image, list);

            // The anonymous listener captures this row's itemAdapter, so each grid reports clicks
            // from its own data.
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (imageViewClick == null) {
                        return;
                    }
                    // This passes the list after any cover removal, so the clicked position
                    // matches what is shown.
                    imageViewClick.onImageViewClick(itemAdapter.getData(), position);
                }
            });
            // This attaches the new adapter to rvImage, replacing whatever adapter an earlier bind
            // left there.
            itemAdapter.bindToRecyclerView(rvImage);
        } else {
            rvImage.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host screen. It receives the image URL list as displayed and the index
     * that was tapped.
     */
    public interface ImageViewClick {
        void onImageViewClick(List<String> data, int position);
    }
}
