package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.StockPotInfoBean;

public class StockPotInfoContract {

    public interface Presenter extends MvpPresenter<View> {

        /**
         * memberId is a String while pageNum and pageSize are ints. The result is one
         * StockPotInfoBean.
         */
        void getStockPotInfo(Context context, String memberId, int pageNum, int pageSize);
    }

    public interface View extends MvpView {

        void getStockPotInfoSuccess(StockPotInfoBean stockPotInfoBean);

        void getStockPotInfoFail();

        void getStockPotInfoEnd();
    }

}
