package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ShareCircleCommodityContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Both images are passed as Strings in one call, and success reports no data.
         */
        void weiBoPublish(Context context, String goodsId, String online_image, String offline_image);
    }

    public interface View extends MvpView {
        void weiBoPublishSuccess();
        void weiBoPublishFail();
        void weiBoPublishEnd();
    }
}
