package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ShareToCircleContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Same argument order as the text release contract: content, images, video. Both are
         * Strings, so the order is not checked.
         */
        void weiBoPublish(Context context, String weiboContent, String images, String video);
    }

    public interface View extends MvpView {
        void weiBoPublishSuccess();

        void weiBoPublishFail();

        void weiBoPublishEnd();
    }

}
