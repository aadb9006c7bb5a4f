package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import j3.b_2;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

import com.fenvaren.album.parent.R;

/**
 * View-binding holder for layout_constraint_root. It has no child ids to look up, so only the root
 * is bound.
 */
public final class ConstraintRootBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;

    @p0_2
    public final ConstraintLayout contentLayout;

    public ConstraintRootBinding(@p0_2 ConstraintLayout rootLayout,
                                 @p0_2 ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @p0_2
    public static ConstraintRootBinding bind(@p0_2 View view) {
        // Explicit check, since there is no child lookup that would otherwise fail on a null view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // Both fields hold the same view, so rootLayout and contentLayout are interchangeable.
        return new ConstraintRootBinding(contentLayout, contentLayout);
    }

    @p0_2
    public static ConstraintRootBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @p0_2
    public static ConstraintRootBinding inflate(@p0_2 LayoutInflater inflater,
                                                @r0_2 ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated unattached so bind receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.layout_constraint_root, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
