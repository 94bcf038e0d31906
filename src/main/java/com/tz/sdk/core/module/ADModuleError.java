/*
 * Module-load outcomes, each with a code and a message; name() attaches a module class name that
 * getMessage appends after ": ". Each constant is one shared instance, so a name set by one caller
 * stays on that constant for every later reader until it is replaced.
 */
package com.tz.sdk.core.module;

/**
 * 模块加载结果；name(String) 记下出错模块的类名
 */
public enum ADModuleError {
    MODULE_OK(0, "module ok"),
    MODULE_NOT_FOUND(1, "module not found"),
    MODULE_INIT_FAILED(2, "module init failed");

    private final int code;
    private final String message;
    private String module;

    ADModuleError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void name(String module) {
        this.module = module;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return module == null ? message : message + ": " + module;
    }

    @Override
    public String toString() {
        return "ADModuleError{code=" + code + ", message='" + getMessage() + "'}";
    }
}
