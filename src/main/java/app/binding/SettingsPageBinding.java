/*
 * Resolves seven children of the settings_page layout and keeps them with the LinearLayout root: a
 * CheckBox, an EditText, a NestedScrollView, a RelativeLayout container, a RecyclerView, a
 * TitleBarView and a TextView. inflate passes its inflated view to bind, which performs the
 * lookups in a fixed order and throws naming the first ID it cannot find. The root is stored in a
 * field called root, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * View binding for a page layout with a check box, an input field, a scroll view,
 * a container, a list, a title bar and a text element.
 */
public final class SettingsPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final CheckBox agreeBox;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final EditText search;

    /**
     * Parameters run root, check box, search, scroll, container, list, title bar, text. This is
     * not the field order, so pass views in this sequence.
     */
    public SettingsPageBinding(@NonNull LinearLayout root, @NonNull CheckBox agreeBox,
            @NonNull EditText search, @NonNull NestedScrollView scroll,
            @NonNull RelativeLayout container, @NonNull RecyclerView list,
            @NonNull TitleBarView titleBar, @NonNull TextView emptyText) {
        this.root = root;
        this.agreeBox = agreeBox;
        this.search = search;
        this.scroll = scroll;
        this.container = container;
        this.list = list;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The local root here is the inflated view, not the field of the same name. Attach is
        // false so inflate returns that view and not parent.
        View root = inflater.inflate(com.fenvaren.album.parent.R.layout.settings_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPageBinding bind(@NonNull View rootView) {
        // Lookup order is agree box, search, scroll, container, list, title bar, empty text. Each
        // step sets id before searching, so a failure leaves id on the missing view.
        int id = com.fenvaren.album.parent.R.id.settings_agree_box;
        CheckBox agreeBox = ViewBindings.findChildViewById(rootView, id);
        if (agreeBox != null) {
            id = com.fenvaren.album.parent.R.id.settings_search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search != null) {
                id = com.fenvaren.album.parent.R.id.settings_scroll;
                NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
                if (scroll != null) {
                    id = com.fenvaren.album.parent.R.id.settings_container;
                    RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = com.fenvaren.album.parent.R.id.settings_list;
                        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            id = com.fenvaren.album.parent.R.id.settings_title_bar;
                            // The TitleBarView type is inferred from the variable type, so a view
                            // with this ID of another class throws ClassCastException instead of
                            // giving null.
                            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id = com.fenvaren.album.parent.R.id.settings_empty_text;
                                TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                if (emptyText != null) {
                                    // Reached only if all seven lookups succeed; the root must be
                                    // a LinearLayout.
                                    return new SettingsPageBinding((LinearLayout) rootView, agreeBox, search, scroll,
                                            container, list, titleBar, emptyText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If agree box and search are found but settings_scroll is not, id holds settings_scroll
        // and the message names it. Container, list, title bar and text are then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
