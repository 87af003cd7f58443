// Stand-in for the Niagara framework's (javax.baja, a host program) BFrozenEnum: an enum whose instances are the
// subclass's public static final fields and whose ordinals and tags are the ranges of its @NiagaraEnum.
package javax.baja.sys;

public abstract class BFrozenEnum {
  protected BFrozenEnum(int ordinal) {
    this.ordinal = ordinal;
  }

  public int getOrdinal() {
    return ordinal;
  }

  public String getTag() {
    return getRange().getTag(ordinal);
  }

  public BEnumRange getRange() {
    return BEnumRange.of(getClass());
  }

  private final int ordinal;
}
