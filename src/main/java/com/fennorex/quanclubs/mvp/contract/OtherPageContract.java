/*
 * Declares the presenter and view pair for a feature page. Each of the four presenter requests
 * takes a single String id. The view gets each result through Success, Fail and End callbacks
 * named after the request.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;

/**
 * Feature page contract. All four requests are keyed by a String objectId.
 */
public class OtherPageContract {
    public interface Presenter extends MvpPresenter<OtherPageContract.View> {

        /**
         * featureOtherpage and featureFeature take the same featureId but answer with different
         * beans, OtherPageBean and FeatureFeatureBean, through separate callbacks.
         */
        void featureOtherpage(Context context, String featureId);

        void featureFeature(Context context, String featureId);

        void categoryRandom(Context context, String categoryId);

        /**
         * Unlike the other three requests, this one takes a member id rather than a feature or
         * category id.
         */
        void featureIntelligent(Context context, String memberId);
    }

    public interface View extends MvpView {

        void featureOtherpageSuccess(OtherPageBean otherPageBean);

        void featureOtherpageFail();

        void featureOtherpageEnd();

        void featureFeatureSuccess(FeatureFeatureBean featureFeatureBean);

        void featureFeatureFail();

        void featureFeatureEnd();

        /**
         * categoryRandom and featureIntelligent both answer with a BlockListBean, so one view
         * handler shape serves both.
         */
        void categoryRandomSuccess(BlockListBean blockListBean);

        void categoryRandomFail();

        void categoryRandomEnd();

        void featureIntelligentSuccess(BlockListBean blockListBean);

        void featureIntelligentFail();

        void featureIntelligentEnd();

    }
}
