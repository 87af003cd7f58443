// Stand-in for the Niagara framework's (javax.baja, a host program) BComponent: a component the station holds,
// with property values and the start/stop callbacks the station makes.
package javax.baja.sys;

import java.util.HashMap;
import java.util.Map;

import javax.baja.spy.SpyWriter;

public class BComponent {
  /** A property of the subclass; each component holds its default until it is set. */
  protected static Property newProperty(int flags, Object defaultValue, BFacets facets) {
    return new Property(flags, defaultValue, facets);
  }

  public long getLong(Property property) {
    return ((Number) get(property)).longValue();
  }

  public void setLong(Property property, long value, Object context) {
    set(property, value);
  }

  public int getInt(Property property) {
    return ((Number) get(property)).intValue();
  }

  public void setInt(Property property, int value, Object context) {
    set(property, value);
  }

  /** Called by the station once the component is running; a hook for subclasses. */
  public void started() throws Exception {
  }

  /** Called by the station when the component stops; a hook for subclasses. */
  public void stopped() throws Exception {
  }

  /** Writes the component's diagnostics; a hook for subclasses, the stand-in has none of its own. */
  public void spy(SpyWriter out) throws Exception {
  }

  private Object get(Property property) {
    synchronized (values) {
      return values.containsKey(property) ? values.get(property) : property.defaultValue;
    }
  }

  private void set(Property property, Object value) {
    synchronized (values) {
      values.put(property, value);
    }
  }

  private final Map<Property, Object> values = new HashMap<>();
}
