// Stand-in for the Huawei HMS Core push SDK (com.huawei.hms, not served): only the members this project calls.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service HMS Core calls with pushed messages and new tokens; subclasses handle them. */
public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
