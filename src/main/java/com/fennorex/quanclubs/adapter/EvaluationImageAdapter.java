/*
 * Shows each review media URL as a thumbnail and makes the play icon visible only when the URL
 * ends with ".mp4".
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class EvaluationImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaluationImageAdapter(int layoutResId, @Nullable List<String> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_img = helper.getView(R.id.raiv_img);
        BindingUtils.loadImage(mContext,iv_img,item);
        // setGone shows iv_play when the condition is true and hides it otherwise, so image URLs
        // get no play overlay.
        helper.setGone(R.id.iv_play,item.endsWith(".mp4"));
    }
}
