/*
 * Holds one student's entry as mutable data: ids for a record field and a record, student details,
 * an info text and three independent boolean flags. Four constructors fill different subsets of
 * fields and setters fill the rest. Any field a constructor skips stays null, or false for the
 * flags, until it is set. No method reads one field to compute another.
 */
package com.fenvaren.album.parent.bean;

public class RecordParentAdviceChildBean {
    private String birth;
    private String headPath;
    /**
     * Starts false explicitly. isChecked() and setChecked() read and write this flag apart from
     * select, so toggling one flag never changes the other.
     */
    private boolean isChecked = false;
    private String sex;
    private Integer recordFieldId;
    private Integer recordsId;
    private Integer studentId;
    private String studentName;
    private String info;

    public String getBirth() {
        return birth;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getInfo() {
        return info;
    }

    public Integer getRecordFieldId() {
        return recordFieldId;
    }

    public Integer getRecordsId() {
        return recordsId;
    }

    public String getSex() {
        return sex;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns select, which is declared further down; field order does not matter in Java. A bean
     * built with the no-arg constructor or the last constructor reports false here.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean isWhole() {
        return isWhole;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRecordFieldId(Integer recordFieldId) {
        this.recordFieldId = recordFieldId;
    }

    public void setRecordsId(Integer recordsId) {
        this.recordsId = recordsId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWhole(boolean whole) {
        isWhole = whole;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    private boolean select;
    private boolean isWhole;

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * Leaves studentId, info, birth, headPath and sex null and isChecked false; only the later
     * constructors take a studentId.
     */
    public RecordParentAdviceChildBean(Integer recordFieldId, Integer recordsId, String studentName, boolean select, boolean isWhole) {
        this.recordFieldId = recordFieldId;
        this.recordsId = recordsId;
        this.studentName = studentName;
        this.select = select;
        this.isWhole = isWhole;
    }

    public RecordParentAdviceChildBean() {

    }

    public RecordParentAdviceChildBean(Integer recordFieldId, Integer recordsId, Integer studentId, String studentName, boolean select, boolean isWhole) {
        this.recordFieldId = recordFieldId;
        this.recordsId = recordsId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.select = select;
        this.isWhole = isWhole;
    }

    public RecordParentAdviceChildBean(Integer recordFieldId, Integer recordsId, Integer studentId, String studentName, String info, boolean select,
                                       boolean isWhole) {
        this.recordFieldId = recordFieldId;
        this.recordsId = recordsId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.info = info;
        this.select = select;
        this.isWhole = isWhole;
    }

    /**
     * Sets no record ids and no select value, so getRecordFieldId() and getRecordsId() return null
     * and isSelect() returns false. Unboxing those null Integers into int throws
     * NullPointerException.
     */
    public RecordParentAdviceChildBean(Integer studentId, String studentName, String info, boolean isWhole) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.info = info;
        this.isWhole = isWhole;
    }
}
