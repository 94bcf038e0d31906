/*
 * Delivers messages on the main looper to an IHandler that is held only weakly. Once that target
 * has been collected, handleMessage finds a null reference and drops each message without calling
 * anything.
 */
package com.fennorex.quanclubs.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程Handler，只弱引用处理者(如Activity)，处理者被回收后消息丢弃
 */
public class WeakHandler extends Handler {

    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mRef;

    public WeakHandler(IHandler handler) {
        super(Looper.getMainLooper());
        mRef = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mRef.get();
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
