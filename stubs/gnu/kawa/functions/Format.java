// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, for the ~A directive only.
package gnu.kawa.functions;

/** Formats like Scheme's format. */
public class Format {
  /** fmt with each ~A replaced by the next argument's printed form. */
  public static String formatToString(int style, String fmt, Object[] args) {
    // Handles only ~A, ignoring style; Kawa handles every directive.
    StringBuilder out = new StringBuilder();
    int from = 0;
    int next = 0;
    for (int at; (at = fmt.indexOf("~A", from)) >= 0; from = at + 2) {
      out.append(fmt, from, at).append(args[next++]);
    }
    return out.append(fmt.substring(from)).toString();
  }
}
