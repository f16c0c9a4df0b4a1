/*
 * Holds one row of a test results list: text labels, a score, counts and a pass/fail status that
 * the counting constructor derives from the completed, correct and allowed-mistake counts. The
 * no-argument constructor and the setters build a row without that derivation. setStatus is the
 * only setter that changes status, so changing the counts later leaves the status as it was.
 * getStatusString turns the status code into display text.
 */
package com.aries.software.test;

public class TestListItemData {
    private String state;
    private String title;
    private int status = 0;
    private String subTitle;
    private int complete;
    private int score;
    /**
     * Status codes. They are not final, so assigning to them would change how status is both
     * derived and displayed.
     */
    static public int NOT_START_YET = 0;
    static public int PASSED = 1;
    static public int FAILED = 2;
    private int allowMistake = 0;
    private int correct;
    private int level;

    public TestListItemData() {

    }

    /**
     * Argument order differs from field order: subTitle comes third, and the counts follow as
     * allowMistake, score, complete, correct.
     */
    public TestListItemData(String state, String title, String subTitle,
                            int allowMistake, int score, int complete, int correct) {
        this.state = state;
        this.title = title;
        this.allowMistake = allowMistake;
        this.score = score;
        this.subTitle = subTitle;
        this.complete = complete;
        this.correct = correct;
        // FAILED when more than allowMistake of the completed questions were not answered
        // correctly. For example, allowMistake 3 with 17 of 20 gives 3 misses and PASSED; 16 of 20
        // gives 4 misses and FAILED. The no-argument constructor leaves status at NOT_START_YET.
        this.status = (complete - correct) > allowMistake ? FAILED : PASSED;
    }

    public int getAllowMistake() {
        return allowMistake;
    }

    public int getComplete() {
        return complete;
    }

    public int getCorrect() {
        return correct;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any status other than FAILED or PASSED reads as not started, including values set through
     * setStatus.
     */
    public String getStatusString() {
        if (status == FAILED) {
            return "FAILED!";
        } else if (status == PASSED) {
            return "PASSED";
        } else
            return "NOT START YET";
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAllowMistake(int allowMistake) {
        this.allowMistake = allowMistake;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists only state, title, status, subtitle, complete and score; allowMistake, correct and
     * level are left out.
     */
    @Override
    public String toString() {
        return "TestListItemData{" +
                "state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", subTitle='" + subTitle + '\'' +
                ", complete=" + complete +
                ", score=" + score +
                '}';
    }



}
