/*
 * Binds R.layout.layout_main_pager, whose root must be a LinearLayout, to typed references for two
 * images, left and right LinearLayouts, a RelativeLayout header, two TextViews and a ViewPager2.
 * inflate creates the view without attaching it, adds it to the parent when asked, and passes it
 * to bind. bind looks up eight children in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public final class MainPagerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * All nine references are final and set once here. The constructor does no checks, so callers
     * other than bind must supply non-null views themselves.
     */
    public MainPagerBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView imageOne,
                             @NonNull ImageView imageTwo, @NonNull LinearLayout leftLayout,
                             @NonNull LinearLayout rightLayout,
                             @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
                             @NonNull TextView subtitleText, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    @NonNull
    public static MainPagerBinding2 bind(@NonNull View view) {

        int id;
        // Each nested if runs only when the previous lookup succeeded, and id always holds the id
        // of the last lookup tried. Leaving the labeled block therefore means that lookup returned
        // null.
        missingId:
        {

            // Example: if image_one and image_two are found but left_layout is absent, the third
            // lookup returns null and id keeps R.id.left_layout. The exception message then
            // carries left_layout's full resource name.
            id = R.id.image_one;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageOne != null) {

                id = R.id.image_two;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageTwo != null) {

                    id = R.id.left_layout;
                    LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                            id);
                    if (leftLayout != null) {

                        id = R.id.right_layout;
                        LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                id);
                        if (rightLayout != null) {

                            id = R.id.header_layout;
                            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                    id);
                            if (headerLayout != null) {

                                // The titleText field is filled from the view with id
                                // main_title_text, and pager below from main_view_pager.
                                id = R.id.main_title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                        id);
                                if (titleText != null) {

                                    id = R.id.subtitle_text;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                                            id);
                                    if (subtitleText != null) {

                                        id = R.id.main_view_pager;
                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                id);
                                        if (pager != null) {
                                            // The root is cast rather than looked up. A root that
                                            // is not a LinearLayout throws ClassCastException
                                            // here, and only after all eight children were found.
                                            return new MainPagerBinding2((LinearLayout) view, imageOne,
                                                    imageTwo, leftLayout, rightLayout, headerLayout,
                                                    titleText, subtitleText, pager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainPagerBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent is passed to inflate so that layout params can be generated for it.
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_main_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
