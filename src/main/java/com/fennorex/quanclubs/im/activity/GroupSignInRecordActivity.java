/*
 * Shows a paged grid of group members' sign-in counts for either the current or the previous
 * month, loaded through the presenter for the groupId passed by launcher. initView and the two
 * month buttons reset nPage to 1 and call signGroupInfo, and the load-more listener raises nPage
 * and calls it again. signGroupInfoSuccess copies each returned row, fills in the nickname and
 * avatar from the local user cache, and collects the uids that still need a GetPlayerInfo request.
 * getPlayerInfoSuccess writes the fetched profiles to the cache and patches the matching rows in
 * groupSignList in place before refreshing the adapter. The title always shows how many rows have
 * been loaded so far.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GroupSignInRecordAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupSigninRecordBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GroupSignInRecordContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.SignGroupInfoBean;
import com.fennorex.quanclubs.mvp.presenter.GroupSignInRecordPresenter;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 群签到记录
 */
public class GroupSignInRecordActivity extends MvpActivity<ActivityGroupSigninRecordBinding, GroupSignInRecordContract.Presenter>
        implements GroupSignInRecordContract.View {
    /**
     * Sent to the server unchanged as the month selector, and also read by setMonthDisplay to pick
     * the label and which arrow is grayed out.
     */
    private int type = 0;//0本月，1上月
    /**
     * One-based page index passed to both the request and setLoadListData; the null-result branch
     * treats nPage == 1 as the signal to drop rows from an earlier load.
     */
    private int nPage = 1;
    private String groupId = "";
    /**
     * Backing list owned by mAdapter; getPlayerInfoSuccess edits its elements in place, so the
     * adapter must be notified afterwards.
     */
    private List<SignGroupInfoBean> groupSignList = new ArrayList<>();
    private GroupSignInRecordAdapter mAdapter;
    /**
     * Created lazily on the first non-empty result. getPlayerInfoSuccess uses it without a check,
     * which holds because a profile request is only sent after such a result has created it.
     */
    private DbController dbController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_signin_record;
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        // Guarded so that a repeated initView does not build a second adapter or attach a second
        // load-more listener.
        if (mAdapter == null) {
            mAdapter = new GroupSignInRecordAdapter(R.layout.item_group_signin_record, groupSignList);
            mViewBinding.rvGroupSignInRecord.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter.bindToRecyclerView(mViewBinding.rvGroupSignInRecord);
            setRecyclerEmptyView(mViewBinding.rvGroupSignInRecord, mAdapter, getString(R.string.no_data));
            // Each scroll to the end asks for the next page of the same month, so type stays
            // unchanged and only nPage advances.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    nPage++;
                    signGroupInfo();
                }
            }, mViewBinding.rvGroupSignInRecord);
        }
        setMonthDisplay();
        // Always starts from the first page, even if a load-more had already raised nPage.
        nPage = 1;
        signGroupInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlPreviousMonth.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only two months can be reached, so pressing previous while already on the
                // previous month does nothing and sends no request.
                if (type == 1) return;
                type = 1;
                nPage = 1;
                setMonthDisplay();
                signGroupInfo();
            }
        });

        mViewBinding.rlNextMonth.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Mirror of the previous-month guard: next is ignored while the current month is
                // shown.
                if (type == 0) return;
                type = 0;
                nPage = 1;
                setMonthDisplay();
                signGroupInfo();
            }
        });
    }

    /**
     * The gray arrow marks the direction that cannot go further; for example, with type 0 the
     * right arrow is gray because there is no month after the current one.
     */
    private void setMonthDisplay() {
        if (type == 0) {
            mViewBinding.tvMonth.setText(DateUtils.getCurrentYearMonth());
            mViewBinding.ivPreviousMonth.setImageResource(R.mipmap.icon_left_normal);
            mViewBinding.ivNextMonth.setImageResource(R.mipmap.icon_right_gray);
        } else {
            mViewBinding.tvMonth.setText(DateUtils.getLastYearMonth());
            mViewBinding.ivPreviousMonth.setImageResource(R.mipmap.icon_left_gray);
            mViewBinding.ivNextMonth.setImageResource(R.mipmap.icon_right_normal);
        }
    }

    public static void launcher(Context context, String groupId) {
        Intent intent = new Intent(context, GroupSignInRecordActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public GroupSignInRecordContract.Presenter createPresenter() {
        return new GroupSignInRecordPresenter();
    }

    @Override
    public void signGroupInfoSuccess(List<SignGroupInfoBean> list) {
        // A null list clears stale rows only on the first page, then feeds an empty page through
        // the same setLoadListData path, so a later page returning null keeps the rows already
        // shown.
        if (list == null) {
            if (groupSignList.size() > 0 && nPage == 1) groupSignList.clear();
            setLoadListData(groupSignList, new ArrayList<SignGroupInfoBean>(), mAdapter, nPage);
            mViewBinding.layoutTitle.tvTitle.setText("群用户签到记录(" + groupSignList.size() + ")");
            return;
        }
        List<SignGroupInfoBean> tempList = new ArrayList<>();
        List<String> tempUserIdList = new ArrayList<>();
        if (list.size() > 0) {
            if (dbController == null)
                dbController = DbController.getInstance(mContext);
            for (SignGroupInfoBean signGroupInfoBean : list) {
                // Fresh row holding only the count and uid; the name and avatar come from the
                // local cache below, not from the server row.
                SignGroupInfoBean signGroupBean = new SignGroupInfoBean();
                signGroupBean.setNSignNum(signGroupInfoBean.getNSignNum());
                signGroupBean.setNUid(signGroupInfoBean.getNUid());
                // A profile request is needed when there is no cached record, the first record is
                // null, or both the nickname and the avatar are empty. For example, nickname "A"
                // with an empty avatar shows "A" and sends no request.
                boolean isRequest = false;
                List<ImUserInfoBean> imUserInfoBeans = dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(signGroupInfoBean.getNUid()));
                if (imUserInfoBeans == null || imUserInfoBeans.size() == 0) {
                    isRequest = true;
                } else {
                    ImUserInfoBean userInfoBean = imUserInfoBeans.get(0);
                    if (userInfoBean != null) {
                        boolean nickNameEmpty = false;
                        if (!TextUtils.isEmpty(userInfoBean.getSNickname())) {
                            signGroupBean.setNickName(userInfoBean.getSNickname());
                        } else {
                            nickNameEmpty = true;
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getSHeadimgurl())) {
                            signGroupBean.setAvatar(userInfoBean.getSHeadimgurl());
                        } else {
                            //头像为空且昵称也为空时才重新请求
                            isRequest = nickNameEmpty;
                        }
                    } else {
                        isRequest = true;
                    }
                }
                if (isRequest) {
                    tempUserIdList.add(String.valueOf(signGroupInfoBean.getNUid()));
                }
                tempList.add(signGroupBean);
            }
        }
        // Rows are shown right away, uncached users with blank name and avatar, and are filled in
        // later by getPlayerInfoSuccess.
        setLoadListData(groupSignList, tempList, mAdapter, nPage);
        if (tempUserIdList.size() > 0) {
            getPlayerInfo(tempUserIdList);
        }
        mViewBinding.layoutTitle.tvTitle.setText("群用户签到记录(" + groupSignList.size() + ")");
    }

    @Override
    public void signGroupInfoFail() {
        closeLoadingDialog();
        // Passes null rather than an empty list, which is how a failed request is told apart from
        // an empty result.
        setLoadListData(groupSignList, null, mAdapter, nPage);
        mViewBinding.layoutTitle.tvTitle.setText("群用户签到记录(" + groupSignList.size() + ")");
    }

    @Override
    public void signGroupInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
        if (list != null && list.size() > 0) {
            for (GetPlayerInfoBean bean : list) {
                ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
                imUserInfoBean.setUserId(SpUtil.getUserId());
                imUserInfoBean.setNUid(String.valueOf(bean.getNUid()));
                imUserInfoBean.setSHeadimgurl(bean.getSHeadimgurl());
                imUserInfoBean.setSNickname(bean.getSNickname());
                imUserInfoBean.setSBirthday(bean.getSBirthday());
                imUserInfoBean.setSCode(bean.getSCode());
                imUserInfoBean.setBRealName(bean.getbRealName());
                imUserInfoBean.setNPhone(bean.getNPhone());
                imUserInfoBean.setNLv(bean.getNLv());
                // Cached under the current user's id, so the next signGroupInfoSuccess finds these
                // users and skips the request.
                dbController.insertOrReplace(imUserInfoBean);
                for (SignGroupInfoBean signGroupTempBean : groupSignList) {
                    // Stops at the first row with a matching uid, so if the same uid appears twice
                    // only the earlier row is patched.
                    if (bean.getNUid() == signGroupTempBean.getNUid()) {
                        signGroupTempBean.setAvatar(bean.getSHeadimgurl());
                        signGroupTempBean.setNickName(bean.getSNickname());
                        break;
                    }
                }
            }
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 群用户签到记录
     */
    private void signGroupInfo() {
        // Without a groupId no request is made and no loading dialog is shown.
        if (TextUtils.isEmpty(groupId)) return;
        showLoadingDialog();
        getPresenter().signGroupInfo(mContext, "Sign_groupinfo", groupId, type, nPage);
    }

    private void getPlayerInfo(List<String> tempUserIdList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        // The userId parameter is a JSON array of uid strings, for example ["101","102"] for two
        // uncached members.
        map.put("userId", GsonUtil.buildGson().toJson(tempUserIdList));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, map);
    }
}
