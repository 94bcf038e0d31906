/*
 * Binds one pending product review per row: product image, name and spec, a star rating bar, a
 * remark box and a nested four-column grid of attached files. User edits are reported to the host
 * through OnWaitEvaluationListener, keyed by the row's layout position. Clicks inside the nested
 * grid become add-picture, add-video or delete calls. The typed remark is also written into the
 * item, so a rebind restores it.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.UploadFileBean;
import com.fennorex.quanclubs.mvp.model.WaitEvaluationBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.ui.widget.starrating.BaseRatingBar;
import com.fennorex.quanclubs.ui.widget.starrating.RatingBarBaseAnimationScale;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class WaitEvaluationAdapter extends BaseQuickAdapter<WaitEvaluationBean, BaseViewHolder> {

    /**
     * Set by the host. It may be null, in which case every callback is skipped.
     */
    private OnWaitEvaluationListener onWaitEvaluationListener;

    public WaitEvaluationAdapter(int layoutResId, @Nullable List<WaitEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitEvaluationBean item) {
        // Each bind adds a new TextWatcher to the EditText. A non-recyclable holder is not reused
        // for another item, where the watchers from earlier binds would still write into the old
        // item.
        helper.setIsRecyclable(false);
        RoundAngleImageView raivImg = helper.getView(R.id.raiv_img);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsSpec = helper.getView(R.id.tv_goods_spec);
        RatingBarBaseAnimationScale ratingBarBaseAnimationScale = helper.getView(R.id.score_star);
        EditText etEvaluationRemark = helper.getView(R.id.et_evaluation_remark);
        // The remark is restored before this bind adds its watcher, so restoring it does not
        // trigger that watcher.
        etEvaluationRemark.setText(item.getEvaluateInput());
        ratingBarBaseAnimationScale.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float RatingCount) {
                if (onWaitEvaluationListener != null)
                    onWaitEvaluationListener.setScoreStar(helper.getLayoutPosition(), RatingCount);
            }
        });
        etEvaluationRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // Saving on every change keeps the item as the source of the remark when the row
                // is bound again.
                item.setEvaluateInput(input);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                if (onWaitEvaluationListener != null)
                    onWaitEvaluationListener.setEvaluationRemark(helper.getLayoutPosition(), TextUtils.isEmpty(input) ? "" : input);
            }
        });
        RecyclerView rvEvaluationImage = helper.getView(R.id.rv_evaluation_image);
        // Name and spec are set only when non-empty; otherwise those views keep their layout text.
        if (!TextUtils.isEmpty(item.getGoodsName()))
            tvGoodsName.setText(item.getGoodsName());
        if (!TextUtils.isEmpty((item.getGoodsSpec())))
            tvGoodsSpec.setText(item.getGoodsSpec());
        BindingUtils.loadImage(mContext, raivImg, item.getGoodsImageUrl());

        List<UploadFileBean> uploadFileList = item.getUploadFileList();
        // The nested grid is set up only when the item has files.
        if (uploadFileList != null && uploadFileList.size() > 0) {
            rvEvaluationImage.setLayoutManager(new GridLayoutManager(mContext, 4));
            // A new inner adapter is built for the item's file list on each bind.
            WaitEvaluationImageAdapter waitEvaluationImageAdapter = new WaitEvaluationImageAdapter(R.layout.item_wait_evaluation_image, uploadFileList);
            waitEvaluationImageAdapter.bindToRecyclerView(rvEvaluationImage);
            waitEvaluationImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_add_picture:
                            if (onWaitEvaluationListener != null)
                                onWaitEvaluationListener.addPicture(helper.getLayoutPosition());
                            break;
                        case R.id.rl_add_video:
                            if (onWaitEvaluationListener != null)
                                onWaitEvaluationListener.addVideo(helper.getLayoutPosition());
                            break;
                        case R.id.iv_delete:
                            if (onWaitEvaluationListener != null)
                                onWaitEvaluationListener.deleteFile(helper.getLayoutPosition(), position);
                            break;
                    }
                }
            });
        }
    }

    public void setOnWaitEvaluationListener(OnWaitEvaluationListener onWaitEvaluationListener) {
        this.onWaitEvaluationListener = onWaitEvaluationListener;
    }

    /**
     * Callbacks a host implements to keep its review data in step; parentPosition is always the
     * outer row's layout position.
     */
    public interface OnWaitEvaluationListener {
        void setScoreStar(int parentPosition, float starCount);

        void setEvaluationRemark(int parentPosition, String evaluationRemark);

        void addPicture(int parentPosition);

        void addVideo(int parentPosition);

        void deleteFile(int parentPosition, int position);
    }

}
