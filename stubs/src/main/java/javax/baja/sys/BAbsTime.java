// Stand-in for the Niagara framework's (javax.baja, a host program) BAbsTime: a point in time.
package javax.baja.sys;

public final class BAbsTime {
  public static BAbsTime now() {
    return new BAbsTime(System.currentTimeMillis());
  }

  public long getMillis() {
    return millis;
  }

  private BAbsTime(long millis) {
    this.millis = millis;
  }

  private final long millis;
}
