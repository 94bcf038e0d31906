/*
 * Shows integral tasks for the user's current level as cards built from task info loaded through
 * the presenter. getTaskInfo runs in initView, on every onResume and on pull-to-refresh, but only
 * when a user id is stored. getTaskInfoSuccess first copies the current level and this month's
 * friend count and purchase totals into fields. For each level entry at the current level with a
 * higher target, it then finds the target level's own entry and calls setTaskDetails, which reads
 * those fields to fill the card's progress bars. Refresh stays disabled until a request ends or
 * fails. The invite button fetches app info first when no invite URL is stored, then opens a share
 * dialog.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityTaskIntegralBinding;
import com.fennorex.quanclubs.databinding.IncludeTaskIntegralBinding;
import com.fennorex.quanclubs.interfaces.OnShareListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.TaskIntegralContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.presenter.TaskIntegralPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.alert.AlertShareInviteFriends;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.ShareUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Locale;

public class TaskIntegralActivity extends MvpActivity<ActivityTaskIntegralBinding, TaskIntegralContract.Presenter> implements TaskIntegralContract.View {

    /**
     * Holds -100 until a response supplies a level, and getTaskInfoSuccess compares each level
     * entry's current value against it.
     */
    private int mCurrentLevel = -100;
    /**
     * mFriend, mFriendBuy and mOwnBuy must be set before setTaskDetails reads them, and
     * getTaskInfoSuccess fills them before it builds any card.
     */
    private int mFriend;
    private double mFriendBuy;
    private double mOwnBuy;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TaskIntegralActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_integral;
    }

    @NonNull
    @Override
    public TaskIntegralContract.Presenter createPresenter() {
        return new TaskIntegralPresenter();
    }

    @Override
    protected void initView() {
        // This is enabled again only in getTaskInfoFail or getTaskInfoEnd.
        mViewBinding.srlRefresh.setEnabled(false);
        mViewBinding.srlRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        getTaskInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTaskInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Task info is reloaded every time the screen resumes.
        getTaskInfo();
    }

    /**
     * Appends one task card to llTask. multiple is the points multiple; newUsers, shoppingAmount and
     * selfAmount are the targets for promoted users, direct-user shopping and own shopping. line
     * adds a 1px divider above the card.
     */
    private void setTaskDetails(String multiple, String newUsers, String shoppingAmount, String selfAmount, boolean line) {
        // The container is made visible when the first card is added.
        if (mViewBinding.llTask.getVisibility() == View.GONE) {
            mViewBinding.llTask.setVisibility(View.VISIBLE);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_task_integral, null);
        IncludeTaskIntegralBinding binding = DataBindingUtil.bind(view);
        if (binding != null) {
            // The first card in a response gets false, and later cards get true, so dividers sit
            // only between cards.
            if (line) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                View divider = new View(mContext);
                divider.setBackgroundColor(getResources().getColor(R.color.colorF5F5F5));
                divider.setLayoutParams(layoutParams);
                mViewBinding.llTask.addView(divider);
            }

            // The multiple comes from the target level's entry, while the user and amount targets
            // come from the current level's entry.
            binding.tvTitle.setText(Html.fromHtml("<strong><font color = #10B992>[" + multiple + "  倍积分任务]</font></strong>本月推广" + newUsers + "个用户，直推用户购物" + shoppingAmount + "元或自行购物" + selfAmount + "元"));

            // 推荐用户
            binding.tvPromotion.setText(String.format(Locale.CHINA, "本月推广用户%1$s/%2$s", mFriend, newUsers));
            // The target is rounded to 0 decimals and cast to int; for example, "5" gives a max of
            // 5. A count of 7 against a max of 5 shows a full bar, because ProgressBar clamps
            // progress to its max.
            int promotionMax = (int) BigDecimalUtil.keepDecimal(newUsers, 0);
            binding.pbPromotion.setMax(promotionMax);
            binding.pbPromotion.setProgress(mFriend);
            binding.tvPromotionComplete.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // 判断是否有邀请码
                    String code = SpUtil.getInviteCode();
                    // Without an invite code, the user is only prompted and no share dialog opens.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.show(R.string.please_join_circle);
                        return;
                    }
                    String url = SpUtil.getInviteRegisterUrl();
                    // With no stored URL, app info is fetched, and getAppInfoSuccess stores the
                    // URL and opens the dialog itself.
                    if (TextUtils.isEmpty(url)) {
                        getAppInfo();
                        return;
                    }
                    showInviteAlert();
                }
            });

            // 直推用户
            binding.tvDirect.setText(String.format(Locale.CHINA, "直推用户购物%1$.2f元", BigDecimalUtil.keepDecimal(String.valueOf(mFriendBuy), 2)));
            int directMax = (int) BigDecimalUtil.keepDecimal(shoppingAmount, 0);
            binding.pbDirect.setMax(directMax);
            binding.pbDirect.setProgress((int) mFriendBuy);

            // 自己购物
            binding.tvOwner.setText(String.format(Locale.CHINA, "自己购物%1$.2f元", BigDecimalUtil.keepDecimal(String.valueOf(mOwnBuy), 2)));
            int ownerMax = (int) BigDecimalUtil.keepDecimal(selfAmount, 0);
            binding.pbOwner.setMax(ownerMax);
            binding.pbOwner.setProgress((int) mOwnBuy);
            binding.tvOwnerComplete.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    MainActivity.launcher(mContext, true);
                }
            });

            mViewBinding.llTask.addView(view);
        }
    }

    private void showInviteAlert() {
        final String shareTitle = mContext.getString(R.string.join_quanclubs);
        // The link is the stored register URL with the invite code added as the invitationCode
        // query parameter.
        final String shareUrl = SpUtil.getInviteRegisterUrl() + "?invitationCode=" + SpUtil.getInviteCode();
        // The bitmap is decoded once and shared by both share options.
        final Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app_logo);
        final String shareDesc = mContext.getString(R.string.join_club_share_content);
        new AlertShareInviteFriends().setOnClick(new OnShareListener() {
            @Override
            public void onWeChatClick() {
                // 微信好友
                ShareUtils.shareWeChatWeb(shareTitle, shareDesc, shareBitmap, shareUrl);
            }

            @Override
            public void onWeChatMomentsClick() {
                // 朋友圈
                ShareUtils.shareWeChatMomentsWeb(shareTitle, shareBitmap, shareUrl);
            }

            @Override
            public void onCopyLink() {
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, shareUrl);
                // The copy happens, and the toast shows, only when the clipboard service is
                // available.
                if (cmb != null) {
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.show(R.string.copy_invitation_link_success);
                }
            }
        }).show(getSupportFragmentManager(), "showInviteAlert");
    }

    private void getTaskInfo() {
        // With no user (-1), no request is sent, so the loading dialog does not appear and refresh
        // stays disabled.
        if (SpUtil.getUserId() != -1) {
            showLoadingDialog();
            getPresenter().getTaskInfo(mContext, SpUtil.getUserId());
        }
    }

    @Override
    public void getTaskInfoSuccess(GetTaskInfoBean bean) {
        // A null response leaves the existing cards and fields unchanged.
        if (bean == null) return;
        GetTaskInfoBean.TUserInfoBean userInfo = bean.gettUserInfo();
        if (userInfo != null) {
            List<GetTaskInfoBean.TUserInfoBean.TTotalBean> total = userInfo.gettTotal();
            if (total != null && total.size() > 0) {
                GetTaskInfoBean.TUserInfoBean.TTotalBean total1 = total.get(0);
                if (total1 != null) {
                    // Only the first total entry supplies the level, and a null entry keeps the
                    // previous level.
                    mCurrentLevel = total1.getnNowLv();
                }
            }

            List<GetTaskInfoBean.TUserInfoBean.TNowBean> now = userInfo.gettNow();
            if (now != null && now.size() > 0) {
                GetTaskInfoBean.TUserInfoBean.TNowBean now1 = now.get(0);
                if (now1 != null) {
                    // Only the first entry of the month list supplies the counts and totals.
                    mFriend = now1.getnFriend();
                    mFriendBuy = now1.getnFriendBuy();
                    mOwnBuy = now1.getnOwnBuy();
                }
            }
        }
        // Example: with levels [{current 1, target 2, new_users 5}, {current 2, target 2,
        // multiples 3}] and a current level of 1, the first entry matches. Its target 2 is found
        // as the entry whose target equals its own current, so one "3 倍" card is built with a
        // target of 5 users.
        GetTaskInfoBean.TTaskInfoBean taskInfo = bean.gettTaskInfo();
        if (taskInfo != null) {
            List<GetTaskInfoBean.TTaskInfoBean.TLevelBean> levels = taskInfo.gettLevel();
            // Cards are rebuilt from scratch on every response that has task info; one without a
            // level list shows none.
            mViewBinding.llTask.removeAllViews();
            if (levels == null) return;
            boolean resetLine = false;
            for (GetTaskInfoBean.TTaskInfoBean.TLevelBean levelA : levels) {
                if (levelA.getCurrent() == mCurrentLevel) {
                    if (levelA.getTarget() > mCurrentLevel) {
                        // 存在下级别，目标下级别
                        int curr = levelA.getTarget();
                        for (GetTaskInfoBean.TTaskInfoBean.TLevelBean levelB : levels) {
                            if (levelB.getCurrent() == curr) {
                                if (levelB.getTarget() == curr) {
                                    // 获取下一等级积分任务参数
                                    setTaskDetails(String.valueOf(levelB.getIntegral_multiples()), String.valueOf(levelA.getNew_users()), String.valueOf(levelA.getShopping_amount()), String.valueOf(levelA.getSelf_amount()), resetLine);
                                    // After the first card, later cards get a divider, and the
                                    // break stops at the first entry that closes the target level.
                                    resetLine = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getTaskInfoFail() {
        // Fail and end take the same steps: close the dialog, enable pull-to-refresh, and finish
        // any refresh with no delay.
        closeLoadingDialog();
        mViewBinding.srlRefresh.setEnabled(true);
        mViewBinding.srlRefresh.finishRefresh(0);
    }

    @Override
    public void getTaskInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setEnabled(true);
        mViewBinding.srlRefresh.finishRefresh(0);
    }

    private void getAppInfo() {
        getPresenter().getAppInfo(mContext, "GetInfo");
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean bean) {
        if (bean == null) return;
        // An empty URL ends the flow with no dialog and no message.
        if (TextUtils.isEmpty(bean.getInviteRegisterUrl())) {
            return;
        }
        // The URL is stored, so later invite clicks skip the fetch.
        SpUtil.setInviteRegisterUrl(bean.getInviteRegisterUrl());
        showInviteAlert();
    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> messageList) {

    }

    @Override
    public void getAppInfoEnd() {

    }
}
