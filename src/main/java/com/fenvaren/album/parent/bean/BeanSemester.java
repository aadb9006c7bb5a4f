/*
 * Holds one record with the same fields as BeanJiaZhang.GradeBean, plus showName and a selected
 * flag. Everything is read and written through plain getters and setters with no checks. Some
 * types differ from GradeBean: the start and end times are boxed Long, and the teacher fields are
 * Strings.
 */
package com.fenvaren.album.parent.bean;

public class BeanSemester {

    /**
     * Primitive, so it reads as 0 when unset, while endTime and startTime are boxed and stay null.
     */
    private long createTime;
    private String creator;
    /**
     * Can be null. Unboxing it into a long, or comparing it with another time while it is missing,
     * throws NullPointerException.
     */
    private Long endTime;
    private String fallDue;
    private String grade;
    private String id;
    private String name;
    private String no;
    private String path;
    private String semester;
    /**
     * Separate from name; nothing here derives one from the other, so both must be set.
     */
    private String showName;
    private Long startTime;
    private String status;
    private String teacher;
    /**
     * Held as a single String rather than a list.
     */
    private String teacherIds;
    private String year;
    /**
     * Defaults to false and changes only through setSelected. It has no tie to status or any other
     * field.
     */
    private boolean selected;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getFallDue() {
        return fallDue;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getPath() {
        return path;
    }

    public String getSemester() {
        return semester;
    }

    public String getShowName() {
        return showName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacherIds() {
        return teacherIds;
    }

    public String getYear() {
        return year;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFallDue(String fallDue) {
        this.fallDue = fallDue;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Reports the flag as last set, or false for a new bean.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
