// Stand-in for the Huawei AppGallery Connect core SDK (com.huawei.agconnect, not served): only the members this project calls.
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

/** Opens the services configuration only when it is first read. */
public abstract class LazyInputStream {
    private final Context context;

    public LazyInputStream(Context context) {
        this.context = context;
    }

    public abstract InputStream get(Context context);

    InputStream open() {
        return get(context);
    }
}
