/*
 * Contract for a withdrawal screen that fetches a single WithDrawRulesBean. The view is told about
 * success, failure or completion.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.WithDrawRulesBean;

public class WithDrawContract {

    public interface View extends MvpView {
        void getInfoEnd();

        void getInfoSuccess(WithDrawRulesBean data);

        void getInfoFail();

    }

    /**
     * Takes only a Context, so the request carries no caller-supplied parameters.
     */
    public interface Presenter extends MvpPresenter<View> {
        // 获取提现信息
        void getInfo(Context context);

    }
}
