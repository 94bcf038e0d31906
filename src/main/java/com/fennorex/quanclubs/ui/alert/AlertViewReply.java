/*
 * Shows one comment in a bottom dialog with its replies listed page by page below it, and lets the
 * user post a reply to that comment. The caller passes the comment as JSON through
 * setCommentContent. initView parses it, fills the header and asks the presenter for page 1. The
 * presenter answers through the weiBoGetReplay*, getPlayerInfo* and weiBoReplay* callbacks. The
 * reply callback fills names and avatars from the local database, and it asks the server for any
 * authors it cannot find there. pageNum, commentList and commentNID are shared by all these paths.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.MvpDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ViewReplyAdapter;
import com.fennorex.quanclubs.databinding.AlertViewReplyBinding;
import com.fennorex.quanclubs.databinding.HeaderViewReplyBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AlertViewContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;
import com.fennorex.quanclubs.mvp.presenter.AlertViewPresenter;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertViewReply extends MvpDialogFragment<AlertViewReplyBinding, AlertViewContract.Presenter> implements AlertViewContract.View {

    /**
     * JSON of the comment being shown; setCommentContent must set it before initView runs, because
     * initView parses it.
     */
    private String commentContent;
    /**
     * Taken from the parsed comment and sent as nID both when fetching replies and when posting a
     * reply.
     */
    private String commentNID;
    private HeaderViewReplyBinding mHeadBinding;
    /**
     * Same list instance the adapter displays; getPlayerInfoSuccess edits its entries in place
     * rather than replacing them.
     */
    private List<WeiBoGetReplayBean> commentList = new ArrayList<>();
    private ViewReplyAdapter viewReplyAdapter;
    /**
     * 1-based page of replies: load-more raises it before requesting, and weiBoGetReplayFail
     * lowers it again so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private String nickName;
    /**
     * Comment author's uid, used to look up a local remark that takes priority over the nickname
     * in the header.
     */
    private int uid;
    private DbController dbController;

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_view_reply;
    }

    @Override
    protected void dismissEvent() {
        // Hides the keyboard on dismiss so it does not stay open over the screen below.
        ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
    }

    /**
     * Returns this for chaining; only stores the JSON, which initView parses later.
     */
    public AlertViewReply setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays off until weiBoGetReplayEnd enables it after the first request
        // finishes.
        mViewDataBinding.srlRefresh.setEnabled(false);
        mViewDataBinding.srlRefresh.setRefreshHeader(new CustomRefreshHeader(context));
        // Adapter, header, divider, empty view and load-more listener are built once per instance;
        // later initView calls only refill the header and reload page 1.
        if (viewReplyAdapter == null) {
            mViewDataBinding.rvReply.setLayoutManager(new LinearLayoutManager(context));
            viewReplyAdapter = new ViewReplyAdapter(R.layout.item_view_reply, commentList);
            viewReplyAdapter.bindToRecyclerView(mViewDataBinding.rvReply);
            // The header is inflated with no parent and bound separately; mHeadBinding is set only
            // here, and initListener and the code below use it.
            View view = LayoutInflater.from(context).inflate(R.layout.header_view_reply, null);
            mHeadBinding = DataBindingUtil.bind(view);
            viewReplyAdapter.addHeaderView(view);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_inset_106px));
            mViewDataBinding.rvReply.addItemDecoration(itemDecoration);
            setRecyclerEmptyView(mViewDataBinding.rvReply, viewReplyAdapter, getString(R.string.no_data));
            // Scrolling to the end moves from page N to N+1, e.g. after page 1 it requests page 2;
            // if that fails, pageNum goes back to 1.
            viewReplyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum++;
                    weiBoGetReplay(false);
                }
            }, mViewDataBinding.rvReply);
        }

        // Header fields are filled only when the JSON parses to a bean; replies are requested
        // below in either case.
        WeiBoGetReplayBean bean = GsonUtil.buildGson().fromJson(commentContent, WeiBoGetReplayBean.class);
        if (null != bean) {
            commentNID = bean.getnID();
            nickName = bean.getNickname();
            uid = bean.getNUid();
            String SContent = bean.getSContent();
            // Comment text is URL-encoded, as weiBoReplay also sends it; on a malformed escape,
            // URLDecoder throws IllegalArgumentException, which is printed and the raw text is
            // shown.
            try {
                if (!TextUtils.isEmpty(SContent)) {
                    SContent = URLDecoder.decode(SContent, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException i) {
                i.printStackTrace();
            }

            BindingUtils.loadImage(context, mHeadBinding.raivCommentHeadpic, bean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
            // Name order: local remark for uid, then nickname, then empty string.
            mHeadBinding.tvCommentNickname.setText(!TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(uid))) ? SpUtil.getRemarkById(String.valueOf(uid)) : !TextUtils.isEmpty(nickName) ? nickName : "");
            mHeadBinding.tvCommentTime.setText(!TextUtils.isEmpty(bean.getCreate_time()) ? bean.getCreate_time() : "");
            mHeadBinding.tvCommentContent.setText(TextUtils.isEmpty(SContent) ? "" : SContent);
        }
        // Every initView starts again from the first page.
        pageNum = 1;
        weiBoGetReplay(false);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        mViewDataBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing closes an open reply bar; the header animation ends after 1000 ms
                // whether or not the request has returned.
                if (mViewDataBinding.rlReply.getVisibility() == View.VISIBLE) {
                    mViewDataBinding.rlReply.setVisibility(View.GONE);
                    ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
                }
                refreshLayout.finishRefresh(1000);
                pageNum = 1;
                weiBoGetReplay(true);
            }
        });

        // The adapter is created in initView, so this is skipped if initView has not built it yet.
        if (null != viewReplyAdapter) {
            viewReplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping any reply only closes the reply bar and keyboard if they are open.
                    if (mViewDataBinding.rlReply.getVisibility() == View.VISIBLE) {
                        mViewDataBinding.rlReply.setVisibility(View.GONE);
                        ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
                    }
                }
            });
        }

        // Tapping the header toggles the reply bar: opening clears the text, puts the author's
        // nickname in the hint, focuses the field and shows the keyboard; closing hides both.
        mHeadBinding.llComment.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mViewDataBinding.rlReply.getVisibility() == View.GONE) {
                    mViewDataBinding.rlReply.setVisibility(View.VISIBLE);
                    mViewDataBinding.etCommentReply.setText("");
                    mViewDataBinding.etCommentReply.setHint(String.format(getString(R.string.reply_comment), nickName));
                    mViewDataBinding.etCommentReply.requestFocus();
                    mViewDataBinding.etCommentReply.setFocusable(true);
                    mViewDataBinding.etCommentReply.setFocusableInTouchMode(true);
                    ChatSoftInputUtils.toggleSoftInput(context);
                } else {
                    mViewDataBinding.rlReply.setVisibility(View.GONE);
                    ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
                }
            }
        });

        mViewDataBinding.tvRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Blank input is ignored; otherwise the reply goes to commentNID, the comment in
                // the header.
                String content = mViewDataBinding.etCommentReply.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
                weiBoReplay(content, commentNID);
            }
        });

    }

    /**
     * Builds the WeiBo_Replay request as the current user, with the content URL-encoded in UTF-8;
     * if encoding throws, the raw text is sent. weiBoReplayEnd or weiBoReplayFail closes the
     * loading dialog opened here.
     */
    private void weiBoReplay(String content, String notifyNID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "WeiBo_Replay");
        map.put("memberId", SpUtil.getUserId());
        map.put("nID", notifyNID);
        try {
            if (!TextUtils.isEmpty(content)) {
                content = URLEncoder.encode(content,"utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException i) {
            i.printStackTrace();
        }
        map.put("sContent", content);

        showLoadingDialog();
        getPresenter().weiBoReplay(context, map);
    }

    /**
     * Applied on every resume: full width, 450dp high, anchored to the bottom, closable by back
     * press or an outside touch.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dp2px(450);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public AlertViewContract.Presenter createPresenter() {
        return new AlertViewPresenter();
    }

    @Override
    public void weiBoGetReplayEnd() {
        // Runs after the reply request finishes; this is the only place that turns pull-to-refresh
        // on.
        closeLoadingDialog();
        mViewDataBinding.srlRefresh.setEnabled(true);
    }

    @Override
    public void weiBoGetReplayFail() {
        closeLoadingDialog();
        // Only load-more failures roll back, e.g. page 3 fails → pageNum 2 and the adapter shows
        // its load-more failure; a failed first page only closes the loading dialog.
        if (pageNum > 1) {
            pageNum--;
            if (null != viewReplyAdapter) {
                viewReplyAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void weiBoGetReplaySuccess(List<WeiBoGetReplayBean> weiBoGetReplayBeanList) {
        // Replies whose author is in the local cache (looked up by current user and author uid)
        // get that nickname and avatar. Other authors are collected once each, e.g. uids 7, 7, 9
        // with only 9 cached gives ["7"].
        List<String> userIds = new ArrayList<>();
        if (null != weiBoGetReplayBeanList && weiBoGetReplayBeanList.size() > 0) {
            if (dbController == null) {
                dbController = DbController.getInstance(context);
            }
            for (WeiBoGetReplayBean bean : weiBoGetReplayBeanList) {
                List<ImUserInfoBean> list = dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(bean.getNUid()));

                if (null != list && list.size() > 0) {
                    ImUserInfoBean userInfoBean = list.get(0);
                    if (null != userInfoBean) {
                        bean.setNickname(userInfoBean.getSNickname());
                        bean.setAvatar(userInfoBean.getSHeadimgurl());
                    }
                } else {
                    if (!userIds.contains(String.valueOf(bean.getNUid()))) {
                        userIds.add(String.valueOf(bean.getNUid()));
                    }
                }

            }
        }

        // The page is merged into commentList first, so the player-info result requested next can
        // find these entries to patch.
        setLoadMorePageData(commentList, weiBoGetReplayBeanList, mViewDataBinding.rvReply, viewReplyAdapter, pageNum);
        if (userIds.size() > 0) {
            getPlayerInfo(userIds);
        }
    }

    /**
     * The uids go as one JSON array string in the userId field; getPlayerInfoEnd or
     * getPlayerInfoFail closes the loading dialog.
     */
    private void getPlayerInfo(List<String> userIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(userIds));
        showLoadingDialog();
        getPresenter().getPlayerInfo(context, map);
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
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> getPlayerInfoBean) {
        // Each returned player is cached, then copied into every reply with the same uid, e.g. one
        // player with three replies updates all three; the list is redrawn once at the end.
        if (null != getPlayerInfoBean && getPlayerInfoBean.size() > 0) {
            for (GetPlayerInfoBean bean : getPlayerInfoBean) {
                saveImGroupUserInfoData(bean);
                for (WeiBoGetReplayBean weiBoGetReplayBean : commentList) {
                    if (bean.getNUid() == weiBoGetReplayBean.getNUid()) {
                        weiBoGetReplayBean.setNickname(bean.getSNickname());
                        weiBoGetReplayBean.setAvatar(bean.getSHeadimgurl());
                    }
                }
            }
            if (null != viewReplyAdapter) {
                viewReplyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void weiBoReplayEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoReplayFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoReplaySuccess() {
        // After posting, page 1 is reloaded so the new reply shows, and the reply bar and keyboard
        // are closed.
        ToastUtil.show(R.string.reply_success);
        pageNum = 1;
        weiBoGetReplay(true);
        if (null != mViewDataBinding.etCommentReply) {
            ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
        }
        mViewDataBinding.rlReply.setVisibility(View.GONE);
    }

    /**
     * Writes the player to the local cache, keyed by current user and player uid. Empty nickname,
     * avatar or phone are not copied and stay at the new bean's defaults, because insertOrReplace
     * writes the whole row.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean imUserInfoBean) {

        if (dbController == null) {
            dbController = DbController.getInstance(context);
        }

        ImUserInfoBean userInfoBean = new ImUserInfoBean();
        userInfoBean.setNUid(String.valueOf(imUserInfoBean.getNUid()));
        userInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(imUserInfoBean.getSNickname())) {
            userInfoBean.setSNickname(imUserInfoBean.getSNickname());
        }
        if (!TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl())) {
            userInfoBean.setSHeadimgurl(imUserInfoBean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(imUserInfoBean.getNPhone())) {
            userInfoBean.setNPhone(imUserInfoBean.getNPhone());
        }
        userInfoBean.setBRealName(imUserInfoBean.getbRealName());

        dbController.insertOrReplace(userInfoBean);
    }

    /**
     * Requests one page of replies to commentNID at the current pageNum, 10 per page; the End or
     * Fail callback closes the loading dialog.
     */
    private void weiBoGetReplay(boolean isClear) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "WeiBo_GetReplay");
        map.put("nID", commentNID);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        showLoadingDialog();
        getPresenter().weiBoGetReplay(context, map);
    }

}
