/*
 * Declares an upload of one file and a request that attaches identity-card data to an address.
 * Both report through End, Fail and Success callbacks on View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AddressAddIdCardBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonBean;

import java.io.File;

public class CrossBorderGoodsCommitContract {

    public interface View extends MvpView {

        void uploadCommonEnd();

        void uploadCommonFail();

        void uploadCommonSuccess(UploadCommonBean bean);

        void addressAddIdCardEnd();

        void addressAddIdCardFail();

        /**
         * The result arrives as an AddressAddIdCardBean, a different type from the upload's
         * UploadCommonBean.
         */
        void addressAddIdCardSuccess(AddressAddIdCardBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Success delivers an UploadCommonBean for the single File passed here.
         */
        void uploadCommon(Context context, File file);

        /**
         * idCardPositiveImage and idNumber are Strings, while uploadCommon takes a File.
         */
        void addressAddIdCard(Context context, String addressId, String idCardNegativeImage, String idCardPositiveImage, String idNumber);

    }

}
