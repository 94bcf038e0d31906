package com.dralarix.plugin;

/** The plug-in's server. A setting: tests point it at the stand-in server on this machine. */
public class ServerConfig {

    public static String BASE_URL = "http://plugin.example/";
}
