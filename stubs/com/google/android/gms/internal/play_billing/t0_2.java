/*
 * Stand-in for the billing library's internal string helper, which no registry here serves.
 * PluginBridgeUtils calls it to join a channel name and its suffix, and a message and a number.
 */
package com.google.android.gms.internal.play_billing;

public final class t0_2 {

  private t0_2() {
  }

  public static String E(String first, String second) {
    return first + second;
  }

  public static String n(String text, int number) {
    return text + number;
  }
}
