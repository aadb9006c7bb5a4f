/*
 * Holds one classification entry with an id, name, sort order, creation time and count, plus a
 * local isSelect flag.
 */
package com.fenvaren.album.parent.bean;

public class CaseClassificationBean {

    /**
     * Typed as Object, so callers must cast whatever was set.
     */
    private Object count;
    private Long createTime;
    private Integer id;
    private String name;
    /**
     * Boxed, so it may be null.
     */
    private Integer sort;
    /**
     * Defaults to false. Its accessors are isSelect and setSelect, so the setter name drops the is
     * prefix.
     */
    private boolean isSelect;

    public Object getCount() {
        return count;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
