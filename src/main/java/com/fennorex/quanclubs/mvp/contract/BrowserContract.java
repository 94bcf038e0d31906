/*
 * Declares the view callbacks and presenter request for loading task information: getTaskInfo on
 * the presenter is answered through getTaskInfoEnd, getTaskInfoFail and getTaskInfoSuccess on the
 * view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;

public class BrowserContract {

    public interface View extends MvpView {

        void getTaskInfoEnd();

        void getTaskInfoFail();

        void getTaskInfoSuccess(GetTaskInfoBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        void getTaskInfo(Context context, int memberId);

    }

}
