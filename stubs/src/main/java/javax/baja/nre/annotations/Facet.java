// Stand-in for the Niagara framework's (javax.baja, a host program) facet annotation of a property.
package javax.baja.nre.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Facet {
  String name();

  String value();
}
