// Stand-in for Kawa 1.x's kawa.lib.ports: output to standard output.
package kawa.lib;

/** Scheme's output procedures. */
public class ports {
  public static void display(Object value) {
    // Prints toString, so a Pair shows unlike Kawa's (a b) form.
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}
