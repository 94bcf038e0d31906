/*
 * Lists a group's small game rounds in a three-column grid and opens a two-person or four-person
 * game screen when a round is tapped. onResume reloads the list each time the screen comes back to
 * the foreground, and pull-to-refresh reloads it without the loading dialog; gameListSuccess
 * refills dataList in place. A tap stores the round in currentBean. If the user's id is already
 * among its joined players, the game opens at once; if not, the presenter is asked to join first
 * and gameJoinSuccess opens it. currentBean is cleared on pause and before each reload, and in
 * that case a late join reply opens nothing.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySmallGameRoundBinding;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.SmallGameRoundAdapter;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.SmallGameListContract;
import com.fennorex.quanclubs.mvp.model.GameListBean;
import com.fennorex.quanclubs.mvp.presenter.SmallGameListPresenter;
import com.fennorex.quanclubs.ui.widget.GridItemDividerDecoration;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class SmallGameRoundActivity extends MvpActivity<ActivitySmallGameRoundBinding, SmallGameListContract.Presenter> implements SmallGameListContract.View {

    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter's reference stays valid.
     */
    private List<GameListBean> dataList = new ArrayList<>();
    private SmallGameRoundAdapter mAdapter = null;
    private String groupId;
    /**
     * The round the user last tapped, read by gameJoin and joinGame.
     */
    private GameListBean currentBean = null;

    @Override
    protected void initView() {
        // Pull-to-refresh stays off until the first list request ends or fails.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.layoutTitle.tvTitle.setText(R.string.game_round);
        groupId = getIntent().getStringExtra("groupId");
        if (mAdapter == null) {
            mViewBinding.rvSmallGame.setLayoutManager(new GridLayoutManager(mContext, 3));
            mAdapter = new SmallGameRoundAdapter(R.layout.item_small_game_round, dataList);
            mAdapter.bindToRecyclerView(mViewBinding.rvSmallGame);
            mViewBinding.rvSmallGame.addItemDecoration(new GridItemDividerDecoration(DensityUtil.dp2px(14), DensityUtil.dp2px(14)));
            setRecyclerEmptyView(mViewBinding.rvSmallGame, mAdapter, getString(R.string.no_data));
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps on positions outside dataList.
                    if (position >= dataList.size()) {
                        return;
                    }
                    currentBean = dataList.get(position);
                    if (currentBean == null) {
                        return;
                    }
                    List<GameListBean.TJoinBean> joinList = currentBean.getTJoin();
                    boolean isJoin = false;
                    // The user counts as joined when any join entry's NUid equals the stored user
                    // id. For example, with joined uids 5 and 9 and user 9, the round opens
                    // directly. A null or empty join list means not joined.
                    if (joinList != null && joinList.size() > 0) {
                        for (GameListBean.TJoinBean tJoinBean : joinList) {
                            if (tJoinBean.getNUid() == SpUtil.getUserId()) {
                                isJoin = true;
                                break;
                            }
                        }
                    }
                    if (isJoin) {
                        joinGame();
                    } else {
                        gameJoin();
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes true so that only the swipe spinner shows progress, not the loading
                // dialog.
                gameList(true);
            }
        });
    }

    public static void launcher(Context context, String groupId) {
        context.startActivity(new Intent(context, SmallGameRoundActivity.class).putExtra("groupId", groupId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_game_round;
    }

    @NonNull
    @Override
    public SmallGameListContract.Presenter createPresenter() {
        return new SmallGameListPresenter();
    }

    @Override
    public void gameListEnd() {
        closeLoadingDialog();
        // Re-enables pull-to-refresh and stops its spinner after any finished request.
        mViewBinding.swipeRefresh.setEnabled(true);
        mViewBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void gameListFail() {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setEnabled(true);
        mViewBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void gameListSuccess(List<GameListBean> result) {
        // A null result leaves the current list as it is, while an empty non-null result clears
        // it.
        if (result == null) {
            return;
        }
        if (dataList.size() > 0) {
            dataList.clear();
        }
        if (result.size() > 0) {
            for (GameListBean gameListBean : result) {
                // Null entries are dropped, so adapter positions match only real rounds.
                if (gameListBean == null) {
                    continue;
                }
                dataList.add(gameListBean);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void gameJoinEnd() {
        closeLoadingDialog();
    }

    @Override
    public void gameJoinFail() {
        closeLoadingDialog();
        // After a failed join the list is reloaded without the dialog, and this also clears
        // currentBean.
        gameList(true);
    }

    @Override
    public void gameJoinSuccess() {
        joinGame();
    }

    private void joinGame() {
        if (currentBean == null) {
            return;
        }
        // Any member count other than MEMBER_TWO or MEMBER_FOUR opens nothing. The owner id is
        // passed as a string together with groupId.
        int nMember = currentBean.getTInfo().getNMember();      //2 双人  4   四人
        switch (nMember) {
            case ImConstant.MEMBER_TWO:
                TwoPeopleGameActivity.launcher(mContext, String.valueOf(currentBean.getNOwner()), groupId);
                break;
            case ImConstant.MEMBER_FOUR:
                FourPeopleGameActivity.launcher(mContext, String.valueOf(currentBean.getNOwner()), groupId);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False shows the loading dialog, which gameListEnd or gameListFail closes.
        gameList(false);
    }

    private void gameList(boolean isHideShowLoading) {
        if (TextUtils.isEmpty(groupId)) {
            // Stops a running swipe spinner, because no request and so no end callback will
            // follow.
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        // Drops the selection so that a round from the old list is not used after the reload.
        if (currentBean != null) {
            currentBean = null;
        }
        if (!isHideShowLoading) {
            showLoadingDialog();
        }
        getPresenter().gameList(mContext, "Game_List", groupId, String.valueOf(SpUtil.getUserId()));
    }

    private void gameJoin() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (currentBean == null) {
            return;
        }
        // Closed again by gameJoinEnd or gameJoinFail.
        showLoadingDialog();
        getPresenter().gameJoin(mContext, "Game_Join", groupId, String.valueOf(SpUtil.getUserId()), String.valueOf(currentBean.getNOwner()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the selection cleared, a join reply that arrives after leaving the screen reaches
        // joinGame and opens no game.
        if (currentBean != null) {
            currentBean = null;
        }
    }
}
