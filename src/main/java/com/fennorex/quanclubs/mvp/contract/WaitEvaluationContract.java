/*
 * Defines the contract for a screen that posts a review. The presenter can upload one video,
 * upload several images, load the goods that can be reviewed, and submit the review. Each of these
 * four requests reports back through its own End, Success and Fail callbacks on the view. The
 * contract itself doesn't enforce any order between the uploads and the submission.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddRequestBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateGoodsListBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;

import java.io.File;
import java.util.List;

public class WaitEvaluationContract {

    /**
     * Every request type has three callbacks, so a view must implement all twelve methods even if
     * it only uses some of the requests.
     */
    public interface View extends MvpView {
        // 上传视频
        void uploadVideoEnd();

        /**
         * Called once the single File given to uploadVideo has finished uploading.
         */
        void uploadVideoSuccess(UploadVideoBean data);

        void uploadVideoFail();

        // 可评价商品列表
        void memberEvaluateGoodsListEnd();

        void memberEvaluateGoodsListSuccess(MemberEvaluateGoodsListBean data);

        void memberEvaluateGoodsListFail();

        // 发布评价
        void memberEvaluateAddEnd();

        /**
         * Fed by memberEvaluateAdd, which sends a whole MemberEvaluateAddRequestBean rather than a
         * parameter map.
         */
        void memberEvaluateAddSuccess(MemberEvaluateAddBean data);

        void memberEvaluateAddFail();

        // 上传图片
        void uploadCommonManyEnd();

        /**
         * Answers uploadCommonMany. That call takes a List of files, so all of them come back
         * together in one UploadCommonManyBean.
         */
        void uploadCommonManySuccess(UploadCommonManyBean data);

        void uploadCommonManyFail();

    }

    /**
     * memberEvaluateGoodsList takes memberId as an int and ordersId as a String.
     */
    public interface Presenter extends MvpPresenter<View> {
        // 上传视频
        void uploadVideo(Context context, File file);

        // 可评价商品列表
        void memberEvaluateGoodsList(Context context, int memberId, String ordersId);

        // 发布评价
        void memberEvaluateAdd(Context context, MemberEvaluateAddRequestBean bean);

        // 上传图片
        void uploadCommonMany(Context context, List<File> fileList);

    }
}
