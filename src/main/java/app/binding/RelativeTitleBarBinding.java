/*
 * Binds a RelativeLayout-rooted layout holding one TitleBarView found by the title_bar id. inflate
 * creates the view and optionally attaches it, and bind fails with the missing resource name if
 * that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class RelativeTitleBarBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final TitleBarView titleBarView;

    public RelativeTitleBarBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull TitleBarView titleBarView) {
        this.root = root;
        this.titleBarView = titleBarView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RelativeTitleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RelativeTitleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of the parent. A given parent only
        // informs layout parameters until addView attaches the view, and that attach requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.relative_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RelativeTitleBarBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup searches the root's descendants; if no title_bar is found, id is left set
            // to it, so the exception below names title_bar.
            TitleBarView titleBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.title_bar);
            if (titleBarView != null) {
                // A root that is not a RelativeLayout fails this cast with ClassCastException.
                return new RelativeTitleBarBinding((RelativeLayout) rootView, titleBarView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
