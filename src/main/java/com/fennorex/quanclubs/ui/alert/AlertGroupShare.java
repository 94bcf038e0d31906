/*
 * Group-buy share popup whose background picture and texts depend on the Type given to the
 * constructor. initView turns the type, plus the count from setLessNum, into the title, secondary
 * line and body text. It also moves the secondary line to the center or to the end, so setLessNum
 * must be called before the popup is shown. Tapping the join button calls onClick and tapping the
 * secondary line calls onInvite on the listener; either tap then closes the popup. onResume makes
 * the popup cancellable and gives it a fixed size.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertGroupShareDialogBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.UIUtils;

/**
 * 拼团分享页面
 */
public class AlertGroupShare extends BaseDialogFragment<AlertGroupShareDialogBinding> {


    /**
     * Null only after the no-argument constructor is used; initView then closes the popup at once.
     */
    private Type mType;

    private OnClickListener onClickListener;

    /**
     * Number of members still needed. Only the FOR_BUY title uses it, and it is read once in
     * initView.
     */
    private int lessNum;

    /**
     * The framework recreates the dialog with this one after a rotation; with no type it closes
     * at once, since the screen shows its own again.
     */
    public AlertGroupShare() {
    }

    public AlertGroupShare(Type type) {
        this.mType = type;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }


    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        if (mType == null) {
            dismiss();
            return;
        }
        // Defaults shared by all branches: an empty title, an invite line and the body text. The
        // branches below only replace what differs, so FOR_DEFAULT keeps all three defaults and
        // just sets the background.
        String title = "";
        String secondTitle = "邀请更多好友助力";
        String content = "感谢您参与本次拼团，为了您获得更好的购物体验，请前往商家群聊享受优质服务和获取最新资讯！";
        if (mType.equals(Type.FOR_SHARE)) {
            BindingUtils.loadImage(context, mViewDataBinding.ivBg,
                    R.mipmap.group_invite_for_share);
            title = "恭喜您已达成拼团";
            secondTitle = "和更多好友分享喜悦";

        } else if (mType.equals(Type.FOR_BUY)) {
            BindingUtils.loadImage(context, mViewDataBinding.ivBg,
                    R.mipmap.group_invite_for_buy);
            // For example, setLessNum(2) puts the number 2 into this title.
            title = "本团还需" + lessNum + "人成团";

        } else if (mType.equals(Type.FOR_DEFAULT)) {
            BindingUtils.loadImage(context, mViewDataBinding.ivBg,
                    R.mipmap.group_invite_for_buy);
        } else {
            secondTitle = "";
            content = "";
        }
        mViewDataBinding.tvTitle.setText(title);
        mViewDataBinding.tvSecondTitle.setText(secondTitle);
        mViewDataBinding.tvContent.setText(content);
        // INVISIBLE rather than GONE keeps the space the title takes in the layout.
        mViewDataBinding.tvTitle.setVisibility(mType.equals(Type.FOR_DEFAULT) ? View.INVISIBLE : View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewDataBinding.tvSecondTitle.getLayoutParams();
        // FOR_DEFAULT centers the secondary line under the hidden title; the other types push it
        // to the end edge of its parent.
        layoutParams.addRule(mType.equals(Type.FOR_DEFAULT) ? RelativeLayout.CENTER_HORIZONTAL : RelativeLayout.ALIGN_PARENT_END);
        mViewDataBinding.tvSecondTitle.setLayoutParams(layoutParams);

    }

    @Override
    protected void initListener() {

        mViewDataBinding.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onClick();
                dismiss();
            }
        });
        // The secondary line also works as the invite button, which is why its text and position
        // change with the type.
        mViewDataBinding.tvSecondTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onInvite();
                dismiss();
            }
        });

        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    public AlertGroupShare setLessNum(int num) {
        this.lessNum = num;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);//是否能取消
        dialog.setCanceledOnTouchOutside(true);//是否能触摸外面消失
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        // On a 1080px-wide screen at 3x density, the width is 1080 - 45 * 2 = 990px, leaving 15dp
        // on each side.
        wlp.width = UIUtils.getScreenWidth() - UIUtils.dp2Px(15) * 2;//设置宽度为屏宽减去两侧边距


        wlp.height = DensityUtil.dp2px(383);

        window.setAttributes(wlp);
    }
    public enum Type {
        // 被分享
        FOR_SHARE,
        //被购买
        FOR_BUY,
        //默认被购买
        FOR_DEFAULT
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_group_share_dialog;
    }

    public AlertGroupShare setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick();

        void onInvite();
    }
}
