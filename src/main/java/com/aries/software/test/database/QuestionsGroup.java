package com.aries.software.test.database;

/**
 * The 20-question practice tests over the whole question bank. A test's questions are positions
 * in the pool of all questions ordered by _id.
 */
public class QuestionsGroup {
    public static final int QUESTION_GROUP_SIZE = 20;
    /**
     * The number of questions in test_table of the shipped english_test.db.
     */
    public static final int TOTAL_QUESTIONS = 60;

    private static QuestionsGroup instance;

    public static synchronized QuestionsGroup getInstant() {
        if (instance == null) {
            instance = new QuestionsGroup();
        }
        return instance;
    }

    public int getTestGroupNumber() {
        return TOTAL_QUESTIONS / QUESTION_GROUP_SIZE;
    }

    /**
     * Test 1 (selectedNumber 1) gives positions 20 to 39, as TopicQuestionsGroup numbers its
     * groups.
     */
    public int[] getGroupFrom(int groupNumber, int selectedNumber) {
        int[] list = new int[QUESTION_GROUP_SIZE];
        for (int i = 0; i < QUESTION_GROUP_SIZE; i++) {
            list[i] = selectedNumber * QUESTION_GROUP_SIZE + i;
        }
        return list;
    }
}
