package com.dralarix.plugin;

/** An ad's WeChat mini program: launchType 2 opens userName at path. */
public class MiniProgramInfo {

    public int launchType;
    public String userName;
    public String path;
}
