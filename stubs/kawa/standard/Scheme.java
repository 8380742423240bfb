// Stand-in for Kawa 1.x's kawa.standard.Scheme, with only what Screen1 calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

/** The Scheme language and its procedure-calling procedures. */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** apply-to-args (procedure, arguments...): calls the procedure with the arguments. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** apply (procedure, list): calls the procedure with the items of the list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (!(args[0] instanceof Procedure)) {
        throw new WrongType(null, "apply", 1, args[0]);
      }
      // Only args[1] is spread, later arguments ignored; Scheme's apply prepends middle arguments
      // to the last list.
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
