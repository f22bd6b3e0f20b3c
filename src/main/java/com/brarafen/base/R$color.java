/*
 * Holds int resource identifiers for named colors, one public static field per color, read by name
 * wherever a color resource is needed; the values rise in the order the names appear.
 */
package com.brarafen.base;

public final class R$color {
  public static int app_bar_color = 2131099680;

  public static int app_color = 2131099681;

  public static int black = 2131099691;

  public static int colorAccent = 2131099737;

  public static int colorDirtyWithe = 2131099738;

  public static int colorForgiven = 2131099739;

  public static int colorGray = 2131099740;

  public static int colorLightBlack = 2131099741;

  public static int colorPrimary = 2131099742;

  public static int colorPrimaryDark = 2131099745;

  public static int kprogresshud_default_color = 2131099844;

  public static int kprogresshud_grey_color = 2131099845;

  public static int navigate_tabbar_text_normal = 2131100517;

  public static int wheel_divider_color = 2131100586;

  public static int wheel_highlight_color = 2131100587;

  public static int wheel_selected_text_color = 2131100588;

  public static int wheel_text_color = 2131100589;

  public static int white = 2131100590;

  /**
   * Private, so the class cannot be instantiated; because the fields are not final, none can be a
   * switch case label.
   */
  private R$color() {
  }
}
