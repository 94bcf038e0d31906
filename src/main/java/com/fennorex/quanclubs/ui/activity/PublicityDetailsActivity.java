/*
 * Shows one welfare post with its header details and a paged comment list, and lets the user
 * comment, reply and open a private chat with the poster. Post data arrives as a serializable
 * extra and is bound to a header view in initView, and then the first comment page is requested.
 * Each comment or reply page goes through two presenter calls: the page itself, then a
 * GetPlayerInfo lookup that fills in avatars and nicknames before rows reach an adapter. The
 * integer typeId carried through these callbacks routes a result to the comment list (1) or to the
 * reply dialog (2). mCommentId, mPosition and mTotalReplys hold the current reply target, and
 * resetData clears them.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.PublicityDetailsAdapter;
import com.fennorex.quanclubs.adapter.PublicityDetailsImageAdapter;
import com.fennorex.quanclubs.adapter.ReplyAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPublicityDetailsBinding;
import com.fennorex.quanclubs.databinding.HeadPublicityDetailsBinding;
import com.fennorex.quanclubs.databinding.HeadReplyBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.PublicityDetailsContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityCommentInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityTopInfoBean;
import com.fennorex.quanclubs.mvp.presenter.PublicityDetailsPresenter;
import com.fennorex.quanclubs.ui.alert.AlertReplyBottom;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe：公益详情
 */
public class PublicityDetailsActivity extends MvpActivity<ActivityPublicityDetailsBinding, PublicityDetailsContract.Presenter> implements PublicityDetailsContract.View {

    /**
     * Main comment list adapter; the post details are added to it as its single header view, so
     * adapter positions run one ahead of mData indexes.
     */
    private PublicityDetailsAdapter mAdapter;
    /**
     * Backing list shared with mAdapter: it is cleared on refresh and appended to by setLoadMore,
     * so it must not be swapped for another instance.
     */
    private List<GetPublicityCommentInfoBean> mData = new ArrayList<>();
    private HeadPublicityDetailsBinding mHeadBinding;
    private HeadReplyBinding mHeadReplyBinding;
    private GetPublicityTopInfoBean mInfoBean;
    /**
     * One-based page of the comment list; a refresh resets it to 1 and each load-more request adds
     * one.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private String mPublicityId;
    private int mPublicityTime;
    private String mUserId;
    private String mUserNickName;
    private String mHeadImage;
    private PublicityDetailsImageAdapter mImageAdapter;
    private List<String> mImageData = new ArrayList<>();
    /**
     * Selects the reply mode of the bottom input: empty posts a top-level comment on the
     * publicity, non-empty posts a direct reply to this comment.
     */
    private String mCommentId;
    /**
     * mData index of the comment being replied to, or -1 when there is none; read when reply
     * counts are written back into a row.
     */
    private int mPosition = -1;
    private int mPageNumReply = 1;
    private int mPageSizeReply = 10;
    /**
     * Comment count sent back to the caller in finishThis; it starts from the post's own count and
     * only goes up.
     */
    private int mTotalComments;
    /**
     * Reply count for the current target comment; shown in the dialog title and written into that
     * comment's row.
     */
    private int mTotalReplys;
    private ReplyAdapter mAdapterReply;
    /**
     * Backing list for the reply dialog; it outlives each dialog, so a refresh clears it before
     * the first page is loaded.
     */
    private List<GetPublicityCommentInfoBean> mDataReply = new ArrayList<>();
    /**
     * Result code handed back unchanged through setResult when this screen closes.
     */
    private int mResultCode;
    private DbController dbController;
    private AlertReplyBottom mAlertReplyBottom;

    @NonNull
    @Override
    public PublicityDetailsContract.Presenter createPresenter() {
        return new PublicityDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publicity_details;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.welfare_details_title));
        mViewBinding.mrlContainer.setFitsSystemWindows(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mInfoBean = (GetPublicityTopInfoBean) bundle.getSerializable("getPublicityTopInfoBean");
        }
        mPublicityTime = intent.getIntExtra("publicityTime", 0);
        mPublicityId = intent.getStringExtra("publicityId");
        mUserId = intent.getStringExtra("userId");
        mHeadImage = intent.getStringExtra("userHeadImage");
        mUserNickName = intent.getStringExtra("userNickName");
        mResultCode = intent.getIntExtra("resultCode", 0);
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds the list before the header is added, so the header is inserted into an adapter
        // that is already attached to the RecyclerView.
        mAdapter = new PublicityDetailsAdapter(R.layout.adapter_publicity_details, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        // Turning off change animations lets setData redraw a single row, after a reply count
        // changes, without the default cross-fade.
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_publicity_details, null);
        mHeadBinding = DataBindingUtil.bind(view);
        mAdapter.addHeaderView(view);

        // Post images sit in a three-column grid inside the header view rather than in the main
        // list.
        mHeadBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mImageAdapter = new PublicityDetailsImageAdapter(R.layout.adapter_publicity_details_image, mImageData);
        mImageAdapter.bindToRecyclerView(mHeadBinding.rvRecycler);

        if (mInfoBean != null) {
            BindingUtils.loadImg(mContext, mHeadBinding.civImage, mInfoBean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
            mHeadBinding.tvTitle.setText(TextUtils.isEmpty(mInfoBean.getReal_name()) ? "" : mInfoBean.getReal_name());
            // Without an address or phone number only the bare label is shown; with one, a
            // full-width colon and the value follow it.
            mHeadBinding.tvAddress.setText(TextUtils.isEmpty(mInfoBean.getFamily_address()) ? "家庭住址" : "家庭住址：" + mInfoBean.getFamily_address());
            mHeadBinding.tvPhone.setText(TextUtils.isEmpty(mInfoBean.getMobile()) ? "联系电话" : "联系电话：" + mInfoBean.getMobile());
            mHeadBinding.tvContent.setText(TextUtils.isEmpty(mInfoBean.getSContent()) ? "" : "    " + mInfoBean.getSContent());
            // Negative server counts are clamped so the count returned to the caller never starts
            // below zero.
            mTotalComments = mInfoBean.getNCommentNum() < 0 ? 0 : mInfoBean.getNCommentNum();

            String checkTime = mInfoBean.getChecktime();
            // A non-empty check time with dashes has every dash replaced by a dot after the label;
            // a value without any dash shows only the label.
            checkTime = TextUtils.isEmpty(checkTime) ? "发布时间" : checkTime.contains("-") ? "发布时间 " + checkTime.replace("-", ".") : "发布时间";
            mHeadBinding.tvTime.setText(checkTime);

            // A publicityTime of 1 shows the day-count bar and enables dialling; any other value
            // shows only the apply button.
            if (mPublicityTime == 1) {
                //显示长条形的
                mHeadBinding.llDay.setVisibility(View.VISIBLE);
                mHeadBinding.tvApply.setVisibility(View.GONE);
                //显示圆加条形的
                if (mInfoBean.getPermanent() == 1) {
                    //永久显示长条形的
                    mHeadBinding.tvCircle.setVisibility(View.GONE);
                    mHeadBinding.tvResidue.setVisibility(View.GONE);
                    mHeadBinding.tvDay.setVisibility(View.VISIBLE);
                    mHeadBinding.tvUnit.setVisibility(View.GONE);
                    mHeadBinding.tvDay.setText("永久");
                } else {
                    mHeadBinding.tvCircle.setVisibility(View.VISIBLE);
                    mHeadBinding.tvResidue.setVisibility(View.VISIBLE);
                    mHeadBinding.tvDay.setVisibility(View.VISIBLE);
                    mHeadBinding.tvUnit.setVisibility(View.VISIBLE);
                    //计算30天剩余时间
                    String now = TextUtils.isEmpty(mInfoBean.getNow()) ? "" : mInfoBean.getNow();
                    if (!TextUtils.isEmpty(now) && now.contains(" ")) {
                        try {
                            now = now.substring(0, now.indexOf(" "));
                        } catch (Exception e) {
                            now = "";
                        }
                    }
                    long days = DateUtils.getDays(now, TextUtils.isEmpty(mInfoBean.getChecktime()) ? "" : mInfoBean.getChecktime());
                    // Converts elapsed days into days left of 30: for example, 12 elapsed shows 18
                    // and 45 elapsed gives -15, which the next line shows as 0. A negative elapsed
                    // value shows 0.
                    days = days < 0 ? 0 : 30 - days;
                    mHeadBinding.tvDay.setText(String.valueOf(days < 0 ? 0 : days));
                }
            } else {
                //点申请时显示的长条形
                mHeadBinding.tvCircle.setVisibility(View.GONE);
                mHeadBinding.llDay.setVisibility(View.GONE);
                mHeadBinding.tvApply.setVisibility(View.VISIBLE);
            }
            // Image URLs are comma separated and empty pieces are dropped, so "a,,b" yields two
            // images; a string without a comma is used as one URL.
            mImageData.clear();
            String image = mInfoBean.getImage_urls();
            if (!TextUtils.isEmpty(image)) {
                if (image.contains(",")) {
                    String[] imgs = image.split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        if (!TextUtils.isEmpty(imgs[i])) {
                            mImageData.add(imgs[i]);
                        }
                    }
                } else {
                    mImageData.add(image);
                }
            }
            mImageAdapter.setNewData(mImageData);
        }
        // Runs even when no post bean was passed, because only the publicity id is needed to load
        // comments.
        getPublicityCommentInfo(true, mPublicityId, false);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finishThis();
            }
        });
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is advanced before the request, so the presenter receives the page
                    // number that is wanted next.
                    mPageNum = mPageNum + 1;
                    getPublicityCommentInfo(false, mPublicityId, false);
                }
            }, mViewBinding.rvRecycler);
            mAdapter.setOnPublicityDetailsAdapterListener(new PublicityDetailsAdapter.OnPublicityDetailsAdapterListener() {
                @Override
                public void onReplyClick(String commentId, int commentNum, GetPublicityCommentInfoBean infoBean, int position) {
                    if (!TextUtils.isEmpty(commentId) && infoBean != null) {
                        // The adapter position counts the header row, so one is subtracted to get
                        // the index into mData.
                        mPosition = position - 1;
                        mCommentId = commentId;
                        mTotalReplys = commentNum < 0 ? 0 : commentNum;
                        //目前的回复的话，直接根据状态来显示，弹框或者直接在下方回复
                        if (commentNum > 0) {
                            showReplyDialog(infoBean);
                            getPublicityReplyInfo(true, mCommentId, false);
                        } else {
                            showInput(mViewBinding.etRelease);
                        }
                    }
                }

                @Override
                public void onItemClick(String commentId, int commentNum, int position) {
                    mPosition = position - 1;
                    mCommentId = commentId;
                    mTotalReplys = commentNum < 0 ? 0 : commentNum;
                    showInput(mViewBinding.etRelease);
                }
            });
        }

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPublicityCommentInfo(true, mPublicityId, false);
            }
        });
        mHeadBinding.tvCircle.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // A user id of -1 is treated as logged out, and every write action here checks it
                // first.
                if (SpUtil.getUserId() == -1) {
                    ToastUtil.show(R.string.please_login);
                } else if (!TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mUserNickName)) {
                    // The poster's own id is ignored, so no conversation is created with oneself.
                    if (mUserId.equals(String.valueOf(SpUtil.getUserId()))) {
                        //自己跟自己私聊，不处理
                    } else {
                        if (dbController == null) {
                            dbController = DbController.getInstance(mContext);
                        }
                        // The larger user id goes first, so both users build the same key: user 42
                        // chatting with "7" gives "42*_*7", and user 7 chatting with "42" gives
                        // the same.
                        String isNameBoolean = SpUtil.getUserId() > Integer.valueOf(mUserId) ? SpUtil.getUserId() + "*_*" + mUserId : mUserId + "*_*" + SpUtil.getUserId();
                        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), isNameBoolean);
                        // An existing conversation has its avatar and nickname refreshed;
                        // otherwise a new one is inserted under that key before the chat screen
                        // opens.
                        if (conversationBeans != null && conversationBeans.size() > 0) {
                            ConversationBean conversationBean = conversationBeans.get(0);
                            conversationBean.setUserId(SpUtil.getUserId());
                            conversationBean.setTid(mUserId);
                            conversationBean.setAvatar(!TextUtils.isEmpty(mHeadImage) ? mHeadImage : "");
                            conversationBean.setNickName(mUserNickName);
                            dbController.update(conversationBean);
                        } else {
                            ConversationBean conversationBean = new ConversationBean();
                            conversationBean.setConversationId(isNameBoolean);
                            conversationBean.setUserId(SpUtil.getUserId());
                            conversationBean.setTid(mUserId);
                            conversationBean.setAvatar(!TextUtils.isEmpty(mHeadImage) ? mHeadImage : "");
                            conversationBean.setNickName(mUserNickName);
                            dbController.insert(conversationBean);
                        }
                        ChatRoomActivity.launcher(mContext, isNameBoolean, false);
                    }
                }
            }
        });
        mHeadBinding.tvPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //打电话
                if (mPublicityTime == 1 && mInfoBean != null && !TextUtils.isEmpty(mInfoBean.getMobile())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mInfoBean.getMobile()));
                        startActivity(intent);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mViewBinding.tvRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (SpUtil.getUserId() == -1) {
                    ToastUtil.show(R.string.please_login);
                } else {
                    String content = mViewBinding.etRelease.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("内容不能为空");
                    } else {
                        // The input is cleared before the request is sent, so a failed post does
                        // not restore the typed text.
                        mViewBinding.etRelease.setText("");
                        if (TextUtils.isEmpty(mCommentId)) {
                            addComment(mPublicityId, content);
                        } else {
                            // Direct replies use mmdsReplay type 3 and hide the keyboard; reply
                            // state is cleared in mmdsReplaySuccess rather than here.
                            directReplay(mCommentId, content);
                            hideInput();
                        }
                    }
                }
            }
        });

        if (mImageAdapter != null) {
            mImageAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //预览
                    if (mImageData != null && position < mImageData.size()) {
                        PictureSelectUtil.imagePreview(mActivity, mImageData, position);
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the comment-count result before the default back handling runs, so the caller
        // receives mTotalComments.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showInput(EditText editText) {
        // Focus is requested first so that showSoftInput has a focused view to attach the keyboard
        // to.
        editText.requestFocus();
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            // The hint names the target comment's author, for example "回复Ann:", and falls back to
            // the generic reply hint when that row has no nickname.
            if (mData != null && mPosition < mData.size() && mData.get(mPosition) != null && !TextUtils.isEmpty(mData.get(mPosition).getsNickname())) {
                mViewBinding.etRelease.setHint("回复" + mData.get(mPosition).getsNickname() + ":");
            } else {
                mViewBinding.etRelease.setHint(getString(R.string.welfare_reply_hint));
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // peekDecorView returns null if the window has no decor yet; the null check then skips
        // hiding the keyboard.
        View v = getWindow().peekDecorView();
        if (null != v && null != imm) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void finishThis() {
        //保存评论数
        setResult(mResultCode, new Intent().putExtra("totalComments", mTotalComments));
        finish();
    }

    /**
     * 加载下一页的回复
     */
    public void loadMoreReply() {
        // Advances the reply page and requests it for the current mCommentId, using the same
        // paging scheme as the comment list.
        mPageNumReply = mPageNumReply + 1;
        getPublicityReplyInfo(false, mCommentId, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses the fitsSystemWindows setting that initView applied to the container.
        mViewBinding.mrlContainer.setFitsSystemWindows(false);
    }

    private void showReplyDialog(GetPublicityCommentInfoBean infoBean) {
        // A new adapter and header are built for each dialog, but they share mDataReply, which the
        // refresh in getPublicityReplyInfo empties.
        mAdapterReply = new ReplyAdapter(R.layout.adapter_reply, mDataReply);
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_reply, null);
        mAdapterReply.addHeaderView(view);
        mHeadReplyBinding = DataBindingUtil.bind(view);
        // If the header cannot be bound, the dialog is never shown and the reply target set by the
        // caller stays in place.
        if (mHeadReplyBinding == null) {
            return;
        }
        BindingUtils.loadImg(mContext, mHeadReplyBinding.civImage, infoBean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        mHeadReplyBinding.tvName.setText(TextUtils.isEmpty(infoBean.getsNickname()) ? "" : infoBean.getsNickname());
        String content = TextUtils.isEmpty(infoBean.getSContent()) ? "" : infoBean.getSContent();
        try {
            // Comment text is stored URL-encoded; it is decoded as UTF-8, and on failure the raw
            // text is kept.
            content = TextUtils.isEmpty(content) ? content : URLDecoder.decode(content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHeadReplyBinding.tvDescribe.setText(content);
        mHeadReplyBinding.tvTime.setText(TextUtils.isEmpty(infoBean.getCreate_time()) ? "" : infoBean.getCreate_time());

        mAlertReplyBottom = new AlertReplyBottom();
        mAlertReplyBottom.setAdapter(mContext, mAdapterReply)
                .setOnAlertReplyBottomListener(new AlertReplyBottom.OnAlertReplyBottomListener() {
                    @Override
                    public void onReplyClick(String content) {
                        if (SpUtil.getUserId() == -1) {
                            ToastUtil.show(R.string.please_login);
                        } else if (TextUtils.isEmpty(content)) {
                            ToastUtil.show("内容不能为空");
                        } else {
                            // Replies from the dialog use mmdsReplay type 2, so a success reloads
                            // the dialog's list instead of changing a row.
                            addReplay(mCommentId, content);
                        }
                    }

                    @Override
                    public void onFragmentDestroy() {
                        //把回复数写回列表并重置状态
                        if (mPosition >= 0 && mPosition < mData.size()) {
                            GetPublicityCommentInfoBean commentInfoBean = mData.get(mPosition);
                            if (commentInfoBean != null) {
                                // On dialog close the reply total, which posted replies may have
                                // raised, is written back into its row.
                                commentInfoBean.setNCommentNum(mTotalReplys);
                                mAdapter.setData(mPosition, commentInfoBean);
                            }
                        }
                        // Clearing the target makes the next bottom-input post a top-level comment
                        // again.
                        resetData();
                        // Nulling the adapter makes later type 2 callbacks skip the closed dialog.
                        mAdapterReply = null;
                    }
                })
                .show(getSupportFragmentManager(), "reply");

        mHeadReplyBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mAlertReplyBottom != null) {
                    mAlertReplyBottom.dismiss();
                }
            }
        });
    }

    private void resetData() {
        // Restores the defaults: no target row, no comment id, zero replies and the new-comment
        // hint.
        mPosition = -1;
        mCommentId = "";
        mTotalReplys = 0;
        mViewBinding.etRelease.setHint(getString(R.string.welfare_release_hint));
    }

    private void getPublicityCommentInfo(boolean isRefresh, String publicityId, boolean isSilent) {
        // An empty id makes this a no-op, so no request or loading dialog is started.
        if (!TextUtils.isEmpty(publicityId)) {
            if (isRefresh) {
                mPageNum = 1;
                mData.clear();
                // The adapter is told about the cleared list at once, so it never draws rows that
                // are no longer in mData.
                mAdapter.notifyDataSetChanged();
                showLoadingDialog();
            }
            // The final argument 1 tags the result for the comment list in every presenter
            // callback.
            getPresenter().getPublicityCommentInfo(mContext, isRefresh, publicityId, String.valueOf(mPageNum), String.valueOf(mPageSize), isSilent, 1);
        }
    }

    private void getPublicityReplyInfo(boolean isRefresh, String commentId, boolean isSilent) {
        if (!TextUtils.isEmpty(commentId)) {
            if (isRefresh) {
                mPageNumReply = 1;
                mDataReply.clear();
                if (mAdapterReply != null) {
                    mAdapterReply.notifyDataSetChanged();
                }
                showLoadingDialog();
            }
            // The same presenter call serves replies: the comment id replaces the publicity id,
            // and type 2 routes the result to the reply dialog.
            getPresenter().getPublicityCommentInfo(mContext, isRefresh, commentId, String.valueOf(mPageNumReply), String.valueOf(mPageSizeReply), isSilent, 2);
        }
    }

    @Override
    public void getPublicityCommentInfoSuccess(List<GetPublicityCommentInfoBean> data, boolean isRefresh, boolean isSilent, int typeId) {
        //由于接口返回的数据里面字段不够用，只能再请求一个接口获取数据了
        if (data != null && data.size() > 0) {
            getPlayerInfo(data, isRefresh, isSilent, typeId);
        } else {
            if (typeId == 1) {
                if (mAdapter != null) {
                    mAdapter.loadMoreEnd();
                }
            } else if (typeId == 2) {
                if (mAdapterReply != null) {
                    mAdapterReply.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void getPublicityCommentInfoFail(boolean isRefresh, int typeId) {
        // A failed refresh only stops the loading indicators; a failed load-more ends paging for
        // the list that asked.
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            if (typeId == 1) {
                if (mAdapter != null) {
                    mAdapter.loadMoreEnd();
                }
            } else if (typeId == 2) {
                if (mAdapterReply != null) {
                    mAdapterReply.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void getPublicityCommentInfoEnd(boolean isRefresh) {
        // Only refreshes showed the loading dialog and pull indicator, so only they need closing
        // here.
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }

    private void addComment(String commentId, String replayMsg) {
        // Here the id is the publicity id; type 1 marks a new top-level comment.
        if (!TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(replayMsg)) {
            showLoadingDialog();
            getPresenter().mmdsReplay(mContext, String.valueOf(SpUtil.getUserId()), commentId, replayMsg, 1);
        }
    }

    private void addReplay(String commentId, String replayMsg) {
        if (!TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(replayMsg)) {
            showLoadingDialog();
            getPresenter().mmdsReplay(mContext, String.valueOf(SpUtil.getUserId()), commentId, replayMsg, 2);
        }
    }

    private void directReplay(String commentId, String replayMsg) {
        if (!TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(replayMsg)) {
            showLoadingDialog();
            getPresenter().mmdsReplay(mContext, String.valueOf(SpUtil.getUserId()), commentId, replayMsg, 3);
        }
    }

    /**
     * Type 1 adds one to the comment total and silently reloads the list; type 2 does the same for
     * replies in the open dialog.
     */
    @Override
    public void mmdsReplaySuccess(int typeId) {
        if (typeId == 1) {
            mTotalComments++;
            getPublicityCommentInfo(true, mPublicityId, true);
        } else if (typeId == 2) {
            mTotalReplys++;
            getPublicityReplyInfo(true, mCommentId, true);
        } else if (typeId == 3) {
            // Type 3 updates the target row's reply count in place without reloading, then clears
            // the reply target.
            if (mPosition >= 0 && mPosition < mData.size()) {
                GetPublicityCommentInfoBean commentInfoBean = mData.get(mPosition);
                if (commentInfoBean != null) {
                    mTotalReplys++;
                    commentInfoBean.setNCommentNum(mTotalReplys);
                    mAdapter.setData(mPosition, commentInfoBean);
                }
            }
            resetData();
        }
    }

    @Override
    public void mmdsReplayFail() {
        closeLoadingDialog();
    }

    @Override
    public void mmdsReplayEnd() {
        closeLoadingDialog();
    }

    /**
     * Collects the author ids of the page for a second lookup, because the comment data lacks
     * avatars and nicknames.
     */
    private void getPlayerInfo(List<GetPublicityCommentInfoBean> data, boolean isRefresh, boolean isSilent, int typeId) {
        // On refresh the loading dialog is shown again for the second request; getPlayerInfoEnd or
        // Fail closes it.
        if (isRefresh) {
            showLoadingDialog();
        }
        List<String> userIds = new ArrayList<>();
        userIds.clear();
        for (GetPublicityCommentInfoBean infoBean : data) {
            if (infoBean != null) {
                // Duplicate authors are kept, so the id list has one entry per non-null comment.
                userIds.add(String.valueOf(infoBean.getNUid()));
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        // The ids are sent as a JSON array of strings, for example ["12","34"].
        map.put("userId", GsonUtil.buildGson().toJson(userIds));
        getPresenter().getPlayerInfo(mContext, map, data, isRefresh, isSilent, typeId);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data, List<GetPublicityCommentInfoBean> mineData, boolean isRefresh, int typeId) {
        // Each comment takes the avatar and nickname of the first player with the same uid;
        // comments without a match are kept with their own values.
        if (data != null && mineData != null) {
            List<GetPublicityCommentInfoBean> filterData = new ArrayList<>();
            filterData.clear();
            for (GetPublicityCommentInfoBean infoBean : mineData) {
                if (infoBean != null) {
                    for (GetPlayerInfoBean infoBean1 : data) {
                        if (infoBean1 != null && infoBean1.getNUid() == infoBean.getNUid()) {
                            infoBean.setsHeadimgurl(infoBean1.getSHeadimgurl());
                            infoBean.setsNickname(infoBean1.getSNickname());
                            break;
                        }
                    }
                    filterData.add(infoBean);
                }
            }
            if (typeId == 1) {
                // Computed before the page is appended: a load-more position of 21 and a page of
                // 10 gives 30, which becomes the minimum comment total.
                int position = mAdapter.getLoadMoreViewPosition() + filterData.size() - 1;
                setLoadMore(mData, filterData, mViewBinding.rvRecycler, mAdapter, mPageNum);

                // Checked after setLoadMore: every refresh that leaves at least one comment
                // scrolls to position 1, the first comment under the header.
                if (isRefresh && mAdapter.getLoadMoreViewPosition() > 1) {
                    mViewBinding.rvRecycler.scrollToPosition(1);
                }
                // The total is only raised, never lowered, so a server count above the loaded rows
                // is preserved.
                mTotalComments = mTotalComments < position ? position : mTotalComments;
                mHeadBinding.tvTotal.setText(mTotalComments + "条评论");
            } else if (typeId == 2) {
                if (mAdapterReply != null && mHeadReplyBinding != null) {
                    // Same estimate for replies, for example a load-more position of 1 and 10 new
                    // replies gives 10.
                    int position = mAdapterReply.getLoadMoreViewPosition() + filterData.size() - 1;
                    setLoadListData(mDataReply, filterData, mAdapterReply, mPageNumReply);

                    // Every refresh that leaves at least one reply scrolls to the first; the reply
                    // total is then kept at or above the loaded count.
                    if (isRefresh && mAdapterReply.getLoadMoreViewPosition() > 1) {
                        if (mAlertReplyBottom != null) {
                            mAlertReplyBottom.scrollToOne();
                        }
                    }
                    mTotalReplys = mTotalReplys < position ? position : mTotalReplys;
                    mHeadReplyBinding.tvTitle.setText("回复共" + mTotalReplys + "条");
                }
            }
        }
    }

    @Override
    public void getPlayerInfoFail(boolean isRefresh) {
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            if (mAdapter != null && mAdapter.isLoading()) {
                mAdapter.loadMoreFail();
            }
            if (mAdapterReply != null && mAdapterReply.isLoading()) {
                mAdapterReply.loadMoreFail();
            }
        }
    }

    @Override
    public void getPlayerInfoEnd(boolean isRefresh) {
        // Closes the loading dialog opened for the second request and stops the pull-to-refresh
        // spinner.
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }
}
