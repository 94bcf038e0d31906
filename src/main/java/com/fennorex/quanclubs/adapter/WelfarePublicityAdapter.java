/*
 * Binds each equity item to a publicity row. The avatar and name come from the signed-in user's
 * stored values in SpUtil, not from the item. The item supplies the post time, the remaining-days
 * count, an indented content text and the comment count.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class WelfarePublicityAdapter extends BaseQuickAdapter<GetMyEquityInfoBean, BaseViewHolder> {

    public WelfarePublicityAdapter(int layoutResId, @Nullable List<GetMyEquityInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyEquityInfoBean item) {
        if (item == null) return;

        // Every row shows the same avatar and name, because both come from SpUtil and not from the
        // item.
        BindingUtils.loadImg(mContext, helper.getView(R.id.civ_image), SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);

        //名字
        helper.setText(R.id.tv_name, SpUtil.getRealName());

        //发布时间
        String createTime = TextUtils.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time();
        // A "yyyy-MM-dd HH:mm" value first becomes "yyyy.MM.dd HH:mm". The next step cuts at the
        // first space, leaving only "yyyy.MM.dd".
        if (!TextUtils.isEmpty(createTime) && createTime.contains("-")) {
            createTime = createTime.replace("-", ".");
        }
        if (!TextUtils.isEmpty(createTime) && createTime.contains(" ")) {
            try {
                createTime = createTime.substring(0, createTime.indexOf(" "));
            } catch (Exception e) {
                createTime = "";
            }
        }

        helper.setText(R.id.tv_time, "发布" + createTime);

        //剩余天数
        String nowTime = TextUtils.isEmpty(item.getNow()) ? "" : item.getNow();
        if (!TextUtils.isEmpty(nowTime) && nowTime.contains(" ")) {
            try {
                // Only the part before the first space is kept. An empty or space-free value is
                // passed on unchanged.
                nowTime = nowTime.substring(0, nowTime.indexOf(" "));
            } catch (Exception e) {
                nowTime = "";
            }
        }
        String checktime = TextUtils.isEmpty(item.getChecktime()) ? "" : item.getChecktime();
        long days = DateUtils.getDays(nowTime, checktime);
        // Turns the elapsed days into days left out of 30. For example, 12 gives 18, 40 gives -10
        // and is then clamped to 0, and a negative count also shows 0.
        days = days < 0 ? 0 : 30 - days;
        days = days < 0 ? 0 : days;
        helper.setText(R.id.tv_day, String.valueOf(days));

        //内容
        String content = !TextUtils.isEmpty(item.getSContent()) ? "    " + item.getSContent() : "";
        helper.setText(R.id.tv_content, content);

        //评论数
        helper.setText(R.id.tv_amount, item.getNCommentNum() + " 交流");
    }
}
