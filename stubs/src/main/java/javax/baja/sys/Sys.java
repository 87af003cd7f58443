// Stand-in for the Niagara framework's (javax.baja, a host program) Sys: loads the Type of a module's class.
package javax.baja.sys;

public final class Sys {
  public static Type loadType(Class<?> typeClass) {
    return new Type(typeClass);
  }

  private Sys() {
  }
}
