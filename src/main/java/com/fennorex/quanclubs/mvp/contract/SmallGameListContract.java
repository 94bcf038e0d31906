package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GameListBean;

import java.util.List;

public class SmallGameListContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * uid is passed as a String, not an int.
         */
        void gameList(Context context, String cmd, String groupId, String uid);

        /**
         * Join success carries no data. cmd, groupId, uid and nOwner are all Strings, so
         * the order is not checked.
         */
        void gameJoin(Context context, String cmd, String groupId, String uid, String nOwner);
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
