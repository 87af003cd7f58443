// Stand-in for the Niagara framework's (javax.baja, a host program) Property: a slot of a component's class.
package javax.baja.sys;

public final class Property {
  Property(int flags, Object defaultValue, BFacets facets) {
    this.flags = flags;
    this.defaultValue = defaultValue;
    this.facets = facets;
  }

  private final int flags;
  final Object defaultValue;
  private final BFacets facets;
}
