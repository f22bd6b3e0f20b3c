/*
 * Maps two string resource names to their int resource IDs for code that reads text by ID.
 */
package com.daltaro.reka;

public final class R$string {
  public static int app_name = 2131820572;

  public static int share_link = 2131820927;

  private R$string() {}
}
