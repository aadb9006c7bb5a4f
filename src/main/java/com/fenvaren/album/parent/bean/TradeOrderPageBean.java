/*
 * Holds one page of trade orders as plain mutable data. The page has an order list and a total,
 * and each order nests one GradeBean and a list of ItemsBean. Each item in turn nests a list of
 * PropertiesBean. No method does more than store or return a field, so nothing checks that values
 * agree or are present. Every field is a reference type and stays null until its setter runs.
 * Lists are kept by reference: a getter hands back the very list that was set, so changes to it
 * are seen by every holder.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class TradeOrderPageBean {

    /**
     * Order entries for this page; null until setList is called, and the caller's list is stored
     * as is rather than copied.
     */
    private List<ListBean> list;
    /**
     * Stored as given and never compared with list.size(), so a page can report, say, total 25
     * while holding 10 entries.
     */
    private Integer total;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Returns the boxed value; unboxing it to int while it is still null throws
     * NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One order in the page; besides its own scalar fields it carries a single GradeBean and a
     * list of ItemsBean, both null unless set.
     */
    public static class ListBean {

        /**
         * Typed as Object, so it accepts a value of any type or null; readers must check or cast
         * before use.
         */
        private Object combinationRecordId;
        /**
         * A Boolean rather than boolean, so it has three states: true, false, and null when never
         * set.
         */
        private Boolean commentStatus;
        /**
         * A Long, so it holds values beyond the int range; comparing two of these with == compares
         * references, so use equals or unbox after a null check.
         */
        private Long createTime;
        private Integer deliveryType;
        private GradeBean grade;
        private Integer id;
        /**
         * Kept separately from the numeric id, so the two are not derived from each other.
         */
        private String no;
        private Integer pageNum;
        /**
         * Object here, unlike the Integer payOrderId in WalletRechargeCreateBean, so code moving a
         * value between the two must convert it.
         */
        private Object payOrderId;
        private Integer payPrice;
        /**
         * Stored independently of items, so it is not computed from items.size() or from the item
         * counts and can disagree with them.
         */
        private Integer productCount;
        /**
         * An Integer code that is neither mapped nor range-checked in this class.
         */
        private Integer status;
        private Integer type;
        /**
         * Line items of this order; null until setItems runs, and shared by reference with whoever
         * set it.
         */
        private List<ItemsBean> items;

        public Object getCombinationRecordId() {
            return combinationRecordId;
        }

        public Boolean getCommentStatus() {
            return commentStatus;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getDeliveryType() {
            return deliveryType;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public Integer getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getNo() {
            return no;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public Object getPayOrderId() {
            return payOrderId;
        }

        public Integer getPayPrice() {
            return payPrice;
        }

        public Integer getProductCount() {
            return productCount;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        public void setCombinationRecordId(Object combinationRecordId) {
            this.combinationRecordId = combinationRecordId;
        }

        public void setCommentStatus(Boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryType(Integer deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public void setPayOrderId(Object payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPayPrice(Integer payPrice) {
            this.payPrice = payPrice;
        }

        public void setProductCount(Integer productCount) {
            this.productCount = productCount;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * Grade record attached to an order. Its times are Longs, while year, semester and status
         * are Strings that are neither parsed nor validated here.
         */
        public static class GradeBean {

            /**
             * One of three Long time values on the grade; none is compared with the others, so
             * nothing keeps startTime before endTime.
             */
            private Long contentsTime;
            private Long endTime;
            private Integer fallDue;
            /**
             * Object-typed like teacherId, so it can hold a value of any type or null.
             */
            private Object gardenId;
            private String grade;
            private Integer id;
            /**
             * Unlike grade, year and semester, this is typed Object, not String, so callers must
             * cast or call toString before using it as text.
             */
            private Object name;
            private String no;
            private String semester;
            private Long startTime;
            /**
             * A String here, while the order's status is an Integer, so the two cannot be compared
             * directly.
             */
            private String status;
            private Object teacherId;
            private String year;

            public Long getContentsTime() {
                return contentsTime;
            }

            public Long getEndTime() {
                return endTime;
            }

            public Integer getFallDue() {
                return fallDue;
            }

            public Object getGardenId() {
                return gardenId;
            }

            public String getGrade() {
                return grade;
            }

            public Integer getId() {
                return id;
            }

            public Object getName() {
                return name;
            }

            public String getNo() {
                return no;
            }

            public String getSemester() {
                return semester;
            }

            public Long getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public Object getTeacherId() {
                return teacherId;
            }

            public String getYear() {
                return year;
            }

            public void setContentsTime(Long contentsTime) {
                this.contentsTime = contentsTime;
            }

            public void setEndTime(Long endTime) {
                this.endTime = endTime;
            }

            public void setFallDue(Integer fallDue) {
                this.fallDue = fallDue;
            }

            public void setGardenId(Object gardenId) {
                this.gardenId = gardenId;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setSemester(String semester) {
                this.semester = semester;
            }

            public void setStartTime(Long startTime) {
                this.startTime = startTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTeacherId(Object teacherId) {
                this.teacherId = teacherId;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * One line item of an order; price, payPrice and count are each stored as given, and none
         * is computed from the others.
         */
        public static class ItemsBean {

            /**
             * Object-typed, while afterSaleStatus is an Integer, so the two are read differently.
             */
            private Object afterSaleId;
            private Integer afterSaleStatus;
            private Boolean commentStatus;
            private Integer count;
            private Integer id;
            /**
             * Set separately from the enclosing order's id, so nothing here keeps the two equal.
             */
            private Integer orderId;
            private Integer payPrice;
            /**
             * Stored as a plain String with no URL parsing or checking.
             */
            private String picUrl;
            private Integer price;
            private Integer skuId;
            private Integer spuId;
            private String spuName;
            /**
             * Property pairs of this item; null until setProperties runs.
             */
            private List<PropertiesBean> properties;

            public Object getAfterSaleId() {
                return afterSaleId;
            }

            public Integer getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public Boolean getCommentStatus() {
                return commentStatus;
            }

            public Integer getCount() {
                return count;
            }

            public Integer getId() {
                return id;
            }

            public Integer getOrderId() {
                return orderId;
            }

            public Integer getPayPrice() {
                return payPrice;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public Integer getPrice() {
                return price;
            }

            public Integer getSkuId() {
                return skuId;
            }

            public Integer getSpuId() {
                return spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public List<PropertiesBean> getProperties() {
                return properties;
            }

            public void setAfterSaleId(Object afterSaleId) {
                this.afterSaleId = afterSaleId;
            }

            public void setAfterSaleStatus(Integer afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public void setCommentStatus(Boolean commentStatus) {
                this.commentStatus = commentStatus;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setOrderId(Integer orderId) {
                this.orderId = orderId;
            }

            public void setPayPrice(Integer payPrice) {
                this.payPrice = payPrice;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public void setSpuId(Integer spuId) {
                this.spuId = spuId;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public void setProperties(List<PropertiesBean> properties) {
                this.properties = properties;
            }

            /**
             * Pairs a property id and name with a value id and name; all four are set
             * independently, so no id is checked against its name.
             */
            public static class PropertiesBean {

                private Integer propertyId;
                private String propertyName;
                private Integer valueId;
                private String valueName;

                public Integer getPropertyId() {
                    return propertyId;
                }

                public String getPropertyName() {
                    return propertyName;
                }

                public Integer getValueId() {
                    return valueId;
                }

                public String getValueName() {
                    return valueName;
                }

                public void setPropertyId(Integer propertyId) {
                    this.propertyId = propertyId;
                }

                public void setPropertyName(String propertyName) {
                    this.propertyName = propertyName;
                }

                public void setValueId(Integer valueId) {
                    this.valueId = valueId;
                }

                public void setValueName(String valueName) {
                    this.valueName = valueName;
                }
            }
        }
    }
}
