/*
 * Mutable holder for one push notice: a title, an app image string, an id, a push type and port,
 * targeting fields for grades, roles and tenants, and create, start and end times. Every getter
 * returns the field as stored and every setter overwrites it, with no validation or defaults.
 */
package com.fenvaren.album.parent.bean;

public class AppPushNoticeBean {

    private String appImage;
    /**
     * The boxed Long times stay null until set, so callers must not unbox them straight into a
     * long without a null check.
     */
    private Long createTime;
    private Long endTime;
    private Integer id;
    /**
     * Typed as Object, like url and the three push targeting fields. Values come back exactly as
     * set and need a cast before use.
     */
    private Object pcImage;
    private Object pushGrades;
    private String pushPort;
    private Object pushRoles;
    private Object pushTenants;
    /**
     * Boxed like id, so it can be null. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer pushType;
    private Long startTime;
    private String title;
    /**
     * Same Object typing as pcImage, even though the other image field is a String.
     */
    private Object url;

    public String getAppImage() {
        return appImage;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public Object getPcImage() {
        return pcImage;
    }

    public Object getPushGrades() {
        return pushGrades;
    }

    public String getPushPort() {
        return pushPort;
    }

    public Object getPushRoles() {
        return pushRoles;
    }

    public Object getPushTenants() {
        return pushTenants;
    }

    public Integer getPushType() {
        return pushType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public Object getUrl() {
        return url;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPcImage(Object pcImage) {
        this.pcImage = pcImage;
    }

    public void setPushGrades(Object pushGrades) {
        this.pushGrades = pushGrades;
    }

    public void setPushPort(String pushPort) {
        this.pushPort = pushPort;
    }

    public void setPushRoles(Object pushRoles) {
        this.pushRoles = pushRoles;
    }

    public void setPushTenants(Object pushTenants) {
        this.pushTenants = pushTenants;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(Object url) {
        this.url = url;
    }
}
