// Stand-in for the Niagara framework's (javax.baja, a host program) Lexicon: the localized texts of a module.
package javax.baja.util;

public final class Lexicon {
  public static Lexicon make(Class<?> owner) {
    return new Lexicon(owner);
  }

  private Lexicon(Class<?> owner) {
    this.owner = owner;
  }

  private final Class<?> owner;
}
