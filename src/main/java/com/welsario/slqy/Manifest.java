/*
 * Declares an app-specific Android permission name as a compile-time string constant.
 */
package com.welsario.slqy;

public final class Manifest {
  public static final class permission {
    public static final String slqy = "getui.permission.GetuiService.com.welsario.slqy";
  }
}
