/*
 * Declares a presenter and view pair with no methods of their own, only the MvpPresenter binding
 * to this contract's View.
 */
package com.fennorex.quanclubs.mvp.contract;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class PartnerContract {
    public interface Presenter extends MvpPresenter<PartnerContract.View> {

    }

    public interface View extends MvpView {


    }
}
