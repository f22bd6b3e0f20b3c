/*
 * Holds int resource identifiers for named drawables, one public static field each; code passes a
 * value to the platform's drawable lookup to get the shape or image it names.
 */
package com.brarafen.base;

public final class R$drawable {
  public static int circle_border = 2131230999;

  public static int code_border = 2131231007;

  public static int code_border_focus = 2131231008;

  public static int cursor_shape = 2131231035;

  public static int kprogresshud_spinner = 2131231375;

  public static int shape_divider_identifying = 2131231662;

  public static int shape_icv_et_bg_focus = 2131231663;

  public static int shape_icv_et_bg_normal = 2131231664;

  public static int toast_bg = 2131231678;

  public static int toast_light_bg = 2131231679;

  private R$drawable() {
  }
}
