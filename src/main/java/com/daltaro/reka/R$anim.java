/*
 * Maps each animation resource name to its int resource ID, kept in a public static field so code
 * can pass the ID wherever an animation is loaded.
 */
package com.daltaro.reka;

public final class R$anim {
  /**
   * The fields are static but not final, so javac does not inline them as compile-time constants,
   * and each use reads the field's current value at run time.
   */
  public static int login_demo_bottom_in_anim = 2130772001;

  public static int login_demo_bottom_out_anim = 2130772002;

  public static int slide_in_bottom = 2130772014;

  public static int slide_out_bottom = 2130772015;

  public static int tvbuy_scale_flash_animation = 2130772016;

  /**
   * The constructor is private, so the class is never instantiated and serves only as a holder of
   * static IDs.
   */
  private R$anim() {}
}
