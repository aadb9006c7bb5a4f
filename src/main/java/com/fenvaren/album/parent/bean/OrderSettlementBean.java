/*
 * Read-only holder for a priced order. items lists each product with its unit price, count and
 * properties, and price holds the order totals. All amounts are whole fen, so 1234 stands for
 * 12.34 yuan once divided by 100.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

/**
 * The priced items of an order before it is created; amounts in fen.
 */
public class OrderSettlementBean {
    private List<ItemsBean> items;
    private PriceBean price;

    public List<ItemsBean> getItems() {
        return items;
    }

    public PriceBean getPrice() {
        return price;
    }

    /**
     * One ordered product line with its SKU id, name, picture, unit price and chosen properties.
     */
    public static class ItemsBean {
        private Long skuId;
        private int count;
        private String spuName;
        private String picUrl;
        /**
         * Unit price in fen as a primitive int, so an absent price reads as 0.
         */
        private int price;
        private List<PropertiesBean> properties;

        public Long getSkuId() {
            return skuId;
        }

        public int getCount() {
            return count;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPrice() {
            return price;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        public static class PropertiesBean {
            private String propertyName;
            private String valueName;

            public String getPropertyName() {
                return propertyName;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }

    /**
     * Totals of the whole order, all in fen.
     */
    public static class PriceBean {
        private int totalPrice;
        /**
         * Only gardenPrice is boxed, so it alone can be null; unboxing a null here throws
         * NullPointerException.
         */
        private Integer gardenPrice;
        private int payPrice;

        public int getTotalPrice() {
            return totalPrice;
        }

        public Integer getGardenPrice() {
            return gardenPrice;
        }

        public int getPayPrice() {
            return payPrice;
        }
    }
}
