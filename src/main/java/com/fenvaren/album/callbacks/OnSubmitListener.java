/*
 * Callback pair for a confirm-or-cancel choice, with one method per outcome.
 */
package com.fenvaren.album.callbacks;

/**
 * 提交接口回调
 */
public interface OnSubmitListener {
    void onConfirm();
    void onCancel();
}
