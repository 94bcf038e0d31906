/*
 * Declares one request, selectNoticeNoRead by String userId, with the same View callbacks and bean
 * as the matching pair in HomeContract, where the parameter is named memberId.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;

public class MarketNewsContract {

    public interface View extends MvpView {

        void selectNoticeNoReadSuccess(SelectNoticeNoReadBean bean);

        void selectNoticeNoReadFail();

        void selectNoticeNoReadEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void selectNoticeNoRead(Context context, String userId);

    }

}
