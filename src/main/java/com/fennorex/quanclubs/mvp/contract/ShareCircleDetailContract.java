/*
 * Pairs a presenter for a single share-circle post's detail screen with a view that has a Success,
 * Fail and End callback for each of eight requests: player info, post details, praise IDs, praise,
 * praise removal, replying, reply removal, reply listing and post deletion. Context comes first in
 * every request, and the remaining arguments are either explicit cmd and id values or a HashMap.
 * Praise, reply and delete operations report success with no data, so anything the view needs
 * afterwards must come from its own state or from another fetch.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetDetailsBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetPraiseIDBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;

import java.util.HashMap;
import java.util.List;

public class ShareCircleDetailContract {

    public interface Presenter extends MvpPresenter<View> {
        void getPlayerInfo(Context context, HashMap<String, String> map);

        void weiBoGetDetails(Context context, String cmd, int weiBoId, int userId);

        void weiBoGetPraiseID(Context context, String cmd, int weiBoId);

        void weiBoPraise(Context context, HashMap<String, Object> map);

        /**
         * Neither weiBoPraiseDeleteSuccess nor weiBoDeleteSuccess hands weiBoId back, so the view
         * has to keep it until the callback arrives.
         */
        void weiBoPraiseDelete(Context context, String cmd, int userId, int weiBoId);

        void weiBoReplay(Context context, HashMap<String, Object> map);

        /**
         * replyId is a String, while post ids elsewhere in this presenter are ints.
         */
        void weiBoReplayDelete(Context context, String cmd, int userId, String replyId);

        void weiBoGetReplay(Context context, HashMap<String, Object> map);

        /**
         * Unlike weiBoPraiseDelete, userId here is a String, so an int user id has to be converted
         * before this call.
         */
        void weiBoDelete(Context context, String cmd, String userId, int weiBoId);
    }

    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> bean);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void weiBoGetDetailsSuccess(WeiBoGetDetailsBean bean);

        void weiBoGetDetailsFail();

        void weiBoGetDetailsEnd();

        void weiBoGetPraiseIDSuccess(List<WeiBoGetPraiseIDBean> bean);

        void weiBoGetPraiseIDFail();

        void weiBoGetPraiseIDEnd();

        void weiBoPraiseSuccess();

        void weiBoPraiseFail();

        void weiBoPraiseEnd();

        void weiBoPraiseDeleteSuccess();

        void weiBoPraiseDeleteFail();

        void weiBoPraiseDeleteEnd();

        void weiBoReplaySuccess();

        void weiBoReplayFail();

        void weiBoReplayEnd();

        void weiBoReplayDeleteSuccess();

        void weiBoReplayDeleteFail();

        void weiBoReplayDeleteEnd();

        void weiBoGetReplaySuccess(List<WeiBoGetReplayBean> bean);

        void weiBoGetReplayFail();

        void weiBoGetReplayEnd();

        void weiBoDeleteSuccess();

        void weiBoDeleteFail();

        void weiBoDeleteEnd();
    }

}
