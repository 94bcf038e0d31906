/*
 * Declares the presenter and view pair for a pot screen: app info, a pot ranking list, and pot
 * records filtered by an int type and paged by pageNum and pageSize. Each of the three requests
 * has Success, Fail and End callbacks on the View named after it.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.PotInfoByTypeBean;
import com.fennorex.quanclubs.mvp.model.PotRankInfoBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class PotInfoContract {
    public interface Presenter extends MvpPresenter<PotInfoContract.View> {
        void getAppInfo(Context context, String cmd);

        void getPotRankInfo(Context context, String memberId);

        /**
         * memberId is a String and pageNum an int. pageNum and pageSize select the page of results.
         */
        void getPotInfoByType(Context context, String memberId, int pageNum, int pageSize, int type);
    }

    public interface View extends MvpView {

        void getAppInfoSuccess(GetAppInfoBean getAppInfoBean);

        /**
         * The only Fail in this View that carries data is this one, which receives the response
         * message list, as in MineContract's getAppInfoFail.
         */
        void getAppInfoFail(List<ResponseBean.MessageListBean> msgList);

        void getAppInfoEnd();

        /**
         * The ranking arrives as a list of PotRankInfoBean, while the by-type result is a single
         * PotInfoByTypeBean.
         */
        void getPotRankInfoSuccess(List<PotRankInfoBean> potRankInfoList);

        void getPotRankInfoFail();

        void getPotRankInfoEnd();

        void getPotInfoByTypeSuccess(PotInfoByTypeBean potInfoByTypeBean);

        void getPotInfoByTypeFail();

        void getPotInfoByTypeEnd();

    }
}
