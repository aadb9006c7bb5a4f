/*
 * Callback interface that receives the entered text once its validation passes.
 */
package com.fenvaren.album.callbacks;

public interface OnInputCallback {
    /**
     * 验证通过
     */
    void onInputSuccess(String editText);
}
