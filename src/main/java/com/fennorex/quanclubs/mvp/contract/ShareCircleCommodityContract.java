package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ShareCircleCommodityContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * All three values are passed as Strings in one call, and success reports no data.
         */
        void weiBoPublish(Context context, String cmd, String memberId, String content);
    }

    public interface View extends MvpView {
        void weiBoPublishSuccess();
        void weiBoPublishFail();
        void weiBoPublishEnd();
    }
}
