/*
 * Gives typed access to the views of the R.layout.postEdit screen, whose LinearLayout root holds a
 * DynamicsResourcesPickerView, two EditText inputs, three images, two panels, a TitleBarView and
 * three labels. inflate creates the tree and passes its root to bind. bind checks the children in
 * a fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenvaren.album.parent.ui.view.TitleBarView;
import com.fenvaren.album.parent.widgets.DynamicsResourcesPickerView;

public final class PostEditBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding only fits layouts whose top view is a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.picker_view, not from an ID of the same name. Most later fields likewise use
   * edit-prefixed IDs; for example, imageView1 comes from R.id.editImage1 and label3 from
   * R.id.editLabel3.
   */
  @NonNull
  public final DynamicsResourcesPickerView resourcesPicker;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  public PostEditBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicsResourcesPickerView resourcesPicker, @NonNull EditText titleInput,
      @NonNull EditText contentInput, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull RelativeLayout panel1, @NonNull RelativeLayout panel2,
      @NonNull TitleBarView titleBar, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.resourcesPicker = resourcesPicker;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.titleBar = titleBar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind receives the inflated LinearLayout and
    // not the parent that LayoutInflater would return with attachToRoot true. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.postEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picker is looked up first, so a layout missing it reports picker_view even if later
      // views are also absent.
      id = R.id.picker_view;
      DynamicsResourcesPickerView resourcesPicker = (DynamicsResourcesPickerView) ViewBindings.findChildViewById(rootView, id);
      if (resourcesPicker == null) {
        break missingId;
      }

      id = R.id.titleInput;
      EditText titleInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.editImage1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.editImage2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.editImage3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.editPanel1;
      RelativeLayout panel1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.editPanel2;
      RelativeLayout panel2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      // Uses the same R.id.titleBar name as the main page. The search is limited to this
      // rootView's subtree, so the two screens do not collide.
      id = R.id.titleBar;
      TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.editLabel1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.editLabel2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.editLabel3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three ImageViews, two panels and
      // three labels share types, so a swap among them would compile but bind the wrong view.
      return new PostEditBinding((LinearLayout) rootView, resourcesPicker, titleInput, contentInput,
          imageView1, imageView2, imageView3, panel1, panel2, titleBar, label1, label2, label3);
    }
    // After a break, id still holds the ID of the failed lookup, which getResourceName expands
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
