/*
 * Pops up a context menu for one chat message beside an anchor view. Callers chain setters that
 * store the message id, the copy and withdraw texts, which options are allowed, the isSend flag
 * and the anchor. These fields are read later by initView, the click handlers and onResume.
 * initView shows or hides each option and its divider from the flags and lowers menuCount once
 * each for copy and withdraw. onResume then positions the window from the anchor's screen
 * location, the screen height, isSend and menuCount. Each option dismisses the menu first and then
 * calls the matching ChatFunctionListener method if a listener is set.
 */
package com.fennorex.quanclubs.ui.alert;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertChatFunctionMenuBinding;
import com.fennorex.quanclubs.interfaces.ChatFunctionListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertChatFunctionMenu extends BaseDialogFragment<AlertChatFunctionMenuBinding> {

    private View anchorView;
    private boolean isSend;
    private boolean canCopy;
    private String copyContent;
    private boolean canWithdrawal;
    private String withdrawalContent;
    private boolean canShare;
    private boolean isForward;
    private boolean isMultipleSelect;

    /**
     * Starts at 3 and is lowered by one in initView for each of canCopy and canWithdrawal, so it
     * ends at 1, 2 or 3. Its only use is the horizontal offset in onResume.
     */
    private int menuCount = 3;


    public AlertChatFunctionMenu setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
        return this;
    }

    /**
     * Passed to the delete, withdraw, forward and share callbacks. It is null if setChatMessageId
     * was never called.
     */
    private String chatMessageId;

    public AlertChatFunctionMenu setCopyContent(String content) {
        copyContent = content;
        return this;
    }

    public AlertChatFunctionMenu setCanCopy(boolean can) {
        canCopy = can;
        return this;
    }

    public AlertChatFunctionMenu setCanShare(boolean can) {
        canShare = can;
        return this;
    }

    public AlertChatFunctionMenu setCanWithdrawal(boolean canWithdrawal) {
        this.canWithdrawal = canWithdrawal;
        return this;
    }

    public AlertChatFunctionMenu setWithdrawalContent(String withdrawalContent) {
        this.withdrawalContent = withdrawalContent;
        return this;
    }

    /**
     * Without an anchor, onResume leaves the menu at its default position and size.
     */
    public AlertChatFunctionMenu setAnchorView(View view) {
        anchorView = view;
        return this;
    }

    /**
     * isSend picks both the right or left alignment and the 53 or 36 base height used to lift the
     * menu above the anchor.
     */
    public AlertChatFunctionMenu setSend(boolean send) {
        isSend = send;
        return this;
    }


    public AlertChatFunctionMenu setForward(boolean send) {
        isForward = send;
        return this;
    }


    public AlertChatFunctionMenu setMultipleSelect(boolean select) {
        isMultipleSelect = select;
        return this;
    }


    private ChatFunctionListener chatFunctionListener;

    public AlertChatFunctionMenu setChatFunctionListener(ChatFunctionListener listener) {
        this.chatFunctionListener = listener;
        return this;
    }

    /**
     * vCopy, vWithdraw, vShare and vForward follow their options' flags. No divider is toggled for
     * tvMultipleSelect, and tvDelete's visibility is never changed.
     */
    @Override
    protected void initView() {

        // 复制内容
        mViewDataBinding.tvCopy.setVisibility(canCopy?View.VISIBLE:View.GONE);
        mViewDataBinding.vCopy.setVisibility(canCopy?View.VISIBLE:View.GONE);
        // 撤回内容
        mViewDataBinding.tvWithdraw.setVisibility(canWithdrawal?View.VISIBLE:View.GONE);
        mViewDataBinding.vWithdraw.setVisibility(canWithdrawal?View.VISIBLE:View.GONE);
        // 分享内容
        mViewDataBinding.tvShare.setVisibility(canShare?View.VISIBLE:View.GONE);
        mViewDataBinding.vShare.setVisibility(canShare?View.VISIBLE:View.GONE);

        // 转发消息
        mViewDataBinding.tvForward.setVisibility(isForward?View.VISIBLE:View.GONE);
        // 多选
        mViewDataBinding.tvMultipleSelect.setVisibility(isMultipleSelect?View.VISIBLE:View.GONE);

        mViewDataBinding.vForward.setVisibility(isForward?View.VISIBLE:View.GONE);
        // 删除内容
        mViewDataBinding.vDelete.setVisibility((canCopy || canWithdrawal || canShare || isForward || isMultipleSelect)?View.VISIBLE:View.GONE);



        // Only copy and withdraw lower the count; share, forward and multiple select leave it
        // alone. For example, copy allowed with withdraw not allowed gives menuCount 2.
        if (canCopy) {
            menuCount--;
        }
        if (canWithdrawal) {
            menuCount--;
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (null!=chatFunctionListener) {
                    chatFunctionListener.onCopy(copyContent);
                }
            }
        });

        // Delete is wired like the other options and passes only the message id.
        mViewDataBinding.tvDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (null!=chatFunctionListener) {
                    chatFunctionListener.deleteMessage(chatMessageId);
                }
            }
        });
        mViewDataBinding.tvWithdraw.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (null!=chatFunctionListener) {
                    // Withdraw passes the message id together with withdrawalContent.
                    // withdrawalContent is null if setWithdrawalContent was never called.
                    chatFunctionListener.withdrawMessage(chatMessageId, withdrawalContent);
                }
            }
        });

        mViewDataBinding.tvForward.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (null!=chatFunctionListener) {
                    chatFunctionListener.forwardMessage(chatMessageId);
                }
            }
        });

        mViewDataBinding.tvMultipleSelect.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (null!=chatFunctionListener) {
                    chatFunctionListener.multipleSelect();
                }
            }
        });

        mViewDataBinding.tvShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (null!=chatFunctionListener) {
                    // Share passes only the message id to shareWeChat.
                    chatFunctionListener.shareWeChat(chatMessageId);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null!=anchorView) {
            int[] location = new int[2];
            // location[1] is the anchor's top edge in screen pixels, and it is the base for the
            // window's y.
            anchorView.getLocationOnScreen(location);
            // 菜单栏的高度
            DisplayMetrics dm = new DisplayMetrics();//屏幕高度
            // The display metrics give heightPixels for the scaling below.
            getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The base height is scaled by screen height against 1920 pixels. A 2400-pixel screen
            // with isSend false gives 2400 / 1920 * 36 = 45.0; a 1920-pixel screen with isSend
            // true gives 53.0.
            float menuHeight = dm.heightPixels / 1920.0f * (isSend ? 53 : 36);
            // The float is truncated to int before dp2px, so 45.9 becomes 45. The window's top is
            // then placed offsetY above the anchor's top edge.
            int offsetY = DensityUtil.dp2px((int) menuHeight);
            int y = location[1] - offsetY;

            WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
            // With TOP|RIGHT, p.x counts inward from the right edge; with TOP|LEFT, it counts from
            // the left edge.
            if (isSend) {
                p.gravity = Gravity.TOP | Gravity.RIGHT;
            } else {
                p.gravity = Gravity.TOP | Gravity.LEFT;
            }
            // A menuCount of 1 gives 1 * dp2px(10), 2 gives 2 * dp2px(16) and 3 gives 3 *
            // dp2px(16). Fewer options therefore put the menu nearer the chosen edge.
            p.x = menuCount * DensityUtil.dp2px(menuCount==1?10:16);
            p.y = y;
            getDialog().getWindow().setAttributes(p);
            // Wrap-content on both axes lets the window size itself to the options left visible by
            // initView.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_chat_function_menu;
    }


}
