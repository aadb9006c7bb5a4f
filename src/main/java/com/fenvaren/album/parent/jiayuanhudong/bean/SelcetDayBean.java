package com.fenvaren.album.parent.jiayuanhudong.bean;

/**
 * A day of the week in a weekday picker (index 0 = Monday).
 */
public class SelcetDayBean {
    private int index;
    private String name;
    private boolean check;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }
}
