/*
 * Pairs a total count with a list of GradeDevelopmentPageChildBean entries. The two are set
 * independently, so total need not match the list's size, and both start as null.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class GradeDevelopmentPageBean {

    private Integer total;
    private List<GradeDevelopmentPageChildBean> list;

    public List<GradeDevelopmentPageChildBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<GradeDevelopmentPageChildBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
