package com.fenvaren.album.parent.bean;

/**
 * Body of the SMS code request; scene 1 signs in, 2 changes the phone number, 4 resets the
 * password.
 */
public class SendSmsCodeParams {
    private String mobile;
    private int scene;

    public SendSmsCodeParams(String mobile, int scene) {
        this.mobile = mobile;
        this.scene = scene;
    }
}
