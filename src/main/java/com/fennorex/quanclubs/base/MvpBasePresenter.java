/*
 * Base presenter that keeps a reference to its view and collects RxJava subscriptions in one
 * CompositeDisposable; destroy disposes all of them, then drops the view.
 */
package com.fennorex.quanclubs.base;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description : Presenter基类。持有View，收集请求的Disposable，destroy时全部取消，回调不再到达已关闭的界面
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        // clear disposes every added Disposable but leaves the container usable, so addDisposable
        // still works after destroy.
        mCompositeDisposable.clear();
        detachView();
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public V getView() {
        // Null before attachView and after detachView or destroy.
        return mView;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
