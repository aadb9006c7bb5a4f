/*
 * Wraps a view tree for the item_school_time layout, giving typed access to its ConstraintLayout
 * root and ten child views, among them a PhotoListView, a ShapeableImageView and a
 * RoundedTextView. Both inflate overloads finish in bind, which looks up the ten ids one after
 * another and constructs the holder only when every lookup returns a view. The first id that comes
 * back null stops the search, and its resource name goes into a NullPointerException, so callers
 * never get a holder with a null field.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.calvibex.myrounded.RoundedTextView;

public final class ItemSchoolTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as PhotoListView, so if the view under plv_view is some other class, the assignment in
     * bind throws ClassCastException.
     */
    public final PhotoListView plvView;

    public final ShapeableImageView sivAvatar;

    public final TextView tvDate;

    public final RoundedTextView tvIdentity;

    public final TextView tvName;

    public final TextView tvRecordContent;

    public final TextView tvRecordTitle;

    public final TextView tvTopic;

    public final TextView tvTotalNum;

    public final TextView tvTotalNumTxt;

    private ItemSchoolTimeBinding(ConstraintLayout rootView, PhotoListView plvView,
            ShapeableImageView sivAvatar, TextView tvDate, RoundedTextView tvIdentity,
            TextView tvName, TextView tvRecordContent, TextView tvRecordTitle, TextView tvTopic,
            TextView tvTotalNum, TextView tvTotalNumTxt) {
        this.rootView = rootView;
        this.plvView = plvView;
        this.sivAvatar = sivAvatar;
        this.tvDate = tvDate;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvRecordContent = tvRecordContent;
        this.tvRecordTitle = tvRecordTitle;
        this.tvTopic = tvTopic;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalNumTxt = tvTotalNumTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSchoolTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchoolTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflation, so bind always receives the
        // ConstraintLayout root instead of the parent; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_school_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchoolTimeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step stores the id before searching, so after a break id still names the view that
        // was not found; a layout lacking both tv_topic and tv_total_num reports tv_topic because
        // it is checked first.
        missingId: {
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

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_total_num_txt;
            TextView tvTotalNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumTxt == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last step and throws ClassCastException for any
            // other root type.
            return new ItemSchoolTimeBinding((ConstraintLayout) rootView, plvView, sivAvatar,
                    tvDate, tvIdentity, tvName, tvRecordContent, tvRecordTitle, tvTopic, tvTotalNum,
                    tvTotalNumTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though no null is dereferenced,
        // signalling a layout that does not match this holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
