// Stand-in for the Niagara framework's (javax.baja, a host program) Type: the type the station knows a class by.
package javax.baja.sys;

public final class Type {
  Type(Class<?> typeClass) {
    this.typeClass = typeClass;
  }

  private final Class<?> typeClass;
}
