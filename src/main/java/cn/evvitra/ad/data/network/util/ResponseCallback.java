/*
 * Overriding neither failure method drops failures silently, because onFailed's default body is
 * empty.
 */
package cn.evvitra.ad.data.network.util;

/**
 * 请求结果回调（在主线程）。失败回调有 onFailure 与 onFailed 两个名字：实现哪个都行，调用方调 onFailure。
 */
public interface ResponseCallback<T> {
    void onSuccess(T data);

    default void onFailure(int errorCode, String errorMessage) {
        onFailed(errorCode, errorMessage);
    }

    default void onFailed(int errorCode, String errorMessage) {
    }
}
