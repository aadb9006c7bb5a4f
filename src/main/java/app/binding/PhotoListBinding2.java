/*
 * Gives typed access to the activity_school_time_details layout through view binding. inflate
 * builds the tree, and bind looks up thirteen children by id in a fixed order, then passes them
 * with the LinearLayout root to the constructor. Several fields are named differently from the ids
 * they are read from, so the mapping in bind shows which view each field holds. The first missing
 * id ends the lookup with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.fenvaren.album.parent.ui.view.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 介绍：布局的视图绑定（与布局中的节点对应）
 */
public final class PhotoListBinding2 implements ViewBinding
{
    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        // Returns the root that bind received; it is the same object as rootView.
        return rootLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final PhotoListView photoListView;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvRelationship;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView footerText;

    /**
     * Parameters arrive in bind's lookup order, so each field gets the view whose id was looked up
     * at the same position.
     */
    public PhotoListBinding2(@NonNull LinearLayout rootLayout,
                       @NonNull ImageView ivAvatar,
                       @NonNull ImageView imageRight,
                       @NonNull LinearLayout containerLayout,
                       @NonNull PhotoListView photoListView,
                       @NonNull RelativeLayout overlayLayout,
                       @NonNull TitleBarView titleBar,
                       @NonNull TextView tvTitle,
                       @NonNull TextView tvName,
                       @NonNull TextView tvTime,
                       @NonNull TextView tvInfo,
                       @NonNull TextView tvRelationship,
                       @NonNull TextView tvTopic,
                       @NonNull TextView footerText)
    {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.imageRight = imageRight;
        this.containerLayout = containerLayout;
        this.photoListView = photoListView;
        this.overlayLayout = overlayLayout;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvInfo = tvInfo;
        this.tvRelationship = tvRelationship;
        this.tvTopic = tvTopic;
        this.footerText = footerText;
    }
    
    @NonNull
    public static PhotoListBinding2 inflate(@NonNull LayoutInflater inflater)
    {
        // Creates the tree with no parent, so the root receives no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PhotoListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent only supplies layout params here; attaching is done by hand so root stays the
        // inflated view. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_school_time_details, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PhotoListBinding2 bind(@NonNull View rootView)
    {
        // 逐个查找子视图，缺少任一视图时报告其资源名
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id that
        // failed, which skips the return.
        missingId:
        {
            // Stored as ivAvatar; image_view below becomes imageRight.
            id = R.id.image_left;
            ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null)
            {
                break missingId;
            }
            
            id = R.id.image_view;
            ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null)
            {
                break missingId;
            }
            
            // Unlike in the grid binding, containerLayout here is a child found by id, not the
            // root itself.
            id = R.id.container_layout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null)
            {
                break missingId;
            }
            
            id = R.id.photo_list;
            PhotoListView photoList = (PhotoListView) ViewBindings.findChildViewById(rootView, id);
            if (photoList == null)
            {
                break missingId;
            }
            
            // The view with id container is kept as overlayLayout and must be a RelativeLayout, or
            // the cast throws ClassCastException.
            id = R.id.container;
            RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null)
            {
                break missingId;
            }
            
            id = R.id.title_bar;
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null)
            {
                break missingId;
            }
            
            // From here the ids map to fields by position: title_text to tvTitle, subtitle_text to
            // tvName, count_text to tvTime, empty_text to tvInfo, action_text to tvRelationship
            // and hint_text to tvTopic.
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null)
            {
                break missingId;
            }
            
            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null)
            {
                break missingId;
            }
            
            id = R.id.count_text;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null)
            {
                break missingId;
            }
            
            id = R.id.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null)
            {
                break missingId;
            }
            
            id = R.id.action_text;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null)
            {
                break missingId;
            }
            
            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null)
            {
                break missingId;
            }
            
            // footer_text is the last lookup; reaching the return means all thirteen children were
            // found.
            id = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null)
            {
                break missingId;
            }
            
            // Argument order must match the constructor's parameter order; swapping two TextViews
            // still compiles but puts the wrong view in a field.
            return new PhotoListBinding2((LinearLayout) rootView, imageLeft, imageRight, containerLayout,
                    photoList, overlayLayout, titleBar, titleText, subtitleText, countText, emptyText,
                    actionText, hintText, footerText);
        }
        // getResourceName gives a package:type/entry name, so a missing title bar is reported as
        // the package name followed by :id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
