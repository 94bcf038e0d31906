/*
 * Couples a home child view with a presenter that fetches an other-page feature by featureId and
 * an intelligent feature by memberId. The results come back as an OtherPageBean or a BlockListBean
 * through the matching success callback, and each request has its own fail and end callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;

public class HomeChildContract {
    public interface View extends MvpView {
        void featureOtherpageSuccess(OtherPageBean bean);

        void featureOtherpageFail();

        void featureOtherpageEnd();


        void featureIntelligentSuccess(BlockListBean bean);

        void featureIntelligentFail();

        void featureIntelligentEnd();

    }

    public interface Presenter extends MvpPresenter<View> {
        void featureOtherpage(Context context, String featureId);

        void featureIntelligent(Context context, String memberId);

    }
}
