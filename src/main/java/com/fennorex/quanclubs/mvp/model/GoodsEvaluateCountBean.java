/*
 * A plain holder for four int review counts: hasimage, good, notbad and bad. Each has a getter and
 * setter that store and return the value with no checks.
 */
package com.fennorex.quanclubs.mvp.model;

public class GoodsEvaluateCountBean {

    /**
     * All four counts read 0 until set, because int fields default to zero. The setters accept any
     * int, negatives included.
     */
    private int hasimage;
    private int good;
    private int notbad;
    private int bad;

    public int getHasimage() {
        return hasimage;
    }

    public void setHasimage(int hasimage) {
        this.hasimage = hasimage;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getNotbad() {
        return notbad;
    }

    public void setNotbad(int notbad) {
        this.notbad = notbad;
    }

    public int getBad() {
        return bad;
    }

    public void setBad(int bad) {
        this.bad = bad;
    }
}
