/*
 * Binds R.layout.layout_guideline, whose root must be a ConstraintLayout holding a Guideline with
 * id R.id.guideline. inflate creates the view detached, adds it to the parent on request, then
 * hands it to bind. bind looks up the guideline and, if it is absent, throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public final class GuidelineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;

    public GuidelineBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
    }

    @NonNull
    public static GuidelineBinding bind(@NonNull View view) {

        int id;
        // The labeled block lets a failed lookup fall through with id still set, so the message
        // below can name the view that was not found.
        missingId:
        {

            id = R.id.guideline;
            // findChildViewById searches the children of view, not view itself, so the root cannot
            // satisfy this lookup.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                return new GuidelineBinding((ConstraintLayout) view, guideline);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToParent true needs a non-null parent. addView is called separately so that
        // inflate returns the inflated root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.layout_guideline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
