package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import j3.b_2;
import j3.c_2;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * View-binding holder for layout_main_pager: two images, left and right rows, a header, a title
 * and subtitle, and a ViewPager2.
 */
public final class MainPagerBinding2 implements b_2 {
    @p0_2
    public final LinearLayout rootLayout;

    @p0_2
    public final ImageView imageOne;

    @p0_2
    public final ImageView imageTwo;

    @p0_2
    public final LinearLayout leftLayout;

    @p0_2
    public final LinearLayout rightLayout;

    @p0_2
    public final RelativeLayout headerLayout;

    @p0_2
    public final TextView titleText;

    @p0_2
    public final TextView subtitleText;

    @p0_2
    public final ViewPager2 pager;

    public MainPagerBinding2(@p0_2 LinearLayout rootLayout, @p0_2 ImageView imageOne,
                             @p0_2 ImageView imageTwo, @p0_2 LinearLayout leftLayout,
                             @p0_2 LinearLayout rightLayout,
                             @p0_2 RelativeLayout headerLayout, @p0_2 TextView titleText,
                             @p0_2 TextView subtitleText, @p0_2 ViewPager2 pager) {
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

    @p0_2
    public static MainPagerBinding2 bind(@p0_2 View view) {

        // id is reassigned before every lookup, so on early exit it holds the id whose view came
        // back null.
        int id;
        missingId:
        {

            id = R.id.image_one;
            ImageView imageOne = (ImageView) c_2.a(view, id);
            if (imageOne != null) {

                id = R.id.image_two;
                ImageView imageTwo = (ImageView) c_2.a(view, id);
                if (imageTwo != null) {

                    id = R.id.left_layout;
                    // A view found under an id but of another type fails the cast with
                    // ClassCastException, not the missing-view error.
                    LinearLayout leftLayout = (LinearLayout) c_2.a(view,
                            id);
                    if (leftLayout != null) {

                        id = R.id.right_layout;
                        LinearLayout rightLayout = (LinearLayout) c_2.a(view,
                                id);
                        if (rightLayout != null) {

                            id = R.id.header_layout;
                            RelativeLayout headerLayout = (RelativeLayout) c_2.a(view,
                                    id);
                            if (headerLayout != null) {

                                // The title uses the main_title_text id, not title_text.
                                id = R.id.main_title_text;
                                TextView titleText = (TextView) c_2.a(view,
                                        id);
                                if (titleText != null) {

                                    id = R.id.subtitle_text;
                                    TextView subtitleText = (TextView) c_2.a(view,
                                            id);
                                    if (subtitleText != null) {

                                        id = R.id.main_view_pager;
                                        // The field is a ViewPager2, so a classic ViewPager under
                                        // main_view_pager fails this cast.
                                        ViewPager2 pager = (ViewPager2) c_2.a(view,
                                                id);
                                        if (pager != null) {
                                            // The passed view itself is cast to LinearLayout and
                                            // becomes rootLayout.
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
        String missingId = view.getResources().getResourceName(id);
        // Surfaces the missing view as a NullPointerException carrying its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static MainPagerBinding2 inflate(@p0_2 LayoutInflater inflater) {
        // With a null parent, layout params declared on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @p0_2
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @p0_2
    public static MainPagerBinding2 inflate(@p0_2 LayoutInflater inflater,
                                            @r0_2 ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated unattached so bind always receives the layout root. Attaching is handled
        // separately.
        View root = inflater.inflate(R.layout.layout_main_pager, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must be non-null here or this
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
