/*
 * Builds an App Inventor screen holding three buttons, two web viewers, four activity starters and
 * a clock, and wires their events to handler methods. run(CallContext) records each component,
 * handler and event: when the runtime reports it is the REPL it acts at once, otherwise it queues
 * descriptors, events and a property promise in list fields. $define then calls run, binds the
 * form under its own name, registers the queued events, creates globals, forces deferred promises
 * and creates components in three passes. At run time dispatchEvent finds a handler in the form
 * environment by component and event name, and processException reports failures. Screen1Frame
 * routes every ModuleMethod selector back to these methods.
 */
package valvadex.ai_simoxa79.traduttore;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form itself; Runnable lets run() execute the registration body with its output discarded,
 * and the overriding $define drives component creation.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Stays null while run(CallContext) executes and is set to the live instance by $define only
   * after run returns, before any component is created.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument thunks for the null global, the screen properties and each component's
   * properties. They are static but assigned in the constructor, so constructing another Screen1
   * replaces them. Each component has a Repl variant passed to addComponentWithinRepl and a plain
   * one queued by addToComponents.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screen1PropsThunk = null;
  static ModuleMethod infoButton1ReplInitThunk = null;
  static ModuleMethod infoButton1InitThunk = null;
  static ModuleMethod webViewer2ReplInitThunk = null;
  static ModuleMethod webViewer2InitThunk = null;
  static ModuleMethod altrotraduttoreReplInitThunk = null;
  static ModuleMethod altrotraduttoreInitThunk = null;
  static ModuleMethod webViewer1ReplInitThunk = null;
  static ModuleMethod webViewer1InitThunk = null;
  static ModuleMethod buttondevelopReplInitThunk = null;
  static ModuleMethod buttondevelopInitThunk = null;
  static ModuleMethod ad1ClickReplInitThunk = null;
  static ModuleMethod ad1ClickInitThunk = null;
  static ModuleMethod ad2ClickReplInitThunk = null;
  static ModuleMethod ad2ClickInitThunk = null;
  static ModuleMethod infoecreditiReplInitThunk = null;
  static ModuleMethod infoecreditiInitThunk = null;
  static ModuleMethod cercalavoroReplInitThunk = null;
  static ModuleMethod cercalavoroInitThunk = null;
  /**
   * Property, event and component names as Kawa symbols; readResolve returns the interned symbol
   * for each name, so the same name used here and in the runtime resolves to one shared symbol
   * object.
   */
  static final SimpleSymbol closeBracketName;
  static final SimpleSymbol resultIndicatorName;
  static final SimpleSymbol failureName;
  static final SimpleSymbol returnTagEnderName;
  static final SimpleSymbol blockIdIndicatorName;
  static final SimpleSymbol openBracketName;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol processExceptionName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  /**
   * Fully qualified component class names; $define hands them to Invoke.make, which instantiates
   * the class they name. Each Repl twin holds the same name.
   */
  static final FString cercalavoroType;
  static final FString cercalavoroTypeRepl;
  static final FString infoecreditiType;
  static final FString infoecreditiTypeRepl;
  static final SimpleSymbol timerEvent;
  static final SimpleSymbol adTimerTimerName;
  static final FString adTimerType;
  static final SimpleSymbol adTimerName;
  static final FString adTimerTypeRepl;
  static final FString ad2ClickType;
  static final SimpleSymbol ad2ClickName;
  static final FString ad2ClickTypeRepl;
  static final FString ad1ClickType;
  static final SimpleSymbol actionProp;
  static final SimpleSymbol ad1ClickName;
  static final FString ad1ClickTypeRepl;
  static final SimpleSymbol buttondevelopClickName;
  static final FString buttondevelopType;
  static final SimpleSymbol buttondevelopName;
  static final FString buttondevelopTypeRepl;
  static final FString webViewer1Type;
  static final FString webViewer1TypeRepl;
  static final SimpleSymbol altrotraduttoreClickName;
  static final SimpleSymbol cercalavoroName;
  static final FString altrotraduttoreType;
  static final SimpleSymbol altrotraduttoreName;
  static final FString altrotraduttoreTypeRepl;
  static final FString webViewer2Type;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol usesLocationProp;
  static final SimpleSymbol webViewer2Name;
  static final FString webViewer2TypeRepl;
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol infoButton1ClickName;
  static final SimpleSymbol startActivityMethod;
  static final SimpleSymbol dataUriProp;
  static final SimpleSymbol infoecreditiName;
  static final FString infoButton1Type;
  /**
   * Passed as the Width of the buttons and web viewers by their property thunks.
   */
  static final IntNum fillParent;
  static final SimpleSymbol widthProp;
  static final SimpleSymbol textProp;
  static final SimpleSymbol infoButton1Name;
  static final FString infoButton1TypeRepl;
  static final SimpleSymbol initializeEvent;
  static final SimpleSymbol screen1InitializeName;
  static final SimpleSymbol homeUrlProp;
  static final SimpleSymbol webViewer1Name;
  static final SimpleSymbol versionNameProp;
  static final SimpleSymbol numberType;
  /**
   * Value written to the form's VersionCode property, with VersionName set beside it.
   */
  static final IntNum versionCodeValue;
  static final SimpleSymbol versionCodeProp;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol screenOrientationProp;
  static final SimpleSymbol textType;
  static final SimpleSymbol iconProp;
  static final SimpleSymbol theNullValueName;
  static final SimpleSymbol getName;
  static final SimpleSymbol showName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol makeTextName;
  /**
   * Class used reflectively in processException to build a toast through its static makeText.
   */
  static final Class toastClass;
  static final SimpleSymbol replName;
  static final SimpleSymbol screen1Name;
  /**
   * Thread-local locations for the REPL report markers; get() throws UnboundLocationException when
   * a marker has no value, and processException lets that escape.
   */
  static final Location openBracketLoc;
  static final Location blockIdIndicatorLoc;
  static final Location returnTagEnderLoc;
  static final Location failureLoc;
  static final Location resultIndicatorLoc;
  static final Location closeBracketLoc;
  /**
   * Descriptors queued by addToComponents as four-element lists (container symbol, class name,
   * component symbol, property thunk or FALSE), newest first; $define reverses this list so
   * components are created in registration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component symbol . event symbol) pairs, newest first; $define registers them without
   * reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Maps symbols to the form, its components and the handler ModuleMethods; dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  /**
   * Promises queued by addToFormDoAfterCreation, forced by $define in queue order before any
   * component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Holds the evaluated globals; filled by $define from global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queued (symbol thunk) pairs, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Symbol form$Mnname$Mnsymbol;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null and are assigned reflectively by $define through SlotSet using the
   * component symbol's name, so each field name must equal its symbol exactly.
   */
  public ActivityStarter Ad1Click;
  public ActivityStarter Ad2Click;
  public Clock AdTimer;
  public Button Buttondevelop;
  public ActivityStarter Infoecrediti;
  public WebViewer WebViewer1;
  public WebViewer WebViewer2;
  public Button altrotraduttore;
  public ActivityStarter cercalavoroActivityStarter1;
  public Button infoButton1;
  /**
   * Scheme-callable wrappers built in the constructor; each carries a selector that Screen1Frame
   * maps back to the matching method.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod infoButton1$Click;
  public final ModuleMethod altrotraduttore$Click;
  public final ModuleMethod Buttondevelop$Click;
  public final ModuleMethod AdTimer$Timer;

  static {
    // Creates every shared symbol, class name and marker location once per class load; any failure
    // propagates unchanged through rethrow.
    try {
      closeBracketName = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      resultIndicatorName = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      failureName = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      returnTagEnderName = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      blockIdIndicatorName = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      openBracketName = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      processExceptionName = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      cercalavoroType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      cercalavoroTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      infoecreditiType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      infoecreditiTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      timerEvent = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      adTimerTimerName = (SimpleSymbol) new SimpleSymbol("AdTimer$Timer").readResolve();
      adTimerType = new FString("com.google.appinventor.components.runtime.Clock");
      adTimerName = (SimpleSymbol) new SimpleSymbol("AdTimer").readResolve();
      adTimerTypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
      ad2ClickType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ad2ClickName = (SimpleSymbol) new SimpleSymbol("Ad2Click").readResolve();
      ad2ClickTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ad1ClickType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      actionProp = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ad1ClickName = (SimpleSymbol) new SimpleSymbol("Ad1Click").readResolve();
      ad1ClickTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      buttondevelopClickName = (SimpleSymbol) new SimpleSymbol("Buttondevelop$Click").readResolve();
      buttondevelopType = new FString("com.google.appinventor.components.runtime.Button");
      buttondevelopName = (SimpleSymbol) new SimpleSymbol("Buttondevelop").readResolve();
      buttondevelopTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      webViewer1Type = new FString("com.google.appinventor.components.runtime.WebViewer");
      webViewer1TypeRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      altrotraduttoreClickName = (SimpleSymbol) new SimpleSymbol("altrotraduttore$Click").readResolve();
      cercalavoroName = (SimpleSymbol) new SimpleSymbol("cercalavoroActivityStarter1").readResolve();
      altrotraduttoreType = new FString("com.google.appinventor.components.runtime.Button");
      altrotraduttoreName = (SimpleSymbol) new SimpleSymbol("altrotraduttore").readResolve();
      altrotraduttoreTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      webViewer2Type = new FString("com.google.appinventor.components.runtime.WebViewer");
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      usesLocationProp = (SimpleSymbol) new SimpleSymbol("UsesLocation").readResolve();
      webViewer2Name = (SimpleSymbol) new SimpleSymbol("WebViewer2").readResolve();
      webViewer2TypeRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      infoButton1ClickName = (SimpleSymbol) new SimpleSymbol("infoButton1$Click").readResolve();
      startActivityMethod = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      dataUriProp = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      infoecreditiName = (SimpleSymbol) new SimpleSymbol("Infoecrediti").readResolve();
      infoButton1Type = new FString("com.google.appinventor.components.runtime.Button");
      fillParent = IntNum.make(-2);
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      infoButton1Name = (SimpleSymbol) new SimpleSymbol("infoButton1").readResolve();
      infoButton1TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      screen1InitializeName = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      homeUrlProp = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Name = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      versionNameProp = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      versionCodeValue = IntNum.make(5);
      versionCodeProp = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      iconProp = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      theNullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getName = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      showName = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      makeTextName = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      toastClass = Toast.class;
      replName = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      screen1Name = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      openBracketLoc = ThreadLocation.getInstance(openBracketName, null);
      blockIdIndicatorLoc = ThreadLocation.getInstance(blockIdIndicatorName, null);
      returnTagEnderLoc = ThreadLocation.getInstance(returnTagEnderName, null);
      failureLoc = ThreadLocation.getInstance(failureName, null);
      resultIndicatorLoc = ThreadLocation.getInstance(resultIndicatorName, null);
      closeBracketLoc = ThreadLocation.getInstance(closeBracketName, null);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Registration body; it must run before $define's loops because it fills the queues they walk.
   * For each component it nulls the field, then either creates it immediately inside the REPL or
   * queues a descriptor; handlers are bound under names such as infoButton1$Click, and events are
   * registered or queued the same way.
   */
  public final void run(CallContext callContext) throws Throwable {
    // REPL results are written here; when called through run() this is VoidConsumer, so they are
    // dropped.
    Consumer result = callContext.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environments are named after the form symbol: "Screen1" for components and handlers,
    // "Screen1-global-vars" for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Name));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Name), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here; $define sets it once run returns.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Name;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to FALSE, which processException reads to choose the alert dialog over the toast
    // and REPL report.
    addToFormEnvironment(replName, Boolean.FALSE);
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Inside the REPL the form properties are set at once; otherwise they are wrapped in a Promise
    // of screen1PropsThunk that $define forces after globals exist and before components are
    // created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Name, iconProp, "icona_traduttore.png", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, screenOrientationProp, "portrait", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, titleProp, "Servizio On- Line Google di traduzione Istantanea", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, versionCodeProp, versionCodeValue, numberType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Name, versionNameProp, "1.40", textType), result);
    } else {
      addToFormDoAfterCreation(new Promise(screen1PropsThunk));
    }
    // The handler is bound under the symbol Screen1$Initialize, the same name lookupHandler
    // rebuilds from "Screen1" and "Initialize"; a different name here would leave the event
    // without a handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen1InitializeName, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(screen1InitializeName, this.Screen1$Initialize);
    }
    // Outside the REPL the event is queued and only registered by $define, after the form is bound
    // in its environment.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(screen1Name, initializeEvent);
    }
    // Reset so the field holds nothing until $define's first pass assigns the created Button.
    this.infoButton1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is created at once and the result written to the consumer;
      // otherwise the descriptor waits for $define.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, infoButton1TypeRepl, infoButton1Name, infoButton1ReplInitThunk), result);
    } else {
      addToComponents(screen1Name, infoButton1Type, infoButton1Name, infoButton1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(infoButton1ClickName, this.infoButton1$Click);
    } else {
      addToFormEnvironment(infoButton1ClickName, this.infoButton1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "infoButton1", "Click");
    } else {
      addToEvents(infoButton1Name, clickEvent);
    }
    // WebViewer2 gets only a component entry; no event handler is bound for it.
    this.WebViewer2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, webViewer2TypeRepl, webViewer2Name, webViewer2ReplInitThunk), result);
    } else {
      addToComponents(screen1Name, webViewer2Type, webViewer2Name, webViewer2InitThunk);
    }
    this.altrotraduttore = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, altrotraduttoreTypeRepl, altrotraduttoreName, altrotraduttoreReplInitThunk), result);
    } else {
      addToComponents(screen1Name, altrotraduttoreType, altrotraduttoreName, altrotraduttoreInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(altrotraduttoreClickName, this.altrotraduttore$Click);
    } else {
      addToFormEnvironment(altrotraduttoreClickName, this.altrotraduttore$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "altrotraduttore", "Click");
    } else {
      addToEvents(altrotraduttoreName, clickEvent);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, webViewer1TypeRepl, webViewer1Name, webViewer1ReplInitThunk), result);
    } else {
      addToComponents(screen1Name, webViewer1Type, webViewer1Name, webViewer1InitThunk);
    }
    this.Buttondevelop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, buttondevelopTypeRepl, buttondevelopName, buttondevelopReplInitThunk), result);
    } else {
      addToComponents(screen1Name, buttondevelopType, buttondevelopName, buttondevelopInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(buttondevelopClickName, this.Buttondevelop$Click);
    } else {
      addToFormEnvironment(buttondevelopClickName, this.Buttondevelop$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Buttondevelop", "Click");
    } else {
      addToEvents(buttondevelopName, clickEvent);
    }
    // Ad1Click and Ad2Click are created with their Action set by their thunks but are given no
    // handler here.
    this.Ad1Click = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, ad1ClickTypeRepl, ad1ClickName, ad1ClickReplInitThunk), result);
    } else {
      addToComponents(screen1Name, ad1ClickType, ad1ClickName, ad1ClickInitThunk);
    }
    this.Ad2Click = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, ad2ClickTypeRepl, ad2ClickName, ad2ClickReplInitThunk), result);
    } else {
      addToComponents(screen1Name, ad2ClickType, ad2ClickName, ad2ClickInitThunk);
    }
    // AdTimer's thunk slot is Boolean.FALSE, so $define's property pass skips it; its Timer event
    // is still bound and registered below.
    this.AdTimer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, adTimerTypeRepl, adTimerName, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Name, adTimerType, adTimerName, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adTimerTimerName, this.AdTimer$Timer);
    } else {
      addToFormEnvironment(adTimerTimerName, this.AdTimer$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdTimer", "Timer");
    } else {
      addToEvents(adTimerName, timerEvent);
    }
    // Infoecrediti is the activity starter that both infoButton1 and Buttondevelop launch.
    this.Infoecrediti = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, infoecreditiTypeRepl, infoecreditiName, infoecreditiReplInitThunk), result);
    } else {
      addToComponents(screen1Name, infoecreditiType, infoecreditiName, infoecreditiInitThunk);
    }
    // Launched by the altrotraduttore click handler.
    this.cercalavoroActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, cercalavoroTypeRepl, cercalavoroName, cercalavoroReplInitThunk), result);
    } else {
      addToComponents(screen1Name, cercalavoroType, cercalavoroName, cercalavoroInitThunk);
    }
    // Runs once every registration above has been recorded.
    runtime.initRuntime();
  }

  /**
   * Deferred twin of the REPL branch in run: sets the icon, portrait orientation, title,
   * VersionCode 5 and VersionName, returning the last setter's result.
   */
  static Object setScreen1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Name, iconProp, "icona_traduttore.png", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, screenOrientationProp, "portrait", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, titleProp, "Servizio On- Line Google di traduzione Istantanea", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, versionCodeProp, versionCodeValue, numberType);
    return runtime.setAndCoerceProperty$Ex(screen1Name, versionNameProp, "1.40", textType);
  }

  /**
   * Screen1.Initialize handler: setThisForm makes this the current form before WebViewer1's
   * HomeUrl is set here, since WebViewer1's own thunk sets only its Width.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlProp, "http://translate.google.it/m/translate?twu=1", textType);
  }

  /**
   * The REPL and deferred variants for infoButton1 set identical values: its label text and a
   * Width of fillParent.
   */
  static Object setInfoButton1PropsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(infoButton1Name, textProp, "Traduci da Italiano ad Inglese", textType);
    return runtime.setAndCoerceProperty$Ex(infoButton1Name, widthProp, fillParent, numberType);
  }

  static Object setInfoButton1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(infoButton1Name, textProp, "Traduci da Italiano ad Inglese", textType);
    return runtime.setAndCoerceProperty$Ex(infoButton1Name, widthProp, fillParent, numberType);
  }

  /**
   * Points the shared Infoecrediti starter at a translation page and starts it; DataUri is
   * reassigned on every click because Buttondevelop$Click writes a different one into the same
   * component.
   */
  public Object infoButton1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(infoecreditiName, dataUriProp, "http://translate.google.it/m/translate?twu=1", textType);
    return runtime.callComponentMethod(infoecreditiName, startActivityMethod, LList.Empty, LList.Empty);
  }

  /**
   * Sets WebViewer2's home page, enables UsesLocation and stretches its width; the Alt variant
   * repeats the same three values.
   */
  static Object setWebViewer2Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer2Name, homeUrlProp, "http://www.appmaker.example/spot/spot_traduttore.htm", textType);
    runtime.setAndCoerceProperty$Ex(webViewer2Name, usesLocationProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(webViewer2Name, widthProp, fillParent, numberType);
  }

  static Object setWebViewer2PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer2Name, homeUrlProp, "http://www.appmaker.example/spot/spot_traduttore.htm", textType);
    runtime.setAndCoerceProperty$Ex(webViewer2Name, usesLocationProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(webViewer2Name, widthProp, fillParent, numberType);
  }

  /**
   * Label and full width for the altrotraduttore button, identical in both variants.
   */
  static Object setAltrotraduttoreProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(altrotraduttoreName, textProp, "Altro traduttore significato dizionario", textType);
    return runtime.setAndCoerceProperty$Ex(altrotraduttoreName, widthProp, fillParent, numberType);
  }

  static Object setAltrotraduttorePropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(altrotraduttoreName, textProp, "Altro traduttore significato dizionario", textType);
    return runtime.setAndCoerceProperty$Ex(altrotraduttoreName, widthProp, fillParent, numberType);
  }

  /**
   * Starts cercalavoroActivityStarter1 as configured by its property thunk; unlike the
   * Infoecrediti handlers it sets no DataUri first.
   */
  public Object altrotraduttore$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(cercalavoroName, startActivityMethod, LList.Empty, LList.Empty);
  }

  /**
   * WebViewer1's thunk sets only its Width; its home page is assigned in Screen1$Initialize.
   */
  static Object setWebViewer1Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Name, widthProp, fillParent, numberType);
  }

  static Object setWebViewer1PropsAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Name, widthProp, fillParent, numberType);
  }

  /**
   * Label and full width for Buttondevelop, identical in both variants.
   */
  static Object setButtondevelopProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(buttondevelopName, textProp, "Developer Alex Example - www.appmaker.example", textType);
    return runtime.setAndCoerceProperty$Ex(buttondevelopName, widthProp, fillParent, numberType);
  }

  static Object setButtondevelopPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(buttondevelopName, textProp, "Developer Alex Example - www.appmaker.example", textType);
    return runtime.setAndCoerceProperty$Ex(buttondevelopName, widthProp, fillParent, numberType);
  }

  /**
   * Repoints Infoecrediti's DataUri at the developer's site, overwriting whatever
   * infoButton1$Click set, then starts it.
   */
  public Object Buttondevelop$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(infoecreditiName, dataUriProp, "http://www.appmaker.example", textType);
    return runtime.callComponentMethod(infoecreditiName, startActivityMethod, LList.Empty, LList.Empty);
  }

  /**
   * The Ad1Click and Ad2Click thunks set only the VIEW intent action.
   */
  static Object setAd1ClickAction() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ad1ClickName, actionProp, "android.intent.action.VIEW", textType);
  }

  static Object setAd1ClickActionAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ad1ClickName, actionProp, "android.intent.action.VIEW", textType);
  }

  static Object setAd2ClickAction() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ad2ClickName, actionProp, "android.intent.action.VIEW", textType);
  }

  static Object setAd2ClickActionAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ad2ClickName, actionProp, "android.intent.action.VIEW", textType);
  }

  /**
   * Timer handler: after setThisForm it looks up the *the-null-value* global in the current form's
   * environment, with the runtime's null value as fallback, and returns it.
   */
  public Object AdTimer$Timer() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueName, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Initial Action and DataUri for Infoecrediti; both click handlers replace DataUri before
   * starting it.
   */
  static Object setInfoecreditiProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(infoecreditiName, actionProp, "android.intent.action.VIEW", textType);
    return runtime.setAndCoerceProperty$Ex(infoecreditiName, dataUriProp, "http://www.appmaker.example", textType);
  }

  static Object setInfoecreditiPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(infoecreditiName, actionProp, "android.intent.action.VIEW", textType);
    return runtime.setAndCoerceProperty$Ex(infoecreditiName, dataUriProp, "http://www.appmaker.example", textType);
  }

  /**
   * Action and DataUri for cercalavoro; none of the handlers changes them afterwards.
   */
  static Object setCercalavoroProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cercalavoroName, actionProp, "android.intent.action.VIEW", textType);
    return runtime.setAndCoerceProperty$Ex(cercalavoroName, dataUriProp, "http://mobile.reverso.net/Translator/en", textType);
  }

  static Object setCercalavoroPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cercalavoroName, actionProp, "android.intent.action.VIEW", textType);
    return runtime.setAndCoerceProperty$Ex(cercalavoroName, dataUriProp, "http://mobile.reverso.net/Translator/en", textType);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Logs a line such as "Adding infoButton1 to env Screen1 with value ..." and then binds the
   * symbol; put replaces any earlier binding.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(symbol, object);
  }

  /**
   * The default of Boolean.FALSE makes an unbound symbol and one bound to FALSE look the same;
   * callers such as processException compare the result against FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Returns obj when the environment is still null (before run sets it) or when the symbol is
   * unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
    return this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(symbol) ? obj : this.form$Mnenvironment.get(symbol);
  }

  /**
   * Needs form$Mnenvironment already set by run; unlike lookupInFormEnvironment it does not check
   * for null.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same as addToFormEnvironment, but for the globals environment.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }

  /**
   * Prepends a (component . event) pair; for example, addToEvents(infoButton1, Click) puts
   * (infoButton1 . Click) at the front.
   */
  public void addToEvents(Object obj1, Object obj2) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(obj1, obj2), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends one descriptor; the argument order fixes the positions $define reads with car, cadr,
   * caddr and cadddr.
   */
  public void addToComponents(Object obj1, Object obj2, Object obj3, Object obj4) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(obj1, obj2, obj3, obj4), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a two-element (symbol thunk) list that $define reads with car and cadr.
   */
  public void addToGlobalVars(Object obj1, Object obj2) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(obj1, obj2), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise; $define reverses the list before forcing.
   */
  public void addToFormDoAfterCreation(Object obj) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(obj, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports a failure. obj must be a Throwable, since it is cast for ReplApplication.reportError
   * and any ClassCastException is rethrown. When repl is bound to something other than FALSE and
   * toasts are allowed, it shows the message in a toast and prints a bracketed report. Otherwise
   * it opens a RuntimeErrorAlert titled with the YailRuntimeError type, or "Runtime Error".
   */
  public void processException(Object obj) {
    try {
      ReplApplication.reportError((Throwable) obj);
      if (lookupInFormEnvironment(replName) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Reflectively calls Toast.makeText(this, message, 5) and then show() on the resulting
          // toast.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] {
                toastClass,
                makeTextName,
                this,
                Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(obj, getMessageName)),
                5
              }), showName));
          // Nine parts are concatenated in order: open bracket, "Problem", block-id indicator,
          // "0", return-tag ender, failure, result indicator, the exception message and close
          // bracket.
          Object[] reportParts = new Object[9];
          Object openBracket;
          // Each marker is read from its thread location; an unbound marker gets a source position
          // attached and is rethrown, aborting the report.
          try {
            openBracket = openBracketLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime7402268047887315702.scm", 385, 33);
            throw e;
          }
          reportParts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, getName));
          reportParts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = blockIdIndicatorLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime7402268047887315702.scm", 387, 33);
            throw e;
          }
          reportParts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, getName));
          reportParts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = returnTagEnderLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime7402268047887315702.scm", 389, 33);
            throw e;
          }
          reportParts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, getName));
          Object failure;
          try {
            failure = failureLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime7402268047887315702.scm", 390, 33);
            throw e;
          }
          reportParts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, getName));
          Object resultIndicator;
          try {
            resultIndicator = resultIndicatorLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime7402268047887315702.scm", 391, 33);
            throw e;
          }
          reportParts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, getName));
          reportParts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(obj, getMessageName));
          Object closeBracket;
          try {
            closeBracket = closeBracketLoc.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime7402268047887315702.scm", 393, 33);
            throw e;
          }
          reportParts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getName));
          // Writes the joined report and flushes so it appears immediately.
          ports.display(strings.stringAppend(reportParts));
          ports.forceOutput();
        }
      } else {
        // Outside the REPL the message goes into a RuntimeErrorAlert with an "End Application"
        // button; a null message is passed on as null.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(obj, getMessageName));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (obj instanceof YailRuntimeError) ? ((YailRuntimeError) obj).getErrorType() : "Runtime Error", "End Application");
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Delegation entry point for component events. The component name must be bound in the form
   * environment to this very component (identity, not equality); then the handler is looked up and
   * applied to args as a list. A handler exception is logged, processed and reported as false. A
   * name bound to some other object returns false and stays registered, while an unbound name
   * unregisters the event so it is not delegated here again.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String objName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(objName);
    boolean isBound = isBoundInFormEnvironment(registeredObject);
    if (isBound) {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(objName, eventName);
        try {
          // Example: infoButton1 and Click resolve to the ModuleMethod bound as infoButton1$Click,
          // which is called with the empty argument list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable th) {
          androidLogForm(th.getMessage());
          th.printStackTrace();
          processException(th);
          return false;
        }
      } else {
        return false;
      }
    }

    // Reached only when the component name is unbound.
    EventDispatcher.unregisterEventForDelegation(this, objName, eventName);
    return false;
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up, yielding
   * FALSE when no handler is bound; null parts are passed on as null.
   */
  public Object lookupHandler(Object obj1, Object obj2) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(obj1 == null ? null : obj1.toString(), obj2 == null ? null : obj2.toString())));
  }

  /**
   * Creation sequence, where the order matters. run fills the queues; the form is bound under
   * Screen1 because every descriptor names Screen1 as its container; queued events are registered;
   * globals are evaluated; deferred promises such as the screen properties are forced. Components
   * are then made in three passes, so every component exists and is bound before any property
   * thunk runs, and all properties are set before any component is initialized.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Needed before the component passes: lookupInFormEnvironment on the descriptor's container
      // symbol Screen1 must return this form.
      addToFormEnvironment(screen1Name, this);
      Object events = this.events$Mnto$Mnregister;
      // Walks the event queue newest first without reversing, registering each pair with this
      // form.
      while (events != LList.Empty) {
        Pair pair = (Pair) events;
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // *the-null-value* is the only global queued here; its thunk nullValueThunk (selector 14,
        // nullValue) returns null, so the global is bound to null.
        addToGlobalVars(theNullValueName, nullValueThunk);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair pair = (Pair) varValPairs;
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = pair.getCdr();
        }
        // Forces promises oldest first; here that runs screen1PropsThunk, which sets the form's
        // properties.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair pair = (Pair) afterCreation;
          misc.force(pair.getCar());
          afterCreation = pair.getCdr();
        }
        // Reversed once and reused by all three passes, so each pass visits components in
        // registration order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // first pass: create every component and bind it in the form
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair = (Pair) descriptors;
          Object componentInfo = pair.getCar();
          // For infoButton1 the descriptor is (Screen1 "...Button" infoButton1
          // infoButton1InitThunk): caddr gives the field name, cadr the class name, car the
          // container symbol.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make builds an instance of the named class with the container as its
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the public field of the same name and binds it in the form
          // environment, which is the binding dispatchEvent later compares against by identity.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
          descriptors = pair.getCdr();
        }
        // second pass: run the property thunks
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair = (Pair) descriptors;
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component without a property thunk, as for AdTimer.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = pair.getCdr();
        }
        // third pass: initialize the components
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair pair = (Pair) descriptors;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field and passes it to callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = pair.getCdr();
        }
      } catch (YailRuntimeError th) {
        processException(th);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Joins the names of the given symbols into one new symbol; for example, symbols a and bc give
   * abc. The strings are collected onto a list in reverse, reversed in place, then
   * string-appended. A non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList list = LList.Empty;
    Object remaining = LList.makeList(args, 0);
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      try {
        list = Pair.make(misc.symbol$To$String((Symbol) car), list);
      } catch (ClassCastException e2) {
        throw new WrongType(e2, "symbol->string", 1, car);
      }
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    try {
      return misc.string$To$Symbol((CharSequence) joined);
    } catch (ClassCastException e3) {
      throw new WrongType(e3, "string->symbol", 1, joined);
    }
  }

  /**
   * Thunk body for *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module, creates one Screen1Frame pointing back at this form and wraps each
   * callable in a ModuleMethod with a selector number. The selectors must match the switch cases
   * in Screen1Frame: selector 3 serves both arities of lookup-in-form-environment, and selectors
   * 14 to 39 are the zero-argument thunks and handlers.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1Frame screen1Frame = new Screen1Frame();
    screen1Frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(screen1Frame, 1, androidLogFormName, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 2, addToFormEnvironmentName, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 3, lookupInFormEnvironmentName, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 5, isBoundInFormEnvironmentName, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1Frame, 6, addToGlobalVarEnvironmentName, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(screen1Frame, 7, addToEventsName, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(screen1Frame, 8, addToComponentsName, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1Frame, 9, addToGlobalVarsName, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1Frame, 10, addToFormDoAfterCreationName, 4097);
    this.process$Mnexception = new ModuleMethod(screen1Frame, 11, processExceptionName, 4097);
    this.dispatchEvent = new ModuleMethod(screen1Frame, 12, dispatchEventName, 16388);
    this.lookup$Mnhandler = new ModuleMethod(screen1Frame, 13, lookupHandlerName, 8194);
    // Anonymous thunk for the null global, carrying a source-location property.
    nullValueThunk = new ModuleMethod(screen1Frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7402268047887315702.scm:546");
    this.$define = new ModuleMethod(screen1Frame, 15, "$define", 0);
    screen1PropsThunk = new ModuleMethod(screen1Frame, 16, null, 0);
    this.Screen1$Initialize = new ModuleMethod(screen1Frame, 17, screen1InitializeName, 0);
    infoButton1ReplInitThunk = new ModuleMethod(screen1Frame, 18, null, 0);
    infoButton1InitThunk = new ModuleMethod(screen1Frame, 19, null, 0);
    this.infoButton1$Click = new ModuleMethod(screen1Frame, 20, infoButton1ClickName, 0);
    webViewer2ReplInitThunk = new ModuleMethod(screen1Frame, 21, null, 0);
    webViewer2InitThunk = new ModuleMethod(screen1Frame, 22, null, 0);
    altrotraduttoreReplInitThunk = new ModuleMethod(screen1Frame, 23, null, 0);
    altrotraduttoreInitThunk = new ModuleMethod(screen1Frame, 24, null, 0);
    this.altrotraduttore$Click = new ModuleMethod(screen1Frame, 25, altrotraduttoreClickName, 0);
    webViewer1ReplInitThunk = new ModuleMethod(screen1Frame, 26, null, 0);
    webViewer1InitThunk = new ModuleMethod(screen1Frame, 27, null, 0);
    buttondevelopReplInitThunk = new ModuleMethod(screen1Frame, 28, null, 0);
    buttondevelopInitThunk = new ModuleMethod(screen1Frame, 29, null, 0);
    this.Buttondevelop$Click = new ModuleMethod(screen1Frame, 30, buttondevelopClickName, 0);
    ad1ClickReplInitThunk = new ModuleMethod(screen1Frame, 31, null, 0);
    ad1ClickInitThunk = new ModuleMethod(screen1Frame, 32, null, 0);
    ad2ClickReplInitThunk = new ModuleMethod(screen1Frame, 33, null, 0);
    ad2ClickInitThunk = new ModuleMethod(screen1Frame, 34, null, 0);
    this.AdTimer$Timer = new ModuleMethod(screen1Frame, 35, adTimerTimerName, 0);
    infoecreditiReplInitThunk = new ModuleMethod(screen1Frame, 36, null, 0);
    infoecreditiInitThunk = new ModuleMethod(screen1Frame, 37, null, 0);
    cercalavoroReplInitThunk = new ModuleMethod(screen1Frame, 38, null, 0);
    cercalavoroInitThunk = new ModuleMethod(screen1Frame, 39, null, 0);
  }

  /**
   * Runs the registration body with a VoidConsumer so values written by the REPL branches are
   * discarded, then hands the previous consumer and any captured Throwable to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    Throwable e;
    CallContext callContext = CallContext.getInstance();
    Consumer previous = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    try {
      run(callContext);
      e = null;
    } catch (Throwable th) {
      e = th;
    }
    ModuleBody.runCleanup(callContext, e, previous);
  }

  /**
   * Throws any Throwable without declaring it, through an unchecked generic cast; it never
   * returns, and callers write throw rethrow(th) so the compiler sees that path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
