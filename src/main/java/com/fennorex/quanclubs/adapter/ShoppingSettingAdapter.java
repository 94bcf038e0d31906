/*
 * Binds image slots for a shopping setting grid. A slot with an image URL shows the image and a
 * delete button, and an empty slot shows a placeholder that asks to add one. Both slot views get a
 * height of a quarter of the screen width minus 75dp. Taps are passed to the listener set through
 * setOnShoppingSettingAdapterListener, which is read at tap time.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.ShoppingSettingBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

public class ShoppingSettingAdapter extends BaseQuickAdapter<ShoppingSettingBean, BaseViewHolder> {
    /**
     * Image taps report the item's goods id and market flag, deletes report the row's adapter
     * position, and adds carry no data.
     */
    public interface OnShoppingSettingAdapterListener{
        void onImageClick(String goodsId,boolean market);
        void onImageDelete(int position);
        void onImageAdd();
    }
    private OnShoppingSettingAdapterListener mListener;

    public ShoppingSettingAdapter(int layoutResId, @Nullable List<ShoppingSettingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingSettingBean item) {
        if (item == null) return;
        ImageView ivImage = helper.getView(R.id.iv_image);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ivImage.getLayoutParams();
        // The same height goes to both views so a filled slot and an empty one line up. If the
        // screen is 1080px and dp2Px(75) gives 225, the height is (1080 − 225) / 4 = 213 with
        // integer division.
        params.height =(UIUtils.getScreenWidth()-UIUtils.dp2Px(75))/4;
        ivImage.setLayoutParams(params);

        ImageView ivDefault = helper.getView(R.id.iv_default);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)ivDefault.getLayoutParams();
        params2.height =(UIUtils.getScreenWidth()-UIUtils.dp2Px(75))/4;
        ivDefault.setLayoutParams(params2);

        // The URL alone decides the slot's state, and both states set all three views because rows
        // are reused.
        if (!TextUtils.isEmpty(item.getImageUrl())){
            helper.setGone(R.id.iv_image,true);
            helper.setGone(R.id.iv_default,false);
            helper.setGone(R.id.iv_delete,true);
            BindingUtils.loadImg(mContext,helper.getView(R.id.iv_image),item.getImageUrl(), R.drawable.default_bg,R.drawable.default_bg);
            helper.getView(R.id.iv_delete).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mListener!=null){
                        // The position is read when the tap happens, so it stays correct after
                        // earlier rows are removed or inserted.
                        mListener.onImageDelete(helper.getAdapterPosition());
                    }
                }
            });
        }else {
            helper.setGone(R.id.iv_image,false);
            helper.setGone(R.id.iv_default,true);
            helper.setGone(R.id.iv_delete,false);
            helper.getView(R.id.iv_default).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mListener!=null){
                        mListener.onImageAdd();
                    }
                }
            });
        }
        // Set on every bind. In an empty slot ivImage is gone, so only filled slots can report an
        // image tap.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onImageClick(item.getGoodsId(),item.isMarket());
                }
            }
        });
    }

    public void setOnShoppingSettingAdapterListener(OnShoppingSettingAdapterListener listener){
        this.mListener = listener;
    }
}
