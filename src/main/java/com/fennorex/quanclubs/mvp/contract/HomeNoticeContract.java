/*
 * Declares a paged notice-list request that takes a page number and size. The isRefresh flag it
 * receives comes back in noticeListFail and noticeListEnd, so the view knows which load ended.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.NoticeListBean;

public class HomeNoticeContract {

    public interface View extends MvpView {

        void noticeListSuccess(NoticeListBean bean);

        void noticeListFail(boolean isRefresh);

        void noticeListEnd(boolean isRefresh);

    }

    public interface Presenter extends MvpPresenter<HomeNoticeContract.View> {

        void noticeList(Context context, boolean isRefresh, int pageNum, int pageSize);

    }

}
