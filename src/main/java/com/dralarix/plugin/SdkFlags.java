package com.dralarix.plugin;

/** One bit per ad network the plug-in can drive, each with its sdkType. */
public class SdkFlags {

    @SdkId(2)
    public static int GDT = 1;
    @SdkId(3)
    public static int CSJ = 1 << 1;
    @SdkId(8)
    public static int TYPE_8 = 1 << 2;
    @SdkId(10)
    public static int KS = 1 << 3;
    @SdkId(12)
    public static int SIGMOB = 1 << 4;
    @SdkId(13)
    public static int TYPE_13 = 1 << 5;
    @SdkId(14)
    public static int TYPE_14 = 1 << 6;
    @SdkId(15)
    public static int TYPE_15 = 1 << 7;
}
