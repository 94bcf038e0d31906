/*
 * Binds each LivePersonsBean into a grid cell: it sizes the image, loads it with rounded corners,
 * and sets the name. The default head image is the placeholder and the error image, and an empty
 * or null name shows as blank.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.LivePersonsBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

public class LivePersonsAdapter extends BaseQuickAdapter<LivePersonsBean, BaseViewHolder> {

    public LivePersonsAdapter(int layoutResId, @Nullable List<LivePersonsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePersonsBean item) {
        // Null entries are skipped and leave the recycled cell unchanged.
        if (item == null) return;

        ImageView ivImage = helper.getView(R.id.iv_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        // Integer pixel math: a 1080px screen at density 3 gives (1080 - 375) / 4 = 176px. The
        // cast above needs the image's parent to be a RelativeLayout.
        layoutParams.height = (UIUtils.getScreenWidth() - UIUtils.dp2Px(125))/4;
        ivImage.setLayoutParams(layoutParams);
        BindingUtils.loadRoundCornerImage(mContext, ivImage, item.getUrl(), 2,
                R.mipmap.default_head_img, R.mipmap.default_head_img);

        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
    }

}
