/*
 * Pairs a game record view with a presenter that pages through a game log by cmd, page, pageSize
 * and uid. The log comes back as a GameLogBean through gameLogSuccess, with gameLogFail and
 * gameLogEnd as the other callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GameLogBean;

public class GameRecordContract {
    public interface View extends MvpView {
        void gameLogSuccess(GameLogBean bean);

        void gameLogFail();

        void gameLogEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * page and pageSize are plain ints, so callers cannot pass null.
         */
        void gameLog(Context context, String cmd, int page, int pageSize, String uid);
    }
}
