package com.dralarix.plugin;

public interface AsyncCallback {

    void onResult(Object result);
}
