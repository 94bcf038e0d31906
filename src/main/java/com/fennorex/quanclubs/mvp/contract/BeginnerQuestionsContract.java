/*
 * Pairs a view and a presenter for fetching a list of info beans by categoryId. The boolean
 * isNormalJump goes into the request and also appears on the success callback.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;

import java.util.List;

public class BeginnerQuestionsContract {

    public interface View extends MvpView {

        /**
         * This callback carries the list along with a boolean of the same name as the request's
         * flag.
         */
        void getNewGuysInfoSuccess(List<GetNewGuysInfoBean> getNewGuysInfoBeans, boolean isNormalJump);

        void getNewGuysInfoFail();

        void getNewGuysInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getNewGuysInfo(Context context, String categoryId, boolean isNormalJump);

    }

}
