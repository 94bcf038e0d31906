package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityCommentInfoBean;

import java.util.HashMap;
import java.util.List;

public class PublicityDetailsContract {

    public interface Presenter extends MvpPresenter<View> {
        void getPublicityCommentInfo(Context context, boolean isRefresh, String id, String pageNum, String pageSize, boolean isScrollToTop, int typeId);
        /**
         * listBean, isRefresh, isScrollToTop and typeId travel with the player lookup, so the
         * result still shows which comment list it belongs to.
         */
        void getPlayerInfo(Context context, HashMap<String, String> hashMap, List<GetPublicityCommentInfoBean> listBean, boolean isRefresh, boolean isScrollToTop, int typeId);
        /**
         * typeId comes back in mmdsReplaySuccess, so the view can reload the list the reply was
         * made on.
         */
        void mmdsReplay(Context context, String memberId, String commentId, String content, int typeId);
    }

    public interface View extends MvpView {
        void getPublicityCommentInfoSuccess(List<GetPublicityCommentInfoBean> data, boolean isRefresh, boolean isScrollToTop, int typeId);
        /**
         * The failure callback gets isRefresh and typeId but not isScrollToTop.
         */
        void getPublicityCommentInfoFail(boolean isRefresh, int typeId);
        void getPublicityCommentInfoEnd(boolean isRefresh);
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list, List<GetPublicityCommentInfoBean> data, boolean isScrollToTop, int typeId);
        void getPlayerInfoFail(boolean isRefresh);
        void getPlayerInfoEnd(boolean isRefresh);
        void mmdsReplaySuccess(int typeId);
        void mmdsReplayFail();
        void mmdsReplayEnd();
    }
}
