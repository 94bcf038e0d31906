/*
 * Links a guide view to a presenter with one request that needs only a context. It answers with a
 * SelectOnOffBean through selectOnOffSuccess, or through selectOnOffFail and selectOnOffEnd.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SelectOnOffBean;

/**
 * 设置默认引导图开关
 */

public class GuideContract {
    public interface View extends MvpView {
        void selectOnOffSuccess(SelectOnOffBean bean);

        void selectOnOffFail();

        void selectOnOffEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
       void selectOnOff(Context context);

    }
}
