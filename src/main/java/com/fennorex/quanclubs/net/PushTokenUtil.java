package com.fennorex.quanclubs.net;

import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Keeps the push platform and token, and sends them with the signed-in user's id to the user
 * table's udid call. With no user signed in only the local copy is kept; the login screens call
 * this again once a user is known.
 */
public class PushTokenUtil {

    public static void savePushToken(int mobilePlat, String token, int type, int value) {
        SpUtil.setMobilePlat(mobilePlat);
        SpUtil.setRegId(token);
        if (SpUtil.getUserId() == -1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("nuid", SpUtil.getUserId());
        map.put("mobilePlat", mobilePlat);
        map.put("udid", token);
        map.put("type", type);
        map.put("value", value);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.updateTokenTime(body)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> {
                });
    }
}
