package com.fenvaren.album.parent.bean;

/**
 * Teacher-side topic data, kept as it came (no reader).
 */
public class BeanThemeDetail {
}
