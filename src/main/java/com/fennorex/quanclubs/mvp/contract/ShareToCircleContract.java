/*
 * Has the same publish request and callbacks as the text release contract; cmd, memberId and
 * content are all Strings, so swapping them still compiles.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ShareToCircleContract {

    public interface Presenter extends MvpPresenter<View> {
        void weiBoPublish(Context context, String cmd, String memberId, String content);
    }

    public interface View extends MvpView {
        void weiBoPublishSuccess();

        void weiBoPublishFail();

        void weiBoPublishEnd();
    }

}
