/*
 * Runs a four-seat dice game screen by polling the game state once per second and redrawing the
 * seats, dice and result dialog from each reply. A Timer started in onResume and cancelled in
 * onPause calls getGameInfo. Its callback parses the JSON in callbackResult, moves the current
 * user to seat A, and posts message 1 to handler so setUIContent redraws on the main thread. The
 * fields gameStatus, choice, nextReady and gameResultInfoBean carry state between polls and the
 * presenter callbacks for rolling, readying and leaving. A successful leave, an empty reply, a
 * room with no players, or a countdown that runs out in state 3 closes the screen.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityFourPeopleGameBinding;
import com.fennorex.quanclubs.im.model.GameInfoBean;
import com.fennorex.quanclubs.im.model.GameResultInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.FourPeopleGameContract;
import com.fennorex.quanclubs.mvp.presenter.FourPeopleGamePresenter;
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
 * 摇色子游戏主页
 */
public class FourPeopleGameActivity extends MvpActivity<ActivityFourPeopleGameBinding, FourPeopleGameContract.Presenter> implements FourPeopleGameContract.View {

    /**
     * Owner key sent with every poll. When it is empty, getGameInfo returns at once, so the timer
     * keeps running but nothing is ever drawn.
     */
    private String gameOwner;
    /**
     * Group id passed to every presenter request and copied into the round's result summary.
     */
    private String groupId;
    /**
     * Latest parsed poll reply, already reordered so the current user comes first. It is replaced
     * on each poll and set to null when parsing fails; in that case no redraw is posted, so the
     * screen keeps its previous state.
     */
    private GameInfoBean gameInfoBean;
    /**
     * Result summary for the finished round. It is built once when state 2 is first drawn and
     * reused on later polls with only its end time refreshed, until gameReadySuccess clears it.
     */
    private GameResultInfoBean gameResultInfoBean;
    /**
     * Written by callbackResult from each reply and set to 3 locally by gameChoiceSuccess; the
     * next poll overwrites that local value with the server's state.
     */
    private int gameStatus = 0;//-1 退出房间，0 等待入座，1 掷骰子，2 游戏结束显示结果，3 等待下一局
    /**
     * Set after a successful roll, so later state-1 redraws show the waiting animation for seat A
     * and the start button ignores taps. It is reset in state 0 and after readying.
     */
    private boolean choice = false;//本人是否选择

    /**
     * The timer and its task are recreated together after each cancel, because a cancelled Timer
     * or TimerTask cannot be scheduled again.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * True once this user has readied for the next round. It stops state-3 polls from refreshing
     * the result dialog and lets seat ready marks show in states 2 and 3. It is cleared when the
     * server reports state 0 or 1.
     */
    private boolean nextReady = false;//是否下一局

    @Override
    protected int getLayoutId() {
        return R.layout.activity_four_people_game;
    }

    @Override
    protected void initView() {
        gameOwner = getIntent().getStringExtra("gameOwner");
        groupId = getIntent().getStringExtra("groupId");

        mViewBinding.layoutTitle.tvTitle.setText(R.string.roll_dice_game);
    }

    @Override
    protected void initListener() {
        //退出
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                gameLeave();
            }
        });

        //开始投色子
        mViewBinding.tvStart.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Rolling is accepted only while the round is open (state 1), and only once per
                // round because choice stays true after success.
                if (gameStatus != 1) return;

                if (choice) return;

                gameChoice();
            }
        });

        //离开
        mViewBinding.tvLeave.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                gameLeave();
            }
        });

        //继续游戏or准备
        mViewBinding.tvOneMoreGame.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Readying for another round is accepted only in state 3, which comes from the
                // server or from gameChoiceSuccess.
                if (gameStatus != 3) return;

                //准备
                gameReady();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();

        cancelTimer();
        closeLoadingDialog();
    }

    /**
     * Cancels and drops both objects so startTimer builds fresh ones. Calling it twice does
     * nothing extra because both fields are null-checked.
     */
    private void cancelTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();//退出计时器
            mTimer = null;
        }
    }

    /**
     * Creates the task and timer only when they are missing, so repeated calls while running do
     * not start a second poll loop. getGameInfo runs on the Timer's background thread every 1000
     * ms.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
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
     * Parses one poll reply and derives gameStatus from it. It then reorders players and results
     * so the current user sits at index 0, and posts message 1 so the redraw runs on the handler's
     * thread rather than the caller's.
     */
    private void callbackResult(String result) {

        try {
            gameInfoBean = GsonUtil.buildGson().fromJson(result, GameInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            gameInfoBean = null;
        }

        // A malformed or empty parse returns here without posting, so the screen keeps the last
        // drawn state.
        if (gameInfoBean == null) return;

        List<GameInfoBean.TJoinBean> tJoin = gameInfoBean.getTJoin();

        // A missing or empty player list maps to -1, which setUIContent turns into closing the
        // screen. Otherwise the server's state number is used unchanged.
        if (tJoin != null && tJoin.size() > 0) {
            gameStatus = gameInfoBean.getNState();
        } else {
            gameStatus = -1;
        }

        List<GameInfoBean.TJoinBean> tJoins = gameInfoBean.getTJoin();
        gameInfoBean.getTReady();

        //判断本人是否在游戏中，在，放在第一位
        if (tJoins != null && tJoins.size() > 0) {
            List<GameInfoBean.TJoinBean> myJoins = new ArrayList<>();
            GameInfoBean.TJoinBean join = new GameInfoBean.TJoinBean();
            join.setNUid(SpUtil.getUserId());
            myJoins.add(join);

            for (GameInfoBean.TJoinBean bean : tJoins) {
                if (bean.getNUid() == SpUtil.getUserId()) {//本人在游戏中
                    GameInfoBean.TJoinBean joinBean = myJoins.get(0);
                    joinBean.setNPoint(bean.getNPoint());
                    joinBean.setSNickname(bean.getSNickname());
                    joinBean.setSHeadimgurl(bean.getSHeadimgurl());
                } else {
                    myJoins.add(bean);
                }
            }
            gameInfoBean.setTJoin(myJoins);
        }

        // Results get the same reordering, so index 0 holds the user's choice and score. The other
        // entries keep the server's result order, which state-2 drawing uses directly for seats B
        // to D.
        List<GameInfoBean.TResultBean> results = gameInfoBean.getTResult();
        if (results != null && results.size() > 0) {
            List<GameInfoBean.TResultBean> myResults = new ArrayList<>();
            GameInfoBean.TResultBean resultBean = new GameInfoBean.TResultBean();
            resultBean.setNUid(SpUtil.getUserId());
            myResults.add(resultBean);

            for (GameInfoBean.TResultBean bean : results) {
                if (bean.getNUid() == SpUtil.getUserId()) {//本人在游戏中
                    GameInfoBean.TResultBean item = myResults.get(0);
                    item.setnChoice(bean.getnChoice());
                    item.setNSource(bean.getNSource());
                } else {
                    myResults.add(bean);
                }
            }
            gameInfoBean.setTResult(myResults);
        }

        // Posts the redraw; setUIContent later reads the fields written above on the handler's
        // thread.
        handler.sendEmptyMessage(1);
    }

    private void getGameInfo() {

        if (TextUtils.isEmpty(gameOwner)) return;

        //系统版本低于 8.0 时使用 ImHelper，否则使用 ImLettuceHelper
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGameInfo(gameOwner, new ImCmdCallbackListener() {
                @Override
                public void callback(String s) {
                    // An empty reply is treated as a timeout and ends the screen; onPause then
                    // stops the timer. The other branch below handles replies the same way.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.show("超时退出");
                        finish();
                        return;
                    }
                    callbackResult(s);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGameInfo(gameOwner, new ImCmdCallbackListener() {
                @Override
                public void callback(String s) {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.show("超时退出");
                        finish();
                        return;
                    }
                    callbackResult(s);
                }
            });
        }

    }

    //UI设置
    private void setUIContent() {

        if (gameStatus >= 0) {//有玩家
            showMemberInfo();
        }

        switch (gameStatus) {
            case -1://退出游戏
                ToastUtil.show("退出房间");
                finish();
                break;

            case 0://游戏未开始
                // A fresh waiting room resets both per-round flags so the next round allows
                // rolling again and shows ready marks normally.
                nextReady = false;
                choice = false;//是否选择

                mViewBinding.rlGameResultDialog.setVisibility(View.GONE);
                mViewBinding.tvWaitPlayTime.setVisibility(View.INVISIBLE);

                mViewBinding.tvGameTip.setText(R.string.wait_opponent_seated);
                mViewBinding.ivAGame.setVisibility(View.GONE);
                mViewBinding.givAGame.setVisibility(View.GONE);
                mViewBinding.tvStart.setVisibility(View.GONE);

                mViewBinding.ivBGame.setVisibility(View.GONE);
                mViewBinding.givBGame.setVisibility(View.GONE);

                mViewBinding.ivCGame.setVisibility(View.GONE);
                mViewBinding.givCGame.setVisibility(View.GONE);

                mViewBinding.ivDGame.setVisibility(View.GONE);
                mViewBinding.givDGame.setVisibility(View.GONE);

                break;

            case 1://游戏已开始，可进行选择，选择后不可更改
                nextReady = false;
                mViewBinding.rlGameResultDialog.setVisibility(View.GONE);

                // After a successful roll, the user's seat shows the animated view and the start
                // button is hidden. Before it, the start button is shown and seat A shows no die.
                if (choice) {
                    mViewBinding.tvGameTip.setText(R.string.wait_other_roll);

                    mViewBinding.givAGame.setVisibility(View.VISIBLE);
                    mViewBinding.ivAGame.setVisibility(View.GONE);

                    mViewBinding.tvStart.setVisibility(View.GONE);
                } else {
                    mViewBinding.tvGameTip.setText(R.string.please_roll_dice);
                    mViewBinding.tvStart.setVisibility(View.VISIBLE);//游戏已开始，可进行选择

                    mViewBinding.givAGame.setVisibility(View.GONE);
                    mViewBinding.ivAGame.setVisibility(View.GONE);
                }


                mViewBinding.ivBReady.setVisibility(View.GONE);
                mViewBinding.ivCReady.setVisibility(View.VISIBLE);
                mViewBinding.ivDReady.setVisibility(View.VISIBLE);

                mViewBinding.givBGame.setVisibility(View.VISIBLE);
                mViewBinding.ivBGame.setVisibility(View.GONE);

                mViewBinding.givCGame.setVisibility(View.VISIBLE);
                mViewBinding.ivCGame.setVisibility(View.GONE);

                mViewBinding.givDGame.setVisibility(View.VISIBLE);
                mViewBinding.ivDGame.setVisibility(View.GONE);

                mViewBinding.rlGameResultDialog.setVisibility(View.GONE);//结算弹窗关闭

                // The countdown compares against the local clock shifted by
                // UrlConfig.netSystemMillis; sEndTime is in seconds. Example: an end 20,700 ms
                // after the shifted clock shows "20" because division truncates. Once the end has
                // passed, the counter is hidden.
                if (!TextUtils.isEmpty(gameInfoBean.getSEndTime())) {
                    mViewBinding.tvWaitPlayTime.setVisibility(View.VISIBLE);
                    long systemTime = System.currentTimeMillis() + UrlConfig.netSystemMillis;
                    long endTime = Long.parseLong(gameInfoBean.getSEndTime()) * 1000;

                    if (endTime < systemTime) {
                        mViewBinding.tvWaitPlayTime.setText("0");
                        mViewBinding.tvWaitPlayTime.setVisibility(View.INVISIBLE);
                    } else {
                        long time = (endTime - systemTime) / 1000;
                        mViewBinding.tvWaitPlayTime.setText(String.valueOf(time));
                    }

                } else {
                    mViewBinding.tvWaitPlayTime.setVisibility(View.INVISIBLE);
                }

                break;

            case 2://游戏结束，显示结果
                mViewBinding.tvGameTip.setText("游戏结束");
                mViewBinding.tvStart.setVisibility(View.GONE);

                mViewBinding.givAGame.setVisibility(View.GONE);
                mViewBinding.givBGame.setVisibility(View.GONE);
                mViewBinding.givCGame.setVisibility(View.GONE);
                mViewBinding.givDGame.setVisibility(View.GONE);

                // Dice faces come from result entries by index: nChoice 1 to 6 picks
                // diceArrays[nChoice - 1], so nChoice 4 shows icon_dice_four, and 0 or less hides
                // that seat's die.
                List<GameInfoBean.TResultBean> tResult = gameInfoBean.getTResult();
                if (tResult != null && tResult.size() > 0) {
                    if (tResult.size() >= 1) {
                        GameInfoBean.TResultBean bean = tResult.get(0);
                        if (bean.getnChoice() <= 0) {
                            mViewBinding.ivAGame.setVisibility(View.GONE);
                        } else {
                            mViewBinding.ivAGame.setVisibility(View.VISIBLE);
                            mViewBinding.ivAGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                        }
                    }

                    if (tResult.size() >= 2) {
                        GameInfoBean.TResultBean bean = tResult.get(1);
                        if (bean.getnChoice() <= 0) {
                            mViewBinding.ivBGame.setVisibility(View.GONE);
                        } else {
                            mViewBinding.ivBGame.setVisibility(View.VISIBLE);
                            mViewBinding.ivBGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                        }
                    }

                    if (tResult.size() >= 3) {
                        GameInfoBean.TResultBean bean = tResult.get(2);
                        if (bean.getnChoice() <= 0) {
                            mViewBinding.ivCGame.setVisibility(View.GONE);
                        } else {
                            mViewBinding.ivCGame.setVisibility(View.VISIBLE);
                            mViewBinding.ivCGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                        }
                    }

                    if (tResult.size() >= 4) {
                        GameInfoBean.TResultBean bean = tResult.get(3);
                        if (bean.getnChoice() <= 0) {
                            mViewBinding.ivDGame.setVisibility(View.GONE);
                        } else {
                            mViewBinding.ivDGame.setVisibility(View.VISIBLE);
                            mViewBinding.ivDGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                        }
                    }

                }

                mViewBinding.rlGameResultDialog.setVisibility(View.VISIBLE);//结算弹窗打开

                // Built once per round. Each player is paired with the result entry that has the
                // same id; a player without a result keeps the bean's default score and choice.
                // The summary follows player order, so the user's card comes first.
                if (gameResultInfoBean == null) {
                    gameResultInfoBean = new GameResultInfoBean();
                    gameResultInfoBean.setGroupId(groupId);

                    gameResultInfoBean.setnOwner(gameInfoBean.getNOwner());

                    List<GameResultInfoBean.GameResultBean> gameResult = new ArrayList<>();

                    List<GameInfoBean.TJoinBean> tJoins = gameInfoBean.getTJoin();
                    if (tJoins != null && tJoins.size() > 0) {
                        for (GameInfoBean.TJoinBean tJoinBean : tJoins) {
                            GameResultInfoBean.GameResultBean resultBean = new GameResultInfoBean.GameResultBean();
                            resultBean.setnUid(tJoinBean.getNUid());
                            resultBean.setsNickname(tJoinBean.getSNickname());
                            resultBean.setsHeadimgurl(tJoinBean.getSHeadimgurl());

                            if (tResult != null && tResult.size() > 0) {
                                for (GameInfoBean.TResultBean resultsRow : tResult) {
                                    if (resultsRow.getNUid() == tJoinBean.getNUid()) {
                                        resultBean.setnSource(resultsRow.getNSource());
                                        resultBean.setnChoice(resultsRow.getnChoice());
                                        break;
                                    }
                                }
                            }

                            gameResult.add(resultBean);
                        }

                        gameResultInfoBean.settGameResult(gameResult);
                    }

                }

                // The end time is refreshed on every state-2 poll so the button countdown in
                // setGameResultInfo keeps moving.
                if (!TextUtils.isEmpty(gameInfoBean.getSEndTime())) {
                    gameResultInfoBean.setsEndTime(gameInfoBean.getSEndTime());
                }

                setGameResultInfo();
                break;

            case 3:
                // Until the user readies, the result dialog stays and its countdown keeps ticking.
                // After readying, gameReadySuccess has already hidden it and nothing here changes.
                if (!nextReady) {//是否准备下一局

                    if (gameResultInfoBean != null && !TextUtils.isEmpty(gameInfoBean.getSEndTime())) {
                        gameResultInfoBean.setsEndTime(gameInfoBean.getSEndTime());
                    }

                    setGameResultInfo();
                }

                break;
        }
    }

    /**
     * Face images indexed by die value minus one, so the values drawn are 1 to 6.
     */
    private final int[] diceArrays = {R.mipmap.icon_dice_one, R.mipmap.icon_dice_two, R.mipmap.icon_dice_three, R.mipmap.icon_dice_four, R.mipmap.icon_dice_five, R.mipmap.icon_dice_six};

    /**
     * Fills up to four result cards from gameResultInfoBean, then sets the one-more-game button
     * for the current state; it does nothing when no summary exists. A score above 0 gets the
     * highlighted frame, colour and win circle. A score of 0 gets the draw circle, and a negative
     * score gets the fail circle. Zero and negative scores share the frame and colour. Example:
     * score -5 shows the fail circle and the 10B992 frame, with text "-5".
     */
    private void setGameResultInfo() {
        if (gameResultInfoBean != null) {
            List<GameResultInfoBean.GameResultBean> tGameResult = gameResultInfoBean.gettGameResult();

            if (tGameResult != null && tGameResult.size() > 0) {
                if (tGameResult.size() >= 1) {
                    GameResultInfoBean.GameResultBean bean = tGameResult.get(0);
                    // An unrolled die is INVISIBLE rather than GONE, so the card keeps its layout
                    // space.
                    if (bean.getnChoice() <= 0) {
                        mViewBinding.ivResultAGame.setVisibility(View.INVISIBLE);
                    } else {
                        mViewBinding.ivResultAGame.setVisibility(View.VISIBLE);
                        mViewBinding.ivResultAGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                    }

                    mViewBinding.rlResultAAvatar.setBackgroundResource(bean.getnSource() > 0 ? R.drawable.shape_ffb430_4px : R.drawable.shape_10b992_4px);
                    mViewBinding.ivResultACircle.setImageResource(bean.getnSource() > 0 ? R.mipmap.icon_game_circle_win : bean.getnSource() == 0 ? R.mipmap.icon_game_circle_draw : R.mipmap.icon_game_circle_fail);

                    mViewBinding.tvResultAScore.setText(String.valueOf(bean.getnSource()));
                    mViewBinding.tvResultAScore.setTextColor(mContext.getResources().getColor(bean.getnSource() > 0 ? R.color.colorFFB430 : R.color.color10B992));

                    mViewBinding.tvResultANickname.setText(TextUtils.isEmpty(bean.getsNickname()) ? "" : bean.getsNickname());
                    BindingUtils.loadImage(mContext, mViewBinding.ivResultAAvatar, bean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                }

                if (tGameResult.size() >= 2) {
                    GameResultInfoBean.GameResultBean bean = tGameResult.get(1);
                    if (bean.getnChoice() <= 0) {
                        mViewBinding.ivResultBGame.setVisibility(View.INVISIBLE);
                    } else {
                        mViewBinding.ivResultBGame.setVisibility(View.VISIBLE);
                        mViewBinding.ivResultBGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                    }

                    mViewBinding.rlResultBAvatar.setBackgroundResource(bean.getnSource() > 0 ? R.drawable.shape_ffb430_4px : R.drawable.shape_10b992_4px);
                    mViewBinding.ivResultBCircle.setImageResource(bean.getnSource() > 0 ? R.mipmap.icon_game_circle_win : bean.getnSource() == 0 ? R.mipmap.icon_game_circle_draw : R.mipmap.icon_game_circle_fail);

                    mViewBinding.tvResultBScore.setText(String.valueOf(bean.getnSource()));
                    mViewBinding.tvResultBScore.setTextColor(mContext.getResources().getColor(bean.getnSource() > 0 ? R.color.colorFFB430 : R.color.color10B992));

                    mViewBinding.tvResultBNickname.setText(TextUtils.isEmpty(bean.getsNickname()) ? "" : bean.getsNickname());
                    BindingUtils.loadImage(mContext, mViewBinding.ivResultBAvatar, bean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                }

                if (tGameResult.size() >= 3) {
                    GameResultInfoBean.GameResultBean bean = tGameResult.get(2);
                    if (bean.getnChoice() <= 0) {
                        mViewBinding.ivResultCGame.setVisibility(View.INVISIBLE);
                    } else {
                        mViewBinding.ivResultCGame.setVisibility(View.VISIBLE);
                        mViewBinding.ivResultCGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                    }

                    mViewBinding.rlResultCAvatar.setBackgroundResource(bean.getnSource() > 0 ? R.drawable.shape_ffb430_4px : R.drawable.shape_10b992_4px);
                    mViewBinding.ivResultCCircle.setImageResource(bean.getnSource() > 0 ? R.mipmap.icon_game_circle_win : bean.getnSource() == 0 ? R.mipmap.icon_game_circle_draw : R.mipmap.icon_game_circle_fail);

                    mViewBinding.tvResultCScore.setText(String.valueOf(bean.getnSource()));
                    mViewBinding.tvResultCScore.setTextColor(mContext.getResources().getColor(bean.getnSource() > 0 ? R.color.colorFFB430 : R.color.color10B992));

                    mViewBinding.tvResultCNickname.setText(TextUtils.isEmpty(bean.getsNickname()) ? "" : bean.getsNickname());
                    BindingUtils.loadImage(mContext, mViewBinding.ivResultCAvatar, bean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                }

                if (tGameResult.size() >= 4) {
                    GameResultInfoBean.GameResultBean bean = tGameResult.get(3);
                    if (bean.getnChoice() <= 0) {
                        mViewBinding.ivResultDGame.setVisibility(View.INVISIBLE);
                    } else {
                        mViewBinding.ivResultDGame.setVisibility(View.VISIBLE);
                        mViewBinding.ivResultDGame.setImageResource(diceArrays[bean.getnChoice() - 1]);
                    }

                    mViewBinding.rlResultDAvatar.setBackgroundResource(bean.getnSource() > 0 ? R.drawable.shape_ffb430_4px : R.drawable.shape_10b992_4px);
                    mViewBinding.ivResultDCircle.setImageResource(bean.getnSource() > 0 ? R.mipmap.icon_game_circle_win : bean.getnSource() == 0 ? R.mipmap.icon_game_circle_draw : R.mipmap.icon_game_circle_fail);

                    mViewBinding.tvResultDScore.setText(String.valueOf(bean.getnSource()));
                    mViewBinding.tvResultDScore.setTextColor(mContext.getResources().getColor(bean.getnSource() > 0 ? R.color.colorFFB430 : R.color.color10B992));

                    mViewBinding.tvResultDNickname.setText(TextUtils.isEmpty(bean.getsNickname()) ? "" : bean.getsNickname());
                    BindingUtils.loadImage(mContext, mViewBinding.ivResultDAvatar, bean.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                }

            }

            // Without an end time, endTime is -1: no countdown is shown and the screen stays open.
            long systemTime = System.currentTimeMillis() + UrlConfig.netSystemMillis;
            String sEndTime = gameInfoBean.getSEndTime();
            long endTime = TextUtils.isEmpty(sEndTime) ? -1L : Long.parseLong(sEndTime) * 1000;

            // State 2 greys the button and only shows the seconds left. State 3 enables it and
            // closes the screen once the time passes. Example: 8,900 ms left shows the label
            // followed by "(8s)".
            switch (gameStatus) {
                case 2://按钮置灰，显示倒计时
                    mViewBinding.tvOneMoreGame.setBackgroundResource(R.drawable.shape_bbbbbb_37px_fill);

                    if (endTime < systemTime) {
                        mViewBinding.tvOneMoreGame.setText(mContext.getString(R.string.one_more_game));
                    } else {
                        long time = (endTime - systemTime) / 1000;
                        mViewBinding.tvOneMoreGame.setText(mContext.getString(R.string.one_more_game) + "(" + time + "s)");
                    }
                    break;

                case 3://倒计时，准备下一局，超时退出
                    mViewBinding.tvOneMoreGame.setBackgroundResource(R.drawable.shape_10b992_37px_fill);

                    if (endTime < 0) {
                        mViewBinding.tvOneMoreGame.setText(mContext.getString(R.string.one_more_game));
                    } else if (endTime < systemTime) {
                        ToastUtil.show("超时退出");
                        finish();
                    } else {
                        long time = (endTime - systemTime) / 1000;
                        mViewBinding.tvOneMoreGame.setText(mContext.getString(R.string.one_more_game) + "(" + time + "s)");
                    }
                    break;
            }

        }
    }

    /**
     * Fills seat A from index 0, the current user after reordering, and seats B to D from indexes
     * 1 to 3. Empty seats show the waiting icon and a blank name. Ready marks in states 0 and 1
     * follow tReady membership. In states 2 and 3 they follow it only after this user has readied.
     * A missing or empty list hides the mark, and a player not in the list gets INVISIBLE so the
     * layout does not shift. Seat A has no ready mark.
     */
    private void showMemberInfo() {
        List<GameInfoBean.TJoinBean> tJoins = gameInfoBean.getTJoin();
        List<Integer> tReady = gameInfoBean.getTReady();

        if (tJoins != null && tJoins.size() > 0) {
            if (tJoins.size() >= 1) {
                GameInfoBean.TJoinBean bean = tJoins.get(0);
                BindingUtils.loadImage(mContext, mViewBinding.ivAAvatar, bean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                mViewBinding.tvANickname.setText(TextUtils.isEmpty(bean.getSNickname()) ? "" : bean.getSNickname());
                mViewBinding.tvAGameScore.setText(String.valueOf(bean.getNPoint()));
            }

            if (tJoins.size() >= 2) {
                GameInfoBean.TJoinBean bean = tJoins.get(1);
                mViewBinding.llBGameScore.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, mViewBinding.rivBAvatar, bean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                mViewBinding.tvBNickname.setText(TextUtils.isEmpty(bean.getSNickname()) ? "" : bean.getSNickname());
                mViewBinding.tvBGameScore.setText(String.valueOf(bean.getNPoint()));

                if (gameStatus <= 1) {
                    if (tReady != null && tReady.size() > 0) {
                        mViewBinding.ivBReady.setVisibility(tReady.contains(bean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        mViewBinding.ivBReady.setVisibility(View.GONE);
                    }
                } else {
                    if (nextReady) {
                        if (tReady != null && tReady.size() > 0) {
                            mViewBinding.ivBReady.setVisibility(tReady.contains(bean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            mViewBinding.ivBReady.setVisibility(View.GONE);
                        }
                    } else {
                        mViewBinding.ivBReady.setVisibility(View.GONE);
                    }
                }
            } else {
                mViewBinding.ivBReady.setVisibility(View.GONE);
                mViewBinding.llBGameScore.setVisibility(View.GONE);
                mViewBinding.rivBAvatar.setImageResource(R.mipmap.icon_game_wait);
                mViewBinding.tvBNickname.setText("");
            }

            if (tJoins.size() >= 3) {
                GameInfoBean.TJoinBean bean = tJoins.get(2);
                mViewBinding.llCGameScore.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, mViewBinding.rivCAvatar, bean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                mViewBinding.tvCNickname.setText(TextUtils.isEmpty(bean.getSNickname()) ? "" : bean.getSNickname());
                mViewBinding.tvCGameScore.setText(String.valueOf(bean.getNPoint()));

                if (gameStatus <= 1) {
                    if (tReady != null && tReady.size() > 0) {
                        mViewBinding.ivCReady.setVisibility(tReady.contains(bean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        mViewBinding.ivCReady.setVisibility(View.GONE);
                    }
                } else {
                    if (nextReady) {
                        if (tReady != null && tReady.size() > 0) {
                            mViewBinding.ivCReady.setVisibility(tReady.contains(bean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            mViewBinding.ivCReady.setVisibility(View.GONE);
                        }
                    } else {
                        mViewBinding.ivCReady.setVisibility(View.GONE);
                    }
                }
            } else {
                mViewBinding.ivCReady.setVisibility(View.GONE);
                mViewBinding.llCGameScore.setVisibility(View.GONE);
                mViewBinding.rivCAvatar.setImageResource(R.mipmap.icon_game_wait);
                mViewBinding.tvCNickname.setText("");
            }

            if (tJoins.size() >= 4) {
                GameInfoBean.TJoinBean bean = tJoins.get(3);
                mViewBinding.llDGameScore.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, mViewBinding.rivDAvatar, bean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);

                if (!TextUtils.isEmpty(bean.getSNickname())) {
                    mViewBinding.tvDNickname.setText(bean.getSNickname());
                    // Nicknames longer than five characters are centred in seat D, and shorter
                    // ones are right-aligned.
                    if (bean.getSNickname().length() > 5) {
                        mViewBinding.tvDNickname.setGravity(Gravity.CENTER);
                    } else {
                        mViewBinding.tvDNickname.setGravity(Gravity.RIGHT);
                    }
                } else {
                    mViewBinding.tvDNickname.setText("");
                }


                mViewBinding.tvDGameScore.setText(String.valueOf(bean.getNPoint()));

                if (gameStatus <= 1) {
                    if (tReady != null && tReady.size() > 0) {
                        mViewBinding.ivDReady.setVisibility(tReady.contains(bean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        mViewBinding.ivDReady.setVisibility(View.GONE);
                    }
                } else {
                    if (nextReady) {
                        if (tReady != null && tReady.size() > 0) {
                            mViewBinding.ivDReady.setVisibility(tReady.contains(bean.getNUid()) ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            mViewBinding.ivDReady.setVisibility(View.GONE);
                        }
                    } else {
                        mViewBinding.ivDReady.setVisibility(View.GONE);
                    }
                }

            } else {
                mViewBinding.ivDReady.setVisibility(View.GONE);
                mViewBinding.llDGameScore.setVisibility(View.GONE);
                mViewBinding.rivDAvatar.setImageResource(R.mipmap.icon_game_wait);
                mViewBinding.tvDNickname.setText("");
            }
        }
    }

    @NonNull
    @Override
    public FourPeopleGameContract.Presenter createPresenter() {
        return new FourPeopleGamePresenter();
    }

    /**
     * Starts the screen with the two extras read in initView; an empty gameOwner leaves polling
     * idle.
     */
    public static void launcher(Context context, String gameOwner, String groupId) {
        Intent intent = new Intent(context, FourPeopleGameActivity.class)
                .putExtra("gameOwner", gameOwner)
                .putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    private void gameChoice() {
        // The loading dialog stays open until the presenter calls gameChoiceEnd or gameChoiceFail.
        // The request carries the fixed value "0" with the user's id; the face displayed later
        // comes from the server's result entries.
        showLoadingDialog();
        getPresenter().gameChoice(mContext, "Game_Choice", groupId, String.valueOf(SpUtil.getUserId()), "0");
    }

    private void gameLeave() {
        // The screen closes only in gameLeaveSuccess, so a failed leave request keeps the user in
        // the room.
        showLoadingDialog();
        getPresenter().gameLeave(mContext, "Game_Leave", groupId, String.valueOf(SpUtil.getUserId()));
    }

    private void gameReady() {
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
        gameStatus = 3;
        choice = true;
        setUIContent();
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
        finish();
    }

    @Override
    public void gameReadyEnd() {
        closeLoadingDialog();
    }

    @Override
    public void gameReadyFail() {
        closeLoadingDialog();
        finish();
    }

    @Override
    public void gameReadySuccess() {
        nextReady = true;
        choice = false;
        gameResultInfoBean = null;

        mViewBinding.rlGameResultDialog.setVisibility(View.GONE);
        mViewBinding.tvWaitPlayTime.setVisibility(View.INVISIBLE);

        mViewBinding.tvGameTip.setText(R.string.wait_ready);
        mViewBinding.ivAGame.setVisibility(View.GONE);
        mViewBinding.givAGame.setVisibility(View.GONE);

        mViewBinding.ivBReady.setVisibility(View.GONE);
        mViewBinding.ivBGame.setVisibility(View.GONE);
        mViewBinding.givBGame.setVisibility(View.GONE);

        mViewBinding.ivCReady.setVisibility(View.GONE);
        mViewBinding.ivCGame.setVisibility(View.GONE);
        mViewBinding.givCGame.setVisibility(View.GONE);

        mViewBinding.ivDReady.setVisibility(View.GONE);
        mViewBinding.ivDGame.setVisibility(View.GONE);
        mViewBinding.givDGame.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        gameLeave();
    }

    /**
     * Created with the activity on the main thread, so message 1 from the timer thread is handled
     * there; other message codes are ignored. Returning false also lets Handler.handleMessage run,
     * which does nothing by default.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    setUIContent();
                    break;
            }

            return false;
        }
    });
}
