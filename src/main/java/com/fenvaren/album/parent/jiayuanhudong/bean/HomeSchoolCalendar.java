/*
 * Holds one calendar entry: a count, a check flag, a clock timestamp and name, avatar and
 * sub-count values that are typed as Object, so they keep whatever JSON type they arrive with.
 */
package com.fenvaren.album.parent.jiayuanhudong.bean;

public class HomeSchoolCalendar {

    private Integer num;
    private Object name;
    private Object headPath;
    private Object subNum;
    private Long clockTime;
    /**
     * A primitive boolean, so it reads false until setCheck is called or a parsed value sets it.
     */
    private boolean check;

    public Long getClockTime() {
        return clockTime;
    }

    public Object getHeadPath() {
        return headPath;
    }

    public Object getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public Object getSubNum() {
        return subNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setClockTime(Long clockTime) {
        this.clockTime = clockTime;
    }

    public void setHeadPath(Object headPath) {
        this.headPath = headPath;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setSubNum(Object subNum) {
        this.subNum = subNum;
    }
}
