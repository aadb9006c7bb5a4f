package com.fenvaren.album.parent.bean;

/**
 * One property of a SKU, e.g. "页数" = "20".
 */
public class Property {
    private String propertyName;
    private String valueName;

    public String getPropertyName() {
        return propertyName;
    }

    public String getValueName() {
        return valueName;
    }
}
