/*
 * Pairs a weekday label with a selected flag, both set at construction. It also holds a day count
 * that stays 0 until setDayCount runs.
 */
package com.fenvaren.album.parent.bean;

public class WeekBean {

    private String weekDay;
    private int dayCount;
    private boolean isSelected;

    public WeekBean(String weekDay, boolean isSelected) {
        this.weekDay = weekDay;
        this.isSelected = isSelected;
    }

    public int getDayCount() {
        return dayCount;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    /**
     * Assigns the field without a this. prefix because the parameter is named selected, not
     * isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
