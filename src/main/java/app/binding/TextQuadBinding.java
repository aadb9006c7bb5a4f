/*
 * Each static factory ends in a ViewDataBinding helper for the privacyAgreementDialog layout and
 * casts the result to this type: bind goes through ViewDataBinding.bind, and inflate goes through
 * inflateInternal. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one, which do the work. The four TextView fields
 * are final and are set once, by the constructor, from the subclass.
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

/**
 * Data binding base class for a layout with four text views. Instances come from the generated
 * subclass for R.layout.privacyAgreementDialog.
 */
public abstract class TextQuadBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public TextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass decides how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static TextQuadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextQuadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for privacyAgreementDialog is a TextQuadBinding
    // subtype.
    return (TextQuadBinding)bind(component, view, R.layout.privacyAgreementDialog);
  }

  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TextQuadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.privacyAgreementDialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root comes back
    // detached.
    return (TextQuadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.privacyAgreementDialog, null, false, component);
  }
}
