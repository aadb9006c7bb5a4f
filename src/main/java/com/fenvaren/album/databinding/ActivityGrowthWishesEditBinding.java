/*
 * Binds the tree inflated from R.layout.activity_growth_wishes_edit, giving typed access to its
 * ConstraintLayout root and thirteen child views looked up by id. The main field exposes the root
 * a second time; bind fills it by casting the root rather than searching for it. Calls run from
 * inflate to bind to the private constructor. Bind checks the ids one by one and stops at the
 * first absent one with a NullPointerException naming it, so a returned binding never has a null
 * field.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.ui.view.DrawableTextView;
import com.fenvaren.album.ui.view.TitleBarView;

public final class ActivityGrowthWishesEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aiButton;

    @NonNull
    public final EditText authorTextView;

    /**
     * Declared as plain View, so whatever view type carries this id satisfies the lookup.
     */
    @NonNull
    public final View editView;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final LinearLayout llTheme;

    @NonNull
    public final LinearLayout llTheme1;

    @NonNull
    public final LinearLayout llTheme3;

    /**
     * Same object as rootView; getRoot and main return one instance.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView numberTitle;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final DrawableTextView titleTextView;

    @NonNull
    public final DrawableTextView typeTextView;

    @NonNull
    public final EditText wishesEditText;

    /**
     * Takes the root twice, once as rootView and once as main, because bind passes the same cast
     * view in both places.
     */
    private ActivityGrowthWishesEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aiButton, @NonNull EditText authorTextView, @NonNull View editView,
            @NonNull LinearLayout formLayout, @NonNull LinearLayout llTheme,
            @NonNull LinearLayout llTheme1, @NonNull LinearLayout llTheme3,
            @NonNull ConstraintLayout main, @NonNull TextView number, @NonNull TextView numberTitle,
            @NonNull TitleBarView titleBar, @NonNull DrawableTextView titleTextView,
            @NonNull DrawableTextView typeTextView, @NonNull EditText wishesEditText) {
        this.rootView = rootView;
        this.aiButton = aiButton;
        this.authorTextView = authorTextView;
        this.editView = editView;
        this.formLayout = formLayout;
        this.llTheme = llTheme;
        this.llTheme1 = llTheme1;
        this.llTheme3 = llTheme3;
        this.main = main;
        this.number = number;
        this.numberTitle = numberTitle;
        this.titleBar = titleBar;
        this.titleTextView = titleTextView;
        this.typeTextView = typeTextView;
        this.wishesEditText = wishesEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthWishesEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthWishesEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the new root rather than the parent; when asked,
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_growth_wishes_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthWishesEditBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id to report it.
        int id;
        // Lookups follow field order, so when several ids are absent the earliest one is reported:
        // missing both formLayout and numberTitle reports formLayout.
        missingId: {
            id = R.id.aiButton;
            // The result is assigned through a generic return, so a view found under this id but
            // of another type fails with ClassCastException rather than returning null.
            TextView aiButton = ViewBindings.findChildViewById(rootView, id);
            if (aiButton == null) {
                break missingId;
            }

            id = R.id.authorTextView;
            EditText authorTextView = ViewBindings.findChildViewById(rootView, id);
            if (authorTextView == null) {
                break missingId;
            }

            id = R.id.editView;
            View editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.formLayout;
            LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.ll_theme;
            LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
            if (llTheme == null) {
                break missingId;
            }

            id = R.id.ll_theme_1;
            LinearLayout llTheme1 = ViewBindings.findChildViewById(rootView, id);
            if (llTheme1 == null) {
                break missingId;
            }

            id = R.id.ll_theme_3;
            LinearLayout llTheme3 = ViewBindings.findChildViewById(rootView, id);
            if (llTheme3 == null) {
                break missingId;
            }

            // No lookup is needed for main because it is the root itself. This step cannot fail
            // and leaves id holding the previous lookup's value, which is never reported since
            // that lookup succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.numberTitle;
            TextView numberTitle = ViewBindings.findChildViewById(rootView, id);
            if (numberTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            DrawableTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.typeTextView;
            DrawableTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            // Last of the thirteen checks; passing it means every child was found and the
            // constructor can run.
            id = R.id.wishesEditText;
            EditText wishesEditText = ViewBindings.findChildViewById(rootView, id);
            if (wishesEditText == null) {
                break missingId;
            }

            // This cast repeats the one made for main, so a root that is not a ConstraintLayout
            // would already have failed there.
            return new ActivityGrowthWishesEditBinding((ConstraintLayout) rootView, aiButton,
                    authorTextView, editView, formLayout, llTheme, llTheme1, llTheme3, main, number,
                    numberTitle, titleBar, titleTextView, typeTextView, wishesEditText);
        }
        // Reached only through the label exit, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
