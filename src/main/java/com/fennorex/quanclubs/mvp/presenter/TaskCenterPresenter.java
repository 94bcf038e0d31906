/*
 * Presenter bound to the task-center contract; it adds no requests or state beyond its base class.
 */
package com.fennorex.quanclubs.mvp.presenter;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.TaskCenterContract;

public class TaskCenterPresenter extends MvpBasePresenter<TaskCenterContract.View> implements TaskCenterContract.Presenter {



}
