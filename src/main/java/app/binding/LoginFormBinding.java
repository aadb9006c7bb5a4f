package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.TimerButton;

/** View binding for the {@code loginForm} layout. */
public final class LoginFormBinding implements ViewBinding {
  /** The root layout rendered by this binding. */
  @NonNull
  public final LinearLayout rootLayout;

  /** The rememberCheckBox control bound from the layout. */
  @NonNull
  public final CheckBox rememberCheckBox;

  /** The phoneInput control bound from the layout. */
  @NonNull
  public final EditText phoneInput;

  /** The codeInput control bound from the layout. */
  @NonNull
  public final EditText codeInput;

  /** The passwordInput control bound from the layout. */
  @NonNull
  public final EditText passwordInput;

  /** The iconOne control bound from the layout. */
  @NonNull
  public final ImageView iconOne;

  /** The iconTwo control bound from the layout. */
  @NonNull
  public final ImageView iconTwo;

  /** The iconThree control bound from the layout. */
  @NonNull
  public final ImageView iconThree;

  /** The rowOne control bound from the layout. */
  @NonNull
  public final RelativeLayout rowOne;

  /** The rowTwo control bound from the layout. */
  @NonNull
  public final RelativeLayout rowTwo;

  /** The rowThree control bound from the layout. */
  @NonNull
  public final RelativeLayout rowThree;

  /** The codeButton control bound from the layout. */
  @NonNull
  public final TimerButton codeButton;

  /** The labelOne control bound from the layout. */
  @NonNull
  public final TextView labelOne;

  /** The labelTwo control bound from the layout. */
  @NonNull
  public final TextView childPrivacyLabel;

  /** The labelThree control bound from the layout. */
  @NonNull
  public final TextView labelThree;

  /** The labelFour control bound from the layout. */
  @NonNull
  public final TextView labelFour;

  /** The labelFive control bound from the layout. */
  @NonNull
  public final TextView labelFive;

  /** The labelSix control bound from the layout. */
  @NonNull
  public final TextView labelSix;

  /** The labelSeven control bound from the layout. */
  @NonNull
  public final TextView labelSeven;

  /** The labelEight control bound from the layout. */
  @NonNull
  public final TextView labelEight;

  /** The dividerOne control bound from the layout. */
  @NonNull
  public final View dividerOne;

  /** The dividerTwo control bound from the layout. */
  @NonNull
  public final View dividerTwo;

  /** The dividerThree control bound from the layout. */
  @NonNull
  public final View dividerThree;

  /**
   * Stores views that bind() has already checked for null. TimerButton is a custom view held like
   * any other control.
   */
  public LoginFormBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox rememberCheckBox,
      @NonNull EditText phoneInput, @NonNull EditText codeInput, @NonNull EditText passwordInput,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowTwo,
      @NonNull RelativeLayout rowThree, @NonNull TimerButton codeButton,
      @NonNull TextView labelOne, @NonNull TextView childPrivacyLabel, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree) {
    this.rootLayout = rootLayout;
    this.rememberCheckBox = rememberCheckBox;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.codeButton = codeButton;
    this.labelOne = labelOne;
    this.childPrivacyLabel = childPrivacyLabel;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  /**
   * Returns the root as LinearLayout, matching the cast done in bind().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent. The root's layout attributes take effect only once a caller adds it
   * to a container.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent. It
    // also keeps the return value as the form's own root, which bind() expects.
    View root = inflater.inflate(R.layout.loginForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent required id. Throws ClassCastException
   * when a view or the root has a different class than declared.
   */
  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    // After a break, id still names the lookup that failed. Lookups follow constructor order, so
    // when several views are absent only the earliest is reported.
    missingId: {
      id = R.id.loginRemember;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.loginCode;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // This id is shared with other layouts. The search is confined to this rootView's tree, so
      // the other layouts' views are never picked up here.
      id = R.id.sharedImage;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.loginIconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.loginIconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.loginRowOne;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.loginRowTwo;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.loginRowThree;
      RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      // The assignment casts to TimerButton. The layout must declare that class at this id, or
      // binding fails with ClassCastException instead of a missing-id error.
      id = R.id.loginCodeButton;
      TimerButton codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.loginLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.loginLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.loginLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.loginLabelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.loginLabelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.loginLabelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.loginLabelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.loginLabelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.loginDividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.loginDividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.loginDividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // The top-level element of loginForm must be a LinearLayout for this cast to succeed.
      return new LoginFormBinding((LinearLayout) rootView, rememberCheckBox, phoneInput, codeInput,
          passwordInput, iconOne, iconTwo, iconThree, rowOne, rowTwo, rowThree, codeButton,
          labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight,
          dividerOne, dividerTwo, dividerThree);
    }
    // Produces the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
