/*
 * Holds int resource identifiers for layout files, one public static field each, which code passes
 * to a layout inflater or setContentView to build the matching view tree.
 */
package com.brarafen.base;

public final class R$layout {
  public static int act_base = 2131558430;

  public static int kprogresshud_hud = 2131558606;

  public static int layout_identifying_code = 2131558610;

  public static int layout_kg_number = 2131558611;

  public static int title = 2131558735;

  public static int toast_image_layout = 2131558736;

  public static int toast_image_light_layout = 2131558737;

  public static int view_navigate_tabbar = 2131558750;

  private R$layout() {
  }
}
