/*
 * Gathers five permission name strings as public constants in the nested permission class. Each is
 * the app package name followed by ".permission." and an upper-case suffix, so code can refer to
 * them without repeating the literal.
 */
package com.fennorex.quanclubs;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String MIPUSH_RECEIVE = "com.fennorex.quanclubs.permission.MIPUSH_RECEIVE";

    public static final java.lang.String KW_SDK_BROADCAST = "com.fennorex.quanclubs.permission.KW_SDK_BROADCAST";

    public static final java.lang.String PROCESS_PUSH_MSG = "com.fennorex.quanclubs.permission.PROCESS_PUSH_MSG";

    public static final java.lang.String PUSH_PROVIDER = "com.fennorex.quanclubs.permission.PUSH_PROVIDER";

    public static final java.lang.String PUSH_WRITE_PROVIDER = "com.fennorex.quanclubs.permission.PUSH_WRITE_PROVIDER";
  }
}
