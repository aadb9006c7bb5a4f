/*
 * Gives typed access to the views of the blur_dialog layout. inflate builds the view tree, then
 * bind looks up the blur view, the icon image and the message text by id and wraps them with the
 * LinearLayout root. Both inflate overloads end in bind, so a binding exists only once all three
 * children are found; a missing one ends in a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eightbitlab.com.blurview.BlurView;

import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 介绍：模糊视图布局的视图绑定（与布局中的节点对应）
 */
public final class BlurBinding implements ViewBinding
{
    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        // Returns the same LinearLayout that bind received as rootView.
        return rootLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public BlurBinding(@NonNull LinearLayout rootLayout,
                        @NonNull BlurView blurView,
                        @NonNull ImageView imageView,
                        @NonNull TextView textView)
    {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.imageView = imageView;
        this.textView = textView;
    }
    
    @NonNull
    public static BlurBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent and no attach, the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static BlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below, so root is the inflated view rather than the parent. attachToParent true
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.blur_dialog, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static BlurBinding bind(@NonNull View rootView)
    {
        // 逐个查找子视图，缺少任一视图时报告其资源名
        int id;
        missingId:
        {
            id = R.id.blur_view;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
            if (blurView == null)
            {
                break missingId;
            }
            
            id = R.id.image_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null)
            {
                break missingId;
            }
            
            id = R.id.message_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null)
            {
                break missingId;
            }
            
            // The cast needs the layout root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new BlurBinding((LinearLayout) rootView, blurView, imageView, textView);
        }
        // id still holds the lookup that failed, so the message names the first missing view, for
        // example a name ending in id/image_icon when only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
