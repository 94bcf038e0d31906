/*
 * Pairs a presenter that issues share-circle requests (yesterday's posts, player info, post info,
 * praise, praise removal and the banner switch) with a view that has a Success, Fail and End
 * callback named after each request. Every presenter method takes a Context first. The remaining
 * arguments are either explicit cmd and id values or a HashMap of request fields. Success
 * callbacks carry a parsed bean or list, except praise and praise removal, which carry nothing.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.BannerSelectOnOffBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetYesterdayBean;

import java.util.HashMap;
import java.util.List;

public class ShareCircleContract {

    public interface Presenter extends MvpPresenter<View> {
        void weiBoGetYesterday(Context context, String cmd, int userId);

        void getPlayerInfo(Context context, HashMap<String, String> map);

        /**
         * Unlike getPlayerInfo's map of String values, this map and weiBoPraise's hold Object
         * values, so numeric fields need not be turned into strings first.
         */
        void weiBoGetInfo(Context context, HashMap<String, Object> map);

        void weiBoPraise(Context context, HashMap<String, Object> map);

        /**
         * No praise-delete callback returns weiBoId, so the view has to keep track of it.
         */
        void weiBoPraiseDelete(Context context, String cmd, int userId, int weiBoId);

        void bannerSelectOnOff(Context context);
    }

    public interface View extends MvpView {
        void weiBoGetYesterdaySuccess(WeiBoGetYesterdayBean bean);

        void weiBoGetYesterdayFail();

        void weiBoGetYesterdayEnd();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> bean);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void weiBoGetInfoSuccess(WeiBoGetInfoBean bean);

        void weiBoGetInfoFail();

        void weiBoGetInfoEnd();

        void weiBoPraiseSuccess();

        void weiBoPraiseFail();

        void weiBoPraiseEnd();

        void weiBoPraiseDeleteSuccess();

        void weiBoPraiseDeleteFail();

        void weiBoPraiseDeleteEnd();

        void bannerSelectOnOffSuccess(BannerSelectOnOffBean bean);

        void bannerSelectOnOffFail();

        void bannerSelectOnOffEnd();
    }

}
