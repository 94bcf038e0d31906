/*
 * Holds one record line with title, date and time strings, a score and a totalScore, and two
 * flags, main and expand. It is a plain holder: totalScore is stored as given and is not computed
 * from score here.
 */
package com.fennorex.quanclubs.im.model;

public class GameRecordBean {

    private boolean main;
    private String time;
    /**
     * Nothing in this class changes the flag, so it only flips when code calls setExpand.
     */
    private boolean expand;
    private String title;
    private String date;
    private int score;
    private int totalScore;

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

}
