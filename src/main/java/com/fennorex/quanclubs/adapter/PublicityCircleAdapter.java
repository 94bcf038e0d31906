/*
 * Binds broadcast posts showing avatar, real name, publish time, content and comment count, with a
 * status area that depends on publicityState. State 1 shows either a permanent label or days
 * remaining out of 30. State 2 shows an ended label.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetPublicityTopInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;

import java.util.List;

/**
 * 圈广播
 */
public class PublicityCircleAdapter extends BaseQuickAdapter<GetPublicityTopInfoBean, BaseViewHolder> {
    public PublicityCircleAdapter(int layoutResId, @Nullable List<GetPublicityTopInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPublicityTopInfoBean item) {
        // A null item or state 0 returns before any view is touched.
        if (item == null || item.getPublicityState() == 0) {
            return;
        }
        BindingUtils.loadImg(mContext, helper.getView(R.id.civ_image), item.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getReal_name()) ? "" : item.getReal_name());
        String timeResult = TextUtils.isEmpty(item.getChecktime()) ? "" : item.getChecktime();
        // Every dash becomes a dot, so "a-b-c" is shown as "a.b.c".
        if (!TextUtils.isEmpty(timeResult) && timeResult.contains("-")) {
            timeResult = timeResult.replace("-", ".");

        }
        helper.setText(R.id.tv_time, "发布 " + timeResult);

        // Only states 1 and 2 change which of the day block and the apply label is visible; any
        // other state leaves them as they were.
        if (item.getPublicityState() == 1) {
            helper.setGone(R.id.ll_day, true);
            helper.setGone(R.id.tv_apply, false);
            // Permanent posts hide the remaining-days text and the unit and show 永久 in the day
            // field.
            if (item.getPermanent() == 1) {
                helper.setGone(R.id.tv_residue,false);
                helper.setGone(R.id.tv_unit,false);
                helper.setText(R.id.tv_day,"永久");
            } else {
                String timeNow = TextUtils.isEmpty(item.getNow()) ? "" : item.getNow();
                // Keeps only the part before the first space, dropping a time portion after the
                // date.
                if (!TextUtils.isEmpty(timeNow) && timeNow.contains(" ")) {
                    try {
                        timeNow = timeNow.substring(0, timeNow.indexOf(" "));
                    } catch (Exception e) {
                        timeNow = "";
                    }
                }
                String timeBegin = TextUtils.isEmpty(item.getChecktime()) ? "" : item.getChecktime();
                // A negative result is clamped to 0. Otherwise the value is subtracted from 30, so
                // 12 shows 18 and 35 gives -5, which the display step below turns into 0.
                long time = DateUtils.getDays(timeNow, timeBegin);
                if (time < 0) {
                    time = 0;
                } else {
                    time = 30 - time;
                }
                helper.setGone(R.id.tv_residue,true);
                helper.setGone(R.id.tv_unit,true);
                helper.setText(R.id.tv_day,
                        String.valueOf(time < 0 ? 0 : time));
            }


        } else if (item.getPublicityState() == 2) {
            helper.setGone(R.id.ll_day, false);
            helper.setGone(R.id.tv_apply, true);
            helper.setText(R.id.tv_apply, "已结束");
        }
        // Non-empty content gets a four-space prefix that acts as a first-line indent.
        helper.setText(R.id.tv_content, !TextUtils.isEmpty(item.getSContent()) ? "    " + item.getSContent() : "");

        // The count is shown as-is followed by " 交流".
        helper.setText(R.id.tv_amount, item.getNCommentNum() + " 交流");
    }
}
