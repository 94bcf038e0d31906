/*
 * A five-second notice banner pinned to the top of the screen, built from the pending notice JSON
 * in ImConstant.noticeMessageJson. initView parses the JSON and fills the title, the body text and
 * a type-dependent icon. It then posts message 1 on a weakly bound handler, and when that message
 * arrives the dialog dismisses itself. ImConstant.noticeMessageShow is true from initView until
 * dismissEvent, which also removes the pending message. A tap on the root closes the banner and,
 * if a notice was parsed, opens its detail screen.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertTopNoticeBinding;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.NoticeMessageDetailActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;

import java.lang.ref.WeakReference;

public class AlertTopNotice extends BaseDialogFragment<AlertTopNoticeBinding> {

    /**
     * Parsed notice; stays null when the JSON is empty, in which case the layout keeps its default
     * texts and icon and a tap only dismisses.
     */
    private NoticeMessageBean noticeMessageBean;
    /**
     * Carries the auto-dismiss: message what 1 is posted by initView and removed in dismissEvent.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void dismissEvent() {
        // Removing message 1 stops a still-queued auto-dismiss from firing after the banner has
        // already closed.
        handler.removeMessages(1);
        ImConstant.noticeMessageShow = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_top_notice;
    }

    @Override
    protected void initView() {
        // Raised before parsing, so the flag marks the banner as shown even when there is no
        // notice data to display.
        ImConstant.noticeMessageShow = true;
        //初始化数据
        if (!TextUtils.isEmpty(ImConstant.noticeMessageJson)) {
            Gson gson = GsonUtil.buildGson();
            noticeMessageBean = gson.fromJson(ImConstant.noticeMessageJson, NoticeMessageBean.class);
        }
        if (noticeMessageBean != null) {
            if (!TextUtils.isEmpty(noticeMessageBean.getTitle()))
                mViewDataBinding.tvTitle.setText(noticeMessageBean.getTitle());
            // The description wins over the content; content is used only when the description is
            // empty, and if both are empty the body keeps its layout text.
            if (!TextUtils.isEmpty(noticeMessageBean.getDescri()))
                mViewDataBinding.tvContent.setText(noticeMessageBean.getDescri());
            else if (!TextUtils.isEmpty(noticeMessageBean.getContent()))
                mViewDataBinding.tvContent.setText(noticeMessageBean.getContent());

            // A null type becomes "" because a switch on a null String throws
            // NullPointerException; "" then falls to the default branch.
            String type = noticeMessageBean.getType() == null ? "" : noticeMessageBean.getType();
            // Types "0" to "6" each pick a fixed icon address, and every other value reuses the
            // same icon as "0".
            switch (type) {
                case "0":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png");
                    break;
                case "1":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E5%88%86%E7%BA%A2%E5%B8%81.png");
                    break;
                case "2":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E5%A6%88%E5%A6%88%E7%9A%84%E6%89%8B.png");
                    break;
                case "3":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E5%AE%9E%E5%90%8D%E8%AE%A4%E8%AF%81.png");
                    break;
                case "4":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E6%8F%90%E7%8E%B0.png");
                    break;
                case "5":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E7%9B%B4%E6%92%AD%E5%9C%88.png");
                    break;
                case "6":
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E8%82%A1%E6%9D%83%E5%B8%81.png");
                    break;
                default: //其它
                    BindingUtils.loadImage(context, mViewDataBinding.ivLogo, "http://quanclubs.oss-cn-hangzhou.aliyuncs.com/sysicon/%E7%B3%BB%E7%BB%9F%E4%BF%A1%E6%81%AF.png");
                    break;
            }

        }

        //开始计时
        handler.sendEmptyMessageDelayed(1, 5000);
    }

    @Override
    protected void initListener() {
        //点击事件
        mViewDataBinding.llRoot.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Dismissing first means a tap with no parsed notice still closes the banner
                // before the null check returns.
                dismiss();
                if (noticeMessageBean == null) return;
                // Opens the detail screen keyed by the notice's index field.
                NoticeMessageDetailActivity.launcher(context, noticeMessageBean.getNIndex());
            }
        });
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);//设置空白处可取消
        dialog.setCanceledOnTouchOutside(true);//设置空白处可取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Fixed 315dp width with wrap-content height, and the gravity set below pins the window to
        // the top edge.
        window.setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
        wl.gravity = Gravity.TOP;
        window.setAttributes(wl);
    }


    /**
     * Static so the handler holds no implicit reference to the dialog; the only link is the weak
     * reference, and a queued message does not keep the fragment alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AlertTopNotice> reference;

        public MyHandler(AlertTopNotice activity) {
            if (reference == null)
                reference = new WeakReference<AlertTopNotice>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AlertTopNotice activity = reference.get();
            // If the dialog has already been collected, the message is dropped with no effect.
            if (activity != null)
                activity.dismiss();
        }
    }
}
