/*
 * Declares one request, setTopMsg, which sends a HashMap of String fields. The view has a Success
 * callback with no data, plus Fail and End callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

import java.util.HashMap;

public class TopMessageEditContract {
    public interface Presenter extends MvpPresenter<View> {
        void setTopMsg(Context context, HashMap<String, String> map);
    }

    public interface View extends MvpView {
        void setTopMsgSuccess();

        void setTopMsgFail();

        void setTopMsgEnd();
    }
}
