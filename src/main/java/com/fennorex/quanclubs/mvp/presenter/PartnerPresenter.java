/*
 * Presenter for a PartnerContract view that adds no methods or state to MvpBasePresenter.
 */
package com.fennorex.quanclubs.mvp.presenter;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PartnerContract;

public class PartnerPresenter extends MvpBasePresenter<PartnerContract.View>
        implements PartnerContract.Presenter {
}
