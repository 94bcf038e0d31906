/*
 * Presenter lifecycle bound to an MvpView type, with each method marked for the UI thread.
 */
package com.fennorex.quanclubs.mvp;

import androidx.annotation.UiThread;

public interface MvpPresenter<V extends MvpView> {

    @UiThread
    void attachView(V view);

    @UiThread
    void start();

    @UiThread
    void destroy();

    @UiThread
    void detachView();

}
