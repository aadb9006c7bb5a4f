package com.fenvaren.album.callbacks;

/**
 * 权限回调监听
 */
public interface OnPermissionListener {
    /** 申请权限成功的回调 */
    void success();

    /** 申请权限失败的回调 */
    void fail();
}
