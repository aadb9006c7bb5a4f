/*
 * Describes one menu entry: a local icon resource id and a label fixed at construction, plus an
 * optional network icon string and a print-tip flag that are set later.
 */
package com.fenvaren.album.parent.bean;

public class AppMenuBean {
    private int localIconRes;
    /**
     * Left null by the constructor until setNetIconRes is called.
     */
    private String netIconRes;
    private String labelName;
    /**
     * Starts false, and only setShowPrintTip changes it.
     */
    private boolean showPrintTip=false;

    public AppMenuBean(int localIconRes, String labelName) {
        this.localIconRes = localIconRes;
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLocalIconRes() {
        return localIconRes;
    }

    public String getNetIconRes() {
        return netIconRes;
    }

    public boolean isShowPrintTip() {
        return showPrintTip;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLocalIconRes(int localIconRes) {
        this.localIconRes = localIconRes;
    }

    public void setNetIconRes(String netIconRes) {
        this.netIconRes = netIconRes;
    }

    public void setShowPrintTip(boolean showPrintTip) {
        this.showPrintTip = showPrintTip;
    }
}
