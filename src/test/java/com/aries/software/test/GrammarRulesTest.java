/*
 * Checks that the rules button on home opens a three-row list of grammar rules. It also checks
 * that tapping the first row opens a page titled after the rule, whose web view loads that rule's
 * HTML from the app assets.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrammarRulesTest {

    @Test
    public void rulesListOpensTheRulePageFromAssets() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.btnQuestionBank).performClick();
        GrammarRulesActivity rules = Screens.next(home);
        ListView list = rules.findViewById(R.id.lvDMVTestList);
        assertEquals(3, list.getAdapter().getCount());
        TextView third = list.getAdapter().getView(2, null, list).findViewById(R.id.tvSectionTitle);
        assertEquals("Articles: a, an, the", third.getText().toString());

        GrammarKnowledgeActivity page = Screens.tapRow(rules, R.id.lvDMVTestList, 0);
        assertEquals("Present Simple", page.getTitle().toString());
        WebView web = page.findViewById(R.id.wvGrammar);
        assertEquals("file:///android_asset/grammar/present_simple.html", shadowOf(web).getLastLoadedUrl());
        // Opening and closing the asset proves that the file the URL names is packaged; if it is
        // missing, open throws and the test fails.
        page.getAssets().open("grammar/present_simple.html").close();
    }
}
