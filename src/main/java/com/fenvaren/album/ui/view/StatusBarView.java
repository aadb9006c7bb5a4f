/*
 * Sizes a plain view to the system status bar height so it can reserve that space at the top of a
 * layout. The height is read from the platform status_bar_height dimension, falls back to 24dp
 * when that dimension is missing, and is capped at 32dp. It is written into the layout params
 * after every measure pass.
 */
package com.fenvaren.album.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;

public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size measured in this pass still comes from super. The new height reaches the parent
        // through setLayoutParams, which requests another layout.
        setHeight();
    }

    private void setHeight() {
        int statusBarHeight = getStatusBarHeight();
        // Only shrinks the height: a 40dp system value becomes 32dp, while a 24dp value stays as
        // it is.
        if (statusBarHeight > ConvertUtils.dp2px(32)) {
            statusBarHeight = ConvertUtils.dp2px(32);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = statusBarHeight;
        setLayoutParams(layoutParams);
    }

    /**
     * Static so callers can get the height without an instance. Resources.getSystem() returns only
     * platform resources, so the value reflects the device and not app resources.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //获取status_bar_height资源的ID
        int statusBarHeight = 0;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        } else {
            // A zero id means the dimen was not found, so 24dp converted to pixels is used.
            statusBarHeight = ConvertUtils.dp2px(24);
        }
        return statusBarHeight;
    }
}
