/*
 * MVP contract for the market web screen with one request. selectNoticeNoRead takes a token, and
 * the outcome returns through the Success method with SelectNoticeNoReadBean, or through Fail,
 * then End.
 */
package com.fennorex.quanclubs.market.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;

public class MarketWebContract {

    public interface View extends MvpView {

        void selectNoticeNoReadSuccess(SelectNoticeNoReadBean data);

        void selectNoticeNoReadFail();

        void selectNoticeNoReadEnd();
    }

    public interface Presenter extends MvpPresenter<MarketWebContract.View> {

        void selectNoticeNoRead(Context mContext, String token);
    }
}
