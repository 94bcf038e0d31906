/*
 * An empty presenter and view pair: this contract declares no requests and no callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class TaskCenterContract {

    public interface Presenter extends MvpPresenter<View> {


    }

    public interface View extends MvpView {
    }
}
