/*
 * Binds the search_list layout under a RelativeLayout root: an EditText, a RelativeLayout content
 * area, a RecyclerView, a TitleBarView and three text views. inflate builds the tree and defers to
 * bind. bind looks up seven children in a fixed order and throws on the first that is absent,
 * naming its id; otherwise every field holds a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * 输入框+列表数据绑定
 */
public final class SearchListBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast from View; unlike contentLayout it is not looked up by
     * id.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hintText;

    public SearchListBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull TitleBarView titleBar, @NonNull TextView cancelText,
            @NonNull TextView confirmText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.search_input;
            // A view with this id but a different class makes the cast throw ClassCastException
            // before any later id is checked.
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The ids for the content area, list and title bar carry a search_ prefix that the
            // field names drop.
            id = R.id.search_content_layout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.search_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_title_bar;
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            // cancel_text, confirm_text and hint_text are all TextView, so only their order in the
            // constructor call tells them apart.
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, unlike the LinearLayout root that
            // RefreshListBinding casts to.
            return new SearchListBinding((RelativeLayout) rootView, searchInput, contentLayout,
                    recyclerView, titleBar, cancelText, confirmText, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, when search_input exists but search_content_layout does not, the message
        // ends in id/search_content_layout and no later lookup runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
