/*
 * Holds int resource identifiers for two style resources, applied as themes or styles.
 */
package com.brarafen.base;

public final class R$style {
  public static int ActionSheet = 2131886080;

  public static int AppTheme_NoActionBar_WHITE = 2131886093;

  private R$style() {
  }
}
