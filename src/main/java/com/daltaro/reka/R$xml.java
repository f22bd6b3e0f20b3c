/*
 * Maps XML resource names to their int resource IDs, held in public static fields for code or
 * configuration that refers to these XML files by ID.
 */
package com.daltaro.reka;

public final class R$xml {
  public static int backup_rules = 2132017153;

  public static int data_extraction_rules = 2132017154;

  public static int network_security_config = 2132017155;

  public static int provider_paths = 2132017156;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$xml() {}
}
