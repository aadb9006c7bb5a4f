package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

/**
 * Holds the views of the linear_recycler layout.
 */
public final class LinearRecyclerBinding implements j3.b_2 {
    @f.p0_2
    public final LinearLayout root;

    @f.p0_2
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(@f.p0_2 LinearLayout root, @f.p0_2 RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @f.p0_2
    public LinearLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static LinearRecyclerBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static LinearRecyclerBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here, and attaching happens below. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.linear_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static LinearRecyclerBinding bind(@f.p0_2 View rootView) {
        // recycler_list is the only id looked up, so any failure message names it.
        int id;
        missingId:
        {
            RecyclerView recyclerView = j3.c_2.a(rootView, id = R.id.recycler_list);
            if (recyclerView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new LinearRecyclerBinding((LinearLayout) rootView, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
