/*
 * Starts a SheetServer from stubs/server, opens Screen1 on it through Screen1Test.openLoaded,
 * prints the decor view's shown texts, and draws that view into target/screen1.png. It then clicks
 * each bottom-navigation item from the second on and prints the view pager's shown texts after
 * each click. The finally block stops the server even when loading, drawing or a click throws.
 */
package io.zaldatec.bimlind.bighot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.SheetServer;

/**
 * The app's start (README), left out of the test run: opens Screen1 against the sheet server on
 * this machine, prints the visible texts of the screen and of each tab, saves target/screen1.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        SheetServer server = SheetServer.start(new File("stubs/server"), 0);
        try {
            Screen1 screen = Screen1Test.openLoaded(server);
            View root = screen.getWindow().getDecorView();
            print(root);
            // The bitmap takes the decor view's laid-out size, and createBitmap throws if either
            // the width or the height is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen1.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ViewGroup tabs = (ViewGroup) screen.Bottom_Navigation1.getView();
            for (int i = 1; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                // The cast holds because the BottomNavigation stub fills its row with TextViews.
                System.out.println("-- " + ((TextView) tabs.getChildAt(i)).getText());
                print(screen.View_Pager1.getView());
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first: a shown TextView with text is printed, and children are visited
     * only while their ViewGroup is shown. isShown is false when any ancestor is hidden, so hidden
     * subtrees are skipped whole.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && view.isShown() && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
