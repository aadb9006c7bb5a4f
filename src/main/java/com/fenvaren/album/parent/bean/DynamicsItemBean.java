/*
 * Carries one dynamics entry as a plain mutable bean. Every field is private and is reached only
 * through its own getter and setter, and no method validates, copies or derives anything, so later
 * getters return exactly what a caller set. Most fields are boxed types that start as null. Only
 * isViewAll has a default (false), so it is the one field a reader can use without a null check.
 * DynamicsListBean groups these entries in a list, and each entry points to its own list of
 * DynamicsFilesParamsBean items.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class DynamicsItemBean {

    private String area;
    /**
     * Boxed Long, so it is null until set. Unboxing it into a long while it is null throws
     * NullPointerException. The same holds for occurTime.
     */
    private Long createTime;
    private String creator;
    /**
     * Typed Object, so the getter returns whatever was stored and a reader must check the runtime
     * type before casting. A wrong cast fails with ClassCastException. The same applies to
     * gathers, studentIds and userName.
     */
    private Object current;
    private Integer gatherStudentNum;
    private Object gathers;
    private Integer gradeId;
    private Integer id;
    private String info;
    private String name;
    private Long occurTime;
    private String photo;
    private String relationship;
    /**
     * Kept as raw strings rather than booleans. This class does not interpret or restrict their
     * values, so any comparison is the caller's job.
     */
    private String removed;
    private String shield;
    private Integer studentId;
    private Object studentIds;
    private Integer studentNum;
    private String title;
    private String topic;
    private Integer topicId;
    private String type;
    private Integer userId;
    private Object userName;
    private String visibility;
    // 是否点击了“查看全部”，默认 false
    private Boolean isViewAll = false;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so a
     * change made through either side shows up in this entry. It is null until set.
     */
    private List<DynamicsFilesParamsBean> dynamicsFiles;

    public String getArea() {
        return area;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public Object getCurrent() {
        return current;
    }

    public List<DynamicsFilesParamsBean> getDynamicsFiles() {
        return dynamicsFiles;
    }

    public Integer getGatherStudentNum() {
        return gatherStudentNum;
    }

    public Object getGathers() {
        return gathers;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public Long getOccurTime() {
        return occurTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRemoved() {
        return removed;
    }

    public String getShield() {
        return shield;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public Object getStudentIds() {
        return studentIds;
    }

    public Integer getStudentNum() {
        return studentNum;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getUserName() {
        return userName;
    }

    /**
     * Returns the boxed flag, which stays false unless setViewAll has stored something else,
     * including null.
     */
    public Boolean getViewAll() {
        return isViewAll;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public void setDynamicsFiles(List<DynamicsFilesParamsBean> dynamicsFiles) {
        this.dynamicsFiles = dynamicsFiles;
    }

    public void setGatherStudentNum(Integer gatherStudentNum) {
        this.gatherStudentNum = gatherStudentNum;
    }

    public void setGathers(Object gathers) {
        this.gathers = gathers;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccurTime(Long occurTime) {
        this.occurTime = occurTime;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRemoved(String removed) {
        this.removed = removed;
    }

    public void setShield(String shield) {
        this.shield = shield;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setStudentIds(Object studentIds) {
        this.studentIds = studentIds;
    }

    public void setStudentNum(Integer studentNum) {
        this.studentNum = studentNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    /**
     * Accepts null as well as true or false. After a null, getViewAll returns null, and
     * auto-unboxing that in a condition throws NullPointerException.
     */
    public void setViewAll(Boolean viewAll) {
        isViewAll = viewAll;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
