/*
 * Declares a view/presenter pair in which each of the ten Presenter requests has a Success, Fail
 * and End callback with the same stem on View. Each Success callback receives the parsed bean for
 * its request. featureIndex's isRefresh flag comes back in its Fail and End callbacks, so the view
 * can tell a refresh apart from a later load.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.IndexBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.mvp.model.SelectPopupBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class HomeContract {

    public interface View extends MvpView {

        void featureIndexSuccess(IndexBean bean);

        /**
         * Unlike the other Fail callbacks here, this one receives the isRefresh value that was
         * passed to featureIndex, so a failed refresh and a failed later load can be handled
         * differently.
         */
        void featureIndexFail(boolean isRefresh);

        void featureIndexEnd(boolean isRefresh);

        void selectNoticeNoReadSuccess(SelectNoticeNoReadBean bean);

        void selectNoticeNoReadFail();

        void selectNoticeNoReadEnd();

        void featureFeatureSuccess(FeatureFeatureBean bean);

        void featureFeatureFail();

        void featureFeatureEnd();

        /**
         * Uses the same BlockListBean type as categoryRandomSuccess.
         */
        void featureIntelligentSuccess(BlockListBean bean);

        void featureIntelligentFail();

        void featureIntelligentEnd();

        void inviteCodeSuccess(InviteCodeBean bean);

        /**
         * The only Fail callback in this View that carries the server's message list; all the
         * others take no arguments or only the refresh flag.
         */
        void inviteCodeFail(List<ResponseBean.MessageListBean> messages);

        void inviteCodeEnd();

        void goodsSearchDefaultSuccess(GoodsSearchDefaultBean bean);

        void goodsSearchDefaultFail();

        void goodsSearchDefaultEnd();

        void categoryRandomSuccess(BlockListBean bean);

        void categoryRandomFail();

        void categoryRandomEnd();

        void exhibitionListSuccess(ExhibitionModel model);

        void exhibitionListFail();

        void exhibitionListEnd();

        void featureOtherpageSuccess(OtherPageBean bean);

        void featureOtherpageFail();

        void featureOtherpageEnd();

        void selectPopupSuccess(SelectPopupBean bean);

        void selectPopupFail();

        void selectPopupEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * memberId is an int here but a String in selectNoticeNoRead and featureIntelligent, so
         * callers must convert it for each method.
         */
        void featureIndex(Context context, int memberId, boolean isRefresh);

        void selectNoticeNoRead(Context context, String memberId);

        void featureFeature(Context context, String featureId);

        void featureIntelligent(Context context, String memberId);

        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        void goodsSearchDefault(Context context);

        void categoryRandom(Context context, String categoryId);

        /**
         * Paging is by page and rows. goodsMax, orderType and sortType are primitive
         * ints, so null cannot mark them as absent.
         */
        void exhibitionList(Context context, String exhibitionParkName, int exhibitionType, int goodsMax, int orderType, int sortType, int page, int rows);

        void featureOtherpage(Context context, String featureId);

        void selectPopup(Context context);

    }

}
