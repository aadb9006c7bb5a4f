package com.fenvaren.album.parent.bean;

/**
 * Answer of the token refresh call.
 */
public class RefreshTokenBean {
    private int code;
    private LoginBean data;

    public int getCode() {
        return code;
    }

    public LoginBean getData() {
        return data;
    }
}
