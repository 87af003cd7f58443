/*
 * Maps numeric disposition codes to constants that carry a fixed label. A static map is filled
 * once at class load, so a code can be looked up directly instead of scanning values().
 */
package org.zennoren.cybanetix.cloud.input.forcepoint;

import java.util.HashMap;
import java.util.Map;

public enum Disposition {
  D2(2, "Page blocked"), D3(3, "Page filtered and permitted"), D4(4, "Request filtering refused to service the request"),
  D6(6, "Could not connect to requested site"), D9(9, "Blocked, and user access to service disabled"), D12(12, "Continue/confirm request"),
  D13(13, "Quota request"), D14(14, "Request permitted without filtering");

  public final int code;
  public final String label;
  private static final Map<Integer, Disposition> BY_CODE = new HashMap<>();

  static {
    for (Disposition e : Disposition.values()) {
      BY_CODE.put(e.code, e);
    }
  }

  Disposition(int code, String label) {
    this.code = code;
    this.label = label;
  }

  /**
   * Returns the constant whose code equals number, or null when no constant has that code (for
   * example 5).
   */
  public static Disposition valueOfCode(int number) {
    return BY_CODE.get(number);
  }
}
