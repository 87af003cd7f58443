// Stand-in for the Niagara framework's (javax.baja, a host program) BInterface: marks an interface the station loads.
package javax.baja.sys;

public interface BInterface {
}
