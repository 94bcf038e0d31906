/*
 * Pairs a view and a presenter for editing one personal field. The presenter's single request has
 * matching success, fail and end callbacks on the view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class AmendNameContract {

    public interface View extends MvpView {

        /**
         * This is the only callback here that takes an argument, a single String.
         */
        void reSetPersonInfoSuccess(String savePrompt);

        void reSetPersonInfoFail();

        void reSetPersonInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * All fields, editValue and savePrompt included, are passed as Strings.
         */
        void reSetPersonInfo(Context context, String memberId, String editType, String editValue, String savePrompt);

    }

}
