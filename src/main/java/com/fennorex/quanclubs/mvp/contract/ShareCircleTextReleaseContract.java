package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ShareCircleTextReleaseContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Arguments go content, images, video. The video release contract swaps the last two.
         */
        void weiBoPublish(Context context, String content, String images, String video);
    }

    public interface View extends MvpView {
        void weiBoPublishSuccess();

        void weiBoPublishFail();

        void weiBoPublishEnd();
    }

}
