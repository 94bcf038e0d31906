/*
 * Contract for a reward-video task. The presenter reports a watch for a member and a type, and the
 * view is told the outcome.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ZjAdRewardVideoContract {

    public interface View extends MvpView {
        void taskWatchEnd();

        /**
         * Takes no argument; the view only learns that the report succeeded.
         */
        void taskWatchSuccess();

        void taskWatchFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Both memberId and type are plain ints.
         */
        void taskWatch(Context context, int memberId, int type);

    }
}
