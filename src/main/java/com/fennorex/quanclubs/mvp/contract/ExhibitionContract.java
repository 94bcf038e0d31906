package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;

public class ExhibitionContract {

    public interface View extends MvpView {

        void exhibitionListEnd();

        void exhibitionListFail();

        void exhibitionListSuccess(ExhibitionModel exhibitionModel);

        void featureOtherpageEnd();

        void featureOtherpageFail();

        void featureOtherpageSuccess(OtherPageBean otherPageBean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * This method takes six ints in a row after exhibitionParkName, and any two of them can
         * be swapped without a compile error.
         */
        void exhibitionList(Context context, String exhibitionParkName, int exhibitionType, int goodsMax, int orderType, int sortType, int page, int size);

        void featureOtherpage(Context context, String featureId);

    }

}
