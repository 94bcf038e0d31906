/*
 * Started background service that, once a token and a user id are stored, polls the IM connections
 * once a second while the app is in the foreground. After about five minutes in the background
 * with no music playing, it calls finishAllActivities and System.exit. onCreate builds one
 * TimerTask and schedules it on a Timer with a ten-second delay and a one-second period. The task
 * keeps two counters: index drives the polling cycle and count tracks idle background seconds.
 * Below API 26 polling goes through ImHelper, and from API 26 on through ImLettuceHelper.
 * onDestroy cancels the timer and task and then also closes the app.
 */
package com.fennorex.quanclubs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fennorex.quanclubs.base.BaseApplication;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.util.ActivityManagerUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

/***
 * IM轮询服务，后台长时间无音乐播放时退出应用
 */

public class MessageService extends Service {

    /**
     * Timer and task are created once in onCreate and are cancelled and cleared in onDestroy; the
     * task runs on the Timer's own thread, not the main thread.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * index counts foreground ticks, one per second, and is reset at the end of each polling cycle
     * (210 ticks below API 26, 40 ticks from API 26); count counts consecutive background seconds
     * without music.
     */
    private int index = 0;
    private int count = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Nothing happens on a tick unless a non-empty token is stored and the user id
                    // is not -1, so neither polling nor the idle shutdown runs without a logged-in
                    // user.
                    if (!TextUtils.isEmpty(SpUtil.getToken()) && SpUtil.getUserId() != -1) {
                        //连接Jedis
                        if (ActivityManagerUtil.getInstance().isForeground()) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                index++;
                                // The checks run in order, so a tick matching several moduli takes
                                // the first: within one 210-tick cycle the message connection runs
                                // at 60, 120 and 180, the group connection at 110, and the push
                                // connection at 210, where index goes back to 0.
                                if (index % 60 == 0) {
                                    ImHelper.getInstance().connectMessageJedis(null);
                                } else if (index % 110 == 0) {
                                    ImHelper.getInstance().connectGroupJedis();
                                } else if (index % 210 == 0) {
                                    ImHelper.getInstance().connectPushJedis();
                                    index = 0;
                                } else {
                                    // On all other ticks the fetch rate drops as
                                    // ImConstant.messageCount grows: every tick below 50, every
                                    // 17th tick below 150 (17, 34, 51...), every 59th below 200,
                                    // and every 99th from 200 up.
                                    if (ImConstant.messageCount < 50) {
                                        ImHelper.getInstance().getTenMessage(SpUtil.getToken());
                                    } else if (ImConstant.messageCount < 150) {
                                        if (index % 17 == 0) {
                                            ImHelper.getInstance().getTenMessage(SpUtil.getToken());
                                        }
                                    } else if (ImConstant.messageCount < 200) {
                                        if (index % 59 == 0) {
                                            ImHelper.getInstance().getTenMessage(SpUtil.getToken());
                                        }
                                    } else {
                                        if (index % 99 == 0) {
                                            ImHelper.getInstance().getTenMessage(SpUtil.getToken());
                                        }
                                    }
                                }
                            } else {
                                index++;
                                // From API 26 the cycle is 40 ticks: connectIM runs at 30, and
                                // connectSubIM runs at 40 (40 % 30 is 10), after which index
                                // resets to 0.
                                if (index % 30 == 0) {
                                    LogUtils.i("zxhhh1--> canConnect");
                                    ImLettuceHelper.getInstance().connectIM(null);
                                } else if (index % 40 == 0) {
                                    ImLettuceHelper.getInstance().connectSubIM();
                                    index = 0;
                                }
                            }

                            // Any foreground tick resets the idle counter, so the shutdown needs
                            // 300 background seconds in a row.
                            count = 0;
                        } else {
                            // With a one-second period, 300 silent background ticks in a row is
                            // about five minutes; active music resets the count to 0, so audio
                            // playback postpones the shutdown.
                            if (!isMusicActive(BaseApplication.getBaseAppContext())) {
                                count++;
                                LogUtils.i("zxhhh63--> " + count);
                                if (count >= 300) {
                                    closeActivity();
                                }
                            } else {
                                count = 0;
                            }
                        }
                    }
                }
            };
        }
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 10 * 1000, 1000);
        }
    }

    /**
     * System.exit(0) ends the whole process, not just this service.
     */
    private void closeActivity() {
        ActivityManagerUtil.getInstance().finishAllActivities();
        System.exit(0);
    }

    /**
     * 判断音乐是否在播放
     */
    private boolean isMusicActive(Context ctx) {
        // A missing AudioManager counts as no music, so the idle count keeps rising.
        AudioManager manager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (null == manager) {
            return false;
        }
        return manager.isMusicActive();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        // After the timer is stopped, destroying the service also finishes the activities and
        // exits the process.
        closeActivity();
    }
}
