/*
 * Declares two requests: getPlayerInfo with a caller-built String map, and getQuanBagLog with a
 * command string plus int paging numbers. View answers each with its own Success, Fail and End
 * callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.QuanBagLogBean;

import java.util.HashMap;
import java.util.List;

public class QuanPropertyCotract {

    public interface Presenter extends MvpPresenter<View> {
        void getPlayerInfo(Context context, HashMap<String, String> paramMap);
        /**
         * memberId, pageNum and pageSize are plain ints, so every call must supply all three, and
         * none can be null.
         */
        void getQuanBagLog(Context context, String cmd, int memberId, int pageNum, int pageSize);
    }

    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);
        void getPlayerInfoFail();
        void getPlayerInfoEnd();
        /**
         * The log result arrives as one QuanBagLogBean, while the player result is a List.
         */
        void getQuanBagLogSuccess(QuanBagLogBean bean);
        void getQuanBagLogFail();
        void getQuanBagLogEnd();
    }
}
