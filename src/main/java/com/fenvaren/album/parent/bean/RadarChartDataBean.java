/*
 * Immutable label and value pair for one radar axis. Both fields are final and set only in the
 * constructor, so changing a value needs a new instance.
 */
package com.fenvaren.album.parent.bean;

/**
 * One axis of the assessment radar chart.
 */
public class RadarChartDataBean {
    private final String label;
    private final float value;

    public RadarChartDataBean(String label, float value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }
}
