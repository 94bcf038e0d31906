/*
 * Drives a points-earning task screen: a list of daily tasks plus a header showing the monthly
 * assessment, the exchange rate and the current multiplier. Each resume asks the presenter for
 * task info. getTaskInfoSuccess caches the point, earnings and cash values in SpUtil, fills
 * mTaskInfoBean and mData, then calls setHeadView and refreshes the adapter. Reward-video tasks
 * start for a result, and onActivityResult reports a finished watch through taskWatch, whose
 * success fetches the task info again; isRefresh holds off the onResume fetch meanwhile. Invite
 * sharing needs a stored register URL; when it is missing, getAppInfo fetches it and currentIndex
 * says which share action to resume.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.IntegralAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentIntegralBinding;
import com.fennorex.quanclubs.databinding.HeadIntegralBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.interfaces.OnShareListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.IntegralContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.TaskInfoBean;
import com.fennorex.quanclubs.mvp.presenter.IntegralPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.activity.AdvertisingWebActivity;
import com.fennorex.quanclubs.ui.activity.BeginnerGuidanceActivity;
import com.fennorex.quanclubs.ui.activity.FusionAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.IntegralConvertActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.QQAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.TTAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.TaskIntegralActivity;
import com.fennorex.quanclubs.ui.activity.EvviTraAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.ZjAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.alert.AlertJoinCircle;
import com.fennorex.quanclubs.ui.alert.AlertShareInviteFriends;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc：赚积分
 */
public class IntegralFragment extends MvpFragment<FragmentIntegralBinding, IntegralContract.Presenter> implements IntegralContract.View {

    /**
     * Created in initView and bound to the RecyclerView; initListener checks it for null before
     * attaching the task click listener.
     */
    private IntegralAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is edited in place (clear, then add)
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private List<GetTaskInfoBean.TTaskInfoBean.TDayBean> mData = new ArrayList<>();
    /**
     * Bound in initView from the inflated header; initListener and setHeadView use it without a
     * null check, so both depend on initView having run first.
     */
    private HeadIntegralBinding mHeadBinding;
    /**
     * Created lazily on the first successful response and reused afterwards, so a part the next
     * response does not supply (for example the monthly task when no level matches) keeps its
     * earlier value. It stays null until then, which the exchange button checks.
     */
    private TaskInfoBean mTaskInfoBean;
    /**
     * Share action the user chose: 1 WeChat friends, 2 Moments, 3 copy link. Set before a possible
     * getAppInfo round trip so getAppInfoSuccess can carry out that same action.
     */
    private int currentIndex;

    public static IntegralFragment newInstance() {
        return new IntegralFragment();
    }

    /**
     * The presenter returned here is what getPresenter() gives every request method below.
     */
    @NonNull
    @Override
    public IntegralContract.Presenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    protected void initView() {
        // The adapter is built over mData, so anything later added to that list appears after a
        // notify call without handing the adapter a new list.
        mViewBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new IntegralAdapter(R.layout.adapter_task_center, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);
        // Inflated with no parent and then bound through DataBindingUtil, so the header's views
        // are reached through mHeadBinding instead of findViewById.
        View head = LayoutInflater.from(mContext).inflate(R.layout.head_integral, null);
        mHeadBinding = DataBindingUtil.bind(head);
        mAdapter.addHeaderView(head);
    }

    @Override
    protected void initListener() {
        if (mAdapter != null) {
            // One callback serves every task row; the row's stype picks the action, and the
            // remaining arguments are used only by the cases that need them.
            mAdapter.setIntegralAdapterListener(new IntegralAdapter.IntegralAdapterListener() {
                @Override
                public void onClick(String stype, String address, boolean finished, String name, int watch, int watchMax, int currentPoint, int requiredValue) {
                    LogUtils.i("zxhhh", "zxhhh142--> " + stype);
                    // A null or empty stype does nothing, and so does any stype value not listed
                    // in the switch.
                    if (!TextUtils.isEmpty(stype)) {
                        switch (stype) {
                            case "bShop":
                                MainActivity.launcher(mContext, true);
                                break;
                            case "bStudy":
                                BeginnerGuidanceActivity.launcher(mContext);
                                break;
                            case "bWatchA":
                                // Web ad tasks need both a name and an address; the letter passed
                                // ("A", "B" or "D") is the only thing that tells these three
                                // launches apart.
                                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
                                    AdvertisingWebActivity.launcher(mContext, name, address, "A", finished, requiredValue);
                                }
                                break;
                            case "bWatchB":
                                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
                                    AdvertisingWebActivity.launcher(mContext, name, address, "B", finished, requiredValue);
                                }
                                break;
                            case "bWatchC":
                                // watch and watchMax are stored before launching so
                                // onActivityResult can decide whether to report the watch. For
                                // example, watch 2 and max 3 leads to a report; watch 3 and max 3
                                // does not.
                                mWatchC = watch;
                                mWatchCMax = watchMax;
                                // Only this video task passes the current watch count to its
                                // activity, as the "times" extra.
                                startActivityForResult(new Intent(mContext, ZjAdRewardVideoActivity.class).putExtra("times", watch), 1001);
                                break;
                            case "bWatchD":
                                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
                                    AdvertisingWebActivity.launcher(mContext, name, address, "D", finished, requiredValue);
                                }
                                break;
                            case "bWatchE":
                                mWatchE = watch;
                                mWatchEMax = watchMax;
                                startActivityForResult(new Intent(mContext, FusionAdRewardVideoActivity.class), 1002);
                                break;
                            case "bWatchF":
                                mWatchF = watch;
                                mWatchFMax = watchMax;
                                startActivityForResult(new Intent(mContext, TTAdRewardVideoActivity.class), 1003);
                                break;
                            case "bWatchG":
                                mWatchG = watch;
                                mWatchGMax = watchMax;
                                startActivityForResult(new Intent(mContext, QQAdRewardVideoActivity.class), 1004);
                                break;
                            case "bWatchH":
                                mWatchH = watch;
                                mWatchHMax = watchMax;
                                startActivityForResult(new Intent(mContext, EvviTraAdRewardVideoActivity.class), 1005);
                                break;
                            case "bGroupA":
                                if (!TextUtils.isEmpty(address)) {
                                    // For this task the address is used as the group id.
                                    getGroupData(address, requiredValue);
                                }
                                break;
                            case "nStock":
                                // Conversion opens only when earnings or cash is positive and the
                                // point rate is also positive. For example, earnings 0, cash 5 and
                                // points 100 launches; points 0 never does. The row's currentPoint
                                // is passed as a string.
                                if ((SpUtil.getTaskEarnings() > 0 || SpUtil.getTaskMoney() > 0) && SpUtil.getTaskIntegral() > 0) {
                                    IntegralConvertActivity.launcher(mContext, String.valueOf(currentPoint));
                                }
                                break;
                            case "nFriend":
                                // Without an invite code the user first sees the join-circle
                                // dialog, whose submit calls inviteCode. Once a code is stored,
                                // the share sheet opens instead.
                                if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                                    showJoinCircle(getString(R.string.no_invite_code_cannot_wechat));
                                } else {
                                    showShareInviteFriends();
                                }
                                break;
                        }
                    }
                }
            });
        }

        mHeadBinding.tvSupplementarySignin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Sends task type 1 to the server. On success, taskWatchSuccess reloads the task
                // info, which redraws the re-sign counts in the header.
                taskWatch(1);
            }
        });

        mHeadBinding.tvPromotedUserFinish.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Same branching as the row's "nFriend" case: join a circle first if no invite
                // code is stored, otherwise open the share sheet.
                if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                    showJoinCircle(getString(R.string.no_invite_code_cannot_wechat));
                } else {
                    showShareInviteFriends();
                }
            }
        });

        mHeadBinding.tvShopTaskFinish.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                MainActivity.launcher(mContext, true);
            }
        });

        // The whole current-level block opens the level task screen.
        mHeadBinding.llCurrentLevelTask.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                TaskIntegralActivity.launcher(mContext);
            }
        });

        mHeadBinding.tvExchangeFinish.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Before the first successful load there is no current point to pass, so the click
                // is ignored.
                if (mTaskInfoBean == null) {
                    return;
                }
                // Uses the same condition as the "nStock" row, but takes the point value from
                // mTaskInfoBean instead of the row.
                if ((SpUtil.getTaskEarnings() > 0 || SpUtil.getTaskMoney() > 0) && SpUtil.getTaskIntegral() > 0) {
                    IntegralConvertActivity.launcher(mContext, String.valueOf(mTaskInfoBean.getCurrentPoint()));
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume when returning from an activity. When
        // a watch result has just set isRefresh, taskWatchSuccess will reload anyway, so this
        // skips a second request.
        if (isRefresh) {
            return;
        }
        getTaskInfo();
    }

    private void showJoinCircle(String content) {
        // The code typed into the dialog goes straight to inviteCode; success stores the returned
        // code in SpUtil.
        new AlertJoinCircle().setContentStr(content).setOnClick(new OnJoinCircleListener() {
            @Override
            public void joinCircle(String str) {
                inviteCode(str);
            }
        }).show(getFragmentManager(), "showJoinCircle");
    }

    private void showShareInviteFriends() {
        // Each option records currentIndex before checking the URL. If the register URL is
        // missing, getAppInfo runs and getAppInfoSuccess later performs the recorded action.
        new AlertShareInviteFriends().setOnClick(new OnShareListener() {
            @Override
            public void onWeChatClick() {
                //微信好友
                currentIndex = 1;
                if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                    getAppInfo();
                } else {
                    startShare(ShareSDK.getPlatform(Wechat.NAME));
                }
            }

            @Override
            public void onWeChatMomentsClick() {
                //微信朋友圈
                currentIndex = 2;
                if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                    getAppInfo();
                } else {
                    startShare(ShareSDK.getPlatform(WechatMoments.NAME));
                }
            }

            @Override
            public void onCopyLink() {
                currentIndex = 3;
                if (TextUtils.isEmpty(SpUtil.getInviteRegisterUrl())) {
                    getAppInfo();
                } else {
                    copyLink();
                }
            }
        }).show(getFragmentManager(), "showShareInviteFriends");
    }

    private void startShare(Platform platform) {
        // isClientValid fails when the WeChat client cannot be used, so a toast replaces the
        // share.
        if (!platform.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(4);
        shareParams.setTitle(mContext.getString(R.string.join_quanclubs));
        // getDrawable(int, Theme) needs API 21, so older devices share without image data;
        // non-bitmap drawables are skipped too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_app_logo, null);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                shareParams.setImageData(bmp);
            }
        }
        // Link format is the stored register URL plus "?invitationCode=" plus the stored code. For
        // example, with code AB12 it ends in "?invitationCode=AB12". copyLink builds the same
        // string.
        shareParams.setUrl(SpUtil.getInviteRegisterUrl() + "?invitationCode=" + SpUtil.getInviteCode());
        shareParams.setText(mContext.getString(R.string.join_club_share_content));
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, final int i, final Throwable throwable) {
                // The toast is posted through runOnUiThread so it shows on the main thread
                // whichever thread delivers the callback. It shows the error code and the
                // throwable's message.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(getString(R.string.share_fail) + i + "\n" + throwable.getMessage());
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.share(shareParams);
    }

    private void copyLink() {
        String link = SpUtil.getInviteRegisterUrl() + "?invitationCode=" + SpUtil.getInviteCode();
        // The link goes on the clipboard as plain text with a null label, and a toast confirms the
        // copy.
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, link));
        ToastUtil.show(R.string.copy_invitation_link_success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 counts as a finished video; this is not Activity.RESULT_OK, which is
        // -1, so other results are ignored.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1001://视频
                    // Compares the counts stored at click time. isRefresh is set before the
                    // request so the onResume that follows does not fetch as well. Each video task
                    // sends its own type to taskWatch (5, 7, 8, 9, 10).
                    if (mWatchC < mWatchCMax) {
                        isRefresh = true;
                        taskWatch(5);
                    }
                    break;
                case 1002://融合视频
                    if (mWatchE < mWatchEMax) {
                        isRefresh = true;
                        taskWatch(7);
                    }
                    break;
                case 1003://今日头条
                    if (mWatchF < mWatchFMax) {
                        isRefresh = true;
                        taskWatch(8);
                    }
                    break;
                case 1004://广点通
                    if (mWatchG < mWatchGMax) {
                        isRefresh = true;
                        taskWatch(9);
                    }
                    break;
                case 1005:
                    if (mWatchH < mWatchHMax) {
                        isRefresh = true;
                        taskWatch(10);
                    }
                    break;
            }
        }
    }

    /**
     * Renders the header from SpUtil values and mTaskInfoBean. Without a loaded mTaskInfoBean it
     * leaves the header as it is.
     */
    private void setHeadView() {
        if (mTaskInfoBean == null) {
            return;
        }
        String task = "";
        // Three wordings: cash only, earnings only, or both. When neither is positive the text is
        // set to empty.
        if (SpUtil.getTaskEarnings() <= 0 && SpUtil.getTaskMoney() > 0) {
            task = SpUtil.getTaskIntegral() + "积分兑" + SpUtil.getTaskMoney() + "元";
        } else if (SpUtil.getTaskEarnings() > 0 && SpUtil.getTaskMoney() <= 0) {
            task = SpUtil.getTaskIntegral() + "积分兑" + SpUtil.getTaskEarnings() + "圈收益";
        } else if (SpUtil.getTaskEarnings() > 0 && SpUtil.getTaskMoney() > 0) {
            task = SpUtil.getTaskIntegral() + "积分兑" + SpUtil.getTaskEarnings() + "圈收益和" + SpUtil.getTaskMoney() + "元";
        }
        mHeadBinding.tvExchangeDescribe.setText(task);
        TaskInfoBean.MonthlyTask monthlyTask = mTaskInfoBean.getMonthlyTask();
        TaskInfoBean.CurrentTaskBean taskBean = mTaskInfoBean.getCurrentTaskBean();
        if (monthlyTask != null) {
            int Login_days = monthlyTask.getLoginDays();
            int New_users = monthlyTask.getPromotionUsers();
            double Shopping_amount = monthlyTask.getShoppingAmount();
            // When all three monthly targets are zero the whole assessment block is hidden and its
            // rows are not filled.
            if (Login_days == 0 && New_users == 0 && Shopping_amount == 0) {
                mHeadBinding.llMonthlyAssessmentTask.setVisibility(View.GONE);
            } else {
                mHeadBinding.llMonthlyAssessmentTask.setVisibility(View.VISIBLE);
                mHeadBinding.rlContinuousSignin.setVisibility(Login_days == 0 ? View.GONE : View.VISIBLE);
                // The sign-in progress bar's maximum is the required login days, and its progress
                // is the user's login count.
                mHeadBinding.pbSign.setMax(monthlyTask.getLoginDays());
                mHeadBinding.rlPromotedUser.setVisibility(New_users == 0 ? View.GONE : View.VISIBLE);
                mHeadBinding.tvPromotUser.setText(String.format(getString(R.string.promot_user_format), String.valueOf(New_users)));
                mHeadBinding.rlShopTask.setVisibility(Shopping_amount == 0 ? View.GONE : View.VISIBLE);
                mHeadBinding.tvUsersShopping.setText(String.format(getString(R.string.users_shopping_format), String.valueOf(Shopping_amount)));
                mHeadBinding.pbUsersShopping.setMax((int) Shopping_amount);
                if (taskBean != null) {
                    // Missed count is DateUtils.getTimeDay(currentTime) minus nMaxLogin, floored
                    // at 0: 10 and 7 gives 3, 10 and 12 gives 0. Remaining re-signs are
                    // missedLogin minus nReSignNum, with no floor.
                    mHeadBinding.tvSupplementary.setText(Html.fromHtml("本月漏签<font color = '#FFB430'>" + Math.max(DateUtils.getTimeDay(mTaskInfoBean.getCurrentTime()) - taskBean.getnMaxLogin(), 0) + "</font>次,还剩<font color = '#FFB430'>" + (monthlyTask.getMissedLogin() - taskBean.getnReSignNum()) + "</font>次补签机会"));
                    mHeadBinding.pbSign.setProgress(taskBean.getnLogin());
                    mHeadBinding.tvSignCount.setText(String.valueOf(taskBean.getnLogin()));
                    mHeadBinding.tvSignTotal.setText("/" + monthlyTask.getLoginDays() + "次");
                    //今天是否签到
                    if (taskBean.getbLook() == 0) {
                        // This runs on every header render while bLook is 0, so a refresh after
                        // another task can show the toast again.
                        ToastUtil.show("签到成功！（本月签到" + taskBean.getnLogin() + "次）");
                    }

                    mHeadBinding.tvPromotedUser.setText(String.format(getString(R.string.promoted_user_format), String.valueOf(taskBean.getnFriend())));
                    // The task counts as completed once nFriend reaches the target. For example, 3
                    // of 3 shows the grey "completed" style, and 2 of 3 shows the "to finish"
                    // style. The background, label and text colour all use this one comparison.
                    mHeadBinding.tvPromotedUserFinish.setBackgroundResource(taskBean.getnFriend() >= New_users ? R.drawable.shape_cccccc_24px : R.drawable.shape_ffb430_ffffff_solid_24px);
                    mHeadBinding.tvPromotedUserFinish.setText(taskBean.getnFriend() >= New_users ? R.string.completed : R.string.to_finish);
                    mHeadBinding.tvPromotedUserFinish.setTextColor(getResources().getColor(taskBean.getnFriend() >= New_users ? R.color.colorFFFFFF : R.color.colorFFB430));

                    // The friend purchase amount is cast to int for the progress bar, which drops
                    // the fraction: 99.9 becomes 99. The label shows the formatted full amount.
                    mHeadBinding.pbUsersShopping.setProgress((int) taskBean.getnFriendBuy());
                    mHeadBinding.tvUsersShoppingAmount.setText(BigDecimalUtil.formatToNumber(taskBean.getnFriendBuy()) + "/" + Shopping_amount + "元");
                    mHeadBinding.tvShopTaskFinish.setBackgroundResource(taskBean.getnFriendBuy() >= Shopping_amount ? R.drawable.shape_cccccc_24px : R.drawable.shape_ffb430_ffffff_solid_24px);
                    mHeadBinding.tvShopTaskFinish.setText(taskBean.getnFriendBuy() >= Shopping_amount ? R.string.completed : R.string.to_finish);
                    mHeadBinding.tvShopTaskFinish.setTextColor(getResources().getColor(taskBean.getnFriendBuy() >= Shopping_amount ? R.color.colorFFFFFF : R.color.colorFFB430));
                }
            }
        }
        // Set whenever mTaskInfoBean exists, even when the monthly block was skipped or hidden.
        mHeadBinding.tvMultiplesTask.setText(String.format(getString(R.string.multiples_task_format), String.valueOf(mTaskInfoBean.getCurrentMultiples())));
    }

    public void getTaskInfo() {
        // Does nothing when SpUtil returns -1 for the user id, so no loading dialog is shown.
        if (SpUtil.getUserId() == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().getTaskInfo(mContext, SpUtil.getUserId());
    }

    @Override
    public void getTaskInfoSuccess(GetTaskInfoBean bean) {
        // A null bean, task info or user info leaves mData, the header and the adapter unchanged.
        if (bean == null) {
            return;
        }

        GetTaskInfoBean.TTaskInfoBean taskInfo = bean.gettTaskInfo();
        GetTaskInfoBean.TUserInfoBean userInfo = bean.gettUserInfo();
        if (taskInfo == null || userInfo == null) {
            return;
        }

        if (mTaskInfoBean == null) {
            mTaskInfoBean = new TaskInfoBean();
        }

        List<GetTaskInfoBean.TTaskInfoBean.TLevelBean> mLevelBeans = taskInfo.gettLevel();
        List<GetTaskInfoBean.TUserInfoBean.TTotalBean> mTotalBeans = userInfo.gettTotal();

        //设置任务信息
        if (mLevelBeans != null && mTotalBeans != null && mTotalBeans.size() > 0) {
            // Only the first total entry and its first stock entry are used. Their point, earnings
            // and cash go into SpUtil, where the exchange checks and the header text read them.
            GetTaskInfoBean.TUserInfoBean.TTotalBean totalBean = mTotalBeans.get(0);
            if (totalBean != null) {
                //设置积分和收益
                List<GetTaskInfoBean.TUserInfoBean.TTotalBean.TStockBean> stockBeans = totalBean.gettStock();
                if (stockBeans != null && stockBeans.size() > 0) {
                    GetTaskInfoBean.TUserInfoBean.TTotalBean.TStockBean stockBean = stockBeans.get(0);
                    if (stockBean != null) {
                        SpUtil.setTaskIntegral(stockBean.getPoint());
                        SpUtil.setTaskEarnings(stockBean.getStock());
                        SpUtil.setTaskMoney(stockBean.getCash());
                    }
                }

                mTaskInfoBean.setCurrentPoint(totalBean.getnPoint());
                mTaskInfoBean.setnNowLv(totalBean.getnNowLv());

                //取出当前等级对应的任务
                for (GetTaskInfoBean.TTaskInfoBean.TLevelBean levelBean : mLevelBeans) {
                    // A level matches only when both current and target equal the user's level;
                    // the first match wins. With no match, the multiplier and the monthly task
                    // keep their earlier values.
                    if (levelBean.getCurrent() == totalBean.getnNowLv() && levelBean.getTarget() == totalBean.getnNowLv()) {
                        mTaskInfoBean.setCurrentMultiples(levelBean.getIntegral_multiples());
                        TaskInfoBean.MonthlyTask monthlyTask = new TaskInfoBean.MonthlyTask();
                        monthlyTask.setLoginDays(levelBean.getLogin_days());
                        monthlyTask.setMissedLogin(levelBean.getResignable_number());
                        monthlyTask.setPromotionUsers(levelBean.getNew_users());
                        monthlyTask.setShoppingAmount(levelBean.getShopping_amount());
                        mTaskInfoBean.setMonthlyTask(monthlyTask);
                        break;
                    }
                }
            }
        }

        //设置每日任务信息
        mData.clear();
        // mData was cleared just above, so if the now list is null or empty the list ends up empty
        // instead of keeping stale rows.
        List<GetTaskInfoBean.TUserInfoBean.TNowBean> nowBeans = userInfo.gettNow();
        List<GetTaskInfoBean.TTaskInfoBean.TDayBean> dayBeans = taskInfo.gettDay();
        if (dayBeans != null && nowBeans != null && nowBeans.size() > 0) {
            GetTaskInfoBean.TUserInfoBean.TNowBean nowBean = nowBeans.get(0);
            if (nowBean != null) {
                mTaskInfoBean.setCurrentTime(nowBean.getTime());
                TaskInfoBean.CurrentTaskBean taskBean = new TaskInfoBean.CurrentTaskBean();
                taskBean.setbLook(nowBean.getbLook());
                taskBean.setnMaxLogin(nowBean.getnMaxLogin());
                taskBean.setnReSignNum(nowBean.getnReSignNum());
                taskBean.setnFriendBuy(nowBean.getnFriendBuy());
                taskBean.setnLogin(nowBean.getnLogin());
                taskBean.setnFriend(nowBean.getnFriend());
                mTaskInfoBean.setCurrentTaskBean(taskBean);

                // Only enabled day tasks are kept. Each one is filled from the first now entry
                // with the per-task flags, multiplier and point, so the adapter gets everything it
                // needs from the row. The response's own objects are changed and stored.
                for (GetTaskInfoBean.TTaskInfoBean.TDayBean dayBean : dayBeans) {
                    if (dayBean.getEnable() == 1) {
                        dayBean.setbShop(nowBean.getbShop());
                        dayBean.setbStudy(nowBean.getbStudy());
                        dayBean.setbWatchA(nowBean.getbWatchA());
                        dayBean.setbWatchB(nowBean.getbWatchB());
                        dayBean.setbWatchC(nowBean.getbWatchC());
                        dayBean.setbWatchD(nowBean.getbWatchD());
                        dayBean.setbWatchE(nowBean.getbWatchE());
                        dayBean.setbWatchF(nowBean.getbWatchF());
                        dayBean.setbWatchG(nowBean.getbWatchG());
                        dayBean.setbWatchH(nowBean.getbWatchH());
                        dayBean.setbGroupA(nowBean.getbGroupA());
                        dayBean.setnStock(nowBean.getnStock());
                        dayBean.setCurrentMultiples(mTaskInfoBean.getCurrentMultiples());
                        dayBean.setCurrentPoint(mTaskInfoBean.getCurrentPoint());
                        mData.add(dayBean);
                    }
                }
            }
        }

        // The header is drawn after both blocks above have updated mTaskInfoBean, then the list is
        // redrawn.
        setHeadView();

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTaskInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getTaskInfoEnd() {
        closeLoadingDialog();
    }

    private void inviteCode(String code) {
        showLoadingDialog();
        // Sends the typed code with the user id; the result arrives in the three inviteCode
        // callbacks below.
        getPresenter().inviteCode(mContext, "InviteCode", SpUtil.getUserId(), code);
    }

    @Override
    public void inviteCodeSuccess(InviteCodeBean bean) {
        // The success toast shows even when the bean is null; only a non-null bean stores the new
        // invite code.
        ToastUtil.show(R.string.join_circle_success);
        if (bean == null) {
            return;
        }
        SpUtil.setInviteCode(bean.getCode());
    }

    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
        // Shows the server's first message when one exists; an empty or null list shows the
        // generic failure text.
        if (messageList != null && messageList.size() > 0) {
            ResponseBean.MessageListBean messageListBean = messageList.get(0);
            if (messageListBean != null) {
                ToastUtil.show(messageListBean.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }


    /**
     * Below API 26 ImHelper does the lookup; from API 26 up ImLettuceHelper is used with true as
     * its first argument. Both pass the group info JSON to startGroupChat.
     */
    private void getGroupData(String clickLink, int WatchTime) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(clickLink, new ImCmdCallbackListener() {
                @Override
                public void callback(final String s) {
                    startGroupChat(clickLink, s, WatchTime);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, clickLink, new ImCmdCallbackListener() {
                @Override
                public void callback(final String s) {
                    startGroupChat(clickLink, s, WatchTime);
                }
            });
        }
    }

    /**
     * Obtained lazily on the first group chat launch and kept for later ones.
     */
    private DbController dbController;

    /**
     * Parses the group JSON and returns quietly when there is no owner. A user who is not a member
     * gets a toast. For a member, it creates or updates the local conversation row keyed by the
     * user id and group id, then opens the chat room.
     */
    private void startGroupChat(String clickLink, String s, int WatchTime) {
        GroupInfoBean bean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getnOwner())) {
                return;
            }
            boolean flag = false;
            // Membership is a string comparison of the user id with each member entry. For
            // example, user 42 matches the entry "42".
            for (String s1 : bean.getMember()) {
                if (String.valueOf(SpUtil.getUserId()).equals(s1)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                if (dbController == null) {
                    dbController = DbController.getInstance(mContext);
                }
                // The same lookup result later decides update versus insert, so a group already in
                // the database is updated and never inserted twice.
                List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), clickLink);
                ConversationBean conversationBean;
                if (conversationBeans != null && conversationBeans.size() > 0) {
                    conversationBean = conversationBeans.get(0);
                } else {
                    // A new row uses the group id as both the conversation id and the group id.
                    conversationBean = new ConversationBean();
                    conversationBean.setConversationId(clickLink);
                    conversationBean.setGroupId(clickLink);
                }
                conversationBean.setUserId(SpUtil.getUserId());
                conversationBean.setTid(bean.getnOwner());
                conversationBean.setRemove(!bean.getMember().contains(String.valueOf(SpUtil.getUserId())));
                conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(bean.getMember()));
                conversationBean.setNType(bean.getnType());

                GroupInfoBean.InfoBean info = bean.getInfo();
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getConversationName())) {
                        conversationBean.setNickName(info.getConversationName());
                    }
                    // Live groups also take the icon, lecturer name, live time and invite mode,
                    // each non-empty text replacing the stored one.
                    if (bean.getnType() == ImConstant.GROUP_TYPE_LIVE) {
                        if (!TextUtils.isEmpty(conversationBean.getTopmsg())) {
                            conversationBean.setTopmsg(conversationBean.getTopmsg());
                        }
                        if (!TextUtils.isEmpty(info.getIcon())) {
                            conversationBean.setAvatar(info.getIcon());
                        }
                        if (!TextUtils.isEmpty(info.getLecturerName())) {
                            conversationBean.setLecturerName(info.getLecturerName());
                        }
                        if (!TextUtils.isEmpty(info.getLiveTime())) {
                            conversationBean.setLiveTime(info.getLiveTime());
                        }
                        conversationBean.setInviteMode(info.getInviteMode());
                    }
                }

                if (conversationBeans != null && conversationBeans.size() > 0) {
                    dbController.update(conversationBean);
                } else {
                    dbController.insert(conversationBean);
                }
                ChatRoomActivity.launcher(mContext, clickLink, true);
            } else {
                ToastUtil.show("您不是该群成员");
            }
        }
    }

    /**
     * Per-task snapshot of watch and watchMax taken on click, read back in
     * onActivityResult for the matching request code (C 1001, E 1002, F 1003, G 1004, H 1005).
     */
    private int mWatchC, mWatchCMax, mWatchE, mWatchEMax, mWatchF, mWatchFMax, mWatchG, mWatchGMax, mWatchH, mWatchHMax;
    /**
     * True from sending a video watch report until its success or failure callback; onResume reads
     * it to skip its own fetch.
     */
    private boolean isRefresh;

    private void getAppInfo() {
        showLoadingDialog();
        // Sends the "GetInfo" request; success stores the invite register URL and continues the
        // pending share.
        getPresenter().getAppInfo(mContext, "GetInfo");
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean bean) {
        if (bean == null) {
            return;
        }

        // The register URL is always replaced, but the customer phone is stored only when none is
        // saved yet.
        SpUtil.setInviteRegisterUrl(bean.getInviteRegisterUrl());
        if (TextUtils.isEmpty(SpUtil.getCustomerPhone())) {
            SpUtil.setCustomerPhone(bean.getCustomerPhone());
        }
        // Resumes the action saved in currentIndex; any other value, such as the default 0, does
        // nothing more.
        switch (currentIndex) {
            case 1://微信好友
                startShare(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case 2://微信朋友圈
                startShare(ShareSDK.getPlatform(WechatMoments.NAME));
                break;
            case 3://复制链接
                copyLink();
                break;
        }
    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
        // Shows the first message only when it is non-empty; otherwise the failure is silent apart
        // from closing the dialog.
        if (messageList != null && messageList.size() > 0) {
            ResponseBean.MessageListBean messageListBean = messageList.get(0);
            if (messageListBean != null) {
                if (!TextUtils.isEmpty(messageListBean.getMessage())) {
                    ToastUtil.show(messageListBean.getMessage());
                }
            }
        }
    }

    @Override
    public void getAppInfoEnd() {
        closeLoadingDialog();
    }

    private void taskWatch(int type) {
        showLoadingDialog();
        // Sends the user id and task type to the presenter; the three taskWatch callbacks below
        // handle the reply.
        getPresenter().taskWatch(mContext, SpUtil.getUserId(), type);
    }

    @Override
    public void taskWatchSuccess() {
        // isRefresh is cleared before the reload, and getTaskInfo shows the loading dialog again.
        isRefresh = false;
        getTaskInfo();
    }

    @Override
    public void taskWatchFail() {
        // Clearing isRefresh lets the next onResume fetch the task info normally.
        isRefresh = false;
        closeLoadingDialog();
    }

    @Override
    public void taskWatchEnd() {
        closeLoadingDialog();
    }
}
