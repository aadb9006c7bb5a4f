/*
 * Binds activity_play_video, a LinearLayout root holding one SampleCoverVideo. Both inflate
 * overloads end in bind, which returns a binding only if the player view is found and otherwise
 * throws naming its id.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.SampleCoverVideo;

public final class ActivityPlayVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SampleCoverVideo playView;

    private ActivityPlayVideoBinding(@NonNull LinearLayout rootView,
                                     @NonNull SampleCoverVideo playView) {
        this.rootView = rootView;
        this.playView = playView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. When attachToParent is true, it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        int id;
        // id holds R.id.playView whenever the block is left early, so a failure always produces
        // Missing required view with ID: followed by that id's resource name.
        missingId:
        {
            id = R.id.playView;
            SampleCoverVideo playView = ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout, matching the type
            // getRoot returns.
            return new ActivityPlayVideoBinding((LinearLayout) rootView, playView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
