/*
 * Declares an empty View and Presenter pair, so it defines no requests or callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class LivePersonsContract {

    public interface View extends MvpView {



    }

    public interface Presenter extends MvpPresenter<View> {



    }

}
