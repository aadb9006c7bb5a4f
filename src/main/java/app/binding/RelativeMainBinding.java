/*
 * Binds the relative_main layout: bind looks up nine views under a RelativeLayout root (one image,
 * one linear layout, four relative layouts and three texts) and stores them under field names that
 * differ from the ids they are found by. inflate creates the layout and passes its root to bind.
 * The lookups run in a fixed order, and the first absent id is named in the thrown exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvaren.album.parent.R;

public final class RelativeMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found under the id relative_main_linear_layout.
   */
  @NonNull
  public final LinearLayout checkUpdateItem;

  /**
   * Found under relative_main_first_layout; the second to fourth agreement items come from the
   * second to fourth layout ids in the same way.
   */
  @NonNull
  public final RelativeLayout firstAgreementItem;

  @NonNull
  public final RelativeLayout secondAgreementItem;

  @NonNull
  public final RelativeLayout thirdAgreementItem;

  @NonNull
  public final RelativeLayout fourthAgreementItem;

  /**
   * Found under relative_main_first_text; latestVersionText and newVersionText come from the
   * second and third text ids.
   */
  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final TextView latestVersionText;

  @NonNull
  public final TextView newVersionText;

  /**
   * Stores the arguments as given; bind passes the views in the order it looks them up, which
   * matches this parameter order.
   */
  public RelativeMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout checkUpdateItem, @NonNull RelativeLayout firstAgreementItem,
      @NonNull RelativeLayout secondAgreementItem, @NonNull RelativeLayout thirdAgreementItem,
      @NonNull RelativeLayout fourthAgreementItem, @NonNull TextView currentVersionText,
      @NonNull TextView latestVersionText, @NonNull TextView newVersionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.checkUpdateItem = checkUpdateItem;
    this.firstAgreementItem = firstAgreementItem;
    this.secondAgreementItem = secondAgreementItem;
    this.thirdAgreementItem = thirdAgreementItem;
    this.fourthAgreementItem = fourthAgreementItem;
    this.currentVersionText = currentVersionText;
    this.latestVersionText = latestVersionText;
    this.newVersionText = newVersionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.relative_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the labelled block leaves the id of the
    // first missing view for the message below.
    int id;
    missingId: {
      id = R.id.relative_main_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relative_main_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_main_first_layout;
      RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.relative_main_second_layout;
      RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.relative_main_third_layout;
      RelativeLayout thirdLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.relative_main_fourth_layout;
      RelativeLayout fourthLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.relative_main_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.relative_main_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.relative_main_third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The mapping is by position: linearLayout becomes checkUpdateItem, the first to fourth
      // layouts become the agreement items, and the first to third texts become the current,
      // latest and new version texts.
      return new RelativeMainBinding((RelativeLayout) rootView, imageView, linearLayout,
          firstLayout, secondLayout, thirdLayout, fourthLayout, firstText, secondText, thirdText);
    }
    // Gives the full package:type/entry name, e.g. a missing third layout yields a message ending
    // in id/relative_main_third_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
