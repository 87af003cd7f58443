// Stand-in for the Niagara framework (javax.baja, a host program): holds the repeated @NiagaraProperty of a class.
package javax.baja.nre.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NiagaraProperties {
  NiagaraProperty[] value();
}
