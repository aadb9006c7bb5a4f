package com.fenvaren.album.parent.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;

import androidx.annotation.Nullable;

public class StatusBarView extends View {
  public StatusBarView(Context context) {
    super(context);
  }

  public StatusBarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Reads the platform status_bar_height dimen and falls back to ConvertUtils.dp2px(24.0F) when the resource id
   * is not found.
   */
  public static int getStatusBarHeight() {
    int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
    int height;
    if (resourceId > 0) {
      height = Resources.getSystem().getDimensionPixelSize(resourceId);
    } else {
      height = ConvertUtils.dp2px(24.0F);
    }
    return height;
  }

  /**
   * Caps the height at ConvertUtils.dp2px(32.0F). getLayoutParams() must be non-null, so the view needs a
   * parent before it is measured. The new layout params only apply to the next measure pass, so onMeasure also
   * measures the view at that height (else wrap_content keeps all the free height until a second pass).
   */
  private void setHeight() {
    int height = getStatusBarHeight();
    int maxHeight = ConvertUtils.dp2px(32.0F);
    if (height > maxHeight) {
      height = maxHeight;
    }
    ViewGroup.LayoutParams lp = getLayoutParams();
    lp.height = height;
    setLayoutParams(lp);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setHeight();
    setMeasuredDimension(getMeasuredWidth(), getLayoutParams().height);
  }
}
