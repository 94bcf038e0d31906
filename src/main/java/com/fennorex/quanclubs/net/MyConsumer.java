package com.fennorex.quanclubs.net;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one API call: onStart when subscribed, onSuccess with the parsed answer, then
 * onEnd(false) when the call completes or onEnd(true) when it fails.
 */
public abstract class MyConsumer<T> implements Observer<T> {

    protected Context mContext;

    public MyConsumer(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MyConsumer", "request failed", e);
        onEnd(true);
    }

    @Override
    public void onComplete() {
        onEnd(false);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onSuccess(T t);

    protected abstract void onEnd(boolean isError);
}
