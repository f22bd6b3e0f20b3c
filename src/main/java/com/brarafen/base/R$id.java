/*
 * Holds int resource identifiers for view IDs and other ID names, one public static field each,
 * compared with a view's ID or passed to view lookups. Names are used exactly as written, with
 * mixed case, and the values rise from BOTTOM_HEAD to view_line.
 */
package com.brarafen.base;

/**
 * Because the fields are not final, an ID here is not a constant expression and cannot be a case
 * label in a switch statement; compare IDs with if and else instead.
 */
public final class R$id {
  public static int BOTTOM_HEAD = 2131361794;

  public static int Circle = 2131361803;

  public static int ImageButton = 2131361807;

  public static int LEFT_HEAD = 2131361808;

  public static int RIGHT_HEAD = 2131361812;

  public static int Round = 2131361813;

  public static int TOP_HEAD = 2131361821;

  public static int TextView = 2131361823;

  public static int background = 2131361912;

  public static int container = 2131361993;

  public static int container_et = 2131361996;

  public static int details_label = 2131362027;

  public static int et = 2131362062;

  public static int fl_content = 2131362152;

  public static int ivNewBadge = 2131362259;

  public static int ivRight = 2131362271;

  public static int iv_public_title_left = 2131362283;

  public static int label = 2131362289;

  public static int left = 2131362294;

  public static int llMore = 2131362358;

  public static int llParentView = 2131362363;

  public static int llReturn = 2131362374;

  public static int none = 2131362557;

  public static int pressed = 2131362610;

  public static int public_title = 2131362620;

  public static int right = 2131362637;

  public static int ripple = 2131362641;

  public static int rlTitle = 2131362656;

  public static int selected = 2131362695;

  public static int tab_icon = 2131362775;

  public static int tab_title = 2131362777;

  public static int title = 2131362825;

  public static int tvRight = 2131362981;

  public static int tv_kg = 2131363055;

  public static int tv_message = 2131363056;

  public static int tv_public_title_left = 2131363058;

  public static int tv_scale = 2131363060;

  public static int view_line = 2131363085;

  private R$id() {
  }
}
