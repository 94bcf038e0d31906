/*
 * Shows the signed-in user's paged game history: a header with avatar, nickname and summary
 * totals, then a list where consecutive records from the same day sit under one main row that
 * carries the day's summed score. initView builds the adapter once and asks for page 1. Load-more
 * increments pageNum, and pull-to-refresh resets it to 1. Both go through gameLog, and the
 * presenter answers via gameLogSuccess, gameLogFail or gameLogEnd. pageNum, gameRecordData and
 * totalScoreMap persist across pages: a page-1 response resets the list and map, and later pages
 * append to them.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGameRecordBinding;
import com.fennorex.quanclubs.databinding.ItemHeaderGameRecordBinding;
import com.fennorex.quanclubs.im.adapter.GameRecordAdapter;
import com.fennorex.quanclubs.im.model.GameRecordBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GameRecordContract;
import com.fennorex.quanclubs.mvp.model.GameLogBean;
import com.fennorex.quanclubs.mvp.presenter.GameRecordPresenter;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRecordActivity extends MvpActivity<ActivityGameRecordBinding, GameRecordContract.Presenter> implements GameRecordContract.View {

    /**
     * Backing list handed to the adapter by reference; it is changed in place and then redrawn
     * with notifyDataSetChanged, so main and child rows live in one flat list.
     */
    private List<GameRecordBean> gameRecordData = new ArrayList<>();
    private GameRecordAdapter gameRecordAdapter;
    private ItemHeaderGameRecordBinding mHeadBinding;
    /**
     * pageNum is 1-based; totalCount is the server's nTotal, compared with the list size to decide
     * when load-more ends.
     */
    private int pageNum = 1, pageSize = 10, totalCount;
    /**
     * Last summary received; it stays null until a response carries tTotal, and setHeadData then
     * shows zeros.
     */
    private GameLogBean.TTotalBean tTotalBean = null;
    /**
     * Maps a day key (first 10 characters of a record time) to that day's summed score over every
     * loaded page; it is cleared only when page 1 arrives.
     */
    private Map<String, Integer> totalScoreMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_record;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays off until the first response; gameLogEnd and gameLogFail turn it
        // on, so no refresh can overlap the initial dialog load.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.layoutTitle.tvTitle.setText(R.string.game_record);
        // Adapter, header and listeners are created only once, but every call still restarts from
        // page 1.
        if (gameRecordAdapter == null) {
            mViewBinding.rvGameRecord.setLayoutManager(new LinearLayoutManager(mContext));
            gameRecordAdapter = new GameRecordAdapter(R.layout.item_game_record, gameRecordData);
            gameRecordAdapter.bindToRecyclerView(mViewBinding.rvGameRecord);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_header_game_record, null);
            mHeadBinding = DataBindingUtil.bind(view);
            gameRecordAdapter.addHeaderView(view);
            setRecyclerEmptyView(mViewBinding.rvGameRecord, gameRecordAdapter, getString(R.string.no_data));
            gameRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.rl_game_record) {
                        // Guards against a position past the end of the data list before indexing
                        // it.
                        if (position >= gameRecordData.size()) {
                            return;
                        }
                        GameRecordBean item = gameRecordData.get(position);
                        // Only main rows react; matching on the day key flips the main row and all
                        // its child rows together, e.g. three rows sharing one day all toggle at
                        // once.
                        if (item.isMain()) {
                            String time = item.getTime();
                            for (GameRecordBean bean : gameRecordData) {
                                if (time.equals(bean.getTime())) {
                                    bean.setExpand(!bean.isExpand());
                                }
                            }
                            if (gameRecordAdapter != null) {
                                gameRecordAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            gameRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // pageNum advances before the request; gameLogFail steps it back so a retry
                    // asks for the same page.
                    pageNum++;
                    gameLog(false);
                }
            }, mViewBinding.rvGameRecord);
        }
        pageNum = 1;
        gameLog(true);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh requests page 1 without the dialog; the page-1 branch in gameLogSuccess
                // then replaces the list and the day totals.
                pageNum = 1;
                gameLog(false);
            }
        });
    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, GameRecordActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public GameRecordContract.Presenter createPresenter() {
        return new GameRecordPresenter();
    }

    /**
     * The dialog is shown only for the initial load; the request carries the page, page size and
     * stored user id.
     */
    private void gameLog(boolean isDialogShow) {
        if (isDialogShow) {
            showLoadingDialog();
        }
        getPresenter().gameLog(mContext, "Game_Log", pageNum, pageSize, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void gameLogEnd() {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);
        if (!mViewBinding.swipeRefresh.isEnabled()) {
            mViewBinding.swipeRefresh.setEnabled(true);
        }
    }

    @Override
    public void gameLogFail() {
        closeLoadingDialog();
        if (gameRecordAdapter != null) {
            // A failed later page restores pageNum and marks load-more as failed so it can be
            // retried; a failed first page ends load-more instead.
            if (pageNum > 1) {
                pageNum--;
                gameRecordAdapter.loadMoreFail();
            } else {
                gameRecordAdapter.loadMoreEnd();
            }
        }
        mViewBinding.swipeRefresh.setRefreshing(false);
        if (!mViewBinding.swipeRefresh.isEnabled()) {
            mViewBinding.swipeRefresh.setEnabled(true);
        }
        // Redraws the header from the cached summary, or zeros if none has arrived.
        setHeadData();
    }

    @Override
    public void gameLogSuccess(GameLogBean result) {
        // A null result returns before any list or load-more update.
        if (result == null)
            return;
        List<GameLogBean.TTotalBean> tTotal = result.getTTotal();
        // An empty or missing tTotal keeps the previous summary and totalCount.
        if (tTotal != null && tTotal.size() > 0) {
            tTotalBean = tTotal.get(0);
            if (tTotalBean != null) {
                totalCount = tTotalBean.getNTotal();
            }
            setHeadData();
        }
        List<GameLogBean.TInfoBean> tInfo = result.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            // Page 1 replaces earlier data, so both the rows and the per-day sums start fresh.
            if (pageNum == 1) {
                if (gameRecordData.size() > 0) {
                    gameRecordData.clear();
                }
                if (!totalScoreMap.isEmpty()) {
                    totalScoreMap.clear();
                }
            }
            for (GameLogBean.TInfoBean item : tInfo) {
                // Requires a time of at least 10 characters, or substring throws; the result is
                // the grouping key.
                String time = item.getTime().substring(0, 10);
                int totalScore;
                // Running per-day sum across pages, e.g. scores 5 then -2 on the same day leave 3
                // in the map.
                if (totalScoreMap.containsKey(time)) {
                    totalScore = totalScoreMap.get(time);
                } else {
                    totalScore = 0;
                }
                totalScore += item.getNSource();
                totalScoreMap.put(time, totalScore);
                // A record becomes a main row when the list is empty or the last row has a
                // different day key; otherwise it is a child of that last row. Grouping therefore
                // needs records ordered so that each day's records are adjacent. A day that spans
                // two pages keeps its main row from the earlier page.
                if (gameRecordData.size() > 0) {
                    GameRecordBean lastItem = gameRecordData.get(gameRecordData.size() - 1);
                    if (lastItem.getTime().equals(time)) {
                        GameRecordBean record = new GameRecordBean();
                        record.setExpand(false);
                        record.setTime(time);
                        // nType 1 selects the finger-guessing title; any other value gets the dice
                        // title.
                        record.setTitle(mContext.getString(item.getNType() == 1 ? R.string.finger_guessing_game : R.string.roll_dice_game));
                        record.setDate(item.getTime());
                        record.setScore(item.getNSource());
                        record.setMain(false);
                        gameRecordData.add(record);
                    } else {
                        GameRecordBean record = new GameRecordBean();
                        record.setExpand(false);
                        record.setTime(time);
                        record.setTitle(mContext.getString(item.getNType() == 1 ? R.string.finger_guessing_game : R.string.roll_dice_game));
                        record.setDate(item.getTime());
                        record.setScore(item.getNSource());
                        record.setMain(true);
                        gameRecordData.add(record);
                    }
                } else {
                    GameRecordBean record = new GameRecordBean();
                    record.setExpand(false);
                    record.setTime(time);
                    record.setTitle(mContext.getString(item.getNType() == 1 ? R.string.finger_guessing_game : R.string.roll_dice_game));
                    record.setDate(item.getTime());
                    record.setScore(item.getNSource());
                    record.setMain(true);
                    gameRecordData.add(record);
                }
            }
        }
        // Runs after every page, so a main row's total picks up child rows that arrive in later
        // pages.
        calcData();
        if (gameRecordAdapter != null) {
            gameRecordAdapter.notifyDataSetChanged();
            // After a 300 ms delay the load-more state is settled. For example, with totalCount 23
            // and pageSize 10, page 3 brings the list to 23 and load-more ends; after page 2, at
            // 20 rows, it only completes.
            mViewBinding.rvGameRecord.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<GameRecordBean> data = gameRecordAdapter.getData();
                    int size = data != null ? data.size() : 0;
                    if (size == gameRecordData.size()) {
                        if (gameRecordData.size() >= totalCount) {
                            gameRecordAdapter.loadMoreEnd();
                        } else {
                            gameRecordAdapter.loadMoreComplete();
                        }
                    }
                }
            }, 300);
        }
    }

    /**
     * Copies each day's summed score onto its main row; child rows keep only their own score.
     */
    private void calcData() {
        for (GameRecordBean item : gameRecordData) {
            if (item.isMain() && totalScoreMap.containsKey(item.getTime())) {
                item.setTotalScore(totalScoreMap.get(item.getTime()));
            }
        }
    }

    private void setHeadData() {
        // The avatar and nickname always come from stored user data, whatever the response held.
        BindingUtils.loadImage(mContext, mHeadBinding.rivAvatar, SpUtil.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        mHeadBinding.tvNickname.setText(TextUtils.isEmpty(SpUtil.getNickName()) ? "" : SpUtil.getNickName());
        // Without a summary, every total in the header falls back to 0.
        if (tTotalBean != null) {
            mHeadBinding.tvTotalScore.setText("共赢取积分: " + tTotalBean.getNSource());
            mHeadBinding.tvWin.setText("胜: " + tTotalBean.getNWin());
            mHeadBinding.tvLose.setText("败: " + tTotalBean.getNLose());
            mHeadBinding.tvDraw.setText("平: " + tTotalBean.getNDraw());
        } else {
            mHeadBinding.tvTotalScore.setText("共赢取积分: 0");
            mHeadBinding.tvWin.setText("胜: 0");
            mHeadBinding.tvLose.setText("败: 0");
            mHeadBinding.tvDraw.setText("平: 0");
        }
    }
}
