package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

import java.util.List;

/**
 * Contract for sending a red packet to a user or a group.
 */
public class GiveRedPacketContract {
    public interface View extends MvpView {
        void redSendSuccess(List<String> list);

        void redSendFail();

        void redSendEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * money and count are strings, so the caller must format them before the call.
         */
        void redSend(Context context, String groupId, String uid, String type, String money, String count, String receiveId, String describe);
    }
}
