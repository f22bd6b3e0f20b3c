/*
 * Holds int resource identifiers for named dimension values, one public static field each, to be
 * resolved to sizes through the platform's Resources lookup.
 */
package com.brarafen.base;

public final class R$dimen {
  public static int navigate_tab_icon_size = 2131166126;

  public static int navigate_tab_text_margin_bottom = 2131166127;

  public static int navigate_tab_text_size = 2131166128;

  public static int seg_textSize = 2131166148;

  public static int wheel_divider_height = 2131166206;

  public static int wheel_item_height = 2131166207;

  public static int wheel_item_width = 2131166208;

  public static int wheel_text_size = 2131166209;

  private R$dimen() {
  }
}
