/*
 * Pairs one request, noticeInfo by String noticeId, with three view callbacks: noticeInfoSuccess
 * gets the NoticeInfoBean, while noticeInfoFail and noticeInfoEnd carry no data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.NoticeInfoBean;

public class HomeNoticeDetailsContract {

    public interface View extends MvpView {

        void noticeInfoSuccess(NoticeInfoBean bean);

        void noticeInfoFail();

        void noticeInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void noticeInfo(Context context, String noticeId);

    }

}
