/*
 * Pairs a request for the full goods category list, which needs only a Context, with view
 * callbacks for completion, failure and the GoodsCategoryListAllBean result.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsCategoryListAllBean;

public class ClassificationContract {

    public interface View extends MvpView {

        void goodsCategoryListAllEnd();

        void goodsCategoryListAllFail();

        void goodsCategoryListAllSuccess(GoodsCategoryListAllBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        void goodsCategoryListAll(Context context);

    }

}
