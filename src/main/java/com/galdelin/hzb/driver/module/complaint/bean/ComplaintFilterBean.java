/*
 * Keeps one status code and a start and end time, all boxed so that each can stay null; the
 * getters and setters only store and return them.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

/**
 * The choices of ComplaintFilterActivity, posted to MyComplaintActivity. null means no limit.
 */
public class ComplaintFilterBean {

    private Integer complaintStatus;
    /**
     * The bounds are Long rather than long, so an unset bound stays null instead of reading as 0.
     */
    private Long startTime;
    private Long endTime;

    public Integer getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(Integer complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
