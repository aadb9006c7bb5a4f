/*
 * Builds a title bar from the view_title_bar layout, with a back icon, a title, optional
 * right-hand text or icon, and a status bar view. The three-argument constructor reads the XML
 * attributes into fields. Then init inflates and binds the layout and applies those fields once.
 * The public setters change the bound views directly, so they depend on construction having
 * finished. Tapping the back icon calls a supplied listener or, without one, finishes the hosting
 * Activity.
 */
package com.fenvaren.album.parent.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.GlideUtil;

import androidx.annotation.Nullable;

import app.listener.SingleClickListener;

import androidx.core.content.ContextCompat;

import app.binding.HomeActivityBinding;

public class TitleBarView extends ConstraintLayout {
    private String mTitle;
    private String mRightText;
    /**
     * -1 means no icon here, while setRightIcon uses 0 to hide the icon.
     */
    private int mRightIcon = -1;

    private int mTitleColor = -1;
    private int mThemeColor = -1;
    /**
     * These flags are needed because -1, the getColor fallback, is also opaque white (0xFFFFFFFF),
     * so the color value alone cannot show whether the attribute was set.
     */
    private boolean mHasTitleColor;
    private boolean mHasThemeColor;

    private boolean mGoneBack;
    private boolean mGoneStatusBar;
    private View.OnClickListener onBackClickListener;
    /**
     * Pixel size used to load the right icon through GlideUtil; it applies only when both height
     * and width are positive.
     */
    private int rightHeight;
    private int rightWidth;
    private HomeActivityBinding binding;

    public TitleBarView(Context context) {
        this(context, null);
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_title_bar, this);
        binding = HomeActivityBinding.bind(getRootView());
        if (!TextUtils.isEmpty(mTitle)) {
            binding.textThird.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            binding.textSecond.setVisibility(VISIBLE);
            binding.textSecond.setText(mRightText);
        }

        // In init the right text and the right icon can both end up visible; only the setters make
        // them exclusive.
        if (mRightIcon != -1) {
            binding.imageThird.setVisibility(VISIBLE);
            if(rightHeight > 0 && rightWidth > 0) {
                GlideUtil.loadImageOverride(this, Integer.valueOf(mRightIcon), binding.imageThird, rightWidth, rightHeight);
            } else {
                binding.imageThird.setImageResource(mRightIcon);
            }
        }

        // INVISIBLE keeps the back icon's space in the layout, whereas setGoneBack(true) uses GONE
        // and removes it.
        if (mGoneBack) {
            binding.imageFirst.setVisibility(INVISIBLE);
        }

        if (mGoneStatusBar) {
            binding.statusBar.setVisibility(GONE);
        }

        // The theme color is applied first so that a titleColor attribute, applied after it, wins
        // for the title text while the back icon keeps the theme tint.
        if (mHasThemeColor) {
            binding.textThird.setTextColor(mThemeColor);
            ColorStateList colorStateList = ColorStateList.valueOf(mThemeColor);
            binding.imageFirst.setImageTintList(colorStateList);
        }

        if (mHasTitleColor) {
            binding.textThird.setTextColor(mTitleColor);
        }
        // onBackClickListener is read at click time, so setting it after construction still takes
        // effect; with none set, an Activity context is finished and any other context does
        // nothing.
        binding.imageFirst.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(onBackClickListener != null) {
                    onBackClickListener.onClick(v);
                } else {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }

            }
        });
    }

    public void setGoneBack(boolean mGoneBack) {
        this.mGoneBack = mGoneBack;
        // Unlike the XML attribute, this can also make the back icon visible again.
        binding.imageFirst.setVisibility(mGoneBack ? GONE : VISIBLE);
    }

    public void setGoneStatusBar(boolean goneStatusBar) {
        mGoneStatusBar = goneStatusBar;
        binding.statusBar.setVisibility(mGoneStatusBar ? GONE : VISIBLE);
    }

    public void setGrowthPrintOnClickListener(OnClickListener listener) {
        binding.imageSecond.setOnClickListener(listener);
    }

    public void setGrowthPrintVisibility(boolean visibility) {
        binding.imageSecond.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setLeftTitle(String leftTitle) {
        binding.textFirst.setText(leftTitle);
    }

    public void setOnBackClickListener(OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setRBImageOnClickListener(OnClickListener listener) {
        binding.imageThird.setOnClickListener(listener);
    }

    public void setRBTextOnClickListener(OnClickListener listener) {
        binding.textSecond.setOnClickListener(listener);
    }

    public void setRightIcon(int rightIcon) {
        mRightIcon = rightIcon;
        // 0 hides the icon; any other id shows it and hides the right text, so only one right-hand
        // view stays visible.
        if (rightIcon == 0) {
            binding.imageThird.setVisibility(GONE);
        } else {
            binding.imageThird.setVisibility(VISIBLE);
            binding.textSecond.setVisibility(GONE);
            if(rightHeight > 0 && rightWidth > 0) {
                GlideUtil.loadImageOverride(this, Integer.valueOf(mRightIcon), binding.imageThird, rightWidth, rightHeight);
            } else {
                binding.imageThird.setImageResource(mRightIcon);
            }
        }
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
        // Null or empty text hides the right text; otherwise the text is shown and the icon is
        // hidden, mirroring setRightIcon.
        if (TextUtils.isEmpty(rightText)) {
            binding.textSecond.setVisibility(GONE);
        } else {
            binding.textSecond.setText(rightText);
            binding.textSecond.setVisibility(VISIBLE);
            binding.imageThird.setVisibility(GONE);
        }
    }

    /**
     * Unlike the themeColor attribute, which is read as a color value, this takes a color resource
     * id.
     */
    public void setThemeColor(int themeColor) {
        // -1 leaves everything unchanged. Other values go through ContextCompat.getColor before
        // being applied to the title and the back icon tint.
        if (themeColor != -1) {
            mThemeColor = ContextCompat.getColor(getContext(), themeColor);
            binding.textThird.setTextColor(mThemeColor);
            ColorStateList colorStateList = ColorStateList.valueOf(mThemeColor);
            binding.imageFirst.setImageTintList(colorStateList);
        }
    }

    public void setTitle(String title) {
        binding.textThird.setText(title);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.TitleBarView);
            // The default is -1 dp converted to pixels, for example -2 at density 2 after the int
            // cast, so an unset size stays non-positive and init falls back to setImageResource.
            rightHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBarView_rightHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -1, getResources().getDisplayMetrics()));
            rightWidth = typedArray.getDimensionPixelSize(R.styleable.TitleBarView_rightWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -1, getResources().getDisplayMetrics()));
            mTitle = typedArray.getString(R.styleable.TitleBarView_title);
            mRightText = typedArray.getString(R.styleable.TitleBarView_rightText);
            // -1 marks "no icon given".
            mRightIcon = typedArray.getResourceId(R.styleable.TitleBarView_rightIcon, -1);
            mGoneBack = typedArray.getBoolean(R.styleable.TitleBarView_goneBack, false);
            mGoneStatusBar = typedArray.getBoolean(R.styleable.TitleBarView_goneStatusBar, false);
            mTitleColor = typedArray.getColor(R.styleable.TitleBarView_titleColor, -1);
            mThemeColor = typedArray.getColor(R.styleable.TitleBarView_themeColor, -1);
            mHasTitleColor = typedArray.hasValue(R.styleable.TitleBarView_titleColor);
            mHasThemeColor = typedArray.hasValue(R.styleable.TitleBarView_themeColor);
            // Recycled before init because only the copied field values are used from this point
            // on.
            typedArray.recycle();
        }
        // Runs on every constructor path; on the context-only path attrs is null, so all fields
        // keep their declared defaults.
        init();
    }

}
