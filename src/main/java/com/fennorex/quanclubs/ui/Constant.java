/*
 * Holds one static mutable flag, isRefreshGoods, shared process-wide and false by default.
 */
package com.fennorex.quanclubs.ui;

public class Constant {

    public static boolean isRefreshGoods;

}
