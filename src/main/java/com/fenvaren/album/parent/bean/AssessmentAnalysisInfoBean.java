package com.fenvaren.album.parent.bean;

/**
 * The analysis text of an assessment result level (type "1" excellent ...).
 */
public class AssessmentAnalysisInfoBean {
    private String type;
    private String info;

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
