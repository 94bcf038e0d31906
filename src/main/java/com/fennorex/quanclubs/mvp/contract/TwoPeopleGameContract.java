package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class TwoPeopleGameContract {

    public interface Presenter extends MvpPresenter<View> {
        void gameReady(Context context, String gameId, String game_room_id, String user_id);

        /**
         * The last parameter is named userId here but user_id in the other two requests. It holds
         * the same position.
         */
        void gameLeave(Context context, String gameId, String game_room_id, String userId);

        /**
         * gameChoice adds group_id before user_id. All ids are Strings, so a swapped argument
         * still compiles.
         */
        void gameChoice(Context context, String gameId, String game_room_id, String group_id, String user_id);
    }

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
