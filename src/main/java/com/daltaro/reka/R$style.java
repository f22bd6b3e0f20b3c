/*
 * Maps style and theme resource names to their int resource IDs, held in public static fields for
 * code that applies a theme or dialog style by ID.
 */
package com.daltaro.reka;

public final class R$style {
  /**
   * The fields are not final, so javac does not inline them; each use reads the field at run time.
   */
  public static int AppTheme_NoActionBar = 2131886092;

  public static int BottomDialog = 2131886373;

  public static int BottomDialogAnimation = 2131886374;

  public static int ButtonStyle = 2131886375;

  public static int ButtonStyle_Accent = 2131886376;

  public static int ButtonStyle_Primary = 2131886377;

  public static int CardStyle = 2131886378;

  public static int Dialog = 2131886386;

  public static int FullScreenDialogTheme = 2131886419;

  public static int TextStyle = 2131886677;

  public static int TextStyle_Hint = 2131886678;

  public static int TextStyle_Large = 2131886679;

  public static int TextStyle_Medium = 2131886680;

  public static int TextStyle_Small = 2131886681;

  public static int TextStyle_Title = 2131886682;

  public static int Theme_ReKa = 2131886792;

  public static int TransparentDialog = 2131886909;

  public static int dialogStyle = 2131887296;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$style() {}
}
