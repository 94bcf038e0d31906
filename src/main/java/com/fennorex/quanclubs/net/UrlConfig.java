package com.fennorex.quanclubs.net;

/**
 * App-wide settings: the server every request goes to, the SDK keys and a few run-time flags.
 */
public class UrlConfig {

    public static boolean IsDebug = true;

    /**
     * Scheme, host and port that every request is sent to, whatever host its URL names
     * (api.example and the LAN address alike). Tests and the start command point it at the
     * stand-in server; the system property "quanclubs.server" sets it at start.
     */
    public static String serverUrl = System.getProperty("quanclubs.server", "http://127.0.0.1:8080");

    public static String buglyAppId = "";
    public static String oppoAppKey = "";
    public static String oppoAppSecret = "";
    public static String wxAppId = "";
    public static String miNiUserName = "";

    /** Server clock minus local clock, in milliseconds. */
    public static long netSystemMillis = 0;

    public static boolean shareRefresh = false;
    public static boolean isUpdate = false;
    public static boolean isDownload = false;
}
