/*
 * Serializable record pairing a dissent's text and creation time with an answer's text and time.
 * The fixed serialVersionUID keeps stored or passed copies readable after compatible field
 * changes.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import java.io.Serializable;

public class DissentBean implements Serializable {

    private static final long serialVersionUID = 4781159781676889569L;

    /**
     * Both times are primitive longs, so each reads 0 until it is set.
     */
    private long createTime;
    private long answerTime;
    private String dissentContents;
    /**
     * A plain String with no default, so it stays null until setAnswerContents is called.
     */
    private String answerContents;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public String getDissentContents() {
        return dissentContents;
    }

    public void setDissentContents(String dissentContents) {
        this.dissentContents = dissentContents;
    }

    public String getAnswerContents() {
        return answerContents;
    }

    public void setAnswerContents(String answerContents) {
        this.answerContents = answerContents;
    }
}
