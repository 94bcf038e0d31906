/*
 * Shows a paged list of publicity posts of one type and fetches each page in two steps through the
 * presenter: first the posts, then player info for their user ids, whose head images are merged
 * into the posts before the page goes to setLoadMore. The isShow flag separates a full reload
 * (page 1, list cleared, loading dialog, refresh spinner) from a load-more page, and every
 * callback branches on it. Tapping a post opens the details screen for a result, and mPosition
 * carries the tapped index from the click to that result so one row's comment count can be
 * updated.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.PublicityCircleAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentPublicityCircleBinding;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.PublicityCircleCotract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityTopInfoBean;
import com.fennorex.quanclubs.mvp.presenter.PublicityCirclePresenter;
import com.fennorex.quanclubs.ui.activity.PublicityDetailsActivity;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description：--- 宣传圈
 */
public class PublicityCircleFragment extends MvpFragment<FragmentPublicityCircleBinding, PublicityCircleCotract.Presenter> implements PublicityCircleCotract.View {

    /**
     * Backs the adapter, so a reload clears it in place rather than replacing it, keeping the
     * adapter on the same list instance.
     */
    private List<GetPublicityTopInfoBean> mData = new ArrayList<>();

    private PublicityCircleAdapter mAdapter;

    /**
     * Current page: set to 1 on a full reload, raised before each load-more request, and lowered
     * again when the player-info step of a load-more fails.
     */
    private int mPageNum = 1;

    private int mPageSize = 10;

    /**
     * Request code for the details screen; results under any other code are ignored.
     */
    private int mRequestCode = 101;

    /**
     * Sent to the details screen as the "resultCode" extra; only a result carrying this same code
     * is applied.
     */
    private int mResultCode = 102;

    /**
     * Index of the tapped row while a details result is pending, otherwise -1.
     */
    private int mPosition = -1;

    /**
     * 宣传时空类型：1 或 2，为 0 时不请求数据
     */
    private int mPublicityTime;

    public PublicityCircleFragment() {
    }

    /**
     * The type also goes into the arguments, from which the framework's recreated copy takes it.
     */
    public PublicityCircleFragment(int publicityTime) {
        this.mPublicityTime = publicityTime;
        Bundle bundle = new Bundle();
        bundle.putInt("publicityTime", publicityTime);
        setArguments(bundle);
    }

    public static PublicityCircleFragment newInstance(int publicityTime) {
        return new PublicityCircleFragment(publicityTime);
    }

    @NonNull
    @Override
    public PublicityCircleCotract.Presenter createPresenter() {
        return new PublicityCirclePresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_publicity_circle;
    }

    @Override
    protected void initView() {
        // A value stored under "publicityTime" wins; the field set by the constructor is only the
        // fallback when the key is absent.
        mPublicityTime = getBundle().getInt("publicityTime", mPublicityTime);
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PublicityCircleAdapter(R.layout.adapter_publicity_circle, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        // Turning off change animations lets a single-row setData, such as a comment-count update,
        // redraw in place without a crossfade.
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The first load is a full reload.
        getPublicityTopInfo(true);
    }

    @Override
    protected void initListener() {

        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page number is raised before the request so the presenter asks for the
                    // next page.
                    mPageNum++;
                    getPublicityTopInfo(false);
                }
            }, mViewBinding.rvRecycler);
        }

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and clears the current list.
                getPublicityTopInfo(true);
            }
        });

        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Drops a click whose position no longer exists in the data, for example after
                    // a reload shrank the list.
                    if (mData == null || position >= mData.size()) {
                        return;
                    }
                    GetPublicityTopInfoBean getPublicityTopInfoBean = mData.get(position);
                    if (getPublicityTopInfoBean == null) {
                        return;
                    }
                    // Kept so onActivityResult knows which row to update.
                    mPosition = position;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("getPublicityTopInfoBean", getPublicityTopInfoBean);
                    // The post goes in as a Serializable extra, with its id and user id also sent
                    // as strings and its head image and name as plain extras.
                    startActivityForResult(new Intent(mContext, PublicityDetailsActivity.class).putExtras(bundle)
                                    .putExtra("publicityTime", mPublicityTime)
                                    .putExtra("publicityId", String.valueOf(getPublicityTopInfoBean.getNID()))
                                    .putExtra("userId", String.valueOf(getPublicityTopInfoBean.getnUid()))
                                    .putExtra("userHeadImage", getPublicityTopInfoBean.getsHeadimgurl())
                                    .putExtra("userNickName", getPublicityTopInfoBean.getReal_name())
                                    .putExtra("resultCode", mResultCode)
                            , mRequestCode);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == mResultCode && data != null) {
            // -1 stands for a missing count, and no row is changed then; for example, a returned 5
            // sets that post's comment count to 5 and refreshes its row.
            int totalComments = data.getIntExtra("totalComments", -1);
            // A pending index of -1 passes this size check but is stopped by the non-negative
            // check below.
            if (mData != null && mPosition < mData.size()) {
                if (mPosition >= 0 && totalComments != -1 && mAdapter != null) {
                    GetPublicityTopInfoBean getPublicityTopInfoBean = mData.get(mPosition);
                    if (getPublicityTopInfoBean != null) {
                        getPublicityTopInfoBean.setNCommentNum(totalComments);
                        mAdapter.setData(mPosition, getPublicityTopInfoBean);
                    }
                }
            }
            // Cleared after every matching result, even when no row was updated.
            mPosition = -1;
        }
    }

    private void getPublicityTopInfo(boolean isShow) {
        // Type 0 means nothing is requested.
        if (mPublicityTime == 0) {
            return;
        }
        // A full reload starts again at page 1 and empties the list before the request.
        if (isShow) {
            mPageNum = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            showLoadingDialog();
        }
        // Type 1 is sent as "1" and type 2 as "0", each with the current page number and page size
        // as strings.
        if (mPublicityTime == 1) {
            getPresenter().getPublicityTopInfo(mContext, isShow, "1", String.valueOf(mPageNum), String.valueOf(mPageSize));
        } else if (mPublicityTime == 2) {
            getPresenter().getPublicityTopInfo(mContext, isShow, "0", String.valueOf(mPageNum), String.valueOf(mPageSize));
        }
    }

    @Override
    public void getPublicityTopInfoSuccess(List<GetPublicityTopInfoBean> topInfoBeans, boolean isShow) {
        // A non-empty page goes on to the player-info step; an empty one ends load-more.
        if (topInfoBeans != null && topInfoBeans.size() > 0) {

            getPlayerInfo(topInfoBeans, isShow);

        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getPublicityTopInfoFail(boolean isShow) {
        // A failed full reload only closes the dialog and spinner; a failed load-more is marked as
        // ended, and the raised page number is left as it is.
        if (isShow) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getPublicityTopInfoEnd(boolean isShow) {
        if (isShow) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }

    private void getPlayerInfo(List<GetPublicityTopInfoBean> topInfoBeans, boolean isShow) {
        // On a full reload the dialog is shown again for the second request.
        if (isShow) {
            showLoadingDialog();
        }

        // Collects the user id of every non-null post, duplicates included; for example, uids 7
        // and 9 become the JSON array ["7","9"] under "userId".
        List<String> userIds = new ArrayList<>();
        userIds.clear();
        for (GetPublicityTopInfoBean topInfoBean : topInfoBeans) {
            if (topInfoBean != null) {
                userIds.add(String.valueOf(topInfoBean.getnUid()));
            }
        }

        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("cmd", "GetPlayerInfo");
        mHashMap.put("userId", GsonUtil.buildGson().toJson(userIds));

        // The page and the flag go along so the success callback gets back the same posts to merge
        // into.
        getPresenter().getPlayerInfo(mContext, mHashMap, topInfoBeans, isShow);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> playerInfoBeans, List<GetPublicityTopInfoBean> topInfoBeans) {
        if (playerInfoBeans == null || topInfoBeans == null) {
            return;
        }

        // For each non-null post, the first player with the same uid supplies the head image, and
        // a post with no match keeps its own; null posts are dropped. For example, posts with uids
        // 7 and 9 and player info only for 7 both go in, and only 7's image changes.
        List<GetPublicityTopInfoBean> data = new ArrayList<>();
        data.clear();

        // The state set on each post matches the type; for any other type the page stays empty and
        // an empty list is passed on.
        if (mPublicityTime == 1) {
            for (GetPublicityTopInfoBean topInfoBean : topInfoBeans) {
                if (topInfoBean != null) {
                    for (GetPlayerInfoBean playerInfoBean : playerInfoBeans) {
                        if (playerInfoBean != null && playerInfoBean.getNUid() == topInfoBean.getnUid()) {
                            topInfoBean.setsHeadimgurl(playerInfoBean.getSHeadimgurl());
                            break;
                        }
                    }
                    topInfoBean.setPublicityState(1);
                    data.add(topInfoBean);
                }
            }
        } else if (mPublicityTime == 2) {
            for (GetPublicityTopInfoBean topInfoBean : topInfoBeans) {
                if (topInfoBean != null) {
                    for (GetPlayerInfoBean playerInfoBean : playerInfoBeans) {
                        if (playerInfoBean != null && playerInfoBean.getNUid() == topInfoBean.getnUid()) {
                            topInfoBean.setsHeadimgurl(playerInfoBean.getSHeadimgurl());
                            break;
                        }
                    }
                    topInfoBean.setPublicityState(2);
                    data.add(topInfoBean);
                }
            }
        }

        // The merged page is added to mData by the base-class helper, which is given the current
        // page number.
        setLoadMore(mData, data, mViewBinding.rvRecycler, mAdapter, mPageNum);
    }

    @Override
    public void getPlayerInfoFail(boolean isShow) {
        if (isShow) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            // Lowers the page so the next load-more asks for the same page again; for example, a
            // failed page 3 goes back to 2, and the next request asks for 3.
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getPlayerInfoEnd(boolean isShow) {
        // For a full reload the dialog and spinner are closed once the player-info request ends.
        if (isShow) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }
}
