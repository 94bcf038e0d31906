/*
 * Keeps three Redis connections through Jedis for an instant-messaging client: messageJedis pops
 * incoming chat payloads from a per-user list, pushJedis sends outgoing payloads, and groupJedis
 * reads group and game records by key. resultMessage routes each popped JSON payload by the keys
 * it carries to a save method per kind, which writes rows through DbController and then either
 * broadcasts an Intent at once or queues it in actionList for sendActionBroadcast to flush after a
 * batch pop. Blocking Redis calls run inside RxJava observables on the io scheduler. A main-looper
 * Handler schedules delayed reconnects with one back-off counter per connection. The shared
 * isPopping flag allows one pop at a time and blocks connects while a pop runs.
 */
package com.fennorex.quanclubs.im.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.base.BaseApplication;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.greendao.model.ChatMessageMarketBean;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ConversationMarketBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.greendao.model.ShareMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.model.ActionBroadcastBean;
import com.fennorex.quanclubs.im.model.ChannelMessageBean;
import com.fennorex.quanclubs.im.model.ConversationExtBean;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.LpopFileHelperMessageBean;
import com.fennorex.quanclubs.im.model.LpopGroupMessageBean;
import com.fennorex.quanclubs.im.model.LpopGroupSystemMessageBean;
import com.fennorex.quanclubs.im.model.LpopMomentMessageBean;
import com.fennorex.quanclubs.im.model.LpopNoticeMessageBean;
import com.fennorex.quanclubs.im.model.LpopSingleMessageBean;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.ImConnectionListener;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.market.model.LpopMarketSingleMessageBean;
import com.fennorex.quanclubs.mvp.model.AddGroupContactsBean;
import com.fennorex.quanclubs.mvp.model.ExtBean;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.alert.AlertTopRemind;
import com.fennorex.quanclubs.util.ActivityManagerUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.NetWorkUtil;
import com.fennorex.quanclubs.util.NotificationUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.UIUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.exceptions.JedisDataException;

/**
 * One shared instance holds all connection state and is reached through getInstance. The connect
 * and pop methods return silently unless a user is logged in (user id not -1), the IM auth value
 * is set and the network is up. The send and public lookup methods check only the network, plus
 * the IM key for single sends.
 */
public class ImHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built helper to
     * other threads; disposeSubscription sets it back to null so the next getInstance call builds
     * a new one.
     */
    private static volatile ImHelper mImUtilHelper;
    /**
     * Created lazily by the save methods from the current top activity on first use, then reused
     * for every later write and query.
     */
    private DbController dbController;

    /**
     * Raised when a pop starts and lowered on the main thread by the pop's subscriber. While it is
     * true, getOneMessage, getTenMessage, getHundredMessage, every connect method and
     * reconnectionMessageJedis return at once. That keeps a second rpop from running on the same
     * client.
     */
    private boolean isPopping = false;

    //连接获取单聊消息的Jedis
    private Jedis messageJedis;
    //连接发送消息的Jedis
    private Jedis pushJedis;
    //连接获取社群信息的Jedis
    private Jedis groupJedis;

    //防止因为服务器信息有问题，导致循环获取，添加计数，当获取失败的累计到一定次数，则停止获取
    private int groupFailCount = 0;

    //定义一个管理订阅的对象，进行统一管理
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    /**
     * Each pipeline's subscriber registers its Disposable here from onSubscribe, so
     * disposeSubscription can cancel them all in one call; once the composite is disposed,
     * CompositeDisposable disposes anything added afterwards at once.
     */
    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    /**
     * Lazy singleton: the outer null check skips locking on the common path, and the second check
     * inside the lock stops two threads that both saw null from building two helpers.
     */
    public static ImHelper getInstance() {
        if (mImUtilHelper == null) {
            synchronized (ImHelper.class) {
                if (mImUtilHelper == null) {
                    mImUtilHelper = new ImHelper();
                }
            }
        }
        return mImUtilHelper;
    }

    /**
     * 获取单条消息
     */
    public void getOneMessage(String token) {
        // Pops a single payload from the Redis list named by token and routes it through
        // resultMessage as a live message (not history, not batched), so its broadcast is sent at
        // once. The guards return silently when a pop is already running, the token is empty, no
        // user is logged in, IM auth is missing, the app is in the background or the network is
        // down.
        if (isPopping) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        if (!ActivityManagerUtil.getInstance().isForeground()) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        // The pop runs in subscribeActual on the io scheduler because rpop blocks on the socket.
        // isPopping is raised here and lowered by the subscriber below once a result list reaches
        // the main thread.
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try {
                    isPopping = true;
                    // A null reply or an empty string from rpop means the list is empty, so
                    // nothing is saved and the stream still emits true. A missing or closed client
                    // emits false and hands over to reconnectionMessageJedis, whose own guards
                    // decide whether a reconnect is scheduled.
                    if (messageJedis != null && messageJedis.isConnected()) {
                        String result = messageJedis.rpop(token);
                        LogUtils.i("task","dbg153--> " + result);
                        if (!TextUtils.isEmpty(result)) {
                            resultMessage(result,false, false);
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        observer.onNext(false);
                        observer.onComplete();
                        reconnectionMessageJedis();
                    }
                } catch (ClassCastException e) {
                    Activity mActivity = getActivity();
                    if (mActivity != null) {
                        mActivity.sendBroadcast(new Intent(ImConstant.ACTION_MESSAGE_FAIL));
                    }
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    Activity mActivity = getActivity();
                    if (mActivity != null) {
                        mActivity.sendBroadcast(new Intent(ImConstant.ACTION_MESSAGE_FAIL));
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    reconnectionMessageJedis();
                } catch (JedisDataException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        // buffer turns the single Boolean into List<Boolean> batches. The time-based buffer can
        // emit empty lists, and these are skipped, so isPopping is cleared only when the list
        // carrying the emitted value arrives on the main thread.
        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets disposeSubscription cancel this pop along with every other
                // pipeline of the helper.
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {
                if (booleans == null || booleans.isEmpty()) {
                    return;
                }
                isPopping = false;
            }

            @Override
            public void onComplete() {

            }
        };

        // The work runs on io, results hop to the main thread, and buffer gathers the single
        // emission into a 100 ms window. Every Redis operation in this class repeats the same
        // pipeline shape.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Back-off counter for messageJedis. reconnectionMessageJedis schedules a retry after count ×
     * 5000 ms while the count is at most 10. The Handler adds 1 before each attempt, and a connect
     * that ends connected resets it to 0. Example: after three failed attempts the count is 3, so
     * the next retry waits 15000 ms; once it reaches 11, no more retries are scheduled.
     */
    private int reconnectMessageCount = 0;
    /**
     * Back-off counter for pushJedis, with the same rules as reconnectMessageCount, driven by
     * reconnectionPushJedis and Handler message 4.
     */
    private int reconnectPushCount = 0;
    /**
     * Back-off counter for groupJedis, with the same rules, driven by reconnectionGroupJedis and
     * Handler message 1.
     */
    private int reconnectGroupCount = 0;
    /**
     * 重新连接Jedis
     */
    public void reconnectionMessageJedis() {
        // Schedules Handler message 3 after reconnectMessageCount × 5000 ms, so the first retry
        // after a reset (count 0) fires at once. It does nothing while a pop is running, when no
        // user is logged in or when the network is down.
        if (isPopping) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        // Count 10 still schedules a retry, with a 50000 ms delay; the Handler then raises the
        // count to 11, and later calls schedule nothing until a successful connect resets it.
        if (reconnectMessageCount <= 10) {
            handler.sendEmptyMessageDelayed(3, reconnectMessageCount * 5000);
        }
    }

    /**
     * 连接Jedis
     */
    public void connectPushJedis() {
        // Opens pushJedis, the client that sendSingleMessage and sendGroupMessage use, unless it
        // already reports connected. It has the same isPopping, network, login and IM auth guards
        // as the other connect methods.
        if (isPopping) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        try {
            // The NullPointerException catch covers only this check; when it fires, the method
            // falls through and builds the connect pipeline anyway.
            if (pushJedis != null && pushJedis.isConnected()) {
                LogUtils.i("dbg369--> " + pushJedis.isConnected());
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                // A new client is built only when the field is null. It uses the saved host and
                // port with 100000 ms connection and socket timeouts, is authenticated with the
                // saved auth value and switched to the saved database index, and the back-off
                // counter resets if it then reports connected. onNext(true) here means a client
                // was created, not that it is connected.
                try {
                    if (pushJedis == null) {
                        pushJedis = new Jedis(SpUtil.getImHost(), SpUtil.getImPort(), 100000, 100000);
                        if (pushJedis != null) {
                            pushJedis.auth(SpUtil.getImAuth());
                            pushJedis.select(SpUtil.getImDb());
                            pushJedis.connect();
                            if (pushJedis.isConnected()) {
                                reconnectPushCount = 0;
                            }
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        // An existing but disconnected client is not rebuilt here. A reconnect is
                        // requested instead, and the Handler path nulls the field so that the next
                        // connect call builds a fresh client.
                        if (!pushJedis.isConnected()) {
                            reconnectionPushJedis();
                        } else {
                            reconnectPushCount = 0;
                        }
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (JedisConnectionException e) {
                    // After a connection error, a reconnect is requested only in the foreground
                    // and only when the client exists and reports disconnected. The other caught
                    // errors skip the foreground check but keep the client-state check.
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();

                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                } catch (JedisDataException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                }
            }
        };

        // The emitted value is not used for pushJedis; this subscriber exists only to register the
        // disposable.
        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Schedules Handler message 4 after reconnectPushCount × 5000 ms and gives up once the count
     * is above 10. Unlike reconnectionMessageJedis it has no isPopping guard, so it can still
     * schedule a retry while a pop is running.
     */
    public void reconnectionPushJedis() {
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        if (reconnectPushCount <= 10) {
            handler.sendEmptyMessageDelayed(4, reconnectPushCount * 5000);
        }
    }


    /**
     * 连接Jedis
     */
    public void connectMessageJedis(ImConnectionListener listener) {
        // Opens messageJedis, the client that pops incoming payloads, then reports the outcome. A
        // non-null listener receives the first buffered Boolean. With no listener, a true result
        // triggers getOneMessage with the saved token. The Handler reconnect path passes null, so
        // a fresh client is followed by an attempt to pop one payload.
        if (isPopping) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        try {
            // An already connected client ends the call before any pipeline is built, so the
            // listener is not called in that case.
            if (messageJedis != null && messageJedis.isConnected()) {
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {

                try {
                    // Same build steps as for pushJedis: create the client only when the field is
                    // null, then auth, select the database, connect, and reset
                    // reconnectMessageCount if it ends connected.
                    if (messageJedis == null) {
                        messageJedis = new Jedis(SpUtil.getImHost(), SpUtil.getImPort(), 100000, 100000);
                        if (messageJedis != null) {
                            messageJedis.auth(SpUtil.getImAuth());
                            messageJedis.select(SpUtil.getImDb());
                            messageJedis.connect();
                            if (messageJedis.isConnected()) {
                                reconnectMessageCount = 0;
                            }
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        // An existing client emits false, whether it is connected or not, so the
                        // listener hears false and no pop follows. A disconnected client also
                        // requests a reconnect, and a connected one resets the back-off counter.
                        if (!messageJedis.isConnected()) {
                            reconnectionMessageJedis();
                        } else {
                            reconnectMessageCount = 0;
                        }
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (JedisConnectionException e) {
                    // Connection, data, cast and null errors all end with false and request a
                    // reconnect only when the client exists and reports disconnected; there is no
                    // foreground check here.
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                } catch (JedisDataException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                } catch (NegativeArraySizeException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> result) {
                if (result == null || result.size() <= 0) {
                    return;
                }
                boolean isSuccess = result.get(0);
                if (listener != null) {
                    listener.callBack(isSuccess);
                } else {
                    if (isSuccess) {
                        getOneMessage(SpUtil.getToken());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Opens groupJedis, the client used for the key lookups in getPrivateGroupInfo,
     * getPublicGroupInfo and getPublicGameInfo, with the same guards and build steps as the other
     * connect methods.
     */
    public void connectGroupJedis() {
        if (isPopping) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        try {
            if (groupJedis != null && groupJedis.isConnected()) {
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try {
                    if (groupJedis == null) {
                        groupJedis = new Jedis(SpUtil.getImHost(), SpUtil.getImPort(), 100000, 100000);
                        if (groupJedis != null) {
                            groupJedis.auth(SpUtil.getImAuth());
                            groupJedis.select(SpUtil.getImDb());
                            groupJedis.connect();
                            if (groupJedis.isConnected()) {
                                reconnectGroupCount = 0;
                            }
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        // An existing client emits false. A disconnected one requests a reconnect
                        // through reconnectionGroupJedis, and a connected one resets
                        // reconnectGroupCount.
                        if (!groupJedis.isConnected()) {
                            reconnectionGroupJedis();
                        } else {
                            reconnectGroupCount = 0;
                        }
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (JedisConnectionException e) {
                    // On a connection error, a reconnect is requested whenever the app is in the
                    // foreground, without checking whether the client exists or reports
                    // disconnected. That differs from the other catches in this method.
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    reconnectionGroupJedis();
                } catch (JedisDataException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (groupJedis != null && !groupJedis.isConnected()) {
                        reconnectionGroupJedis();
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (groupJedis != null && !groupJedis.isConnected()) {
                        reconnectionGroupJedis();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (groupJedis != null && !groupJedis.isConnected()) {
                        reconnectionGroupJedis();
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        // As with pushJedis, the result is not used and the subscriber only registers the
        // disposable.
        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Schedules Handler message 1 after reconnectGroupCount × 5000 ms while the count is at most
     * 10. It has login and network guards but no isPopping guard, so group lookups can trigger it
     * during a pop.
     */
    public void reconnectionGroupJedis() {
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        if (reconnectGroupCount <= 10) {
            handler.sendEmptyMessageDelayed(1, reconnectGroupCount * 5000);
        }
    }

    /**
     * Routes one popped JSON payload to a save method by the keys it carries, checked in this
     * order: a non-empty groupId, then conversationId, then code with msg, code with text, code
     * with momentID, and finally code alone. isHistory marks payloads from the hundred-message
     * offline pop. loadMoreMessage makes the save methods queue their broadcast in actionList
     * instead of sending it at once. getOneMessage passes false and false, getTenMessage false and
     * true, and getHundredMessage true and true.
     */
    private void resultMessage(String result, boolean isHistory, boolean loadMoreMessage) {
        // Without a top activity nothing is parsed; the payload has already been removed from the
        // Redis list by the time this runs.
        final Activity mActivity = getActivity();
        if (mActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // PONG and OK are plain Redis status replies rather than message JSON, so they are skipped
        // before parsing.
        if ("PONG".equals(result)) {
            return;
        }
        if ("OK".equals(result)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(result);
            // A non-empty groupId together with a uid means a member's chat message. Without a
            // uid, a code means a command reply, and a payload with no code is a group system
            // event handled by saveLpopGroupSystemMessage.
            if (jsonObject.has("groupId") && !TextUtils.isEmpty(jsonObject.getString("groupId"))) {
                if (jsonObject.has("uid")) {
                    LpopGroupMessageBean imDataBean = GsonUtil.buildGson().fromJson(result, LpopGroupMessageBean.class);
                    saveGroupMessageDataToDb(imDataBean, isHistory, loadMoreMessage);
                } else {
                    if (jsonObject.has("code")) {
                        String code = jsonObject.getString("code");
                        // Of the command replies only CODE_MUTED is acted on. The toast is posted
                        // with runOnUiThread because this code runs on the io thread of the pop.
                        if (code.equals(ImConstant.CODE_MUTED)) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(R.string.you_forbidden_by_masters);
                                }
                            });
                        }
                    } else {
                        LpopGroupSystemMessageBean groupSystemMessageBean = GsonUtil.buildGson().fromJson(result, LpopGroupSystemMessageBean.class);
                        saveLpopGroupSystemMessage(mActivity, groupSystemMessageBean, isHistory, loadMoreMessage);
                    }
                }
            } else if (jsonObject.has("conversationId")) {
                LpopSingleMessageBean imDataBean = GsonUtil.buildGson().fromJson(result, LpopSingleMessageBean.class);
                saveSingleDataToDb(mActivity, imDataBean, isHistory, loadMoreMessage);
            } else if (jsonObject.has("code") && jsonObject.has("msg")) {
                // Code 2005 carries a market chat message as the msg value. That value is turned
                // back into text with toString and parsed on its own. Any other code that comes
                // with msg is a system notice.
                int code = jsonObject.getInt("code");
                if (code == 2005) {
                    Object userDetailed = jsonObject.get("msg");
                    LpopMarketSingleMessageBean userDetailedJsonBean = GsonUtil.buildGson().fromJson(userDetailed.toString(), LpopMarketSingleMessageBean.class);
                    saveMarketSingleMessageToDb(mActivity, userDetailedJsonBean, isHistory, loadMoreMessage);
                } else {
                    LpopNoticeMessageBean noticeMessageBean = GsonUtil.buildGson().fromJson(result, LpopNoticeMessageBean.class);
                    saveLpopNoticeMessage(noticeMessageBean, isHistory, loadMoreMessage);
                }
            } else if (jsonObject.has("code") && jsonObject.has("text")) {
                int code = jsonObject.getInt("code");
                if (code == ImConstant.OTHER_LOGIN_MESSAGE) {
                    String warningText = jsonObject.getString("text");
                    SpUtil.cleanData();
                    removeMessageListener();
                    BaseApplication application = BaseApplication.getBaseAppContext();
                    ActivityManagerUtil.getInstance().finishAllActivities(LoginMainActivity.class);
                    LoginMainActivity.launcher(application, warningText, false);
                }
            } else if (jsonObject.has("code") && jsonObject.has("momentID")) {
                // A payload with code and momentID is a moment share. A payload with only code
                // falls to the last branch and is treated as a file-helper message.
                LpopMomentMessageBean momentMessageBean = GsonUtil.buildGson().fromJson(result, LpopMomentMessageBean.class);
                saveMomentDataToDb(momentMessageBean, isHistory, loadMoreMessage);
            } else if (jsonObject.has("code")) {
                LpopFileHelperMessageBean fileHelperMessageBean = GsonUtil.buildGson().fromJson(result, LpopFileHelperMessageBean.class);
                saveFileHelperDataToDb(mActivity, fileHelperMessageBean, isHistory, loadMoreMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存文件传输数据到数据库中
     */
    private void saveFileHelperDataToDb(Activity mActivity, LpopFileHelperMessageBean fileHelperMessageBean, boolean isHistory, boolean loadMoreMessage) {
        // Stores a file-helper message in a conversation with the user's own id as target. The
        // conversation id is filehelper_ plus the user id, so user 8 gives filehelper_8. The
        // existing conversation row is updated, or a new one inserted, before the message is
        // written, so the conversation exists when the broadcast arrives.
        if (fileHelperMessageBean == null) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }
        ConversationBean conversationBean = null;
        //保存联系人数据到数据库在保存信息
        String conversationId = "filehelper" + "_" + SpUtil.getUserId();
        List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        if (conversationBeens != null && conversationBeens.size() > 0) {
            conversationBean = conversationBeens.get(0);
        } else {
            conversationBean = new ConversationBean();
        }
        conversationBean.setConversationId(conversationId);
        conversationBean.setTid(String.valueOf(SpUtil.getUserId()));
        conversationBean.setNType(0);
        // The name comes from a string resource and the avatar is fixed, so payload fields never
        // change how this conversation looks.
        conversationBean.setNickName(mActivity.getString(R.string.transfer_assistant));
        conversationBean.setAvatar("http://cdn.example/sysicon/%E4%BC%A0%E8%BE%93%E5%8A%A9%E6%89%8B@3x.png");
        conversationBean.setUserId(SpUtil.getUserId());
        if (conversationBeens != null && conversationBeens.size() > 0) {
            dbController.update(conversationBean);
        } else {
            dbController.insert(conversationBean);
        }
        // Sender, target, avatar and nickname are all the current user's, and the message is
        // stored as read with status 2. insertOrReplace is keyed on the payload id after
        // StringUtils.getId, so a payload delivered twice with the same id overwrites one row.
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        String chatMessageId = fileHelperMessageBean.getId();
        chatMessageId = StringUtils.getId(chatMessageId);
        chatMessageBean.setChatMessageId(chatMessageId);
        chatMessageBean.setConversationId(conversationId);
        chatMessageBean.setUid(String.valueOf(SpUtil.getUserId()));
        chatMessageBean.setAvatar(SpUtil.getAvatar());
        chatMessageBean.setNickName(SpUtil.getNickName());
        chatMessageBean.setTid(String.valueOf(SpUtil.getUserId()));
        chatMessageBean.setIsRead(true);
        // A missing or non-positive payload timestamp falls back to the device clock; most save
        // methods below use the same rule.
        chatMessageBean.setLocalTimeStamp(fileHelperMessageBean.getLocalTimeStamp() > 0 ? fileHelperMessageBean.getLocalTimeStamp() : System.currentTimeMillis());
        chatMessageBean.setStatus(2);
        chatMessageBean.setBodyType(fileHelperMessageBean.getBodyType());
        chatMessageBean.setUserId(SpUtil.getUserId());

        chatMessageBean.setFileLength(fileHelperMessageBean.getFileLength());
        chatMessageBean.setRemotePath(fileHelperMessageBean.getRemotePath());
        chatMessageBean.setDisplayName(fileHelperMessageBean.getDisplayName());
        dbController.insertOrReplace(chatMessageBean);

        // With loadMoreMessage set, the broadcast is queued in actionList and sent later by
        // sendActionBroadcast. Otherwise MESSAGE_RECEIVED goes out at once with the conversation
        // and message ids as extras.
        if (loadMoreMessage) {
            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
        } else {
            //发送消息接收广播通知聊天界面刷新
            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean.getChatMessageId());
            mActivity.sendBroadcast(messageIntent);
        }
    }

    /**
     * 保存朋友圈分享数据
     */
    private void saveMomentDataToDb(LpopMomentMessageBean momentMessageBean, boolean isHistory, boolean loadMoreMessage) {
        // Records a moment-share notice as a ShareMessageBean and tells the UI through
        // ACTION_MESSAGE_SHARE. For ntype 1, a row already stored for the same moment, sender and
        // type only has its timestamp refreshed, so repeats collapse into one entry. Every other
        // ntype inserts a new row each time.
        final Activity mActivity = getActivity();
        if (mActivity == null) {
            return;
        }
        if (momentMessageBean == null) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }
        if (momentMessageBean.getNtype() == 1) {
            List<ShareMessageBean> shareMessages = dbController.getShareMessage(momentMessageBean.getMomentID(), momentMessageBean.getNUid(), momentMessageBean.getNtype(), SpUtil.getUserId());
            if (shareMessages != null && shareMessages.size() > 0) {
                ShareMessageBean shareMessageBean = shareMessages.get(0);
                // The refreshed timestamp is the device clock plus UrlConfig.netSystemMillis,
                // whereas new rows use the payload timestamp or the plain device clock.
                shareMessageBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
                dbController.update(shareMessageBean);
            } else {
                ShareMessageBean shareMessageBean = new ShareMessageBean();
                shareMessageBean.setMomentID(momentMessageBean.getMomentID());
                shareMessageBean.setNUid(momentMessageBean.getNUid());
                shareMessageBean.setType(momentMessageBean.getNtype());
                shareMessageBean.setUserId(SpUtil.getUserId());
                shareMessageBean.setLocalTimeStamp(momentMessageBean.getLocalTimeStamp() > 0 ? momentMessageBean.getLocalTimeStamp() : System.currentTimeMillis());
                shareMessageBean.setCode(momentMessageBean.getCode());
                dbController.insert(shareMessageBean);
            }
        } else {
            ShareMessageBean shareMessageBean = new ShareMessageBean();
            shareMessageBean.setMomentID(momentMessageBean.getMomentID());
            shareMessageBean.setNUid(momentMessageBean.getNUid());
            shareMessageBean.setType(momentMessageBean.getNtype());
            shareMessageBean.setUserId(SpUtil.getUserId());
            shareMessageBean.setLocalTimeStamp(momentMessageBean.getLocalTimeStamp() > 0 ? momentMessageBean.getLocalTimeStamp() : System.currentTimeMillis());
            shareMessageBean.setCode(momentMessageBean.getCode());
            dbController.insert(shareMessageBean);
        }

        if (loadMoreMessage) {
            // Share notices queue as action-only entries, so a batch pop queues at most one
            // ACTION_MESSAGE_SHARE broadcast however many shares arrive.
            addActionData(isHistory, true, "", "", ImConstant.ACTION_MESSAGE_SHARE);
        } else {
            //发送消息接收广播通知聊天界面刷新
            Intent messageIntent = new Intent(ImConstant.ACTION_MESSAGE_SHARE);
            mActivity.sendBroadcast(messageIntent);
        }
    }

    /**
     * Disconnects and clears all three clients on a new thread, because disconnect does socket I/O
     * that Android rejects on the main thread. The fields are nulled so that the next connect call
     * of each kind builds a fresh client. resultMessage calls this for the other-login code.
     */
    public void removeMessageListener() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // A client that exists but no longer reports connected is still nulled, so no
                    // stale client survives this call.
                    if (messageJedis != null) {
                        if (messageJedis.isConnected()) {
                            messageJedis.disconnect();
                        }
                        messageJedis = null;
                    }

                    if (pushJedis != null) {
                        if (pushJedis.isConnected()) {
                            pushJedis.disconnect();
                        }
                        pushJedis = null;
                    }

                    if (groupJedis != null) {
                        if (groupJedis.isConnected()) {
                            groupJedis.disconnect();
                        }
                        groupJedis = null;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Saves a system notice once per nIndex for the current user. An existing row with the same
     * index makes the call return with no broadcast, and an insert result of -1 stops it too.
     * After the NOTICE_MESSAGE broadcast or queued action, a foreground app shows the notice.
     * Callers are resultMessage for notice payloads and the pub/sub listener for system-message
     * signals.
     */
    private void saveLpopNoticeMessage(LpopNoticeMessageBean noticeMessageBean, boolean isHistory, boolean loadMoreMessage) {
        Activity mActivity = getActivity();
        if (mActivity == null) {
            return;
        }
        if (noticeMessageBean == null) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        // A notice without its msg part carries nothing to store, so it is dropped before any
        // database access.
        LpopNoticeMessageBean.MsgBean messageBean = noticeMessageBean.getMsg();
        if (messageBean == null) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }
        List<NoticeMessageBean> noticeMessages = dbController.queryNoticeMessage(SpUtil.getUserId(), messageBean.getNIndex());
        if (noticeMessages != null && noticeMessages.size() > 0) {
            return;
        }
        NoticeMessageBean noticeMessage = new NoticeMessageBean();
        noticeMessage.setNIndex(messageBean.getNIndex());
        noticeMessage.setTitle(messageBean.getTitle());
        noticeMessage.setType(messageBean.getType());
        noticeMessage.setContent(messageBean.getContent());
        noticeMessage.setCreateTime(messageBean.getCreateTime());
        noticeMessage.setCode(noticeMessageBean.getCode());
        noticeMessage.setRead(false);
        noticeMessage.setDescri(messageBean.getDescri());
        noticeMessage.setUserId(SpUtil.getUserId());
        long result = dbController.insert(noticeMessage);
        if (result == -1) {
            return;
        }
        if (loadMoreMessage) {
            // Notices queue as action-only entries, so a batch produces at most one NOTICE_MESSAGE
            // broadcast.
            addActionData(isHistory, true, "", "", "com.fennorex.quanclubs.im.NOTICE_MESSAGE");
        } else {
            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.NOTICE_MESSAGE");
            mActivity.sendBroadcast(messageIntent);
        }
        // Background delivery stops here: the row and broadcast exist, but no in-app alert is
        // raised or stored.
        if (!ActivityManagerUtil.getInstance().isForeground()) {
            return;
        }
        BaseActivity mBaseActivity = null;
        if (mActivity != null && mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        // A BaseActivity on top gets the notice JSON through ImConstant.noticeMessageJson and
        // shows it with showAlertTopNotice. When any other activity is on top, the JSON is stored
        // with SpUtil.setNoticeData instead.
        if (mBaseActivity != null) {
            ImConstant.noticeMessageJson = GsonUtil.buildGson().toJson(noticeMessage);
            mBaseActivity.showAlertTopNotice();
        } else {
            SpUtil.setNoticeData(GsonUtil.buildGson().toJson(noticeMessage));
        }
    }

    /**
     * Saves a market chat message and its ConversationMarketBean. The conversation row is looked
     * up by id, created when missing, and refreshed with the current user, the current time and
     * every non-empty field of the payload, then written with insertMarketConversion. Empty
     * payload fields therefore keep the stored values.
     */
    private void saveMarketSingleMessageToDb(Activity mActivity, LpopMarketSingleMessageBean imDataBean, boolean isHistory, boolean loadMoreMessage) {
        if (imDataBean == null) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }
        // Body types below 100 are ignored, so nothing is stored or broadcast for them.
        if (imDataBean.getBodyType() < 100) {
            return;
        }
        //保存联系人数据到数据库在保存信息
        String conversationId = imDataBean.getConversationId();
        ConversationMarketBean conversationBean = dbController.searchMarketConversationById(conversationId);
        if (conversationBean == null) {//无会话
            conversationBean = new ConversationMarketBean();
        }
        conversationBean.setUserId(SpUtil.getUserId());
        conversationBean.setTimestamp(System.currentTimeMillis());
        if (!TextUtils.isEmpty(conversationId)) {
            conversationBean.setConversationId(conversationId);
        }
        if (!TextUtils.isEmpty(imDataBean.getUid())) {
            conversationBean.setTid(imDataBean.getUid());
        }
        if (!TextUtils.isEmpty(imDataBean.getAvatar())) {
            conversationBean.setAvatar(imDataBean.getAvatar());
        }
        if (!TextUtils.isEmpty(imDataBean.getNickName())) {
            conversationBean.setNickName(imDataBean.getNickName());
        }
        if (!TextUtils.isEmpty(imDataBean.getGoodsCoverPath())) {//商品封面
            conversationBean.setGoodsPath(imDataBean.getGoodsCoverPath());
        }

        if (!TextUtils.isEmpty(imDataBean.getMarketGoodsId())) {
            conversationBean.setMarketGoodsId(imDataBean.getMarketGoodsId());
        }

        if (!TextUtils.isEmpty(imDataBean.getPromulgatorId())) {
            // The buyer is the side that is not the publisher. If the current user is not the
            // publisher, the buyer is the current user; otherwise it is the sender. Example for
            // user 8: publisher 15 gives buyer 8. For user 15 as publisher with uid 8 as sender,
            // the buyer is 8. A non-empty buyerId in the payload then overrides either choice.
            conversationBean.setPromulgatorId(imDataBean.getPromulgatorId());
            if (!String.valueOf(SpUtil.getUserId()).equals(imDataBean.getPromulgatorId())) {
                conversationBean.setBuyerId(String.valueOf(SpUtil.getUserId()));
            } else {
                conversationBean.setBuyerId(imDataBean.getUid());
            }
        }

        if (!TextUtils.isEmpty(imDataBean.getBuyerId())) {
            conversationBean.setBuyerId(imDataBean.getBuyerId());
        }

        // An order status of -1 leaves the stored status unchanged; any other value replaces it.
        if (imDataBean.getOrderStatus() != -1) {//订单信息才需要
            conversationBean.setOrderStatus(imDataBean.getOrderStatus());
        }

        if (!TextUtils.isEmpty(imDataBean.getOrderId())) {//订单信息才需要
            conversationBean.setOrderId(imDataBean.getOrderId());
        }

        // The conversation is written before the message, so the conversation exists when the
        // broadcast arrives.
        dbController.insertMarketConversion(conversationBean);

        ChatMessageMarketBean chatMessageBean = new ChatMessageMarketBean();
        chatMessageBean.setAvatar(imDataBean.getAvatar());
        chatMessageBean.setBodyType(imDataBean.getBodyType());
        chatMessageBean.setConversationId(conversationId);
        chatMessageBean.setText(imDataBean.getText());
        chatMessageBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp() > 0 ? imDataBean.getLocalTimeStamp() : System.currentTimeMillis());
        chatMessageBean.setStatus(2);
        // The unread index joins the user id, the conversation id and the text false. For example,
        // user 8 and conversation c1 give 8c1false.
        chatMessageBean.setUnreadIndex(SpUtil.getUserId() + conversationId + "false");
        chatMessageBean.setNickname(imDataBean.getNickName());
        chatMessageBean.setUid(imDataBean.getUid());
        chatMessageBean.setUserId(SpUtil.getUserId());
        // The message id is a random UUID followed by the current millis, so every delivery
        // becomes a new row, even when the same payload arrives twice.
        String chatMessageId = UUID.randomUUID().toString() + System.currentTimeMillis();
        chatMessageBean.setChatMessageId(chatMessageId);
        chatMessageBean.setPromulgatorId(imDataBean.getPromulgatorId());
        chatMessageBean.setBuyerId(imDataBean.getBuyerId());
        chatMessageBean.setFilePath(imDataBean.getRemotePath());
        // Order status is stored as text on the message, so -1 is saved as "-1" here while the
        // conversation row ignores it.
        chatMessageBean.setOrderStatus(imDataBean.getOrderStatus() + "");
        chatMessageBean.setOrderId(imDataBean.getOrderId());
        chatMessageBean.setDuration(imDataBean.getDuration());

        // Fee, referrer, reward, overtime, percentage and seller phone from the payload are packed
        // into one JSON string in the ext column.
        ExtBean extBean = new ExtBean();
        extBean.setManageFee(imDataBean.getManageFee());
        extBean.setReferrer(imDataBean.getReferrer());
        extBean.setReward(imDataBean.getReward());
        extBean.setOvertime(imDataBean.getOvertime());
        extBean.setPercentage(imDataBean.getPercentage());
        extBean.setSellerMobile(imDataBean.getSellerMobile());
        chatMessageBean.setExt(new Gson().toJson(extBean));

        dbController.insertMarketMessage(chatMessageBean);
        // Market messages use their own MESSAGE_RECEIVED action under the market prefix, so the
        // market and IM screens receive separate broadcasts.
        if (loadMoreMessage) {
            addActionData(isHistory, false, chatMessageBean.getConversationId(), chatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.market.MESSAGE_RECEIVED");
        } else {
            //发送消息接收广播通知聊天界面刷新
            Intent messageIntent = new Intent("com.fennorex.quanclubs.market.MESSAGE_RECEIVED");
            messageIntent.putExtra(ImConstant.CONVERSATION_ID, chatMessageBean.getConversationId());
            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean.getChatMessageId());
            mActivity.sendBroadcast(messageIntent);
        }
    }

    /**
     * 保存单聊消息到数据库
     */
    private void saveSingleDataToDb(Activity mActivity, LpopSingleMessageBean imDataBean, boolean isHistory, boolean loadMoreMessage) {
        // Saves a one-to-one chat message. The conversation id puts the larger of the two user ids
        // first, joined by *_*, so both sides derive the same id. User 205 receiving from uid 37
        // gives 205*_*37, and user 12 receiving from uid 37 gives 37*_*12. The conversation row is
        // updated or inserted first, then the message is inserted or replaced and broadcast or
        // queued.
        if (imDataBean == null) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }
        //保存联系人数据到数据库在保存信息
        String conversationId = "";
        // uid is parsed as an integer for the comparison; when both ids are equal the else branch
        // gives the same string.
        if (SpUtil.getUserId() > Integer.valueOf(imDataBean.getUid())) {
            conversationId = SpUtil.getUserId() + "*_*" + imDataBean.getUid();
        } else {
            conversationId = imDataBean.getUid() + "*_*" + SpUtil.getUserId();
        }
        ConversationBean conversationBean = null;
        // When rows are found, the first one is reused and updated, so the existing conversation
        // keeps its stored fields apart from those set below.
        List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        if (conversationBeens != null && conversationBeens.size() > 0) {
            conversationBean = conversationBeens.get(0);
        } else {
            conversationBean = new ConversationBean();
        }
        conversationBean.setConversationId(conversationId);
        conversationBean.setTid(imDataBean.getUid());
        conversationBean.setNType(0);
        // An empty nickname or avatar leaves the stored value in place, so a payload that lacks
        // them does not blank the conversation.
        if (!TextUtils.isEmpty(imDataBean.getNickName())) {
            conversationBean.setNickName(imDataBean.getNickName());
        }
        if (!TextUtils.isEmpty(imDataBean.getAvatar())) {
            conversationBean.setAvatar(imDataBean.getAvatar());
        }
        conversationBean.setUserId(SpUtil.getUserId());
        if (conversationBeens != null && conversationBeens.size() > 0) {
            dbController.update(conversationBean);
        } else {
            dbController.insert(conversationBean);
        }
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        // The message row is keyed on the payload id passed through StringUtils.getId, so
        // insertOrReplace below overwrites any stored message with the same id.
        String chatMessageId = imDataBean.getId();
        chatMessageId = StringUtils.getId(chatMessageId);
        chatMessageBean.setChatMessageId(chatMessageId);
        chatMessageBean.setConversationId(conversationId);
        chatMessageBean.setUid(imDataBean.getUid());
        if (!TextUtils.isEmpty(imDataBean.getNickName())) {
            chatMessageBean.setNickName(imDataBean.getNickName());
        }
        if (!TextUtils.isEmpty(imDataBean.getAvatar())) {
            chatMessageBean.setAvatar(imDataBean.getAvatar());
        }
        chatMessageBean.setTid(imDataBean.getTid());

        // A message whose sender is the current user is stored as read; all others are stored as
        // unread.
        chatMessageBean.setIsRead(imDataBean.getUid().equals(String.valueOf(SpUtil.getUserId())) ? true : false);
        // 类型 8 的消息沿用已存消息的时间戳
        if (imDataBean.getBodyType() != ImConstant.WITHDRAW_BODY_TYPE) {
            chatMessageBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp() > 0 ? imDataBean.getLocalTimeStamp() : System.currentTimeMillis());
        } else {
            // A withdrawal that has the id of a stored message overwrites that row. Keeping the
            // stored timestamp keeps the row's position in the conversation. With no stored row,
            // the time becomes the device clock plus UrlConfig.netSystemMillis.
            List<ChatMessageBean> chatMessageBeans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageBean.getChatMessageId());
            if (chatMessageBeans != null && chatMessageBeans.size() > 0) {
                chatMessageBean.setLocalTimeStamp(chatMessageBeans.get(0).getLocalTimeStamp());
            } else {
                chatMessageBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
            }
        }
        chatMessageBean.setStatus(2);
        chatMessageBean.setBodyType(imDataBean.getBodyType());
        chatMessageBean.setUserId(SpUtil.getUserId());
        // Only the fields of the payload's body type are copied onto the row; the other columns
        // stay at their defaults.
        switch (imDataBean.getBodyType()) {
            case ImConstant.TEXT_BODY_TYPE:
            case ImConstant.WITHDRAW_BODY_TYPE:
            case ImConstant.CHAT_RED_BAG_NOTICE_TYPE:
                chatMessageBean.setText(imDataBean.getText());
                break;
            case ImConstant.IMAGE_BODY_TYPE:
            case ImConstant.GIF_BODY_TYPE:
                chatMessageBean.setFileLength(imDataBean.getFileLength());
                chatMessageBean.setFileWidth(imDataBean.getFileWidth());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setFileHeight(imDataBean.getFileHeight());
                chatMessageBean.setDisplayName(imDataBean.getDisplayName());
                break;
            case ImConstant.AUDIO_BODY_TYPE://语音
                chatMessageBean.setFileLength(imDataBean.getFileLength());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setDuration(imDataBean.getDuration());
                chatMessageBean.setDisplayName(imDataBean.getDisplayName());
                break;
            case ImConstant.FILE_BODY_TYPE:
                chatMessageBean.setFileLength(imDataBean.getFileLength());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setDisplayName(imDataBean.getDisplayName());
                break;
            case ImConstant.COMMONDITY_BODY_TYPE:
                chatMessageBean.setFileWidth(imDataBean.getFileWidth());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setFileHeight(imDataBean.getFileHeight());
                chatMessageBean.setLocalUrl(imDataBean.getLocalUrl());
                chatMessageBean.setLinkTitle(imDataBean.getLinkTitle());
                chatMessageBean.setLink(imDataBean.getLink());
                break;
            case ImConstant.VIDEO_BODY_TYPE:
                chatMessageBean.setFileLength(imDataBean.getFileLength());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setDisplayName(imDataBean.getDisplayName());
                chatMessageBean.setThumbnailRemotePath(imDataBean.getThumbnailRemotePath());
                chatMessageBean.setThumbnailWidth(imDataBean.getThumbnailWidth());
                chatMessageBean.setThumbnailHeight(imDataBean.getThumbnailHeight());
                break;
            case ImConstant.MARKET_BODY_TYPE:
                chatMessageBean.setLink(imDataBean.getLink());
                chatMessageBean.setLinkTitle(imDataBean.getLinkTitle());
                chatMessageBean.setLinkIcon(imDataBean.getLinkIcon());
                chatMessageBean.setLinkDesc(imDataBean.getLinkDesc());
                break;
            case ImConstant.CHAT_RECORD_TYPE://聊天记录
                chatMessageBean.setRecordTitle(imDataBean.getRecordTitle());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setText(imDataBean.getText());
                break;
            case ImConstant.CHAT_RED_BAG_TYPE://红包
                chatMessageBean.setRedBagTitle(imDataBean.getRedBagTitle());
                chatMessageBean.setRedBagId(imDataBean.getRedBagId());
                break;
            // An unrecognised body type is stored as UNKNOW_BODY_TYPE with the unknow_body_type
            // resource text, replacing the payload's type.
            default:
                chatMessageBean.setBodyType(ImConstant.UNKNOW_BODY_TYPE);
                chatMessageBean.setText(mActivity.getString(R.string.unknow_body_type));
                break;
        }
        dbController.insertOrReplace(chatMessageBean);
        if (loadMoreMessage) {
            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
        } else {
            //发送消息接收广播通知聊天界面刷新
            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean.getChatMessageId());
            mActivity.sendBroadcast(messageIntent);
        }
    }

    /**
     * 处理社群系统消息
     */
    private void saveLpopGroupSystemMessage(final Activity mActivity, LpopGroupSystemMessageBean imDataBean, boolean isHistory, boolean loadMoreMessage) {
        // Turns a group system event into a local notice row and keeps the group conversation in
        // step. Each case writes a ChatMessageBean with a fresh uppercase UUID id, status 2 and
        // unread. If the conversation exists it then broadcasts MESSAGE_RECEIVED. Otherwise it
        // fetches the group record with getPrivateGroupInfo and builds the conversation in the
        // callback before broadcasting. Exit and kick always fetch the record, and
        // CREATE_GROUP_SUCCESS does nothing when the conversation exists.
        if (imDataBean == null) {
            return;
        }
        LpopGroupSystemMessageBean.MsgBean msgBean = imDataBean.getMsg();
        if (msgBean == null) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }
        // This lookup happens once, before the switch; each callback queries again because it runs
        // later, after the group record arrives.
        List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
        switch (msgBean.getBodyType()) {
            //邀请进群
            case ImConstant.GROUP_ADD_MORE_PEOPLE:
                ChatMessageBean chatMessageBean1 = new ChatMessageBean();
                String chatMessageId1 = UUID.randomUUID().toString().toUpperCase();
                chatMessageId1 = StringUtils.getId(chatMessageId1);
                chatMessageBean1.setChatMessageId(chatMessageId1);
                chatMessageBean1.setConversationId(imDataBean.getGroupId());
                chatMessageBean1.setIsRead(false);
                // System rows take the event's timestamp when it is positive and the device clock
                // otherwise, and are always unread.
                chatMessageBean1.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                chatMessageBean1.setStatus(2);
                // receiveid holds a JSON list of invited users, each with an id u and a name n.
                // Names are joined with commas until the entry whose u equals tid is found; that
                // entry selects the first text and stops the loop. Example: [{u:3,n:A},{u:9,n:B}]
                // with tid 7 gives A,B in the third-person text. With tid 3, the first text is
                // used. An empty receiveid or list leaves the text unset.
                if (!TextUtils.isEmpty(msgBean.getReceiveid())) {
                    Type listType = new TypeToken<List<AddGroupContactsBean>>() {
                    }.getType();
                    List<AddGroupContactsBean> userInfo = GsonUtil.buildGson().fromJson(msgBean.getReceiveid(), listType);
                    if (userInfo != null && userInfo.size() > 0) {
                        boolean isMe = false;
                        String invitedName = "";
                        for (AddGroupContactsBean userInfoBean : userInfo) {
                            if (!TextUtils.isEmpty(userInfoBean.getN())) {
                                invitedName = invitedName + (TextUtils.isEmpty(invitedName) ? userInfoBean.getN() : "," + userInfoBean.getN());
                            }
                            if (userInfoBean.getU().equals(msgBean.getTid())) {
                                isMe = true;
                                break;
                            }
                        }
                        if (isMe) {
                            chatMessageBean1.setText("您已被\"" + msgBean.getUnickname() + "\"成功拉进该群聊");
                        } else {
                            chatMessageBean1.setText("\"" + msgBean.getUnickname() + "\"已经成功拉\"" + invitedName + "\"进群");
                        }
                    }
                }
                chatMessageBean1.setBodyType(msgBean.getBodyType());
                chatMessageBean1.setGroupId(imDataBean.getGroupId());
                chatMessageBean1.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(chatMessageBean1);
                if (conversationBeens != null && conversationBeens.size() > 0) {
                    ConversationBean conversationBean = conversationBeens.get(0);
                    if (loadMoreMessage) {
                        addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean1.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    } else {
                        //发送消息接收广播通知聊天界面刷新
                        Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                        messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                        messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean1.getChatMessageId());
                        mActivity.sendBroadcast(messageIntent);
                    }

                } else {
                    String finalChatMessageId1 = chatMessageBean1.getChatMessageId();
                    // The conversation is missing, so the group record is fetched. The callback
                    // runs on the io thread of the lookup. It creates or updates the conversation
                    // from owner, type, member data and name, and then broadcasts.
                    getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                        @Override
                        public void callback(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only a record that has both nOwner and member builds a
                                    // conversation; getPrivateGroupInfo already requires nOwner
                                    // before it calls back.
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                        ConversationBean conversationBean = null;
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            conversationBean = conversationBeens.get(0);
                                        } else {
                                            conversationBean = new ConversationBean();
                                        }
                                        conversationBean.setConversationId(imDataBean.getGroupId());
                                        conversationBean.setGroupId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        conversationBean.setNType(groupInfoBean.getnType());
                                        conversationBean.setTid(groupInfoBean.getnOwner());
                                        // The conversation is marked removed when the member data
                                        // in the record does not contain the current user id as a
                                        // string, so the UI can tell the user is no longer in the
                                        // group.
                                        conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                        conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                        if (infoBean != null) {
                                            conversationBean.setNickName(infoBean.getConversationName());
                                        }
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            dbController.update(conversationBean);
                                        } else {
                                            dbController.insert(conversationBean);
                                        }
                                        if (TextUtils.isEmpty(finalChatMessageId1)) {
                                            return;
                                        }
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), finalChatMessageId1, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, finalChatMessageId1);
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            //退出群
            case ImConstant.GROUP_EXIT_GROUP:
                // Exit: the text names the member who left. The group record is fetched afterwards
                // even when the conversation exists. In that case the record is only checked for
                // nOwner and member before broadcasting, and the stored conversation is not
                // rewritten.
                ChatMessageBean chatMessageBean2 = new ChatMessageBean();
                String chatMessageId2 = UUID.randomUUID().toString().toUpperCase();
                chatMessageId2 = StringUtils.getId(chatMessageId2);
                chatMessageBean2.setChatMessageId(chatMessageId2);
                chatMessageBean2.setConversationId(imDataBean.getGroupId());
                chatMessageBean2.setIsRead(false);
                chatMessageBean2.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                chatMessageBean2.setStatus(2);
                chatMessageBean2.setText("\"" + msgBean.getNickName() + "\"退出群聊");
                chatMessageBean2.setBodyType(msgBean.getBodyType());
                chatMessageBean2.setGroupId(imDataBean.getGroupId());
                chatMessageBean2.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(chatMessageBean2);

                getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                    @Override
                    public void callback(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // Without a stored conversation the callback builds one from the
                            // record, as in the invite case, and then broadcasts with this exit
                            // row's id.
                            List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            ConversationBean conversationBean = null;
                            if (conversationBeens != null && conversationBeens.size() > 0) {
                                conversationBean = conversationBeens.get(0);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean2.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean2.getChatMessageId());
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            conversationBean = conversationBeens.get(0);
                                        } else {
                                            conversationBean = new ConversationBean();
                                        }
                                        conversationBean.setConversationId(imDataBean.getGroupId());
                                        conversationBean.setGroupId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        conversationBean.setNType(groupInfoBean.getnType());
                                        conversationBean.setTid(groupInfoBean.getnOwner());
                                        conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                        conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                        if (infoBean != null) {
                                            conversationBean.setNickName(infoBean.getConversationName());
                                        }
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            dbController.update(conversationBean);
                                        } else {
                                            dbController.insert(conversationBean);
                                        }
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean2.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean2.getChatMessageId());
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                break;
            //踢出群
            case ImConstant.GROUP_REMOVE_PEOPLE:
                ChatMessageBean chatMessageBean4 = new ChatMessageBean();
                String chatMessageId4 = UUID.randomUUID().toString().toUpperCase();
                chatMessageId4 = StringUtils.getId(chatMessageId4);
                chatMessageBean4.setChatMessageId(chatMessageId4);
                chatMessageBean4.setConversationId(imDataBean.getGroupId());
                chatMessageBean4.setIsRead(false);
                chatMessageBean4.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                chatMessageBean4.setStatus(2);
                // When tid equals sendid, the text names the removed member in the first person.
                // Otherwise the group_leader_kicked_out_group resource text is used.
                if (msgBean.getTid().equals(msgBean.getSendid())) {
                    chatMessageBean4.setText("您已把\"" + msgBean.getNickName() + "\"成功踢出群聊");
                } else {
                    chatMessageBean4.setText(mActivity.getString(R.string.group_leader_kicked_out_group));
                }
                chatMessageBean4.setBodyType(msgBean.getBodyType());
                chatMessageBean4.setGroupId(imDataBean.getGroupId());
                chatMessageBean4.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(chatMessageBean4);

                getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                    @Override
                    public void callback(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // Like exit, a stored conversation only gates the broadcast on a valid
                            // record, while a missing one is created from the record before
                            // broadcasting.
                            List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            ConversationBean conversationBean = null;
                            if (conversationBeens != null && conversationBeens.size() > 0) {
                                conversationBean = conversationBeens.get(0);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean4.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean4.getChatMessageId());
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            conversationBean = conversationBeens.get(0);
                                        } else {
                                            conversationBean = new ConversationBean();
                                        }
                                        conversationBean.setConversationId(imDataBean.getGroupId());
                                        conversationBean.setGroupId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        conversationBean.setNType(groupInfoBean.getnType());
                                        conversationBean.setTid(groupInfoBean.getnOwner());
                                        conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                        conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                        if (infoBean != null) {
                                            conversationBean.setNickName(infoBean.getConversationName());
                                        }
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            dbController.update(conversationBean);
                                        } else {
                                            dbController.insert(conversationBean);
                                        }
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean4.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean4.getChatMessageId());
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                break;
            //被拉进群
            case ImConstant.GROUP_ADD_PEOPLE:
                ChatMessageBean chatMessageBean5 = new ChatMessageBean();
                String chatMessageId5 = UUID.randomUUID().toString().toUpperCase();
                chatMessageId5 = StringUtils.getId(chatMessageId5);
                chatMessageBean5.setChatMessageId(chatMessageId5);
                chatMessageBean5.setConversationId(imDataBean.getGroupId());
                chatMessageBean5.setIsRead(false);
                chatMessageBean5.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                chatMessageBean5.setStatus(2);
                // tid equal to receiveid selects the first text, which names only the inviter.
                // Otherwise the text names both inviter and invitee.
                if (msgBean.getTid().equals(msgBean.getReceiveid())) {
                    chatMessageBean5.setText("您已被\"" + msgBean.getUnickname() + "\"成功拉进该群聊");
                } else {
                    chatMessageBean5.setText("\"" + msgBean.getUnickname() + "\"已经成功拉\"" + msgBean.getNickName() + "\"进群");
                }
                chatMessageBean5.setBodyType(msgBean.getBodyType());
                chatMessageBean5.setGroupId(imDataBean.getGroupId());
                chatMessageBean5.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(chatMessageBean5);
                if (conversationBeens != null && conversationBeens.size() > 0) {
                    ConversationBean conversationBean = conversationBeens.get(0);
                    if (loadMoreMessage) {
                        addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean5.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    } else {
                        //发送消息接收广播通知聊天界面刷新
                        Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                        messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                        messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean5.getChatMessageId());
                        mActivity.sendBroadcast(messageIntent);
                    }
                } else {
                    getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                        @Override
                        public void callback(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                        ConversationBean conversationBean = null;
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            conversationBean = conversationBeens.get(0);
                                        } else {
                                            conversationBean = new ConversationBean();
                                        }
                                        conversationBean.setConversationId(imDataBean.getGroupId());
                                        conversationBean.setGroupId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        conversationBean.setNType(groupInfoBean.getnType());
                                        conversationBean.setTid(groupInfoBean.getnOwner());
                                        conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                        conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                        if (infoBean != null) {
                                            conversationBean.setNickName(infoBean.getConversationName());
                                        }
                                        if (conversationBeens != null && conversationBeens.size() > 0) {
                                            dbController.update(conversationBean);
                                        } else {
                                            dbController.insert(conversationBean);
                                        }
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean5.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean5.getChatMessageId());
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            //  禁言
            case ImConstant.GROUP_MUTED:
                //  解除禁言
            case ImConstant.GROUP_REMOVE_MUTED:
                ChatMessageBean chatMessageBean6 = new ChatMessageBean();
                String chatMessageId6 = UUID.randomUUID().toString().toUpperCase();
                chatMessageId6 = StringUtils.getId(chatMessageId6);
                chatMessageBean6.setChatMessageId(chatMessageId6);
                chatMessageBean6.setConversationId(imDataBean.getGroupId());
                chatMessageBean6.setIsRead(false);
                chatMessageBean6.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                chatMessageBean6.setStatus(2);
                // Mute and unmute share this case. bodyType picks the wording, and tid equal to
                // sendid picks the form that names the muted member over the one that addresses
                // the reader.
                if (msgBean.getTid().equals(msgBean.getSendid())) {
                    chatMessageBean6.setText(msgBean.getBodyType() == ImConstant.GROUP_MUTED ? "您已把\"" + msgBean.getNickName() + "\"禁言" : "您已把\"" + msgBean.getNickName() + "\"解除禁言");
                } else {
                    chatMessageBean6.setText(msgBean.getBodyType() == ImConstant.GROUP_MUTED ? "您已被群主禁言" : "您已被群主解除禁言");
                }
                chatMessageBean6.setBodyType(msgBean.getBodyType());
                chatMessageBean6.setGroupId(imDataBean.getGroupId());
                chatMessageBean6.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(chatMessageBean6);

                if (conversationBeens != null && conversationBeens.size() > 0) {
                    ConversationBean conversationBean = conversationBeens.get(0);
                    if (loadMoreMessage) {
                        addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean6.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    } else {
                        //发送消息接收广播通知聊天界面刷新
                        Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                        messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                        messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean6.getChatMessageId());
                        mActivity.sendBroadcast(messageIntent);
                    }
                } else {
                    getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                        @Override
                        public void callback(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                // The record is fetched only when the conversation was missing at
                                // the start; the callback checks again because a concurrent save
                                // may have created it.
                                List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                ConversationBean conversationBean = null;
                                if (conversationBeens != null && conversationBeens.size() > 0) {
                                    conversationBean = conversationBeens.get(0);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                            GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                            if (groupInfoBean == null) {
                                                return;
                                            }
                                            if (loadMoreMessage) {
                                                addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean6.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            } else {
                                                //发送消息接收广播通知聊天界面刷新
                                                Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                                messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean6.getChatMessageId());
                                                mActivity.sendBroadcast(messageIntent);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                            GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                            if (groupInfoBean == null) {
                                                return;
                                            }
                                            // This branch always inserts, because the lookup just
                                            // above found no row.
                                            conversationBean = new ConversationBean();
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                            GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }
                                            dbController.insert(conversationBean);
                                            if (loadMoreMessage) {
                                                addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean6.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            } else {
                                                //发送消息接收广播通知聊天界面刷新
                                                Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                                messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean6.getChatMessageId());
                                                mActivity.sendBroadcast(messageIntent);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            //  修改名称
            case ImConstant.GROUPNAME_CHANAGE_TYPE:
                ChatMessageBean chatMessageBean7 = new ChatMessageBean();
                String chatMessageId7 = UUID.randomUUID().toString().toUpperCase();
                chatMessageId7 = StringUtils.getId(chatMessageId7);
                chatMessageBean7.setChatMessageId(chatMessageId7);
                chatMessageBean7.setConversationId(imDataBean.getGroupId());
                chatMessageBean7.setIsRead(false);
                chatMessageBean7.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                chatMessageBean7.setStatus(2);
                // An errorMessage in the event turns the notice into a rename-failure text;
                // otherwise the notice announces the new name.
                if (TextUtils.isEmpty(msgBean.getErrorMessage())) {
                    chatMessageBean7.setText("当前群名称修改为\"" + msgBean.getConversationName() + "\"");
                } else {
                    chatMessageBean7.setText("群名修改失败" + msgBean.getErrorMessage());
                }
                chatMessageBean7.setBodyType(msgBean.getBodyType());
                chatMessageBean7.setGroupId(imDataBean.getGroupId());
                chatMessageBean7.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(chatMessageBean7);
                if (conversationBeens != null && conversationBeens.size() > 0) {
                    ConversationBean conversationBean = conversationBeens.get(0);
                    // The stored name changes only for a non-empty new name. The row is written
                    // even when the event reports an error.
                    if (!TextUtils.isEmpty(msgBean.getConversationName())) {
                        conversationBean.setNickName(msgBean.getConversationName());
                    }
                    dbController.update(conversationBean);
                    if (loadMoreMessage) {
                        addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean7.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    } else {
                        //发送消息接收广播通知聊天界面刷新
                        Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                        messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                        messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean7.getChatMessageId());
                        mActivity.sendBroadcast(messageIntent);
                    }
                } else {
                    getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                        @Override
                        public void callback(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                // If the conversation now exists, the stored name is not refreshed
                                // from the record; only a newly created conversation takes its
                                // name from info.
                                List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                ConversationBean conversationBean = null;
                                if (conversationBeens != null && conversationBeens.size() > 0) {
                                    conversationBean = conversationBeens.get(0);
                                    if (loadMoreMessage) {
                                        addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean7.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                    } else {
                                        //发送消息接收广播通知聊天界面刷新
                                        Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                        messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean7.getChatMessageId());
                                        mActivity.sendBroadcast(messageIntent);
                                    }
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                            GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                            if (groupInfoBean == null) {
                                                return;
                                            }
                                            conversationBean = new ConversationBean();
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                            GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }
                                            dbController.insert(conversationBean);
                                            if (loadMoreMessage) {
                                                addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageBean7.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            } else {
                                                //发送消息接收广播通知聊天界面刷新
                                                Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                                messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean7.getChatMessageId());
                                                mActivity.sendBroadcast(messageIntent);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            //  建群
            case ImConstant.CREATE_GROUP_SUCCESS:
                // Group creation only matters when the conversation is new. An existing one ends
                // the case with no notice row and no broadcast.
                if (conversationBeens != null && conversationBeens.size() > 0) {
                    break;
                }
                getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                    @Override
                    public void callback(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            // No ChatMessageBean is written for creation; the UI is told through
                            // CREATE_COMMON_GROUP, which is action-only, so a batch queues it
                            // once.
                            List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            ConversationBean conversationBean = null;
                            if (conversationBeens != null && conversationBeens.size() > 0) {
                                if (loadMoreMessage) {
                                    addActionData(isHistory, true, "", "", "com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
                                } else {
                                    //发送消息接收广播通知聊天界面刷新
                                    Intent messageIntent = new Intent("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
                                    mActivity.sendBroadcast(messageIntent);
                                }
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        conversationBean = new ConversationBean();
                                        conversationBean.setConversationId(imDataBean.getGroupId());
                                        conversationBean.setGroupId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        // The owner comes from nOwner, or from the record's
                                        // msg.tid when nOwner is empty. remove is set false
                                        // without checking the member data, unlike the other
                                        // cases.
                                        String ownerId = "";
                                        if (!TextUtils.isEmpty(groupInfoBean.getnOwner())) {
                                            ownerId = groupInfoBean.getnOwner();
                                        } else {
                                            GroupInfoBean.MsgBean msgBean1 = groupInfoBean.getMsg();
                                            if (msgBean1 != null) {
                                                ownerId = msgBean1.getTid();
                                            }
                                        }
                                        conversationBean.setTid(ownerId);
                                        conversationBean.setRemove(false);
                                        // A null member list is stored as an empty string, not as
                                        // JSON.
                                        conversationBean.setGroupMemeber(groupInfoBean.getMember() != null ? GsonUtil.buildGson().toJson(groupInfoBean.getMember()) : "");
                                        conversationBean.setNType(groupInfoBean.getnType());
                                        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                        if (infoBean != null) {
                                            if (!TextUtils.isEmpty(infoBean.getConversationName())) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }
                                            // Live groups also take icon, lecturer name, live time
                                            // and invite mode from info. After the insert they get
                                            // an extra ACTION_CREATE_LIVE_GROUP broadcast, which
                                            // is always sent at once, even in a batch.
                                            if (groupInfoBean.getnType() == ImConstant.GROUP_TYPE_LIVE) {
                                                if (!TextUtils.isEmpty(conversationBean.getTopmsg())) {
                                                    conversationBean.setTopmsg(conversationBean.getTopmsg());
                                                }
                                                if (!TextUtils.isEmpty(infoBean.getIcon())) {
                                                    conversationBean.setAvatar(infoBean.getIcon());
                                                }
                                                if (!TextUtils.isEmpty(infoBean.getLecturerName())) {
                                                    conversationBean.setLecturerName(infoBean.getLecturerName());
                                                }
                                                if (!TextUtils.isEmpty(infoBean.getLiveTime())) {
                                                    conversationBean.setLiveTime(infoBean.getLiveTime());
                                                }
                                                conversationBean.setInviteMode(infoBean.getInviteMode());
                                            }
                                        }
                                        dbController.insert(conversationBean);
                                        if (groupInfoBean.getnType() == ImConstant.GROUP_TYPE_LIVE) mActivity.sendBroadcast(new Intent(ImConstant.ACTION_CREATE_LIVE_GROUP));
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, true, "", "", "com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 保存社群消息到数据库
     */
    private void saveGroupMessageDataToDb(LpopGroupMessageBean imDataBean, boolean isHistory, boolean loadMoreMessage) {
        // Saves a member's group chat message. It caches the sender's nickname and avatar as an
        // ImUserInfoBean and writes the message keyed on its derived id. If the group conversation
        // exists, it then records mentions and raises a notification or banner before
        // broadcasting. A missing conversation is built from getPrivateGroupInfo in a callback.
        // Every exception inside is caught and printed, so one bad payload does not stop the ten-
        // or hundred-payload pop loop.
        try {
            Activity mActivity = getActivity();
            if (imDataBean == null) {
                return;
            }
            if (dbController == null) {
                dbController = DbController.getInstance(mActivity);
            }
            ChatMessageBean chatMessageBean = null;
            String chatMessageId = "";
            LpopGroupMessageBean.MsgBean msgBean = imDataBean.getMsg();
            if (msgBean != null) {
                // The profile row is written with insertOrReplace for every message, so each
                // message refreshes the cached sender; an empty name or avatar is simply not set
                // on the new bean.
                ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
                imUserInfoBean.setNUid(msgBean.getUid());
                imUserInfoBean.setUserId(SpUtil.getUserId());
                if (!TextUtils.isEmpty(msgBean.getNickName())) {
                    imUserInfoBean.setSNickname(msgBean.getNickName());
                }
                if (!TextUtils.isEmpty(msgBean.getAvatar())) {
                    imUserInfoBean.setSHeadimgurl(msgBean.getAvatar());
                }
                dbController.insertOrReplace(imUserInfoBean);
                chatMessageBean = new ChatMessageBean();
                chatMessageId = msgBean.getId();
                chatMessageId = StringUtils.getId(chatMessageId);
                chatMessageBean.setChatMessageId(chatMessageId);
                chatMessageBean.setConversationId(imDataBean.getGroupId());
                chatMessageBean.setUid(msgBean.getUid());
                chatMessageBean.setAvatar(msgBean.getAvatar());
                chatMessageBean.setNickName(msgBean.getNickName());
                chatMessageBean.setTid(msgBean.getTid());
                // A message whose sender is the current user is stored as read; withdrawals below
                // reuse a stored row's timestamp, as in single chats.
                chatMessageBean.setIsRead(msgBean.getUid().equals(String.valueOf(SpUtil.getUserId())) ? true : false);
                if (msgBean.getBodyType() != ImConstant.WITHDRAW_BODY_TYPE) {
                    chatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp() > 0 ? msgBean.getLocalTimeStamp() : System.currentTimeMillis());
                } else {
                    List<ChatMessageBean> chatMessageBeans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageBean.getChatMessageId());
                    if (chatMessageBeans != null && chatMessageBeans.size() > 0) {
                        chatMessageBean.setLocalTimeStamp(chatMessageBeans.get(0).getLocalTimeStamp());
                    } else {
                        chatMessageBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
                    }

                }
                chatMessageBean.setStatus(2);
                chatMessageBean.setBodyType(msgBean.getBodyType());
                chatMessageBean.setGroupId(imDataBean.getGroupId());
                chatMessageBean.setUserId(SpUtil.getUserId());
                switch (msgBean.getBodyType()) {
                    case ImConstant.TEXT_BODY_TYPE:
                        chatMessageBean.setText(msgBean.getText());
                        // ext is kept only on text messages from other members; it carries the
                        // mention list that is read below.
                        if (!TextUtils.isEmpty(msgBean.getExt()) && !msgBean.getUid().equals(String.valueOf(SpUtil.getUserId()))) {
                            chatMessageBean.setExt(msgBean.getExt());
                        }
                        break;
                    case ImConstant.IMAGE_BODY_TYPE:
                    case ImConstant.GIF_BODY_TYPE:
                        chatMessageBean.setFileWidth(msgBean.getFileWidth());
                        chatMessageBean.setFileLength(msgBean.getFileLength());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setFileHeight(msgBean.getFileHeight());
                        chatMessageBean.setDisplayName(msgBean.getDisplayName());
                        break;
                    case ImConstant.AUDIO_BODY_TYPE://语音
                        chatMessageBean.setFileLength(msgBean.getFileLength());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setDuration(msgBean.getDuration());
                        chatMessageBean.setDisplayName(msgBean.getDisplayName());
                        break;
                    case ImConstant.FILE_BODY_TYPE:
                        chatMessageBean.setFileLength(msgBean.getFileLength());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setDisplayName(msgBean.getDisplayName());
                        break;
                    case ImConstant.COMMONDITY_BODY_TYPE:
                        chatMessageBean.setFileWidth(msgBean.getFileWidth());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setFileHeight(msgBean.getFileHeight());
                        chatMessageBean.setLocalUrl(msgBean.getLocalUrl());
                        chatMessageBean.setLinkTitle(msgBean.getLinkTitle());
                        chatMessageBean.setLink(msgBean.getLink());
                        break;
                    case ImConstant.VIDEO_BODY_TYPE:
                        chatMessageBean.setFileLength(msgBean.getFileLength());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setDisplayName(msgBean.getDisplayName());
                        chatMessageBean.setThumbnailRemotePath(msgBean.getThumbnailRemotePath());
                        chatMessageBean.setThumbnailWidth(msgBean.getThumbnailWidth());
                        chatMessageBean.setThumbnailHeight(msgBean.getThumbnailHeight());
                        break;
                    case ImConstant.WITHDRAW_BODY_TYPE:
                    case ImConstant.CHAT_RED_BAG_NOTICE_TYPE:
                        chatMessageBean.setText(msgBean.getText());
                        break;
                    case ImConstant.MARKET_BODY_TYPE:
                        chatMessageBean.setLink(msgBean.getLink());
                        chatMessageBean.setLinkTitle(msgBean.getLinkTitle());
                        chatMessageBean.setLinkIcon(msgBean.getLinkIcon());
                        chatMessageBean.setLinkDesc(msgBean.getLinkDesc());
                        break;
                    case ImConstant.CHAT_RECORD_TYPE://聊天记录
                        chatMessageBean.setRecordTitle(msgBean.getRecordTitle());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setText(msgBean.getText());
                        break;
                    case ImConstant.CHAT_RED_BAG_TYPE://红包
                        chatMessageBean.setRedBagTitle(msgBean.getRedBagTitle());
                        chatMessageBean.setRedBagId(msgBean.getRedBagId());
                        break;
                    case ImConstant.CHAT_GAME_TYPE://游戏
                        // The game text is built from the member count and points, and the member
                        // count is stored in the redBagId column.
                        LpopGroupMessageBean.MsgBean.TInfoBean tInfoBean = msgBean.gettInfo();
                        if (tInfoBean != null) {
                            chatMessageBean.setText("我发起" + tInfoBean.getNMember() + "人游戏，" + tInfoBean.getNPoint() + "积分。点击对话框即可加入游戏");
                            chatMessageBean.setRedBagId(tInfoBean.getNMember());
                        }
                        break;
                    default:
                        chatMessageBean.setBodyType(ImConstant.UNKNOW_BODY_TYPE);
                        chatMessageBean.setText(mActivity.getString(R.string.unknow_body_type));
                        break;
                }
                dbController.insertOrReplace(chatMessageBean);
            }
            // This part runs even when msg was null. chatMessageId is then empty, and the
            // broadcast carries an empty message id.
            List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
            if (conversationBeens != null && conversationBeens.size() > 0) {
                ConversationBean conversationBean = conversationBeens.get(0);
                // Mentions: ext is parsed into ConversationExtBean and its emAtlist is scanned in
                // order, and the first match wins. An entry group_<groupId> yields
                // group_<groupId>_<msgId>, and an entry equal to the current user id yields
                // <senderUid>_<msgId>. The id is appended to conversationExt with a comma.
                // Example: group g5, message m1, list [group_g5] and stored ext 42_m0 give
                // 42_m0,group_g5_m1.
                if (msgBean != null && !TextUtils.isEmpty(msgBean.getExt()) && !msgBean.getUid().equals(String.valueOf(SpUtil.getUserId()))) {
                    String conversationExt = conversationBean.getConversationExt();
                    ConversationExtBean conversationExtBean = GsonUtil.buildGson().fromJson(msgBean.getExt(), ConversationExtBean.class);
                    if (conversationExtBean != null) {
                        String id = "";
                        List<String> emList = conversationExtBean.getEmAtlist();
                        if (emList != null && emList.size() > 0) {
                            for (String uid : emList) {
                                if (uid.equals("group_" + imDataBean.getGroupId())) {
                                    id = "group_" + imDataBean.getGroupId() + "_" + msgBean.getId();
                                    break;
                                }
                                if (uid.equals(String.valueOf(SpUtil.getUserId()))) {
                                    id = msgBean.getUid() + "_" + msgBean.getId();
                                    break;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(id)) {
                            conversationBean.setConversationExt(!TextUtils.isEmpty(conversationExt) ? conversationExt + "," + id : id);
                            dbController.update(conversationBean);
                            // The name in the alert comes from the cached profile for the
                            // payload's top-level uid. Without a stored nickname the fallback
                            // title is used.
                            List<ImUserInfoBean> imUserInfoBeans = dbController.queryImUserInfo(SpUtil.getUserId(), imDataBean.getUid());
                            ImUserInfoBean imUserInfoBean = null;
                            String infoBeanSNickname = "";
                            if (imUserInfoBeans != null && imUserInfoBeans.size() > 0) {
                                imUserInfoBean = imUserInfoBeans.get(0);
                                if (imUserInfoBean != null) {
                                    infoBeanSNickname = imUserInfoBean.getSNickname();
                                }
                            }
                            String topN = "有人";
                            if (!TextUtils.isEmpty(infoBeanSNickname)) {
                                topN = infoBeanSNickname + "在\"" + conversationBean.getNickName() + "\"群里提到你";
                            }
                            // While ImConstant.isChatPage is set, or the app is in the background,
                            // a status bar notification is posted with the message id as channel
                            // id. Otherwise, if the top activity is a FragmentActivity, an
                            // AlertTopRemind banner is shown on it.
                            if (ImConstant.isChatPage || !ActivityManagerUtil.getInstance().isForeground()) {
                                if (msgBean != null) {
                                    showNotification(topN, msgBean.getId(), conversationBean.getGroupId());
                                }
                            } else if (mActivity instanceof FragmentActivity) {
                                FragmentActivity mBaseActivity = (FragmentActivity) mActivity;
                                AlertTopRemind alertTopRemind = new AlertTopRemind();
                                alertTopRemind.setTopRemind(topN);
                                alertTopRemind.setConversationId(conversationBean.getGroupId());
                                alertTopRemind.setGroupMemeber(conversationBean.getGroupMemeber());
                                alertTopRemind.show(mBaseActivity.getSupportFragmentManager(), "alertTopRemind");
                            }
                        }
                    }
                }
                // Both the batched and immediate paths carry the group id as conversation id, so
                // the UI refreshes the group even when no message row was written.
                if (loadMoreMessage) {
                    addActionData(isHistory, false, conversationBean.getConversationId(), chatMessageId, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                } else {
                    //发送消息接收广播通知聊天界面刷新
                    Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                    messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, TextUtils.isEmpty(chatMessageId) ? "" : chatMessageId);
                    mActivity.sendBroadcast(messageIntent);
                }
            } else {
                // Without a conversation, the group record is fetched and the conversation is
                // created in the callback. A new conversation's ext holds only this message's
                // mention id, with nothing appended.
                String finalChatMessageId = chatMessageId;
                getPrivateGroupInfo(imDataBean.getGroupId(), new ImCmdCallbackListener() {

                    @Override
                    public void callback(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            List<ConversationBean> conversationBeens = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            ConversationBean conversationBean = null;
                            // If the conversation appeared in the meantime, mentions are appended
                            // as above, but no notification or banner is raised.
                            if (conversationBeens != null && conversationBeens.size() > 0) {
                                conversationBean = conversationBeens.get(0);
                                LpopGroupMessageBean.MsgBean msgBean = imDataBean.getMsg();
                                if (msgBean != null && !TextUtils.isEmpty(msgBean.getExt()) && !msgBean.getUid().equals(String.valueOf(SpUtil.getUserId()))) {
                                    String conversationExt = conversationBean.getConversationExt();
                                    ConversationExtBean conversationExtBean = GsonUtil.buildGson().fromJson(msgBean.getExt(), ConversationExtBean.class);
                                    if (conversationExtBean != null) {
                                        String id = "";
                                        List<String> emList = conversationExtBean.getEmAtlist();
                                        if (emList != null && emList.size() > 0) {
                                            for (String uid : emList) {
                                                if (uid.equals("group_" + imDataBean.getGroupId())) {
                                                    id = "group_" + imDataBean.getGroupId() + "_" + msgBean.getId();
                                                    break;
                                                }
                                                if (uid.equals(String.valueOf(SpUtil.getUserId()))) {
                                                    id = msgBean.getUid() + "_" + msgBean.getId();
                                                    break;
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(id)) {
                                            conversationBean.setConversationExt(!TextUtils.isEmpty(conversationExt) ? conversationExt + "," + id : id);
                                            dbController.update(conversationBean);

                                        }
                                    }
                                }

                                if (loadMoreMessage) {
                                    addActionData(isHistory, false, conversationBean.getConversationId(), finalChatMessageId, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                } else {
                                    //发送消息接收广播通知聊天界面刷新
                                    Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                    messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                    messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, TextUtils.isEmpty(finalChatMessageId) ? "" : finalChatMessageId);
                                    mActivity.sendBroadcast(messageIntent);
                                }
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
                                        LpopGroupMessageBean.MsgBean msgBean = imDataBean.getMsg();
                                        if (groupInfoBean == null) {
                                            return;
                                        }
                                        conversationBean = new ConversationBean();
                                        conversationBean.setConversationId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        conversationBean.setGroupId(imDataBean.getGroupId());
                                        conversationBean.setUserId(SpUtil.getUserId());
                                        conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                        conversationBean.setTid(groupInfoBean.getnOwner());
                                        conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())) ? true : false);
                                        conversationBean.setNType(groupInfoBean.getnType());

                                        // msgBean is read without a null check here, unlike above;
                                        // the outer catch of JSONException and JsonSyntaxException
                                        // does not cover other exceptions thrown in this callback.
                                        if (!TextUtils.isEmpty(msgBean.getExt()) && !msgBean.getUid().equals(String.valueOf(SpUtil.getUserId()))) {
                                            ConversationExtBean conversationExtBean = GsonUtil.buildGson().fromJson(msgBean.getExt(), ConversationExtBean.class);
                                            if (conversationExtBean != null) {
                                                String id = "";
                                                List<String> emList = conversationExtBean.getEmAtlist();
                                                if (emList != null && emList.size() > 0) {
                                                    for (String uid : emList) {
                                                        if (uid.equals("group_" + imDataBean.getGroupId())) {
                                                            id = "group_" + imDataBean.getGroupId() + "_" + msgBean.getId();
                                                            break;
                                                        }
                                                        if (uid.equals(String.valueOf(SpUtil.getUserId()))) {
                                                            id = msgBean.getUid() + "_" + msgBean.getId();
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(id)) {
                                                    conversationBean.setConversationExt(id);
                                                }
                                            }
                                        }
                                        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                        if (infoBean != null) {
                                            conversationBean.setNickName(infoBean.getConversationName());
                                        }
                                        dbController.insert(conversationBean);
                                        if (loadMoreMessage) {
                                            addActionData(isHistory, false, conversationBean.getConversationId(), finalChatMessageId, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                        } else {
                                            //发送消息接收广播通知聊天界面刷新
                                            Intent messageIntent = new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            messageIntent.putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId());
                                            messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, TextUtils.isEmpty(finalChatMessageId) ? "" : finalChatMessageId);
                                            mActivity.sendBroadcast(messageIntent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a broadcast for sendActionBroadcast and skips ones already covered. Against an entry
     * with the same action, a new entry without a conversation id, or an existing one without it,
     * blocks the add, so action-only broadcasts queue once per action. For the same conversation,
     * a history entry is never added twice, while a live entry is added unless either message id
     * is empty or both match. Example: with MESSAGE_RECEIVED queued for g1/a, live g1/b is added
     * but history g1/b is not.
     */
    private synchronized void addActionData(boolean isHistory, boolean isOnlyAction, String conversationId, String chatMessageId, String action) {
        ActionBroadcastBean broadcastBean = new ActionBroadcastBean();
        broadcastBean.setOnlyAction(isOnlyAction);
        broadcastBean.setAction(action);
        broadcastBean.setHistory(isHistory);
        if (!isOnlyAction) {
            broadcastBean.setConversationId(conversationId);
            broadcastBean.setChatMessageId(chatMessageId);
        }
        boolean isAdd = true;
        // The scan stops at the first entry with the same action and the same conversation, so
        // only that entry is compared for a live message.
        if (actionList.size() > 0) {
            for (ActionBroadcastBean actionBroadcastBean : actionList) {
                if (actionBroadcastBean.getAction().equals(broadcastBean.getAction())) {
                    if (TextUtils.isEmpty(broadcastBean.getConversationId())) {
                        isAdd = false;
                        break;
                    }
                    if (TextUtils.isEmpty(actionBroadcastBean.getConversationId())) {
                        isAdd = false;
                        break;
                    }
                    if (actionBroadcastBean.getConversationId().equals(broadcastBean.getConversationId())) {
                        if (!isHistory) {
                            if (TextUtils.isEmpty(broadcastBean.getChatMessageId())) {
                                isAdd = false;
                                break;
                            }
                            if (TextUtils.isEmpty(actionBroadcastBean.getChatMessageId())) {
                                isAdd = false;
                                break;
                            }
                            if (actionBroadcastBean.getChatMessageId().equals(broadcastBean.getChatMessageId())) {
                                isAdd = false;
                                break;
                            }
                            // 同一会话的另一条消息，直接添加
                            break;
                        } else {
                            isAdd = false;
                            break;
                        }
                    }
                }
            }
        }
        if (isAdd) {
            actionList.add(broadcastBean);
        }

    }

    /**
     * 获取社群信息
     */
    private void getPrivateGroupInfo(String groupId, ImCmdCallbackListener listener) {
        // Reads the group record stored under IM_<groupId> on groupJedis; group g5 reads IM_g5.
        // The record goes to the listener only when it parses as JSON with nOwner. The listener is
        // called directly on the io thread, so the save callbacks above do their database writes
        // and broadcasts there. A missing or closed client only requests a group reconnect, and
        // the listener is not called.
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {

                try {
                    String key = "IM_" + groupId;
                    if (groupJedis != null && groupJedis.isConnected()) {
                        String result = groupJedis.get(key);
                        if (listener != null) {
                            // An empty reply or PONG counts as a failure in groupFailCount, a
                            // field shared with getPublicGroupInfo, and retries at once by
                            // recursion while the count is at most 5. A good reply resets the
                            // count to 0. Example: starting from 0, six empty replies in a row
                            // give the first attempt plus five retries, and the sixth failure
                            // (count 6) stops without calling the listener.
                            if (TextUtils.isEmpty(result)) {
                                observer.onNext(false);
                                observer.onComplete();
                                groupFailCount += 1;
                                if (groupFailCount <= 5) {
                                    getPrivateGroupInfo(groupId, listener);
                                }
                                return;
                            }
                            if ("PONG".equals(result)) {
                                observer.onNext(false);
                                observer.onComplete();
                                groupFailCount += 1;
                                if (groupFailCount <= 5) {
                                    getPrivateGroupInfo(groupId, listener);
                                }
                                return;
                            }
                            groupFailCount = 0;
                            // A reply that is not JSON throws JSONException, which the catch below
                            // handles, so the listener is skipped for it.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.has("nOwner")) {
                                listener.callback(!TextUtils.isEmpty(result) ? result : "");
                            }

                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        reconnectionGroupJedis();
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    reconnectionGroupJedis();
                } catch (JSONException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                } catch (JedisDataException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    reconnectionGroupJedis();
                }
            }
        };

        // The subscriber ignores the emitted value; results reach callers only through the
        // listener.
        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * 显示状态栏通知
     */
    private void showNotification(String notifyTitle, String channelId, String groupId) {
        // Posts a status bar notification that opens ChatRoomActivity on the group when tapped. It
        // only runs on API 23 (M) and above, and only when NotificationUtils reports notifications
        // enabled. The channelId argument is used as the notification channel id, and the caller
        // passes the message id.
        Activity mActivity = getActivity();
        if (mActivity == null) {
            return;
        }
        boolean isOpen = NotificationUtils.checkNotifySetting(mActivity);
        if (!isOpen) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Intent点击通知栏进入聊天页面
            Intent intent = new Intent(mActivity, ChatRoomActivity.class);
            if (!TextUtils.isEmpty(groupId)) {
                intent.putExtra(ImConstant.CONVERSATION_ID, groupId);
            }
            // IS_GROUP is always true, because the only caller is the group mention path.
            intent.putExtra(ImConstant.IS_GROUP, true);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras. The fixed id 1 in notify makes each new notification replace the previous
            // one, so the shade shows only the latest mention.
            PendingIntent pi = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) mActivity.getSystemService(Activity.NOTIFICATION_SERVICE);
            Notification notification = new NotificationCompat.Builder(mActivity, channelId)
                    .setContentTitle("群消息提醒")
                    .setContentText(notifyTitle)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icon_app_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.icon_app_logo))
                    .setContentIntent(pi)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .build();
            manager.notify(1, notification);
        }
    }

    /**
     * Returns the current top activity from ActivityManagerUtil. It can be null, and several
     * callers return early when it is.
     */
    private Activity getActivity() {
        return ActivityManagerUtil.getInstance().getTopActivity();
    }

    /**
     * 获取十条消息
     */
    public void getTenMessage(String token) {
        // Pops up to ten payloads in one pass and saves each with loadMoreMessage set, so their
        // broadcasts are queued and sent together by sendActionBroadcast once the loop ends. The
        // pub/sub listener below calls it when a new-message signal names this user. The guard
        // tests the saved token from SpUtil, while rpop uses the token argument.
        if (isPopping) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getToken())) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        if (!ActivityManagerUtil.getInstance().isForeground()) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try {
                    isPopping = true;
                    if (messageJedis != null && messageJedis.isConnected()) {
                        // ImConstant.messageCount is reset to 0 whenever a payload arrives, and is
                        // raised by 1 only when the very first pop of a pass finds the list empty.
                        // The loop stops at the first empty pop. Example: three payloads followed
                        // by an empty pop process three and reset the count; a list that is empty
                        // at once adds 1.
                        for (int a = 0; a < 10; a++) {
                            String result = messageJedis.rpop(token);
                            LogUtils.i("task", "dbg2623--> " + result);
                            if (!TextUtils.isEmpty(result)) {
                                ImConstant.messageCount = 0;
                                resultMessage(result,false, true);
                            } else {
                                if (a == 0) {
                                    ImConstant.messageCount += 1;
                                }
                                break;
                            }
                        }
                        // The queued broadcasts are flushed on every path, including each error
                        // branch, so broadcasts for rows saved before a failure still go out. An
                        // empty queue produces NO_MESSAGE.
                        sendActionBroadcast();
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        sendActionBroadcast();
                        reconnectionMessageJedis();
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (ClassCastException e) {
                    LogUtils.i("dbg2637--> " + e.toString());
                    e.printStackTrace();
                    sendActionBroadcast();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (JedisConnectionException e) {
                    LogUtils.i("dbg2647--> " + e.toString());
                    e.printStackTrace();
                    if (ActivityManagerUtil.getInstance().isForeground()) {
                        reconnectionMessageJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    sendActionBroadcast();
                } catch (JedisDataException e) {
                    LogUtils.i("dbg2655--> " + e.toString());
                    e.printStackTrace();
                    sendActionBroadcast();
                    // A data error with no top activity ends without a reconnect request;
                    // sendActionBroadcast has already returned without flushing in that case, so
                    // the queue keeps its entries.
                    Activity mActivity = getActivity();
                    if (mActivity == null) {
                        observer.onNext(false);
                        observer.onComplete();
                        return;
                    }
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    sendActionBroadcast();
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NegativeArraySizeException e) {
                    e.printStackTrace();
                    sendActionBroadcast();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            // As in getOneMessage, empty time-window buffers are skipped, and isPopping is cleared
            // when the list holding the result arrives.
            @Override
            public void onNext(List<Boolean> booleans) {
                if (booleans == null || booleans.isEmpty()) {
                    return;
                }
                isPopping = false;
            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * 获取最多一百条离线消息
     */
    public void getHundredMessage(String token) {
        // Drains up to a hundred offline payloads marked as history, then flushes the queued
        // broadcasts at the end. Unlike getTenMessage, isPopping and
        // ImConstant.offlineMessageLoading are raised here on the calling thread before
        // subscribing, so a second call made before the io work starts is already rejected.
        if (isPopping) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getToken())) {
            return;
        }
        if (SpUtil.getUserId() == -1) {
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            return;
        }
        if (!ActivityManagerUtil.getInstance().isForeground()) {
            return;
        }
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            return;
        }
        isPopping = true;
        ImConstant.offlineMessageLoading = true;
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try {
                    if (messageJedis != null && messageJedis.isConnected()) {
                        for (int a = 0; a < 100; a++) {
                            String result = messageJedis.rpop(token);
                            LogUtils.i("task", "dbg2741--> " + result);
                            if (!TextUtils.isEmpty(result)) {
                                // With isHistory true, addActionData keeps one queued broadcast
                                // per conversation and action, so a hundred messages in one chat
                                // give a single MESSAGE_RECEIVED for it, flagged as history.
                                resultMessage(result, true,true);
                            } else {
                                break;
                            }
                        }
                        // offlineMessageLoading is lowered before sendActionBroadcast on every
                        // path, success and each error alike, so the flag is false when the
                        // flushed broadcasts go out.
                        ImConstant.offlineMessageLoading = false;
                        sendActionBroadcast();
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        ImConstant.offlineMessageLoading = false;
                        sendActionBroadcast();
                        reconnectionMessageJedis();
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    ImConstant.offlineMessageLoading = false;
                    sendActionBroadcast();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    ImConstant.offlineMessageLoading = false;
                    sendActionBroadcast();
                    if (ActivityManagerUtil.getInstance().isForeground()) {
                        reconnectionMessageJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (JedisDataException e) {
                    LogUtils.i("dbg2771--> " + e.toString());
                    e.printStackTrace();
                    ImConstant.offlineMessageLoading = false;
                    sendActionBroadcast();
                    if (messageJedis != null && !messageJedis.isConnected()) {
                        reconnectionMessageJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    ImConstant.offlineMessageLoading = false;
                    sendActionBroadcast();
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NegativeArraySizeException e) {
                    e.printStackTrace();
                    ImConstant.offlineMessageLoading = false;
                    sendActionBroadcast();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {
                if (booleans == null || booleans.isEmpty()) {
                    return;
                }
                isPopping = false;
            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Flushes actionList. Action-only entries go out with HISTORY_MESSAGE true. The rest carry
     * conversation id, message id and their own history flag. The list is then cleared, and an
     * empty list sends NO_MESSAGE instead. With no top activity the method returns first and the
     * queue is kept for a later flush.
     */
    private synchronized void sendActionBroadcast() {
        Activity mActivity = getActivity();
        if (mActivity == null) {
            return;
        }
        LogUtils.i("task", "dbg3394--> " + actionList.size() + " , " + ImConstant.offlineMessageLoading);
        // actionSend makes a nested call return while a flush is in progress; it is lowered at the
        // end of every flush that got this far.
        if (actionSend) {
            return;
        }
        actionSend = true;
        if (actionList.size() > 0) {
            for (ActionBroadcastBean broadcastBean : actionList) {
                if (broadcastBean != null) {
                    // Null entries are skipped, so they neither broadcast nor stop the loop.
                    if (broadcastBean.isOnlyAction()) {
                        Intent messageIntent = new Intent(broadcastBean.getAction());
                        messageIntent.putExtra(ImConstant.HISTORY_MESSAGE, true);
                        mActivity.sendBroadcast(messageIntent);
                    } else {
                        //发送消息接收广播通知聊天界面刷新
                        Intent messageIntent = new Intent(broadcastBean.getAction());
                        messageIntent.putExtra(ImConstant.CONVERSATION_ID, broadcastBean.getConversationId());
                        messageIntent.putExtra(ImConstant.CHATMESSAGE_ID, broadcastBean.getChatMessageId());
                        messageIntent.putExtra(ImConstant.HISTORY_MESSAGE, broadcastBean.isHistory());
                        mActivity.sendBroadcast(messageIntent);
                    }
                }
            }
            actionList.clear();
        } else {
            mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.NO_MESSAGE"));
        }
        actionSend = false;
    }

    /**
     * 获取社群信息
     */
    public void getPublicGroupInfo(String groupId, ImCmdCallbackListener listener) {
        // Does the same IM_<groupId> lookup as getPrivateGroupInfo but with only a network guard
        // and no nOwner check: any non-empty reply other than PONG goes to the listener. The
        // callback is posted to the UI thread through the top activity captured at call time, or
        // called on the io thread when there was none. It shares groupFailCount and the retry
        // limit of five with getPrivateGroupInfo.
        Activity mActivity = getActivity();
        if (!NetWorkUtil.isNetConnected(mActivity)) {
            return;
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {

                try {
                    if (groupJedis != null && groupJedis.isConnected()) {
                        String key = "IM_" + groupId;
                        String result = groupJedis.get(key);
                        LogUtils.i("dbg2875--> " + result + " , " + key);
                        // With a null listener the reply is read but neither checked nor
                        // delivered, and the stream still ends with true.
                        if (listener != null) {
                            if (TextUtils.isEmpty(result)) {
                                observer.onNext(false);
                                observer.onComplete();
                                groupFailCount += 1;
                                if (groupFailCount <= 5) {
                                    getPublicGroupInfo(groupId, listener);
                                }
                                return;
                            }
                            if ("PONG".equals(result)) {
                                observer.onNext(false);
                                observer.onComplete();
                                groupFailCount += 1;
                                if (groupFailCount <= 5) {
                                    getPublicGroupInfo(groupId, listener);
                                }
                                return;
                            }
                            groupFailCount = 0;
                            if (mActivity != null) {
                                mActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        LogUtils.i("dbg2903--> " + result);
                                        listener.callback(!TextUtils.isEmpty(result) ? result : "");
                                    }
                                });
                            } else {
                                listener.callback(!TextUtils.isEmpty(result) ? result : "");
                            }
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        reconnectionGroupJedis();
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    if (ActivityManagerUtil.getInstance().isForeground()) {
                        reconnectionGroupJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * 获取游戏信息
     */
    public void getPublicGameInfo(String gameOwner, ImCmdCallbackListener listener) {
        // Reads the game record stored under Game_<gameOwner>_<userId>; owner 42 and user 8 read
        // Game_42_8. The record is passed to the listener, on the UI thread when an activity was
        // on top at call time. Unlike the group lookups, an empty reply is delivered as an empty
        // string with no retry.
        Activity mActivity = getActivity();
        if (!NetWorkUtil.isNetConnected(mActivity)) {
            return;
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {

                try {
                    if (groupJedis != null && groupJedis.isConnected()) {
                        String key = "Game_" + gameOwner + "_" + SpUtil.getUserId();
                        String result = groupJedis.get(key);
                        if (listener != null) {
                            if (mActivity != null) {
                                mActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        LogUtils.i("dbg2903--> " + result);
                                        listener.callback(!TextUtils.isEmpty(result) ? result : "");
                                    }
                                });
                            } else {
                                listener.callback(!TextUtils.isEmpty(result) ? result : "");
                            }
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        // A missing or closed groupJedis requests a reconnect, and the listener is
                        // not called at all in that case.
                        reconnectionGroupJedis();
                        observer.onNext(false);
                        observer.onComplete();
                    }
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    if (ActivityManagerUtil.getInstance().isForeground()) {
                        reconnectionGroupJedis();
                    }
                    observer.onNext(false);
                    observer.onComplete();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Pushes an outgoing one-to-one payload onto the head of the Redis list named by
     * SpUtil.getImKey, with LPUSH on pushJedis. The listener hears false at once when the network
     * is down, the key is empty or the composite is null. Otherwise it hears true or false from
     * the io thread, not the main thread.
     */
    public void sendSingleMessage(String paramsValue, ImSendMessageListener listener) {
        String value = paramsValue;
        LogUtils.i("dbg2966--> " + paramsValue + " , " + SpUtil.getImKey());
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            if (listener != null) {
                listener.callBack(false);
            }
            return;
        }

        if (TextUtils.isEmpty(SpUtil.getImKey())) {
            if (listener != null) {
                listener.callBack(false);
            }
            return;
        }

        if (mCompositeSubscription == null) {
            if (listener != null) {
                listener.callBack(false);
            }
            return;
        }
        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try {
                    LogUtils.i("dbg2993--> " + paramsValue + " , " + SpUtil.getImKey());
                    // pushJedis is not built here; connectPushJedis must have opened it, otherwise
                    // the send fails and a push reconnect is requested.
                    if (pushJedis != null && pushJedis.isConnected()) {
                        pushJedis.lpush(SpUtil.getImKey(), value);
                        if (listener != null) {
                            listener.callBack(true);
                        }
                        // A successful send resets ImConstant.messageCount, the same counter that
                        // getTenMessage raises on an empty first pop.
                        ImConstant.messageCount = 0;
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        if (listener != null) {
                            listener.callBack(false);
                        }
                        observer.onNext(false);
                        observer.onComplete();
                        reconnectionPushJedis();
                    }
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                    if (listener != null) {
                        listener.callBack(false);
                    }
                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    reconnectionPushJedis();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.callBack(false);
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    observer.onNext(false);
                    observer.onComplete();
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);

    }

    /**
     * 推送社群消息
     */
    public void sendGroupMessage(String paramsValue, ImSendMessageListener listener) {
        // Publishes a group payload on the ImConstant.IMGROUP pub/sub channel through pushJedis.
        // The listener gets false when there is no network, and otherwise the outcome from the io
        // thread. Every caught error reports false to the listener, data errors included.
        if (!NetWorkUtil.isNetConnected(getActivity())) {
            if (listener != null) {
                listener.callBack(false);
            }
            return;
        }


        Observable<Boolean> observable = new Observable<Boolean>() {

            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try {
                    if (pushJedis != null && pushJedis.isConnected()) {
                        LogUtils.i("dbg3084--> " + paramsValue + " , " + pushJedis.isConnected());
                        // PUBLISH reaches only the subscribers connected at that moment. Unlike
                        // the LPUSH used for single messages, nothing is stored in a list for
                        // later pops.
                        pushJedis.publish(ImConstant.IMGROUP, paramsValue);
                        if (listener != null) {
                            listener.callBack(true);
                        }
                        ImConstant.messageCount = 0;
                        observer.onNext(true);
                        observer.onComplete();
                    } else {
                        if (listener != null) {
                            listener.callBack(false);
                        }
                        observer.onNext(false);
                        observer.onComplete();
                        reconnectionPushJedis();
                    }
                } catch (JedisConnectionException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.callBack(false);
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    LogUtils.i("dbg3106--> " + e.toString());
                    if (!ActivityManagerUtil.getInstance().isForeground()) {
                        return;
                    }
                    reconnectionPushJedis();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.callBack(false);
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    LogUtils.i("dbg3117--> " + e.toString());
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    LogUtils.i("dbg3125--> " + e.toString());
                    if (listener != null) {
                        listener.callBack(false);
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                } catch (JedisDataException e) {
                    e.printStackTrace();
                    LogUtils.i("dbg3138--> " + e.toString());
                    if (listener != null) {
                        listener.callBack(false);
                    }
                    observer.onNext(false);
                    observer.onComplete();
                    if (pushJedis != null && !pushJedis.isConnected()) {
                        reconnectionPushJedis();
                    }
                }
            }
        };

        Observer<List<Boolean>> subscriber = new Observer<List<Boolean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onComplete() {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Disposes every registered pipeline and drops the singleton, so the next getInstance call
     * builds a new helper with a fresh composite, counters at 0 and null clients. This instance's
     * clients are not disconnected here; removeMessageListener does that.
     */
    public void disposeSubscription() {
        if (!mCompositeSubscription.isDisposed()) {
            mCompositeSubscription.dispose();
        }
        if (mImUtilHelper != null) {
            mImUtilHelper = null;
        }
    }

    /**
     * True only while sendActionBroadcast is flushing; it guards against a nested flush.
     */
    private boolean actionSend = false;
    /**
     * Pending broadcasts, filled by addActionData during batch pops and emptied by
     * sendActionBroadcast. The synchronized wrapper guards single calls, and both methods also
     * lock the helper while they iterate.
     */
    private List<ActionBroadcastBean> actionList = Collections.synchronizedList(new ArrayList<ActionBroadcastBean>());

    /**
     * Runs delayed reconnects on the main looper: what 1 rebuilds groupJedis, 3 rebuilds
     * messageJedis and 4 rebuilds pushJedis. Each spawns a thread because disconnect and connect
     * do network I/O. The thread adds 1 to the back-off counter, disconnects a live client, nulls
     * the field and calls the connect method, whose guards decide whether a new client is built.
     * Without a top activity or a network the message is dropped and the counter stays the same.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message message) {
            final Activity mActivity = getActivity();
            if (mActivity == null) {
                return false;
            }
            // Other what values fall through the switch and are ignored; returning false lets the
            // Handler pass the message on to handleMessage, which does nothing here.
            switch (message.what) {
                case 1:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtil.isNetConnected(mActivity)) {
                                reconnectGroupCount += 1;
                                try {
                                    if (groupJedis != null && groupJedis.isConnected()) {
                                        groupJedis.disconnect();
                                    }
                                } catch (JedisConnectionException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // The field must be null here, because the connect methods build a
                                // new client only when it is null.
                                groupJedis = null;

                                connectGroupJedis();
                            }
                        }
                    }).start();
                    break;
                case 3:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtil.isNetConnected(mActivity)) {
                                reconnectMessageCount += 1;
                                try {
                                    if (messageJedis != null && messageJedis.isConnected()) {
                                        messageJedis.disconnect();
                                    }
                                } catch (JedisConnectionException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                messageJedis = null;

                                // A null listener makes connectMessageJedis try to pop one payload
                                // after it creates a new client.
                                connectMessageJedis(null);
                            }
                        }
                    }).start();
                    break;
                case 4:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtil.isNetConnected(mActivity)) {
                                reconnectPushCount += 1;
                                try {
                                    if (pushJedis != null && pushJedis.isConnected()) {
                                        pushJedis.disconnect();
                                    }
                                } catch (JedisConnectionException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                pushJedis = null;
                                // A rebuilt pushJedis is not followed by any send; queued outgoing
                                // messages are not retried here.
                                connectPushJedis();
                            }
                        }
                    }).start();
                    break;
            }
            return false;
        }
    });

    /**
     * Pub/sub listener for server signals. A new-message code makes the user pull up to ten
     * payloads when the signal is addressed to them. A system-message code is copied into a notice
     * and saved at once.
     */
    private JedisPubSub redisChatPubSub = new JedisPubSub() {

        @Override
        public void onMessage(String channel, String message) {
            LogUtils.i("dbg835--> " + channel + " , " + message);
            try {
                if (!TextUtils.isEmpty(message)) {
                    ChannelMessageBean channelMessageBean = GsonUtil.buildGson().fromJson(message, ChannelMessageBean.class);
                    if (channelMessageBean != null) {
                        int code = channelMessageBean.getCode();
                        switch (code) {
                            case ImConstant.CODE_NEW_MESSAGE:
                                String tid = channelMessageBean.getTid();
                                if (!TextUtils.isEmpty(tid)) {
                                    LogUtils.i("dbg614--> " + tid + " , " + SpUtil.getUserId());
                                    if (!TextUtils.isEmpty(SpUtil.getToken())) {
                                        boolean isMy = false;
                                        // tid is either one id or a comma-separated list. Wrapping
                                        // it and the user id in commas makes the match exact.
                                        // Example: tid 3,8,15 gives ,3,8,15,, which contains ,8,
                                        // for user 8 but not ,1, for user 1, even though 15
                                        // contains the digit 1.
                                        if (tid.contains(",")) {
                                            if (("," + tid + ",").contains("," + SpUtil.getUserId() + ",")) {
                                                isMy = true;
                                            }
                                        } else {
                                            if (tid.equals(String.valueOf(SpUtil.getUserId()))) {
                                                isMy = true;
                                            }
                                        }
                                        // Only the signal arrives by pub/sub; the payloads
                                        // themselves are popped from the user's list by
                                        // getTenMessage with the saved token, subject to its
                                        // isPopping and foreground guards.
                                        if (isMy) {
                                            getTenMessage(SpUtil.getToken());
                                        }
                                    }
                                }
                                break;
                            case ImConstant.CODE_SYSTEM_MESSAGE:
                                // The notice is saved as live (not history, not batched), so
                                // NOTICE_MESSAGE is broadcast at once. Duplicates by nIndex are
                                // skipped in saveLpopNoticeMessage.
                                ChannelMessageBean.MsgBean messageBean = channelMessageBean.getMsg();
                                if (messageBean != null) {
                                    LpopNoticeMessageBean noticeMessageBean = new LpopNoticeMessageBean();
                                    noticeMessageBean.setCode(channelMessageBean.getCode());
                                    LpopNoticeMessageBean.MsgBean messageBean1 = new LpopNoticeMessageBean.MsgBean();
                                    messageBean1.setNIndex(messageBean.getNIndex());
                                    messageBean1.setTitle(messageBean.getTitle());
                                    messageBean1.setCreateTime(messageBean.getCreateTime());
                                    messageBean1.setContent(messageBean.getContent());
                                    messageBean1.setType(messageBean.getType());
                                    messageBean1.setDescri(messageBean.getDescri());
                                    noticeMessageBean.setMsg(messageBean1);
                                    saveLpopNoticeMessage(noticeMessageBean, false, false);
                                }
                                break;
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUnsubscribe(String channel, int subscribedChannels) {
            LogUtils.i("dbg879--> " + channel + " , " + subscribedChannels);
        }
    };

}
