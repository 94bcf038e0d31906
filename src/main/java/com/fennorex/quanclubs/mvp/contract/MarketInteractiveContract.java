package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.MarketSelectInformationListBean;

public class MarketInteractiveContract {

    public interface View extends MvpView {

        void marketSelectInformationListSuccess(MarketSelectInformationListBean bean);

        void marketSelectInformationListFail(boolean isRefresh);

        void marketSelectInformationListEnd(boolean isRefresh);

        /**
         * Reports the delete outcome as a boolean plus the list position the request carried.
         */
        void marketDeleteInteractionByIdSuccess(boolean success, int position);

        void marketDeleteInteractionByIdFail();

        void marketDeleteInteractionByIdEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * userId is a String here, not an int. isRefresh has matching parameters in the Fail and
         * End callbacks.
         */
        void marketSelectInformationList(Context context, String pageNum, String userId, boolean isRefresh);

        void marketDeleteInteractionById(Context context, String id, int position);

    }

}
