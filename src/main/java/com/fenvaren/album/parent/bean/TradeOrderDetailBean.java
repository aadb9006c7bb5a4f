/*
 * Describes one trade order as mutable data: prices, status codes, times, payment, pickup and
 * receiver fields, a grade and a list of line items. Nested types hold the grade, each item, and
 * each item's property-value pairs, and the outer bean reaches them only through the grade field
 * and the items list. Every getter returns the stored value and every setter replaces it, so
 * nothing totals item prices, counts products or checks that statuses agree. Boxed fields start
 * null, and unboxing an unset one throws NullPointerException.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class TradeOrderDetailBean {

    /**
     * The price fields are separate Integers with no arithmetic between them; for example, setting
     * totalPrice to 100 and couponPrice to 20 leaves payPrice null, because nothing subtracts one
     * from the other.
     */
    private Integer adjustPrice;
    /**
     * Fields typed Object accept any value, so readers must test with instanceof before casting; a
     * wrong cast fails only at run time with ClassCastException.
     */
    private Object cancelTime;
    private Object combinationRecordId;
    /**
     * A Boolean rather than a boolean, so it has three states; code that writes if
     * (getCommentStatus()) throws NullPointerException while the field is unset.
     */
    private Boolean commentStatus;
    private Object couponId;
    private Integer couponPrice;
    private Long createTime;
    private Integer deliveryPrice;
    private Object deliveryTime;
    private Integer deliveryType;
    private Integer discountPrice;
    private Object finishTime;
    private Integer gardenPrice;
    /**
     * Holds a nested GradeBean rather than a plain value. getGrade() hands back that same object,
     * so changes made through it show up in this order.
     */
    private GradeBean grade;
    private Integer id;
    private Object logisticsId;
    private Object logisticsName;
    private Object logisticsNo;
    /**
     * The order number is a String kept apart from the Integer id; no code ties one to the other.
     */
    private String no;
    private String payChannelCode;
    private String payChannelName;
    /**
     * Kept as given. No method compares it with payTime or with any clock, so an expired order
     * looks the same here as a live one.
     */
    private Long payExpireTime;
    /**
     * Stored only; no code here checks it against a TradeOrderCreateBean that carries the same pay
     * order id.
     */
    private Integer payOrderId;
    private Integer payPrice;
    /**
     * Boolean like commentStatus, so a null status differs from false. Nothing updates it when
     * payTime is set.
     */
    private Boolean payStatus;
    private Long payTime;
    private Object pickUpStoreId;
    /**
     * pickUpVerifyCode is a String while pickUpStoreId is an Object; nothing here checks the code
     * against the store.
     */
    private String pickUpVerifyCode;
    private Integer pointPrice;
    /**
     * Set independently of items. It is not recomputed from the list's size or from the items'
     * count fields, so the two can disagree.
     */
    private Integer productCount;
    private Object receiveTime;
    private Object receiverAreaId;
    private Object receiverAreaName;
    private Object receiverDetailAddress;
    /**
     * receiverName and receiverMobile are Strings, but the area and detail address fields are
     * Object. Building an address text therefore needs casts or String.valueOf for those parts.
     */
    private String receiverMobile;
    private String receiverName;
    private Integer refundPrice;
    private Integer refundStatus;
    /**
     * status, refundStatus, type, terminal and deliveryType are raw Integer codes with no mapping
     * in this code. Comparing them to constants needs equals or a null check, because == on
     * Integer objects compares references outside the small cached range.
     */
    private Integer status;
    private Integer studentId;
    private Integer terminal;
    private Integer totalPrice;
    private Integer type;
    private String userRemark;
    private Integer vipPrice;
    /**
     * The list reference is stored and returned without copying, so adding or removing items
     * through getItems() changes this bean. A null list stays null.
     */
    private List<ItemsBean> items;
    /**
     * pageNum and path sit with the order data, but no method relates them to any other field;
     * they are set and read on their own.
     */
    private Integer pageNum;
    private String path;

    public Integer getAdjustPrice() {
        return adjustPrice;
    }

    public Object getCancelTime() {
        return cancelTime;
    }

    public Object getCombinationRecordId() {
        return combinationRecordId;
    }

    public Boolean getCommentStatus() {
        return commentStatus;
    }

    public Object getCouponId() {
        return couponId;
    }

    public Integer getCouponPrice() {
        return couponPrice;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getDeliveryPrice() {
        return deliveryPrice;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public Integer getGardenPrice() {
        return gardenPrice;
    }

    public GradeBean getGrade() {
        return grade;
    }

    public Integer getId() {
        return id;
    }

    public Object getLogisticsId() {
        return logisticsId;
    }

    public Object getLogisticsName() {
        return logisticsName;
    }

    public Object getLogisticsNo() {
        return logisticsNo;
    }

    public String getNo() {
        return no;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public Long getPayExpireTime() {
        return payExpireTime;
    }

    public Integer getPayOrderId() {
        return payOrderId;
    }

    public Integer getPayPrice() {
        return payPrice;
    }

    public Boolean getPayStatus() {
        return payStatus;
    }

    public Long getPayTime() {
        return payTime;
    }

    public Object getPickUpStoreId() {
        return pickUpStoreId;
    }

    public String getPickUpVerifyCode() {
        return pickUpVerifyCode;
    }

    public Integer getPointPrice() {
        return pointPrice;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public Object getReceiverAreaId() {
        return receiverAreaId;
    }

    public Object getReceiverAreaName() {
        return receiverAreaName;
    }

    public Object getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Integer getRefundPrice() {
        return refundPrice;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public Integer getTerminal() {
        return terminal;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public Integer getType() {
        return type;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public Integer getVipPrice() {
        return vipPrice;
    }

    /**
     * Returns null when setItems was never called, so loops over the result should check for null
     * first.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setAdjustPrice(Integer adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCombinationRecordId(Object combinationRecordId) {
        this.combinationRecordId = combinationRecordId;
    }

    public void setCommentStatus(Boolean commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(Integer couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryPrice(Integer deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public void setGardenPrice(Integer gardenPrice) {
        this.gardenPrice = gardenPrice;
    }

    /**
     * Replaces the reference. Passing null clears the grade, and the previous GradeBean is then no
     * longer reachable from this order.
     */
    public void setGrade(GradeBean grade) {
        this.grade = grade;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogisticsId(Object logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLogisticsName(Object logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(Object logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public void setPayExpireTime(Long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPayOrderId(Integer payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayPrice(Integer payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayStatus(Boolean payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPickUpStoreId(Object pickUpStoreId) {
        this.pickUpStoreId = pickUpStoreId;
    }

    public void setPickUpVerifyCode(String pickUpVerifyCode) {
        this.pickUpVerifyCode = pickUpVerifyCode;
    }

    public void setPointPrice(Integer pointPrice) {
        this.pointPrice = pointPrice;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiverAreaId(Object receiverAreaId) {
        this.receiverAreaId = receiverAreaId;
    }

    public void setReceiverAreaName(Object receiverAreaName) {
        this.receiverAreaName = receiverAreaName;
    }

    public void setReceiverDetailAddress(Object receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRefundPrice(Integer refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setTerminal(Integer terminal) {
        this.terminal = terminal;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setVipPrice(Integer vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are seen by this bean.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public String getPath() {
        return path;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Static, so a GradeBean needs no outer order and can be built and shared on its own; several
     * orders may point at one instance.
     */
    public static class GradeBean {

        private Long contentsTime;
        private Long endTime;
        private Integer fallDue;
        private Object gardenId;
        /**
         * Distinct from the outer getGrade(): this field is a String inside GradeBean, while the
         * outer getter returns the GradeBean itself.
         */
        private String grade;
        private Integer id;
        /**
         * name, gardenId and teacherId are Object, unlike the String grade and year, so callers
         * must check their type before casting them.
         */
        private Object name;
        private String no;
        private String semester;
        /**
         * startTime, endTime and contentsTime are unrelated Longs; nothing checks that startTime
         * comes before endTime.
         */
        private Long startTime;
        /**
         * status is a String here but an Integer on the outer order, so the two cannot be compared
         * directly.
         */
        private String status;
        private Object teacherId;
        /**
         * year and semester are kept as Strings with no parsing or format check.
         */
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
     * One line item. Its orderId is stored as given and is never checked against the outer bean's
     * id.
     */
    public static class ItemsBean {

        private Object afterSaleId;
        /**
         * afterSaleStatus is an Integer code while afterSaleId is an Object, so the two need
         * different null and type handling.
         */
        private Integer afterSaleStatus;
        private Boolean commentStatus;
        /**
         * count, price and payPrice are stored separately; for example, count 3 and price 10 leave
         * payPrice as it was, since no product is taken.
         */
        private Integer count;
        private Integer id;
        private Integer orderId;
        private Integer payPrice;
        private String picUrl;
        private Integer price;
        /**
         * Shared the same way as the outer items list: the property list is stored and returned as
         * the same reference.
         */
        private List<PropertiesBean> properties;
        /**
         * skuId and spuId are independent Integers; spuName is not looked up from spuId.
         */
        private Integer skuId;
        private Integer spuId;
        private String spuName;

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

        public List<PropertiesBean> getProperties() {
            return properties;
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

        public void setProperties(List<PropertiesBean> properties) {
            this.properties = properties;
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

        /**
         * Pairs a property with one chosen value, each given as an id and a name; nothing checks
         * that a name matches its id.
         */
        public static class PropertiesBean {

            /**
             * Both ids are Integers that start null, so matching items by valueId needs equals and
             * a null check.
             */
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
