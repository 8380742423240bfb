// Stand-in for Kawa 1.x's kawa.standard.require, for finding a module's instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Scheme's require. */
public class require {
  /** The module's one instance: the one recorded, else a new one, recorded. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object instance = ModuleInfo.getInstance(className);
    if (instance == null) {
      instance = Class.forName(className).getDeclaredConstructor().newInstance();
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
