/*
 * Drives the image slots of a feedback form. A non-empty URL shows that image with a delete
 * button, while an empty string marks the add slot and shows the default view instead. Taps are
 * forwarded to an optional OnFeedbackAdapterListener; the adapter itself never changes its list.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnFeedbackAdapterListener mListener;

    public FeedbackAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if(!TextUtils.isEmpty(item)){
            helper.setGone(R.id.iv_image,true);
            helper.setGone(R.id.iv_default,false);
            helper.setGone(R.id.iv_delete,true);
            BindingUtils.loadImg(mContext,helper.getView(R.id.iv_image),item,R.drawable.default_bg,R.drawable.default_bg);
            // The position is read at click time with getAdapterPosition, so it reflects moves
            // since the bind. It is RecyclerView.NO_POSITION (-1) when the holder no longer maps
            // to an adapter position.
            helper.getView(R.id.iv_delete).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if(mListener!=null){
                        mListener.onImageDelete(helper.getAdapterPosition());
                    }
                }
            });
        }else{
            helper.setGone(R.id.iv_image,false);
            helper.setGone(R.id.iv_default,true);
            helper.setGone(R.id.iv_delete,false);
            // Listeners are set again on each bind, replacing any listener left by the view's
            // previous item.
            helper.getView(R.id.iv_default).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if(mListener!=null){
                        mListener.onImageAdd();
                    }
                }
            });
        }
    }

    public void setOnFeedbackAdapterListener(OnFeedbackAdapterListener listener){
        this.mListener = listener;
    }

    /**
     * Callbacks for the two slot actions. onImageDelete receives the adapter position of the
     * tapped image.
     */
    public interface OnFeedbackAdapterListener{

        void onImageDelete(int position);

        void onImageAdd();
    }
}
