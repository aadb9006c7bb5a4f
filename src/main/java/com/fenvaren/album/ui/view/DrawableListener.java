/*
 * Groups four one-method callback interfaces, one for each side of a view (right, left, bottom,
 * top), and each is handed the view it concerns.
 */
package com.fenvaren.album.ui.view;

import android.view.View;

public class DrawableListener {
    /**
     * 右边监听
     */
    public interface DrawableRightListener {
        void drawableRightListener(View view);
    }
    /**
     * 左边监听
     */
    public interface DrawableLeftListener {
        void drawableLeftListener(View view);
    }
    /**
     * 底部监听
     */
    public interface DrawableBottomListener {
        void drawableBottomListener(View view);
    }
    /**
     * 顶部监听
     */
    public interface DrawableTopListener {
        void drawableTopListener(View view);
    }
}
