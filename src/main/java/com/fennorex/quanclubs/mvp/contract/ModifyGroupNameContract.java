/*
 * Declares a single presenter request that renames a group, plus its three view callbacks, none of
 * which carries data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ModifyGroupNameContract {
    /**
     * The unqualified View resolves to this contract's nested interface, not to android.view.View.
     */
    public interface Presenter extends MvpPresenter<View> {
        void changeGroupName(Context context, String cmd, String groupId, String uid, String groupName);
    }

    public interface View extends MvpView {

        void changeGroupNameSuccess();

        void changeGroupNameFail();

        void changeGroupNameEnd();
    }
}
