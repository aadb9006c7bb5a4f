package com.fenvaren.album.parent.bean;

/**
 * A teacher-side topic, as the topic list shows it.
 */
public class BeanThemeManageList {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
