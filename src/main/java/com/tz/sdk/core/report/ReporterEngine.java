/*
 * Static holder for the reporter's media and device info. start rejects media whose key, secret or
 * channel is missing; otherwise it stores all three arguments, logs them only when verbose logging
 * is on, and reports REPORTER_OK.
 */
package com.tz.sdk.core.report;

import adsdk.core.internal.base.report.ReporterState;

import android.content.Context;

import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.utils.LogUtil;

/**
 * 数据上报引擎：媒体信息完整时启动
 */
public final class ReporterEngine {
    private static MediaBase media;
    private static DeviceBase device;
    private static boolean forTest;

    public static synchronized ReporterState start(Context context, MediaBase mediaBase, DeviceBase deviceBase, boolean test) {
        // A rejected media leaves the values from any earlier successful start untouched.
        if (!mediaBase.isComplete()) {
            return ReporterState.REPORTER_MEDIA_INVALID;
        }
        media = mediaBase;
        device = deviceBase;
        forTest = test;
        LogUtil.debug("TZSDK_ReporterEngine_start", media + ", " + device + ", forTest=" + forTest, true);
        return ReporterState.REPORTER_OK;
    }
}
