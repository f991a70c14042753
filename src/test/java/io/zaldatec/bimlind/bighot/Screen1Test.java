/*
 * End-to-end Robolectric tests of Screen1 against a local SheetServer serving files from
 * stubs/server: loading at start, search and filtering, the bottom tabs and paging, the player,
 * favourites, sharing, back handling, network loss, full screen, ads and error reporting. Before
 * each test the server is started, its URL goes into the bighot.server system property, and the
 * screen is opened and waited on until loaded; after each test both are undone. Web replies arrive
 * on other threads and are posted to the main looper, so waits go through runLooperUntil, which
 * polls a condition while idling the looper. Tests read globals of the blocks, click component
 * views and raise events directly.
 */
package io.zaldatec.bimlind.bighot;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kawa.lib.misc;

import nara.narisoft.kuszab86.owngridview.GridCardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import server.SheetServer;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The titles in the server's order; several tests compare against sublists of it by position.
     */
    private static final List<String> TITLES = List.of("Kota_Hujan", "Rumah_Kosong", "Jalan_Pulang", "Langit_Senja",
            "Tawa_Pagi", "Bayang_Malam");
    private SheetServer server;
    private Screen1 screen;

    // Web responses come on other threads: runs the main looper until done, failing after 10 s.
    static void runLooperUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked first, so the loop returns at once if it already holds. Each
        // round asserts the deadline, sleeps 20 ms, then runs posted work; a condition met after
        // the third round takes about 60 ms.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Opens Screen1 and waits until the movies, the latest movies and the genre count are in.
    static Screen1 openLoaded(SheetServer server) throws InterruptedException {
        // Set before the activity is built, because setup already runs the screen's start-up
        // requests, which use this URL.
        System.setProperty("bighot.server", server.url());
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        runLooperUntil(() -> loaded(screen));
        return screen;
    }

    private static boolean loaded(Screen1 screen) {
        // All three must hold: loading bar hidden, genre label filled and the latest grid
        // non-empty. The refresh test clears the last two so that this check cannot pass on old
        // data.
        return !screen.loading_bar.Visible() && !screen.tag_label.Text().isEmpty() && !screen.GridCardView2.GetAllValue().isEmpty();
    }

    @Before
    public void open() throws Exception {
        // The stub directory is resolved against the test's working directory.
        server = SheetServer.start(new File("stubs/server"), 0);
        screen = openLoaded(server);
    }

    @After
    public void close() {
        server.stop();
        // Cleared so that the URL does not carry over into later tests.
        System.clearProperty("bighot.server");
    }

    private Object global(Symbol name) {
        // Globals are keyed by Kawa symbols; the Screen1 constants name them.
        return screen.global$Mnvar$Mnenvironment.get(name);
    }

    private static void click(AndroidViewComponent component) {
        component.getView().performClick();
    }

    private static List<Object> titles(List<?> rows) {
        // Element 1 of each row is the title; the start-up test shows rows as poster URL, title,
        // genre.
        return rows.stream().map(row -> ((List<?>) row).get(1)).collect(Collectors.toList());
    }

    // Raises a card's AfterClicked as CardHolder does; waits for the detail and the video.
    private List<?> openMovie(GridCardView grid, int index) throws InterruptedException {
        List<?> row = grid.GetValue(index);
        // Cleared so that the wait below sees this movie's detail and not the one from a previous
        // movie.
        screen.detail_label.Text("");
        // The index is 1-based, as GetValue is: GetValue(1) is the first title.
        grid.AfterClicked(index, row, 0);
        // Waits for both replies: the detail text and a player source whose path contains the
        // title.
        runLooperUntil(() -> !screen.detail_label.Text().isEmpty() && screen.EXO_Player1.Source().contains("/" + row.get(1)));
        return row;
    }

    private void search(String query) throws InterruptedException {
        screen.search_box.Text(query);
        click(screen.search_btn);
        // Asserted right after the click, so the bar must be shown at once, before any reply.
        assertTrue(screen.loading_bar.Visible());
        runLooperUntil(() -> !screen.loading_bar.Visible());
    }

    // Counts each time component raises event, under another name than the screen's handler.
    private List<String> spy(Component component, String event) {
        List<String> seen = new ArrayList<>();
        // Makes the component known under a second name and binds a procedure as that name's
        // handler, then registers the delegation. Events sent under the spy name reach the
        // procedure, while the screen's own handler stays in place.
        screen.addToFormEnvironment(misc.string$To$Symbol("spy" + event), component);
        screen.addToFormEnvironment(misc.string$To$Symbol("spy" + event + "$" + event), (Procedure) args -> seen.add(event));
        EventDispatcher.registerEventForDelegation(screen, "spy" + event, event);
        return seen;
    }

    @Test
    public void startLoadsTokenCountMoviesLatestAndTagsAndRefreshReloads() throws Exception {
        assertEquals("demo-token-2024", global(Screen1.SYM_G_TOKEN));
        // The token read at start is sent as a query parameter on the list URL.
        assertEquals(server.url() + "movies.csv?token=demo-token-2024", screen.get_list.Url());
        assertEquals("6 film", screen.count_label.Text());
        assertEquals(TITLES, titles(screen.GridCardView1.GetAllValue()));
        // The grid holds the same list as the global Lit13.
        assertEquals(global(Screen1.Lit13), screen.GridCardView1.GetAllValue());
        // Row 1 is the first movie, with its poster under the server's poster path.
        assertEquals("[" + server.url() + "poster/Kota_Hujan.png, Kota_Hujan, #Drama]", screen.GridCardView1.GetValue(1).toString());
        // The latest grid holds the last three titles, that is, TITLES positions 3 to 5.
        assertEquals(TITLES.subList(3, 6), titles(screen.GridCardView2.GetAllValue()));
        assertEquals("5 genre", screen.tag_label.Text());

        // Emptying both grids and the genre label makes loaded false until the refresh brings them
        // back.
        screen.GridCardView1.Start(new YailList());
        screen.GridCardView2.Start(new YailList());
        screen.tag_label.Text("");
        click(screen.refresh_btn);
        assertTrue(screen.loading_bar.Visible());
        runLooperUntil(() -> loaded(screen));
        assertEquals(TITLES, titles(screen.GridCardView1.GetAllValue()));
    }

    @Test
    public void searchesByTitleAndByGenreAndAnEmptySearchOnlySaysSo() throws Exception {
        search("hujan");
        assertEquals(List.of("Kota_Hujan"), titles(screen.GridCardView3.GetAllValue()));
        // A search switches the pager to page 3 and sets the title.
        assertEquals(3, screen.View_Pager1.CurrentPage());
        assertEquals("Cari", screen.title_label.Text());
        search("#HOROR");
        // A query starting with # matches genres, and the upper-case query still finds two, so
        // case does not matter; the lower-case "hujan" above shows the same for titles.
        assertEquals(List.of("Rumah_Kosong", "Bayang_Malam"), titles(screen.GridCardView3.GetAllValue()));
        assertEquals(server.url() + "movies.csv?token=demo-token-2024", screen.data_search.Url());

        // The URL is cleared first, so the later assertion shows that an empty search does not
        // request anything.
        screen.data_search.Url("");
        screen.search_box.Text("");
        click(screen.search_btn);
        assertFalse(screen.loading_bar.Visible());
        assertEquals("", screen.data_search.Url());
        assertEquals("Masukkan judul film", screen.notice_label.Text());
        assertEquals("Masukkan judul film", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterBoxNarrowsTheSearchList() throws Exception {
        search("a");
        // "a" occurs in every title, so all six come back.
        assertEquals(TITLES, titles(screen.GridCardView3.GetAllValue()));
        // The filter applies on a text change, with no click; "PU" matches only Jalan_Pulang,
        // ignoring case, and clearing it restores the full list.
        screen.filter_box.Text("PU");
        assertEquals(List.of("Jalan_Pulang"), titles(screen.GridCardView3.GetAllValue()));
        screen.filter_box.Text("");
        assertEquals(TITLES, titles(screen.GridCardView3.GetAllValue()));
    }

    @Test
    public void bottomNavigationSwitchesTabsAndLainnyaPagesThroughTheMovies() {
        ViewGroup tabs = (ViewGroup) screen.Bottom_Navigation1.getView();
        // Tab child 1 opens page 2; child 4, used below, opens page 5.
        tabs.getChildAt(1).performClick();
        assertEquals(2, screen.View_Pager1.CurrentPage());
        assertEquals("Terbaru", screen.title_label.Text());

        // A page size of 4 splits the six titles into pages of 4 and 2.
        screen.global$Mnvar$Mnenvironment.put(Screen1.SYM_G_PAGE_SIZE, IntNum.make(4));
        tabs.getChildAt(4).performClick();
        assertEquals(5, screen.View_Pager1.CurrentPage());
        assertEquals("Lainnya", screen.title_label.Text());
        assertEquals(TITLES.subList(0, 4), titles(screen.GridCardView5.GetAllValue()));
        assertEquals("Halaman 1", screen.page_label.Text());
        // While the loading bar is visible, the next-page button does nothing and the page stays
        // at 1.
        screen.loading_bar.Visible(true);
        click(screen.Lainya_btn);
        assertEquals("Halaman 1", screen.page_label.Text());
        screen.loading_bar.Visible(false);
        click(screen.Lainya_btn);
        assertEquals(TITLES.subList(4, 6), titles(screen.GridCardView5.GetAllValue()));
        assertEquals("Halaman 2", screen.page_label.Text());
        // Past the last page, the list and page number stay the same and only the notice changes.
        click(screen.Lainya_btn);
        assertEquals(TITLES.subList(4, 6), titles(screen.GridCardView5.GetAllValue()));
        assertEquals("Halaman 2", screen.page_label.Text());
        assertEquals("Tidak ada film lagi", screen.notice_label.Text());
        // Opening the tab again resets paging to page 1.
        tabs.getChildAt(4).performClick();
        assertEquals("Halaman 1", screen.page_label.Text());
        assertEquals(TITLES.subList(0, 4), titles(screen.GridCardView5.GetAllValue()));
    }

    @Test
    public void messageButtonShowsTheServersMessage() throws Exception {
        click(screen.message);
        runLooperUntil(() -> !screen.notice_label.Text().isEmpty());
        assertEquals("Selamat datang! Film baru ditambahkan setiap minggu.", screen.notice_label.Text());
        assertEquals(screen.notice_label.Text(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAMovieShowsThePlayerFetchesDetailAndVideoAndPlaysWhenAutoplayIsOn() throws Exception {
        openMovie(screen.GridCardView1, 1);
        assertTrue(screen.player_page.Visible());
        assertFalse(screen.main_box.Visible());
        assertEquals("Kota_Hujan", screen.player_title.Text());
        assertEquals("#Drama", screen.genre_label.Text());
        assertEquals("Seorang penulis kembali ke kota kelahirannya dan menemukan surat-surat lama ibunya.", screen.detail_label.Text());
        assertEquals("https://video.example.com/Kota_Hujan.mp4", screen.EXO_Player1.Source());
        // Autoplay is still off, so completion leaves the status text empty.
        screen.EXO_Player1.Complete();
        assertEquals("", screen.status_label.Text());

        // After the switch is clicked, the second movie's completion sets a status text and the
        // progress bar is hidden.
        click(screen.Switch1);
        openMovie(screen.GridCardView2, 1);
        // The fetched video URL is also kept in a global.
        assertEquals("https://video.example.com/Langit_Senja.mp4", global(Screen1.SYM_G_VIDEO_URL));
        assertFalse(screen.video_progress.Visible());
        screen.EXO_Player1.Complete();
        assertEquals("Selesai", screen.status_label.Text());
    }

    @Test
    public void favouritePersistsAcrossARestartOfTheScreen() throws Exception {
        List<?> row = openMovie(screen.GridCardView1, 2);
        click(screen.fav_btn);
        assertEquals("Ditambahkan ke favorit", screen.notice_label.Text());
        assertEquals(List.of(row), screen.GridCardView4.GetAllValue());

        // A new screen instance against the same server must read the favourites back from
        // storage.
        screen.finish();
        screen = openLoaded(server);
        assertEquals("[" + row + "]", screen.GridCardView4.GetAllValue().toString());
        openMovie(screen.GridCardView1, 2);
        // Pressing favourite again on a movie already saved still leaves a single entry.
        click(screen.fav_btn);
        assertEquals("[" + row + "]", screen.GridCardView4.GetAllValue().toString());
    }

    @Test
    public void shareSendsTheTitleAndVideoUrl() throws Exception {
        openMovie(screen.GridCardView1, 3);
        click(screen.share_btn);
        // Share starts a chooser whose EXTRA_INTENT holds the send intent; its text is the title,
        // a space, then the video URL.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Jalan_Pulang https://video.example.com/Jalan_Pulang.mp4", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesThePlayerElseAsksAndYaClosesTheApp() throws Exception {
        openMovie(screen.GridCardView1, 1);
        // With the player open, the first back only closes the player.
        screen.onBackPressed();
        assertFalse(screen.player_page.Visible());
        assertTrue(screen.main_box.Visible());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Keluar dari aplikasi?", shadowOf(ask).getMessage());
        // The negative button keeps the app open; the looper is idled so that the dialog's click
        // handling runs.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lostNetworkOpensDisconnectWithOpen() {
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Each registered callback is told the network was lost; the screen then starts
            // Disconnect with the start value Open, which in DisconnectTest makes it start no
            // screen again on reconnect.
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Disconnect.class.getName(), next.getComponent().getClassName());
        assertEquals("Open", next.getStringExtra("APP_INVENTOR_START"));
    }

    @Test
    public void fullScreenHidesTheBarsAndRestoresThem() {
        // Full screen hides all three bars, and leaving it shows all three again.
        screen.EXO_Player1.FullScreen(true);
        assertFalse(screen.top_bar.Visible() || screen.player_bar.Visible() || screen.Bottom_Navigation1.Visible());
        screen.EXO_Player1.FullScreen(false);
        assertTrue(screen.top_bar.Visible() && screen.player_bar.Visible() && screen.Bottom_Navigation1.Visible());
    }

    @Test
    public void adsLoadAndShowTheInterstitialsOnTheClockThreeTimes() throws Throwable {
        // The banner is the first child of ad_box.
        assertTrue(((ViewGroup) screen.ad_box.getView()).getChildAt(0) instanceof AdView);
        List<String> admob = spy(screen.AdmobAd1, "InterstitialAdLoaded");
        List<String> facebook = spy(screen.FbInterstitial1, "OnAdDisplayed");
        // Advances the clock 600 s. The shown counter stops at 3, and both spies see exactly three
        // events, so the interstitials stop after three showings.
        ShadowLooper.idleMainLooper(600, SECONDS);
        assertEquals("3", global(Screen1.SYM_G_ADS_SHOWN).toString());
        assertEquals(3, admob.size());
        // No interstitial is left to show after the third one.
        assertFalse(screen.AdmobAd1.ShowInterstitial());
        assertEquals(3, facebook.size());
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.FbInterstitial1, "spyOnAdDisplayed", "OnAdDisplayed", new Object[0]));
        screen.addToFormEnvironment(misc.string$To$Symbol("any$FbInterstitial$OnAdDisplayed"), (Procedure) args -> facebook.add("any"));
        // The direct dispatch above adds one spy entry and the generic handler adds one more: 3 +
        // 1 + 1 = 5.
        screen.dispatchGenericEvent.apply4(screen.FbInterstitial1, "OnAdDisplayed", Boolean.TRUE, new Object[0]);
        assertEquals(5, facebook.size());

        screen.AdmobAd1.LoadRewarded();
        // Even after the rewarded load and an idle looper, there is no rewarded ad to show.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.AdmobAd1.ShowRewarded());
    }

    @Test
    public void errorsInHandlersShowTheirMessage() throws Exception {
        String url = server.url() + "token.txt?token=demo-token-2024";
        // Stopping the server makes the token request on refresh fail; the error text names that
        // URL.
        server.stop();
        click(screen.refresh_btn);
        runLooperUntil(() -> !screen.notice_label.Text().isEmpty());
        assertFalse(screen.loading_bar.Visible());
        assertEquals("Unable to get a response with the specified URL: " + url, screen.notice_label.Text());
        assertEquals(screen.notice_label.Text(), ShadowToast.getTextOfLatestToast());

        // A row of one element makes the handler ask for item 2, which fails; the list-item error
        // is shown in an alert.
        screen.GridCardView1.AfterClicked(1, YailList.makeList(new Object[]{"poster"}), 0);
        assertEquals("Select list item: Attempt to get item number 2 of a list of length 1",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
