package com.fenvaren.album.parent.bean;

/**
 * Answer of submitting a pay order: the wallet gives a status (10 = paid), WeChat a displayContent
 * (JSON of the pay parameters).
 */
public class PayOrderSubmitBean {
    private Integer status;
    private String displayContent;

    public Integer getStatus() {
        return status;
    }

    public String getDisplayContent() {
        return displayContent;
    }
}
