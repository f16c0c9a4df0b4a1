/*
 * Holds one topic's fixed values, set once in the constructor and read through getters: its name,
 * its index, a total question count and three per-level counts.
 */
package com.aries.software.test;

/**
 * One topic of topic.json: its name, index and question counts by level.
 */
public class SectionItemData {
    private String name;
    private String imageUrl;
    private int index;
    private int totalQuestions;
    private int level1;
    private int level2;
    private int level3;

    /**
     * Arguments are stored as given. Nothing checks that the three level counts add up to
     * totalQuestions.
     */
    public SectionItemData(String name, String imageUrl, int index, int totalQuestions,
                           int level1, int level2, int level3) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.index = index;
        this.totalQuestions = totalQuestions;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getLevel1() {
        return level1;
    }

    public int getLevel2() {
        return level2;
    }

    public int getLevel3() {
        return level3;
    }
}
