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

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;
import j3.c_2;

/**
 * 介绍：布局的视图绑定（与布局中的节点对应）
 */
public final class PhotoListBinding2 implements b_2
{
    /**
     * Returns the same LinearLayout that bind cast from the inflated root.
     */
    @p0_2
    @Override
    public LinearLayout getRoot()
    {
        return rootLayout;
    }

    @p0_2
    public final LinearLayout rootLayout;
    @p0_2
    public final ImageView imageLeft;
    @p0_2
    public final ImageView imageRight;
    @p0_2
    public final LinearLayout containerLayout;
    @p0_2
    public final PhotoListView photoList;
    @p0_2
    public final RelativeLayout overlayLayout;
    @p0_2
    public final TitleBarView titleBar;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView subtitleText;
    @p0_2
    public final TextView countText;
    @p0_2
    public final TextView emptyText;
    @p0_2
    public final TextView actionText;
    @p0_2
    public final TextView hintText;
    @p0_2
    public final TextView footerText;

    /**
     * Stores the views without null checks; bind calls this only after every lookup has returned
     * non-null.
     */
    public PhotoListBinding2(@p0_2 LinearLayout rootLayout,
                       @p0_2 ImageView imageLeft,
                       @p0_2 ImageView imageRight,
                       @p0_2 LinearLayout containerLayout,
                       @p0_2 PhotoListView photoList,
                       @p0_2 RelativeLayout overlayLayout,
                       @p0_2 TitleBarView titleBar,
                       @p0_2 TextView titleText,
                       @p0_2 TextView subtitleText,
                       @p0_2 TextView countText,
                       @p0_2 TextView emptyText,
                       @p0_2 TextView actionText,
                       @p0_2 TextView hintText,
                       @p0_2 TextView footerText)
    {
        this.rootLayout = rootLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.containerLayout = containerLayout;
        this.photoList = photoList;
        this.overlayLayout = overlayLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
    
    @p0_2
    public static PhotoListBinding2 inflate(@p0_2 LayoutInflater inflater)
    {
        // Inflates with no parent: no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }
    
    @p0_2
    public static PhotoListBinding2 inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false, so this returns the layout's own root rather than the parent.
        // When a parent is given, it only supplies layout params.
        View root = inflater.inflate(R.layout.e0, parent, false);
        if (attachToParent)
        {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @p0_2
    public static PhotoListBinding2 bind(@p0_2 View rootView)
    {
        // 逐个查找子视图，缺少任一视图时报告其资源名
        int id;
        // Each step sets id before its lookup, so after a break id holds the first view not found.
        // If several views are missing, the order of the checks decides which name is reported.
        missingId:
        {
            id = R.id.S0;
            // A view found under this id but of another class throws ClassCastException, not the
            // missing-view error.
            ImageView imageLeft = (ImageView) c_2.a(rootView, id);
            if (imageLeft == null)
            {
                break missingId;
            }
            
            id = R.id.T0;
            ImageView imageRight = (ImageView) c_2.a(rootView, id);
            if (imageRight == null)
            {
                break missingId;
            }
            
            id = R.id.T2;
            LinearLayout containerLayout = (LinearLayout) c_2.a(rootView, id);
            if (containerLayout == null)
            {
                break missingId;
            }
            
            id = R.id.w4;
            PhotoListView photoList = (PhotoListView) c_2.a(rootView, id);
            if (photoList == null)
            {
                break missingId;
            }
            
            id = R.id.J4;
            RelativeLayout overlayLayout = (RelativeLayout) c_2.a(rootView, id);
            if (overlayLayout == null)
            {
                break missingId;
            }
            
            id = R.id.I6;
            TitleBarView titleBar = (TitleBarView) c_2.a(rootView, id);
            if (titleBar == null)
            {
                break missingId;
            }
            
            id = R.id.Q6;
            TextView titleText = (TextView) c_2.a(rootView, id);
            if (titleText == null)
            {
                break missingId;
            }
            
            id = R.id.Fa;
            TextView subtitleText = (TextView) c_2.a(rootView, id);
            if (subtitleText == null)
            {
                break missingId;
            }
            
            id = R.id.Oa;
            TextView countText = (TextView) c_2.a(rootView, id);
            if (countText == null)
            {
                break missingId;
            }
            
            id = R.id.ab;
            TextView emptyText = (TextView) c_2.a(rootView, id);
            if (emptyText == null)
            {
                break missingId;
            }
            
            id = R.id.jb;
            TextView actionText = (TextView) c_2.a(rootView, id);
            if (actionText == null)
            {
                break missingId;
            }
            
            id = R.id.kb;
            TextView hintText = (TextView) c_2.a(rootView, id);
            if (hintText == null)
            {
                break missingId;
            }
            
            id = R.id.Hb;
            TextView footerText = (TextView) c_2.a(rootView, id);
            if (footerText == null)
            {
                break missingId;
            }
            
            // The root is cast rather than looked up. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new PhotoListBinding2((LinearLayout) rootView, imageLeft, imageRight, containerLayout,
                    photoList, overlayLayout, titleBar, titleText, subtitleText, countText, emptyText,
                    actionText, hintText, footerText);
        }
        // Reached only through a break, so id is always one of the ids checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
