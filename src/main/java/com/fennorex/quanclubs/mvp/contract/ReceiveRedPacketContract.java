/*
 * Declares a player lookup and a red-record request, each answered through its own callbacks in
 * View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.RedRecordBean;

import java.util.HashMap;
import java.util.List;

public class ReceiveRedPacketContract {

    public interface Presenter extends MvpPresenter<View> {
        void getPlayerInfo(Context context, HashMap<String, String> paramMap);
        /**
         * year and page are passed as Strings here, not as ints.
         */
        void redRecord(Context context, String uid, String redid, String type, String year, String page);
    }

    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);
        void getPlayerInfoFail();
        void getPlayerInfoEnd();
        void redRecordSuccess(RedRecordBean bean);
        /**
         * redRecord has a fourth outcome, redRecordUnclaimed, separate from success and failure,
         * so a view must handle it on its own path besides the usual three.
         */
        void redRecordUnclaimed();
        void redRecordFail();
        void redRecordEnd();
    }
}
