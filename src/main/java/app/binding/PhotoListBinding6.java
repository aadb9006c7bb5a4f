/*
 * Wraps the photo_list6 layout's root and twenty-five of its descendant views in one object with
 * typed final fields. Both inflate overloads end in bind, and bind also works on a hierarchy
 * inflated elsewhere. It looks up each id under the root in a fixed order and throws on the first
 * one that is absent. Only then does it cast the root and call the constructor. getRoot hands back
 * the root that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListViewParent;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * A view binding class for the layout file R.layout.photo_list6.
 */
public final class PhotoListBinding6 implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout. It is never searched for by id, so it
   * needs no id of its own.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * This is the first view bind looks up, so a missing header_layout fails before any later id is
   * checked.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as the androidx CardView. A view of any other card class under card_view fails the cast
   * in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  /**
   * Held as PhotoListViewParent; bind casts whatever view carries photo_list to that type.
   */
  @NonNull
  public final PhotoListViewParent photoList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * PreviewPagerBinding2 also binds R.id.title_bar. Each lookup is scoped to its own root, so the
   * shared id does not clash.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * From here through textHint, nine fields are held as TextView, so any TextView subclass found
   * under these ids passes the cast.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textHint;

  /**
   * Held as a plain View, so the divider ids pass bind whatever widget carries them; only their
   * presence is checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * bind finds every id from the root, so whether other views sit inside this scroll view does not
   * affect their lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Held as a LinearLayout, not a Button; bind casts the view under btn_task_no_submit to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout btnTaskNoSubmit;

  /**
   * This is the last lookup in bind; reaching it means every earlier id was found.
   */
  @NonNull
  public final LinearLayout btnTaskSubmitted;

  /**
   * Stores the views as given, with no run-time null check. bind is the path that guarantees all
   * twenty-five child views are present.
   */
  public PhotoListBinding6(@NonNull RelativeLayout root, @NonNull LinearLayout headerLayout,
      @NonNull CardView cardView, @NonNull ImageView coverImage, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull LinearLayout layoutFourth, @NonNull PhotoListViewParent photoList,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textCount,
      @NonNull TextView textDate, @NonNull TextView textSize, @NonNull TextView textLocation,
      @NonNull TextView textTime, @NonNull TextView textName, @NonNull TextView textHint,
      @NonNull View divider1, @NonNull View divider2, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout footer, @NonNull LinearLayout btnTaskNoSubmit,
      @NonNull LinearLayout btnTaskSubmitted) {
    // The assignments follow parameter order, and the call at the end of bind passes arguments in
    // that same order. Reordering parameters therefore means reordering that call too. Otherwise
    // the many LinearLayout and TextView arguments would silently swap places without any compile
    // error.
    this.root = root;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.photoList = photoList;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textSize = textSize;
    this.textLocation = textLocation;
    this.textTime = textTime;
    this.textName = textName;
    this.textHint = textHint;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.scrollView = scrollView;
    this.footer = footer;
    this.btnTaskNoSubmit = btnTaskNoSubmit;
    this.btnTaskSubmitted = btnTaskSubmitted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, which is the view bind received. After the
    // three-argument inflate with attach true, this view is also already a child of the given
    // parent.
    return root;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @param parent The inflater used to inflate the view hierarchy.
   * @return A new view binding containing all views in the view hierarchy.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static PhotoListBinding6 inflate(@NonNull LayoutInflater parent) {
    // With no parent, the inflater builds no LayoutParams for the root, so layout_width and the
    // other layout_ attributes on the root are dropped.
    return inflate(parent, null, false);
  }

  /**
   * Inflates a new view hierarchy, optionally attaching it to the specified parent.
   *
   * @param parent The inflater used to inflate the view hierarchy.
   * @param attachToParent The view group that provides layout parameters and to which the view
   *     hierarchy is attached if {@code attachToParent2} is {@code true}.
   * @param attachToParent2 Whether to attach the view hierarchy to {@code attachToParent}.
   * @return A new view binding containing all views in the view hierarchy.
   * @throws NullPointerException if {@code attachToParent2} is {@code true} and
   *     {@code attachToParent} is null.
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  public static PhotoListBinding6 inflate(@NonNull LayoutInflater parent,
      @Nullable ViewGroup attachToParent, boolean attachToParent2) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing the parent still turns the root's layout_ attributes into LayoutParams
    // suited to that parent.
    View root = parent.inflate(R.layout.photo_list6, attachToParent, false);
    if (attachToParent2) {
      // Attaching by hand after inflation adds the root as the parent's last child, using the
      // LayoutParams built above.
      attachToParent.addView(root);
    }
    // bind runs after any attach. If an id is missing, bind throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Binds the specified view hierarchy.
   *
   * @param rootView The root view of the view hierarchy to bind.
   * @return A new view binding containing all views in the view hierarchy.
   * @throws NullPointerException if {@code rootView} has no children elements with specific ids
   *     found in this layout.
   */
  @NonNull
  public static PhotoListBinding6 bind(@NonNull View rootView) {
    // The lookups below follow the field order, so the first absent id decides which exception
    // message is produced.
    final int headerLayoutId = R.id.header_layout;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when no descendant carries the id. The result is cast to LinearLayout at this assignment, so
    // a view of another type throws ClassCastException here instead of giving null.
    LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, headerLayoutId);
    if (headerLayout == null) {
      // getResourceName turns the numeric id into a name of the form package:id/header_layout for
      // the message. If the id is unknown to these resources, it throws
      // Resources.NotFoundException instead.
      final String missingId = rootView.getResources().getResourceName(headerLayoutId);
      // A missing view is reported as a NullPointerException. Only the message tells it apart from
      // other null errors.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int cardViewId = R.id.card_view;
    CardView cardView = ViewBindings.findChildViewById(rootView, cardViewId);
    if (cardView == null) {
      final String missingId = rootView.getResources().getResourceName(cardViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int coverImageId = R.id.cover_image;
    ImageView coverImage = ViewBindings.findChildViewById(rootView, coverImageId);
    if (coverImage == null) {
      final String missingId = rootView.getResources().getResourceName(coverImageId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutFirstId = R.id.layout_first;
    LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, layoutFirstId);
    if (layoutFirst == null) {
      final String missingId = rootView.getResources().getResourceName(layoutFirstId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutSecondId = R.id.layout_second;
    LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, layoutSecondId);
    if (layoutSecond == null) {
      final String missingId = rootView.getResources().getResourceName(layoutSecondId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutThirdId = R.id.layout_third;
    LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, layoutThirdId);
    if (layoutThird == null) {
      final String missingId = rootView.getResources().getResourceName(layoutThirdId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int layoutFourthId = R.id.layout_fourth;
    LinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, layoutFourthId);
    if (layoutFourth == null) {
      final String missingId = rootView.getResources().getResourceName(layoutFourthId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int photoListId = R.id.photo_list;
    // Cast to PhotoListViewParent; a view of another class under photo_list throws
    // ClassCastException, which bind does not catch.
    PhotoListViewParent photoList = ViewBindings.findChildViewById(rootView, photoListId);
    if (photoList == null) {
      final String missingId = rootView.getResources().getResourceName(photoListId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int recyclerViewId = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
    if (recyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(recyclerViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int titleBarId = R.id.title_bar;
    TitleBarView titleBar = ViewBindings.findChildViewById(rootView, titleBarId);
    if (titleBar == null) {
      final String missingId = rootView.getResources().getResourceName(titleBarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textTitleId = R.id.text_title;
    TextView textTitle = ViewBindings.findChildViewById(rootView, textTitleId);
    if (textTitle == null) {
      final String missingId = rootView.getResources().getResourceName(textTitleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textSubtitleId = R.id.text_subtitle;
    TextView textSubtitle = ViewBindings.findChildViewById(rootView, textSubtitleId);
    if (textSubtitle == null) {
      final String missingId = rootView.getResources().getResourceName(textSubtitleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textCountId = R.id.text_count;
    TextView textCount = ViewBindings.findChildViewById(rootView, textCountId);
    if (textCount == null) {
      final String missingId = rootView.getResources().getResourceName(textCountId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textDateId = R.id.text_date;
    TextView textDate = ViewBindings.findChildViewById(rootView, textDateId);
    if (textDate == null) {
      final String missingId = rootView.getResources().getResourceName(textDateId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textSizeId = R.id.text_size;
    TextView textSize = ViewBindings.findChildViewById(rootView, textSizeId);
    if (textSize == null) {
      final String missingId = rootView.getResources().getResourceName(textSizeId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textLocationId = R.id.text_location;
    TextView textLocation = ViewBindings.findChildViewById(rootView, textLocationId);
    if (textLocation == null) {
      final String missingId = rootView.getResources().getResourceName(textLocationId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textTimeId = R.id.text_time;
    TextView textTime = ViewBindings.findChildViewById(rootView, textTimeId);
    if (textTime == null) {
      final String missingId = rootView.getResources().getResourceName(textTimeId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int textNameId = R.id.text_name;
    TextView textName = ViewBindings.findChildViewById(rootView, textNameId);
    if (textName == null) {
      final String missingId = rootView.getResources().getResourceName(textNameId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Example: if every id above exists but text_hint does not, bind throws here with the
    // text_hint name. It never checks divider1 through btn_task_submitted.
    final int textHintId = R.id.text_hint;
    TextView textHint = ViewBindings.findChildViewById(rootView, textHintId);
    if (textHint == null) {
      final String missingId = rootView.getResources().getResourceName(textHintId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int divider1Id = R.id.divider1;
    // Declared as a View, so this lookup needs no narrowing cast and can fail only if the id is
    // absent.
    View divider1 = ViewBindings.findChildViewById(rootView, divider1Id);
    if (divider1 == null) {
      final String missingId = rootView.getResources().getResourceName(divider1Id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int divider2Id = R.id.divider2;
    View divider2 = ViewBindings.findChildViewById(rootView, divider2Id);
    if (divider2 == null) {
      final String missingId = rootView.getResources().getResourceName(divider2Id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int scrollViewId = R.id.scroll_view;
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, scrollViewId);
    if (scrollView == null) {
      final String missingId = rootView.getResources().getResourceName(scrollViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int footerId = R.id.footer;
    LinearLayout footer = ViewBindings.findChildViewById(rootView, footerId);
    if (footer == null) {
      final String missingId = rootView.getResources().getResourceName(footerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int btnTaskNoSubmitId = R.id.btn_task_no_submit;
    LinearLayout btnTaskNoSubmit = ViewBindings.findChildViewById(rootView, btnTaskNoSubmitId);
    if (btnTaskNoSubmit == null) {
      final String missingId = rootView.getResources().getResourceName(btnTaskNoSubmitId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final int btnTaskSubmittedId = R.id.btn_task_submitted;
    LinearLayout btnTaskSubmitted = ViewBindings.findChildViewById(rootView, btnTaskSubmittedId);
    if (btnTaskSubmitted == null) {
      final String missingId = rootView.getResources().getResourceName(btnTaskSubmittedId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after all twenty-five lookups pass. A root that is not a
    // RelativeLayout therefore throws ClassCastException here, even when every child is present.
    return new PhotoListBinding6((RelativeLayout) rootView, headerLayout, cardView, coverImage,
        layoutFirst, layoutSecond, layoutThird, layoutFourth, photoList, recyclerView, titleBar,
        textTitle, textSubtitle, textCount, textDate, textSize, textLocation, textTime, textName,
        textHint, divider1, divider2, scrollView, footer, btnTaskNoSubmit, btnTaskSubmitted);
  }
}
