/*
 * Pairs a total count with a list of DynamicsItemBean entries. The two are set independently, so
 * total need not equal the list's size, and both are null until set.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class DynamicsListBean {

    private Integer total;
    private List<DynamicsItemBean> list;

    public List<DynamicsItemBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<DynamicsItemBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
