/*
 * Holds four single-method callback interfaces, one for each side (top, bottom, left, right), each
 * receiving the View involved.
 */
package com.fenvaren.album.parent.ui.view;

import android.view.View;

public class DrawableListener {
    public interface DrawableTopListener {
        void drawableTopListener(View view);
    }

    public interface DrawableBottomListener {
        void drawableBottomListener(View view);
    }

    public interface DrawableLeftListener {
        void drawableLeftListener(View view);
    }

    public interface DrawableRightListener {
        void drawableRightListener(View view);
    }
}
