/*
 * Describes one recharge package with a boxed id, name and two prices. It also has a primitive
 * select flag that no other field affects. Prices are stored as given, so no total of payPrice and
 * bonusPrice is computed here.
 */
package com.fenvaren.album.parent.bean;

public class WalletRechargePackageBean {

    private Integer bonusPrice;
    private Integer id;
    private String name;
    private Integer payPrice;

    /**
     * A primitive boolean, unlike the other fields, so it is never null and reads false until
     * setSelect(true) is called.
     */
    private boolean select;

    public Integer getBonusPrice() {
        return bonusPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPayPrice() {
        return payPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBonusPrice(Integer bonusPrice) {
        this.bonusPrice = bonusPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayPrice(Integer payPrice) {
        this.payPrice = payPrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
