/*
 * Carries a school year as boxed values: start and end year numbers, an id, a creation time, and
 * start and end times for two terms. Every field begins null and is only stored and returned.
 * Nothing checks that startYear precedes endYear or that the term times fall in order. Callers
 * that unbox a getter's result must handle null first, or they get a NullPointerException.
 */
package com.fenvaren.album.parent.bean;

public class SchoolYearBean {
    private Long createTime;
    private Integer endYear;
    private Integer id;
    /**
     * The four term times are independent Longs; none is derived from the years or from each
     * other.
     */
    private Long lastTermEndTime;
    private Long lastTermStartTime;
    private Long nextTermEndTime;
    private Long nextTermStartTime;
    private Integer startYear;

    public Long getCreateTime() {
        return this.createTime;
    }

    public Integer getEndYear() {
        return this.endYear;
    }

    public Integer getId() {
        return this.id;
    }

    public Long getLastTermEndTime() {
        return this.lastTermEndTime;
    }

    public Long getLastTermStartTime() {
        return this.lastTermStartTime;
    }

    public Long getNextTermEndTime() {
        return this.nextTermEndTime;
    }

    public Long getNextTermStartTime() {
        return this.nextTermStartTime;
    }

    public Integer getStartYear() {
        return this.startYear;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndYear(Integer endYear) {
        this.endYear = endYear;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastTermEndTime(Long lastTermEndTime) {
        this.lastTermEndTime = lastTermEndTime;
    }

    public void setLastTermStartTime(Long lastTermStartTime) {
        this.lastTermStartTime = lastTermStartTime;
    }

    public void setNextTermEndTime(Long nextTermEndTime) {
        this.nextTermEndTime = nextTermEndTime;
    }

    public void setNextTermStartTime(Long nextTermStartTime) {
        this.nextTermStartTime = nextTermStartTime;
    }

    public void setStartYear(Integer startYear) {
        this.startYear = startYear;
    }
}
