/*
 * Renders product reviews with an avatar, a star score, a nickname, the first ten characters of
 * the review time, the text fields, and a nested four-column grid of review media handed to
 * EvaluationImageAdapter. maxSize caps how many media URLs reach that grid. Each bind builds a new
 * grid layout manager and a new grid adapter for the row.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.ui.widget.starrating.RatingBarBaseAnimationScale;
import com.fennorex.quanclubs.util.BindingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean, BaseViewHolder> {

    /**
     * Upper bound on the media shown per review. The default of 99 applies to rows bound before
     * setMaxSize is called.
     */
    private int maxSize = 99;

    public EvaluationAdapter(int layoutResId, @Nullable List<GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean> data) {
        super(layoutResId, data);
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean item) {
        CircleImageView civ_evaluation_headpic = helper.getView(R.id.civ_evaluation_headpic);
        RecyclerView rv_image = helper.getView(R.id.rv_image);
        RatingBarBaseAnimationScale score_star = helper.getView(R.id.score_star);

        BindingUtils.loadImg(mContext, civ_evaluation_headpic, item.getMemberAvatarUrl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        score_star.setRating(Float.valueOf(item.getEvaluateScores()));
        // A null or empty member name falls back to the anonymous string. The evaluate time must
        // be at least ten characters long, because substring(0, 10) keeps only its leading part.
        helper.setText(R.id.tv_evaluation_nickname, !TextUtils.isEmpty(item.getMemberName()) ? item.getMemberName() : mContext.getString(R.string.anonymous))
                .setText(R.id.tv_evaluation_time, item.getEvaluateTime().substring(0, 10))
                .setText(R.id.tv_explain, item.getEvaluateExplain())
                .setText(R.id.tv_evaluation_goodsspec, item.getGoodsSpec())
                .setText(R.id.tv_evaluate_content, item.getEvaluateContent());
        if (item.getEvaluateImagesUrlList() != null && item.getEvaluateImagesUrlList().size() > 0) {
            rv_image.setVisibility(View.VISIBLE);
            // When the second URL ends with ".mp4", the first entry is removed from the bean's own
            // list, which moves the video to the front: [a.jpg, v.mp4, b.jpg] becomes [v.mp4,
            // b.jpg].
            if(item.getEvaluateImagesUrlList().size() >= 2){
                String secondUrl = item.getEvaluateImagesUrlList().get(1);
                if(secondUrl.endsWith(".mp4")){
                    item.getEvaluateImagesUrlList().remove(0);
                }
            }
            rv_image.setLayoutManager(new GridLayoutManager(mContext, 4));
            // subList gives a view over the bean's list, cut at maxSize. For example, 6 URLs with
            // a maxSize of 4 show only the first 4.
            List<String> list = item.getEvaluateImagesUrlList().subList(0, Math.min(item.getEvaluateImagesUrlList().size(), maxSize));
            EvaluationImageAdapter adapter = new EvaluationImageAdapter(R.layout.item_evaluation_image,list);
            adapter.bindToRecyclerView(rv_image);
        } else {
            rv_image.setVisibility(View.GONE);
        }
    }
}
