/*
 * Holds typed references to the nine child views of the activity_home_time_details layout and to
 * its LinearLayout root, so callers use fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every child by id in a
 * fixed order and constructs the binding only once all of them are found, so a returned binding
 * never has a null field. The one-argument inflate leaves the tree unattached, while the
 * three-argument form can add it to a parent. All fields are final, so a binding never changes
 * after construction.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.calvibex.myrounded.RoundedTextView;

public final class ActivityHomeTimeDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
     * inflated root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhotoListView plvView;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final RoundedTextView tvIdentity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecordContent;

    @NonNull
    public final TextView tvRecordTitle;

    @NonNull
    public final TextView tvTopic;

    private ActivityHomeTimeDetailsBinding(@NonNull LinearLayout rootView, @NonNull PhotoListView plvView,
                                           @NonNull ShapeableImageView sivAvatar, @NonNull TitleBarView titleBar,
                                           @NonNull TextView tvDate, @NonNull RoundedTextView tvIdentity, @NonNull TextView tvName,
                                           @NonNull TextView tvRecordContent, @NonNull TextView tvRecordTitle,
                                           @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.plvView = plvView;
        this.sivAvatar = sivAvatar;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvRecordContent = tvRecordContent;
        this.tvRecordTitle = tvRecordTitle;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeTimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // for the parent's type without adding the view. The addView below then attaches it only
        // on request. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_home_time_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeTimeDetailsBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // Each step stores its id before searching, so at a break id still holds the failed
        // lookup. Example: if tv_identity is absent, plv_view through tv_date were found, id
        // equals R.id.tv_identity, and the exception names that entry.
        missingId:
        {
            id = R.id.plv_view;
            PhotoListView plvView = ViewBindings.findChildViewById(rootView, id);
            if (plvView == null) {
                break missingId;
            }

            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_identity;
            RoundedTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_record_content;
            TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordContent == null) {
                break missingId;
            }

            id = R.id.tv_record_title;
            TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTitle == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new ActivityHomeTimeDetailsBinding((LinearLayout) rootView, plvView, sivAvatar,
                    titleBar, tvDate, tvIdentity, tvName, tvRecordContent, tvRecordTitle, tvTopic);
        }
        // getResourceName gives the id's full package:type/entry name, which is appended to the
        // fixed message. As a result, bind either returns a complete binding or throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
