// Stand-in for the App Inventor runtime module com.google.youngandroid.runtime, with only what
// Screen1 calls: the screen's globals, and properties, methods and environments by name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

/**
 * The runtime module. The current form is reached through its own members by name: its
 * form-environment procedures and its global-variable environment field.
 */
public class runtime implements Runnable {
  /** FALSE in a packaged app; anything else means the companion's live mode. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  private static boolean ready;

  /** Readies the module's globals, the first time only. */
  @Override
  public void run() {
    if (!ready) {
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      ready = true;
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Makes the active Form the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
    return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", name);
  }

  /** The value as the type ("text", "number" or "boolean") takes it; else a YailRuntimeError. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "text":
      if (value != null) {
        return value.toString();
      }
      break;
    case "number":
      if (value instanceof Number) {
        return value;
      }
      try {
        return Double.valueOf(String.valueOf(value));
      } catch (NumberFormatException e) {
        break;
      }
    case "boolean":
      if (value instanceof Boolean) {
        return value;
      }
      break;
    default:
      return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad Value");
  }

  /** Sets the named component's property to the value, coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookupInCurrentFormEnvironment(componentName), propertyName, coerce(value, type));
  }

  /** Calls the named component's method with the arguments, each coerced to its type. */
  public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) throws Throwable {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    Object[] call = new Object[values.length + 2];
    call[0] = lookupInCurrentFormEnvironment(componentName);
    call[1] = methodName;
    for (int i = 0; i < values.length; i++) {
      call[i + 2] = coerce(values[i], typeNames[i]);
    }
    return Invoke.invoke.applyN(call);
  }

  /** The global variable's value in the current form, or the default when it is unbound. */
  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  // The companion's live mode only: these act at once on the current form.

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** Creates the component in its container, binds it, sets its properties and initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form.callInitialize(component);
    return component;
  }
}
