package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;

/**
 * Holds the views of the recycler_page layout. Every field is set once in the constructor and is
 * never reassigned.
 */
public final class RecyclerPageBinding implements j3.b_2 {
    @f.p0_2
    public final LinearLayout root;

    @f.p0_2
    public final ImageView imageView;

    @f.p0_2
    public final RecyclerView recyclerView;

    @f.p0_2
    public final TextView textView;

    public RecyclerPageBinding(@f.p0_2 LinearLayout root, @f.p0_2 ImageView imageView, @f.p0_2 RecyclerView recyclerView, @f.p0_2 TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @f.p0_2
    public LinearLayout getRoot() {
        return root;
    }

    @f.p0_2
    public static RecyclerPageBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f.p0_2
    public static RecyclerPageBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's LayoutParams
        // from the parent. Attaching is then done by hand, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.recycler_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.p0_2
    public static RecyclerPageBinding bind(@f.p0_2 View rootView) {
        // Each lookup stores its id in id before the null test. The exception below therefore
        // names the first view that came back null, checked in the order image, list, text.
        int id;
        missingId:
        {
            ImageView imageView = j3.c_2.a(rootView, id = R.id.page_image);
            if (imageView != null) {
                RecyclerView recyclerView = j3.c_2.a(rootView, id = R.id.page_list);
                if (recyclerView != null) {
                    TextView textView = j3.c_2.a(rootView, id = R.id.page_text);
                    if (textView != null) {
                        // A root that is not a LinearLayout throws ClassCastException here.
                        return new RecyclerPageBinding((LinearLayout) rootView, imageView, recyclerView, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
