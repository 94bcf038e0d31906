/*
 * Shows one group member's sign-in record for the current or the previous month, in a seven-column
 * grid filled page by page from the presenter. initView reads groupId and uid from the launch
 * intent, builds the adapter once and asks for page 1. The load-more listener and the two month
 * arrows change nPage and type, then call signGroupUserInfo, which sends both to the presenter.
 * Presenter callbacks hand each page to setLoadListData together with the shared signUserInfoList
 * and nPage, and the fail and end callbacks close the loading dialog.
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
import com.fennorex.quanclubs.adapter.SignInRecordAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySigninRecordBinding;
import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.SignInRecordContract;
import com.fennorex.quanclubs.mvp.presenter.SignInRecordPresenter;
import com.fennorex.quanclubs.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SignInRecordActivity extends MvpActivity<ActivitySigninRecordBinding, SignInRecordContract.Presenter> implements SignInRecordContract.View {

    /**
     * Both ids are overwritten from the intent extras in initView, and if either one is empty
     * signGroupUserInfo sends nothing.
     */
    private String groupId = "", uid = "";
    private int type = 0;         //type 0 当月  1 上个月
    /**
     * Page index starting at 1; it goes back to 1 on every month switch, so the next result counts
     * as a first page.
     */
    private int nPage = 1;

    /**
     * Backing list shared with the adapter; it changes only through setLoadListData.
     */
    private List<SignGroupUserInfoBean> signUserInfoList = new ArrayList<>();
    private SignInRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signin_record;
    }

    /**
     * The extra keys must match the ones read in initView.
     */
    public static void launcher(Context context, String groupId, String uid) {
        context.startActivity(new Intent(context, SignInRecordActivity.class).putExtra("groupId", groupId).putExtra("uid", uid));
    }

    @NonNull
    @Override
    public SignInRecordContract.Presenter createPresenter() {
        return new SignInRecordPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.sign_in_record);
        groupId = getIntent().getStringExtra("groupId");
        uid = getIntent().getStringExtra("uid");
        setMonthDisplay();
        // Guard so the adapter, layout manager and load-more listener are set up only once.
        if (mAdapter == null) {
            mAdapter = new SignInRecordAdapter(R.layout.item_sign_in_record, signUserInfoList);
            mViewBinding.rvSignInRecord.setLayoutManager(new GridLayoutManager(mContext, 7));
            mAdapter.bindToRecyclerView(mViewBinding.rvSignInRecord);
            setRecyclerEmptyView(mViewBinding.rvSignInRecord, mAdapter, getString(R.string.no_data));
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is advanced before the request, so a failed load reports this new
                    // page number to signGroupUserInfoFail.
                    nPage += 1;
                    signGroupUserInfo();
                }
            }, mViewBinding.rvSignInRecord);
        }
        // Every entry starts at page 1 of whatever month type holds, which is the current month at
        // first.
        nPage = 1;
        signGroupUserInfo();
    }

    @Override
    public void signGroupUserInfoSuccess(List<SignGroupUserInfoBean> list) {
        setLoadListData(signUserInfoList, list, mAdapter, nPage);
    }

    @Override
    public void signGroupUserInfoFail() {
        closeLoadingDialog();
        // Passes null data with the current page number, so a failure goes through the same
        // list-update path as a success.
        setLoadListData(signUserInfoList, null, mAdapter, nPage);
    }

    @Override
    public void signGroupUserInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.rlPreviousMonth.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only two months can be reached: this arrow does nothing when the previous month
                // is already shown, and the next arrow does nothing on the current month.
                if (type == 1) {
                    return;
                }
                type = 1;
                nPage = 1;

                setMonthDisplay();
                signGroupUserInfo();
            }
        });
        mViewBinding.rlNextMonth.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (type == 0) {
                    return;
                }
                nPage = 1;
                type = 0;

                setMonthDisplay();
                signGroupUserInfo();
            }
        });
    }

    /**
     * The greyed-out arrow marks the direction the click guards block: the next arrow on the
     * current month, the previous arrow on the previous month.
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

    /**
     * With no ids no dialog is shown; otherwise the dialog opened here is closed by the fail or
     * end callback.
     */
    private void signGroupUserInfo() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        showLoadingDialog();
        getPresenter().signGroupUserInfo(mContext, "Sign_groupuserinfo", groupId, uid, type, nPage);
    }
}
