/*
 * Declares three game requests, ready, leave and choice, each keyed by the same cmd, groupId and
 * uid Strings. Every view callback is data-free, so the view learns only whether each request
 * succeeded.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class TwoPeopleGameContract {

    public interface Presenter extends MvpPresenter<View> {
        void gameReady(Context context, String cmd, String groupId, String uid);

        void gameLeave(Context context, String cmd, String groupId, String uid);

        /**
         * gameChoice adds fingers after uid. All are Strings, so a swapped argument
         * still compiles.
         */
        void gameChoice(Context context, String cmd, String groupId, String uid, String fingers);
    }

    /**
     * No callback names the player or the fingers value involved, so the view has to keep what it
     * sent.
     */
    public interface View extends MvpView {
        void gameReadySuccess();

        void gameReadyFail();

        void gameReadyEnd();
        void gameLeaveSuccess();

        void gameLeaveFail();

        void gameLeaveEnd();
        void gameChoiceSuccess();

        void gameChoiceFail();

        void gameChoiceEnd();
    }

}
