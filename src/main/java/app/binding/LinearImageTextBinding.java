package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;

/**
 * Holds the views of the linear_image_text layout.
 */
public final class LinearImageTextBinding implements j3.b_2 {
    @f.p0_2
    public final LinearLayout root;

    @f.p0_2
    public final ImageView imageView;

    @f.p0_2
    public final TextView textView;

    public LinearImageTextBinding(@f.p0_2 LinearLayout root, @f.p0_2 ImageView imageView, @f.p0_2 TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @f.p0_2
    public LinearLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static LinearImageTextBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static LinearImageTextBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here, and attaching happens below. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.linear_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static LinearImageTextBinding bind(@f.p0_2 View rootView) {
        // Lookups run icon_image then icon_text, and id names the first one that comes back null.
        int id;
        missingId:
        {
            ImageView imageView = j3.c_2.a(rootView, id = R.id.icon_image);
            if (imageView != null) {
                TextView textView = j3.c_2.a(rootView, id = R.id.icon_text);
                if (textView != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new LinearImageTextBinding((LinearLayout) rootView, imageView, textView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
