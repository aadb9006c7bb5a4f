/*
 * Gives typed access to a LinearLayout screen holding two EditTexts, two TextViews, a
 * PhotoListView and a TitleBarView. Inflation takes one shared path: inflate the photoEdit layout
 * unattached, attach it to parent only when asked, then bind. bind walks the six IDs in a fixed
 * order and either builds the binding with every reference non-null or throws a
 * NullPointerException naming the first absent view; once one view is missing, the later IDs are
 * not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.fenvaren.album.parent.ui.view.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final PhotoListView photoList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public PhotoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull PhotoListView photoList, @NonNull TitleBarView titleBar,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.photoList = photoList;
    this.titleBar = titleBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root takes no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photoEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the message after the block matches the lookup
    // that failed; for example, a missing photoEditTitleBar stops the search before photoEditText1
    // is looked up.
    missingId: {
      id = R.id.photoEditInput1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.photoEditInput2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.photoEditPhotoList;
      // The result's type comes from the assignment target, so a view with this ID but of another
      // type throws ClassCastException here instead of breaking out.
      PhotoListView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.photoEditTitleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.photoEditText1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.photoEditText2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new PhotoEditBinding((LinearLayout) rootView, editText1, editText2, photoList,
          titleBar, textView1, textView2);
    }
    // Resource names include package and type, in the form package:id/photoEditInput1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
