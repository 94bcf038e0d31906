/*
 * Pairs a view and a presenter for a single extract request. It takes four String arguments, and
 * none of the callbacks carries data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ApplyExtractContract {

    public interface View extends MvpView {

        void applyExtractSuccess();

        void applyExtractFail();

        void applyExtractEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void applyExtract(Context context, String memberId, String type, String value, String account);

    }

}
