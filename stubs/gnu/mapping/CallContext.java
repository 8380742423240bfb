// Stand-in for Kawa 1.x's gnu.mapping.CallContext, with only what Screen1 and Screen1Frame use.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Per-thread state of a call: where results go, and the procedure and arguments that a match
 * accepted, which the apply that follows reads.
 */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
