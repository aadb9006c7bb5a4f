/*
 * Holds typed references to the views of the item_growth_wishes layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order. The first child it cannot find aborts the
 * whole binding with a NullPointerException naming that id. On success every field is non-null and
 * fixed for the life of the object, and the root ConstraintLayout is shared by getRoot and
 * itemGrowthWishesLayout.
 */
package com.fenvaren.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.ui.view.DrawableTextView;
import com.calvibex.myrounded.RoundedTextView;

/**
 * Instances exist only through bind, so holding one means every listed view was present in the
 * inflated layout.
 */
public final class ItemGrowthWishesBinding implements ViewBinding {
  /**
   * The root of the item, returned by getRoot and the same object as itemGrowthWishesLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemGrowthWishesHead;

  @NonNull
  public final ImageView itemGrowthWishesIv;

  /**
   * This is not a separate child: bind fills it by casting rootView, so it is identical to getRoot
   * and changes to it affect the whole item.
   */
  @NonNull
  public final ConstraintLayout itemGrowthWishesLayout;

  @NonNull
  public final ConstraintLayout itemGrowthWishesLayoutEditParent;

  @NonNull
  public final View itemGrowthWishesLine;

  @NonNull
  public final TextView itemGrowthWishesTvContent;

  @NonNull
  public final RoundedTextView itemGrowthWishesTvIdentity;

  @NonNull
  public final DrawableTextView itemGrowthWishesTvParent;

  @NonNull
  public final TextView itemGrowthWishesTvParentContent;

  @NonNull
  public final TextView itemGrowthWishesTvSemester;

  @NonNull
  public final DrawableTextView itemGrowthWishesTvTeacher;

  @NonNull
  public final TextView itemGrowthWishesTvTime;

  @NonNull
  public final TextView itemGrowthWishesTvTitle;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, so it is the handle for showing or hiding those views together.
   */
  @NonNull
  public final Group parentGroup;

  /**
   * The constructor is private so that construction goes through bind, which checks every argument
   * for null before calling it.
   */
  private ItemGrowthWishesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemGrowthWishesHead, @NonNull ImageView itemGrowthWishesIv,
      @NonNull ConstraintLayout itemGrowthWishesLayout,
      @NonNull ConstraintLayout itemGrowthWishesLayoutEditParent, @NonNull View itemGrowthWishesLine,
      @NonNull TextView itemGrowthWishesTvContent,
      @NonNull RoundedTextView itemGrowthWishesTvIdentity,
      @NonNull DrawableTextView itemGrowthWishesTvParent,
      @NonNull TextView itemGrowthWishesTvParentContent,
      @NonNull TextView itemGrowthWishesTvSemester,
      @NonNull DrawableTextView itemGrowthWishesTvTeacher,
      @NonNull TextView itemGrowthWishesTvTime, @NonNull TextView itemGrowthWishesTvTitle,
      @NonNull Group parentGroup) {
    this.rootView = rootView;
    this.itemGrowthWishesHead = itemGrowthWishesHead;
    this.itemGrowthWishesIv = itemGrowthWishesIv;
    this.itemGrowthWishesLayout = itemGrowthWishesLayout;
    this.itemGrowthWishesLayoutEditParent = itemGrowthWishesLayoutEditParent;
    this.itemGrowthWishesLine = itemGrowthWishesLine;
    this.itemGrowthWishesTvContent = itemGrowthWishesTvContent;
    this.itemGrowthWishesTvIdentity = itemGrowthWishesTvIdentity;
    this.itemGrowthWishesTvParent = itemGrowthWishesTvParent;
    this.itemGrowthWishesTvParentContent = itemGrowthWishesTvParentContent;
    this.itemGrowthWishesTvSemester = itemGrowthWishesTvSemester;
    this.itemGrowthWishesTvTeacher = itemGrowthWishesTvTeacher;
    this.itemGrowthWishesTvTime = itemGrowthWishesTvTime;
    this.itemGrowthWishesTvTitle = itemGrowthWishesTvTitle;
    this.parentGroup = parentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthWishesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent, so the root gets no layout params from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the item root, which the cast in bind relies on. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_growth_wishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGrowthWishesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently looked up, so whichever check breaks out of this block
    // leaves it naming the view that was missing. A lookup that succeeds simply has id overwritten
    // by the next one.
    missingId: {
      id = R.id.item_growth_wishes_head;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches (always null for a root that is not a
      // ViewGroup). A match of another class fails the typed assignment with ClassCastException.
      View itemGrowthWishesHead = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesHead == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_iv;
      ImageView itemGrowthWishesIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesIv == null) {
        break missingId;
      }

      // The root is taken by cast, with no lookup and no null check, because it is the root
      // itself; a root that is not a ConstraintLayout throws ClassCastException here, after the
      // first two lookups have passed.
      ConstraintLayout itemGrowthWishesLayout = (ConstraintLayout) rootView;

      id = R.id.item_growth_wishes_layout_edit_parent;
      ConstraintLayout itemGrowthWishesLayoutEditParent = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesLayoutEditParent == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_line;
      View itemGrowthWishesLine = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesLine == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_content;
      TextView itemGrowthWishesTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvContent == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_identity;
      RoundedTextView itemGrowthWishesTvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvIdentity == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_parent;
      DrawableTextView itemGrowthWishesTvParent = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvParent == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_parent_content;
      TextView itemGrowthWishesTvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvParentContent == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_semester;
      TextView itemGrowthWishesTvSemester = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvSemester == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_teacher;
      DrawableTextView itemGrowthWishesTvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvTeacher == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_time;
      TextView itemGrowthWishesTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvTime == null) {
        break missingId;
      }

      id = R.id.item_growth_wishes_tv_title;
      TextView itemGrowthWishesTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGrowthWishesTvTitle == null) {
        break missingId;
      }

      id = R.id.parent_group;
      // This lookup is checked last, so parent_group is reported only when every earlier view was
      // found.
      Group parentGroup = ViewBindings.findChildViewById(rootView, id);
      if (parentGroup == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, which is what keeps
      // the @NonNull fields true.
      return new ItemGrowthWishesBinding((ConstraintLayout) rootView, itemGrowthWishesHead,
          itemGrowthWishesIv, itemGrowthWishesLayout, itemGrowthWishesLayoutEditParent,
          itemGrowthWishesLine, itemGrowthWishesTvContent, itemGrowthWishesTvIdentity,
          itemGrowthWishesTvParent, itemGrowthWishesTvParentContent, itemGrowthWishesTvSemester,
          itemGrowthWishesTvTeacher, itemGrowthWishesTvTime, itemGrowthWishesTvTitle, parentGroup);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a layout lacking
    // item_growth_wishes_tv_time yields a message ending in id/item_growth_wishes_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException from bind or inflate, so code that must
    // tolerate an incomplete layout has to catch it there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
