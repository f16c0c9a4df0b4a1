/*
 * Checks under Robolectric that each of thirteen generated view-binding classes can inflate its
 * layout through its static inflate(LayoutInflater) method, and that it returns a root view with
 * no parent. The classes are reached by reflection, so one loop covers them all, and adding a
 * binding only means adding it to the array.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.aries.software.test.databinding.ActivityGrammarKnowledgeBinding;
import com.aries.software.test.databinding.ActivityHomeBinding;
import com.aries.software.test.databinding.ContentHomeBinding;
import com.aries.software.test.databinding.QuestionBankActivityBinding;
import com.aries.software.test.databinding.QuestionBankItemBinding;
import com.aries.software.test.databinding.QuizActivityBinding;
import com.aries.software.test.databinding.ResultActivityBinding;
import com.aries.software.test.databinding.SectionBankItemBinding;
import com.aries.software.test.databinding.SectionQuestionBankActivityBinding;
import com.aries.software.test.databinding.SettingActivityBinding;
import com.aries.software.test.databinding.TestListActivityBinding;
import com.aries.software.test.databinding.TestListItemBinding;
import com.aries.software.test.databinding.TopicTestListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // A set-up SettingActivity supplies a themed LayoutInflater. setup runs its onCreate, so
        // the settings layout and its banner ad are built first.
        LayoutInflater inflater = Robolectric.buildActivity(SettingActivity.class).setup().get().getLayoutInflater();
        Class<?>[] bindings = {ActivityGrammarKnowledgeBinding.class, ActivityHomeBinding.class,
                ContentHomeBinding.class, QuestionBankActivityBinding.class, QuestionBankItemBinding.class,
                QuizActivityBinding.class, ResultActivityBinding.class, SectionBankItemBinding.class,
                SectionQuestionBankActivityBinding.class, SettingActivityBinding.class,
                TestListActivityBinding.class, TestListItemBinding.class, TopicTestListItemBinding.class};
        for (Class<?> binding : bindings) {
            // invoke(null, ...) works because inflate is static. A class without that method makes
            // getMethod throw NoSuchMethodException, which fails the test.
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) binding.getMethod("getRoot").invoke(bound);
            // The one-argument inflate attaches nothing, so the root must have no parent. The
            // class name labels which binding failed.
            assertEquals(binding.getSimpleName(), null, root.getParent());
        }
    }
}
