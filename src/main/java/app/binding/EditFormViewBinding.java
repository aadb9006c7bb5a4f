/*
 * Declares the data-binding holder for the edit_form_view layout: an EditText, a LinearLayout,
 * four TextViews and a trailing View, stored as final fields. The class is abstract, so the
 * instances callers receive are created by ViewDataBinding for R.layout.edit_form_view, not by
 * this class. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one, which do the actual work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;

public abstract class EditFormViewBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View lastView;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged; the remaining
     * views are only stored, in the order the parameters list them.
     */
    public EditFormViewBinding(Object bindingComponent, View root, int localFieldCount, EditText editText,
            LinearLayout container, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            View lastView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.lastView = lastView;
    }

    @NonNull
    public static EditFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload, so the default component and the caller's
        // component take the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditFormViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates edit_form_view into root, attaching it only when attachToRoot
        // is true. The explicit type argument casts the returned binding to this class.
        return ViewDataBinding.<EditFormViewBinding>inflateInternal(inflater, R.layout.edit_form_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static EditFormViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the view is created detached, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<EditFormViewBinding>inflateInternal(inflater, R.layout.edit_form_view, null, false, component);
    }
    public static EditFormViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFormViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding ViewDataBinding returns for edit_form_view; binding a
        // view inflated from another layout does not give an instance of this type.
        return (EditFormViewBinding) ViewDataBinding.bind(component, view, R.layout.edit_form_view);
    }
}
