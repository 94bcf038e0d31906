/*
 * Ties a four-player game view to a presenter that sends choice, ready and leave requests. All
 * three take an action string, a groupId and a uid, and gameChoice also takes the choice itself.
 * The view gets a success, fail and end callback with no data for each request.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class FourPeopleGameContract {
    public interface View extends MvpView {
        void gameChoiceSuccess();

        void gameChoiceFail();

        void gameChoiceEnd();

        void gameReadySuccess();

        void gameReadyFail();

        void gameReadyEnd();

        void gameLeaveSuccess();

        void gameLeaveFail();

        void gameLeaveEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void gameChoice(Context context, String action, String groupId, String uid, String choice);

        void gameReady(Context context, String action, String groupId, String uid);

        void gameLeave(Context context, String action, String groupId, String uid);
    }
}
