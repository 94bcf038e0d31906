/*
 * Sends three address requests: load one address for editing, save an edited address, and remove
 * one. Each is a JSON body posted through the shared Api service on an IO thread, and its result
 * is handled on the main thread. Every method follows the same path: a Map is serialized with
 * Gson, the request's Disposable goes to the base presenter's addDisposable, a response code of
 * "100" sends the data to the view's Success callback and any other code to its Fail callback, and
 * onEnd calls Fail when its error flag is set and End otherwise. The methods keep no fields, so
 * they share no state.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.EditAddressContract;
import com.fennorex.quanclubs.mvp.model.AddressEditBean;
import com.fennorex.quanclubs.mvp.model.AddressRemoveBean;
import com.fennorex.quanclubs.mvp.model.AddressToeditBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditAddressPresenter extends MvpBasePresenter<EditAddressContract.View> implements EditAddressContract.Presenter {

    /**
     * Asks the server for one address by id so the view can fill its edit form from the returned
     * AddressToeditBean.
     */
    @Override
    public void addressToedit(Context context, String addressId) {

        Map<String, String> params = new HashMap<>();

        params.put("addressId", addressId);

        // FormBody.create here resolves to the static RequestBody.create(MediaType, String) that
        // FormBody inherits. The body is therefore the raw JSON text with a JSON content type, not
        // form-encoded pairs; for addressId "12" it is {"addressId":"12"}.
        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        Api.getInstance().service
                .addressToedit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressToeditBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        // Passes this request's Disposable to the base presenter through
                        // addDisposable, the only place the presenter hands it over.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressToeditBean> responseBean) {

                        // Only the exact string "100" counts as success. Because equals is called
                        // on the literal, a null response code falls into the Fail branch instead
                        // of throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().addressToeditSuccess(responseBean.getData());
                        } else {
                            getView().addressToeditFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The error flag picks between the two closing callbacks, so in this call
                        // an error gives the view addressToeditFail rather than addressToeditEnd.
                        if (isError) {
                            getView().addressToeditFail();
                        } else {
                            getView().addressToeditEnd();
                        }
                    }
                });

    }

    /**
     * Puts ten fields into the map and posts it. The int arguments are boxed as Integers, so Gson
     * writes them as JSON numbers while the String fields stay quoted; area1 = 3 gives
     * "addressAreaId1":3 and isDefault = 1 gives "addressIsDefault":1.
     */
    @Override
    public void addressEdit(Context context, String realName, String mobile, int area1, int area2, int area3, String addressId, String areaInfo, String address, int isDefault) {

        Map<String, Object> params = new HashMap<>();

        // The member id is read from SpUtil.getUserId(), not from a parameter, so the caller has
        // no say over which member the edit is sent for.
        params.put("memberId", SpUtil.getUserId());
        params.put("addressRealName", realName);
        params.put("addressMobile", mobile);
        params.put("addressAreaId1", area1);
        params.put("addressAreaId2", area2);
        params.put("addressAreaId3", area3);
        // The addressId passed in sends the request as an edit of that address; it is sent as a
        // JSON string even though the area ids are numbers.
        params.put("addressId", addressId);
        params.put("addressAreaInfo", areaInfo);
        params.put("address", address);
        params.put("addressIsDefault", isDefault);

        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        Api.getInstance().service
                .addressEdit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressEditBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressEditBean> responseBean) {

                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().addressEditSuccess(responseBean.getData());
                        } else {
                            getView().addressEditFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().addressEditFail();
                        } else {
                            getView().addressEditEnd();
                        }
                    }
                });

    }

    /**
     * Deletes one address by id, building the same single-key JSON body as addressToedit but
     * calling the service's addressRemove.
     */
    @Override
    public void addressRemove(Context context, String addressId) {

        Map<String, String> params = new HashMap<>();

        params.put("addressId", addressId);

        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        Api.getInstance().service
                .addressRemove(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressRemoveBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressRemoveBean> responseBean) {

                        if ("100".equals(responseBean.getResponseCode())) {
                            // The view receives whatever data the server returned under code
                            // "100", which may be an AddressRemoveBean or null if the response had
                            // no data.
                            getView().addressRemoveSuccess(responseBean.getData());
                        } else {
                            getView().addressRemoveFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().addressRemoveFail();
                        } else {
                            getView().addressRemoveEnd();
                        }
                    }
                });

    }
}
