/*
 * Builds a title bar from an inflated layout that holds a status bar spacer, a back icon, a title,
 * a left title, a left image, and a right slot with text or an icon. The constructor reads styled
 * XML attributes into fields once, and init then applies them to the bound views. The public
 * setters later change the same views directly and keep some of those fields in step. The right
 * text and right icon share a slot, so each setter shows its own view and hides the other. Tapping
 * the back icon calls a custom listener if one is set, and otherwise finishes the hosting
 * activity.
 */
package com.fenvaren.album.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.fenvaren.album.R;
import com.fenvaren.album.databinding.ViewTitleBarBinding;

public class TitleBarView extends ConstraintLayout {

    /**
     * The -1 here is only a placeholder. Whether a color is applied is decided by the two mHas
     * flags below, because -1 is also a valid ARGB value (opaque white).
     */
    private int mTitleColor = -1;
    private int mThemeColor = -1;
    private boolean mHasTitleColor;
    private boolean mHasThemeColor;
    /**
     * Pixel size for the right icon. Both must be positive for Glide to resize the icon; otherwise
     * the drawable is set at its own size.
     */
    private int rightHeight;
    private int rightWidth;
    private String mRightText;

    /**
     * -1 means no icon was given in XML, while setRightIcon treats 0 as no icon.
     */
    private int mRightIcon = -1;
    private String mTitle;
    private View.OnClickListener onBackClickListener;
    private boolean mGoneBack;
    private boolean mGoneStatusBar;
    private ViewTitleBarBinding binding;

    public TitleBarView(@NonNull Context context) {
        this(context, null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With null attrs every field keeps its default, so init leaves the inflated layout as it is
     * apart from the back click handler.
     */
    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
            // The fallback is -1dp in pixels, a negative number (about -3 at a density of 3), so
            // an unset size fails the > 0 checks in init and setRightIcon.
            rightHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBarView_rightHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -1, getResources().getDisplayMetrics()));
            rightWidth = typedArray.getDimensionPixelSize(R.styleable.TitleBarView_rightWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -1, getResources().getDisplayMetrics()));
            mTitle = typedArray.getString(R.styleable.TitleBarView_title);
            mRightText = typedArray.getString(R.styleable.TitleBarView_rightText);
            mRightIcon = typedArray.getResourceId(R.styleable.TitleBarView_rightSrc, -1);
            mGoneBack = typedArray.getBoolean(R.styleable.TitleBarView_goneBack, false);
            mGoneStatusBar = typedArray.getBoolean(R.styleable.TitleBarView_goneStatusBar, false);
            // Each color is applied only when its attribute is present. The title color is applied
            // after the theme color so it wins for the title text.
            mHasTitleColor = typedArray.hasValue(R.styleable.TitleBarView_barTitleColor);
            mHasThemeColor = typedArray.hasValue(R.styleable.TitleBarView_barThemeColor);
            mTitleColor = typedArray.getColor(R.styleable.TitleBarView_barTitleColor, -1);
            mThemeColor = typedArray.getColor(R.styleable.TitleBarView_barThemeColor, -1);
            // Must come after every read from typedArray.
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        // Inflating with this as the parent attaches the layout's views directly to this
        // ConstraintLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_title_bar, this);
        // Binding must follow inflation so the ids can be found among the new children.
        binding = ViewTitleBarBinding.bind(getRootView());
        if (!TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText(mRightText);
        }
        if (mRightIcon != -1) {
            binding.ivRight.setVisibility(View.VISIBLE);
            // For example, a rightWidth and rightHeight of 60 and 60 pixels make Glide load the
            // drawable at 60x60; if either is unset, the resource is set unscaled.
            if (rightHeight > 0 && rightWidth > 0) {
                Glide.with(this).load(mRightIcon).override(rightWidth, rightHeight).into(binding.ivRight);
            } else {
                binding.ivRight.setImageResource(mRightIcon);
            }
        }
        if (mGoneBack) {
            // INVISIBLE keeps the icon's space in the layout, whereas setGoneBack(true) uses GONE
            // and frees it.
            binding.ivBack.setVisibility(View.INVISIBLE);
        }
        if (mGoneStatusBar) {
            binding.sbvStatusBar.setVisibility(View.GONE);
        }
        if (mHasThemeColor) {
            binding.tvTitle.setTextColor(mThemeColor);
            ColorStateList colorStateList = ColorStateList.valueOf(mThemeColor);
            binding.ivBack.setImageTintList(colorStateList);
        }
        if (mHasTitleColor) {
            binding.tvTitle.setTextColor(mTitleColor);
        }
        // Use the custom back listener if set, otherwise finish the hosting activity
        binding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after init still
                // takes effect.
                if (onBackClickListener != null) {
                    onBackClickListener.onClick(v);
                } else {
                    // If the context is not an Activity, such as a wrapped context, the tap does
                    // nothing.
                    if (getContext() instanceof Activity) {
                        ((Activity)getContext()).finish();
                    }
                }
            }
        });
    }



    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setLeftTitle(String title) {
        binding.leftTitle.setText(title);
    }

    /**
     * Takes a color resource id, not a color int, and -1 leaves the colors unchanged. It recolors
     * the title even when an XML title color was set.
     */
    public void setThemeColor(@ColorRes int colorId) {
        if (colorId != -1) {
            mThemeColor = ContextCompat.getColor(getContext(), colorId);

            binding.tvTitle.setTextColor(mThemeColor);
            ColorStateList colorStateList = ColorStateList.valueOf(mThemeColor);
            binding.ivBack.setImageTintList(colorStateList);
        }
    }

    /**
     * Removes the right text's background and recolors it. A null rect zeroes all padding;
     * otherwise the rect's left, top, right and bottom become the padding.
     */
    public void resetRightView(@ColorInt int tintColor, Rect rect) {
        binding.tvRight.setBackground(null);
        binding.tvRight.setTextColor(tintColor);
        if (rect != null) {
            binding.tvRight.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            binding.tvRight.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * A null url hides the left image. Any other value is loaded circle-cropped, with
     * R.drawable.error_men shown if the load fails.
     */
    public void setLeftIcon(String url){
        if (url == null){
            binding.leftImg.setVisibility(GONE);
            return;
        }
        Glide.with(this).load(url).error(R.drawable.error_men).transform(new CircleCrop()).into(binding.leftImg);
        binding.leftImg.setVisibility(VISIBLE);
    }
    /**
     * Same as the overload above, but with the error drawable supplied by the caller.
     */
    public void setLeftIcon(String url, @DrawableRes int errorImg){
        if (url == null){
            binding.leftImg.setVisibility(GONE);
            return;
        }
        Glide.with(this).load(url).error(errorImg).transform(new CircleCrop()).into(binding.leftImg);
        binding.leftImg.setVisibility(VISIBLE);
    }
    /**
     * Null or empty text hides only the text and does not bring the icon back. Non-empty text
     * takes over the shared right slot and hides the icon.
     */
    public void setRightText(String mRightText) {
        this.mRightText = mRightText;
        if (TextUtils.isEmpty(mRightText)) {
            binding.tvRight.setVisibility(View.GONE);
            return;
        }
        binding.tvRight.setText(mRightText);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.ivRight.setVisibility(View.GONE);
    }

    /**
     * A non-zero id shows the icon and hides the right text, sizing it the same way init does.
     */
    public void setRightIcon(int mRightIcon) {
        this.mRightIcon = mRightIcon;
        if (mRightIcon == 0) {
            binding.ivRight.setVisibility(View.GONE);
            return;
        }
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.tvRight.setVisibility(View.GONE);
        if (rightHeight > 0 && rightWidth > 0) {
            Glide.with(this).load(mRightIcon).override(rightWidth, rightHeight).into(binding.ivRight);
        } else {
            binding.ivRight.setImageResource(mRightIcon);
        }
    }

    public void setGoneBack(boolean gone) {
        mGoneBack = gone;
        binding.ivBack.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * GONE removes the spacer's height from the layout entirely.
     */
    public void setGoneStatusBar(boolean gone) {
        mGoneStatusBar = gone;
        binding.sbvStatusBar.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the right text gets this listener; the right icon has its own setter below.
     */
    public void setRBTextOnClickListener(View.OnClickListener listener) {
        binding.tvRight.setOnClickListener(listener);
    }
    /**
     * Runs the right text's click listener as if it had been tapped.
     */
    public void RBPerformClick(){
        binding.tvRight.performClick();
    }
    public void setRBImageOnClickListener(View.OnClickListener listener) {
        binding.ivRight.setOnClickListener(listener);
    }

    /**
     * Passing null restores the default of finishing the activity, because the click handler
     * checks for null.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        onBackClickListener = listener;
    }
}
