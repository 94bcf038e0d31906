/*
 * Declares one request, getProfitByWeek, which takes a String member id and an int week count;
 * View answers it with Success, Fail and End callbacks, and success carries a GetProfitByWeekBean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetProfitByWeekBean;

public class ProfitComponentContract {

    public interface Presenter extends MvpPresenter<View> {
        void getProfitByWeek(Context context, String memberId, int weeks);
    }

    public interface View extends MvpView {
        void getProfitByWeekSuccess(GetProfitByWeekBean bean);
        void getProfitByWeekFail();
        void getProfitByWeekEnd();
    }
}
