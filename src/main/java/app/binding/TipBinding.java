/*
 * Binds the tip layout, a LinearLayout root with one text view, to a typed holder. inflate always
 * inflates detached and attaches it itself if asked, and bind finds the single text view or
 * throws, so a returned binding always has it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class TipBinding implements ViewBinding  {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;
    /**
     * Stores both views unchecked; only bind guarantees the text view exists.
     */
    public TipBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the tip root is returned, not the parent. attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipBinding bind(@NonNull View rootView) {
        // With a single view to find there is no labelled block; a miss throws at once.
        int id = R.id.tip_text;
        // Searches beneath rootView. A view of another class under tip_text throws
        // ClassCastException on assignment.
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            // Turns the id into its full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the tip root to be a LinearLayout.
        return new TipBinding((LinearLayout) rootView, textView);
    }
}
