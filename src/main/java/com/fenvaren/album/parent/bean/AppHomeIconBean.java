/*
 * Mutable holder for one home icon record: an id, title, client, image path, status and three
 * timestamps. Each field is read and written through a plain getter and setter pair, with no
 * checks or defaults.
 */
package com.fenvaren.album.parent.bean;

public class AppHomeIconBean {

    private String client;
    /**
     * The times and the id are boxed, so each stays null until set. Unboxing a missing one into a
     * long or int throws NullPointerException.
     */
    private Long createTime;
    private Long endTime;
    private Integer id;
    private String path;
    private Long startTime;
    /**
     * Typed as Object, so any value set comes back unchanged and callers must cast it themselves.
     */
    private Object status;
    private String title;

    public String getClient() {
        return client;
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

    public String getPath() {
        return path;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setClient(String client) {
        this.client = client;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
