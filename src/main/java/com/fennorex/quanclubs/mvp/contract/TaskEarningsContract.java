/*
 * Declares one request for a user's task prize log, paged by String arguments, with Success, Fail
 * and End callbacks on the view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetTaskPrizeLogBean;

public class TaskEarningsContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * userId, pageIndex and pageSize are all Strings. pageSize is not an int here.
         */
        void getTaskPrizeLog(Context context, String userId, String pageIndex, String pageSize);
    }

    public interface View extends MvpView {
        /**
         * Success hands back one bean, not a List, for whatever page pageIndex and pageSize asked
         * for.
         */
        void getTaskPrizeLogSuccess(GetTaskPrizeLogBean bean);

        void getTaskPrizeLogFail();

        void getTaskPrizeLogEnd();
    }

}
