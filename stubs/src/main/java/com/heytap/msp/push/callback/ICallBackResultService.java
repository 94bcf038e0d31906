// Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp, not served): only the members this project calls.
package com.heytap.msp.push.callback;

/** Told the results of push requests; a response code of 0 means success. */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);
}
