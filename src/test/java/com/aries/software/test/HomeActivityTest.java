package com.aries.software.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeStartsWithDatabaseAndButtonsEachOpeningItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(home.getDatabasePath("english_test.db").exists());
        assertEquals("English Grammar Test", home.getTitle().toString());
        int[] buttons = {R.id.btnTest, R.id.btnSectionQuestionBank, R.id.btnQuestionBank, R.id.btnFavorite};
        Class<?>[] screens = {TestListActivity.class, SectionListActivity.class,
                GrammarRulesActivity.class, FavoriteQuestionActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = home.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}
