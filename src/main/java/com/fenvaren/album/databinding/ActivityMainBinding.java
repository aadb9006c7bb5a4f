/*
 * Binds the activity_main layout: a LinearLayout root holding a ViewPager2, three ImageViews, two
 * TextViews and two nested LinearLayouts. Both inflate overloads end in bind, which finds the
 * eight children by id in a fixed order and throws naming the first one that is absent. A returned
 * binding therefore never has a null field. The object only stores these references and keeps no
 * other state.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaren.album.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivRelease;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
                                @NonNull ImageView ivMine, @NonNull ImageView ivRelease, @NonNull LinearLayout llHome,
                                @NonNull LinearLayout llMine, @NonNull TextView tvHome, @NonNull TextView tvMine,
                                @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivRelease = ivRelease;
        this.llHome = llHome;
        this.llMine = llMine;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent shapes the root's layout params, but attachToRoot stays
        // false so the returned view is the layout's own root. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // Because id is updated before every lookup, a break leaves it on the failing entry. With
        // view_pager absent, all seven earlier views were found, and the message names the
        // view_pager id.
        missingId:
        {
            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_mine;
            ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.iv_release;
            ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
            if (ivRelease == null) {
                break missingId;
            }

            id = R.id.ll_home;
            // llHome and llMine are fetched as LinearLayouts, so a matching id on another view
            // type fails with ClassCastException at assignment instead of reaching the missing-id
            // report.
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // ViewPager2 is checked last, so an error naming it means the seven other children
            // were all present.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast requires activity_main's top element to be a LinearLayout; getRoot
            // later returns that same object.
            return new ActivityMainBinding((LinearLayout) rootView, ivHome, ivMine, ivRelease, llHome,
                    llMine, tvHome, tvMine, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
