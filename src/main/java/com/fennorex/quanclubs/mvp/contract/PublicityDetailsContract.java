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
        void getPublicityCommentInfo(Context context, boolean isRefresh, String id, String pageNum, String pageSize, boolean isSilent, int typeId);
        /**
         * listBean, isRefresh, isSilent and typeId travel with the player lookup, so the result
         * still shows which comment list it belongs to.
         */
        void getPlayerInfo(Context context, HashMap<String, String> hashMap, List<GetPublicityCommentInfoBean> listBean, boolean isRefresh, boolean isSilent, int typeId);
        /**
         * typeId comes back in mmdsReplaySuccess, so the view can reload the list the reply was
         * made on.
         */
        void mmdsReplay(Context context, String memberId, String commentId, String content, int typeId);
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
