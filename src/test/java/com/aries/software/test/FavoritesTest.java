/*
 * Robolectric tests of the favorites screen. Questions are starred from a practice quiz started at
 * home, and the favorites list opened from home is then checked for order, long-press deletion and
 * surviving recreation. Each test moves through the screens with Screens, which starts whichever
 * activity the previous one launched. Before reading the list, each test waits for the screen
 * title, which shows how many questions are stored.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Polls up to 100 times, sleeping 20 ms and draining the main looper on each pass, so for
     * about 2 s in all, until the title matches. A list that fills after setup is therefore waited
     * for. If the title never matches, the assertion fails and reports the actual title.
     */
    private static ListView loaded(FavoriteQuestionActivity favorites, String title) throws InterruptedException {
        for (int wait = 0; wait < 100 && !title.equals(favorites.getTitle().toString()); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(title, favorites.getTitle().toString());
        return favorites.findViewById(R.id.lvQuestionBank);
    }

    private static String question(ListView list, int position) {
        // Builds the row from the adapter with no recycled view, so the row need not be laid out
        // on screen.
        TextView title = list.getAdapter().getView(position, null, list).findViewById(R.id.tvQuestionTitle);
        return title.getText().toString();
    }

    /** Opens the first practice test from home and adds its first question to the favorites. */
    private static QuizActivity addFirstQuestion(HomeActivity home) throws ClassNotFoundException {
        home.findViewById(R.id.btnTest).performClick();
        QuizActivity quiz = Screens.tapRow(Screens.next(home), R.id.lvDMVTestList, 0);
        shadowOf(quiz).clickMenuItem(R.id.menuBtnFavorite);
        Screens.confirm();
        return quiz;
    }

    @Test
    public void questionsAddedFromTheQuizAreListedNewestFirstAndDeletedOnYes() throws Exception {
        HomeActivity home = Screens.home();
        QuizActivity quiz = addFirstQuestion(home);
        // Keeps the two additions apart in time. The list is expected newest first, so row 0 must
        // be the second question, numbered "1. ".
        Thread.sleep(5);
        Screens.answer(quiz, 1);
        Screens.tapNext(quiz);
        shadowOf(quiz).clickMenuItem(R.id.menuBtnFavorite);
        Screens.confirm();
        String second = ((TextView) quiz.findViewById(R.id.tvQuestion)).getText().toString();

        home.findViewById(R.id.btnFavorite).performClick();
        FavoriteQuestionActivity favorites = Screens.next(home);
        ListView list = loaded(favorites, "Favorites - 2 Q/A.");
        assertEquals("1. " + second, question(list, 0));

        // Long-pressing row 0 opens a delete prompt. Answering No must keep both entries, so the
        // title is checked to still read 2 before Yes is tried.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Screens.tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
        loaded(favorites, "Favorites - 2 Q/A.");

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Screens.confirm();
        list = loaded(favorites, "Favorites - 1 Q/A.");
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aRotatedFavoritesScreenStillListsItsQuestions() throws Exception {
        HomeActivity home = Screens.home();
        addFirstQuestion(home);
        home.findViewById(R.id.btnFavorite).performClick();
        ActivityController<FavoriteQuestionActivity> favorites =
                Robolectric.buildActivity(FavoriteQuestionActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        loaded(favorites.get(), "Favorites - 1 Q/A.");
        // recreate() rebuilds the activity as a rotation would. favorites.get() is read again
        // afterwards because it then returns the new instance.
        favorites.recreate();
        assertEquals(1, loaded(favorites.get(), "Favorites - 1 Q/A.").getAdapter().getCount());
    }
}
