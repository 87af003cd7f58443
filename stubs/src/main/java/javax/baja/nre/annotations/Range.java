// Stand-in for the Niagara framework's (javax.baja, a host program) enum range entry.
package javax.baja.nre.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Range {
  /** The tag. */
  String value();

  /** The ordinal; when left out, the entry's position among the ranges. */
  int ordinal() default -1;
}
