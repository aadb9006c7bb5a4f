package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eightbitlab.com.blurview.BlurView;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;
import j3.b_2;
import j3.c_2;

/**
 * 介绍：模糊视图布局的视图绑定（与布局中的节点对应）
 */
public final class BlurBinding implements b_2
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
    public final BlurView blurView;
    @p0_2
    public final ImageView imageView;
    @p0_2
    public final TextView textView;

    public BlurBinding(@p0_2 LinearLayout rootLayout,
                        @p0_2 BlurView blurView,
                        @p0_2 ImageView imageView,
                        @p0_2 TextView textView)
    {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.imageView = imageView;
        this.textView = textView;
    }
    
    @p0_2
    public static BlurBinding inflate(@p0_2 LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    @p0_2
    public static BlurBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false, so the layout's own root comes back. A non-null parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.R0, parent, false);
        if (attachToParent)
        {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @p0_2
    public static BlurBinding bind(@p0_2 View rootView)
    {
        // 逐个查找子视图，缺少任一视图时报告其资源名
        int id;
        // id is set before each lookup, so after a break it names the first missing view.
        missingId:
        {
            id = R.id.l;
            BlurView blurView = (BlurView) c_2.a(rootView, id);
            if (blurView == null)
            {
                break missingId;
            }
            
            id = R.id.u2;
            ImageView imageView = (ImageView) c_2.a(rootView, id);
            if (imageView == null)
            {
                break missingId;
            }
            
            id = R.id.rb;
            TextView textView = (TextView) c_2.a(rootView, id);
            if (textView == null)
            {
                break missingId;
            }
            
            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new BlurBinding((LinearLayout) rootView, blurView, imageView, textView);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
