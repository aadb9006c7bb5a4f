/*
 * Holds one page of wallet transactions: a total and a list of entries. Each entry has an Integer
 * type code, a Long time, an Integer price and a title. Every field is stored as given with no
 * checks, and the list is kept by reference, not copied.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class WalletTransactionPageBean {

    /**
     * Reported count, stored as given and never matched against list.size().
     */
    private Integer total;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class ListBean {

        /**
         * An Integer code with no mapping or range check in this class.
         */
        private Integer bizType;
        private Long createTime;
        /**
         * Stored as a single Integer; its sign is not checked or changed here.
         */
        private Integer price;
        private String title;

        public Integer getBizType() {
            return bizType;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setBizType(Integer bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
