/*
 * Holds a device id and a manufacturer-plus-model string. When the given id is null, a fresh
 * random UUID is made on each construction, so the id stays stable only if the caller passes the
 * same one back.
 */
package com.tz.sdk.core.device;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * 设备信息：设备标识（没有时新建一个）与机型
 */
public class DeviceBase {
    private final String uuid;
    private final String model;

    public DeviceBase(Context context, String uuid) {
        this.uuid = uuid != null ? uuid : UUID.randomUUID().toString();
        this.model = Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String toString() {
        return "DeviceBase{uuid='" + uuid + "', model='" + model + "'}";
    }
}
