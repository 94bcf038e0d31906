/*
 * Pairs a personal-profile view with a presenter that handles three separate requests: Weibo info,
 * player details and a group setting. Each presenter method has its own view callbacks for
 * success, failure and completion. Calls on one request don't affect the callbacks of another.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;

import java.util.HashMap;
import java.util.List;

public class ViewPersonalContract {

    public interface View extends MvpView {
        // 查看微博
        void weiBoGetInfoEnd();

        void weiBoGetInfoSuccess(WeiBoGetInfoBean data);

        void weiBoGetInfoFail();

        // 查看更多详情
        void getPlayerInfoEnd();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);

        void getPlayerInfoFail();

        void groupSetEnd();

        void groupSetSuccess();

        void groupSetFail();
    }

    public interface Presenter extends MvpPresenter<View> {
        // 查看微博
        void weiBoGetInfo(Context context, HashMap<String, Object> map);

        // 查看更多详情
        void getPlayerInfo(Context context, HashMap<String, String> map);

        /**
         * No data comes back from this request, so groupSetSuccess takes no argument.
         */
        void groupSet(Context context, HashMap<String, Object> map);
    }
}
