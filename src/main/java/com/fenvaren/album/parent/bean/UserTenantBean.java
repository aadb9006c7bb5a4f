package com.fenvaren.album.parent.bean;

/**
 * A kindergarten (tenant) the phone number belongs to.
 */
public class UserTenantBean {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
