package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import j3.b_2;
import j3.c_2;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * View-binding holder for layout_guideline: a ConstraintLayout root holding one Guideline.
 */
public final class GuidelineBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;

    @p0_2
    public final Guideline guideline;

    public GuidelineBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 Guideline guideline) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
    }

    @p0_2
    public static GuidelineBinding bind(@p0_2 View view) {

        // There is only one lookup, so any missing-view error names guideline.
        int id;
        missingId:
        {

            id = R.id.guideline;
            Guideline guideline = (Guideline) c_2.a(view, id);
            if (guideline != null) {
                // The root is cast to ConstraintLayout. Another root type throws
                // ClassCastException.
                return new GuidelineBinding((ConstraintLayout) view, guideline);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static GuidelineBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    @p0_2
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @p0_2
    public static GuidelineBinding inflate(@p0_2 LayoutInflater inflater,
                                           @r0_2 ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated unattached so bind gets the layout root.
        View root = inflater.inflate(R.layout.layout_guideline, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }
}
