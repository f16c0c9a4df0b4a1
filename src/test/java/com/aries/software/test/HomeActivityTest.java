/*
 * Robolectric tests of the home screen: its database and title on start, the four buttons and the
 * screen each one launches, the menu's ad and settings items, the settings screen's rate and share
 * intents, and the rating prompt counted over starts. Each Screens.home() call builds a fresh
 * HomeActivity. Most checks look only at the intent the activity asked to start, but Screens.next
 * really starts the settings screen.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeStartsWithDatabaseAndButtonsEachOpeningItsScreen() {
        HomeActivity home = Screens.home();

        assertTrue(home.getDatabasePath("english_test.db").exists());
        assertEquals("English Grammar Test", home.getTitle().toString());
        int[] buttons = {R.id.btnTest, R.id.btnSectionQuestionBank, R.id.btnQuestionBank, R.id.btnFavorite};
        Class<?>[] screens = {TestListActivity.class, SectionListActivity.class,
                GrammarRulesActivity.class, FavoriteQuestionActivity.class};
        // The two arrays pair by index, so button i must start screens[i]. getNextStartedActivity
        // removes the intent it returns, so each pass sees only the intent from its own click.
        for (int i = 0; i < buttons.length; i++) {
            View button = home.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void menuAdItemSaysNotReadyAndSettingsItemOpensSettings() throws Exception {
        HomeActivity home = Screens.home();
        // Runs 10 ms of queued main-thread work, so that anything posted during startup has run
        // before the menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        // clickMenuItem returns whether the item was handled. The toast text is then compared word
        // for word, including its missing space and two dots.
        assertTrue(shadowOf(home).clickMenuItem(R.id.ad_btn));
        assertEquals("This Ad Promotion is not ready for display.Please try again later..",
                ShadowToast.getTextOfLatestToast());

        shadowOf(home).clickMenuItem(R.id.setting_btn);
        SettingActivity settings = Screens.next(home);
        assertTrue(settings.findViewById(R.id.btnRate).isShown());
    }

    @Test
    public void settingsRateOpensStorePageAndShareSendsTheApp() throws Exception {
        HomeActivity home = Screens.home();
        shadowOf(home).clickMenuItem(R.id.setting_btn);
        SettingActivity settings = Screens.next(home);

        settings.findViewById(R.id.btnRate).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.aries.software.test", rate.getDataString());

        settings.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.aries.software.test"));
    }

    @Test
    public void ratingPromptShowsOnFifthStartAndNotAfterNoThanks() {
        // Starts 1 to 4 must show no dialog. The start count therefore has to carry over between
        // the separate HomeActivity instances built in this one test.
        for (int start = 1; start < 5; start++) {
            Screens.home();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Screens.home();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        // After No on the fifth start, a sixth start must show no new dialog, so the latest dialog
        // is still the very same object as the prompt.
        Screens.tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
        Screens.home();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }
}
