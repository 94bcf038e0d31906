/*
 * Declares an empty Presenter–View pair with no requests and no callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class QuanPropertyContract {

    public interface Presenter extends MvpPresenter<View> {
    }

    public interface View extends MvpView {
    }
}
