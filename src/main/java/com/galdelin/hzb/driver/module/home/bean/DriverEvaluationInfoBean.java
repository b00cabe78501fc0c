/*
 * Plain holder for a driver's score figures for one day, with a getter and setter per field and no
 * checks or derived values. Numbers default to 0 and the date and list default to null until set,
 * so a zero can be either a real value or an unset one.
 */
package com.galdelin.hzb.driver.module.home.bean;

import java.util.ArrayList;

/**
 * 描述： 小司机今日评分信息
 */
public class DriverEvaluationInfoBean {
    private int noticeTime;
    private int onlineSeconds;
    private int orderCount;
    private float income;
    private int driverId;
    private float avgScore;
    /**
     * The score date is kept as raw text, and nothing here parses or validates its format.
     */
    private String scoreDate;
    private int scoreType;
    /**
     * This list is not initialised, unlike the lists in CarListPOJO and TrailerListPOJO, so code
     * that iterates it must handle null.
     */
    private ArrayList<EvaluationItemBean> appraiseScoreList;

    public int getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(int noticeTime) {
        this.noticeTime = noticeTime;
    }

    public int getOnlineSeconds() {
        return onlineSeconds;
    }

    public void setOnlineSeconds(int onlineSeconds) {
        this.onlineSeconds = onlineSeconds;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public float getIncome() {
        return income;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public String getScoreDate() {
        return scoreDate;
    }

    public void setScoreDate(String scoreDate) {
        this.scoreDate = scoreDate;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public ArrayList<EvaluationItemBean> getAppraiseScoreList() {
        return appraiseScoreList;
    }

    public void setAppraiseScoreList(ArrayList<EvaluationItemBean> appraiseScoreList) {
        this.appraiseScoreList = appraiseScoreList;
    }
}
