/*
 * Holds typed references to the image_text layout: a RelativeLayout root, one ImageView and four
 * TextViews. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument one inflates detached, adds the view to the parent only on request, then calls
 * bind on the inflated root. bind resolves the five children by id in a fixed order and builds the
 * holder only when all five are found; otherwise it throws with the name of the first id that was
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageTextIcon;

    @NonNull
    public final TextView imageTextFirst;

    @NonNull
    public final TextView imageTextSecond;

    @NonNull
    public final TextView imageTextThird;

    @NonNull
    public final TextView imageTextFourth;

    public ImageTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageTextIcon,
            @NonNull TextView imageTextFirst, @NonNull TextView imageTextSecond,
            @NonNull TextView imageTextThird, @NonNull TextView imageTextFourth) {
        this.rootView = rootView;
        this.imageTextIcon = imageTextIcon;
        this.imageTextFirst = imageTextFirst;
        this.imageTextSecond = imageTextSecond;
        this.imageTextThird = imageTextThird;
        this.imageTextFourth = imageTextFourth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the new root, not the parent. bind must
        // receive that root, because it searches it and casts it to RelativeLayout.
        View root = inflater.inflate(R.layout.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so a failed lookup leaves the missing id in place
        // for the message. The labeled block sends all five failures to one throw.
        int id;
        missingId:
        {
            id = R.id.image_text_icon;
            ImageView imageTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageTextIcon != null) {
                id = R.id.image_text_first;
                TextView imageTextFirst = ViewBindings.findChildViewById(rootView, id);
                if (imageTextFirst != null) {
                    id = R.id.image_text_second;
                    TextView imageTextSecond = ViewBindings.findChildViewById(rootView, id);
                    if (imageTextSecond != null) {
                        id = R.id.image_text_third;
                        TextView imageTextThird = ViewBindings.findChildViewById(rootView, id);
                        if (imageTextThird != null) {
                            id = R.id.image_text_fourth;
                            TextView imageTextFourth = ViewBindings.findChildViewById(rootView, id);
                            if (imageTextFourth != null) {

                                // Reached only when all five lookups succeeded. The cast requires
                                // the layout's root to be a RelativeLayout.
                                return new ImageTextBinding((RelativeLayout) rootView, imageTextIcon, imageTextFirst, imageTextSecond, imageTextThird, imageTextFourth);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its readable resource name. For example, if
        // image_text_third is absent, the message ends with that entry's name instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);

        // The NullPointerException is thrown on purpose, so an incomplete layout fails at bind
        // time rather than later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
