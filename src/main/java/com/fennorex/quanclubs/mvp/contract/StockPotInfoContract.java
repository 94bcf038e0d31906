package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.StockPotInfoBean;

public class StockPotInfoContract {

    public interface Presenter extends MvpPresenter<View> {

        /**
         * stockId is a String while type and data are ints. The result is one StockPotInfoBean.
         */
        void getStockPotInfo(Context context, String stockId, int type, int data);
    }

    public interface View extends MvpView {

        void getStockPotInfoSuccess(StockPotInfoBean stockPotInfoBean);

        void getStockPotInfoFail();

        void getStockPotInfoEnd();
    }

}
