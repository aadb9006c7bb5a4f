/*
 * Abstract data-binding class for the photo_list layout that holds a PhotoListView and three
 * TextViews as final fields. Its bind and inflate factories route through ViewDataBinding with
 * R.layout.photo_list and, unless one is given, the default component. The mapper for that layout
 * supplies the concrete subclass that the casts expect.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public abstract class PhotoListBinding8 extends ViewDataBinding {
    @NonNull
    public final PhotoListView photoList;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    public PhotoListBinding8(Object _bindingComponent, View _root, int _localFieldCount, PhotoListView photoList, TextView textView1, TextView textView2, TextView textView3) {
        // _localFieldCount is handed to ViewDataBinding for its observed-field tracking; beyond
        // that, this class keeps only the four views.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoList = photoList;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }


    public static PhotoListBinding8 bind(@NonNull View root) {
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoListBinding8 bindWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an existing view tree, using R.layout.photo_list to select the generated subclass.
        return (PhotoListBinding8) ViewDataBinding.bind(bindingComponent, root, R.layout.photo_list);
    }

    @Deprecated
    @NonNull
    public static PhotoListBinding8 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhotoListBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.photo_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PhotoListBinding8 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return (PhotoListBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.photo_list, (ViewGroup) null, false, bindingComponent);
    }

    @NonNull
    public static PhotoListBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoListBinding8 inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
