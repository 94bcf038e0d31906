package com.fennorex.quanclubs.util;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * 设备标识
 */
public class DeviceUtil {

    /** 本机唯一标识(首次生成后保持不变) */
    public static String getUUID() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
