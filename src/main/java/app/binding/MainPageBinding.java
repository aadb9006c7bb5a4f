/*
 * Gives typed access to the views of the R.layout.mainPage screen: a RelativeLayout root holding
 * an icon, sixteen LinearLayout sections, three RelativeLayout panels, a TitleBarView and twenty
 * TextView labels. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up every required child by ID, in a fixed order, and builds the binding only
 * when all of them are present. If any lookup fails, bind stops at that ID and throws a
 * NullPointerException naming the resource, so a half-filled binding is never returned. Once
 * built, every field is final and getRoot returns the same root object each time.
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
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * Instances come from the constructor, which does no lookups, or from bind, which does them all.
 * The fields are public and final, so callers read views directly instead of calling findViewById
 * again.
 */
public final class MainPageBinding implements ViewBinding {
  /**
   * Root of the inflated page. bind casts the view it is given to RelativeLayout only after all
   * child lookups succeed, so a root of another type fails there with a ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Section and label field names match the IDs bind looks them up by; for example, section3 comes
   * from R.id.section3. A change to a layout ID must therefore be mirrored in bind.
   */
  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final LinearLayout section5;

  @NonNull
  public final LinearLayout section6;

  @NonNull
  public final LinearLayout section7;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout section9;

  @NonNull
  public final LinearLayout section10;

  @NonNull
  public final LinearLayout section11;

  @NonNull
  public final LinearLayout section12;

  @NonNull
  public final LinearLayout section13;

  @NonNull
  public final LinearLayout section14;

  @NonNull
  public final LinearLayout section15;

  @NonNull
  public final LinearLayout section16;

  /**
   * The three panels come from R.id.panel1 to R.id.panel3 and are typed RelativeLayout. The layout
   * must declare them with that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final RelativeLayout panel3;

  /**
   * Looked up by R.id.titleBar and cast to TitleBarView, so the layout element with that ID must
   * be of that view class.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label20;

  public MainPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout section1, @NonNull LinearLayout section2,
      @NonNull LinearLayout section3, @NonNull LinearLayout section4,
      @NonNull LinearLayout section5, @NonNull LinearLayout section6,
      @NonNull LinearLayout section7, @NonNull LinearLayout section8,
      @NonNull LinearLayout section9, @NonNull LinearLayout section10,
      @NonNull LinearLayout section11, @NonNull LinearLayout section12,
      @NonNull LinearLayout section13, @NonNull LinearLayout section14,
      @NonNull LinearLayout section15, @NonNull LinearLayout section16,
      @NonNull RelativeLayout panel1, @NonNull RelativeLayout panel2,
      @NonNull RelativeLayout panel3, @NonNull TitleBarView titleBar, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      @NonNull TextView label11, @NonNull TextView label12, @NonNull TextView label13,
      @NonNull TextView label14, @NonNull TextView label15, @NonNull TextView label16,
      @NonNull TextView label17, @NonNull TextView label18, @NonNull TextView label19,
      @NonNull TextView label20) {
    this.rootView = rootView;
    this.icon = icon;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
    this.section7 = section7;
    this.section8 = section8;
    this.section9 = section9;
    this.section10 = section10;
    this.section11 = section11;
    this.section12 = section12;
    this.section13 = section13;
    this.section14 = section14;
    this.section15 = section15;
    this.section16 = section16;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.titleBar = titleBar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
  }

  /**
   * Returns the RelativeLayout stored at construction. It narrows the View return type of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached page. A null parent and false mean the root is neither attached nor given
   * layout parameters from a container, so the caller must add it to a hierarchy or set it as
   * content.
   */
  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach, because
    // LayoutInflater would then return the parent instead of the page root, and bind needs the
    // page root. Passing parent still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.mainPage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so every inflated page gets the same all-or-nothing lookup of
    // its children.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one from setContentView, as long as its subtree
   * holds every ID below.
   */
  @NonNull
  public static MainPageBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. It is set before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Labelled block used as a single exit for all missing views: each failed lookup breaks out to
    // the error code after the block, while success returns from inside it.
    missingId: {
      id = R.id.icon;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. The cast runs before the null check, so a view found
      // with this ID but of a different class throws ClassCastException instead of reaching the
      // check.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first gap. If both icon and label5 were
      // absent, the error would name only the icon ID.
      if (icon == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      LinearLayout section3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      LinearLayout section4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.section5;
      LinearLayout section5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.section6;
      LinearLayout section6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = R.id.section7;
      LinearLayout section7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = R.id.section8;
      LinearLayout section8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = R.id.section9;
      LinearLayout section9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      id = R.id.section10;
      LinearLayout section10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section10 == null) {
        break missingId;
      }

      id = R.id.section11;
      LinearLayout section11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section11 == null) {
        break missingId;
      }

      id = R.id.section12;
      LinearLayout section12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section12 == null) {
        break missingId;
      }

      id = R.id.section13;
      LinearLayout section13 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section13 == null) {
        break missingId;
      }

      id = R.id.section14;
      LinearLayout section14 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section14 == null) {
        break missingId;
      }

      id = R.id.section15;
      LinearLayout section15 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section15 == null) {
        break missingId;
      }

      id = R.id.section16;
      LinearLayout section16 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section16 == null) {
        break missingId;
      }

      id = R.id.panel1;
      RelativeLayout panel1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.panel2;
      RelativeLayout panel2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.panel3;
      RelativeLayout panel3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      TextView label12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label14;
      TextView label14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label15;
      TextView label15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label16;
      TextView label16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.label17;
      TextView label17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.label18;
      TextView label18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label19;
      TextView label19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.label20;
      TextView label20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label20 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Arguments must stay in the
      // constructor's parameter order: swapping two same-typed views, such as section4 and
      // section5, still compiles but binds them to the wrong fields.
      return new MainPageBinding((RelativeLayout) rootView, icon, section1, section2, section3,
          section4, section5, section6, section7, section8, section9, section10, section11,
          section12, section13, section14, section15, section16, panel1, panel2, panel3, titleBar,
          label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11,
          label12, label13, label14, label15, label16, label17, label18, label19, label20);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full
    // package:type/entry name; for example, a missing label7 would be reported by its id/label7
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing a required view fails at bind time
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
