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
         * amount and count are strings, so the caller must format them before the call.
         */
        void redSend(Context context, String amount, String count, String type, String title, String wish, String toUserId, String groupId);
    }
}
