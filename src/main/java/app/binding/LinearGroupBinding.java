/*
 * Binds the linear_group layout to four required children: three row layouts and a text view, all
 * looked up by id beneath the root. inflate creates the tree and delegates to bind. bind stops at
 * the first absent id and throws with its resource name; otherwise it returns an instance whose
 * fields are fixed references to those views.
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

/**
 * 文本+多布局数据绑定
 */
public final class LinearGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout changePhoneItem;

    @NonNull
    public final LinearLayout changePasswordItem;

    @NonNull
    public final LinearLayout cancelAccountItem;

    @NonNull
    public final TextView phoneText;

    public LinearGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changePhoneItem,
            @NonNull LinearLayout changePasswordItem, @NonNull LinearLayout cancelAccountItem,
            @NonNull TextView phoneText) {
        this.rootView = rootView;
        this.changePhoneItem = changePhoneItem;
        this.changePasswordItem = changePasswordItem;
        this.cancelAccountItem = cancelAccountItem;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; the root is added to the parent
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.linear_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Field and id names differ: top_layout becomes changePhoneItem, middle_layout becomes
            // changePasswordItem, bottom_layout becomes cancelAccountItem, and group_title_text
            // becomes phoneText. They are matched only by constructor argument position.
            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.middle_layout;
            LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.group_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All three rows share the LinearLayout type, so reordering these arguments would
            // still compile but swap which row each public field refers to.
            return new LinearGroupBinding((LinearLayout) rootView, topLayout, middleLayout,
                    bottomLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means one of the four lookups returned null, and the message names
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
