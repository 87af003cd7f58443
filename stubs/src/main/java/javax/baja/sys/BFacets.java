// Stand-in for the Niagara framework's (javax.baja, a host program) BFacets: named values describing a property.
package javax.baja.sys;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BFacets {
  public static final String MIN = "min";
  public static final String MAX = "max";

  public static BFacets make(String name, Object value) {
    return new BFacets(Collections.singletonMap(name, value));
  }

  /** Both sets of facets in one; where a name is in both, b's value is kept. */
  public static BFacets make(BFacets a, BFacets b) {
    Map<String, Object> all = new HashMap<>(a.facets);
    all.putAll(b.facets);
    return new BFacets(all);
  }

  private BFacets(Map<String, Object> facets) {
    this.facets = Collections.unmodifiableMap(facets);
  }

  private final Map<String, Object> facets;
}
