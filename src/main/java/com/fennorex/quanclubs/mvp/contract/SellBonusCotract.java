package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class SellBonusCotract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * memberId and num go in one call, and success reports no data.
         */
        void bonusSell(Context context, String memberId, String num);
    }

    public interface View extends MvpView {
        void bonusSellSuccess();
        void bonusSellFail();
        void bonusSellEnd();
    }
}
