/*
 * Wraps the home screen layout. inflate builds the view tree from R.layout.home_activity, and bind
 * looks up eight required children by id and stores them with the ConstraintLayout root in final
 * fields, so callers reach views without their own lookups. Both inflate overloads end in bind,
 * and getRoot hands back the root. A missing child stops construction with a NullPointerException,
 * so a returned binding always has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.StatusBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Views arrive in a different order than the fields are declared, and bind passes them in this
     * constructor order. A new view has to be added to the field list, this signature and the
     * lookup chain together.
     */
    public HomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth, @NonNull StatusBarView statusBar, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.statusBar = statusBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View view) {
        // id always holds the last id tried. Each lookup runs only when the previous one found a
        // view, so when the chain breaks, id names the first missing child.
        int id = R.id.first_image;
        ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageFirst != null) {
            id = R.id.home_second_image;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageSecond != null) {
                id = R.id.home_third_image;
                ImageView imageThird = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageThird != null) {
                    id = R.id.home_fourth_image;
                    ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageFourth != null) {
                        id = R.id.status_bar;
                        StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(view, id);
                        if (statusBar != null) {
                            id = R.id.home_first_text;
                            TextView textFirst = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textFirst != null) {
                                id = R.id.home_second_text;
                                TextView textSecond = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textSecond != null) {
                                    id = R.id.home_third_text;
                                    TextView textThird = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textThird != null) {
                                        // The cast needs the passed view to be a ConstraintLayout;
                                        // any other root type fails with ClassCastException, but
                                        // only after all eight lookups succeed.
                                        return new HomeActivityBinding((ConstraintLayout) view, imageFirst, imageSecond, imageThird, imageFourth, statusBar, textFirst, textSecond, textThird);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if first_image is found but home_second_image is not, id still equals
        // R.id.home_second_image, so the message ends with the resource name in
        // package:id/home_second_image form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, so the root gets no parent layout params until the
        // caller attaches it.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, so a given parent only supplies layout params for the root. The
     * view is added by hand only when attachToParent is true, which needs a non-null viewGroup,
     * and bind runs on the root either way.
     */
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
