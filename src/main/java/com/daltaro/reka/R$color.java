/*
 * Maps color resource names to their int resource IDs, held in public static fields that any code
 * reading a color by ID can use.
 */
package com.daltaro.reka;

public final class R$color {
  /**
   * Within this class, values rise in the same order as the alphabetically sorted names, e.g.
   * accent 2131099673, then accent_dark 2131099674, then accent_light 2131099675.
   */
  public static int accent = 2131099673;

  public static int accent_dark = 2131099674;

  public static int accent_light = 2131099675;

  public static int background_card = 2131099682;

  public static int background_f2 = 2131099683;

  public static int background_primary = 2131099688;

  public static int background_secondary = 2131099689;

  public static int background_tertiary = 2131099690;

  public static int black = 2131099691;

  public static int black_33 = 2131099692;

  public static int blue = 2131099693;

  public static int blue_00 = 2131099694;

  public static int blue_press = 2131099695;

  public static int border = 2131099696;

  public static int border_light = 2131099697;

  public static int button_disabled = 2131099705;

  public static int c_icon = 2131099708;

  public static int c_icon_normal = 2131099709;

  public static int colorPrimaryAlpha = 2131099743;

  public static int colorPrimaryAlpha1 = 2131099744;

  public static int colorText = 2131099746;

  public static int divider = 2131099800;

  public static int error = 2131099804;

  public static int gray_33 = 2131099816;

  public static int gray_332 = 2131099817;

  public static int gray_44 = 2131099818;

  public static int gray_61 = 2131099819;

  public static int gray_66 = 2131099820;

  public static int gray_99 = 2131099821;

  public static int gray_AB = 2131099822;

  public static int gray_ban = 2131099823;

  public static int gray_d4 = 2131099824;

  public static int gray_d7 = 2131099825;

  public static int gray_dd = 2131099826;

  public static int gray_ea = 2131099827;

  public static int gray_f2 = 2131099828;

  public static int gray_f6 = 2131099829;

  public static int gray_press = 2131099830;

  public static int green = 2131099831;

  public static int green1 = 2131099832;

  public static int green2 = 2131099833;

  public static int green_press = 2131099834;

  public static int green_qian = 2131099835;

  public static int hint_color = 2131099838;

  public static int home_green = 2131099839;

  public static int home_text_color = 2131099840;

  public static int home_title = 2131099841;

  public static int image_bg = 2131099842;

  public static int info = 2131099843;

  public static int orange = 2131100521;

  public static int orange_ff = 2131100522;

  public static int orange_ff2 = 2131100523;

  public static int orange_press = 2131100524;

  public static int overlay_dark = 2131100525;

  public static int overlay_light = 2131100526;

  public static int overlay_medium = 2131100527;

  public static int primary = 2131100532;

  public static int primary_dark = 2131100533;

  public static int primary_light = 2131100536;

  public static int purple_200 = 2131100543;

  public static int purple_500 = 2131100544;

  public static int purple_700 = 2131100545;

  public static int red = 2131100546;

  /**
   * Shares its name with R$drawable.ripple_light but holds a different ID (2131100548 here against
   * 2131231646 there). The two values are not interchangeable, so a color lookup needs this one.
   */
  public static int ripple_dark = 2131100547;

  public static int ripple_light = 2131100548;

  public static int selector_category_text = 2131100555;

  public static int selector_category_text_new = 2131100556;

  public static int success = 2131100558;

  public static int surface = 2131100559;

  public static int teal_200 = 2131100566;

  public static int teal_700 = 2131100567;

  public static int text_disabled = 2131100568;

  public static int text_hint = 2131100569;

  public static int text_inverse = 2131100570;

  public static int text_primary = 2131100571;

  public static int text_secondary = 2131100572;

  public static int top_color1 = 2131100575;

  public static int top_color2 = 2131100576;

  public static int transparent = 2131100577;

  public static int transparent_half = 2131100578;

  public static int transparent_half_darker = 2131100579;

  public static int transparent_half_darker_darker = 2131100580;

  public static int transparent_half_darker_darker_dark = 2131100581;

  public static int vip_background = 2131100582;

  public static int vip_gold = 2131100583;

  public static int vip_gold_dark = 2131100584;

  public static int warning = 2131100585;

  public static int white = 2131100590;

  public static int white_half = 2131100591;

  /**
   * The private constructor keeps the class from being instantiated; it only carries static IDs.
   */
  private R$color() {}
}
