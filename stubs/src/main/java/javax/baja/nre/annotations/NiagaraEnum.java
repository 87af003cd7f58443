// Stand-in for the Niagara framework's (javax.baja, a host program) enum annotation: the ranges of a BFrozenEnum.
package javax.baja.nre.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NiagaraEnum {
  Range[] range();

  String defaultValue() default "";
}
