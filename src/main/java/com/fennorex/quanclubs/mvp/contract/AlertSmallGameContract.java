/*
 * Pairs a view and a presenter for creating a game. gameCreate takes five String arguments, and
 * none of the view callbacks carries data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class AlertSmallGameContract {

    public interface View extends MvpView {

        void gameCreateSuccess();

        void gameCreateFail();

        void gameCreateEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void gameCreate(Context context, String cmd, String groupId, String tInfo, String uid);

    }

}
