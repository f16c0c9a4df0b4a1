/*
 * Splits global question numbers into groups of ten and rebuilds a group's member numbers from its
 * index.
 */
package com.aries.software.test.database;

public class TopicQuestionsGroup {
    public static final int QUESTION_GROUP_SIZE = 10;
    public static final int ALLOWED_MISTAKES = 3;

    public static int getTopicGroupNumber(int questionGlobalNumber) {
        // Integer division truncates, so question 25 is in group 2 and question 9 is in group 0.
        return questionGlobalNumber / QUESTION_GROUP_SIZE;
    }

    // Only the group index decides which question numbers belong to the group.
    public static int[] getGroupFromGroupIndex(int[] questionIds, int totalQuestions, int topicIdIndex, int groupIndex) {
        int[] list = new int[QUESTION_GROUP_SIZE];
        for (int i = 0; i < QUESTION_GROUP_SIZE; i++) {
            // Group 2 yields 20 through 29.
            list[i] = groupIndex * QUESTION_GROUP_SIZE + i;
        }
        return list;
    }
}
