/*
 * Declares one public int constant, _all, whose value is fixed at 0.
 */
package com.fennorex.quanclubs;

public class BR {
  public static final int _all = 0;
}
