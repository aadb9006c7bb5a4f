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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.fenvaren.album.parent.R;

/** View binding for the {@code statisticsFragment} layout. */
public final class StatisticsFragmentBinding implements ViewBinding {
  /** The root layout rendered by this binding. */
  @NonNull
  public final RelativeLayout rootLayout;

  /** The cardView control bound from the layout. */
  @NonNull
  public final CardView cardView;

  /** The iconOne control bound from the layout. */
  @NonNull
  public final ImageView ivArtUpvote;

  /** The iconTwo control bound from the layout. */
  @NonNull
  public final ImageView ivAvatar;

  /** The iconThree control bound from the layout. */
  @NonNull
  public final ImageView ivBack;

  /** The iconFour control bound from the layout. */
  @NonNull
  public final ImageView ivHealthUpvote;

  /** The iconFive control bound from the layout. */
  @NonNull
  public final ImageView ivLanguageUpvote;

  /** The iconSix control bound from the layout. */
  @NonNull
  public final ImageView ivScienceUpvote;

  /** The iconSeven control bound from the layout. */
  @NonNull
  public final ImageView ivSocialUpvote;

  /** The panelOne control bound from the layout. */
  @NonNull
  public final LinearLayout layoutAssessmentName;

  /** The panelTwo control bound from the layout. */
  @NonNull
  public final LinearLayout layoutGradeDevName;

  /** The panelThree control bound from the layout. */
  @NonNull
  public final LinearLayout panelThree;

  /** The radarChart control bound from the layout. */
  @NonNull
  public final RadarChart radarChart;

  /** The headerLayout control bound from the layout. */
  @NonNull
  public final RelativeLayout headerLayout;

  /** The footerLayout control bound from the layout. */
  @NonNull
  public final RelativeLayout footerLayout;

  /** The recyclerView control bound from the layout. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The labelOne control bound from the layout. */
  @NonNull
  public final TextView tvAnalysis;

  /** The labelTwo control bound from the layout. */
  @NonNull
  public final TextView tvAssessmentName;

  /** The labelThree control bound from the layout. */
  @NonNull
  public final TextView tvClassSemester;

  /** The labelFour control bound from the layout. */
  @NonNull
  public final TextView tvGradeDevName;

  /** The labelFive control bound from the layout. */
  @NonNull
  public final TextView tvTitle;

  /** The labelSix control bound from the layout. */
  @NonNull
  public final TextView labelSix;

  /** The labelSeven control bound from the layout. */
  @NonNull
  public final TextView labelSeven;

  /** The labelEight control bound from the layout. */
  @NonNull
  public final TextView labelEight;

  /** The labelNine control bound from the layout. */
  @NonNull
  public final TextView labelNine;

  /** The labelTen control bound from the layout. */
  @NonNull
  public final TextView labelTen;

  /** The dividerOne control bound from the layout. */
  @NonNull
  public final View dividerOne;

  /** The dividerTwo control bound from the layout. */
  @NonNull
  public final View dividerTwo;

  /**
   * Stores views that bind() has already checked for null, in the same order bind() looks them up.
   */
  public StatisticsFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CardView cardView, @NonNull ImageView ivArtUpvote, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHealthUpvote, @NonNull ImageView ivLanguageUpvote,
      @NonNull ImageView ivScienceUpvote, @NonNull ImageView ivSocialUpvote, @NonNull LinearLayout layoutAssessmentName,
      @NonNull LinearLayout layoutGradeDevName, @NonNull LinearLayout panelThree,
      @NonNull RadarChart radarChart, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout footerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAnalysis, @NonNull TextView tvAssessmentName, @NonNull TextView tvClassSemester,
      @NonNull TextView tvGradeDevName, @NonNull TextView tvTitle, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull TextView labelNine,
      @NonNull TextView labelTen, @NonNull View dividerOne, @NonNull View dividerTwo) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.ivArtUpvote = ivArtUpvote;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHealthUpvote = ivHealthUpvote;
    this.ivLanguageUpvote = ivLanguageUpvote;
    this.ivScienceUpvote = ivScienceUpvote;
    this.ivSocialUpvote = ivSocialUpvote;
    this.layoutAssessmentName = layoutAssessmentName;
    this.layoutGradeDevName = layoutGradeDevName;
    this.panelThree = panelThree;
    this.radarChart = radarChart;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.tvAnalysis = tvAnalysis;
    this.tvAssessmentName = tvAssessmentName;
    this.tvClassSemester = tvClassSemester;
    this.tvGradeDevName = tvGradeDevName;
    this.tvTitle = tvTitle;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  /**
   * Returns the narrowed RelativeLayout type, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until the view is
   * later added to a container.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build parent-typed layout params from
    // the root's attributes. The returned view is then the layout root, not parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.statisticsFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child id that cannot be found. Throws
   * ClassCastException if a found view, or rootView itself, has a type the layout does not
   * declare.
   */
  @NonNull
  public static StatisticsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its id.
    int id;
    // id always holds the id currently being looked up. After a break it therefore names the
    // missing view. Because checks run in this fixed order, only the first missing view is
    // reported, even when several are absent.
    missingId: {
      id = R.id.statsCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.statsIconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      // sharedImage is also bound by the loginForm and mainPager layouts. Each bind searches only
      // its own rootView, so the ids do not clash across bindings. Two views with this id inside
      // this one layout would bind whichever the search meets first.
      id = R.id.sharedImage;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.statsIconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.statsIconFour;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.statsIconFive;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.statsIconSix;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.statsIconSeven;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.statsPanelOne;
      LinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.statsPanelTwo;
      LinearLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.statsPanelThree;
      LinearLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      // The generic lookup casts on assignment. The layout must declare the chart class at this
      // id, or binding fails with ClassCastException rather than the missing-id message.
      id = R.id.statsRadar;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.statsHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.statsFooter;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.statsRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statsLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.statsLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.statsLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.statsLabelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.statsLabelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.statsLabelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.statsLabelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.statsLabelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.statsLabelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.statsLabelTen;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.statsDividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.statsDividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level element must be a
      // RelativeLayout.
      return new StatisticsFragmentBinding((RelativeLayout) rootView, cardView, iconOne, iconTwo,
          iconThree, iconFour, iconFive, iconSix, iconSeven, panelOne, panelTwo, panelThree,
          radarChart, headerLayout, footerLayout, recyclerView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, dividerOne,
          dividerTwo);
    }
    // Converts the numeric id into its full resource name for the message. This call throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
