/*
 * Pairs an order id with a pay order id as nullable Integers, stored and returned unchanged, with
 * no link checked between them.
 */
package com.fenvaren.album.parent.bean;

public class TradeOrderCreateBean {

    private Integer id;
    private Integer payOrderId;

    public Integer getId() {
        return this.id;
    }

    public Integer getPayOrderId() {
        return this.payOrderId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPayOrderId(Integer payOrderId) {
        this.payOrderId = payOrderId;
    }
}
