// Stand-in for the Alipay SDK (com.alipay.sdk, not served): only the members this project calls.
package com.alipay.sdk.app;

/** Which Alipay environment payments go to. */
public final class EnvUtils {
    public enum EnvEnum {ONLINE, SANDBOX}

    private static EnvEnum env = EnvEnum.ONLINE;

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum newEnv) {
        env = newEnv;
    }

    public static boolean isSandBox() {
        return env == EnvEnum.SANDBOX;
    }
}
