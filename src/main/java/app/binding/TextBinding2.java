/*
 * Abstract data-binding base for textLayout, exposing four TextViews that subclasses pass to the
 * constructor. The static factories all delegate to ViewDataBinding with that layout id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * take the component explicitly. Each result is cast to TextBinding2, so the binding registered
 * for textLayout must be a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class TextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters run first, second, third, fourth, while the fields are declared in alphabetical
   * order, so callers must follow this signature.
   */
  public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static TextBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding registered for textLayout is not a
    // TextBinding2.
    return (TextBinding2)ViewDataBinding.bind(component, view, R.layout.textLayout);
  }

  @NonNull
  public static TextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later is still picked up.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateSimple(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass straight through, so attaching to the given root is
    // handled inside inflateInternal.
    return (TextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.textLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextBinding2 inflateSimple(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned unattached and is not given layout
    // parameters from a parent.
    return (TextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.textLayout, null, false, component);
  }
}
