/*
 * Holds the attribute-ID array for the CircleProgress styleable together with one index constant
 * per attribute. A TypedArray obtained with that array returns values in the array's order, so
 * code reads each attribute at its constant's index.
 */
package com.daltaro.reka;

public final class R$styleable {
  /**
   * Each index constant equals the position of the same-named R$attr ID in CircleProgress. For
   * example, CircleProgress_ringWidth is 13, and CircleProgress[13] is 2130969718, the value of
   * R$attr.ringWidth.
   */
  public static int CircleProgress_decimalPointLength = 0;

  public static int CircleProgress_disableAngle = 1;

  public static int CircleProgress_duration = 2;

  public static int CircleProgress_isClockwise = 3;

  public static int CircleProgress_isDecimal = 4;

  public static int CircleProgress_isRound = 5;

  public static int CircleProgress_isShowPercentText = 6;

  public static int CircleProgress_maxProgress = 7;

  public static int CircleProgress_neiYuanColor = 8;

  public static int CircleProgress_progress = 9;

  public static int CircleProgress_ringColor = 10;

  public static int CircleProgress_ringProgressColor = 11;

  public static int CircleProgress_ringRadius = 12;

  public static int CircleProgress_ringWidth = 13;

  public static int CircleProgress_startAngle = 14;

  public static int CircleProgress_textColor = 15;

  public static int CircleProgress_textSize = 16;

  public static int CircleProgress_useAnimation = 17;

  /**
   * The static initializer fills this array once, when the class is loaded. It has 18 entries, so
   * the valid indices are 0 through 17, matching the constants above.
   */
  public static int[] CircleProgress;

  static {
    // The IDs appear in ascending order, which is also the order of the index constants and of the
    // fields in R$attr.
    CircleProgress = new int[] {
      2130969009, 2130969023, 2130969061, 2130969300,
      2130969301, 2130969309, 2130969310, 2130969524,
      2130969612, 2130969686, 2130969715, 2130969716,
      2130969717, 2130969718, 2130969881, 2130970009,
      2130970023, 2130970122
    };
  }

  private R$styleable() {}
}
