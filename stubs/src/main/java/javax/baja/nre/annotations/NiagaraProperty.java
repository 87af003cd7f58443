// Stand-in for the Niagara framework's (javax.baja, a host program) property annotation of a component.
package javax.baja.nre.annotations;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Repeatable(NiagaraProperties.class)
public @interface NiagaraProperty {
  String name();

  String type();

  String defaultValue();

  Facet[] facets() default {};
}
