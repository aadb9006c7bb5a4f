/*
 * Holds typed references to the root and seven child views of the tree inflated from
 * R.layout.activity_growth_handbook_preview. The inflate overloads create that tree and pass it to
 * bind. Bind looks each child up by id in a fixed order, then either throws a NullPointerException
 * naming the first absent id or calls the private constructor. Every field is final and set once,
 * so a binding always matches the one tree it was bound to.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityGrowthHandbookPreviewBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llChange;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityGrowthHandbookPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llChange,
            @NonNull LinearLayout llDelete, @NonNull SeekBar seekBar,
            @NonNull TitleBarView titleBar, @NonNull TextView tvIndex,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llChange = llChange;
        this.llDelete = llDelete;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthHandbookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout parameters from, so the root
        // stays detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthHandbookPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because inflating with attach true would return the parent
        // rather than the new root that bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_growth_handbook_preview, parent, false);
        if (attachToParent) {
            // Attaching is done by hand afterwards, so a true attachToParent needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthHandbookPreviewBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        // Every lookup sets id first, so the exit leaves id on the view just found missing; if
        // seek_bar and tv_index were both absent, the message would name seek_bar, the earlier
        // check.
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_change;
            LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
            if (llChange == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // every child was found.
            return new ActivityGrowthHandbookPreviewBinding((LinearLayout) rootView, llAdd,
                    llChange, llDelete, seekBar, titleBar, tvIndex, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
