/*
 * Maps the names of custom view attributes to their int resource IDs. The same IDs, in the same
 * order as declared here, fill R$styleable.CircleProgress.
 */
package com.daltaro.reka;

public final class R$attr {
  /**
   * This value is element 0 of R$styleable.CircleProgress, so a TypedArray built from that array
   * reports this attribute at index CircleProgress_decimalPointLength, which is 0.
   */
  public static int decimalPointLength = 2130969009;

  public static int disableAngle = 2130969023;

  public static int duration = 2130969061;

  public static int isClockwise = 2130969300;

  public static int isDecimal = 2130969301;

  public static int isRound = 2130969309;

  public static int isShowPercentText = 2130969310;

  public static int maxProgress = 2130969524;

  public static int neiYuanColor = 2130969612;

  public static int progress = 2130969686;

  public static int ringColor = 2130969715;

  public static int ringProgressColor = 2130969716;

  public static int ringRadius = 2130969717;

  public static int ringWidth = 2130969718;

  public static int startAngle = 2130969881;

  public static int textColor = 2130970009;

  public static int textSize = 2130970023;

  /**
   * This is the last of the 18 attribute IDs and sits at position 17 of
   * R$styleable.CircleProgress, matching CircleProgress_useAnimation = 17.
   */
  public static int useAnimation = 2130970122;

  private R$attr() {}
}
