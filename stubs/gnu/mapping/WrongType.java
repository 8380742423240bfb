// Stand-in for Kawa 1.x's gnu.mapping.WrongType.
package gnu.mapping;

/** An argument of the wrong type, named by its procedure and its position from 1. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
    super("Argument #" + argNo + " (" + arg + ") to '" + procName + "' has wrong type", cause);
  }
}
