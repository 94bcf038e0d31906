package com.fennorex.quanclubs.im.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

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
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.NetWorkUtil;
import com.fennorex.quanclubs.util.NotificationUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.UIUtils;

import io.lettuce.core.RedisClient;
import io.lettuce.core.RedisFuture;
import io.lettuce.core.RedisURI;
import io.lettuce.core.api.StatefulRedisConnection;
import io.lettuce.core.api.async.RedisAsyncCommands;
import io.lettuce.core.pubsub.RedisPubSubListener;
import io.lettuce.core.pubsub.StatefulRedisPubSubConnection;
import io.lettuce.core.pubsub.api.async.RedisPubSubAsyncCommands;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that owns one Lettuce RedisClient with two connections: a command connection for list
 * pops, pushes, publishes and GETs, and a pub/sub connection for the chat channel. Queued messages
 * are stored in the local database and announced to the UI through broadcast intents.
 */
public class ImLettuceHelper {

    /**
     * Every connect subscription is collected here so that disposeSubscription can cancel all of
     * them at once.
     */
    protected void addDisposable(Disposable subscription) {
        // CompositeDisposable.add may be called from any thread. Here it is reached from
        // onSubscribe, which RxJava calls on the thread that calls subscribe, during that call,
        // and not later on the io scheduler.
        mCompositeSubscription.add(subscription);
    }

    /**
     * Created with the instance and never reassigned. It holds only the connect subscriptions, not
     * the Redis futures from rpop, get, lpush or publish, so disposing it cannot stop a pop chain
     * that is already running or a command already sent.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    /**
     * volatile makes the write of the fully built instance visible to threads that read the field
     * in the unlocked first check. Without it, double-checked locking could hand out an object
     * whose fields another thread does not yet see.
     */
    private static volatile ImLettuceHelper mImLettuceHelper;

    /**
     * The instance is created lazily. The second null check inside the lock keeps a thread that
     * passed the first check from creating another instance.
     */
    public static ImLettuceHelper getInstance() {
        // Unlocked fast path: once the instance exists, callers never take the class lock again,
        // so getInstance costs one volatile read.
        if(mImLettuceHelper == null){
            synchronized (ImLettuceHelper.class) {
                if(mImLettuceHelper == null) {
                    // The field initialisers run during this construction, so the composite, the
                    // pub/sub listener and the intent buffer all exist before the instance is
                    // published through the volatile field.
                    mImLettuceHelper = new ImLettuceHelper();
                }
            }
        }
        return mImLettuceHelper;
    }

    /**
     * Shared by the command connection and the pub/sub connection. connectIM or connectSubIM
     * creates it lazily under the instance lock, and disConnectionIM clears it after shutdown, so
     * a non-null value is a client built from the SpUtil settings read when it was created.
     */
    private RedisClient redisClient;
    /**
     * Command connection used for RPOP, LPUSH, PUBLISH and GET. Each method tests it for null and
     * isOpen before use and hands off to connectIM otherwise; a closed connection is replaced by a
     * new object, never reopened.
     */
    private StatefulRedisConnection<String, String> connection;
    /**
     * Pub/sub connection that carries only the chat channel subscription and subListener. Apart
     * from connectSubIM itself, only sendGroupMessage requires it to be open.
     */
    private StatefulRedisPubSubConnection<String, String> subConnection;

    /**
     * All preconditions are read fresh from SpUtil on every call: a logged-in user id (not -1),
     * the IM password, the session token, the IM key, and the app in the foreground. After logout
     * or when the app is in the background, every entry point therefore stops here.
     */
    private boolean canConnect(){
        // Example: user id 42 with password, token and key all set and the app in the foreground
        // gives true. The same values with the app in the background give false, as does user id
        // -1 with everything else set. TextUtils.isEmpty treats a null value as empty, so a
        // cleared preference blocks as well.
        return !(SpUtil.getUserId() == -1 || TextUtils.isEmpty(SpUtil.getImAuth()) || TextUtils.isEmpty(SpUtil.getToken())
                || TextUtils.isEmpty(SpUtil.getImKey()) || !ActivityManagerUtil.getInstance().isForeground());
    }

    /**
     * Opens or reuses the command connection in the background and reports the outcome to
     * imConnectionListener. A failed precondition reports false at once on the calling thread.
     * Otherwise the answer comes later from an io thread: true when a new connection was opened,
     * false when connecting failed or an open connection was found there. Callers pass a listener
     * that re-runs their own method on true, and every retry path in this class works this way.
     */
    public void connectIM(ImConnectionListener imConnectionListener) {
        // The activity serves only as the Context for the network check. With no top activity
        // nothing can be checked, so the attempt ends with false at once.
        Activity mActivity = getActivity();
        if(mActivity == null){
            if(imConnectionListener != null){
                imConnectionListener.callBack(false);
            }
            return;
        }
        // The checks run from cheapest to costliest: activity, network, stored credentials, then
        // the connection itself. Each failure reports false once and returns, so a listener never
        // sees two answers from the same early exit.
        if(!NetWorkUtil.isNetConnected(mActivity)){
            if(imConnectionListener != null){
                imConnectionListener.callBack(false);
            }
            return;
        }
        // canConnect reads SpUtil and the foreground state fresh, so a logout or a move to the
        // background between two calls stops the second one here.
        if(!canConnect()){
            if(imConnectionListener != null){
                imConnectionListener.callBack(false);
            }
            return;
        }
        // An already open connection returns without calling the listener at all. The callers in
        // this class only call connectIM when the connection is null or closed, so their listener
        // is always reached through the paths below.
        if(connection != null && connection.isOpen()){
            return;
        }
        LogUtils.i("zxhhh20--> "+"canConnect");

        // All connect work runs inside subscribeActual on an io thread. The listener is called
        // from here, before onNext, so callers' retry code also runs on that io thread, not the
        // main thread.
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try{
                    // Tells the listener whether a new connection was opened (true) or an already
                    // open one was reused (false). Callers retry their request only on true, so
                    // reusing an open connection never triggers a duplicate retry.
                    boolean hasShutDown = true;
                    LogUtils.i("zxhhh21--> "+"canConnect "+(redisClient == null));
                    // java.time's Duration and ChronoUnit are only available from API 26. Below
                    // that no client is built here, and redisClient.connect() only works if a
                    // client already exists.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        LogUtils.i("zxhhh24--> "+"canConnect");
                        // The URI is rebuilt from SpUtil on every attempt, with a 60 second
                        // command timeout. It only takes effect when a new client is created.
                        RedisURI redisURI = RedisURI.builder()
                                .withHost(SpUtil.getImHost())
                                .withPort(SpUtil.getImPort())
                                .withDatabase(SpUtil.getImDb())
                                .withPassword(SpUtil.getImAuth())
                                .withTimeout(Duration.of(60, ChronoUnit.SECONDS))
                                .build();
                        // The client is kept across reconnects, so host, port, database or
                        // password changes in SpUtil apply only after disConnectionIM has cleared
                        // redisClient.
                        synchronized (ImLettuceHelper.this) {
                            // The null check sits inside the lock so that connectIM and
                            // connectSubIM, which can run at the same time on different io
                            // threads, share a single client. The lock is the instance monitor,
                            // the same one the synchronized pull methods hold, so client creation
                            // waits while one of them is running its checks.
                            if(redisClient == null){
                                // RedisClient.create only builds the client object from the URI;
                                // nothing goes over the network until connect or connectPubSub is
                                // called on it.
                                redisClient = RedisClient.create(redisURI);
                            }
                        }
                        LogUtils.i("zxhhh25--> "+"canConnect "+(redisClient == null));
                    }
                    // RedisClient.connect blocks this io thread until the connection is up, or
                    // throws when it cannot connect. That blocking call is why all of this work
                    // runs inside an Observable subscribed on Schedulers.io.
                    if(connection == null){
                        connection = redisClient.connect();
                        LogUtils.i("zxhhh22--> "+"canConnect");
                    }else {
                        if(!connection.isOpen()){
                            // A closed connection is swapped for a new one rather than reopened.
                            // The old object is not touched again and stays unreferenced once the
                            // field changes.
                            connection = redisClient.connect();
                            LogUtils.i("zxhhh23--> "+"canConnect");
                        }else {
                            hasShutDown = false;
                        }
                    }

                    // Both branches emit and complete the same way. The outcome reaches the caller
                    // only through imConnectionListener.
                    if(connection != null && connection.isOpen()){
                        LogUtils.i("zxhhh194--> "+"canConnect");
                        if(imConnectionListener != null){
                            // The listener runs on this io thread before onNext. A retry it
                            // starts, such as getOneMessage, therefore runs inside subscribeActual
                            // and finishes its own checks and its first command before this method
                            // emits and completes.
                            imConnectionListener.callBack(hasShutDown);
                        }
                        // The emitted values carry no information, since the observer ignores
                        // every buffered list. Each path emits true once and then completes, which
                        // makes buffer flush its last list and ends the subscription.
                        observer.onNext(true);
                        observer.onComplete();
                    }else {
                        LogUtils.i("zxhhh199--> "+"canConnect");
                        if(imConnectionListener != null){
                            imConnectionListener.callBack(false);
                        }
                        observer.onNext(true);
                        observer.onComplete();
                    }
                }catch (Exception e){
                    // Any exception from building the URI, creating the client or connecting lands
                    // here and reaches the listener as false. Because subscribeActual catches
                    // everything, nothing reaches RxJava's error path and onError is never called
                    // from this code.
                    e.printStackTrace();
                    if(imConnectionListener != null){
                        imConnectionListener.callBack(false);
                    }
                    observer.onNext(true);
                    observer.onComplete();
                }

            }
        };
        // Every callback except onSubscribe is empty. The observer exists only so that the
        // Disposable reaches addDisposable; results reach callers through imConnectionListener
        // instead.
        Observer<List<Boolean>> observer = new Observer<List<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Recording the Disposable lets disposeSubscription cancel a connect whose io work
                // has not started yet. Work already running inside subscribeActual still finishes
                // and still calls the listener.
                addDisposable(d);
            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // buffer groups emissions into 100 ms lists, which is why the observer's type is
        // List<Boolean>. The Disposable goes into the shared composite so disposeSubscription can
        // cancel it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(observer);
    }

    /**
     * Same checks as connectIM, but with no callback. The pub/sub connection shares redisClient
     * with the command connection.
     */
    public void connectSubIM() {
        // connectIM's three preconditions also gate the pub/sub connection, but a failure simply
        // returns. The method reports nothing, so sendGroupMessage reports false to its own caller
        // right after calling it.
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            return;
        }
        if(!canConnect()){
            return;
        }
        // An open pub/sub connection returns here without subscribing again. A subscription lost
        // on a live connection is restored by subListener's unsubscribed callback, not by this
        // method.
        if(subConnection != null && subConnection.isOpen()){
            return;
        }
        // Built like connectIM's Observable, but with no listener: success or failure shows only
        // in whether subConnection is open afterwards.
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                try{
                    // The chat channel is subscribed only when this call found the pub/sub
                    // connection missing or closed. An open one is assumed to be subscribed
                    // already.
                    boolean connect = false;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        RedisURI redisURI = RedisURI.builder()
                                .withHost(SpUtil.getImHost())
                                .withPort(SpUtil.getImPort())
                                .withDatabase(SpUtil.getImDb())
                                .withPassword(SpUtil.getImAuth())
                                .withTimeout(Duration.of(60, ChronoUnit.SECONDS))
                                .build();
                        // The same instance lock as in connectIM, so whichever of the two connect
                        // methods runs first creates the client and the other reuses it.
                        synchronized (ImLettuceHelper.this) {
                            if(redisClient == null){
                                redisClient = RedisClient.create(redisURI);
                            }
                        }
                    }
                    if(subConnection == null){
                        connect = true;
                        // connectPubSub blocks this io thread, like connect does, until the
                        // pub/sub connection is established or throws.
                        subConnection = redisClient.connectPubSub();
                    }else if(!subConnection.isOpen()){
                        connect = true;
                        subConnection = redisClient.connectPubSub();
                    }
                    if(connect){
                        // Subscribing happens here, still on the io thread and only after a new
                        // connection. subConnectionIM registers subListener before it sends
                        // SUBSCRIBE, so the first message on the channel cannot arrive before the
                        // listener is attached.
                        subConnectionIM();
                    }
                    observer.onNext(true);
                    observer.onComplete();
                }catch (Exception e){
                    // A failed connect leaves subConnection as it was, null or closed, so the next
                    // call to connectSubIM or sendGroupMessage tries again from the start.
                    e.printStackTrace();
                    observer.onNext(true);
                    observer.onComplete();
                }

            }
        };
        Observer<List<Boolean>> observer = new Observer<List<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<Boolean> booleans) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Wired like connectIM: the work runs on io, an ignored buffered list reaches the main
        // thread, and the Disposable is kept for disposeSubscription.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .subscribe(observer);
    }

    /**
     * Only acts on an open pub/sub connection. The subscribe command is sent asynchronously and
     * its result is not awaited.
     */
    private void subConnectionIM() {
        // Called by connectSubIM right after connecting and by the unsubscribed callback. With a
        // closed or missing connection the call does nothing, and the next connectSubIM has to
        // recover.
        if (subConnection != null && subConnection.isOpen()) {
            // Removing before adding keeps a single registration of subListener even when this
            // runs repeatedly, for example after each unsubscribe, so every channel message is
            // handled once.
            subConnection.removeListener(subListener);
            subConnection.addListener(subListener);
            // async() gives the non-blocking pub/sub API; the subscribe call below returns at once
            // with a future that is not kept.
            RedisPubSubAsyncCommands<String, String> redisPubSubAsyncCommands = subConnection.async();
            if(redisPubSubAsyncCommands != null){
                // The server's confirmation later arrives at subListener.subscribed, which does
                // nothing, so a failed SUBSCRIBE is not noticed here.
                redisPubSubAsyncCommands.subscribe(ImConstant.redisChat);
            }
        }
    }

    /**
     * Lettuce calls this listener on its own connection thread, not the Android main thread.
     */
    private RedisPubSubListener<String, String> subListener = new RedisPubSubListener<String, String>() {
        // Runs for every message on a subscribed channel. The channel argument is only logged, so
        // any subscribed channel is handled as the chat channel; ImConstant.redisChat is the only
        // channel this class subscribes to.
        @Override
        public void message(String channel, String message) {
            LogUtils.i("zxhhh172--> " + channel + " , " + message);
            if (!TextUtils.isEmpty(message)) {
                // Gson returns null for a JSON null payload, and the next check skips it.
                ChannelMessageBean channelMessageBean = GsonUtil.buildGson().fromJson(message, ChannelMessageBean.class);
                if (channelMessageBean != null) {
                    // Codes other than the two cases below fall through the switch and are
                    // ignored.
                    switch (channelMessageBean.getCode()) {
                        // tid holds one user id or a comma-separated list. If the current user is
                        // in it, up to ten queued messages are pulled through the command
                        // connection.
                        case ImConstant.CODE_NEW_MESSAGE:
                            String tid = channelMessageBean.getTid();
                            if (!TextUtils.isEmpty(tid)) {
                                LogUtils.i("zxhhh376--> " + SpUtil.getUserId());
                                // The token names the list that the pull pops from, so without a
                                // token there is nothing to pull and the notice is dropped even
                                // when it names this user.
                                if(!TextUtils.isEmpty(SpUtil.getToken())) {
                                    boolean wasSent = false;
                                    // Example of the list form: tid "17,42,5" becomes ",17,42,5,",
                                    // which contains ",42," for user 42 but not ",4," for user 4,
                                    // so an id that is a prefix of another never matches.
                                    if (tid.contains(",")) {
                                        // With a comma-separated list, the user is matched as a
                                        // whole entry between commas.
                                        if (("," + tid + ",").contains("," + SpUtil.getUserId() + ",")) {
                                            wasSent = true;
                                        }
                                    }else {
                                        // A single id has to equal the user id exactly: "42"
                                        // matches user 42, while "420" or " 42" does not.
                                        if (tid.equals(String.valueOf(SpUtil.getUserId()))) {
                                            wasSent = true;
                                        }
                                    }
                                    LogUtils.i("zxhhh377--> " + SpUtil.getUserId() + " , " + wasSent);
                                    if (wasSent) {
                                        // getTenMessage is synchronized and drops the request
                                        // while a chain is running, so a burst of notices during a
                                        // pull starts no extra chains. Entries that the running
                                        // chain does not reach stay in the list until a later
                                        // pull.
                                        getTenMessage(SpUtil.getToken());
                                    }
                                }
                            }
                            break;
                        // The notice is copied into the same bean type the queue uses, so both
                        // paths share saveLpopNoticeMessage. loadMore is false, so its broadcast
                        // goes out at once.
                        case ImConstant.CODE_SYSTEM_MESSAGE:
                            //通知
                            ChannelMessageBean.MsgBean msgBean = channelMessageBean.getMsg();
                            if (msgBean != null) {
                                LpopNoticeMessageBean lpopNoticeMessageBean = new LpopNoticeMessageBean();
                                lpopNoticeMessageBean.setCode(channelMessageBean.getCode());
                                LpopNoticeMessageBean.MsgBean msgBean1 = new LpopNoticeMessageBean.MsgBean();
                                msgBean1.setNIndex(msgBean.getNIndex());
                                msgBean1.setTitle(msgBean.getTitle());
                                msgBean1.setCreateTime(msgBean.getCreateTime());
                                msgBean1.setContent(msgBean.getContent());
                                msgBean1.setType(msgBean.getType());
                                msgBean1.setDescri(msgBean.getDescri());

                                lpopNoticeMessageBean.setMsg(msgBean1);
                                // Both the channel and the queue hand notices to
                                // saveLpopNoticeMessage, whose nIndex check stores a notice once
                                // even if it arrives both ways.
                                saveLpopNoticeMessage(lpopNoticeMessageBean, false, false);
                            }
                            break;
                    }
                }
            }
        }

        // Pattern messages only come from a PSUBSCRIBE, which this class never sends, so this
        // callback is left empty.
        @Override
        public void message(String pattern, String channel, String message) {

        }

        // The SUBSCRIBE confirmation needs no action; success is not recorded anywhere, and later
        // code does not test for it.
        @Override
        public void subscribed(String channel, long count) {

        }

        @Override
        public void psubscribed(String pattern, long count) {

        }

        // The listener resubscribes whenever the server reports an unsubscribe. disConnectionIM
        // removes the listener before closing, so a deliberate shutdown does not resubscribe.
        @Override
        public void unsubscribed(String channel, long count) {
            LogUtils.i("zxhhh408--> "+channel+" , "+count);
            subConnectionIM();
        }

        @Override
        public void punsubscribed(String pattern, long count) {

        }
    };

    /**
     * Pops a single entry from the right end of the token's list. When no connection is open, it
     * connects first and runs again only if a new connection was opened. The list key is read from
     * SpUtil when the pop is sent; token is only passed on to the retry.
     */
    public synchronized void getOneMessage(String token) {
        // The method is synchronized on the instance, so two callers cannot both pass the
        // isPopping test and start parallel chains that would share loadMessageCount.
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            return;
        }
        if(isPopping){
            return;
        }
        if(!canConnect()){
            isPopping = false;
            return;
        }
        if(connection == null){
            isPopping = false;
            LogUtils.i("zxhhh3--> "+"canConnect");
            // The listener re-enters this method from connectIM's io thread only when hasShutDown
            // is true. After a failed connect, or when a racing caller already opened the
            // connection, the single pop is not done on this request.
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getOneMessage(token);
                    }
                }
            });
            return;
        }
        if(!connection.isOpen()){
            isPopping = false;
            LogUtils.i("zxhhh4--> "+"canConnect");
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getOneMessage(token);
                    }
                }
            });
            return;
        }
        // isPopping is set before the async pop starts. The chain clears it once the count runs out
        // or the list is empty.
        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            isPopping = true;
            loadMessageCount = 1;
            // Both flags are false, so the popped message is broadcast at once by its save method.
            // The end-of-chain flush then finds the buffer empty and sends NO_MESSAGE, unless
            // intents from an earlier pull were still waiting there.
            rpopMessage(redisCommands, false, false);
        }
    }

    /**
     * Like getOneMessage, but takes up to ten entries from the right end of the list. Results are
     * buffered without the history flag and broadcast together when the chain ends.
     */
    public synchronized void getTenMessage(String token) {
        // Same guard order and retry pattern as getOneMessage; only the count and the loadMore
        // flag differ.
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            return;
        }
        if(isPopping){
            return;
        }
        if(!canConnect()){
            isPopping = false;
            return;
        }
        if(connection == null){
            isPopping = false;
            LogUtils.i("zxhhh5--> "+"canConnect");
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getTenMessage(token);
                    }
                }
            });
            return;
        }
        if(!connection.isOpen()){
            isPopping = false;
            LogUtils.i("zxhhh6--> "+"canConnect");
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getTenMessage(token);
                    }
                }
            });
            return;
        }
        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            isPopping = true;
            loadMessageCount = 10;
            // Example: with four entries queued, four messages are stored and each buffers its
            // intent, the fifth pop returns null, and one flush sends them all. With twelve
            // queued, ten are handled, the flush runs after the tenth, and two stay in the list.
            rpopMessage(redisCommands, false, true);
        }
    }

    /**
     * Number of pops left in the current chain. Every pull shares this counter, so only one chain
     * may run at a time, and isPopping enforces that.
     */
    private int loadMessageCount = 0;

    /**
     * Pops one entry from the right end of the list named by the current token, then chains the
     * next pop from inside the reply callback. Messages are therefore handled strictly one at a
     * time and in order, on Lettuce's callback thread. The chain stops when loadMessageCount
     * reaches zero or a pop returns nothing; both ends clear isPopping and flush the buffered
     * intents. Example: getHundredMessage with three queued entries handles three messages (count
     * 100 to 97), the fourth pop returns null, and the count is reset to 0 before the flush.
     */
    private void rpopMessage(RedisAsyncCommands<String, String> redisCommands, boolean historyMessage, boolean loadMore) {
        if(loadMessageCount <= 0){
            isPopping = false;
            return;
        }
        if(redisCommands != null){
            // The key is read from SpUtil on every pop, so each pop uses the current token, not
            // the token passed to the public method. If the server fills the list with LPUSH, RPOP
            // returns the oldest entry first.
            RedisFuture<String> future = redisCommands.rpop(SpUtil.getToken());
            // RedisFuture is a CompletionStage, whose callbacks are only used from API 24. Below
            // that the reply is never read.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The consumer runs on the thread that completes the future, normally Lettuce's
                // I/O thread. Parsing, storing and the next RPOP therefore all happen off the main
                // thread, one message after another.
                future.thenAccept(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        LogUtils.i("zxhhh681--> " + s);
                        // The count drops before the reply is checked, so the pop that finds the
                        // list empty also uses up one of the allowed pops.
                        loadMessageCount--;
                        // Redis answers RPOP on an empty or missing list with a null reply.
                        // TextUtils.isEmpty treats that null, and an empty string, as the end of
                        // the chain.
                        if (!TextUtils.isEmpty(s)) {
                            // The next pop is issued only after this message has been stored. If
                            // an exception escaped resultMessage, the chain would stop here
                            // without the next pop, and the handler below ends it and flushes.
                            resultMessage(s, historyMessage, loadMore);
                            if(loadMessageCount > 0) {
                                // The recursive call only sends the next RPOP and returns. Its
                                // reply arrives in a new callback, so the stack normally does not
                                // grow with the number of messages popped.
                                rpopMessage(redisCommands, historyMessage, loadMore);
                            }else {
                                // offlineMessageLoading is cleared at every end of every chain,
                                // not only at the end of the history pull that set it.
                                ImConstant.offlineMessageLoading = false;
                                isPopping = false;
                                sendActionBroadcast();
                            }
                        } else {
                            ImConstant.offlineMessageLoading = false;
                            loadMessageCount = 0;
                            isPopping = false;
                            sendActionBroadcast();
                        }
                    }
                }).exceptionally(new Function<Throwable, Void>() {
                    @Override
                    public Void apply(Throwable throwable) {
                        // A failed RPOP, for example after the connection drops, ends the chain
                        // the same way an empty list does, so listeners still get the buffered
                        // intents or NO_MESSAGE.
                        throwable.printStackTrace();
                        ImConstant.offlineMessageLoading = false;
                        loadMessageCount = 0;
                        isPopping = false;
                        sendActionBroadcast();
                        // Returning null completes the derived stage normally; nothing reads the
                        // value.
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Pulls up to one hundred entries from the right end as history. Every early return clears
     * offlineMessageLoading, so no loading state stays set when no pull starts.
     */
    public synchronized void getHundredMessage(String token) {
        Activity mActivity = getActivity();
        if(mActivity == null){
            ImConstant.offlineMessageLoading = false;
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            ImConstant.offlineMessageLoading = false;
            return;
        }
        if(isPopping){
            ImConstant.offlineMessageLoading = false;
            return;
        }
        if(!canConnect()){
            isPopping = false;
            ImConstant.offlineMessageLoading = false;
            return;
        }
        if(connection == null){
            isPopping = false;
            ImConstant.offlineMessageLoading = false;
            // The retry re-enters this method, which sets offlineMessageLoading again only if a
            // pull really starts; until then the flag stays cleared.
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getHundredMessage(token);
                    }

                }
            });
            return;
        }
        if(!connection.isOpen()){
            isPopping = false;
            ImConstant.offlineMessageLoading = false;
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getHundredMessage(token);
                    }
                }
            });
            return;
        }

        // Set only once a pull is certain to start. The chain's end clears it, as does any other
        // chain that finishes.
        ImConstant.offlineMessageLoading = true;

        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            isPopping = true;
            // Example: with 150 entries queued, 100 are stored, the flush runs right after the
            // hundredth, and 50 stay in the list for a later pull.
            loadMessageCount = 100;
            // historyMessage = true makes addActionData collapse all messages of a conversation
            // into one buffered intent.
            rpopMessage(redisCommands, true, true);
        }
    }

    /**
     * Runs on a new thread because closing connections and shutting down the client block.
     * Connections are closed before the client shuts down. The fields are nulled so the next
     * connect builds a new client from the current SpUtil values.
     */
    public void disConnectionIM() {
        // Each call starts its own thread and returns at once, so callers such as the forced-login
        // path go on while the close is still running.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(connection != null){
                    if(connection.isOpen()){
                        // close blocks this thread until the command connection is closed, which
                        // is one reason the work is kept off the caller's thread.
                        connection.close();
                    }
                    // Nulled even when it was already closed, so the next connectIM takes the null
                    // branch and opens a new connection from the new client.
                    connection = null;
                }
                if(subConnection != null){
                    if(subConnection.isOpen()){
                        // The listener is removed before closing, so the unsubscribed callback
                        // does not resubscribe during shutdown.
                        subConnection.removeListener(subListener);
                        subConnection.close();
                    }
                    // Nulled so that the next connectSubIM opens a new pub/sub connection and
                    // subscribes to the chat channel again.
                    subConnection = null;
                }
                if(redisClient != null) {
                    // shutdown closes the client's remaining resources and waits for that, so it
                    // runs last, after both connections are closed.
                    redisClient.shutdown();
                    redisClient = null;
                }
            }
        }).start();
    }

    /**
     * LPUSHes the value onto the list named by the IM key. true is reported as soon as the command
     * is queued, not when the server confirms it.
     */
    public void sendSingleMessage(String value, ImSendMessageListener imSendMessageListener) {
        // Same guard order as the pull methods: activity, network, credentials, then the command
        // connection. Each failed guard reports false once and returns.
        Activity mActivity = getActivity();
        if(mActivity == null){
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        LogUtils.i("zxhhh", "zxhhh2359--> "+mActivity.getClass().getSimpleName());
        if(!NetWorkUtil.isNetConnected(mActivity)){
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        if(!canConnect()){
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        if(connection == null){
            LogUtils.i("zxhhh9--> "+"canConnect");
            // A true hasShutDown re-runs the whole method, every precondition included, on
            // connectIM's io thread, so the retry's result reaches imSendMessageListener from that
            // thread.
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        sendSingleMessage(value, imSendMessageListener);
                    }
                }
            });
            return;
        }
        if(!connection.isOpen()){
            LogUtils.i("zxhhh10--> "+"canConnect");
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        sendSingleMessage(value, imSendMessageListener);
                    }
                }
            });
            return;
        }
        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            // The list key is the IM key from SpUtil, not the token-named list that the pulls pop
            // from. LPUSH adds the value at the head of that list; its future is not kept, so the
            // server's reply is never checked.
            redisCommands.lpush(SpUtil.getImKey(), value);
            if(imSendMessageListener != null){
                // Called right after the LPUSH is queued, on whichever thread reached this point:
                // the caller's thread, or connectIM's io thread on a retry.
                imSendMessageListener.callBack(true);
            }
        }
    }

    /**
     * Needs both connections open. If the pub/sub connection is missing or closed, a reconnect
     * starts and false is reported at once, so the caller must send again.
     */
    public void sendGroupMessage(String paramsValue, ImSendMessageListener imSendMessageListener) {
        Activity mActivity = getActivity();
        if(mActivity == null){
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        if(!canConnect()){
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        // The pub/sub check comes before the command connection check. When both are down, only
        // the pub/sub reconnect starts on this call, and the caller's next send then reaches the
        // command connection check.
        if(subConnection == null){
            connectSubIM();
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }
        if(!subConnection.isOpen()){
            connectSubIM();
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(false);
            }
            return;
        }

        if(connection == null){
            LogUtils.i("zxhhh11--> "+"canConnect");
            // Unlike the pub/sub branch, this one retries the send itself once connected, and
            // reports false only when no new connection was opened.
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        sendGroupMessage(paramsValue, imSendMessageListener);
                    }else {
                        if(imSendMessageListener != null){
                            imSendMessageListener.callBack(false);
                        }
                    }
                }
            });
            return;
        }
        if(!connection.isOpen()){
            LogUtils.i("zxhhh12--> "+"canConnect");
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        sendGroupMessage(paramsValue, imSendMessageListener);
                    }else {
                        if(imSendMessageListener != null){
                            imSendMessageListener.callBack(false);
                        }
                    }
                }
            });
            return;
        }
        LogUtils.i("zxhhh2467--> "+ DateUtils.getNowTime());
        // PUBLISH goes over the command connection because a Redis connection in subscribed mode
        // only accepts subscription-related commands, so the pub/sub connection cannot send it.
        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            // The message is published on the group channel through the command connection. true
            // means the command was queued, not that it was delivered.
            redisCommands.publish(ImConstant.IMGROUP, paramsValue);
            if(imSendMessageListener != null){
                imSendMessageListener.callBack(true);
            }
        }
    }

    /**
     * GETs "IM_<conversationId>", for example "IM_g1". Failures answer "". A missing key answers
     * the raw null reply, so callers test with TextUtils.isEmpty. Only game groups are answered on
     * the UI thread; other results arrive on the calling thread or Lettuce's callback thread.
     */
    public void getPublicGroupInfo(boolean isGameGroup, String conversationId, ImCmdCallbackListener imCmdCallback) {
        Activity mActivity = getActivity();
        if(mActivity == null){
            if(imCmdCallback != null){
                // no activity to post to the UI thread, answer directly
                imCmdCallback.callback("");
            }
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            if(imCmdCallback != null){
                // Activity.runOnUiThread runs the callback at once when already on the main thread
                // and posts it otherwise, so game-group callers get this answer on the main
                // thread.
                if(isGameGroup){
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imCmdCallback.callback("");
                        }
                    });
                }else {
                    imCmdCallback.callback("");
                }
            }
            return;
        }
        if(!canConnect()){
            if(imCmdCallback != null){
                if(isGameGroup){
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imCmdCallback.callback("");
                        }
                    });
                }else {
                    imCmdCallback.callback("");
                }
            }
            return;
        }
        if(connection == null){
            LogUtils.i("zxhhh13--> "+"canConnect");
            // The retry keeps isGameGroup, so a game-group lookup retried after reconnecting still
            // answers on the UI thread.
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getPublicGroupInfo(isGameGroup, conversationId, imCmdCallback);
                    }else {
                        if(imCmdCallback != null){
                            if(isGameGroup){
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imCmdCallback.callback("");
                                    }
                                });
                            }else {
                                imCmdCallback.callback("");
                            }
                        }
                    }
                }
            });
            return;
        }
        if(!connection.isOpen()){
            LogUtils.i("zxhhh14--> "+"canConnect");
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getPublicGroupInfo(isGameGroup, conversationId, imCmdCallback);
                    }else {
                        if(imCmdCallback != null){
                            if(isGameGroup){
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imCmdCallback.callback("");
                                    }
                                });
                            }else {
                                imCmdCallback.callback("");
                            }
                        }
                    }
                }
            });
            return;
        }
        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            String key = "IM_"+conversationId;
            // The reply reaches the callback unchanged: the stored text, or null when the key does
            // not exist.
            RedisFuture<String> future = redisCommands.get(key);
            // Below API 24 the GET is still sent, but imCmdCallback is never called.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                future.thenAccept(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        LogUtils.i("zxhhh2875--> " + s + " , " + key);
                        if(imCmdCallback != null){
                            if(isGameGroup){
                                // The activity captured at the start of the call is used, even if
                                // another activity is on top when the reply arrives.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imCmdCallback.callback(s);
                                    }
                                });
                            }else {
                                imCmdCallback.callback(s);
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * GETs "Game_<gameId>_<userId>", for example "Game_7_42" for game 7 and user 42. Failures
     * answer "". The result arrives on Lettuce's callback thread.
     */
    public void getPublicGameInfo(String gameId, ImCmdCallbackListener imCmdCallbackListener) {
        // Same guard and retry pattern as getPublicGroupInfo, but every answer, failures included,
        // goes to imCmdCallbackListener on the thread that reaches it; nothing is posted to the UI
        // thread.
        Activity mActivity = getActivity();
        if(mActivity == null){
            if(imCmdCallbackListener != null){
                imCmdCallbackListener.callback("");
            }
            return;
        }
        if(!NetWorkUtil.isNetConnected(mActivity)){
            if(imCmdCallbackListener != null){
                imCmdCallbackListener.callback("");
            }
            return;
        }
        if(!canConnect()){
            if(imCmdCallbackListener != null){
                imCmdCallbackListener.callback("");
            }
            return;
        }
        if(connection == null){
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getPublicGameInfo(gameId, imCmdCallbackListener);
                    }else {
                        if(imCmdCallbackListener != null){
                            imCmdCallbackListener.callback("");
                        }
                    }
                }
            });
            return;
        }
        if(!connection.isOpen()){
            connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean hasShutDown) {
                    if(hasShutDown){
                        getPublicGameInfo(gameId, imCmdCallbackListener);
                    }else {
                        if(imCmdCallbackListener != null){
                            imCmdCallbackListener.callback("");
                        }
                    }
                }
            });
            return;
        }
        RedisAsyncCommands<String, String> redisCommands = connection.async();
        if(redisCommands != null){
            // The user id is read when the key is built, so a retry after reconnecting uses the id
            // current at that time.
            String key = "Game_"+gameId+"_"+SpUtil.getUserId();
            RedisFuture<String> future = redisCommands.get(key);
            // Below API 24 the GET is still sent, but the reply is never read and the listener is
            // never called.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                future.thenAccept(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        LogUtils.i("zxhhh2560--> " + s + " , " + key);
                        if(imCmdCallbackListener != null){
                            imCmdCallbackListener.callback(s);
                        }
                    }
                });
            }
        }
    }

    /**
     * Created on first use from whichever activity is on top at that moment, then reused by every
     * save method; each of them runs the same null check before use.
     */
    private DbController dbController;

    /**
     * Stores one single-chat payload. The conversation row for the pair of users is found or
     * created, the message row is built from the fields its body type uses and written with
     * insertOrReplace, then the receipt is buffered or broadcast. The sender id is parsed with
     * Integer.valueOf; a non-numeric uid throws NumberFormatException, which resultMessage does
     * not catch, so it reaches rpopMessage's exceptionally handler and ends the chain.
     */
    private void saveSingleDataToDb(Activity mActivity, LpopSingleMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        if(imDataBean == null){
            return;
        }
        if(dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }

        // the larger user id comes first in a single chat conversation id
        String conversationId;
        // Worked example: current user 42 and sender "17" give "42*_*17". The other side computes
        // the same id from its own view. When both ids are equal, the sender id comes first. The
        // sender id must parse as an integer.
        if(SpUtil.getUserId() > Integer.valueOf(imDataBean.getUid())){
            // Reached when the current user's id is strictly larger; on equal ids the else branch
            // puts the sender first, giving the same text either way.
            conversationId = SpUtil.getUserId() + "*_*" + imDataBean.getUid();
        }else {
            conversationId = imDataBean.getUid() + "*_*" + SpUtil.getUserId();
        }

        ConversationBean conversationBean = null;
        // Conversations are looked up per current user, so several accounts on one device keep
        // separate rows. The same found-or-not result decides update versus insert below.
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        // When several rows share this user and conversation id, only the first is updated.
        if(conversationBeans != null && conversationBeans.size() > 0){
            conversationBean = conversationBeans.get(0);
        }else {
            conversationBean = new ConversationBean();
        }

        conversationBean.setConversationId(conversationId);
        // tid takes the sender id: the other user for incoming messages, and the current user's
        // own id for own messages echoed back.
        conversationBean.setTid(imDataBean.getUid());
        // NType is written as 0 for every conversation stored by this method.
        conversationBean.setNType(0);
        // Empty nickname or avatar values keep what is already stored, instead of blanking it.
        if(!TextUtils.isEmpty(imDataBean.getNickName())) {
            conversationBean.setNickName(imDataBean.getNickName());
        }
        if(!TextUtils.isEmpty(imDataBean.getAvatar())) {
            conversationBean.setAvatar(imDataBean.getAvatar());
        }
        // The owning user is set on every write, so the row stays tied to the account that
        // received the message.
        conversationBean.setUserId(SpUtil.getUserId());
        if(conversationBeans != null && conversationBeans.size() > 0) {
            dbController.update(conversationBean);
        }else {
            dbController.insert(conversationBean);
        }

        ChatMessageBean chatMessageBean = new ChatMessageBean();
        // The payload id passes through StringUtils.getId. The result is the id used by the body
        // type 8 timestamp lookup below and by the intent sent at the end.
        chatMessageBean.setChatMessageId(StringUtils.getId(imDataBean.getId()));
        chatMessageBean.setConversationId(conversationId);
        chatMessageBean.setUid(imDataBean.getUid());
        if(!TextUtils.isEmpty(imDataBean.getNickName())) {
            chatMessageBean.setNickName(imDataBean.getNickName());
        }
        if(!TextUtils.isEmpty(imDataBean.getAvatar())) {
            chatMessageBean.setAvatar(imDataBean.getAvatar());
        }
        // tid is copied from the payload as it is, unlike the conversation's tid above, which
        // takes the sender id.
        chatMessageBean.setTid(imDataBean.getTid());
        // The user's own messages, echoed back through the queue, are stored as already read so
        // they never count as unread.
        chatMessageBean.setIsRead(imDataBean.getUid().equals(String.valueOf(SpUtil.getUserId())));
        // Body type 8 reuses the timestamp of a stored message with the same id, so the
        // replacement keeps its place in the list. New type 8 rows use the local time plus
        // UrlConfig.netSystemMillis.
        if(imDataBean.getBodyType() != ImConstant.WITHDRAW_BODY_TYPE){
            // A positive sender timestamp is kept, so the order follows the sender's clock; 0 or a
            // negative value falls back to the local time.
            if(imDataBean.getLocalTimeStamp() > 0){
                chatMessageBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp());
            }else {
                chatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
            }
        }else {
            // The lookup is scoped to the current user, matching how the rows are written.
            List<ChatMessageBean> chatMessageBeans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageBean.getChatMessageId());
            if(chatMessageBeans != null && chatMessageBeans.size() > 0){
                chatMessageBean.setLocalTimeStamp(chatMessageBeans.get(0).getLocalTimeStamp());
            }else {
                // In this method UrlConfig.netSystemMillis is added only here; the other branch
                // above falls back to the plain local time.
                chatMessageBean.setLocalTimeStamp(System.currentTimeMillis()+UrlConfig.netSystemMillis);
            }
        }
        // Every chat and market message row stored from the queue in this class gets status 2.
        chatMessageBean.setStatus(2);
        chatMessageBean.setBodyType(imDataBean.getBodyType());
        chatMessageBean.setUserId(SpUtil.getUserId());

        // Each body type copies only the fields it uses. Anything not listed is stored as type -1
        // with placeholder text.
        switch (imDataBean.getBodyType()) {
            case ImConstant.TEXT_BODY_TYPE:
            case ImConstant.WITHDRAW_BODY_TYPE:
            case ImConstant.CHAT_RED_BAG_NOTICE_TYPE:
                // Text, withdraw and red bag notice messages fill only the text field.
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
            case ImConstant.AUDIO_BODY_TYPE:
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
            // Commodity messages store width, height, remote path, local URL, link and title, but
            // no file length or display name.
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
            case ImConstant.CHAT_RECORD_TYPE:
                chatMessageBean.setRecordTitle(imDataBean.getRecordTitle());
                chatMessageBean.setRemotePath(imDataBean.getRemotePath());
                chatMessageBean.setText(imDataBean.getText());
                break;
            case ImConstant.CHAT_RED_BAG_TYPE:
                chatMessageBean.setRedBagTitle(imDataBean.getRedBagTitle());
                chatMessageBean.setRedBagId(imDataBean.getRedBagId());
                break;
            default:
                // This overwrites the body type set above, so the stored row no longer shows the
                // type that arrived.
                chatMessageBean.setBodyType(ImConstant.UNKNOW_BODY_TYPE);
                chatMessageBean.setText(mActivity.getString(R.string.unknow_body_type));
                break;
        }
        dbController.insertOrReplace(chatMessageBean);

        // With loadMore the intent waits in actionList for the end-of-chain flush; otherwise it
        // goes out immediately with the conversation and message ids.
        if(loadMore){
            // The buffered entry keeps both ids; addActionData decides whether an entry already
            // queued covers it.
            addActionData(historyMessage, false, conversationBean.getConversationId(), chatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
        }else {
            mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                    .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                    .putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean.getChatMessageId()));
        }
    }

    /**
     * True while a pop chain is running. The public pull methods drop a new request instead of
     * queuing it, and the chain clears the flag when it ends.
     */
    private volatile boolean isPopping = false;

    /**
     * Filled from Lettuce callback threads and drained in sendActionBroadcast, which is why it is
     * a synchronized list.
     */
    private List<ActionBroadcastBean> actionList = Collections.synchronizedList(new ArrayList<ActionBroadcastBean>());
    /**
     * Set while sendActionBroadcast is sending. A flush that finds it set returns at once and
     * leaves actionList alone, so entries added meanwhile go out with the next flush.
     */
    private boolean actionSend = false;

    /**
     * Sends every buffered intent once, then clears the buffer. With nothing buffered it sends
     * NO_MESSAGE, so listeners can still end a loading state. Without a top activity the buffer is
     * kept for the next flush.
     */
    private void sendActionBroadcast() {
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }

        LogUtils.i("task", "zxhhh3394--> " + actionList.size()+" , "+ImConstant.offlineMessageLoading);

        // Guards against a nested or concurrent flush while the loop below is still sending.
        if(actionSend){
            return;
        }
        // Set before the copy and cleared only after the last intent, so a flush started from
        // another thread in between returns without sending anything.
        actionSend = true;

        if(actionList.size() > 0){
            List<ActionBroadcastBean> pendingList;
            // The copy and the clear happen under the list's own lock, which addActionData also
            // holds while it checks and adds, so an entry added at the same time is either copied
            // here or kept for the next flush, never cleared unsent.
            synchronized (actionList) {
                pendingList = new ArrayList<ActionBroadcastBean>(actionList);
                actionList.clear();
            }
            // Intents are sent outside the lock, so saving threads can keep buffering while this
            // loop runs.
            for(ActionBroadcastBean actionBroadcastBean:pendingList){
                if(actionBroadcastBean != null){
                    if(actionBroadcastBean.isOnlyAction()) {
                        // onlyAction entries always carry HISTORY_MESSAGE = true, whatever flag
                        // they were queued with.
                        mActivity.sendBroadcast(new Intent(actionBroadcastBean.getAction()).putExtra(ImConstant.HISTORY_MESSAGE, true));
                    }else {
                        // Regular entries carry both ids plus the history flag they were queued
                        // with.
                        mActivity.sendBroadcast(new Intent(actionBroadcastBean.getAction())
                                .putExtra(ImConstant.CONVERSATION_ID, actionBroadcastBean.getConversationId())
                                .putExtra(ImConstant.CHATMESSAGE_ID, actionBroadcastBean.getChatMessageId())
                                .putExtra(ImConstant.HISTORY_MESSAGE, actionBroadcastBean.isHistory()));
                    }
                }
            }
        }else {
            mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.NO_MESSAGE"));
        }
        actionSend = false;
    }

    /**
     * Sorts a popped string by which JSON keys it has, and the order of the checks matters.
     * groupId comes first, then conversationId, then code with msg, code with text, code with
     * momentID, and finally any other object with code goes to the file helper path. A payload
     * that has code, msg and text takes the msg branch. Strings that are not a JSON object throw
     * JSONException and are only logged.
     */
    private void resultMessage(String s, boolean historyMessage, boolean loadMore) {
        // Every branch needs an activity for broadcasts or resources, so without one the payload
        // is dropped. Inside a pop chain it has already been removed from the Redis list by then.
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        // Bare command replies are not JSON and would otherwise throw in the JSONObject
        // constructor.
        if("PONG".equals(s)){
            return;
        }
        if("OK".equals(s)){
            return;
        }
        try {
            // org.json only decides the shape; each branch then parses the same text again with
            // Gson into its own bean.
            JSONObject jsonObject = new JSONObject(s);
            // A present but empty groupId does not count as a group message and falls through to
            // the later checks.
            if(jsonObject.has("groupId") && !TextUtils.isEmpty(jsonObject.getString("groupId"))){//group message
                // Inside a group payload, a uid key marks an ordinary chat message. Without uid, a
                // code marks a control notice, and anything else is a group system event.
                if(jsonObject.has("uid")){//message
                    LpopGroupMessageBean lpopGroupMessageBean = GsonUtil.buildGson().fromJson(s, LpopGroupMessageBean.class);

                    saveGroupMessageDataToDb(lpopGroupMessageBean, historyMessage, loadMore);

                }else if(jsonObject.has("code")){//禁言
                    // Under a group payload with code and no uid, only code 1001 is acted on, by
                    // showing a toast on the UI thread. Any other code is ignored.
                    if(jsonObject.getString("code").equals(ImConstant.CODE_MUTED)){//被禁言了
                        // getString also accepts a numeric code and returns its text, so a number
                        // and a string are both compared as strings with CODE_MUTED. The toast is
                        // posted to the UI thread because this method runs on Lettuce's callback
                        // thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.string.you_forbidden_by_masters);
                            }
                        });
                    }
                }else {//其他
                    // System events of every body type are parsed here; saveLpopGroupSystemMessage
                    // stores only the types it lists and ignores the rest.
                    LpopGroupSystemMessageBean lpopGroupSystemMessageBean = GsonUtil.buildGson().fromJson(s, LpopGroupSystemMessageBean.class);

                    saveLpopGroupSystemMessage(mActivity, lpopGroupSystemMessageBean, historyMessage, loadMore);

                }
            }else if(jsonObject.has("conversationId")){//single message
                // A conversationId key marks a single-chat message once groupId is missing or
                // empty.
                LpopSingleMessageBean lpopSingleMessageBean = GsonUtil.buildGson().fromJson(s, LpopSingleMessageBean.class);

                saveSingleDataToDb(mActivity, lpopSingleMessageBean, historyMessage, loadMore);

            }else if(jsonObject.has("code") && jsonObject.has("msg")){
                // For code 2005 the market message sits inside "msg". It is turned back into a
                // JSON string and parsed on its own.
                if(jsonObject.getInt("code") == 2005){
                    // Reached only when getInt read the code as 2005. getInt accepts a number or a
                    // numeric string; a code that is neither throws JSONException first, and the
                    // catch below logs it and drops the payload.
                    Object msgObject = jsonObject.get("msg");

                    // toString on the nested value gives its JSON text for Gson; a null bean from
                    // Gson is ignored by saveMarketSingleMessageToDb.
                    saveMarketSingleMessageToDb(mActivity, GsonUtil.buildGson().fromJson(msgObject.toString(), LpopMarketSingleMessageBean.class), historyMessage, loadMore);

                }else {//notice message
                    // Any other code with msg is stored as a notice, and saveLpopNoticeMessage
                    // drops notices whose nIndex is already stored.
                    saveLpopNoticeMessage(GsonUtil.buildGson().fromJson(s, LpopNoticeMessageBean.class), historyMessage, loadMore);

                }
            }else if(jsonObject.has("code") && jsonObject.has("text")){


                // Code 2004 forces a new login. The order is: show the server text, wipe stored
                // user data, close the Redis connections on a background thread, finish every
                // activity except the login screen, then open login with the same text. Any other
                // code with text does nothing.
                if(jsonObject.getInt("code") == ImConstant.OTHER_LOGIN_MESSAGE) {//重登陆
                    // The same server text is shown in the toast and passed to the login screen
                    // below.
                    String msg = jsonObject.getString("text");
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                    SpUtil.cleanData();
                    disConnectionIM();

                    BaseApplication context = BaseApplication.getBaseAppContext();
                    ActivityManagerUtil.getInstance().finishAllActivities(LoginMainActivity.class);
                    // launcher receives the application context rather than mActivity, which
                    // finishAllActivities is closing.
                    LoginMainActivity.launcher(context, msg, false);

                }
            }else if(jsonObject.has("code") && jsonObject.has("momentID")){

                saveMomentDataToDb(GsonUtil.buildGson().fromJson(s, LpopMomentMessageBean.class), historyMessage, loadMore);

            }else if(jsonObject.has("code")){

                // Fallback for any object that has a code and matched none of the shapes above.
                saveFileHelperDataToDb(mActivity, GsonUtil.buildGson().fromJson(s, LpopFileHelperMessageBean.class), historyMessage, loadMore);

            }
        } catch (JSONException e) {
            // Only JSON parse errors and Gson syntax errors are caught. Any other runtime
            // exception from a save method leaves this method and ends the pop chain through
            // rpopMessage's exceptionally handler.
            e.printStackTrace();
        }catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a file helper message in the per-user conversation "filehelper_<userId>", for example
     * "filehelper_42". The message is recorded as sent to and from the current user and is marked
     * read. Name and avatar are rewritten on every message.
     */
    private void saveFileHelperDataToDb(Activity mActivity, LpopFileHelperMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        if(imDataBean == null){
            return;
        }

        if(dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }

        ConversationBean addressConversation = null;
        String conversationId = "filehelper_" + SpUtil.getUserId();

        // Looked up per user like the other conversations, so each account on the device has its
        // own file helper row.
        List<ConversationBean> addressConversations = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        if (addressConversations != null && addressConversations.size() > 0) {
            addressConversation = addressConversations.get(0);
        }else {
            addressConversation = new ConversationBean();
        }

        addressConversation.setConversationId(conversationId);
        // tid is the user's own id, since the file helper conversation has no other party.
        addressConversation.setTid(String.valueOf(SpUtil.getUserId()));
        addressConversation.setNType(0);
        addressConversation.setNickName(mActivity.getString(R.string.transfer_assistant));
        addressConversation.setAvatar("http://files.example/"+"sysicon/"+"%E4%BC%A0%E8%BE%93%E5%8A%A9%E6%89%8B"+"@3x.png");
        addressConversation.setUserId(SpUtil.getUserId());

        if(addressConversations != null && addressConversations.size() > 0) {
            dbController.update(addressConversation);
        }else {
            dbController.insert(addressConversation);
        }

        String chatMessageId = "";
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        chatMessageId = StringUtils.getId(imDataBean.getId());
        chatMessageBean.setChatMessageId(chatMessageId);
        chatMessageBean.setConversationId(conversationId);
        // Sender, receiver, name and avatar all come from the current user's own SpUtil profile,
        // not from the payload.
        chatMessageBean.setUid(String.valueOf(SpUtil.getUserId()));
        chatMessageBean.setAvatar(SpUtil.getAvatar());
        chatMessageBean.setNickName(SpUtil.getNickName());
        chatMessageBean.setTid(String.valueOf(SpUtil.getUserId()));
        chatMessageBean.setIsRead(true);
        if(imDataBean.getLocalTimeStamp() > 0){
            chatMessageBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp());
        }else {
            chatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
        }
        chatMessageBean.setStatus(2);
        // The payload's body type is kept, but only file length, remote path and display name are
        // copied, whatever that type is.
        chatMessageBean.setBodyType(imDataBean.getBodyType());
        chatMessageBean.setUserId(SpUtil.getUserId());

        chatMessageBean.setFileLength(imDataBean.getFileLength());
        chatMessageBean.setRemotePath(imDataBean.getRemotePath());
        chatMessageBean.setDisplayName(imDataBean.getDisplayName());

        dbController.insertOrReplace(chatMessageBean);

        if(loadMore){
            addActionData(historyMessage, false, addressConversation.getConversationId(), chatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
        }else {
            mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                    .putExtra(ImConstant.CONVERSATION_ID, addressConversation.getConversationId())
                    .putExtra(ImConstant.CHATMESSAGE_ID, chatMessageBean.getChatMessageId()));
        }
    }

    /**
     * For ntype 1 a stored row with the same moment, user and type only has its timestamp moved to
     * now, adjusted by UrlConfig.netSystemMillis. Every other ntype always inserts a new row. The
     * broadcast has no extras, so it is queued as onlyAction and collapses to a single intent.
     */
    private void saveMomentDataToDb(LpopMomentMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        if(imDataBean == null){
            return;
        }
        if(dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }

        if(imDataBean.getNtype() == 1){

            // The lookup key is the moment id, the moment's user id, the type and the current
            // user, so repeated notices about the same moment from the same user collapse into one
            // row.
            List<ShareMessageBean> shareMessageBeans = dbController.getShareMessage(imDataBean.getMomentID(), imDataBean.getNUid(), imDataBean.getNtype(), SpUtil.getUserId());
            if(shareMessageBeans != null && shareMessageBeans.size() > 0){
                ShareMessageBean shareMessageBean = shareMessageBeans.get(0);
                // Only the timestamp moves; code and the other fields keep their first values.
                shareMessageBean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
                dbController.update(shareMessageBean);
            }else {

                ShareMessageBean shareMessageBean = new ShareMessageBean();
                shareMessageBean.setMomentID(imDataBean.getMomentID());
                shareMessageBean.setNUid(imDataBean.getNUid());
                shareMessageBean.setType(imDataBean.getNtype());
                shareMessageBean.setUserId(SpUtil.getUserId());

                // A positive payload timestamp is kept; otherwise the local time without the
                // network offset is used.
                if(imDataBean.getLocalTimeStamp() > 0){
                    shareMessageBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp());
                }else {
                    shareMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                shareMessageBean.setCode(imDataBean.getCode());
                dbController.insert(shareMessageBean);
            }

        }else {

            ShareMessageBean shareMessageBean = new ShareMessageBean();
            shareMessageBean.setMomentID(imDataBean.getMomentID());
            shareMessageBean.setNUid(imDataBean.getNUid());
            shareMessageBean.setType(imDataBean.getNtype());
            shareMessageBean.setUserId(SpUtil.getUserId());

            if(imDataBean.getLocalTimeStamp() > 0){
                shareMessageBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp());
            }else {
                shareMessageBean.setLocalTimeStamp(System.currentTimeMillis());
            }

            shareMessageBean.setCode(imDataBean.getCode());
            dbController.insert(shareMessageBean);
        }

        if(loadMore){
            addActionData(historyMessage, true, "", "", ImConstant.ACTION_MESSAGE_SHARE);
        }else {
            mActivity.sendBroadcast(new Intent(ImConstant.ACTION_MESSAGE_SHARE));
        }
    }

    /**
     * Buffers one broadcast for later, during a multi-message pull, unless an equivalent one is
     * already queued. Only entries with the same action are compared. If either side has no
     * conversation id, which is always true for onlyAction entries, the new one is dropped, so
     * each onlyAction action is queued at most once. For the first queued entry in the same
     * conversation, the new one is dropped when this is a history pull, when either message id is
     * empty, or when the ids match. Example: a history pull of three messages in one conversation
     * queues one intent, while a non-history pull of m1 and m2 queues two. Scanning stops at the
     * first same-conversation match, so later entries are never compared.
     */
    private void addActionData(boolean historyMessage, boolean onlyAction, String conversationId, String chatMessageId, String action) {

        // The entry is built before the lock, so only the scan and the add run while holding it.
        ActionBroadcastBean actionBroadcastBean = new ActionBroadcastBean();
        actionBroadcastBean.setOnlyAction(onlyAction);
        actionBroadcastBean.setAction(action);
        actionBroadcastBean.setHistory(historyMessage);
        // onlyAction entries leave conversation and message id null. TextUtils.isEmpty treats null
        // as empty, and the dedup test above depends on that.
        if(!onlyAction) {
            actionBroadcastBean.setConversationId(conversationId);
            actionBroadcastBean.setChatMessageId(chatMessageId);
        }
        synchronized (actionList) {
            boolean canAdd = true;
            // The scan and the add happen under one lock, so two threads buffering equal entries
            // cannot both miss each other.
            for (ActionBroadcastBean item : actionList) {
                if (item.getAction().equals(actionBroadcastBean.getAction())) {
                    if (TextUtils.isEmpty(actionBroadcastBean.getConversationId()) || TextUtils.isEmpty(item.getConversationId())) {
                        canAdd = false;
                        break;
                    } else if (item.getConversationId().equals(actionBroadcastBean.getConversationId())) {
                        if (historyMessage || TextUtils.isEmpty(actionBroadcastBean.getChatMessageId()) || TextUtils.isEmpty(item.getChatMessageId()) || item.getChatMessageId().equals(actionBroadcastBean.getChatMessageId())) {
                            canAdd = false;
                        }
                        break;
                    }
                }
            }
            // Example: a non-history pull with m1 in c1, m2 in c2, then m1 again in c1 queues
            // c1/m1 and c2/m2 and drops the repeat, because the third scan finds c1 first and its
            // ids match.
            if(canAdd){
                actionList.add(actionBroadcastBean);
            }
        }
    }

    /**
     * Only body types of 100 and above are stored; lower ones are ignored. The conversation
     * timestamp is set to now on every message, and empty payload fields keep the stored values.
     */
    private void saveMarketSingleMessageToDb(Activity mActivity, LpopMarketSingleMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        if(imDataBean == null){
            return;
        }
        if(dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }

        if(imDataBean.getBodyType() >= 100){
            String conversationId = imDataBean.getConversationId();

            // The lookup uses the conversation id alone, with no user id, unlike the chat
            // conversation lookups above.
            ConversationMarketBean conversationMarketBean = dbController.searchMarketConversationById(conversationId);
            if(conversationMarketBean == null){
                conversationMarketBean = new ConversationMarketBean();
            }

            conversationMarketBean.setUserId(SpUtil.getUserId());
            conversationMarketBean.setTimestamp(System.currentTimeMillis());
            if(!TextUtils.isEmpty(conversationId)) {
                conversationMarketBean.setConversationId(conversationId);
            }
            if(!TextUtils.isEmpty(imDataBean.getUid())) {
                conversationMarketBean.setTid(imDataBean.getUid());
            }
            if(!TextUtils.isEmpty(imDataBean.getAvatar())) {
                conversationMarketBean.setAvatar(imDataBean.getAvatar());
            }
            if(!TextUtils.isEmpty(imDataBean.getNickName())) {
                conversationMarketBean.setNickName(imDataBean.getNickName());
            }
            if(!TextUtils.isEmpty(imDataBean.getGoodsCoverPath())) {
                conversationMarketBean.setGoodsPath(imDataBean.getGoodsCoverPath());
            }
            if(!TextUtils.isEmpty(imDataBean.getMarketGoodsId())) {
                conversationMarketBean.setMarketGoodsId(imDataBean.getMarketGoodsId());
            }
            // If the current user published the item, the buyer is the sender; otherwise the buyer
            // is the current user. An explicit buyerId in the payload takes precedence over both.
            if(!TextUtils.isEmpty(imDataBean.getPromulgatorId())) {
                conversationMarketBean.setPromulgatorId(imDataBean.getPromulgatorId());
                // Example: promulgator "42" with current user 42 makes the sender, say "17", the
                // buyer; with current user 5 the buyer becomes "5".
                if(String.valueOf(SpUtil.getUserId()).equals(imDataBean.getPromulgatorId())) {
                    conversationMarketBean.setBuyerId(imDataBean.getUid());
                }else {
                    conversationMarketBean.setBuyerId(String.valueOf(SpUtil.getUserId()));
                }
            }
            if(!TextUtils.isEmpty(imDataBean.getBuyerId())) {
                conversationMarketBean.setBuyerId(imDataBean.getBuyerId());
            }

            // An order status of -1 leaves the stored status unchanged.
            if(imDataBean.getOrderStatus() != -1) {
                conversationMarketBean.setOrderStatus(imDataBean.getOrderStatus());
            }

            if(!TextUtils.isEmpty(imDataBean.getOrderId())) {
                conversationMarketBean.setOrderId(imDataBean.getOrderId());
            }

            dbController.insertMarketConversion(conversationMarketBean);

            ChatMessageMarketBean chatMessageMarketBean = new ChatMessageMarketBean();
            chatMessageMarketBean.setAvatar(imDataBean.getAvatar());
            chatMessageMarketBean.setBodyType(imDataBean.getBodyType());
            chatMessageMarketBean.setConversationId(conversationId);
            chatMessageMarketBean.setText(imDataBean.getText());
            // A positive payload timestamp is kept; otherwise the local time is used.
            if(imDataBean.getLocalTimeStamp() > 0){
                chatMessageMarketBean.setLocalTimeStamp(imDataBean.getLocalTimeStamp());
            }else {
                chatMessageMarketBean.setLocalTimeStamp(System.currentTimeMillis());
            }
            chatMessageMarketBean.setStatus(2);
            // Example: user 42 and conversation "c9" give "42c9false".
            chatMessageMarketBean.setUnreadIndex(SpUtil.getUserId()+conversationId+"false");
            chatMessageMarketBean.setNickname(imDataBean.getNickName());
            chatMessageMarketBean.setUid(imDataBean.getUid());

            chatMessageMarketBean.setUserId(SpUtil.getUserId());
            // The message id is generated locally rather than taken from the payload.
            String chatMessageId = UUID.randomUUID().toString() + System.currentTimeMillis();
            chatMessageMarketBean.setChatMessageId(chatMessageId);
            chatMessageMarketBean.setPromulgatorId(imDataBean.getPromulgatorId());
            // The message row copies promulgator and buyer from the payload as they are, so they
            // can differ from the buyer worked out for the conversation above.
            chatMessageMarketBean.setBuyerId(imDataBean.getBuyerId());
            chatMessageMarketBean.setFilePath(imDataBean.getRemotePath());

            // The raw status is stored as text even when it is -1, for example "-1", while the
            // conversation row keeps its earlier status in that case.
            chatMessageMarketBean.setOrderStatus(String.valueOf(imDataBean.getOrderStatus()));
            chatMessageMarketBean.setOrderId(imDataBean.getOrderId());
            chatMessageMarketBean.setDuration(imDataBean.getDuration());

            ExtBean extBean = new ExtBean();
            extBean.setManageFee(imDataBean.getManageFee());
            extBean.setReferrer(imDataBean.getReferrer());
            extBean.setReward(imDataBean.getReward());
            extBean.setOvertime(imDataBean.getOvertime());
            extBean.setPercentage(imDataBean.getPercentage());
            extBean.setSellerMobile(imDataBean.getSellerMobile());

            // Fee, reward and seller fields are packed into one JSON string column.
            chatMessageMarketBean.setExt(new Gson().toJson(extBean));

            dbController.insertMarketMessage(chatMessageMarketBean);

            if(loadMore){
                addActionData(historyMessage, false, chatMessageMarketBean.getConversationId(), chatMessageMarketBean.getChatMessageId(), "com.fennorex.quanclubs.market.MESSAGE_RECEIVED");
            }else {
                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.market.MESSAGE_RECEIVED")
                        .putExtra(ImConstant.CONVERSATION_ID, chatMessageMarketBean.getConversationId())
                        .putExtra(ImConstant.CHATMESSAGE_ID, chatMessageMarketBean.getChatMessageId()));
            }
        }
    }

    /**
     * Turns group system events into locally written text messages with random ids. The
     * conversation is looked up once before the switch. When it is missing, group info is fetched
     * and the conversation is created before the broadcast; info without nOwner and member is
     * ignored. Body types not listed here store nothing.
     */
    private void saveLpopGroupSystemMessage(Activity mActivity, LpopGroupSystemMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        if(imDataBean == null){
            return;
        }
        LpopGroupSystemMessageBean.MsgBean msgBean = imDataBean.getMsg();
        if(msgBean == null){
            return;
        }

        if(dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }

        // This lookup is taken once, before any asynchronous work. The callbacks below query
        // again, because they run later on another thread.
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());

        switch (msgBean.getBodyType()) {
            case ImConstant.GROUP_ADD_PEOPLE://拉人进群
                ChatMessageBean addPeopleChatMessageBean = new ChatMessageBean();
                // Each event gets a new random id, so the same event popped twice is stored as two
                // rows.
                addPeopleChatMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                addPeopleChatMessageBean.setConversationId(imDataBean.getGroupId());
                addPeopleChatMessageBean.setIsRead(false);
                // A positive event timestamp is kept; otherwise the local time is used.
                if(msgBean.getLocalTimeStamp() > 0){
                    addPeopleChatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                }else {
                    addPeopleChatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                addPeopleChatMessageBean.setStatus(2);

                // tid equal to receiveid means the current user was the one added, which selects
                // the first wording.
                if(msgBean.getTid().equals(msgBean.getReceiveid())){
                    addPeopleChatMessageBean.setText("您已被\"" + msgBean.getUnickname() + "\"成功拉进该群聊");
                }else {
                    addPeopleChatMessageBean.setText("\"" + msgBean.getUnickname() + "\"已经成功拉\"" + msgBean.getNickName() + "\"进群");
                }

                addPeopleChatMessageBean.setBodyType(msgBean.getBodyType());
                addPeopleChatMessageBean.setGroupId(imDataBean.getGroupId());
                addPeopleChatMessageBean.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(addPeopleChatMessageBean);

                // With a local conversation, the intent is sent or buffered at once, without
                // asking the server for group info.
                if(conversationBeans != null && conversationBeans.size() > 0) {
                    ConversationBean conversationBean = conversationBeans.get(0);
                    if(loadMore){
                        addActionData(historyMessage, false, conversationBean.getConversationId(), addPeopleChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    }else {
                        mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                .putExtra(ImConstant.CHATMESSAGE_ID, addPeopleChatMessageBean.getChatMessageId()));
                    }
                }else {//没有本地会话，就去获取服务会话存到本地
                    // The callback arrives later, usually on Lettuce's thread, possibly after the
                    // pop chain has already flushed; an entry queued then waits in actionList
                    // until the next flush. An empty or missing reply stores no conversation and
                    // sends no intent, although the message row above is already written.
                    getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                        @Override
                        public void callback(String s) {
                            if(!TextUtils.isEmpty(s)) {

                                // Queried again because another message may have created the
                                // conversation while the GET was pending.
                                List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // Both keys must be present for the reply to be used as group
                                    // info; any other JSON is ignored.
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {
                                            ConversationBean conversationBean = null;
                                            if (currentCons != null && currentCons.size() > 0) {
                                                conversationBean = currentCons.get(0);
                                            } else {
                                                conversationBean = new ConversationBean();
                                            }
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            // remove is set when getMember() does not contain the
                                            // current user id in string form.
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
                                            // The member value is stored as its Gson JSON text.
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));

                                            final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }

                                            if (currentCons != null && currentCons.size() > 0) {
                                                dbController.update(conversationBean);
                                            } else {
                                                dbController.insert(conversationBean);
                                            }

                                            if(loadMore){
                                                addActionData(historyMessage, false, conversationBean.getConversationId(), addPeopleChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                        .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                        .putExtra(ImConstant.CHATMESSAGE_ID, addPeopleChatMessageBean.getChatMessageId()));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }

                break;
            case ImConstant.GROUP_ADD_MORE_PEOPLE://拉人进群，receiveid为被拉成员列表
                ChatMessageBean invitePeopleChatMessageBean = new ChatMessageBean();
                invitePeopleChatMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                invitePeopleChatMessageBean.setConversationId(imDataBean.getGroupId());
                invitePeopleChatMessageBean.setIsRead(false);
                if(msgBean.getLocalTimeStamp() > 0){
                    invitePeopleChatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                }else {
                    invitePeopleChatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                invitePeopleChatMessageBean.setStatus(2);

                // receiveid holds a JSON array of contacts with u and n fields. If it is empty or
                // has no contacts, no text is set.
                if(!TextUtils.isEmpty(msgBean.getReceiveid())) {
                    // A TypeToken passes the generic List type to Gson, which a plain class
                    // literal cannot do.
                    Type contactsType = new TypeToken<List<AddGroupContactsBean>>() {}.getType();
                    List<AddGroupContactsBean> contactsBeans = GsonUtil.buildGson().fromJson(msgBean.getReceiveid(), contactsType);
                    if(contactsBeans != null && contactsBeans.size() > 0) {
                        String nickNames = "";
                        boolean isSelf = false;
                        for(AddGroupContactsBean contactsBean : contactsBeans) {
                            if(!TextUtils.isEmpty(contactsBean.getN())) {
                                // Names are joined with commas, for example "A" and "B" become
                                // "A,B". The loop stops at the current user, so later names are
                                // not collected.
                                nickNames = nickNames + (TextUtils.isEmpty(nickNames) ? contactsBean.getN() : "," + contactsBean.getN());
                            }
                            // Example: contacts A(5), B(42), C(8) with tid 42 set isSelf after
                            // collecting "A,B", so the first wording is used; with tid 9 all three
                            // names are joined as "A,B,C" for the second wording.
                            if(contactsBean.getU().equals(msgBean.getTid())) {
                                isSelf = true;
                                break;
                            }
                        }
                        if(isSelf) {
                            invitePeopleChatMessageBean.setText("您已被\"" + msgBean.getUnickname() + "\"成功拉进该群聊");
                        }else {
                            invitePeopleChatMessageBean.setText("\"" + msgBean.getUnickname() + "\"已经成功拉\"" + nickNames + "\"进群");
                        }
                    }
                }

                invitePeopleChatMessageBean.setBodyType(msgBean.getBodyType());
                invitePeopleChatMessageBean.setGroupId(imDataBean.getGroupId());
                invitePeopleChatMessageBean.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(invitePeopleChatMessageBean);

                if(conversationBeans != null && conversationBeans.size() > 0) {
                    ConversationBean conversationBean = conversationBeans.get(0);
                    if(loadMore){
                        addActionData(historyMessage, false, conversationBean.getConversationId(), invitePeopleChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    }else {
                        mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                .putExtra(ImConstant.CHATMESSAGE_ID, invitePeopleChatMessageBean.getChatMessageId()));
                    }
                }else {//没有本地会话，就去获取服务会话存到本地
                    getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                        @Override
                        public void callback(String s) {
                            if(!TextUtils.isEmpty(s)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {
                                            List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                            ConversationBean conversationBean = null;
                                            if (currentCons != null && currentCons.size() > 0) {
                                                conversationBean = currentCons.get(0);
                                            } else {
                                                conversationBean = new ConversationBean();
                                            }
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));

                                            final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }

                                            if (currentCons != null && currentCons.size() > 0) {
                                                dbController.update(conversationBean);
                                            } else {
                                                dbController.insert(conversationBean);
                                            }

                                            if (!TextUtils.isEmpty(invitePeopleChatMessageBean.getChatMessageId())) {
                                                if(loadMore){
                                                    addActionData(historyMessage, false, conversationBean.getConversationId(), invitePeopleChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                }else {
                                                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                            .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                            .putExtra(ImConstant.CHATMESSAGE_ID, invitePeopleChatMessageBean.getChatMessageId()));
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }

                break;
            case ImConstant.GROUP_EXIT_GROUP://退出群聊
                ChatMessageBean exitChatMessageBean = new ChatMessageBean();
                exitChatMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                exitChatMessageBean.setConversationId(imDataBean.getGroupId());
                exitChatMessageBean.setIsRead(false);
                if(msgBean.getLocalTimeStamp() > 0){
                    exitChatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                }else {
                    exitChatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                exitChatMessageBean.setStatus(2);
                exitChatMessageBean.setText("\"" + msgBean.getNickName() + "\"退出群聊");
                exitChatMessageBean.setBodyType(msgBean.getBodyType());
                exitChatMessageBean.setGroupId(imDataBean.getGroupId());
                exitChatMessageBean.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(exitChatMessageBean);

                // Leaving always fetches group info. For an existing conversation the info only
                // has to contain nOwner and member before the broadcast; it is not written back.
                getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                    @Override
                    public void callback(String s) {
                        if(!TextUtils.isEmpty(s)) {

                            List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            if (currentCons != null && currentCons.size() > 0) {
                                ConversationBean conversationBean = currentCons.get(0);
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {

                                            if(loadMore) {
                                                addActionData(historyMessage, false, conversationBean.getConversationId(), exitChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                        .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                        .putExtra(ImConstant.CHATMESSAGE_ID, exitChatMessageBean.getChatMessageId()));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Without a local conversation, the leave event creates one from
                                // the reply, with remove set from the member list, and then sends
                                // or buffers the intent.
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {
                                            ConversationBean conversationBean = null;
                                            if (currentCons != null && currentCons.size() > 0) {
                                                conversationBean = currentCons.get(0);
                                            } else {
                                                conversationBean = new ConversationBean();
                                            }
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));

                                            final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }

                                            if (currentCons != null && currentCons.size() > 0) {
                                                dbController.update(conversationBean);
                                            } else {
                                                dbController.insert(conversationBean);
                                            }

                                            if(loadMore) {
                                                addActionData(historyMessage, false, conversationBean.getConversationId(), exitChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                        .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                        .putExtra(ImConstant.CHATMESSAGE_ID, exitChatMessageBean.getChatMessageId()));
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

                break;
            case ImConstant.GROUP_REMOVE_PEOPLE://踢人
                ChatMessageBean removePeopleChatMessageBean = new ChatMessageBean();
                removePeopleChatMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                removePeopleChatMessageBean.setConversationId(imDataBean.getGroupId());
                removePeopleChatMessageBean.setIsRead(false);
                if(msgBean.getLocalTimeStamp() > 0){
                    removePeopleChatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                }else {
                    removePeopleChatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                removePeopleChatMessageBean.setStatus(2);

                // tid equal to sendid means the current user did the removing, which selects the
                // first wording.
                if(msgBean.getTid().equals(msgBean.getSendid())){
                    removePeopleChatMessageBean.setText("您已把\"" + msgBean.getNickName() + "\"成功踢出群聊");
                }else {
                    // Any removal the current user did not perform uses the fixed string resource,
                    // whoever was removed.
                    removePeopleChatMessageBean.setText(mActivity.getString(R.string.group_leader_kicked_out_group));
                }

                removePeopleChatMessageBean.setBodyType(msgBean.getBodyType());
                removePeopleChatMessageBean.setGroupId(imDataBean.getGroupId());
                removePeopleChatMessageBean.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(removePeopleChatMessageBean);

                // Removal always fetches group info, even with a local conversation, and announces
                // the message only once the reply arrives.
                getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                    @Override
                    public void callback(String s) {
                        if(!TextUtils.isEmpty(s)) {

                            List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            if (currentCons != null && currentCons.size() > 0) {
                                ConversationBean conversationBean = currentCons.get(0);
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {

                                            if(loadMore) {
                                                addActionData(historyMessage, false, conversationBean.getConversationId(), removePeopleChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                        .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                        .putExtra(ImConstant.CHATMESSAGE_ID, removePeopleChatMessageBean.getChatMessageId()));
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {
                                            ConversationBean conversationBean = null;
                                            if (currentCons != null && currentCons.size() > 0) {
                                                conversationBean = currentCons.get(0);
                                            } else {
                                                conversationBean = new ConversationBean();
                                            }
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setNType(groupInfoBean.getnType());
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));

                                            final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }

                                            if (currentCons != null && currentCons.size() > 0) {
                                                dbController.update(conversationBean);
                                            } else {
                                                dbController.insert(conversationBean);
                                            }

                                            if(loadMore) {
                                            addActionData(historyMessage, false, conversationBean.getConversationId(), removePeopleChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                        .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                        .putExtra(ImConstant.CHATMESSAGE_ID, removePeopleChatMessageBean.getChatMessageId()));
                                            }

                                    }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });


                break;
            case ImConstant.CREATE_GROUP_SUCCESS://创建群组
                // A group that already exists locally is skipped, so nothing is stored or
                // broadcast.
                if(conversationBeans != null && conversationBeans.size() > 0){
                    break;
                }
                getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                    @Override
                    public void callback(String s) {
                        if (!TextUtils.isEmpty(s)) {

                            // If another path created the conversation while the reply was
                            // pending, only the create intent is sent and nothing is stored.
                            List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            if (currentCons != null && currentCons.size() > 0) {
                                if(loadMore) {
                                    addActionData(historyMessage, true, "", "", "com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
                                }else {
                                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP"));
                                }
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        if (groupInfoBean != null) {
                                            ConversationBean conversationBean = null;
                                            if (currentCons != null && currentCons.size() > 0) {
                                                conversationBean = currentCons.get(0);
                                            } else {
                                                conversationBean = new ConversationBean();
                                            }
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());

                                            // When the group info has no owner, the owner falls
                                            // back to msg.tid from the same info, or "" if that is
                                            // missing.
                                            conversationBean.setTid(!TextUtils.isEmpty(groupInfoBean.getnOwner()) ? groupInfoBean.getnOwner() : (groupInfoBean.getMsg() != null ? groupInfoBean.getMsg().getTid() : ""));
                                            // A newly created group is stored as not removed,
                                            // without checking the member list.
                                            conversationBean.setRemove(false);
                                            conversationBean.setGroupMemeber(groupInfoBean.getMember() != null ? GsonUtil.buildGson().toJson(groupInfoBean.getMember()) : "");
                                            conversationBean.setNType(groupInfoBean.getnType());

                                            final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                if(!TextUtils.isEmpty(infoBean.getConversationName())) {
                                                    conversationBean.setNickName(infoBean.getConversationName());
                                                }

                                                // Only groups with nType 1 copy icon, lecturer, live
                                                // time and invite mode.
                                                if(groupInfoBean.getnType() == ImConstant.GROUP_TYPE_LIVE){

                                                    if(!TextUtils.isEmpty(conversationBean.getTopmsg())) {
                                                        conversationBean.setTopmsg(conversationBean.getTopmsg());
                                                    }
                                                    if(!TextUtils.isEmpty(infoBean.getIcon())) {
                                                        conversationBean.setAvatar(infoBean.getIcon());
                                                    }
                                                    if(!TextUtils.isEmpty(infoBean.getLecturerName())) {
                                                        conversationBean.setLecturerName(infoBean.getLecturerName());
                                                    }
                                                    if(!TextUtils.isEmpty(infoBean.getLiveTime())) {
                                                        conversationBean.setLiveTime(infoBean.getLiveTime());
                                                    }
                                                    conversationBean.setInviteMode(infoBean.getInviteMode());
                                                }
                                            }

                                            dbController.insert(conversationBean);
                                            // The live group intent is sent at once even inside a
                                            // pull, so it does not wait for the flush; the common
                                            // create intent follows the usual buffer rule.
                                            if (groupInfoBean.getnType() == ImConstant.GROUP_TYPE_LIVE) mActivity.sendBroadcast(new Intent(ImConstant.ACTION_CREATE_LIVE_GROUP));

                                            if(loadMore) {
                                                addActionData(historyMessage, true, "", "", "com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP"));
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                break;
            case ImConstant.GROUPNAME_CHANAGE_TYPE://修改群名称
                ChatMessageBean changeNameMessageBean = new ChatMessageBean();
                changeNameMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                changeNameMessageBean.setConversationId(imDataBean.getGroupId());
                changeNameMessageBean.setIsRead(false);
                if(msgBean.getLocalTimeStamp() > 0){
                    changeNameMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                }else {
                    changeNameMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                changeNameMessageBean.setStatus(2);
                // An empty errorMessage means the rename succeeded. The stored group name changes
                // only when a new name is present.
                if(TextUtils.isEmpty(msgBean.getErrorMessage())) {
                    changeNameMessageBean.setText("当前群名称修改为\"" + msgBean.getConversationName() + "\"");
                }else {
                    changeNameMessageBean.setText("群名修改失败" + msgBean.getErrorMessage());
                }

                changeNameMessageBean.setBodyType(msgBean.getBodyType());
                changeNameMessageBean.setGroupId(imDataBean.getGroupId());
                changeNameMessageBean.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(changeNameMessageBean);

                if(conversationBeans != null && conversationBeans.size() > 0) {
                    ConversationBean conversationBean = conversationBeans.get(0);
                    if(!TextUtils.isEmpty(msgBean.getConversationName())) {
                        conversationBean.setNickName(msgBean.getConversationName());
                    }

                    // The conversation row is written back even when the rename failed or carried
                    // no name.
                    dbController.update(conversationBean);

                    if(loadMore) {
                        addActionData(historyMessage, false, conversationBean.getConversationId(), changeNameMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    }else {
                        mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                .putExtra(ImConstant.CHATMESSAGE_ID, changeNameMessageBean.getChatMessageId()));
                    }

                }else {
                    // Without a local conversation, the name comes from the fetched group info,
                    // not from the rename payload.
                    getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                        @Override
                        public void callback(String s) {
                            if(!TextUtils.isEmpty(s)) {

                                List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                if (currentCons != null && currentCons.size() > 0) {
                                    ConversationBean conversationBean = currentCons.get(0);
                                    if(loadMore) {
                                        addActionData(historyMessage, false, conversationBean.getConversationId(), changeNameMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                    }else {
                                        mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                .putExtra(ImConstant.CHATMESSAGE_ID, changeNameMessageBean.getChatMessageId()));
                                    }
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                            GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                            if (groupInfoBean != null) {
                                                ConversationBean conversationBean = null;
                                                if (currentCons != null && currentCons.size() > 0) {
                                                    conversationBean = currentCons.get(0);
                                                } else {
                                                    conversationBean = new ConversationBean();
                                                }
                                                conversationBean.setConversationId(imDataBean.getGroupId());
                                                conversationBean.setGroupId(imDataBean.getGroupId());
                                                conversationBean.setUserId(SpUtil.getUserId());
                                                conversationBean.setTid(groupInfoBean.getnOwner());
                                                conversationBean.setNType(groupInfoBean.getnType());
                                                conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
                                                conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));

                                                final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                                if (infoBean != null) {
                                                    conversationBean.setNickName(infoBean.getConversationName());
                                                }

                                                dbController.insert(conversationBean);

                                                if(loadMore) {
                                                    addActionData(historyMessage, false, conversationBean.getConversationId(), changeNameMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                }else {
                                                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                            .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                            .putExtra(ImConstant.CHATMESSAGE_ID, changeNameMessageBean.getChatMessageId()));
                                                }

                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (com.google.gson.JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }

                break;
            case ImConstant.GROUP_MUTED://禁言
            case ImConstant.GROUP_REMOVE_MUTED://解除禁言
                ChatMessageBean mutedChatMessageBean = new ChatMessageBean();
                mutedChatMessageBean.setChatMessageId(StringUtils.getId(UUID.randomUUID().toString().toUpperCase()));
                mutedChatMessageBean.setConversationId(imDataBean.getGroupId());
                mutedChatMessageBean.setIsRead(false);
                if(msgBean.getLocalTimeStamp() > 0){
                    mutedChatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                }else {
                    mutedChatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                }

                mutedChatMessageBean.setStatus(2);

                // tid equal to sendid means the current user set the mute, which selects the "you
                // muted" wording; 97 mutes and 98 unmutes.
                if(msgBean.getTid().equals(msgBean.getSendid())){/*自己人禁言还是被禁言*/
                    mutedChatMessageBean.setText((msgBean.getBodyType() == ImConstant.GROUP_MUTED?"您已把\"" + msgBean.getNickName() + "\"禁言":"您已把\"" + msgBean.getNickName() + "\"解除禁言"));
                }else {
                    mutedChatMessageBean.setText((msgBean.getBodyType() == ImConstant.GROUP_MUTED?"您已被群主禁言":"您已被群主解除禁言"));
                }

                mutedChatMessageBean.setBodyType(msgBean.getBodyType());
                mutedChatMessageBean.setGroupId(imDataBean.getGroupId());
                mutedChatMessageBean.setUserId(SpUtil.getUserId());
                dbController.insertOrReplace(mutedChatMessageBean);

                // With a local conversation, the mute notice is announced at once; otherwise the
                // group info is fetched first, as for the other events.
                if(conversationBeans != null && conversationBeans.size() > 0) {
                    ConversationBean conversationBean = conversationBeans.get(0);

                    if(loadMore) {
                        addActionData(historyMessage, false, conversationBean.getConversationId(), mutedChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                    }else {
                        mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                .putExtra(ImConstant.CHATMESSAGE_ID, mutedChatMessageBean.getChatMessageId()));
                    }
                }else {
                    getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                        @Override
                        public void callback(String s) {
                            if(!TextUtils.isEmpty(s)) {

                                List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                                if (currentCons != null && currentCons.size() > 0) {
                                    ConversationBean conversationBean = currentCons.get(0);
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                            GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                            if (groupInfoBean != null) {

                                                if(loadMore) {
                                                    addActionData(historyMessage, false, conversationBean.getConversationId(), mutedChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                }else {
                                                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                            .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                            .putExtra(ImConstant.CHATMESSAGE_ID, mutedChatMessageBean.getChatMessageId()));
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (com.google.gson.JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                            GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                            if (groupInfoBean != null) {
                                                ConversationBean conversationBean = null;
                                                if (currentCons != null && currentCons.size() > 0) {
                                                    conversationBean = currentCons.get(0);
                                                } else {
                                                    conversationBean = new ConversationBean();
                                                }
                                                conversationBean.setConversationId(imDataBean.getGroupId());
                                                conversationBean.setGroupId(imDataBean.getGroupId());
                                                conversationBean.setNType(groupInfoBean.getnType());
                                                conversationBean.setUserId(SpUtil.getUserId());
                                                conversationBean.setTid(groupInfoBean.getnOwner());
                                                conversationBean.setNType(groupInfoBean.getnType());
                                                conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
                                                conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));

                                                final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                                if (infoBean != null) {
                                                    conversationBean.setNickName(infoBean.getConversationName());
                                                }

                                                dbController.insert(conversationBean);


                                                if(loadMore) {
                                                    addActionData(historyMessage, false, conversationBean.getConversationId(), mutedChatMessageBean.getChatMessageId(), "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                                }else {
                                                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                            .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                            .putExtra(ImConstant.CHATMESSAGE_ID, mutedChatMessageBean.getChatMessageId()));
                                                }

                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (com.google.gson.JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * Notices are deduplicated per user by nIndex, so a notice already stored is neither stored
     * again nor broadcast. An insert result of -1 is treated as failure and ends processing.
     */
    private void saveLpopNoticeMessage(LpopNoticeMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        if(imDataBean == null){
            return;
        }
        // A logged-out user has no owner id for the row, so nothing is stored.
        if(SpUtil.getUserId() == -1){
            return;
        }
        LpopNoticeMessageBean.MsgBean msgBean = imDataBean.getMsg();
        if(msgBean == null){
            return;
        }
        if(dbController == null) {
            dbController = DbController.getInstance(mActivity);
        }

        // The nIndex query is per user, so the same notice can be stored once for each account on
        // the device.
        List<NoticeMessageBean> noticeMessageBeans = dbController.queryNoticeMessage(SpUtil.getUserId(), msgBean.getNIndex());
        if(noticeMessageBeans == null || noticeMessageBeans.size() <= 0) {
            NoticeMessageBean noticeMessageBean = new NoticeMessageBean();
            noticeMessageBean.setNIndex(msgBean.getNIndex());
            noticeMessageBean.setTitle(msgBean.getTitle());
            noticeMessageBean.setType(msgBean.getType());
            noticeMessageBean.setContent(msgBean.getContent());
            noticeMessageBean.setCreateTime(msgBean.getCreateTime());
            noticeMessageBean.setCode(imDataBean.getCode());
            // New notices always start unread.
            noticeMessageBean.setRead(false);
            noticeMessageBean.setDescri(msgBean.getDescri());
            noticeMessageBean.setUserId(SpUtil.getUserId());

            long value = dbController.insert(noticeMessageBean);
            if(value == -1){
                return;
            }

            // The notice intent is sent or buffered before the banner decision, so listeners hear
            // of the notice even when no banner is shown.
            if (loadMore) {
                addActionData(historyMessage, true, "", "", "com.fennorex.quanclubs.im.NOTICE_MESSAGE");
            }else {
                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.NOTICE_MESSAGE"));
            }

            // The top banner is only shown while the app is in the foreground.
            if(!ActivityManagerUtil.getInstance().isForeground()){
                return;
            }

            BaseActivity baseActivity = null;
            if(mActivity != null && mActivity instanceof BaseActivity){
                baseActivity = (BaseActivity) mActivity;
            }
            // A BaseActivity shows the banner now from ImConstant.noticeMessageJson. Any other
            // activity leaves the JSON in SpUtil to be shown later.
            if(baseActivity != null) {
                ImConstant.noticeMessageJson = GsonUtil.buildGson().toJson(noticeMessageBean);
                baseActivity.showAlertTopNotice();
            }else {
                SpUtil.setNoticeData(GsonUtil.buildGson().toJson(noticeMessageBean));
            }
        }
    }

    /**
     * Stores one group chat payload. The sender's profile is cached and the message row is built
     * from its body type. The group conversation then either gets any mention of the current user
     * or, when missing, is created from the fetched group info. The receipt is buffered or
     * broadcast under the group's conversation id.
     */
    private void saveGroupMessageDataToDb(LpopGroupMessageBean imDataBean, boolean historyMessage, boolean loadMore) {
        // Everything is wrapped so that any runtime error in one group message is logged rather
        // than ending the surrounding pop chain.
        try {

            Activity mActivity = getActivity();
            if(imDataBean == null){
                return;
            }
            if(dbController == null) {
                dbController = DbController.getInstance(mActivity);
            }
            //消息处理
            String chatMessageId = "";
            // A payload without msg stores no message row, yet still updates or creates the
            // conversation and sends an intent with an empty message id.
            LpopGroupMessageBean.MsgBean msgBean = imDataBean.getMsg();
            if(msgBean != null) {

                // Caches the sender's profile per current user, so mention alerts can show a
                // nickname later. Empty nickname or avatar values leave the earlier cached values
                // in place.
                ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
                imUserInfoBean.setNUid(msgBean.getUid());
                imUserInfoBean.setUserId(SpUtil.getUserId());
                if(!TextUtils.isEmpty(msgBean.getNickName())) {
                    imUserInfoBean.setSNickname(msgBean.getNickName());
                }
                if(!TextUtils.isEmpty(msgBean.getAvatar())) {
                    imUserInfoBean.setSHeadimgurl(msgBean.getAvatar());
                }
                dbController.insertOrReplace(imUserInfoBean);

                ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageId = StringUtils.getId(msgBean.getId());
                chatMessageBean.setChatMessageId(chatMessageId);
                chatMessageBean.setConversationId(imDataBean.getGroupId());
                chatMessageBean.setUid(msgBean.getUid());
                chatMessageBean.setAvatar(msgBean.getAvatar());
                chatMessageBean.setNickName(msgBean.getNickName());
                chatMessageBean.setTid(msgBean.getTid());
                // Own messages echoed back in the group are stored as read, as in single chats.
                chatMessageBean.setIsRead(msgBean.getUid().equals(String.valueOf(SpUtil.getUserId())));
                // For body type 8 a stored message with the same id keeps its timestamp, so
                // replacing it does not move it in the list. A new type 8 message gets the local
                // time plus UrlConfig.netSystemMillis. All other types use the sender's timestamp,
                // or the local time when it is missing or 0.
                if(msgBean.getBodyType() != ImConstant.WITHDRAW_BODY_TYPE){
                    if(msgBean.getLocalTimeStamp() > 0){
                        chatMessageBean.setLocalTimeStamp(msgBean.getLocalTimeStamp());
                    }else {
                        chatMessageBean.setLocalTimeStamp(System.currentTimeMillis());
                    }
                }else {

                    List<ChatMessageBean> chatMessageBeans = dbController.getChatMessage(SpUtil.getUserId(), chatMessageId);
                    if(chatMessageBeans != null && chatMessageBeans.size() > 0){
                        chatMessageBean.setLocalTimeStamp(chatMessageBeans.get(0).getLocalTimeStamp());
                    }else {
                        chatMessageBean.setLocalTimeStamp(System.currentTimeMillis()+UrlConfig.netSystemMillis);
                    }
                }

                chatMessageBean.setStatus(2);
                chatMessageBean.setBodyType(msgBean.getBodyType());
                // groupId is stored on the message row as well as used as its conversation id.
                chatMessageBean.setGroupId(imDataBean.getGroupId());
                chatMessageBean.setUserId(SpUtil.getUserId());

                switch (msgBean.getBodyType()) {
                    case ImConstant.TEXT_BODY_TYPE:
                        chatMessageBean.setText(msgBean.getText());

                        // ext is kept only on text messages from other users. Mention handling
                        // further down reads it from msgBean, not from the stored row.
                        if(!TextUtils.isEmpty(msgBean.getExt()) && !msgBean.getUid().equals(String.valueOf(SpUtil.getUserId()))){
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
                    case ImConstant.AUDIO_BODY_TYPE:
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
                    case ImConstant.CHAT_RECORD_TYPE:
                        chatMessageBean.setRecordTitle(msgBean.getRecordTitle());
                        chatMessageBean.setRemotePath(msgBean.getRemotePath());
                        chatMessageBean.setText(msgBean.getText());
                        break;
                    case ImConstant.CHAT_RED_BAG_TYPE:
                        chatMessageBean.setRedBagTitle(msgBean.getRedBagTitle());
                        chatMessageBean.setRedBagId(msgBean.getRedBagId());
                        break;
                    // The member count is written into both the generated text and the redBagId
                    // field.
                    case ImConstant.CHAT_GAME_TYPE:
                        // tInfo is optional; without it a game message is stored with no text.
                        LpopGroupMessageBean.MsgBean.TInfoBean tInfoBean = msgBean.gettInfo();
                        if(tInfoBean != null) {
                            chatMessageBean.setText("我发起" + tInfoBean.getNMember() + "人游戏，" + tInfoBean.getNPoint() + "积分。点击对话框即可加入游戏");
                            chatMessageBean.setRedBagId(tInfoBean.getNMember());
                        }
                        break;
                    // Unknown body types are still stored, as type -1 with placeholder text, so
                    // they appear in the chat instead of being lost.
                    default:
                        chatMessageBean.setBodyType(ImConstant.UNKNOW_BODY_TYPE);
                        chatMessageBean.setText(mActivity.getString(R.string.unknow_body_type));
                        break;
                }
                dbController.insertOrReplace(chatMessageBean);
            }
            //会话处理
            List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
            if(conversationBeans != null && conversationBeans.size() > 0){
                ConversationBean conversationBean = conversationBeans.get(0);
                // Mentions come from emAtlist in the ext JSON, and only messages from other users
                // are checked. An entry "group_<groupId>" mentions everyone and an entry equal to
                // the current user id mentions this user; only the first match counts. Example:
                // group g1, message m5 from user 17 gives "group_g1_m5" or "17_m5". The key is
                // appended to the stored list with a comma, so "17_m3" becomes "17_m3,17_m5".
                if(msgBean != null && !TextUtils.isEmpty(msgBean.getExt()) && !msgBean.getUid().equals(String.valueOf(SpUtil.getUserId()))){
                    // Stored mention keys form a comma-separated list that this method only
                    // appends to.
                    String conversationExt = conversationBean.getConversationExt();
                    String msgKey = "";
                    ConversationExtBean conversationExtBean = GsonUtil.buildGson().fromJson(msgBean.getExt(), ConversationExtBean.class);
                    if(conversationExtBean != null){
                        List<String> emAtlist = conversationExtBean.getEmAtlist();
                        if(emAtlist != null && emAtlist.size() > 0){
                            // Entries are checked in list order, and the first entry naming the
                            // group or the current user decides the key.
                            for(String item:emAtlist) {
                                if(item.equals("group_"+imDataBean.getGroupId())) {
                                    msgKey = "group_"+imDataBean.getGroupId()+"_"+msgBean.getId();
                                    break;
                                }else if(item.equals(String.valueOf(SpUtil.getUserId()))) {
                                    msgKey = msgBean.getUid()+"_"+msgBean.getId();
                                    break;
                                }
                            }
                            if(!TextUtils.isEmpty(msgKey)) {
                                msgKey = !TextUtils.isEmpty(conversationExt) ? (conversationExt + "," + msgKey) : msgKey;
                                conversationBean.setConversationExt(msgKey);
                                dbController.update(conversationBean);
                                // The cache is queried with the payload's top-level uid, while the
                                // row cached above used msg.uid; a nickname is found only when a
                                // cached entry exists for this id.
                                List<ImUserInfoBean> imUserInfoBeans = dbController.queryImUserInfo(SpUtil.getUserId(), imDataBean.getUid());
                                String nickName = "";
                                if(imUserInfoBeans != null && imUserInfoBeans.size() > 0){
                                    ImUserInfoBean imUserInfoBean = imUserInfoBeans.get(0);
                                    if(imUserInfoBean != null){
                                        nickName = imUserInfoBean.getSNickname();
                                    }
                                }
                                // The placeholder text is used when no cached nickname was found
                                // for the sender.
                                String atMessage = "有人";
                                if(!TextUtils.isEmpty(nickName)) {
                                    // Otherwise the text names the sender and the conversation's
                                    // stored nickname.
                                    atMessage = nickName + "在\"" + conversationBean.getNickName() + "\"群里提到你";
                                }
                                // While the app is in the foreground and no chat page is showing,
                                // an in-app banner is used; otherwise a system notification. The
                                // banner needs a FragmentActivity for its fragment manager.
                                if(!ImConstant.isChatPage && ActivityManagerUtil.getInstance().isForeground() && mActivity instanceof FragmentActivity){
                                    // The banner gets the group id and the stored member list,
                                    // both from the local conversation row.
                                    new AlertTopRemind().setTopRemind(atMessage).setConversationId(conversationBean.getGroupId()).setGroupMemeber(conversationBean.getGroupMemeber()).show(((FragmentActivity)mActivity).getSupportFragmentManager(), "alertTopRemind");
                                }else {
                                    if(msgBean != null){
                                        // The channel id "group_remind" is shared by every mention
                                        // notification.
                                        showNotification(atMessage, "group_remind", conversationBean.getGroupId());
                                    }
                                }
                            }
                        }
                    }

                }

                // Inside a multi-message pull the intent is buffered until the chain ends;
                // otherwise it is sent at once. An empty message id is sent when msgBean was
                // missing.
                if(loadMore) {
                    addActionData(historyMessage, false, conversationBean.getConversationId(),
                            chatMessageId, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                }else {
                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                            .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                            .putExtra(ImConstant.CHATMESSAGE_ID, !TextUtils.isEmpty(chatMessageId) ? chatMessageId : ""));
                }

            }else {
                // chatMessageId is reassigned above, so a final copy is needed for the anonymous
                // callback to capture it.
                final String finalChatMessageId = chatMessageId;
                getPublicGroupInfo(false, imDataBean.getGroupId(), new ImCmdCallbackListener() {
                    @Override
                    public void callback(String s) {
                        if(!TextUtils.isEmpty(s)) {

                            List<ConversationBean> currentCons = dbController.searchConversationBeanBy(SpUtil.getUserId(), imDataBean.getGroupId());
                            if (currentCons != null && currentCons.size() > 0) {
                                ConversationBean conversationBean = currentCons.get(0);
                                // The message is read from the payload again inside the callback.
                                LpopGroupMessageBean.MsgBean msgBeab = imDataBean.getMsg();
                                if(msgBeab != null && !TextUtils.isEmpty(msgBeab.getExt()) && !msgBeab.getUid().equals(String.valueOf(SpUtil.getUserId()))){
                                    String conversationExt = conversationBean.getConversationExt();
                                    String msgKey = "";
                                    ConversationExtBean conversationExtBean = GsonUtil.buildGson().fromJson(msgBeab.getExt(), ConversationExtBean.class);
                                    if(conversationExtBean != null){
                                        List<String> emAtlist = conversationExtBean.getEmAtlist();
                                        if(emAtlist != null && emAtlist.size() > 0){
                                            for(String item:emAtlist) {
                                                if(item.equals("group_"+imDataBean.getGroupId())) {
                                                    msgKey = "group_"+imDataBean.getGroupId()+"_"+msgBeab.getId();
                                                    break;
                                                }else if(item.equals(String.valueOf(SpUtil.getUserId()))) {
                                                    msgKey = msgBeab.getUid()+"_"+msgBeab.getId();
                                                    break;
                                                }
                                            }
                                            // On this path the mention key is recorded, but no
                                            // banner or notification is shown.
                                            if(!TextUtils.isEmpty(msgKey)) {
                                                msgKey = !TextUtils.isEmpty(conversationExt) ? (conversationExt + "," + msgKey) : msgKey;
                                                conversationBean.setConversationExt(msgKey);
                                                dbController.update(conversationBean);
                                            }
                                        }
                                    }

                                }

                                if(loadMore) {
                                    addActionData(historyMessage, false, conversationBean.getConversationId(),
                                            finalChatMessageId, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                }else {
                                    mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                            .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                            .putExtra(ImConstant.CHATMESSAGE_ID, !TextUtils.isEmpty(finalChatMessageId) ? finalChatMessageId : ""));
                                }
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("nOwner") && jsonObject.has("member")) {
                                        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(s, GroupInfoBean.class);
                                        LpopGroupMessageBean.MsgBean msgBeab = imDataBean.getMsg();
                                        if (groupInfoBean != null) {
                                            ConversationBean conversationBean = null;
                                            if (currentCons != null && currentCons.size() > 0) {
                                                conversationBean = currentCons.get(0);
                                            } else {
                                                conversationBean = new ConversationBean();
                                            }
                                            conversationBean.setConversationId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setGroupId(imDataBean.getGroupId());
                                            conversationBean.setUserId(SpUtil.getUserId());
                                            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupInfoBean.getMember()));
                                            conversationBean.setTid(groupInfoBean.getnOwner());
                                            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
                                            conversationBean.setNType(groupInfoBean.getnType());

                                            // A newly created conversation has no earlier mention
                                            // keys, so this key is stored alone instead of
                                            // appended.
                                            if(msgBeab != null && !TextUtils.isEmpty(msgBeab.getExt()) && !msgBeab.getUid().equals(String.valueOf(SpUtil.getUserId()))){
                                                String msgKey = "";
                                                ConversationExtBean conversationExtBean = GsonUtil.buildGson().fromJson(msgBeab.getExt(), ConversationExtBean.class);
                                                if(conversationExtBean != null){
                                                    List<String> emAtlist = conversationExtBean.getEmAtlist();
                                                    if(emAtlist != null && emAtlist.size() > 0){
                                                        for(String item:emAtlist) {
                                                            if(item.equals("group_"+imDataBean.getGroupId())) {
                                                                msgKey = "group_"+imDataBean.getGroupId()+"_"+msgBeab.getId();
                                                                break;
                                                            }else if(item.equals(String.valueOf(SpUtil.getUserId()))) {
                                                                msgKey = msgBeab.getUid()+"_"+msgBeab.getId();
                                                                break;
                                                            }
                                                        }
                                                        if(!TextUtils.isEmpty(msgKey)) {
                                                            conversationBean.setConversationExt(msgKey);
                                                        }
                                                    }
                                                }

                                            }

                                            final GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
                                            if (infoBean != null) {
                                                conversationBean.setNickName(infoBean.getConversationName());
                                            }

                                            // The new conversation is inserted with its mention
                                            // key already set, in a single write.
                                            dbController.insert(conversationBean);

                                            if(loadMore) {
                                                addActionData(historyMessage, false, conversationBean.getConversationId(), finalChatMessageId, "com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
                                            }else {
                                                mActivity.sendBroadcast(new Intent("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")
                                                        .putExtra(ImConstant.CONVERSATION_ID, conversationBean.getConversationId())
                                                        .putExtra(ImConstant.CHATMESSAGE_ID, !TextUtils.isEmpty(finalChatMessageId) ? finalChatMessageId : ""));
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

            }

        } catch (Exception e){
            // Anything thrown by this method's own code is logged here, so the pop chain
            // continues. The group info callback runs later, outside this try block, so its
            // exceptions are not caught here.
            e.printStackTrace();
        }
    }

    /**
     * Only runs when notifications are enabled and on API 23 or later. The fixed notification id 1
     * makes each new reminder replace the previous one. id names the notification channel, which
     * is created here from API 26 on.
     */
    private void showNotification(String content, String id, String conversationId) {
        Activity mActivity = getActivity();
        if(mActivity == null){
            return;
        }
        // Nothing is shown when NotificationUtils.checkNotifySetting returns false.
        if(NotificationUtils.checkNotifySetting(mActivity)){
            // PendingIntent.FLAG_IMMUTABLE only exists from API 23, which matches this version
            // check.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                Intent intent = new Intent(mActivity, ChatRoomActivity.class);
                if(!TextUtils.isEmpty(conversationId)) {
                    intent.putExtra(ImConstant.CONVERSATION_ID, conversationId);
                }
                // The intent always opens the chat room in group mode.
                intent.putExtra(ImConstant.IS_GROUP, true);

                // Request code 0 and an intent that differs only in its extras make every reminder
                // share one PendingIntent. FLAG_UPDATE_CURRENT replaces its extras, so the pending
                // tap target is always the most recent conversation.
                PendingIntent invActivityIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManager notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    // Creating a channel that already exists does not change its importance, so
                    // repeating the call on every reminder has no effect after the first.
                    notificationManager.createNotificationChannel(new NotificationChannel(id, "群消息提醒", NotificationManager.IMPORTANCE_HIGH));
                }
                // PRIORITY_MAX governs before API 26; from API 26 the channel's high importance
                // applies instead.
                notificationManager.notify(1, new NotificationCompat.Builder(mActivity, id)
                        .setContentTitle("群消息提醒")
                        .setContentText(content)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.icon_app_logo)
                        .setLargeIcon(BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.icon_app_logo))
                        .setContentIntent(invActivityIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .build());
            }
        }
    }

    /**
     * The current top activity, or null when there is none. Every entry point returns early on
     * null.
     */
    private Activity getActivity(){
        return ActivityManagerUtil.getInstance().getTopActivity();
    }

    /**
     * A disposed CompositeDisposable cannot be reused. RxJava disposes anything added to it
     * afterwards straight away, so later connect subscriptions are cancelled as soon as they are
     * added.
     */
    public void disposeSubscription() {
        // Disposing cancels connect subscriptions whose io work has not started. Connections that
        // are already open stay open; disConnectionIM closes them.
        if (!mCompositeSubscription.isDisposed()) {
            mCompositeSubscription.dispose();
        }
    }
}
