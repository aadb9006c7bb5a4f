/*
 * Holds one entry as a mutable bean with a title, info text, sort value and a selection flag. Each
 * field has a direct getter and setter with no validation. isSelect is a primitive boolean that
 * starts false, while the other numeric fields are boxed and start as null.
 */
package com.fenvaren.album.parent.bean;

public class HomeLibraryBean {
    private Integer classId;
    private Object classification;
    private Long createTime;
    private Integer id;
    private String info;
    /**
     * Typed Object, so the stored value must be type-checked before it is treated as a number.
     */
    private Object num;
    /**
     * Boxed Integer, so sorting entries by it needs a null check: comparing a null sort value
     * throws NullPointerException.
     */
    private Integer sort;
    private String title;
    /**
     * Primitive boolean, so it is never null and defaults to false. Its accessors are isSelect and
     * setSelect.
     */
    private boolean isSelect;

    public Integer getClassId() {
        return classId;
    }

    public Object getClassification() {
        return classification;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public Object getNum() {
        return num;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setClassification(Object classification) {
        this.classification = classification;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
