/*
 * Pairs one frame bitmap with a selected flag. The bitmap is fixed at construction, and only
 * select can be changed afterwards, through setSelect.
 */
package com.fenvaren.album.parent.bean;

import android.graphics.Bitmap;

/**
 * A frame offered as a video cover.
 */
public class VideoSelectCoverBean {
    /**
     * Stored as given and never replaced.
     */
    private final Bitmap bitmap;
    private boolean select;

    public VideoSelectCoverBean(Bitmap bitmap, boolean select) {
        this.bitmap = bitmap;
        this.select = select;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
