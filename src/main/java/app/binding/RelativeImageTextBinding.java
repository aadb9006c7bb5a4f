package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

/**
 * Holds the views of the relative_image_text layout.
 */
public final class RelativeImageTextBinding implements j3.b_2 {
    @f.p0_2
    public final RelativeLayout root;

    @f.p0_2
    public final ImageView imageView;

    @f.p0_2
    public final RelativeLayout contentLayout;

    @f.p0_2
    public final TextView titleText;

    @f.p0_2
    public final TextView subtitleText;

    public RelativeImageTextBinding(@f.p0_2 RelativeLayout root, @f.p0_2 ImageView imageView, @f.p0_2 RelativeLayout contentLayout, @f.p0_2 TextView titleText, @f.p0_2 TextView subtitleText) {
        this.root = root;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @f.p0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static RelativeImageTextBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static RelativeImageTextBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here, and attaching happens below. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.relative_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static RelativeImageTextBinding bind(@f.p0_2 View rootView) {
        // Lookups run image, title, subtitle, and id names the first one that comes back null.
        int id;
        missingId:
        {
            ImageView imageView = j3.c_2.a(rootView, id = R.id.item_image);
            if (imageView != null) {
                // contentLayout is the root itself, not a child. root and contentLayout are
                // therefore the same object, and since there is no lookup, id is not updated for
                // it.
                RelativeLayout contentLayout = (RelativeLayout) rootView;
                TextView titleText = j3.c_2.a(rootView, id = R.id.item_title);
                if (titleText != null) {
                    TextView subtitleText = j3.c_2.a(rootView, id = R.id.item_subtitle);
                    if (subtitleText != null) {
                        // The root must be a RelativeLayout, or the cast throws
                        // ClassCastException.
                        return new RelativeImageTextBinding((RelativeLayout) rootView, imageView, contentLayout, titleText, subtitleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
