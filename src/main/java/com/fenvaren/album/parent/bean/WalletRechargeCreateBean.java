/*
 * Stores two Integer ids for one recharge, each null until its setter runs, with no link checked
 * between them.
 */
package com.fenvaren.album.parent.bean;

public class WalletRechargeCreateBean {
    private Integer id;
    private Integer payOrderId;

    public Integer getId() {
        return id;
    }

    public Integer getPayOrderId() {
        return payOrderId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPayOrderId(Integer payOrderId) {
        this.payOrderId = payOrderId;
    }
}
