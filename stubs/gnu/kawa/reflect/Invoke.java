// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Java calls by name, the member picked by the arguments: make (class, constructor arguments...),
 * invoke (object, method name, arguments...) and invokeStatic (class, method name, arguments...).
 * A class is given as a Class or by its name. An exception thrown by the member comes out as it is.
 */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke('N');
  public static final Invoke invoke = new Invoke('V');
  public static final Invoke invokeStatic = new Invoke('S');

  private final char kind;

  private Invoke(char kind) {
    this.kind = kind;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] rest = Arrays.copyOfRange(args, kind == 'N' ? 1 : 2, args.length);
    Class<?> type = kind == 'V' ? args[0].getClass()
        : args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    Executable[] members = kind == 'N' ? type.getConstructors() : type.getMethods();
    try {
      // Takes the first member that fits, in getMethods order, which Java leaves unspecified; Kawa
      // instead picks the most specific applicable member.
      for (Executable member : members) {
        if (kind != 'N' && !member.getName().equals(args[1].toString())
            || kind == 'S' && !Modifier.isStatic(member.getModifiers())) {
          continue;
        }
        Object[] converted = convert(member.getParameterTypes(), rest);
        if (converted == null) {
          continue;
        }
        return kind == 'N' ? ((Constructor<?>) member).newInstance(converted)
            : ((Method) member).invoke(kind == 'V' ? args[0] : null, converted);
      }
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String member = kind == 'N' ? "constructor" : "method " + args[1];
    throw new IllegalArgumentException("no " + member + " of " + type.getName() + " takes " + Arrays.toString(rest));
  }

  /** The arguments as the parameter types take them, or null when they do not fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      // Only int, boolean and String get converted, so long, double or char parameters never
      // match, unlike Kawa's wider conversions.
      if (types[i] == int.class && arg instanceof Number) {
        converted[i] = ((Number) arg).intValue();
      } else if (types[i] == boolean.class && arg instanceof Boolean) {
        converted[i] = arg;
      } else if (types[i] == String.class && arg instanceof CharSequence) {
        converted[i] = arg.toString();
      } else if (!types[i].isPrimitive() && (arg == null || types[i].isInstance(arg))) {
        converted[i] = arg;
      } else {
        return null;
      }
    }
    return converted;
  }
}
