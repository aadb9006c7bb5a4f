/*
 * Typed view holder for the detail_page data-binding layout. The static inflate and bind entry
 * points pass R.layout.detail_page to ViewDataBinding, which inflates or walks the view tree and
 * returns a binding of this type built through the constructor below. The non-deprecated overloads
 * differ from the deprecated ones only in supplying DataBindingUtil's default component. Every
 * view field is final and set once in the constructor, so callers read views straight from the
 * binding instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public abstract class DetailPageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final PhotoListView photoList;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    public DetailPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout leftLayout, LinearLayout rightLayout, PhotoListView photoList, RelativeLayout headerLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.photoList = photoList;
        this.headerLayout = headerLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @NonNull
    public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the detached variant below. inflateInternal
        // inflates R.layout.detail_page and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and takes no layout
        // parameters from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.detail_page, null, false, component);
    }

    /**
     * For a view tree that was already inflated from detail_page and not yet bound.
     */
    public static DetailPageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailPageBinding2 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is keyed by R.layout.detail_page, so view is expected to be the
        // root of that layout; the result is cast to this type.
        return (DetailPageBinding2) ViewDataBinding.bind(component, view, R.layout.detail_page);
    }
}
