/*
 * Maps numeric detection codes onto the analytic group that raised them and a short label, and
 * resolves a code back to its constant. A static map keyed by code is filled once when the enum
 * class initialises, so every lookup after that is a single hash read. Codes with no constant
 * resolve to null.
 */
package org.zennoren.cybanetix.cloud.input.forcepoint;

import java.util.HashMap;
import java.util.Map;

public enum Reason {
  /**
   * Codes are not contiguous: 1 to 22 and 50 come first, then groups in the hundreds and ten
   * thousands, so values such as 23 or 49 have no constant.
   */
  D1 (1,"Real-time security scanning", "Generic"),
  D2 (2,"Real-time security scanning", "Suspicious"),
  D3 (3,"Real-time security scanning", "Exploit"),
  D4 (4,"Real-time security scanning", "Redirection"),
  D5 (5,"Real-time security scanning", "Obfuscation"),
  D6 (6,"Real-time security scanning", "Evasion"),
  D7 (7,"Real-time security scanning", "Counterfeit"),
  D8 (8,"Real-time security scanning", "Spam"),
  D9 (9,"Real-time security scanning", "Hijacked"),
  D10 (10,"Real-time security scanning", "Defaced"),
  D11 (11,"Real-time security scanning", "Tools"),
  D12 (12,"Real-time security scanning", "Infostealer"),
  D13 (13,"Real-time security scanning", "Backchannel traffic"),
  D14 (14,"Real-time security scanning", "Remote control"),
  D15 (15,"Real-time security scanning", "Installer"),
  D16 (16,"Advanced Detection", "Malicious Packed"),
  D17 (17,"Advanced Detection", "Generic Malicious"),
  D18 (18,"Advanced Detection", "Trojan"),
  D19 (19,"Advanced Detection", "Virus"),
  D20 (20,"Advanced Detection", "Worm"),
  D21 (21,"Advanced Detection", "Infected"),
  D22 (22,"Advanced Detection", "Adware"),
  D50 (50,"Advanced Detection", "Zipbomb"),
  D300 (300,"Malicious PDF Detection", "Suspicious document"),
  D301 (301,"Malicious PDF Detection", "Suspicious uncategorized document"),
  D302 (302,"Malicious PDF Detection", "Document with active content"),
  D400 (400,"Malicious iFrame Detection", "Malicious iFrame detection"),
  D700 (700,"Advanced Secure Hash", "Generic"),
  D800 (800,"Meta-Analytic Detection", "Generic"),
  D900 (900,"AppID", "Generic"),
  D10001 (10001,"Antivirus","Virus"),
  D10002 (10002,"Antivirus","Adware"),
  D10003 (10003,"Antivirus","Application"),
  D10004 (10004,"Antivirus","Backdoor"),
  D10005 (10005,"Antivirus","Bomb"),
  D10006 (10006,"Antivirus","BootVirus"),
  D10007 (10007,"Antivirus","Denial"),
  D10008 (10008,"Antivirus","Dialer"),
  D10009 (10009,"Antivirus","Downloader"),
  D10010 (10010,"Antivirus","Exploit"),
  D10011 (10011,"Antivirus","Intended"),
  D10012 (10012,"Antivirus","Joke"),
  D10013 (10013,"Antivirus","Macro"),
  D10014 (10014,"Antivirus","MassMailer"),
  D10015 (10015,"Antivirus","MisDisinfection"),
  D10016 (10016,"Antivirus","NetWorm"),
  D10017 (10017,"Antivirus","P2Worm"),
  D10018 (10018,"Antivirus","Proxy"),
  D10019 (10019,"Antivirus","PasswordStealer"),
  D10020 (10020,"Antivirus","Remote"),
  D10021 (10021,"Antivirus","Risk"),
  D10022 (10022,"Antivirus","Spyware"),
  D10023 (10023,"Antivirus","Tool"),
  D10024 (10024,"Antivirus","Trojan"),
  D10025 (10025,"Antivirus","HiddenProcess"),
  D10026 (10026,"Antivirus","Injected Code");


  /**
   * Key for the lookup map. It must be unique across constants, because a repeated code would
   * overwrite the earlier entry and leave that constant unreachable by code.
   */
  public final int code;
  public final String analytic;
  /**
   * Separate from Enum.name(): D1.name is "Generic" while D1.name() returns "D1", and many
   * constants share the same label.
   */
  public final String name;
  Reason(final int code, final String analytic, final String name) {
    this.code = code;
    this.analytic = analytic;
    this.name = name;
  }


  /**
   * Written only by the static block below during class initialisation and only read afterwards.
   */
  private static final Map<Integer, Reason> BY_CODE = new HashMap<Integer, Reason>();

  static {
    // values() runs in declaration order, so with a duplicate code the later constant would win.
    for (Reason e : values()) {
      BY_CODE.put(e.code, e);
    }
  }

  /**
   * Autoboxes the int and returns null when no constant carries it, for example valueOfCode(50)
   * gives D50 while valueOfCode(23) gives null.
   */
  public static Reason valueOfCode(int number) {
    return BY_CODE.get(number);
  }

}
