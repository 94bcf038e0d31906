package com.dralarix.plugin;

import java.lang.ref.WeakReference;

/** A host listener for the actions of one ad type, held weakly. */
public class SdkListener {

    public final int type;
    private final WeakReference<Object> target;

    public SdkListener(int type, Object target) {
        this.type = type;
        this.target = new WeakReference<>(target);
    }

    public Object getTarget() {
        return target.get();
    }
}
