/*
 * Read-only holder for one check-up. Numeric measurements are boxed Double or Integer and the
 * findings are Strings, so each one can be null. Null-check any value before unboxing it.
 */
package com.fenvaren.album.parent.bean;

/**
 * One health check-up of a child.
 */
public class PhysicalExaminationDetailBean {
    private String title;
    /**
     * Exam time as a boxed Long, null when absent; its unit is not fixed by this class.
     */
    private Long examTime;
    /**
     * Doubles keep decimals such as 105.5, and a null means no value, which is not the same as
     * 0.0.
     */
    private Double height;
    private Double weight;
    private Double headCircumference;
    private Double bust;
    private Double footLength;
    private Double hemoglobin;
    private Double leftEyeVision;
    private Double rightEyeVision;
    /**
     * Counts as boxed Integers, so null and 0 differ: null means no value, while 0 is a real count
     * of zero.
     */
    private Integer tooth;
    private Integer dentalCaries;
    /**
     * Findings stored as text rather than as numbers.
     */
    private String hearing;
    private String skin;
    private String spineAndExtremities;
    private String evaluate;

    public String getTitle() {
        return title;
    }

    public Long getExamTime() {
        return examTime;
    }

    public Double getHeight() {
        return height;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getHeadCircumference() {
        return headCircumference;
    }

    public Double getBust() {
        return bust;
    }

    public Double getFootLength() {
        return footLength;
    }

    public Double getHemoglobin() {
        return hemoglobin;
    }

    public Double getLeftEyeVision() {
        return leftEyeVision;
    }

    public Double getRightEyeVision() {
        return rightEyeVision;
    }

    public Integer getTooth() {
        return tooth;
    }

    public Integer getDentalCaries() {
        return dentalCaries;
    }

    public String getHearing() {
        return hearing;
    }

    public String getSkin() {
        return skin;
    }

    public String getSpineAndExtremities() {
        return spineAndExtremities;
    }

    public String getEvaluate() {
        return evaluate;
    }
}
