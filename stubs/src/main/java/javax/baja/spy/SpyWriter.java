// Stand-in for the Niagara framework's (javax.baja, a host program) SpyWriter: writes a component's diagnostics,
// here as plain text lines.
package javax.baja.spy;

import java.io.PrintStream;

public class SpyWriter {
  public SpyWriter(PrintStream out) {
    this.out = out;
  }

  public void startProps(String title) {
    out.println(title);
  }

  public void prop(String name, Object value) {
    out.println("  " + name + ": " + value);
  }

  public void endProps() {
    out.flush();
  }

  private final PrintStream out;
}
