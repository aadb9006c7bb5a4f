package com.fenvaren.album.parent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.fenvaren.album.parent.R;

/**
 *    desc   : 对话框 Dialog 基类
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Assigned once the Dialog constructor has returned and before the body below runs, so it is
     * ready for the setters the constructor calls. When it is null, every window setter does
     * nothing.
     */
    private Window mWindow = super.getWindow();
    private WindowManager.LayoutParams mParams;

    public BaseDialog(@NonNull Context context) {
        this(context,R.style.DialogTheme);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context,themeResId);
        if (mWindow != null) {
            // mParams stays null without a window, and then gravity, width and height are not
            // applied.
            mParams = mWindow.getAttributes();
        }
        // getViewRoot() and getLayoutResId() run inside the constructor, before subclass fields
        // are set, so overrides must not rely on those fields. When getViewRoot() is not null it
        // is called twice, and the second result becomes the content.
        if (getViewRoot() == null) {
            super.setContentView(getLayoutResId());
        } else {
            super.setContentView(getViewRoot());
        }
        // 默认可以取消
        setCanCancel(true);
        // 设置 Dialog 的重心
        setGravity(Gravity.CENTER);
        // 设置 Dialog 的宽度，默认占满屏幕宽度
        setWidthPercent(1f);
        // 设置 Dialog 动画
        setAnimation(R.style.DialogAnimation);
    }

    /**
     * 获取布局资源 id
     */
    public abstract int getLayoutResId();

    /**
     * 获取根布局，为 null 时使用布局资源 id
     */
    public View getViewRoot() { return null; }

    /**
     * 获取 View
     * @param id                    id
     * @return                      View
     */
    public View getView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * Dialog 动画
     * @param id                    动画 id
     */
    public void setAnimation(@StyleRes int id) {
        if (mWindow != null) {
            mWindow.setWindowAnimations(id);
        }
    }

    /**
     * 设置 Dialog 是否可以取消
     * @param cancel                是否可以取消
     */
    public void setCanCancel(boolean cancel) {
        // Covers both the back key and touches outside; setCanCancelBack changes only the
        // outside-touch part.
        super.setCancelable(cancel);
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置 Dialog 是否可以通过点击外部取消
     * @param cancel                是否可以取消
     */
    public void setCanCancelBack(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置 Dialog 显示重心
     * @param gravity               重心
     */
    public void setGravity(int gravity) {
        if (mParams != null) {
            mParams.gravity = gravity;
            super.onWindowAttributesChanged(mParams);
        }
    }

    /**
     * 设置 Dialog 高度占比
     * @param percent               比例
     */
    public void setHeightPercent(@FloatRange(from=0.0, to=1.0) float percent) {
        // Height stays at the window default until this is called.
        if (mWindow != null && mParams != null) {
            // 按屏幕高度的比例设置 Dialog 的高度
            mParams.height = (int) (ScreenUtil.getScreenHeight() * percent);
            mWindow.setAttributes(mParams);
        }
    }

    /**
     * 设置 Dialog 宽度占比
     * @param percent               比例
     */
    public void setWidthPercent(@FloatRange(from=0.0, to=1.0) float percent) {
        // The constructor calls this with 1f, so the dialog starts as wide as the screen. For
        // example, 0.8 on a 1080 px wide screen gives 864 px.
        if (mWindow != null && mParams != null) {
            // 按屏幕宽度的比例设置 Dialog 的宽度
            mParams.width = (int) (ScreenUtil.getScreenWidth() * percent);
            mWindow.setAttributes(mParams);
        }
    }
}
