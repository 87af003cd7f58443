// Stand-in for the Niagara framework's (javax.baja, a host program) type annotation: marks a class the station loads.
package javax.baja.nre.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NiagaraType {
}
