/*
 * Holds a set of settings as a flat mutable bean: name, address, phones, owner, charge and
 * purchase values, and print-window times. Each field has a getter and setter that read or
 * overwrite it directly, with no validation, defaults or derived values. Ten fields are typed
 * Object, so whatever was stored comes back unchanged and callers must check its type before
 * casting. Two pairs of Long fields hold a last and a next print window, each as a start and an
 * end.
 */
package com.fenvaren.album.parent.bean;

public class GardenSettingBean {

    private String address;
    /**
     * Kept as a raw string. This class does not parse or restrict its value, and the same holds
     * for growthType, operate and purchase.
     */
    private String charge;
    /**
     * city, province and region are all typed Object, while address is a String. Any location
     * value read back needs a type check before use.
     */
    private Object city;
    private Long createTime;
    /**
     * Unlike createTime, this field is typed Object rather than Long. It cannot be unboxed or
     * compared as a timestamp without first checking its runtime type.
     */
    private Object expireTime;
    /**
     * Stored independently of phone. The setters do no format check, so any string, empty or null,
     * is kept as given.
     */
    private String expressName;
    private String expressPhone;
    private String growthType;
    private Integer id;
    private Object info;
    /**
     * Stored separately from lastPrintStartTime. Nothing here checks that the start comes before
     * the end, and either value may be null, so unboxing one throws NullPointerException.
     */
    private Long lastPrintEndTime;
    private Long lastPrintStartTime;
    private Object level;
    private Object logo;
    private String name;
    /**
     * Works the same way as the last-print pair. The next window's start and end are independent
     * boxed Longs with no ordering or null check.
     */
    private Long nextPrintEndTime;
    private Long nextPrintStartTime;
    private String operate;
    /**
     * Boxed Integer, so it is null until set. Comparing it to another Integer with == tests object
     * identity, not value.
     */
    private Integer ownerId;
    private String phone;
    private Object photo;
    private Object province;
    private String purchase;
    private Object region;
    private Object spuId;
    private Object type;

    public String getAddress() {
        return address;
    }

    public String getCharge() {
        return charge;
    }

    public Object getCity() {
        return city;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Object getExpireTime() {
        return expireTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public String getGrowthType() {
        return growthType;
    }

    public Integer getId() {
        return id;
    }

    public Object getInfo() {
        return info;
    }

    public Long getLastPrintEndTime() {
        return lastPrintEndTime;
    }

    public Long getLastPrintStartTime() {
        return lastPrintStartTime;
    }

    public Object getLevel() {
        return level;
    }

    public Object getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Long getNextPrintEndTime() {
        return nextPrintEndTime;
    }

    public Long getNextPrintStartTime() {
        return nextPrintStartTime;
    }

    public String getOperate() {
        return operate;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public String getPhone() {
        return phone;
    }

    public Object getPhoto() {
        return photo;
    }

    public Object getProvince() {
        return province;
    }

    public String getPurchase() {
        return purchase;
    }

    public Object getRegion() {
        return region;
    }

    public Object getSpuId() {
        return spuId;
    }

    public Object getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(Object expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public void setGrowthType(String growthType) {
        this.growthType = growthType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public void setLastPrintEndTime(Long lastPrintEndTime) {
        this.lastPrintEndTime = lastPrintEndTime;
    }

    public void setLastPrintStartTime(Long lastPrintStartTime) {
        this.lastPrintStartTime = lastPrintStartTime;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextPrintEndTime(Long nextPrintEndTime) {
        this.nextPrintEndTime = nextPrintEndTime;
    }

    public void setNextPrintStartTime(Long nextPrintStartTime) {
        this.nextPrintStartTime = nextPrintStartTime;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(Object photo) {
        this.photo = photo;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public void setSpuId(Object spuId) {
        this.spuId = spuId;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
