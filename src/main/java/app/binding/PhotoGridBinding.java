/*
 * Gives typed access to the item_photo_grid layout through view binding. inflate builds the tree,
 * and bind looks up an image, a PhotoListView and three text views by id. The LinearLayout root is
 * stored twice, as rootLayout and as containerLayout. The lookup stops at the first absent id and
 * throws a NullPointerException naming that resource, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 介绍：布局的视图绑定（与布局中的节点对应）
 */
public final class PhotoGridBinding implements ViewBinding
{
    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final PhotoListView photoList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    public PhotoGridBinding(@NonNull LinearLayout rootLayout,
                             @NonNull ImageView imageView,
                             @NonNull LinearLayout containerLayout,
                             @NonNull PhotoListView photoList,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull TextView footerText)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.photoList = photoList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    
    @NonNull
    public static PhotoGridBinding inflate(@NonNull LayoutInflater inflater)
    {
        // A null parent and no attach give a standalone tree without parent layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PhotoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent supplies layout params, while false keeps the inflated root as the
        // returned view; the attach happens below. attachToParent true needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_photo_grid, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PhotoGridBinding bind(@NonNull View rootView)
    {
        // 逐个查找子视图，缺少任一视图时报告其资源名
        int id;
        missingId:
        {
            // The order of these lookups decides which id is reported when several are absent;
            // image_view is checked first.
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null)
            {
                break missingId;
            }
            
            // containerLayout is not looked up: it is the root cast to LinearLayout, so it and
            // rootLayout are one view.
            LinearLayout containerLayout = (LinearLayout) rootView;
            id = R.id.photo_list;
            PhotoListView photoList = (PhotoListView) ViewBindings.findChildViewById(rootView, id);
            if (photoList == null)
            {
                break missingId;
            }
            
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
            
            id = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null)
            {
                break missingId;
            }
            
            // A root that is not a LinearLayout fails at the earlier cast with ClassCastException
            // before this point.
            return new PhotoGridBinding((LinearLayout) rootView, imageView, containerLayout, photoList, titleText, subtitleText, footerText);
        }
        // id holds the last id tried, for example R.id.title_text when image_view and photo_list
        // were found but title_text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
