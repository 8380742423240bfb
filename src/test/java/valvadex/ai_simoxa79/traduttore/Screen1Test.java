/*
 * Robolectric tests that start the app from its manifest's launcher intent and check what Screen1
 * shows and does: the views it lays out, the URLs its web views load, the intents its buttons
 * start, its timer and error alerts, and the procedures it exports through ModuleMethods.
 * launch(), views() and tap() are shared with Screen1Launcher. startedUri() reads the intent that
 * the last tap started. Each test begins with a fresh activity from start(), taps or dispatches,
 * and then inspects the shadows.
 */
package valvadex.ai_simoxa79.traduttore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.FString;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Results are read through Robolectric shadows: getNextStartedActivity consumes one started intent
 * per call, and getLatestAlertDialog returns the most recent dialog, or null when none was shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Must equal the manifest's package: getLaunchIntentForPackage returns null for a package with
   * no launcher activity, and launch() then fails on intent.getComponent().
   */
  private static final String PACKAGE = "valvadex.ai_simoxa79.traduttore";

  /** Starts the activity that the manifest's launcher intent resolves to, as Android's launcher does. */
  static Activity launch() throws ClassNotFoundException {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent intent = pm.getLaunchIntentForPackage(PACKAGE);
    // The class comes from the resolved intent's component, so the activity the manifest marks as
    // launcher is the one started; asSubclass throws ClassCastException if that class is not an
    // Activity.
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives create, start, postCreate, resume and visible, so onCreate and the later
    // lifecycle calls have all run when the activity is returned.
    return Robolectric.buildActivity(activity, intent).setup().get();
  }

  /** The views the screen shows, in order. */
  static List<View> views(Activity screen) {
    // android.R.id.content holds what setContentView installed, and its first child is taken as
    // the root layout. Only that layout's direct children are listed, in the order they were
    // added, which the tests' indexes 1 and 3 depend on.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    List<View> views = new ArrayList<>();
    for (int i = 0; i < layout.getChildCount(); i++) {
      views.add(layout.getChildAt(i));
    }
    return views;
  }

  /** Taps the button whose text contains label. */
  static void tap(Activity screen, String label) {
    for (View view : views(screen)) {
      // Matching is a case-sensitive substring test and the first match wins, so "Traduci" selects
      // "Traduci da Italiano ad Inglese"; web views are never considered.
      if (view instanceof Button && ((Button) view).getText().toString().contains(label)) {
        // performClick runs the click listener at once on this thread, so its direct effects are
        // visible when tap returns; only work posted to the looper needs an idle.
        view.performClick();
        return;
      }
    }
    // fail throws AssertionError, which ends the test or the launcher run when no button's text
    // contains the label.
    fail("no button " + label);
  }

  private static Screen1 start() throws ClassNotFoundException {
    return (Screen1) launch();
  }

  private static String startedUri(Activity screen, String action) {
    // The intent returned here is removed from the queue, so a second call sees only a later
    // start; this helper expects exactly one start to be waiting.
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(action, started.getAction());
    return started.getDataString();
  }

  @Test
  public void startShowsTheScreenThatTheManifestDescribes() throws Exception {
    Screen1 screen = start();
    assertEquals("Servizio On- Line Google di traduzione Istantanea", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    List<String> texts = new ArrayList<>();
    int webViews = 0;
    for (View view : views(screen)) {
      if (view instanceof Button) {
        texts.add(((TextView) view).getText().toString());
        // AndroidViewComponent adds every view as WRAP_CONTENT, so MATCH_PARENT here shows that a
        // fill-parent Width was set on each button.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
      }
      webViews += view instanceof WebView ? 1 : 0;
    }
    assertEquals(List.of("Traduci da Italiano ad Inglese", "Altro traduttore significato dizionario",
        "Developer Alex Example - www.appmaker.example"), texts);
    // Both web viewers must be direct children of the layout; a third one, or a nested one,
    // changes this count.
    assertEquals(2, webViews);

    // Version, SDK target and icon are read from the installed package, that is the manifest, not
    // from anything the screen set while running.
    PackageInfo info = screen.getPackageManager().getPackageInfo(PACKAGE, 0);
    assertEquals(5, info.versionCode);
    assertEquals("1.40", info.versionName);
    assertEquals(34, info.applicationInfo.targetSdkVersion);
    assertEquals("icona_traduttore", screen.getResources().getResourceEntryName(info.applicationInfo.icon));
  }

  @Test
  public void initializeLoadsTheTranslatorInWebViewer1() throws Exception {
    Screen1 screen = start();
    // Index 3 is the second web view in layout order; the next test's index 1 is the first.
    assertEquals("http://translate.google.it/m/translate?twu=1", shadowOf((WebView) views(screen).get(3)).getLastLoadedUrl());
  }

  @Test
  public void webViewer2LoadsTheSpotPageWithGeolocation() throws Exception {
    WebView webViewer2 = (WebView) views(start()).get(1);
    assertEquals("http://www.appmaker.example/spot/spot_traduttore.htm", shadowOf(webViewer2).getLastLoadedUrl());
    // The cast holds because Robolectric backs WebView settings with RoboWebSettings, which
    // records the geolocation flag that UsesLocation set.
    assertTrue(((RoboWebSettings) webViewer2.getSettings()).getGeolocationEnabled());
  }

  @Test
  public void infoButton1OpensTheTranslator() throws Exception {
    Screen1 screen = start();
    tap(screen, "Traduci");
    assertEquals("http://translate.google.it/m/translate?twu=1", startedUri(screen, Intent.ACTION_VIEW));
  }

  @Test
  public void altrotraduttoreOpensTheOtherTranslator() throws Exception {
    Screen1 screen = start();
    tap(screen, "Altro");
    assertEquals("http://mobile.reverso.net/Translator/en", startedUri(screen, Intent.ACTION_VIEW));
  }

  @Test
  public void eachHandlerOpensItsOwnAddressInAnyOrder() throws Exception {
    Screen1 screen = start();
    tap(screen, "Developer");
    // Each startedUri call consumes one intent, so after the second tap only that tap's own intent
    // is read.
    assertEquals("http://www.appmaker.example", startedUri(screen, Intent.ACTION_VIEW));
    tap(screen, "Traduci");
    assertEquals("http://translate.google.it/m/translate?twu=1", startedUri(screen, Intent.ACTION_VIEW));
  }

  @Test
  public void adTimerFiresEverySecondAndItsHandlerRuns() throws Exception {
    Screen1 screen = start();
    List<Boolean> answers = new ArrayList<>();
    // The probe is an extra registration for AdTimer's Timer events. EventDispatcher calls it
    // besides the screen's own registration, and it forwards each event to the screen with the
    // same component and name, recording whether the screen handled it.
    HandlesEventDispatching probe = (component, name, event, args) ->
        answers.add(screen.dispatchEvent(component, name, event, args));
    EventDispatcher.registerEventForDelegation(probe, "AdTimer", "Timer");
    // The clock's first tick is posted 1000 ms after its Initialize, and each tick posts the next
    // one. Idling 2000 ms therefore runs the ticks at 1000 and 2000, which gives two answers.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    // Unregistered so that the probe gets no further Timer events if the dispatcher's static map
    // lives on past this test.
    EventDispatcher.unregisterEventForDelegation(probe, "AdTimer", "Timer");
    assertEquals(List.of(true, true), answers);
    // No alert shows that neither handling of the two ticks raised an error.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void aFailingHandlerShowsTheErrorAlertThatEndsTheApp() throws Exception {
    Screen1 screen = start();
    // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException when
    // nothing resolves the intent, so the Traduci handler fails inside its event.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    tap(screen, "Traduci");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    // The failure's text describes the unresolved intent, including its action, and the alert
    // shows that text.
    assertTrue(shadowOf(alert).getMessage().toString().contains(Intent.ACTION_VIEW));
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The dialog button's click reaches its listener through a message on the main looper, so the
    // looper must be idled before finish() has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  // The rules that the jobs rest on.

  @Test
  public void aValueThatDoesNotCoerceRaisesAnErrorWhoseTypeTitlesTheAlert() throws Throwable {
    Screen1 screen = start();
    try {
      // Width is coerced as a number; "wide" doesn't coerce, so the call throws before any
      // property is set.
      runtime.setAndCoerceProperty$Ex(Screen1.infoButton1Name, Screen1.widthProp, "wide", Screen1.numberType);
      fail("coerced");
    } catch (YailRuntimeError e) {
      screen.processException(e);
      // processException must title its alert with the error's getErrorType().
      assertEquals(e.getErrorType(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
  }

  @Test
  public void eventsGoOnlyToTheComponentBoundToTheNameAndItsHandler() throws Exception {
    Screen1 screen = start();
    // The handler is bound to the component object, not to the name: another button passed as
    // infoButton1 is refused with false and has no effect.
    assertFalse(screen.dispatchEvent(screen.altrotraduttore, "infoButton1", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // The right component with an event it has no handler for also answers false, but it is
    // reported through the Runtime Error alert rather than ignored.
    assertFalse(screen.dispatchEvent(screen.infoButton1, "infoButton1", "LongClick", new Object[0]));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  // Screen1's exported procedures, applied through their ModuleMethods.

  @Test
  public void dispatchEventProcedureTakesAComponentAndRejectsAnythingElse() throws Throwable {
    Screen1 screen = start();
    // apply4 goes through the module's match4, which accepts a component as first argument; the
    // handler then runs and the call answers TRUE.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.infoButton1, "infoButton1", "Click", new Object[0]));
    assertEquals("http://translate.google.it/m/translate?twu=1", startedUri(screen, Intent.ACTION_VIEW));
    try {
      // A String in place of the component fails the match with a wrong-type code for position 1,
      // which ModuleMethod turns into a WrongType whose message starts "Argument #1 ".
      screen.dispatchEvent.apply4("infoButton1", "infoButton1", "Click", new Object[0]);
      fail("accepted");
    } catch (WrongType e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Argument #1 "));
    }
  }

  @Test
  public void processExceptionProcedureReportsAnException() throws Throwable {
    Screen1 screen = start();
    // The alert shows the exception's message unchanged.
    screen.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void lookupProcedureRejectsANonSymbol() throws Throwable {
    Screen1 screen = start();
    // infoButton1Name is the symbol the button is bound under in the form environment; the lookup
    // answers the component itself.
    assertEquals(screen.infoButton1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.infoButton1Name));
    try {
      // A plain Java String is not a symbol, so the lookup rejects it by argument position.
      screen.lookup$Mnin$Mnform$Mnenvironment.apply1("infoButton1");
      fail("accepted");
    } catch (WrongType e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Argument #1 "));
    }
  }

  @Test
  public void symbolAppendJoinsSymbolsAndRejectsOtherValues() throws Throwable {
    // Joining the adTimer symbol with "$Timer" gives the handler's bound name, the same "AdTimer"
    // + "$" + "Timer" form that makeFullEventName builds; readResolve gives the interned symbol,
    // so the comparison is between interned symbols.
    assertEquals(Screen1.adTimerTimerName, Screen1.symbolAppend(new Object[] {
        Screen1.adTimerName, new SimpleSymbol("$Timer").readResolve() }));
    try {
      // An FString is Kawa text, not a symbol, so converting it with symbol->string raises a
      // WrongType that names that procedure.
      Screen1.symbolAppend(new Object[] { Screen1.adTimerName, new FString("$Timer") });
      fail("accepted");
    } catch (WrongType e) {
      assertTrue(e.getMessage(), e.getMessage().contains("'symbol->string'"));
    }
  }
}
