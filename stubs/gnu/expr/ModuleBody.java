// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, with only what Screen1 and Screen1Frame use.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The code behind a module's ModuleMethods. A match call answers 0 when it accepts the arguments,
 * having stored them in the CallContext, and a negative code when it rejects them; the apply call
 * of the same count then runs the method. A count with no override rejects the call.
 */
public class ModuleBody {
  /** Rejects a call for its number of arguments. */
  public static final int NO_MATCH = 0xfff10000;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  /** Hands each count that has its own match on to it. */
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    // Three arguments fall to NO_MATCH here, whereas Kawa's ModuleBody also has match3 and apply3
    // for that count.
    switch (args.length) {
    case 0:
      return match0(proc, ctx);
    case 1:
      return match1(proc, args[0], ctx);
    case 2:
      return match2(proc, args[0], args[1], ctx);
    case 4:
      return match4(proc, args[0], args[1], args[2], args[3], ctx);
    default:
      return NO_MATCH;
    }
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw proc.rejected(NO_MATCH, new Object[0]);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw proc.rejected(NO_MATCH, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw proc.rejected(NO_MATCH, new Object[] { arg1, arg2 });
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw proc.rejected(NO_MATCH, new Object[] { arg1, arg2, arg3, arg4 });
  }

  /** Runs a call that matchN accepted, through the apply of its count. */
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (args.length) {
    case 0:
      return apply0(proc);
    case 1:
      return apply1(proc, args[0]);
    case 2:
      return apply2(proc, args[0], args[1]);
    case 4:
      return apply4(proc, args[0], args[1], args[2], args[3]);
    default:
      throw proc.rejected(NO_MATCH, args);
    }
  }

  /** Ends a module's run: puts back the saved consumer, then rethrows th unchanged if there is one. */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    ctx.consumer = saved;
    if (th != null) {
      throw ModuleBody.<RuntimeException>sneaky(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable th) throws T {
    throw (T) th;
  }
}
