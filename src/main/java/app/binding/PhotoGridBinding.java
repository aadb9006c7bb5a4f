package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;
import j3.c_2;

/**
 * 介绍：布局的视图绑定（与布局中的节点对应）
 */
public final class PhotoGridBinding implements b_2
{
    @p0_2
    @Override
    public LinearLayout getRoot()
    {
        return rootLayout;
    }

    @p0_2
    public final LinearLayout rootLayout;
    @p0_2
    public final ImageView imageView;
    @p0_2
    public final LinearLayout containerLayout;
    @p0_2
    public final PhotoListView photoList;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView subtitleText;
    @p0_2
    public final TextView footerText;

    public PhotoGridBinding(@p0_2 LinearLayout rootLayout,
                             @p0_2 ImageView imageView,
                             @p0_2 LinearLayout containerLayout,
                             @p0_2 PhotoListView photoList,
                             @p0_2 TextView titleText,
                             @p0_2 TextView subtitleText,
                             @p0_2 TextView footerText)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.photoList = photoList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    
    @p0_2
    public static PhotoGridBinding inflate(@p0_2 LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @p0_2
    public static PhotoGridBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false, so the layout's own root is returned; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.D1, parent, false);
        if (attachToParent)
        {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @p0_2
    public static PhotoGridBinding bind(@p0_2 View rootView)
    {
        // 逐个查找子视图，缺少任一视图时报告其资源名
        int id;
        // id is set before each lookup, so after a break it names the first missing view, in the
        // order checked.
        missingId:
        {
            id = R.id.h2;
            ImageView imageView = (ImageView) c_2.a(rootView, id);
            if (imageView == null)
            {
                break missingId;
            }
            
            // The root itself is used as containerLayout rather than a lookup by id.
            // containerLayout and rootLayout are therefore the same object, and no id is checked
            // for it. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout containerLayout = (LinearLayout) rootView;
            id = R.id.r4;
            PhotoListView photoList = (PhotoListView) c_2.a(rootView, id);
            if (photoList == null)
            {
                break missingId;
            }
            
            id = R.id.Ka;
            TextView titleText = (TextView) c_2.a(rootView, id);
            if (titleText == null)
            {
                break missingId;
            }
            
            id = R.id.Ma;
            TextView subtitleText = (TextView) c_2.a(rootView, id);
            if (subtitleText == null)
            {
                break missingId;
            }
            
            id = R.id.Db;
            TextView footerText = (TextView) c_2.a(rootView, id);
            if (footerText == null)
            {
                break missingId;
            }
            
            // The root is cast a second time for rootLayout, the same object as containerLayout.
            return new PhotoGridBinding((LinearLayout) rootView, imageView, containerLayout, photoList, titleText, subtitleText, footerText);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
