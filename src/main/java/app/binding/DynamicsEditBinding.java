/*
 * Gives typed access to the views of the dynamics_edit layout: a LinearLayout root holding a
 * DynamicsResourcesPickerView, an EditText, an ImageView, left and right LinearLayouts, a
 * PhotoListViewParent, a TitleBarView and six TextView labels. bind looks up each of these once in
 * a fixed order and fails as soon as one is missing; the two inflate methods create the layout,
 * optionally attach it, and then go through bind. The resulting object only holds final
 * references, so every field points into the tree passed to bind for the binding's whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListViewParent;
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.fenvaren.album.parent.widgets.DynamicsResourcesPickerView;

public final class DynamicsEditBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final PhotoListViewParent photoList;

    @NonNull
    public final DynamicsResourcesPickerView pickerView;

    /**
     * Same object as the view given to bind, after a cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores the references in the order given and performs no lookups or null checks of its own.
     */
    public DynamicsEditBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull DynamicsResourcesPickerView pickerView,
            @NonNull EditText editText,
            @NonNull ImageView imageView,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull PhotoListViewParent photoList,
            @NonNull TitleBarView titleBar,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix) {
        this.rootLayout = rootLayout;
        this.pickerView = pickerView;
        this.editText = editText;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.photoList = photoList;
        this.titleBar = titleBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @NonNull
    public static DynamicsEditBinding bind(@NonNull View rootView) {
        // Keeps the ID of the most recent lookup, so after a failed lookup the exception can
        // report exactly which view was absent.
        int id;
        id = R.id.picker_view;
        // The custom picker is looked up first; if it is missing, none of the later views are
        // searched for and the error names picker_view.
        DynamicsResourcesPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
        if (pickerView != null) {
            id = R.id.dynamics_edit_input;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.dynamics_edit_image;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.dynamics_edit_left_layout;
                    LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                    if (leftLayout != null) {
                        id = R.id.dynamics_edit_right_layout;
                        LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                        if (rightLayout != null) {
                            id = R.id.dynamics_edit_photo_list;
                            // The found view is assigned to PhotoListViewParent, so the view
                            // carrying this ID in the layout must be of that type or a subclass.
                            PhotoListViewParent photoList = ViewBindings.findChildViewById(rootView, id);
                            if (photoList != null) {
                                id = R.id.dynamics_edit_title_bar;
                                TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    id = R.id.dynamics_edit_label_one;
                                    TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                    if (labelOne != null) {
                                        id = R.id.dynamics_edit_label_two;
                                        TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                        if (labelTwo != null) {
                                            id = R.id.dynamics_edit_label_three;
                                            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                            if (labelThree != null) {
                                                id = R.id.dynamics_edit_label_four;
                                                TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                                if (labelFour != null) {
                                                    id = R.id.dynamics_edit_label_five;
                                                    TextView labelFive = ViewBindings.findChildViewById(rootView, id);
                                                    if (labelFive != null) {
                                                        id = R.id.dynamics_edit_label_six;
                                                        TextView labelSix = ViewBindings.findChildViewById(rootView, id);
                                                        if (labelSix != null) {
                                                            // Only reached after all thirteen child lookups
                                                            // returned non-null. The root cast requires
                                                            // dynamics_edit to have a LinearLayout at the top; a
                                                            // different root type throws ClassCastException
                                                            // here.
                                                            return new DynamicsEditBinding((LinearLayout) rootView, pickerView, editText, imageView, leftLayout,
                                                                    rightLayout, photoList, titleBar, labelOne, labelTwo, labelThree, labelFour, labelFive,
                                                                    labelSix);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if labelThree is missing, id holds
        // dynamics_edit_label_three, so the message gives that resource's full name, and labels
        // four to six are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DynamicsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: no parent, so no LayoutParams are derived from the root's
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DynamicsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only consulted for LayoutParams here; the view is never attached by the
        // inflater itself.
        View root = inflater.inflate(R.layout.dynamics_edit, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException at this
            // call. Attaching before bind keeps the lookup identical whether or not the view was
            // added.
            parent.addView(root);
        }
        return bind(root);
    }
}
