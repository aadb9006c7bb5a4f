/*
 * Callback through which a guide step passes its collected values to the host.
 */
package com.fenvaren.album.ui.activity.guide;

public interface OnSelectGuideInfo {
    void onGuideChanged(String guideStep, Object[] guideInfo);
}
