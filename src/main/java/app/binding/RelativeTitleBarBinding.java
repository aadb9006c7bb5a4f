package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * Holds the views of the relative_title_bar layout.
 */
public final class RelativeTitleBarBinding implements j3.b_2 {
    @f.p0_2
    public final RelativeLayout root;

    @f.p0_2
    public final TitleBarView titleBarView;

    public RelativeTitleBarBinding(@f.p0_2 RelativeLayout root, @f.p0_2 TitleBarView titleBarView) {
        this.root = root;
        this.titleBarView = titleBarView;
    }

    @Override
    @f.p0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static RelativeTitleBarBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static RelativeTitleBarBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here, and attaching happens below. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.relative_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static RelativeTitleBarBinding bind(@f.p0_2 View rootView) {
        // title_bar is the only id looked up, so any failure message names it.
        int id;
        missingId:
        {
            TitleBarView titleBarView = j3.c_2.a(rootView, id = R.id.title_bar);
            if (titleBarView != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException.
                return new RelativeTitleBarBinding((RelativeLayout) rootView, titleBarView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
