/*
 * Holder for one SKU, with prices in fen. Every field except selected is read-only. selected is UI
 * state that is changed through setSelected.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

/**
 * A SKU of a print product; prices are in fen.
 */
public class SkuBean {
    private Long id;
    private int price;
    /**
     * Only price is a primitive; listPrice and quota are boxed and can be null.
     */
    private Integer listPrice;
    private Integer quota;
    private String picUrl;
    private List<Property> properties;
    private String goods;
    private String display;
    /**
     * Defaults to false; its getter is named getSelected, not isSelected.
     */
    private boolean selected;

    public Long getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public Integer getListPrice() {
        return listPrice;
    }

    public Integer getQuota() {
        return quota;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getGoods() {
        return goods;
    }

    public String getDisplay() {
        return display;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
