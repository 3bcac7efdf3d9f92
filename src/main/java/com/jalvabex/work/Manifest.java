/*
 * Holds Android permission-name string constants for the application, grouped in a nested
 * permission class.
 */
package com.jalvabex.work;

public final class Manifest {

  public static final class permission {

    public static final String JPUSH_MESSAGE = "com.jalvabex.work.permission.JPUSH_MESSAGE";
    public static final String work = "getui.permission.GetuiService.com.cwgf.work";

  }

}
