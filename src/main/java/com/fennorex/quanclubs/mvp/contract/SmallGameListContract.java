package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GameListBean;

import java.util.List;

public class SmallGameListContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * limit is passed as a String, not an int.
         */
        void gameList(Context context, String group_id, String type, String limit);

        /**
         * Join success carries no data. roomId, group_id, userId and gameId are all Strings, so
         * the order is not checked.
         */
        void gameJoin(Context context, String roomId, String group_id, String userId, String gameId);
    }

    public interface View extends MvpView {
        void gameListSuccess(List<GameListBean> bean);
        void gameListFail();
        void gameListEnd();
        void gameJoinSuccess();
        void gameJoinFail();
        void gameJoinEnd();
    }
}
