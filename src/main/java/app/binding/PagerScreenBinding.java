/*
 * Binds the pager_screen layout, with its RelativeLayout root, to a typed holder: an image, a
 * content LinearLayout, a header, a TitleBarView, five text views, a divider and a ViewPager2.
 * inflate inflates detached and attaches to the parent itself if asked, so that bind always
 * receives the pager_screen root. bind checks the eleven child ids one by one in a fixed order,
 * leaving from a labelled block on the first miss, and the shared error path turns that id into a
 * resource name for the exception. A returned binding therefore never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * Carries no state beyond the bound views. The fields are final, so a layout change means
 * rebinding, not mutating.
 */
public final class PagerScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    /**
     * Typed as plain View, so any view class under pager_divider is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Assigns the views without checking them; bind is the path that guarantees none is null. The
     * parameter order must match the argument order in bind, because several of them share a type.
     */
    public PagerScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                               @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
                               @NonNull TitleBarView titleBar, @NonNull TextView textView1,
                               @NonNull TextView textView2, @NonNull TextView textView3,
                               @NonNull TextView textView4, @NonNull TextView textView5,
                               @NonNull View divider, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.divider = divider;
        this.pager = pager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false because an attaching LayoutInflater.inflate returns the parent,
     * not the pager_screen root that bind needs. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so after a break id names the first view in this
        // order that was not found. For example, if only view_pager is missing, the ten earlier
        // lookups pass and the message names R.id.view_pager.
        missingId: {
            id = R.id.main_image;
            // ViewBindings searches beneath rootView. The generic result is cast on assignment, so
            // a view of the wrong class under this id throws ClassCastException instead of
            // breaking.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.pager_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.pager_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.title_bar;
            // The same title_bar id is looked up by ScreenBinding for its titleBar.
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.pager_first_text;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.common_text;
            // common_text is also read by ScreenBinding; here it fills textView2.
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.pager_second_text;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.pager_third_text;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.pager_fourth_text;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.pager_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.view_pager;
            // The assignment requires a ViewPager2 under view_pager; a different view class fails
            // with ClassCastException.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Runs only after all eleven views were found. The cast requires the root of
            // pager_screen to be a RelativeLayout.
            return new PagerScreenBinding((RelativeLayout) rootView, imageView, contentLayout,
                    headerLayout, titleBar, textView1, textView2, textView3, textView4, textView5,
                    divider, pager);
        }
        // Only a break reaches this line. The message holds the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
