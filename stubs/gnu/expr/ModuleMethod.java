// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure that a module body runs by selector. Each call asks the module's match first and
 * goes on to its apply only when the match answers 0. numArgs packs the minimum count plus the
 * maximum shifted left 12 bits; the module's match decides which counts it takes.
 */
public class ModuleMethod extends Procedure {
  /** The match code of a wrong type: its low 16 bits give the argument's position from 1. */
  static final int WRONG_TYPE = 0xfff40000;

  final ModuleBody module;
  public final int selector;
  final Object name;

  /**
   * numArgs is dropped in this stub; Kawa's ModuleMethod keeps it and reports it from numArgs(),
   * whereas here only the module's match decides which counts are accepted.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** The exception for a call that a match rejected with code. */
  RuntimeException rejected(int code, Object[] args) {
    int argNo = code & 0xffff;
    if ((code & 0xffff0000) == WRONG_TYPE && argNo >= 1 && argNo <= args.length) {
      return new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
    }
    return new IllegalArgumentException("call to '" + name + "' with " + args.length + " argument(s) does not match");
  }

  private void check(int code, Object... args) {
    if (code != 0) {
      throw rejected(code, args);
    }
  }

  @Override
  public Object apply0() throws Throwable {
    check(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    check(module.match1(this, arg1, ctx), arg1);
    return module.apply1(this, ctx.value1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    check(module.match2(this, arg1, arg2, ctx), arg1, arg2);
    return module.apply2(this, ctx.value1, ctx.value2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    check(module.match4(this, arg1, arg2, arg3, arg4, ctx), arg1, arg2, arg3, arg4);
    return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    check(module.matchN(this, args, CallContext.getInstance()), args);
    return module.applyN(this, args);
  }
}
