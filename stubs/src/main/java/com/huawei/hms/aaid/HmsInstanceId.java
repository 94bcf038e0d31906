// Stand-in for the Huawei HMS Core push SDK (com.huawei.hms, not served): only the members this project calls.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/** Push token requests. No HMS Core service runs here, so a token request fails. */
public final class HmsInstanceId {
    /** The status code of a call made where HMS Core is not available. */
    public static final int HMS_CORE_NOT_AVAILABLE = 1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_CORE_NOT_AVAILABLE, "HMS Core is not available");
    }
}
