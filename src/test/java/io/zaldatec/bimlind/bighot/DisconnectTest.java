/*
 * Robolectric tests for the Disconnect screen: its start-up label and clock, back handling, what
 * happens when a network becomes available, and how an error in a handler is shown. open builds
 * the activity with an optional APP_INVENTOR_START extra as the screen's start value. connect
 * fakes a network coming up by calling onAvailable on each callback registered with the shadow
 * ConnectivityManager. Tests that call connect depend on the screen having registered such a
 * callback during setup.
 */
package io.zaldatec.bimlind.bighot;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class DisconnectTest {
    /**
     * The Robolectric application provides the intents' context, the system services and the
     * package manager used below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Disconnect open(String startValue) {
        Intent intent = new Intent(app, Disconnect.class);
        // With null the extra is left out entirely, rather than set to an empty value.
        if (startValue != null) {
            intent.putExtra("APP_INVENTOR_START", startValue);
        }
        return Robolectric.buildActivity(Disconnect.class, intent).setup().get();
    }

    private void connect() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls each registered callback directly; if no callback was registered, nothing happens.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }

    @Test
    public void showsLabelAndFirstTickTurnsClockOffWithLightStatusIcons() throws Throwable {
        Disconnect screen = open(null);
        assertEquals("Tidak dapat tersambung\nke internet", screen.Label1.Text());
        assertTrue(screen.Clock_screen.TimerEnabled());
        View decor = screen.getWindow().getDecorView();
        // Clearing the flags first lets the later assertion show that the tick set exactly the
        // light-status-bar flag and nothing else.
        decor.setSystemUiVisibility(0);
        // Advances the clock 200 ms; the assertions below show that the first timer tick falls
        // within this time.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertFalse(screen.Clock_screen.TimerEnabled());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());

        // The dispatch procedures take the component, names or flag, then the event's arguments.
        screen.Clock_screen.TimerEnabled(true);
        // Passes the component, its name, the event name and an empty argument array; TRUE means a
        // handler ran, and that handler turns the timer off again.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Clock_screen, "Clock_screen", "Timer", new Object[0]));
        assertFalse(screen.Clock_screen.TimerEnabled());
        List<Object> generic = new ArrayList<>();
        // Binds a procedure under the any-component handler name for Clock Timer; it keeps its
        // second argument, which is the flag given to dispatchGenericEvent below.
        screen.addToFormEnvironment(misc.string$To$Symbol("any$Clock$Timer"), (Procedure) args -> generic.add(args[1]));
        screen.dispatchGenericEvent.apply4(screen.Clock_screen, "Timer", Boolean.FALSE, new Object[0]);
        assertEquals(List.of(Boolean.FALSE), generic);
    }

    @Test
    public void backClosesTheApp() {
        Disconnect screen = open(null);
        // Back finishes at once; no alert dialog exists afterwards, so there is no confirmation
        // step.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void connectingClosesAndOpensScreen1UnlessOpenedWithOpen() {
        // With the start value Open, connecting only finishes the screen and starts nothing.
        Disconnect opened = open("Open");
        connect();
        assertTrue(opened.isFinishing());
        assertNull(shadowOf(opened).getNextStartedActivity());

        // Without a start value, connecting also starts Screen1.
        Disconnect started = open(null);
        connect();
        assertTrue(started.isFinishing());
        assertEquals("io.zaldatec.bimlind.bighot.Screen1",
                shadowOf(started).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorInHandlerShowsAlert() {
        // Makes starting an activity that is not in the package manager fail. With Screen1
        // removed, the handler's start of Screen1 throws, and the screen reports it in a Runtime
        // Error alert.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, "io.zaldatec.bimlind.bighot.Screen1"));
        open(null);
        connect();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Runtime Error", shadowOf(alert).getTitle());
    }
}
