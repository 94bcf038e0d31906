/*
 * Declares one money-info request keyed by uid, and the Success, Fail and End callbacks on View
 * through which a presenter reports its outcome.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;

public class ReturnsDetailedContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Keyed by uid. The answer comes back as one bean through getMoneyInfoSuccess.
         */
        void getMoneyInfo(Context context, String uid);
    }

    public interface View extends MvpView {
        void getMoneyInfoSuccess(GetMoneyInfoBean bean);
        /**
         * Fail takes no arguments, so the view learns only that the request failed, not why.
         */
        void getMoneyInfoFail();
        void getMoneyInfoEnd();
    }
}
