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
        void getPublicityCommentInfo(Context context, boolean isShowLoadingDialog, String userId, String type, String topicId, boolean isRefresh, int page);
        /**
         * list, isRefresh, isLoadMore and page travel with the player lookup, so the result still
         * shows which comment page it belongs to.
         */
        void getPlayerInfo(Context context, HashMap<String, String> result, List<GetPublicityCommentInfoBean> list, boolean isRefresh, boolean isLoadMore, int page);
        /**
         * position comes back in mmdsReplaySuccess, so the view can update the row the reply was
         * made on.
         */
        void mmdsReplay(Context context, String publicityId, String commentId, String content, int position);
    }

    public interface View extends MvpView {
        void getPublicityCommentInfoSuccess(List<GetPublicityCommentInfoBean> data, boolean isLoadMore, boolean isRefresh, int page);
        /**
         * The failure callback gets isLoadMore and page but not isRefresh.
         */
        void getPublicityCommentInfoFail(boolean isLoadMore, int page);
        void getPublicityCommentInfoEnd(boolean isLoadMore);
        void GetPlayerInfoSuccess(List<GetPlayerInfoBean> list, List<GetPublicityCommentInfoBean> data, boolean isLoadMore, int page);
        void GetPlayerInfoFail(boolean isLoadMore);
        void GetPlayerInfoEnd(boolean isLoadMore);
        void mmdsReplaySuccess(int position);
        void mmdsReplayFail();
        void mmdsReplayEnd();
    }
}
