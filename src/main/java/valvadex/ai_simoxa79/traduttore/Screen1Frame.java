/*
 * Routes calls on the ModuleMethod wrappers built by Screen1's constructor to the methods they
 * stand for. A caller first runs the matchN method for the argument count: it checks the selector
 * and argument types, stores the arguments and method in the CallContext and returns 0, or a
 * negative code on a type mismatch. The applyN method then switches on the same selector, calling
 * static thunks on Screen1 and instance methods on owner. Unknown selectors fall through to
 * ModuleBody.
 */
package valvadex.ai_simoxa79.traduttore;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class Screen1Frame extends ModuleBody {
  /**
   * Back-reference set by Screen1's constructor before any wrapper is used; every instance case
   * dereferences it.
   */
  Screen1 owner;

  /**
   * Accepts only the zero-argument selectors 14 to 39 and records the method with pc 0.
   */
  @Override // gnu.expr.ModuleBody
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
    case 14:
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    default:
      return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Selectors 1, 10 and 11 take any argument; 3 and 5 accept only a Symbol, because apply1 casts
   * it.
   */
  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
    case 1:
    case 10:
    case 11:
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    case 3:
    case 5:
      if (obj instanceof Symbol) {
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      return -786431;
    default:
      return super.match1(moduleMethod, obj, callContext);
    }
  }

  /**
   * Selectors 2, 3 and 6 need a Symbol first argument to match their casts in apply2; 7, 9 and 13
   * take any values.
   */
  @Override // gnu.expr.ModuleBody
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    switch (moduleMethod.selector) {
    case 2:
    case 3:
    case 6:
      if (obj instanceof Symbol) {
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      return -786431;
    case 7:
    case 9:
    case 13:
      callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    default:
      return super.match2(moduleMethod, obj, obj2, callContext);
    }
  }

  /**
   * Selector 8 (add-to-components) takes any four values. Selector 12 (dispatchEvent) checks each
   * argument in turn, storing the earlier ones as it goes, and returns a different negative code
   * for each failing position.
   */
  @Override // gnu.expr.ModuleBody
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (moduleMethod.selector) {
    case 8:
      callContext.value1 = obj;
      callContext.value2 = obj2;
      callContext.value3 = obj3;
      callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    case 12:
      if (!(obj instanceof Component)) {
        return -786431;
      }
      callContext.value1 = obj;
      if (!(obj2 instanceof String)) {
        return -786430;
      }
      callContext.value2 = obj2;
      if (!(obj3 instanceof String)) {
        return -786429;
      }
      callContext.value3 = obj3;
      if (!(obj4 instanceof Object[])) {
        return -786428;
      }
      callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    default:
      return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
    }
  }

  /**
   * Static thunks run without owner, while $define and the event handlers (17, 20, 25, 30, 35) run
   * on owner; $define returns Values.empty because it has no result.
   */
  @Override // gnu.expr.ModuleBody
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
    case 14:
      return Screen1.nullValue();
    case 15:
      this.owner.$define();
      return Values.empty;
    case 16:
      return Screen1.setScreen1Props();
    case 17:
      return this.owner.Screen1$Initialize();
    case 18:
      return Screen1.setInfoButton1PropsRepl();
    case 19:
      return Screen1.setInfoButton1Props();
    case 20:
      return this.owner.infoButton1$Click();
    case 21:
      return Screen1.setWebViewer2Props();
    case 22:
      return Screen1.setWebViewer2PropsAlt();
    case 23:
      return Screen1.setAltrotraduttoreProps();
    case 24:
      return Screen1.setAltrotraduttorePropsAlt();
    case 25:
      return this.owner.altrotraduttore$Click();
    case 26:
      return Screen1.setWebViewer1Props();
    case 27:
      return Screen1.setWebViewer1PropsAlt();
    case 28:
      return Screen1.setButtondevelopProps();
    case 29:
      return Screen1.setButtondevelopPropsAlt();
    case 30:
      return this.owner.Buttondevelop$Click();
    case 31:
      return Screen1.setAd1ClickAction();
    case 32:
      return Screen1.setAd1ClickActionAlt();
    case 33:
      return Screen1.setAd2ClickAction();
    case 34:
      return Screen1.setAd2ClickActionAlt();
    case 35:
      return this.owner.AdTimer$Timer();
    case 36:
      return Screen1.setInfoecreditiProps();
    case 37:
      return Screen1.setInfoecreditiPropsAlt();
    case 38:
      return Screen1.setCercalavoroProps();
    case 39:
      return Screen1.setCercalavoroPropsAlt();
    default:
      return super.apply0(moduleMethod);
    }
  }

  /**
   * Void methods report Values.empty; selector 5 turns the boolean into Boolean.TRUE or FALSE.
   */
  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    switch (moduleMethod.selector) {
    case 1:
      this.owner.androidLogForm(obj);
      return Values.empty;
    case 3:
      return this.owner.lookupInFormEnvironment((Symbol) obj);
    case 5:
      return !this.owner.isBoundInFormEnvironment((Symbol) obj) ? Boolean.FALSE : Boolean.TRUE;
    case 10:
      this.owner.addToFormDoAfterCreation(obj);
      return Values.empty;
    case 11:
      this.owner.processException(obj);
      return Values.empty;
    default:
      return super.apply1(moduleMethod, obj);
    }
  }

  @Override // gnu.expr.ModuleBody
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
    switch (moduleMethod.selector) {
    case 2:
      this.owner.addToFormEnvironment((Symbol) obj, obj2);
      return Values.empty;
    case 3:
      return this.owner.lookupInFormEnvironment((Symbol) obj, obj2);
    default:
      // The default label sitting among the cases does not change which case is chosen.
      return super.apply2(moduleMethod, obj, obj2);
    case 6:
      this.owner.addToGlobalVarEnvironment((Symbol) obj, obj2);
      return Values.empty;
    case 7:
      this.owner.addToEvents(obj, obj2);
      return Values.empty;
    case 9:
      this.owner.addToGlobalVars(obj, obj2);
      return Values.empty;
    case 13:
      return this.owner.lookupHandler(obj, obj2);
    }
  }

  @Override // gnu.expr.ModuleBody
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    switch (moduleMethod.selector) {
    case 8:
      this.owner.addToComponents(obj, obj2, obj3, obj4);
      return Values.empty;
    default:
      return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
    // Boxes dispatchEvent's boolean so it can be returned as an Object.
    case 12:
      return this.owner.dispatchEvent((Component) obj, (String) obj2, (String) obj3, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
    }
  }
}
