package com.dralarix.plugin;

public interface AsyncWork {

    Object run(Object... params);
}
