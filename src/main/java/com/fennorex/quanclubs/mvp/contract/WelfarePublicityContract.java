/*
 * Contract for a welfare-publicity screen that loads a member's equity list. The member id is
 * passed as a String, and the view gets a list, a failure or a completion.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;

import java.util.List;

public class WelfarePublicityContract {

    public interface View extends MvpView {
        // 获取会员权益列表
        void getMyEquityInfoEnd();

        /**
         * The result is a List, so several equity entries can come back from one request.
         */
        void getMyEquityInfoSuccess(List<GetMyEquityInfoBean> data);

        void getMyEquityInfoFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        // 获取会员权益列表
        void getMyEquityInfo(Context context, String memberId);

    }
}
