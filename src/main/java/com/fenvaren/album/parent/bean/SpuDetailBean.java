/*
 * Read-only holder for one product, with its slider pictures and its SkuBean list. Both lists are
 * reference fields and can be null.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

/**
 * A print product (SPU) with its SKUs.
 */
public class SpuDetailBean {
    private String name;
    private String description;
    private String introduction;
    private String picUrl;
    private List<String> sliderPicUrls;
    private List<SkuBean> skus;
    /**
     * Primitive int, so an absent status reads as 0; its codes are not defined here.
     */
    private int status;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<String> getSliderPicUrls() {
        return sliderPicUrls;
    }

    public List<SkuBean> getSkus() {
        return skus;
    }

    public int getStatus() {
        return status;
    }
}
