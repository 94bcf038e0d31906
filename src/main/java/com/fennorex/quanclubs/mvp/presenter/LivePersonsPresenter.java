/*
 * Declares a presenter for its view contract that adds nothing beyond what the base presenter
 * provides.
 */
package com.fennorex.quanclubs.mvp.presenter;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.LivePersonsContract;

public class LivePersonsPresenter extends MvpBasePresenter<LivePersonsContract.View> implements LivePersonsContract.Presenter {

}
