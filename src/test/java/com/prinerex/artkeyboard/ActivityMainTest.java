/*
 * Robolectric tests of ActivityMain, the app's main screen. Each helper drains the main looper so
 * that posted navigation and view work finish before any assert: open builds the activity from an
 * intent, tab clicks a bottom-bar item and returns the navigation host's current fragment, and
 * next reads the next started activity. The tests cover the bottom bar, back handling and the
 * review flow, the rate overlay opened from the keyboard's menu key, the web fallback for rating,
 * and the home tiles and ad slot. Started intents are consumed one at a time by next, so the order
 * of checks matters.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.tasks.Tasks;
import com.prinerex.artkeyboard.art.EmojiArtActivity;
import com.prinerex.artkeyboard.art.NickNameActivity;
import com.prinerex.artkeyboard.art.NumberArtActivity;
import com.prinerex.artkeyboard.art.RepeatArtActivity;
import com.prinerex.artkeyboard.art.TextDecorationActivity;
import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment;
import com.prinerex.artkeyboard.ui.custom.SettingFragment;
import com.prinerex.artkeyboard.ui.fonts.FontFragment;
import com.prinerex.artkeyboard.ui.home.HomeFragment;
import com.prinerex.artkeyboard.ui.themes.ThemesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    public static ActivityMain open(Intent intent) {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        // This idle lets the navigation host commit its start destination before the caller looks
        // at it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static ActivityMain open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class));
    }

    /** Taps a bottom-bar item and returns the fragment the navigation host then shows. */
    public static Fragment tab(ActivityMain main, int itemId) {
        main.binding.navView.findViewById(itemId).performClick();
        // The fragment transaction the click posts runs here, so shown sees the new destination.
        ShadowLooper.idleMainLooper();
        return shown(main);
    }

    static Fragment shown(ActivityMain main) {
        // The NavHostFragment's child manager reports the current destination as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Intents that open a URI have no component, so the helper returns the data URI for those
        // and the class name for all others.
        return intent.getComponent() == null ? String.valueOf(intent.getData()) : intent.getComponent().getClassName();
    }

    @Test
    public void everyBottomBarItemShowsItsTabAndKeepsItsLabel() {
        ActivityMain main = open();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Home", main.destinationLabel);
        // Home comes last, so the loop ends where it began and each click is a real switch from
        // the item before.
        int[] items = {R.id.navigation_themes, R.id.navigation_font, R.id.navigation_diy, R.id.navigation_setting, R.id.navigation_home};
        Class<?>[] fragments = {ThemesFragment.class, FontFragment.class, DiyKeyboardFragment.class, SettingFragment.class, HomeFragment.class};
        String[] labels = {"Themes", "Font", "DIY", "Setting", "Home"};
        for (int i = 0; i < items.length; i++) {
            Fragment fragment = tab(main, items[i]);
            assertEquals(fragments[i], fragment.getClass());
            assertTrue(fragment.getView().isShown());
            assertEquals(labels[i], main.destinationLabel);
        }
    }

    @Test
    public void backOnATabReturnsHomeAndOnHomeLeavesAfterTheReview() {
        ActivityMain main = open();
        tab(main, R.id.navigation_font);
        // Back on a non-home tab returns to Home and does not finish the activity.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Home", main.destinationLabel);
        assertFalse(main.isFinishing());

        // Back on Home finishes the activity once the looper has run the review flow.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        // A review flow that could not be had also leaves.
        ActivityMain other = open();
        // The completion handler is called directly with a failed Task; a failure ends in
        // finishing too.
        ActivityMain.onFirstTaskComplete(other, Tasks.forException(new Exception("no review")));
        assertTrue(other.isFinishing());
    }

    @Test
    public void enableKeyboardOpensSetupAndTheKeyboardMenuKeyOpensTheRateOverlay() {
        ActivityMain main = open();
        assertEquals(View.GONE, main.binding.rateOverlay.getVisibility());
        main.binding.selectKeyboard.performClick();
        assertEquals(SelectKbActivity.class.getName(), next());

        ImeHarness ime = new ImeHarness();
        ime.service.menuButton.performClick();
        Intent fromKeyboard = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), fromKeyboard.getComponent().getClassName());
        // Starting an activity from the service context needs NEW_TASK, and CLEAR_TASK replaces
        // any main screen already open.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, fromKeyboard.getFlags());
        // The keyboard's intent shows the rate overlay, while a plain open keeps it GONE.
        ActivityMain rated = open(fromKeyboard);
        assertEquals(View.VISIBLE, rated.binding.rateOverlay.getVisibility());
        rated.binding.rateNow.performClick();
        // No activity check is on here, so the market URI launch is recorded as started.
        assertEquals("market://details?id=" + app.getPackageName(), next());
        assertEquals(View.GONE, rated.binding.rateOverlay.getVisibility());

        // Each open of the same intent shows the overlay again; closing it hides the overlay and
        // starts nothing.
        ActivityMain closed = open(fromKeyboard);
        closed.binding.rateClose.performClick();
        assertEquals(View.GONE, closed.binding.rateOverlay.getVisibility());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(browser, filter);
        // With the check on, startActivity throws for intents nothing resolves. Only the http
        // filter is registered, so the market URI fails and the screen falls back to the web
        // address.
        shadowOf(app).checkActivities(true);

        // The isFromKeyboard extra on its own is enough to show the overlay.
        ActivityMain main = open(new Intent(app, ActivityMain.class).putExtra("isFromKeyboard", true));
        main.binding.rateNow.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), next());
        assertEquals(View.GONE, main.binding.rateOverlay.getVisibility());
    }

    @Test
    public void homeTilesOpenTheirToolsAndTheAdSlotHidesWithoutAnAd() {
        ActivityMain main = open();
        RecyclerView grid = main.findViewById(R.id.idArtRecycler);
        Class<?>[] tools = {NickNameActivity.class, EmojiArtActivity.class, NumberArtActivity.class,
                RepeatArtActivity.class, TextDecorationActivity.class};
        assertEquals(tools.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < tools.length; i++) {
            // findViewHolderForAdapterPosition returns null for unbound positions, so each tile is
            // scrolled into view and laid out first.
            grid.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(tools[i].getName(), next());
        }
        // Ads off (the default): the slot stays as inflated.
        assertEquals(View.VISIBLE, main.findViewById(R.id.idTemplate).getVisibility());

        // commit writes the preference synchronously, so the next open reads ads as on and hides
        // the empty slot.
        app.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).edit().putBoolean("isAdmobStatus", true).commit();
        ActivityMain withAds = open();
        assertEquals(View.GONE, withAds.findViewById(R.id.idTemplate).getVisibility());
    }
}
