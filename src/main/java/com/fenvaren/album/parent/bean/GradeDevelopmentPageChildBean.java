/*
 * Holds one row of the list carried by GradeDevelopmentPageBean as a flat mutable bean. Each field
 * has a plain getter and setter with no validation or derived values. Several separate Integer
 * identifiers sit side by side (id, developId, gradeDevId, gradeId), each with a matching name
 * field for some of them. Nothing here keeps those pairs consistent.
 */
package com.fenvaren.album.parent.bean;

public class GradeDevelopmentPageChildBean {

    /**
     * Typed Object, as are head, devIds and unassociatedStudents. The getter returns whatever was
     * stored, so readers must check the runtime type before casting.
     */
    private Object avatar;
    private Long createTime;
    private String creator;
    private Object devIds;
    /**
     * Independent of id and gradeDevId. Setting one identifier never updates another, so callers
     * must keep them in step.
     */
    private Integer developId;
    private String developName;
    /**
     * The grade label is a String while gradeId is a boxed Integer. The two are stored separately
     * and never cross-checked.
     */
    private String grade;
    private Integer gradeDevId;
    private String gradeDevName;
    private Integer gradeId;
    private Object head;
    private Integer id;
    /**
     * Kept as a String, so comparisons are textual: "10" sorts before "9".
     */
    private String no;
    private String semester;
    private String status;
    private String title;
    private String type;
    private Object unassociatedStudents;

    public Object getAvatar() {
        return avatar;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public Object getDevIds() {
        return devIds;
    }

    public Integer getDevelopId() {
        return developId;
    }

    public String getDevelopName() {
        return developName;
    }

    public String getGrade() {
        return grade;
    }

    public Integer getGradeDevId() {
        return gradeDevId;
    }

    public String getGradeDevName() {
        return gradeDevName;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public Object getHead() {
        return head;
    }

    public Integer getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getSemester() {
        return semester;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Object getUnassociatedStudents() {
        return unassociatedStudents;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDevIds(Object devIds) {
        this.devIds = devIds;
    }

    public void setDevelopId(Integer developId) {
        this.developId = developId;
    }

    public void setDevelopName(String developName) {
        this.developName = developName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeDevId(Integer gradeDevId) {
        this.gradeDevId = gradeDevId;
    }

    public void setGradeDevName(String gradeDevName) {
        this.gradeDevName = gradeDevName;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setHead(Object head) {
        this.head = head;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnassociatedStudents(Object unassociatedStudents) {
        this.unassociatedStudents = unassociatedStudents;
    }
}
