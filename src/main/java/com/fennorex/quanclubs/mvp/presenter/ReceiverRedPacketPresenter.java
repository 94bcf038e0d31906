/*
 * Builds a red-packet record query and fetches player info, and reports both to the attached
 * ReceiveRedPacketContract.View. redRecord assembles its parameter map itself: it always sets the
 * command and adds optional filters only when they are present. getPlayerInfo forwards a
 * caller-built map. Both requests run on the IO scheduler, come back on the main thread, and
 * register their Disposable with the base presenter. redRecord has one more outcome than the other
 * methods: a response code of "1" is routed to its own view hook.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ReceiveRedPacketContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.RedRecordBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiverRedPacketPresenter extends MvpBasePresenter<ReceiveRedPacketContract.View> implements ReceiveRedPacketContract.Presenter {

    @Override
    public void redRecord(Context context, String uid, String redid, String type, String year, String page) {
        // The map always holds cmd. Every other key is added only when its argument is non-empty,
        // so missing filters are left out of the request rather than sent blank. Example: uid "7",
        // redid null, type "", year null and page "2" give {cmd=Red_Record, uid=7, page=2}.
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("cmd", "Red_Record");
        // TextUtils.isEmpty is true for both null and "", so neither one adds a key.
        if (!TextUtils.isEmpty(uid)) {
            paramsMap.put("uid", uid);
        }
        if (!TextUtils.isEmpty(redid)) {
            paramsMap.put("redid", redid);
        }
        if (!TextUtils.isEmpty(type)) {
            paramsMap.put("type", type);
        }
        if (!TextUtils.isEmpty(year)) {
            paramsMap.put("year", year);
        }
        if (!TextUtils.isEmpty(page)) {
            paramsMap.put("page", page);
        }
        // The service receives only the keys that passed the checks above, plus cmd.
        Api.getInstance().service
                .redRecord(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RedRecordBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RedRecordBean> t) {
                        // There are three outcomes here. A code of "100" passes the data to
                        // redRecordSuccess. A code of "1" calls redRecordUnclaimed with no data.
                        // Every other code, including null, calls redRecordFail.
                        if ("100".equals(t.getResponseCode())) {
                            getView().redRecordSuccess(t.getData());
                        } else if ("1".equals(t.getResponseCode())) {
                            getView().redRecordUnclaimed();
                        } else {
                            getView().redRecordFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // redRecordFail can arrive from this error branch or from an unmatched
                            // code in onSuccess.
                            getView().redRecordFail();
                        } else {
                            getView().redRecordEnd();
                        }
                    }
                });
    }

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> paramMap) {
        // The caller's map is sent as is, unlike redRecord, which builds its own.
        Api.getInstance().service
                .getPlayerInfo(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // On "100" the list of GetPlayerInfoBean goes to the view exactly as
                            // received.
                            getView().getPlayerInfoSuccess(t.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }
}
