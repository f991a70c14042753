package io.zaldatec.bimlind.bighot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SheetServer;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    // Web responses come on other threads: runs the main looper until done, for 10 s at most.
    static void runLooperUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Screen1 openLoaded(SheetServer server) throws InterruptedException {
        System.setProperty("bighot.server", server.url());
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        runLooperUntil(() -> !screen.loading_bar.Visible());
        return screen;
    }

    @Test
    public void openingLoadsTheMovieListAndClearsTheLoadingBar() throws Exception {
        SheetServer server = SheetServer.start(new File("stubs/server"), 0);
        try {
            Screen1 screen = openLoaded(server);
            assertFalse(screen.loading_bar.Visible());
            List<?> movies = (YailList) screen.global$Mnvar$Mnenvironment.get(Screen1.Lit13);
            assertEquals(6, movies.size());
            assertEquals("[" + server.url() + "poster/Kota_Hujan.png, Kota_Hujan, #Drama]", movies.get(0).toString());
        } finally {
            server.stop();
            System.clearProperty("bighot.server");
        }
    }
}
