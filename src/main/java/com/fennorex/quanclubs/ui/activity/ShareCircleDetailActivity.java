/*
 * Shows one share-circle post: a header with the author, text, a single media block and the
 * avatars of users who praised it, followed by a paged list of comments. The post id comes from
 * the launching intent, either as an int or inside a JSON post. onResume and pull-to-refresh reset
 * paging to 1 and ask the presenter for details, comments and praise ids, and each success
 * callback fills the header or a list. Missing nicknames and avatars are looked up first in the
 * local IM user table through DbController; uids with no usable row are fetched together in one
 * GetPlayerInfo request, whose results are saved back to that table and patched into the header,
 * the praise list and the comment list. Most requests open a loading dialog that their End or Fail
 * callback closes.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.PraiseIdAdapter;
import com.fennorex.quanclubs.adapter.ShareCircleDetailAdapter;
import com.fennorex.quanclubs.adapter.ShareCircleImageAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShareCircleDetailBinding;
import com.fennorex.quanclubs.databinding.HeaderShareCircleDetailBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.activity.AudioVideoPlayerActivity;
import com.fennorex.quanclubs.im.activity.CommonVoiceActivity;
import com.fennorex.quanclubs.im.activity.FileReaderViewActivity;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.IOnAlertConfirmClick;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.ShareCircleDetailContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.ShareCircleListBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetDetailsBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetPraiseIDBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;
import com.fennorex.quanclubs.mvp.presenter.ShareCircleDetailPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.alert.AlertCommentReply;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertViewReply;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 描述 分享圈详情
 */
public class ShareCircleDetailActivity extends MvpActivity<ActivityShareCircleDetailBinding, ShareCircleDetailContract.Presenter> implements ShareCircleDetailContract.View {

    /**
     * Backs shareCircleImageAdapter in the header grid. That adapter's click handler previews from
     * this same list, so its bounds check uses this list's size.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Backing list of shareCircleDetailAdapter, filled page by page through setLoadMore. The click
     * handlers and weiBoReplaySuccess index into it by adapter position, so each of them checks
     * the position against its size first.
     */
    private List<WeiBoGetReplayBean> commentList = new ArrayList<>();
    /**
     * Rebuilt from every details response and null until the first one arrives, which is why the
     * avatar click checks it for null. viewImage reads its stored JSON content, and
     * getPlayerInfoSuccess matches its uid to update the header.
     */
    private ShareCircleListBean shareCircleListBean;
    private ShareCircleDetailAdapter shareCircleDetailAdapter;
    private ShareCircleImageAdapter shareCircleImageAdapter;
    /**
     * One-based page number sent with WeiBo_GetReplay. Resume, refresh, a new top-level comment
     * and a comment deletion all reset it to 1. Load-more adds one, and a failed later page takes
     * that one back.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Binding of the header view that sits above the comments. It is created only inside
     * initIntentApi, and initListener dereferences it, so initIntentApi has to run first.
     */
    private HeaderShareCircleDetailBinding mHeadBinding;
    /**
     * Parsed JSON content of the post, set by weiBoGetDetailsSuccess. Every media click handler
     * does nothing while it is null or while the field it needs is empty.
     */
    private ShareToCircleReleaseBean shareToCircleReleaseBean;
    /**
     * Index in commentList of the comment being replied to, used to raise that comment's reply
     * count after success; -1 means no reply target.
     */
    private int replayPosition = -1;
    /**
     * True when the shared input dialog was opened for a top-level comment and false when it was
     * opened for a reply. It decides which branch weiBoReplaySuccess takes.
     */
    private boolean currentIsComment;//当前是否评论
    /**
     * Holds one entry per uid in the praise string, with only the uid and avatar filled in. It is
     * cleared and rebuilt on every praise-id response.
     */
    private List<GetPlayerInfoBean> praiseList = new ArrayList<>();
    private PraiseIdAdapter praiseIdAdapter;
    /**
     * Taken from the intent; when true, initIntentApi opens the comment dialog straight away.
     */
    private boolean isComment;
    /**
     * Post id, or -1 when the intent gave none. Only weiBoGetDetails skips its request for -1; the
     * praise, comment-list, praise-change and delete requests send the value as it is.
     */
    private int momentID = -1;
    /**
     * Copied from the details response, where 1 means the current user has already praised the
     * post. The praise button removes the praise when it is 1 and adds one otherwise.
     */
    private int bPraise;
    /**
     * Obtained lazily by each method that reads or writes local user rows.
     */
    private DbController dbController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_circle_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentApi(intent);
    }

    /**
     * Reads isComment and the post id from the intent, then builds the comment list with its
     * header, the image grid and the praise grid once per instance. The extras are read again on
     * every call.
     */
    private void initIntentApi(Intent intent) {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.detail);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        // Paging is driven by the adapter's own load-more listener, so the refresh layout's
        // load-more is turned off.
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // With no extras, momentID and isComment keep the values they already had, which are -1
        // and false on a fresh instance.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isComment = bundle.getBoolean("isComment", false);
            // The int extra is read first, and a non-empty JSON extra overrides it. For example,
            // launcher(context, json, false) puts only shareContent, so momentID falls back to -1
            // and is then replaced by the parsed nID.
            momentID = intent.getIntExtra("momentID", -1);
            // The share-content launcher passes the post (a ShareCircleListBean) as JSON; its nID
            // is the post id.
            String shareContent = intent.getStringExtra("shareContent");
            if (!TextUtils.isEmpty(shareContent)) {
                momentID = GsonUtil.buildGson().fromJson(shareContent, ShareCircleListBean.class).getnID();
            }
        }
        // Runs once per instance. The header is inflated with no parent and added as the adapter's
        // header view, so it scrolls together with the comments.
        if (shareCircleDetailAdapter == null) {
            shareCircleDetailAdapter = new ShareCircleDetailAdapter(R.layout.item_share_circle_detail, commentList);
            mViewBinding.rvShareCircleComment.setLayoutManager(new LinearLayoutManager(mContext));
            shareCircleDetailAdapter.bindToRecyclerView(mViewBinding.rvShareCircleComment);
            View head = LayoutInflater.from(mContext).inflate(R.layout.header_share_circle_detail, null);
            DividerItemDecoration decoration = new DividerItemDecoration(mContext, 1);
            decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px));
            mViewBinding.rvShareCircleComment.addItemDecoration(decoration);
            mHeadBinding = DataBindingUtil.bind(head);
            shareCircleDetailAdapter.addHeaderView(head);
            setRecyclerEmptyView(mViewBinding.rvShareCircleComment, shareCircleDetailAdapter, getString(R.string.no_data));
            shareCircleDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a click on a row that no longer matches commentList after a
                    // reload has replaced its contents.
                    if (position >= commentList.size()) {
                        return;
                    }
                    final WeiBoGetReplayBean bean = commentList.get(position);
                    if (bean == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.ll_comment://评论
                            // Remembering the row lets weiBoReplaySuccess raise that row's reply
                            // count locally instead of reloading the whole list.
                            replayPosition = position;
                            currentIsComment = false;
                            // A reply is sent against the comment's own nID, while a top-level
                            // comment is sent against momentID.
                            showAlertCommentReply(bean.getnID(), String.format(getString(R.string.reply_comment), bean.getNickname()));
                            break;
                        case R.id.tv_comment_delete://删除评论
                            weiBoReplayDelete(bean.getnID());
                            break;
                        case R.id.rl_view_reply://查看回复
                            // The dialog receives the whole comment serialised as JSON rather than
                            // an id.
                            new AlertViewReply().setCommentContent(GsonUtil.buildGson().toJson(bean))
                                    .show(getSupportFragmentManager(), "viewReply");
                            break;
                    }
                }
            });
            shareCircleDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is raised before the request is sent; if the request fails,
                    // weiBoGetReplayFail lowers it again so the next load-more asks for the same
                    // page.
                    pageNum = pageNum + 1;
                    weiBoGetReplay();
                }
            }, mViewBinding.rvShareCircleComment);
        }
        if (shareCircleImageAdapter == null) {
            shareCircleImageAdapter = new ShareCircleImageAdapter(R.layout.item_share_circle_image, images);
            // Images are shown in a three-column grid; weiBoGetDetailsSuccess later binds a new
            // adapter to this same grid when a post has several images.
            mHeadBinding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            shareCircleImageAdapter.bindToRecyclerView(mHeadBinding.rvImages);
            shareCircleImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_image) {
                        // Checks against the images field that backs this adapter, not against the
                        // list that weiBoGetDetailsSuccess binds.
                        if (position >= images.size()) {
                            return;
                        }
                        PictureSelectUtil.imagePreview(mActivity, images, position);
                    }
                }
            });
        }
        if (praiseIdAdapter == null) {
            praiseIdAdapter = new PraiseIdAdapter(R.layout.item_praise_id, praiseList);
            // Praise avatars are laid out nine to a row.
            mHeadBinding.rvPraiseList.setLayoutManager(new GridLayoutManager(mContext, 9));
            praiseIdAdapter.bindToRecyclerView(mHeadBinding.rvPraiseList);
            praiseIdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Entries are replaced on each praise-id response, so a position is checked
                    // against the current list before it is used.
                    if (position >= praiseList.size()) {
                        return;
                    }
                    GetPlayerInfoBean getPlayerInfoBean = praiseList.get(position);
                    //点赞列表跳转到个人信息详情
                    ViewPersonalActivity.launcher(mContext, String.valueOf(getPlayerInfoBean.getNUid()));
                }
            });
        }
        // Runs on every call, including a new intent, so each launch with isComment true opens the
        // dialog again.
        if (isComment) {//评论按钮进来的自动显示评论输入框
            currentIsComment = true;
            showAlertCommentReply(String.valueOf(momentID), getString(R.string.comment));
        }
    }

    /**
     * Skips the request when there is no post id, so no loading dialog is opened in that case
     * either.
     */
    private void weiBoGetDetails() {
        if (momentID == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().weiBoGetDetails(mContext, "WeiBo_GetDetails", momentID, SpUtil.getUserId());
    }

    @Override
    protected void initView() {
        // The launching intent goes through the same setup path as any later intent.
        initIntentApi(getIntent());
    }

    /**
     * Reloads details, the first page of comments and the praise ids each time the screen returns
     * to the foreground, so counts changed on another screen show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the page here makes setLoadMore treat the coming comment response as page 1.
        pageNum = 1;
        weiBoGetDetails();
        weiBoGetReplay();
        weiBoGetPraiseID();
    }

    /**
     * Asks for the post's praise uids; weiBoGetPraiseIDSuccess turns the returned string into
     * praiseList.
     */
    private void weiBoGetPraiseID() {
        showLoadingDialog();
        getPresenter().weiBoGetPraiseID(mContext, "WeiBo_GetPraiseID", momentID);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });//返回点击
        mHeadBinding.rlComment.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A top-level comment targets the post itself, so momentID is passed as the target
                // id.
                currentIsComment = true;
                showAlertCommentReply(String.valueOf(momentID), getString(R.string.comment));
            }
        });//评论点击
        mHeadBinding.rlPraise.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The action depends on the bPraise value from the last details response. Both
                // branches end by reloading the details, which updates bPraise and the icon.
                if (bPraise == 1) {
                    weiBoPraiseDelete();
                } else {
                    weiBoPraise();
                }
            }
        });//点赞点击
        mHeadBinding.raivHeadpic.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (shareCircleListBean == null) {
                    return;
                }
                //头像点击进入详情
                ViewPersonalActivity.launcher(mContext, String.valueOf(shareCircleListBean.getnUid()));
            }
        });
        // The delete link is shown only to the post's author; the post is deleted only after the
        // user confirms in the dialog.
        mHeadBinding.tvDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //删除确认
                new AlertCommon().setContentStr(getString(R.string.confirm_delete_share)).setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String text) {
                        weiBoDelete();
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show(getSupportFragmentManager(), "deleteShare");
            }
        });
        // Only a post with a goods id opens the product page, matching the commodity block shown
        // by weiBoGetDetailsSuccess.
        mHeadBinding.rlCommodity.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (shareToCircleReleaseBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getGoodsId())) {
                    return;
                }
                ProductDetailsActivity.launcher(mContext, shareToCircleReleaseBean.getGoodsId());
            }
        });//商品点击
        // Needs both the video URL and the cover image. weiBoGetDetailsSuccess shows the video
        // block whenever the cover is non-empty, so a post with a cover but no URL shows a block
        // that does nothing when clicked.
        mHeadBinding.rlVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (shareToCircleReleaseBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getVideoUrl())) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getVideoImage())) {
                    return;
                }
                ViewVideoActivity.launcher(mContext, shareToCircleReleaseBean.getVideoUrl(),
                        shareToCircleReleaseBean.getVideoImage());
            }
        });//视频点击
        // Plays the post's audio URL through the shared voice screen.
        mHeadBinding.rlAudio.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (shareToCircleReleaseBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getAudioUrl())) {
                    return;
                }
                CommonVoiceActivity.launcher(mContext, shareToCircleReleaseBean.getAudioUrl());
            }
        });//音频点击
        // Needs both a display name and a URL, because downloadOrOpenFile builds the local path
        // from the name.
        mHeadBinding.rlFile.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (shareToCircleReleaseBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getFileDisplayName())) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getFileUrl())) {
                    return;
                }
                downloadOrOpenFile(shareToCircleReleaseBean.getFileDisplayName(), shareToCircleReleaseBean.getFileUrl());
            }
        });//文件点击
        // Index 0 is used because viewImage puts the GIF URL first in its preview list.
        mHeadBinding.givGif.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                viewImage(0);
            }
        });//gif点击
        // The link opens in the in-app web screen; the value 1 is passed on as it is.
        mHeadBinding.rlMarket.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (shareToCircleReleaseBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(shareToCircleReleaseBean.getLink())) {
                    return;
                }
                MarketWebActivity.launcher(mContext, shareToCircleReleaseBean.getLink(), 1);
            }
        });//商城点击
        // The refresh animation is ended after a fixed 1000 ms instead of waiting for the three
        // requests to finish.
        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                pageNum = 1;
                weiBoGetDetails();
                weiBoGetReplay();
                weiBoGetPraiseID();
            }
        });//刷新动作
    }

    /**
     * Builds the preview list from a fresh parse of shareCircleListBean's stored content, held in
     * a local variable with the same name as the field, so the field is only used as a null gate.
     * The GIF comes first, then the images. For example, a GIF plus two images gives the list gif,
     * img0, img1. Index 0 shows the GIF, and an index past the end does nothing.
     */
    private void viewImage(int currentIndex) {
        if (shareToCircleReleaseBean == null) {
            return;
        }
        List<String> images = new ArrayList<>();
        if (shareCircleListBean != null && !TextUtils.isEmpty(shareCircleListBean.getsContent())) {
            // The stored content is parsed as written, as the details load parses it; the two
            // must stay alike or they will parse the same post differently.
            String jsonStr = shareCircleListBean.getsContent();
            // The parse here must match the one in weiBoGetDetailsSuccess, or the grid positions
            // and the preview positions would stop matching.
            ShareToCircleReleaseBean shareToCircleReleaseBean = GsonUtil.buildGson().fromJson(jsonStr, ShareToCircleReleaseBean.class);
            if (shareToCircleReleaseBean != null) {
                if (!TextUtils.isEmpty(shareToCircleReleaseBean.getGifUrl())) {
                    images.add(shareToCircleReleaseBean.getGifUrl());
                }
                List<String> temp = shareToCircleReleaseBean.getImages();
                if (temp != null && temp.size() > 0) {
                    images.addAll(temp);
                }
            }
        }
        if (images.size() == 0) {
            return;
        }
        if (currentIndex >= images.size()) {
            return;
        }
        PictureSelectUtil.imagePreview(mActivity, images, currentIndex);
    }

    /**
     * 文件下载或者打开
     *
     * @param doFileName 文件名
     * @param doUrl      文件地址
     */
    private void downloadOrOpenFile(final String doFileName, final String doUrl) {
        // The local path is the app's file directory plus the display name; for example, "a.pdf"
        // becomes dir/a.pdf. An existing file is opened directly. A missing file is downloaded to
        // that path and opened when the download completes. An empty URL does nothing.
        if (!TextUtils.isEmpty(doUrl)) {
            final String doDir = String.valueOf(PathUtil.getInstance(mContext).getFilePath());
            final String doLocalUrl = doDir + "/" + doFileName;
            final File doFile = new File(doLocalUrl);
            // Rejects display names whose canonical path falls outside the download folder, such
            // as names containing "../", so nothing is written or opened outside that folder.
            if (!isInsideFolder(new File(doDir), doFile)) {
                return;
            }
            if (doFile.exists()) {
                // Documents open in the file reader, while audio and video open in the shared
                // player. A file with any other suffix is kept but not opened.
                if (FileUtil.checkSuffix(doFileName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                    FileReaderViewActivity.launcher(mContext, doLocalUrl, doFileName);
                } else if (FileUtil.checkSuffix(doFileName, new String[]{"mp3", "wav", "wma", "amr", "aac"})) {
                    AudioVideoPlayerActivity.launcher(mContext, doLocalUrl, doFileName);
                } else if (FileUtil.checkSuffix(doFileName, new String[]{"mp4", "avi", "rmvb", "rm"})) {
                    AudioVideoPlayerActivity.launcher(mContext, doLocalUrl, doFileName);
                }
            } else {
                // The file is downloaded to the same path that the existence check used, so the
                // next click finds it and opens it without downloading again.
                FileDownloadTaskHelper.getInstance().downloadSingleTask(doUrl, doLocalUrl, false, new FileDownloadResultListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void progress(long current, long max) {
                    }

                    @Override
                    public void completed(final long total) {
                        closeLoadingDialog();
                        // The file is checked again after the download, so a completed download
                        // that left no file opens nothing.
                        File cFile = new File(doLocalUrl);
                        if (cFile.exists()) {
                            if (FileUtil.checkSuffix(doFileName, new String[]{"doc", "docx", "xls", "xlsx", "pdf", "txt"})) {
                                FileReaderViewActivity.launcher(mContext, doLocalUrl, doFileName);
                            } else if (FileUtil.checkSuffix(doFileName, new String[]{"mp3", "wav", "wma", "amr", "aac"})) {
                                AudioVideoPlayerActivity.launcher(mContext, doLocalUrl, doFileName);
                            } else if (FileUtil.checkSuffix(doFileName, new String[]{"mp4", "avi", "rmvb", "rm"})) {
                                AudioVideoPlayerActivity.launcher(mContext, doLocalUrl, doFileName);
                            }
                        }
                    }

                    @Override
                    public void error() {
                        // Closing the dialog is posted to the UI thread because this callback may
                        // come from the download's own thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved first. The folder gets a
     * trailing separator before the prefix test, so a sibling path like /data/files2/x does not
     * count as inside /data/files. A path that cannot be resolved counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Both comments and replies use this one input dialog. nID is the target: the post id for a
     * comment, or the comment id for a reply. currentIsComment has to be set before this call so
     * the success callback takes the right branch.
     */
    private void showAlertCommentReply(final String nID, String hintContent) {
        new AlertCommentReply().setHintContent(hintContent).setiOnAlertConfirmClick(new IOnAlertConfirmClick() {
            @Override
            public void onConfirm(String content) {
                weiBoReplay(content, nID);
            }
        }).show(getSupportFragmentManager(), "alertCommentReply");
    }

    /**
     * Launches with the post serialised as JSON; initIntentApi reads its nID as the post id.
     */
    public static void launcher(Context context, String shareContent,
                                boolean isComment) {
        context.startActivity(new Intent(context, ShareCircleDetailActivity.class)
                .putExtra("shareContent", shareContent)
                .putExtra("isComment", isComment));
    }

    /**
     * Launches with just the post id; -1 stops the details request.
     */
    public static void launcher(Context context, int momentID, boolean isComment) {
        context.startActivity(new Intent(context, ShareCircleDetailActivity.class)
                .putExtra("momentID", momentID)
                .putExtra("isComment", isComment));
    }

    @NonNull
    @Override
    public ShareCircleDetailContract.Presenter createPresenter() {
        return new ShareCircleDetailPresenter();
    }

    @Override
    public void weiBoGetReplayEnd() {
        closeLoadingDialog();
    }

    /**
     * A failed later page rolls pageNum back and marks load-more as failed so it can be retried. A
     * failed first page only closes the dialog.
     */
    @Override
    public void weiBoGetReplayFail() {
        closeLoadingDialog();
        if (pageNum > 1) {
            pageNum--;
            shareCircleDetailAdapter.loadMoreFail();
        }
    }

    /**
     * For each comment, looks up the commenter's local user row. A row with a nickname or an
     * avatar fills both fields on the comment. A commenter with no row, or with an empty row, is
     * queued once. For example, comments by uids 5, 5 and 7 with no rows queue 5 and 7. The page
     * is then merged, and the queued uids are fetched in a single request.
     */
    @Override
    public void weiBoGetReplaySuccess(List<WeiBoGetReplayBean> data) {
        List<String> tempUids = new ArrayList<>();
        if (data != null && data.size() > 0) {
            if (dbController == null) {
                dbController = DbController.getInstance(mContext);
            }
            for (WeiBoGetReplayBean bean : data) {
                List<ImUserInfoBean> list = dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(bean.getNUid()));
                if (list != null && list.size() > 0) {
                    ImUserInfoBean bean1 = list.get(0);
                    if (bean1 != null) {
                        if (TextUtils.isEmpty(bean1.getSNickname())
                                && TextUtils.isEmpty(bean1.getSHeadimgurl())) {
                            if (!tempUids.contains(String.valueOf(bean.getNUid()))) {
                                tempUids.add(String.valueOf(bean.getNUid()));
                            }
                        } else {
                            bean.setNickname(bean1.getSNickname());
                            bean.setAvatar(bean1.getSHeadimgurl());
                        }
                    }
                } else {
                    if (!tempUids.contains(String.valueOf(bean.getNUid()))) {
                        tempUids.add(String.valueOf(bean.getNUid()));
                    }
                }
            }
        }
        // Merges the page using the current pageNum, so the page counter has to be correct before
        // each request is sent.
        setLoadMore(commentList, data, mViewBinding.rvShareCircleComment, shareCircleDetailAdapter, pageNum);
        if (tempUids.size() > 0) {
            getPlayerInfo(tempUids);
        }
    }

    /**
     * Sends the uid list as one JSON array string in the userId parameter, for example ["5","7"].
     * The success callback spreads the result to the header, the praise list and the comments.
     */
    private void getPlayerInfo(List<String> cUserIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(cUserIds));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, map);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    /**
     * For each returned profile, this updates the header when the uid is the author's, saves the
     * profile locally, fills the avatar on praise entries for that uid that still lack one, and
     * sets the nickname and avatar on every comment by that uid. Both adapters are then refreshed
     * once. An empty response changes nothing.
     */
    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        if (data != null && data.size() > 0) {
            for (GetPlayerInfoBean bean : data) {
                // Here the header shows the nickname directly; weiBoGetDetailsSuccess shows a
                // saved remark for the uid first when one exists.
                if (shareCircleListBean != null && bean.getNUid() == shareCircleListBean.getnUid()) {
                    shareCircleListBean.setNickName(bean.getSNickname());
                    shareCircleListBean.setAvatar(bean.getSHeadimgurl());
                    mHeadBinding.tvNickname.setText(shareCircleListBean.getNickName());
                    BindingUtils.loadImage(mContext, mHeadBinding.raivHeadpic,
                            shareCircleListBean.getAvatar(),
                            R.mipmap.default_head_img, R.mipmap.default_head_img);
                }
                // Saving the profile lets later comment, praise and details responses find this
                // user in the local table without another request.
                saveImGroupUserInfoData(bean);
                for (GetPlayerInfoBean copyBean : praiseList) {
                    if (!TextUtils.isEmpty(copyBean.getSHeadimgurl())) {
                        continue;
                    }
                    if (bean.getNUid() == copyBean.getNUid()) {
                        copyBean.setSHeadimgurl(bean.getSHeadimgurl());
                    }
                }
                for (WeiBoGetReplayBean replayBean : commentList) {
                    if (bean.getNUid() == replayBean.getNUid()) {
                        replayBean.setNickname(bean.getSNickname());
                        replayBean.setAvatar(bean.getSHeadimgurl());
                    }
                }
            }
            if (shareCircleDetailAdapter != null) {
                shareCircleDetailAdapter.notifyDataSetChanged();
            }
            if (praiseIdAdapter != null) {
                praiseIdAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The text is URL-encoded as UTF-8 before sending; for example, "a b" becomes "a+b". Post text
     * is decoded the same way in weiBoGetDetailsSuccess. Empty text is sent unchanged.
     */
    private void weiBoReplay(String content, String nID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "WeiBo_Replay");
        map.put("memberId", SpUtil.getUserId());
        map.put("nID", nID);
        try {
            if (!TextUtils.isEmpty(content)) {
                content = URLEncoder.encode(content, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("sContent", content);
        showLoadingDialog();
        getPresenter().weiBoReplay(mContext, map);
    }

    @Override
    public void weiBoReplayEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoReplayFail() {
        closeLoadingDialog();
    }

    /**
     * A new comment reloads page 1 so it appears in the list. A reply only raises the stored
     * comment's reply count and redraws, so the other rows keep their state. A reply whose
     * recorded row is no longer in range shows the toast and changes nothing.
     */
    @Override
    public void weiBoReplaySuccess() {
        if (currentIsComment) {
            ToastUtil.show(R.string.comment_success);
            pageNum = 1;
            weiBoGetReplay();
        } else {
            ToastUtil.show(R.string.reply_success);
            if (replayPosition == -1 || replayPosition >= commentList.size()) {
                return;
            }
            commentList.get(replayPosition).setNCommentNum(commentList.get(replayPosition).getNCommentNum() + 1);
            if (shareCircleDetailAdapter != null) {
                shareCircleDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void weiBoPraiseEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseFail() {
        closeLoadingDialog();
    }

    /**
     * Reloads the details so bPraise and the icon change, and reloads the praise ids so the avatar
     * row changes.
     */
    @Override
    public void weiBoPraiseSuccess() {
        weiBoGetDetails();
        weiBoGetPraiseID();
    }

    @Override
    public void weiBoGetPraiseIDEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoGetPraiseIDFail() {
        closeLoadingDialog();
    }

    /**
     * Clears praiseList, then splits the praise string on commas and skips empty pieces; for
     * example, "3,8," gives uids 3 and 8. Each uid gets an entry whose avatar comes from its local
     * row when that row has one; otherwise the uid is queued. If any uid is queued, GetPlayerInfo
     * is sent and its success refreshes the adapter; otherwise the adapter is refreshed here.
     */
    @Override
    public void weiBoGetPraiseIDSuccess(List<WeiBoGetPraiseIDBean> data) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if (praiseList.size() > 0) {
            praiseList.clear();
        }
        if (data != null && data.size() > 0) {
            WeiBoGetPraiseIDBean getPraiseIDBean = data.get(0);
            if (getPraiseIDBean != null) {
                String sPraise = getPraiseIDBean.getSPraise();
                List<String> tempUids = new ArrayList<>();
                if (!TextUtils.isEmpty(sPraise)) {
                    mHeadBinding.llPraiseList.setVisibility(View.VISIBLE);
                    // A string without a comma is taken as a single uid. In that path a found
                    // row's avatar is copied even when empty, and the uid is not queued.
                    if (sPraise.contains(",")) {
                        for (String uid : sPraise.split(",")) {
                            if (!TextUtils.isEmpty(uid)) {
                                GetPlayerInfoBean tempBean = new GetPlayerInfoBean();
                                tempBean.setNUid(Integer.parseInt(uid));
                                List<ImUserInfoBean> list = dbController.queryImUserInfo(SpUtil.getUserId(), uid);
                                if (list != null && list.size() > 0) {
                                    ImUserInfoBean bean = list.get(0);
                                    if (bean != null) {
                                        if (TextUtils.isEmpty(bean.getSHeadimgurl())
                                                && TextUtils.isEmpty(bean.getSHeadimgurl())) {
                                            if (!tempUids.contains(uid)) {
                                                tempUids.add(uid);
                                            }
                                        } else {
                                            tempBean.setSHeadimgurl(bean.getSHeadimgurl());
                                        }
                                    }
                                } else {
                                    if (!tempUids.contains(uid)) {
                                        tempUids.add(uid);
                                    }
                                }
                                praiseList.add(tempBean);
                            }
                        }
                    } else {
                        GetPlayerInfoBean tempBean = new GetPlayerInfoBean();
                        tempBean.setNUid(Integer.parseInt(sPraise));
                        List<ImUserInfoBean> list = dbController.queryImUserInfo(SpUtil.getUserId(), sPraise);
                        if (list != null && list.size() > 0) {
                            ImUserInfoBean bean = list.get(0);
                            if (bean != null) {
                                tempBean.setSHeadimgurl(bean.getSHeadimgurl());
                            }
                        } else {
                            if (!tempUids.contains(sPraise)) {
                                tempUids.add(sPraise);
                            }
                        }
                        praiseList.add(tempBean);
                    }
                    // When a request is sent, the adapter is not refreshed until
                    // getPlayerInfoSuccess, so the new entries show once the missing avatars are
                    // known.
                    if (tempUids.size() > 0) {
                        getPlayerInfo(tempUids);
                    } else {
                        if (praiseIdAdapter != null) {
                            praiseIdAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An empty praise string or an empty response hides the whole praise row.
                    mHeadBinding.llPraiseList.setVisibility(View.GONE);
                }
            }
        } else {
            mHeadBinding.llPraiseList.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the post on behalf of the current user, sending the user id as a string.
     */
    private void weiBoDelete() {
        showLoadingDialog();
        getPresenter().weiBoDelete(mContext, "WeiBo_Delete",
                String.valueOf(SpUtil.getUserId()), momentID);
    }

    @Override
    public void weiBoDeleteEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoDeleteSuccess() {
        ToastUtil.show(R.string.delete_share_success);
        // Sets the shared UrlConfig.shareRefresh flag before this screen closes.
        UrlConfig.shareRefresh = true;
        finish();
    }

    @Override
    public void weiBoGetDetailsEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoGetDetailsFail() {
        closeLoadingDialog();
    }

    /**
     * Builds shareCircleListBean from the first data entry plus the response's now_time. It then
     * fills the header: delete link, author, praise icon, time, text and at most one media block.
     * An empty data list leaves the header unchanged.
     */
    @Override
    public void weiBoGetDetailsSuccess(WeiBoGetDetailsBean data) {
        if (data == null) return;
        List<WeiBoGetDetailsBean.DataBean> list = data.getData();
        if (list != null && list.size() > 0) {
            WeiBoGetDetailsBean.DataBean bean = list.get(0);
            shareCircleListBean = new ShareCircleListBean();
            shareCircleListBean.setnUid(bean.getNUid());
            shareCircleListBean.setCreate_time(bean.getCreate_time());
            shareCircleListBean.setnPraise(bean.getNPraise());
            shareCircleListBean.setbPraise(bean.getBPraise());
            shareCircleListBean.setsContent(bean.getSContent());
            shareCircleListBean.setnID(bean.getNID());
            shareCircleListBean.setnComment(bean.getNComment());
            shareCircleListBean.setNowTime(data.getNow_time());
            // The delete link shows only when the post's author is the current user.
            mHeadBinding.tvDelete.setVisibility(shareCircleListBean.getnUid() == SpUtil.getUserId() ? View.VISIBLE : View.GONE);
            // When the bean has neither an avatar nor a nickname, the local row is used if it has
            // either one; otherwise the author's profile is requested.
            if (TextUtils.isEmpty(shareCircleListBean.getAvatar())
                    && TextUtils.isEmpty(shareCircleListBean.getNickName())) {
                if (dbController == null) {
                    dbController = DbController.getInstance(mContext);
                }
                List<ImUserInfoBean> tempList =
                        dbController.queryImUserInfo(SpUtil.getUserId(), String.valueOf(shareCircleListBean.getnUid()));
                if (tempList != null && tempList.size() > 0) {
                    ImUserInfoBean imUserInfoBean = tempList.get(0);
                    if (imUserInfoBean != null) {
                        if (TextUtils.isEmpty(imUserInfoBean.getSNickname())
                                && TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl())) {
                            getPlayerInfo(Arrays.asList(String.valueOf(shareCircleListBean.getnUid())));
                        } else {
                            shareCircleListBean.setNickName(imUserInfoBean.getSNickname());
                            shareCircleListBean.setAvatar(imUserInfoBean.getSHeadimgurl());
                            // A saved remark for the author's uid is shown in place of the
                            // nickname when it is non-empty.
                            mHeadBinding.tvNickname.setText(!TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(shareCircleListBean.getnUid()))) ?
                                    SpUtil.getRemarkById(String.valueOf(shareCircleListBean.getnUid())) : shareCircleListBean.getNickName());
                            BindingUtils.loadImage(mContext, mHeadBinding.raivHeadpic,
                                    shareCircleListBean.getAvatar(),
                                    R.mipmap.default_head_img, R.mipmap.default_head_img);
                        }
                    }
                } else {
                    getPlayerInfo(Arrays.asList(String.valueOf(shareCircleListBean.getnUid())));
                }
            } else {
                mHeadBinding.tvNickname.setText(!TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(shareCircleListBean.getnUid()))) ?
                        SpUtil.getRemarkById(String.valueOf(shareCircleListBean.getnUid())) : shareCircleListBean.getNickName());
                BindingUtils.loadImage(mContext, mHeadBinding.raivHeadpic,
                        shareCircleListBean.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
            }
            // Here bPraise is set from the fresh details, so the praise button's next action
            // matches the icon drawn below.
            bPraise = shareCircleListBean.getbPraise();
            mHeadBinding.ivPraise.setBackgroundResource(bPraise == 1 ?
                    R.mipmap.icon_praise_whole_black : R.mipmap.icon_praise_black);
            mHeadBinding.tvCreateTime.setText(shareCircleListBean.getCreate_time());
            // The media block is picked from the first non-empty field in this order: goods id,
            // video cover, audio URL, file URL, GIF URL, link, and otherwise the image list. For
            // example, a post with both a video cover and a GIF shows only the video.
            if (!TextUtils.isEmpty(shareCircleListBean.getsContent())) {
                // The content is parsed as JSON as written, as in viewImage. Media fields are read
                // only from the parsed object.
                String jsonStr = shareCircleListBean.getsContent();
                shareToCircleReleaseBean =
                        GsonUtil.buildGson().fromJson(jsonStr, ShareToCircleReleaseBean.class);
                if (shareToCircleReleaseBean != null) {
                    String content = TextUtils.isEmpty(shareToCircleReleaseBean.getText()) ? "" : shareToCircleReleaseBean.getText();
                    // A malformed percent escape makes URLDecoder throw IllegalArgumentException;
                    // that is caught, so the undecoded text is shown instead.
                    try {
                        if (!TextUtils.isEmpty(content)) {
                            content = URLDecoder.decode(content, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    mHeadBinding.tvContent.setText(content);
                    // The text view is hidden when the post has no text.
                    mHeadBinding.tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(shareToCircleReleaseBean.getGoodsId())) {
                        mHeadBinding.ivImage.setVisibility(View.GONE);
                        mHeadBinding.rvImages.setVisibility(View.GONE);
                        mHeadBinding.rlAudio.setVisibility(View.GONE);
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlFile.setVisibility(View.GONE);
                        mHeadBinding.givGif.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.VISIBLE);
                        mHeadBinding.rlMarket.setVisibility(View.GONE);
                        BindingUtils.loadImage(mContext, mHeadBinding.ivCommodityImage,
                                shareToCircleReleaseBean.getGoodsImage(),
                                R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                        mHeadBinding.tvCommodityTitle.setText(shareToCircleReleaseBean.getGoodsTitle());
                    } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getVideoImage())) {
                        mHeadBinding.ivImage.setVisibility(View.GONE);
                        mHeadBinding.rvImages.setVisibility(View.GONE);
                        mHeadBinding.rlAudio.setVisibility(View.GONE);
                        mHeadBinding.rlVideo.setVisibility(View.VISIBLE);
                        mHeadBinding.rlFile.setVisibility(View.GONE);
                        mHeadBinding.givGif.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.GONE);
                        mHeadBinding.rlMarket.setVisibility(View.GONE);
                        BindingUtils.loadImage(mContext, mHeadBinding.ivVideo, shareToCircleReleaseBean.getVideoImage(),
                                R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getAudioUrl())) {
                        mHeadBinding.ivImage.setVisibility(View.GONE);
                        mHeadBinding.rvImages.setVisibility(View.GONE);
                        mHeadBinding.rlAudio.setVisibility(View.VISIBLE);
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.GONE);
                        mHeadBinding.rlFile.setVisibility(View.GONE);
                        mHeadBinding.givGif.setVisibility(View.GONE);
                        mHeadBinding.rlMarket.setVisibility(View.GONE);
                        // The stored audio length is formatted by DateUtils into the duration
                        // label.
                        mHeadBinding.tvDuration.setText(DateUtils.calcHourMinuteSecnds(shareToCircleReleaseBean.getAudioTimeLength()));
                    } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getFileUrl())) {
                        mHeadBinding.ivImage.setVisibility(View.GONE);
                        mHeadBinding.rvImages.setVisibility(View.GONE);
                        mHeadBinding.rlAudio.setVisibility(View.GONE);
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.GONE);
                        mHeadBinding.rlFile.setVisibility(View.VISIBLE);
                        mHeadBinding.givGif.setVisibility(View.GONE);
                        mHeadBinding.rlMarket.setVisibility(View.GONE);
                        // The icon is chosen from the display name, and the size label is
                        // formatted from the stored length.
                        mHeadBinding.ivFileLogo.setImageResource(FileUtil.getFileTypeImageId(mContext, shareToCircleReleaseBean.getFileDisplayName()));
                        mHeadBinding.tvFileDisplayName.setText(shareToCircleReleaseBean.getFileDisplayName());
                        mHeadBinding.tvFileLength.setText(FileUtil.FormetFileSize(shareToCircleReleaseBean.getFileLength()));
                    } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getGifUrl())) {
                        mHeadBinding.ivImage.setVisibility(View.GONE);
                        mHeadBinding.rvImages.setVisibility(View.GONE);
                        mHeadBinding.rlAudio.setVisibility(View.GONE);
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.GONE);
                        mHeadBinding.rlFile.setVisibility(View.GONE);
                        mHeadBinding.givGif.setVisibility(View.VISIBLE);
                        mHeadBinding.rlMarket.setVisibility(View.GONE);
                        // The GIF is shown in its own view, and clicking it previews index 0
                        // through viewImage.
                        BindingUtils.loadGifImage(mContext, mHeadBinding.givGif, shareToCircleReleaseBean.getGifUrl(),
                                true);
                    } else if (!TextUtils.isEmpty(shareToCircleReleaseBean.getLink())) {
                        mHeadBinding.ivImage.setVisibility(View.GONE);
                        mHeadBinding.rvImages.setVisibility(View.GONE);
                        mHeadBinding.rlAudio.setVisibility(View.GONE);
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.GONE);
                        mHeadBinding.rlFile.setVisibility(View.GONE);
                        mHeadBinding.givGif.setVisibility(View.GONE);
                        mHeadBinding.rlMarket.setVisibility(View.VISIBLE);
                        BindingUtils.loadImage(mContext, mHeadBinding.ivMarketImage,
                                shareToCircleReleaseBean.getLinkIcon(), R.mipmap.icon_default_img,
                                R.mipmap.icon_default_img);
                        // The link block shows the link's icon and title; clicking it opens the
                        // link through rlMarket.
                        mHeadBinding.tvMarketTitle.setText(shareToCircleReleaseBean.getLinkTitle());
                    } else {
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlVideo.setVisibility(View.GONE);
                        mHeadBinding.rlFile.setVisibility(View.GONE);
                        mHeadBinding.rlCommodity.setVisibility(View.GONE);
                        mHeadBinding.rlMarket.setVisibility(View.GONE);
                        // A single image goes into one view. Two or more images go into a new
                        // three-column adapter bound over this list on every details response. The
                        // GIF URL is empty in this branch, so viewImage's list starts with these
                        // images and grid positions match preview indexes.
                        final List<String> images = shareToCircleReleaseBean.getImages();
                        if (images != null && images.size() > 0) {
                            if (images.size() == 1) {
                                mHeadBinding.ivImage.setVisibility(View.VISIBLE);
                                mHeadBinding.rvImages.setVisibility(View.GONE);
                                BindingUtils.loadImage(mContext, mHeadBinding.ivImage, images.get(0),
                                        R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                                mHeadBinding.ivImage.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    protected void onSingleClick(View v) {
                                        viewImage(0);
                                    }
                                });
                            } else {
                                mHeadBinding.ivImage.setVisibility(View.GONE);
                                mHeadBinding.rvImages.setVisibility(View.VISIBLE);
                                ShareCircleImageAdapter adapter =
                                        new ShareCircleImageAdapter(R.layout.item_share_circle_image, images);
                                mHeadBinding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
                                adapter.bindToRecyclerView(mHeadBinding.rvImages);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (view.getId() == R.id.iv_image) {
                                            // Checks against the list captured for this adapter,
                                            // the same list that viewImage rebuilds from the post
                                            // content.
                                            if (position >= images.size()) {
                                                return;
                                            }
                                            viewImage(position);
                                        }
                                    }
                                });
                            }
                        } else {
                            mHeadBinding.ivImage.setVisibility(View.GONE);
                            mHeadBinding.rvImages.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消点赞
     */
    private void weiBoPraiseDelete() {
        showLoadingDialog();
        getPresenter().weiBoPraiseDelete(mContext, "WeiBo_PraiseDelete", SpUtil.getUserId(),
                momentID);
    }

    @Override
    public void weiBoPraiseDeleteEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoPraiseDeleteSuccess() {
        weiBoGetDetails();
        weiBoGetPraiseID();
    }

    /**
     * 删除评论
     */
    private void weiBoReplayDelete(String nid) {
        showLoadingDialog();
        getPresenter().weiBoReplayDelete(mContext, "WeiBo_ReplayDelete", SpUtil.getUserId(),
                nid);
    }

    @Override
    public void weiBoReplayDeleteEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoReplayDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoReplayDeleteSuccess() {
        pageNum = 1;
        weiBoGetReplay();
    }

    /**
     * 保存IM用户信息到本地
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean userInfoBean = new ImUserInfoBean();
        userInfoBean.setNUid(String.valueOf(bean.getNUid()));
        userInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(bean.getSNickname())) {
            userInfoBean.setSNickname(bean.getSNickname());
        }
        if (!TextUtils.isEmpty(bean.getSHeadimgurl())) {
            userInfoBean.setSHeadimgurl(bean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(bean.getNPhone())) {
            userInfoBean.setNPhone(bean.getNPhone());
        }
        userInfoBean.setBRealName(bean.getbRealName());
        dbController.insertOrReplace(userInfoBean);
    }

    /**
     * Requests one page of comments for momentID, with pageSize 10 and the current pageNum. The
     * response arrives in weiBoGetReplaySuccess, or in weiBoGetReplayFail on error.
     */
    private void weiBoGetReplay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "WeiBo_GetReplay");
        map.put("nID", momentID);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        showLoadingDialog();
        getPresenter().weiBoGetReplay(mContext, map);
    }

    /**
     * 点赞
     */
    private void weiBoPraise() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", "WeiBo_Praise");
        map.put("memberId", SpUtil.getUserId());
        map.put("nID", momentID);
        showLoadingDialog();
        getPresenter().weiBoPraise(mContext, map);
    }
}
