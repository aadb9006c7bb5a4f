/*
 * A getter-only data holder: nothing in the class sets its fields, so any getter may return null,
 * and id and spuId need a null check before unboxing.
 */
package com.fenvaren.album.parent.bean;

/**
 * The kindergarten's handbook settings: print windows (ms as text), growth type, print product.
 */
public class AppGardenInfoBean {
    private Long id;
    private String growthType;
    private Integer spuId;
    /**
     * Each window pairs a start string with an end string; parse them as numbers before comparing,
     * since string order differs from numeric order when lengths differ.
     */
    private String lastPrintStartTime;
    private String lastPrintEndTime;
    private String nextPrintStartTime;
    private String nextPrintEndTime;

    public Long getId() {
        return id;
    }

    public String getGrowthType() {
        return growthType;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public String getLastPrintStartTime() {
        return lastPrintStartTime;
    }

    public String getLastPrintEndTime() {
        return lastPrintEndTime;
    }

    public String getNextPrintStartTime() {
        return nextPrintStartTime;
    }

    public String getNextPrintEndTime() {
        return nextPrintEndTime;
    }
}
