/*
 * Runs the two-player rock-paper-scissors screen for a group game. While the activity is resumed,
 * a Timer asks the IM layer for the game owner's state once a second, parses the JSON reply and
 * passes it through a Handler to setUIContent. setUIContent redraws for the state: 0 waiting, 1
 * choosing, 2 round over, 3 ready phase, -1 dissolved. Taps on the hands, leave and one-more-game
 * go to the presenter as command requests, whose callbacks adjust the local fields choice,
 * nextReady and gameResultInfoBean. These fields outlive each poll, so every redraw combines the
 * latest server snapshot with what this client has already sent.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityTwoPeopleGameBinding;
import com.fennorex.quanclubs.im.model.GameInfoBean;
import com.fennorex.quanclubs.im.model.GameResultInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.TwoPeopleGameContract;
import com.fennorex.quanclubs.mvp.presenter.TwoPeopleGamePresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * des:石头剪刀布两人游戏
 */
public class TwoPeopleGameActivity extends MvpActivity<ActivityTwoPeopleGameBinding, TwoPeopleGameContract.Presenter> implements TwoPeopleGameContract.View {

    /**
     * Replaced on every poll by the handler on the main thread, just before the redraw.
     */
    private GameInfoBean gameInfoBean;
    /**
     * 群id
     */
    private String groupId;
    /**
     * 游戏(群)群主
     */
    private String gameOwner;
    /**
     * 看游戏信息定时时器
     */
    private Timer mTimer;
    /**
     * Kept alongside mTimer so cancelTimer can cancel and drop both; a cancelled TimerTask cannot
     * be scheduled again, so startTimer needs a fresh one after each pause.
     */
    private TimerTask mTimerTask;
    /**
     * 0等待对手入座 1未出拳  2已出拳 3结束  -1 解散游戏
     */
    private int gameStatus = 0;
    /**
     * 1 石头  2 剪刀 3 布
     */
    private int choice = 0;
    /**
     * 游戏结果数据
     */
    private GameResultInfoBean gameResultInfoBean = null;
    /**
     * 是否已准备
     */
    private boolean nextReady = false;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only message code 1 is acted on, and callbackResult is its only sender: obj carries
            // the parsed GameInfoBean and arg1 the derived state. Both fields are written before
            // setUIContent so the redraw and its helpers read one snapshot.
            if (msg.what == 1){
                gameInfoBean = (GameInfoBean) msg.obj;
                gameStatus = msg.arg1;
                setUIContent();
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_people_game;
    }


    @Override
    protected void initView() {
        // Both extras are put by launcher. gameOwner selects whose game state is polled and
        // groupId is sent with every presenter command; a missing gameOwner makes the first poll
        // close the screen.
        gameOwner = getIntent().getStringExtra("gameOwner");
        groupId = getIntent().getStringExtra("groupId");
        mViewBinding.layoutTitle.tvTitle.setText(R.string.finger_guessing_game);

    }

    /**
     * The title back button and the leave button both call gameLeave, so the screen closes only
     * after the server accepts the leave in gameLeaveSuccess.
     */
    @Override
    protected void initListener() {
        //返回键
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                gameLeave();
            }
        });
        //点击石头
        mViewBinding.ivGameFist.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Hands are accepted only in state 1 and only once per round. choice is set before
                // the request goes out, so later taps are ignored until state 0 or a successful
                // ready resets it.
                if (gameStatus != 1){
                    return;
                }
                if (choice != 0){
                    return;
                }
                // Rock is code 1; the number is sent to the presenter as a string.
                choice = 1;
                gameChoice();

            }
        });
        //点击布
        mViewBinding.ivGameStep.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (gameStatus != 1){
                    return;
                }
                if (choice != 0){
                    return;
                }
                // This button sends 3 (paper), not 2. The code map is 1 rock, 2 scissors, 3 paper,
                // the same one setUIContent uses to pick the icons.
                choice = 3;
                gameChoice();
            }
        });
        //点击剪刀
        mViewBinding.ivGameScissors.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (gameStatus != 1){
                    return;
                }
                if (choice != 0){
                    return;
                }
                choice = 2;
                gameChoice();
            }
        });
        //退出游戏
        mViewBinding.tvTwoLeave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                gameLeave();
            }
        });
        //再来一局
        mViewBinding.tvTwoOneMoreGame.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // One more game is only sent in state 3; in state 2 the button shows a countdown,
                // but taps do nothing.
                if (gameStatus != 3){
                    return;
                }
                gameReady();

            }
        });
    }

    /**
     * Polls at once and then every 1000 ms on the Timer's own thread. The null check on mTimer
     * keeps a repeated onResume from scheduling a second timer; after cancelTimer both fields are
     * null, so a new Timer and task are made.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                public void run() {
                    getGameInfo();
                }
            };
        }
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Runs again on every poll, so the same state is drawn many times over. Example for state 1:
     * with sEndTime "1000" and an adjusted time of 995,500 ms, endTime is 1,000,000 ms and the
     * label shows 4, since integer division drops the remaining 500 ms.
     */
    private void setUIContent(){

        //游戏人员信息
        if (gameStatus >= 0){
            showMemberInfo();
        }
        // State -1 skips showMemberInfo; callbackResult yields -1 whenever the join list is empty,
        // leaving no members to draw.
        switch (gameStatus){
            case 0:
                //等待对手入座
                nextReady = false;
                // Back in the waiting state, the previous round's hand and ready flag are cleared
                // so the next state 1 offers the hand buttons again.
                choice = 0;
                mViewBinding.rlGameResultDialog.setVisibility(View.GONE);
                mViewBinding.tvWaitPlayTime.setVisibility(View.GONE);
                mViewBinding.tvGameTip.setVisibility(View.VISIBLE);
                mViewBinding.tvGameTip.setText(R.string.wait_opponent_seated);
                mViewBinding.rlPersonalResult.setVisibility(View.GONE);
                mViewBinding.rlOtherResult.setVisibility(View.GONE);
                mViewBinding.llGameSelect.setVisibility(View.GONE);
                break;
            case -1:
                //解散游戏
                ToastUtil.show("退出房间");
                // A dissolved game closes the screen directly, without sending a leave request.
                finish();
                break;
            case 1:
                //游戏开始
                nextReady = false;
                mViewBinding.tvGameTip.setVisibility(View.VISIBLE);
                mViewBinding.rlGameResultDialog.setVisibility(View.GONE);
                mViewBinding.rlOtherResult.setVisibility(View.GONE);
                // choice is local, not from the server: after a tap, the chosen hand is shown
                // while the opponent has not yet played.
                if (choice != 0){
                    //已出拳
                    mViewBinding.rlPersonalResult.setVisibility(View.VISIBLE);
                    mViewBinding.tvGameTip.setText(R.string.wait_other_punch);
                    mViewBinding.llGameSelect.setVisibility(View.GONE);
                    mViewBinding.ivPersonalResultFist.setVisibility(choice == 1 ? View.VISIBLE : View.GONE);
                    mViewBinding.ivPersonalResultScissors.setVisibility(choice == 2 ? View.VISIBLE : View.GONE);
                    mViewBinding.ivPersonalResultStep.setVisibility(choice == 3 ? View.VISIBLE : View.GONE);
                }else {
                    //选择出拳
                    mViewBinding.tvGameTip.setText(R.string.please_punch);
                    mViewBinding.llGameSelect.setVisibility(View.VISIBLE);
                    mViewBinding.rlPersonalResult.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(gameInfoBean.getSEndTime())) {
                    mViewBinding.tvWaitPlayTime.setVisibility(View.VISIBLE);
                    // Local time plus UrlConfig.netSystemMillis is compared with sEndTime, which
                    // is multiplied by 1000 to turn seconds into milliseconds.
                    long time = System.currentTimeMillis() + UrlConfig.netSystemMillis;//当前时间
                    long endTime = Long.parseLong(gameInfoBean.getSEndTime()) * 1000L; //结束时间
                    // Once the deadline has passed the countdown is hidden; the state itself only
                    // changes when a later poll reports a new one.
                    if (endTime < time) {
                        mViewBinding.tvWaitPlayTime.setText("0");
                        mViewBinding.tvWaitPlayTime.setVisibility(View.GONE);
                    } else {
                        // Integer division truncates, so time 999,500 ms against endTime 1,000,000
                        // ms already shows 0 before the deadline.
                        long second = (endTime - time) / 1000L;
                        mViewBinding.tvWaitPlayTime.setText(String.valueOf(second));
                    }
                }else {
                    mViewBinding.tvWaitPlayTime.setVisibility(View.GONE);
                }
                break;
            case 2:
                //出拳结束
                //游戏结果信息
                mViewBinding.tvGameTip.setVisibility(View.VISIBLE);
                mViewBinding.tvGameTip.setText("游戏结束");
                mViewBinding.tvWaitPlayTime.setVisibility(View.GONE);
                mViewBinding.rlPersonalResult.setVisibility(View.VISIBLE);
                mViewBinding.rlOtherResult.setVisibility(View.VISIBLE);
                mViewBinding.llGameSelect.setVisibility(View.GONE);
                // The hands shown come from the server result, not from choice, so both players
                // see the same pair. Any entry whose uid is not the current user is drawn as the
                // opponent.
                List<GameInfoBean.TResultBean> tResult = gameInfoBean.getTResult();
                if (tResult != null && tResult.size() > 0){
                    for (GameInfoBean.TResultBean resultBean : tResult){
                        if (resultBean.getNUid() == SpUtil.getUserId()){
                            mViewBinding.ivPersonalResultFist.setVisibility(resultBean.getnChoice() == 1 ? View.VISIBLE : View.GONE);
                            mViewBinding.ivPersonalResultScissors.setVisibility(resultBean.getnChoice() == 2 ? View.VISIBLE : View.GONE);
                            mViewBinding.ivPersonalResultStep.setVisibility(resultBean.getnChoice() == 3 ? View.VISIBLE : View.GONE);
                        }else {
                            mViewBinding.ivOtherResultFist.setVisibility(resultBean.getnChoice() == 1 ? View.VISIBLE : View.GONE);
                            mViewBinding.ivOtherResultScissors.setVisibility(resultBean.getnChoice() == 2 ? View.VISIBLE : View.GONE);
                            mViewBinding.ivOtherResultStep.setVisibility(resultBean.getnChoice() == 3 ? View.VISIBLE : View.GONE);
                        }
                    }
                }else {
                    // With no results both hand panels are hidden, though the result dialog below
                    // is still shown.
                    mViewBinding.rlPersonalResult.setVisibility(View.GONE);
                    mViewBinding.rlOtherResult.setVisibility(View.GONE);
                }
                mViewBinding.rlGameResultDialog.setVisibility(View.VISIBLE);
                // The result summary is built once per round: it stays non-null through later
                // polls in states 2 and 3 until gameReadySuccess clears it. Each joined player
                // gets uid, nickname and avatar, plus score and hand from the result entry with
                // the same uid; a player without one gets no score or hand set. The list is only
                // attached when someone has joined.
                if (gameResultInfoBean == null){
                    gameResultInfoBean = new GameResultInfoBean();
                    gameResultInfoBean.setGroupId(groupId);
                    gameResultInfoBean.setnOwner(gameInfoBean.getNOwner());
                    List<GameResultInfoBean.GameResultBean> gameResultList = new ArrayList<>();
                    List<GameInfoBean.TJoinBean> tJoinBeans = gameInfoBean.getTJoin();
                    if (tJoinBeans != null && tJoinBeans.size() > 0){
                        for (GameInfoBean.TJoinBean tJoinBean : tJoinBeans){
                            GameResultInfoBean.GameResultBean gameResultBean = new GameResultInfoBean.GameResultBean();
                            gameResultBean.setnUid(tJoinBean.getNUid());
                            gameResultBean.setsNickname(tJoinBean.getSNickname());
                            gameResultBean.setsHeadimgurl(tJoinBean.getSHeadimgurl());
                            if (tResult != null && tResult.size() > 0){
                                for (GameInfoBean.TResultBean resultBean : tResult){
                                    if (resultBean.getNUid() == tJoinBean.getNUid()){
                                        gameResultBean.setnSource(resultBean.getNSource());
                                        gameResultBean.setnChoice(resultBean.getnChoice());
                                        break;
                                    }
                                }
                            }
                            gameResultList.add(gameResultBean);
                        }
                        gameResultInfoBean.settGameResult(gameResultList);
                    }
                }
                // Keeps the summary's end time in step with the latest poll; the button countdown
                // itself reads gameInfoBean.
                if (!TextUtils.isEmpty(gameInfoBean.getSEndTime())) {
                    gameResultInfoBean.setsEndTime(gameInfoBean.getSEndTime());
                }
                setGameResultInfo();
                break;
            case 3:
                //游戏准备
                if (!nextReady){
                    if (gameResultInfoBean != null && !TextUtils.isEmpty(gameInfoBean.getSEndTime())) {
                        gameResultInfoBean.setsEndTime(gameInfoBean.getSEndTime());
                    }
                    setGameResultInfo();
                }
                break;
        }

    }

    /**
     * 游戏结果信息
     */
    private void setGameResultInfo() {
        // Fills the result dialog from gameResultInfoBean, not from the live poll, so names, hands
        // and scores stay fixed for the round; only the button countdown uses gameInfoBean.
        if (gameResultInfoBean != null){
            List<GameResultInfoBean.GameResultBean> gameResultList = gameResultInfoBean.gettGameResult();
            if (gameResultList != null && gameResultList.size() > 0){
                for (GameResultInfoBean.GameResultBean resultBean : gameResultList){
                    // A positive score marks a win (gold frame, win icon), zero a draw and a
                    // negative score a loss. Draw and loss share the green frame and score colour
                    // and differ only in the icon.
                    if (resultBean.getnUid() == SpUtil.getUserId()){
                        //本人信息
                        mViewBinding.ivTwoPersonalResultFist.setVisibility(resultBean.getnChoice() == 1 ? View.VISIBLE : View.GONE);
                        mViewBinding.ivTwoPersonalResultScissors.setVisibility(resultBean.getnChoice() == 2 ? View.VISIBLE : View.GONE);
                        mViewBinding.ivTwoPersonalResultStep.setVisibility(resultBean.getnChoice() == 3 ? View.VISIBLE : View.GONE);
                        mViewBinding.rlTwoPersonalAvatar.setBackgroundResource(resultBean.getnSource() > 0 ? R.drawable.shape_ffb430_4px : R.drawable.shape_10b992_4px);
                        mViewBinding.ivTwoPersonalAvatarResult.setImageResource(resultBean.getnSource() > 0 ? R.mipmap.icon_game_circle_win : (resultBean.getnSource() == 0 ? R.mipmap.icon_game_circle_draw : R.mipmap.icon_game_circle_fail));
                        mViewBinding.tvTwoPersonalScore.setText(String.valueOf(resultBean.getnSource()));
                        mViewBinding.tvTwoPersonalScore.setTextColor(mContext.getResources().getColor(resultBean.getnSource() > 0 ? R.color.colorFFB430 : R.color.color10B992));
                        mViewBinding.tvTwoPersonalNickname.setText(TextUtils.isEmpty(resultBean.getsNickname()) ? "" : resultBean.getsNickname());
                        BindingUtils.loadImage(mContext, mViewBinding.ivTwoPersonalAvatar, resultBean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    }else {
                        //对手信息
                        mViewBinding.ivTwoOtherResultFist.setVisibility(resultBean.getnChoice() == 1 ? View.VISIBLE : View.GONE);
                        mViewBinding.ivTwoOtherResultScissors.setVisibility(resultBean.getnChoice() == 2 ? View.VISIBLE : View.GONE);
                        mViewBinding.ivTwoOtherResultStep.setVisibility(resultBean.getnChoice() == 3 ? View.VISIBLE : View.GONE);
                        mViewBinding.rlTwoOtherAvatar.setBackgroundResource(resultBean.getnSource() > 0 ? R.drawable.shape_ffb430_4px : R.drawable.shape_10b992_4px);
                        mViewBinding.ivTwoOtherAvatarResult.setImageResource(resultBean.getnSource() > 0 ? R.mipmap.icon_game_circle_win : (resultBean.getnSource() == 0 ? R.mipmap.icon_game_circle_draw : R.mipmap.icon_game_circle_fail));
                        mViewBinding.tvTwoOtherScore.setText(String.valueOf(resultBean.getnSource()));
                        mViewBinding.tvTwoOtherScore.setTextColor(mContext.getResources().getColor(resultBean.getnSource() > 0 ? R.color.colorFFB430 : R.color.color10B992));
                        mViewBinding.tvTwoOtherNickname.setText(TextUtils.isEmpty(resultBean.getsNickname()) ? "" : resultBean.getsNickname());
                        BindingUtils.loadImage(mContext, mViewBinding.ivTwoOtherAvatar, resultBean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    }
                }
            }
            long time = System.currentTimeMillis() + UrlConfig.netSystemMillis;//当前时间
            String sEndTime = gameInfoBean.getSEndTime();
            // Without an end time, endTime is -1: no countdown is shown and the screen stays open.
            long endTime = TextUtils.isEmpty(sEndTime) ? -1L : Long.parseLong(sEndTime) * 1000L; //结束时间
            // In state 2 the grey button counts down but taps are ignored. In state 3 it turns
            // green and closes the screen once the deadline passes. Example: endTime 1,000,000 and
            // time 1,000,001 finish the activity in state 3, while in state 2 they only show the
            // plain label.
            switch (gameStatus){
                case 2:
                    //结果弹框
                    mViewBinding.tvTwoOneMoreGame.setBackgroundResource(R.drawable.shape_bbbbbb_37px_fill);
                    // A missing end time gives -1, which is always below time, so state 2 then
                    // shows the plain label.
                    if (endTime < time) {
                        mViewBinding.tvTwoOneMoreGame.setText(mContext.getString(R.string.one_more_game));
                    } else {
                        long second = (endTime - time) / 1000L;
                        mViewBinding.tvTwoOneMoreGame.setText(mContext.getString(R.string.one_more_game) + "("+second+"s)");
                    }
                    break;
                case 3:
                    //再来一局
                    mViewBinding.tvTwoOneMoreGame.setBackgroundResource(R.drawable.shape_10b992_37px_fill);
                    if (endTime < 0) {
                        mViewBinding.tvTwoOneMoreGame.setText(mContext.getString(R.string.one_more_game));
                    } else if (endTime < time) {
                        //超时退出房间
                        ToastUtil.show("超时退出");
                        finish();
                    } else {
                        long second = (endTime - time) / 1000L;
                        mViewBinding.tvTwoOneMoreGame.setText(mContext.getString(R.string.one_more_game) + "("+second+"s)");
                    }
                    break;
            }

        }
    }


    /**
     * 游戏人员信息
     */
    private void showMemberInfo(){
        // With one joined player the opponent slot shows the waiting image and hides name, score
        // and ready mark; with two, name and score are made visible and filled by the loop. Any
        // other count leaves those views as the previous draw left them.
        List<GameInfoBean.TJoinBean> tJoinBeans = gameInfoBean.getTJoin();
        List<Integer> tReadyList = gameInfoBean.getTReady();
        if (tJoinBeans != null && tJoinBeans.size() > 0){
            if (tJoinBeans.size() == 1){
                mViewBinding.llOtherGameScore.setVisibility(View.GONE);
                mViewBinding.tvOtherNickname.setVisibility(View.GONE);
                mViewBinding.ivOtherAvatar.setImageResource(R.mipmap.icon_game_wait);
                mViewBinding.ivOtherReady.setVisibility(View.GONE);
            }else if (tJoinBeans.size() == 2){
                mViewBinding.llOtherGameScore.setVisibility(View.VISIBLE);
                mViewBinding.tvOtherNickname.setVisibility(View.VISIBLE);
            }
            for (GameInfoBean.TJoinBean tJoinBean : tJoinBeans){
                if (tJoinBean.getNUid() == SpUtil.getUserId()){
                    //自己
                    BindingUtils.loadImage(mContext, mViewBinding.ivPersonalAvatar, tJoinBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    mViewBinding.tvPersonalNickname.setText(TextUtils.isEmpty(tJoinBean.getSNickname()) ? "" : tJoinBean.getSNickname());
                    mViewBinding.tvPersonalGameScore.setText(String.valueOf(tJoinBean.getNPoint()));

                }else {
                    //对方
                    BindingUtils.loadImage(mContext, mViewBinding.ivOtherAvatar, tJoinBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                    mViewBinding.tvOtherNickname.setText(TextUtils.isEmpty(tJoinBean.getSNickname()) ? "" : tJoinBean.getSNickname());
                    mViewBinding.ivOtherGameScore.setVisibility(View.VISIBLE);
                    mViewBinding.tvOtherGameScore.setText(String.valueOf(tJoinBean.getNPoint()));
                    // In states 0 and 1 the opponent's ready mark follows tReadyList: INVISIBLE
                    // keeps its space when the opponent is not listed, GONE is used when the list
                    // is empty. After hands are thrown, the mark shows only once this user has
                    // readied, so it then tracks the opponent's ready for the next round.
                    if (gameStatus <= 1){
                        //未出拳
                        if (tReadyList != null && tReadyList.size() > 0){
                            mViewBinding.ivOtherReady.setVisibility(tReadyList.contains(tJoinBean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                        }else {
                            mViewBinding.ivOtherReady.setVisibility(View.GONE);
                        }
                    }else {
                        //已出拳
                        if (nextReady){
                            if (tReadyList != null && tReadyList.size() > 0){
                                mViewBinding.ivOtherReady.setVisibility(tReadyList.contains(tJoinBean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                            }else {
                                mViewBinding.ivOtherReady.setVisibility(View.GONE);
                            }
                        }else {
                            mViewBinding.ivOtherReady.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }



    /**
     * 解析游戏信息并刷新界面
     */
    private void callbackResult(String callbackValue) {
        // Runs on whichever thread delivered the reply. A reply that fails to parse or parses to
        // null closes the screen. The state comes from nState only when at least one player has
        // joined; an empty or missing join list counts as a dissolved game (-1).
        GameInfoBean bean;
        try {
            bean = GsonUtil.buildGson().fromJson(callbackValue, GameInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            bean = null;
        }
        if (bean == null){
            finish();
            return;
        }
        List<GameInfoBean.TJoinBean> tJoins = bean.getTJoin();
        int status;
        if (tJoins != null && tJoins.size() > 0) {
            status = bean.getNState();
        }else {
            status = -1;
        }
        // This may run on the timer thread or on an IM callback thread, so the redraw is posted to
        // the handler, which was built with the activity's main-thread looper, rather than
        // touching views here. The parsed info and state travel with the message.
        handler.obtainMessage(1, status, 0, bean).sendToTarget();
    }


    @Override
    protected void onResume() {
        // Polling runs only while the screen is in the foreground; onPause stops it, and the next
        // onResume restarts it with an immediate poll.
        super.onResume();
        startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelTimer();
        // Also drops any loading dialog still shown for a command sent before the pause.
        closeLoadingDialog();
    }

    /**
     * Cancelling stops future runs, but a poll already in progress may still post its result. Both
     * fields are nulled so startTimer builds new ones.
     */
    private void cancelTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Starts the screen with the two extras initView reads; gameOwner must be non-empty, or the
     * first poll closes the screen.
     */
    public static void launcher(Context context, String gameOwner, String groupId) {
        context.startActivity(new Intent(context, TwoPeopleGameActivity.class)
                .putExtra("gameOwner", gameOwner)
                .putExtra("groupId", groupId));
    }

    /**
     * 获取群主的游戏信息
     */
    private void getGameInfo() {
        // Runs on the Timer thread each second. Below Android O the reply comes through ImHelper,
        // from O on through ImLettuceHelper. Both paths treat an empty reply as a timeout and
        // close the screen; otherwise they parse the reply.
        if (TextUtils.isEmpty(gameOwner)){
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGameInfo(gameOwner, new ImCmdCallbackListener() {
                @Override
                public void callback(String callbackValue) {
                    if (TextUtils.isEmpty(callbackValue)){
                        ToastUtil.show("超时退出");
                        finish();
                    }else {
                        callbackResult(callbackValue);
                    }
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGameInfo(gameOwner, new ImCmdCallbackListener() {
                @Override
                public void callback(String callbackValue) {
                    if (TextUtils.isEmpty(callbackValue)){
                        ToastUtil.show("超时退出");
                        finish();
                    }else {
                        callbackResult(callbackValue);
                    }
                }
            });

        }

    }

    @Override
    @NonNull
    public TwoPeopleGameContract.Presenter createPresenter() {
        return new TwoPeopleGamePresenter();
    }

    /**
     * 石头剪刀布选择
     */
    private void gameChoice() {
        // The loading dialog is closed in the End and Fail callbacks. gameChoiceSuccess does
        // nothing, so the screen learns the round's progress only from later polls.
        showLoadingDialog();
        getPresenter().gameChoice(mContext, "Game_Choice", groupId, String.valueOf(SpUtil.getUserId()), String.valueOf(choice));
    }

    /**
     * 退出石头剪刀布
     */
    private void gameLeave() {
        // Also reached from the back key. The activity finishes only in gameLeaveSuccess, so after
        // a failed request the user stays on the screen.
        showLoadingDialog();
        getPresenter().gameLeave(mContext, "Game_Leave", groupId, String.valueOf(SpUtil.getUserId()));
    }

    /**
     * 石头剪刀布准备
     */
    private void gameReady() {
        // Sent from the one-more-game button in state 3; success switches the screen to the
        // waiting-for-ready view.
        showLoadingDialog();
        getPresenter().gameReady(mContext, "Game_Ready", groupId, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void gameChoiceEnd() {
        closeLoadingDialog();
    }

    @Override
    public void gameChoiceFail() {
        closeLoadingDialog();
    }

    @Override
    public void gameChoiceSuccess() {

    }

    @Override
    public void gameLeaveEnd() {
        closeLoadingDialog();
    }

    @Override
    public void gameLeaveFail() {
        closeLoadingDialog();
    }

    @Override
    public void gameLeaveSuccess() {
        // The leave succeeded, so the screen closes without waiting for a poll.
        finish();
    }

    @Override
    public void gameReadyEnd() {
        closeLoadingDialog();
    }

    @Override
    public void gameReadyFail() {
        // A failed ready closes the screen instead of letting the user try again.
        choice = 0;
        closeLoadingDialog();
        finish();
    }

    @Override
    public void gameReadySuccess() {
        // nextReady stops state 3 polls from redrawing the result dialog, and clearing
        // gameResultInfoBean makes the next state 2 build a fresh summary. The views are switched
        // here because state 3 polls no longer redraw them.
        nextReady = true;
        gameResultInfoBean = null;
        choice = 0;
        mViewBinding.rlGameResultDialog.setVisibility(View.GONE);
        mViewBinding.tvWaitPlayTime.setVisibility(View.GONE);
        mViewBinding.tvGameTip.setText(R.string.wait_ready);
        mViewBinding.rlPersonalResult.setVisibility(View.GONE);
        mViewBinding.rlOtherResult.setVisibility(View.GONE);
        mViewBinding.llGameSelect.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The back key sends the leave request instead of closing the screen at once.
        gameLeave();
    }
}
