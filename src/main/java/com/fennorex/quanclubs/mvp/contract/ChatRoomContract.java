/*
 * Declares the chat room's thirteen presenter requests and their matching view callbacks. The
 * requests cover task info, money info, joining a game, player info, a group's settings, file,
 * audio and video uploads, message pushes and sign actions. Each request has an End, Fail and
 * Success callback on the view. Only Success callbacks carry result data, and taskWatch,
 * messagePush and signApply report success with no payload.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;
import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.OssUploadFileBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ChatRoomContract {

    public interface View extends MvpView {

        void getTaskInfoEnd();

        void getTaskInfoFail();

        void getTaskInfoSuccess(GetTaskInfoBean bean);

        void taskWatchEnd();

        void taskWatchFail();

        void taskWatchSuccess();

        void getMoneyInfoEnd();

        void getMoneyInfoFail();

        void getMoneyInfoSuccess(GetMoneyInfoBean bean);

        void gameJoinEnd();

        void gameJoinFail();

        /**
         * gameWho and gameNo are results handed to the view, and neither is among gameJoin's
         * parameters.
         */
        void gameJoinSuccess(int gameWho, String gameNo);

        void getPlayerInfoEnd();

        void getPlayerInfoFail();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

        void settingsToeditEnd();

        void settingsToeditFail();

        void settingsToeditSuccess(SettingsToeditBean bean);

        void uploadFileEnd();

        void uploadFileFail();

        void uploadFileSuccess(OssUploadFileBean bean);

        void uploadAmrEnd();

        void uploadAmrFail();

        void uploadAmrSuccess(UploadAmrBean bean);

        void uploadVideoEnd();

        void uploadVideoFail();

        void uploadVideoSuccess(UploadVideoBean bean);

        void uploadCommonManyEnd();

        void uploadCommonManyFail();

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void messagePushEnd();

        void messagePushFail();

        void messagePushSuccess();

        void signApplyEnd();

        void signApplyFail();

        void signApplySuccess();

        void signGroupUserInfoEnd();

        void signGroupUserInfoFail();

        void signGroupUserInfoSuccess(List<SignGroupUserInfoBean> list);

    }

    public interface Presenter extends MvpPresenter<View> {

        void getTaskInfo(Context context, int memberId);

        void taskWatch(Context context, int memberId, int type);

        /**
         * memberId is a String here, while getTaskInfo and taskWatch take it as an int.
         */
        void getMoneyInfo(Context context, String memberId);

        /**
         * nOwner is a String but nMember an int, and uid is a String here whereas signApply takes
         * it as an int.
         */
        void gameJoin(Context context, String cmd, String groupId, String uid, String nOwner, int nMember);

        /**
         * Takes the same map-based parameters as the ChatRemindContract presenter and reports back
         * through the same three callback names.
         */
        void getPlayerInfo(Context context, HashMap<String, String> paramsMap);

        void settingsToedit(Context context, String groupId);

        void uploadFile(Context context, File file);

        void uploadAmr(Context context, File amrFile);

        void uploadVideo(Context context, File videoFile);

        /**
         * Sends a list of files and gets one UploadCommonManyBean back, unlike the single-file
         * uploadFile, uploadAmr and uploadVideo.
         */
        void uploadCommonMany(Context context, List<File> listFile);

        /**
         * content, groupId and title are all Strings, so mixing them up still compiles, and
         * nuidList carries its ids as Strings.
         */
        void messagePush(Context context, String content, String groupId, List<String> nuidList, String title);

        void signApply(Context context, String cmd, String groupId, int uid);

        /**
         * type and nPage are adjacent ints, so passing them swapped still compiles.
         */
        void signGroupUserInfo(Context context, String cmd, String groupId, String uid, int type, int nPage);

    }

}
