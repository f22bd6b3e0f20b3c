/*
 * Holds int resource identifiers for images stored as mipmap resources, one public static field
 * each, resolved to drawables through the platform's resource lookup.
 */
package com.brarafen.base;

public final class R$mipmap {
  public static int back_white = 2131689485;

  public static int circle = 2131689487;

  public static int ic_launcher = 2131689498;

  public static int iccon_right_more = 2131689501;

  public static int icon_left_back = 2131689602;

  public static int icon_record_edit = 2131689658;

  public static int icon_tip_new = 2131689719;

  public static int keyboard_delete = 2131689778;

  public static int logo = 2131689781;

  public static int node = 2131689792;

  private R$mipmap() {
  }
}
