/*
 * Pairs a view and a presenter for fetching bonus info by memberId. A GetBonusInfoBean comes back
 * on success, and fail and end take no arguments.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetBonusInfoBean;

public class BonusContract {

    public interface View extends MvpView {

        void getBonusInfoSuccess(GetBonusInfoBean getBonusInfoBean);

        void getBonusInfoFail();

        void getBonusInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getBonusInfo(Context context, String memberId);

    }

}
