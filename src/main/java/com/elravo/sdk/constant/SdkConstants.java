package com.elravo.sdk.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SdkConstants {

    private SdkConstants() {
    }

    /** -1 not loaded yet, 0 failed, 1 loaded, 2 timed out. */
    @IntDef({-1, 0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdStatus {
    }

    /** -1 timed out, 0 failed, 1 received. */
    @IntDef({-1, 0, 1})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriceResult {
    }
}
