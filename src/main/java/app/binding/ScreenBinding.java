/*
 * Binds the screen layout, with its LinearLayout root, to a typed holder: a text view stored as
 * aiButton, two inputs, an image, a header, a TitleBarView and five text views. inflate always
 * inflates detached and adds the view to the parent itself when asked, then passes the screen root
 * to bind. bind checks eleven child ids in a fixed order inside a labelled block and jumps to a
 * shared error path on the first miss. A returned binding therefore always has every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * Holds only the found views; the fields are final, so they are fixed once bind returns.
 */
public final class ScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Filled from the view under R.id.screen_label.
     */
    @NonNull
    public final TextView aiButton;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Stores the views without checks. Because many parameters are TextView, swapping arguments
     * compiles without error, so the order in bind must match this list.
     */
    public ScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView aiButton,
                          @NonNull EditText editText1, @NonNull EditText editText2,
                          @NonNull ImageView imageView, @NonNull RelativeLayout headerLayout,
                          @NonNull TitleBarView titleBar, @NonNull TextView textView1,
                          @NonNull TextView textView2, @NonNull TextView textView3,
                          @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.aiButton = aiButton;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes LayoutInflater return the screen root rather than
     * the parent, which bind needs. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it still names the view that was
        // missing. Only the first missing view in this order is reported; for example, if both
        // inputs are absent, the message names first_input.
        missingId: {
            id = R.id.screen_label;
            // ViewBindings searches beneath rootView. The generic result is cast on assignment, so
            // a view of the wrong class throws ClassCastException here.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.first_input;
            // Needs an EditText, or a subclass of it, under first_input.
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }
            id = R.id.second_input;
            EditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }
            id = R.id.screen_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.screen_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.title_bar;
            // The same title_bar id that PagerScreenBinding looks up.
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.screen_first_text;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.common_text;
            // common_text is also looked up by PagerScreenBinding; here it becomes textView2.
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.screen_second_text;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.screen_third_text;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.screen_fourth_text;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The local textView found under screen_label is passed in the aiButton position. The
            // cast requires the screen root to be a LinearLayout.
            return new ScreenBinding((LinearLayout) rootView, textView, editText1, editText2, imageView,
                    headerLayout, titleBar, textView1, textView2, textView3, textView4, textView5);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
