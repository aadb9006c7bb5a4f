/*
 * A DialogFragment base that builds its view binding by reflection and styles the dialog window
 * from four subclass flags. onAttach stores the host, and onCreateView inflates the binding named
 * by the subclass's type argument before calling initView and initListener. onStart places and
 * sizes the window, and onDismiss hands over to dismissEvent. Subclasses also get fragment-scoped
 * view models and a loading popup they can show and hide.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's dialogs: the binding VB is inflated from the generic argument, then
 * initView() and initListener() run.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;
    public Activity activity;
    public Context context;
    public LoadingPopupView loadingPopupView;

    protected abstract int getLayoutId();

    protected abstract boolean isTopDialog();

    protected abstract boolean isBottomDialog();

    protected abstract boolean isTranslucentDialog();

    protected abstract boolean isFullDialog();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void dismissEvent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity; any other Context makes this cast throw a
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is assigned before initView and initListener run, so both can use it.
        binding = inflateBinding(inflater, container);
        initView();
        initListener();
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> cls = getClass();
        // Climbs to the class whose direct superclass is BaseDialogFragment, because only that
        // class names VB. For Foo extends BaseDialogFragment<FooBinding> and Bar extends Foo, the
        // loop stops at Foo.
        while (cls.getSuperclass() != BaseDialogFragment.class) {
            cls = cls.getSuperclass();
        }
        // The direct subclass must pass a concrete binding class. A raw extension makes the
        // ParameterizedType cast fail, and a type variable makes the Class cast fail.
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate with attachToParent false, because the fragment
            // returns the root view itself. The null receiver is how Method.invoke calls a static
            // method.
            return (VB) ((Class<?>) type)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A missing inflate method and an exception thrown inside inflate are both
            // ReflectiveOperationExceptions, so either one ends up here.
            throw new IllegalStateException("cannot inflate " + type, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; in that case there is no
        // window to style.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isTopDialog()) {
            window.setGravity(Gravity.TOP);
        }
        if (isBottomDialog()) {
            // This runs after the TOP check, so when both flags are true the dialog sits at the
            // bottom.
            window.setGravity(Gravity.BOTTOM);
        }
        if (isTranslucentDialog()) {
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            window.setDimAmount(0f);
        }
        if (isFullDialog()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissEvent();
    }

    public <T extends ViewModel> T getViewModel(Class<T> c) {
        return new ViewModelProvider(this).get(c);
    }

    public void showLoadingDialog() {
        loadingPopupView = ShowDialogKits.showLoadingDialog(context);
    }

    public void dismissLoadingDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }
}
