/*
 * Gives typed access to the views of the photo_list_binding4 layout: a RelativeLayout root plus
 * thirty-seven required descendants, among them eight section layouts, three RecyclerViews, a
 * title bar, sixteen TextViews, two dividers, a scroll view and a footer. inflate builds the view
 * tree without attaching it, optionally adds it to the given parent, then hands the root to bind.
 * bind looks up every descendant by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.PhotoListViewParent;
import com.fenvaren.album.parent.ui.view.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoListBinding4 implements ViewBinding {
      
    /**
     * The layout's top-level view, returned by getRoot; bind fills it by casting the view it was
     * given, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootView;
      
    @NonNull
    public final LinearLayout containerLayout;
       
    /**
     * The layout must declare this androidx CardView class or a subclass under card_view for the
     * lookup's cast to pass.
     */
    @NonNull
    public final CardView cardView;
   
    @NonNull  
    public final ImageView imageLogo;  
    
    @NonNull
    public final ImageView imageBackground;  
  
    @NonNull
    public final LinearLayout section1Layout;  
  
    @NonNull
    public final LinearLayout section2Layout;  
   
    @NonNull
    public final LinearLayout section3Layout;

    @NonNull
    public final LinearLayout section4Layout;

    @NonNull
    public final LinearLayout section5Layout;

    @NonNull
    public final LinearLayout section6Layout;

    @NonNull
    public final LinearLayout section7Layout;

    @NonNull
    public final LinearLayout section8Layout;
 
    @NonNull
    public final PhotoListViewParent photoListView;
   
    @NonNull
    public final RecyclerView recyclerView1;
  
    @NonNull
    public final RecyclerView recyclerView2;
  
    @NonNull
    public final RecyclerView recyclerView3;
 
    @NonNull
    public final TitleBarView titleBar;
   
    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,textView11,textView12, textView13,textView14, textView15,textView16;
  
    @NonNull  
    public final View dividerTop;
   
    @NonNull  
    public final View dividerBottom;
   
    @NonNull
    public final NestedScrollView nestedScrollView;
   
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Takes the root and all thirty-seven children in the same order as the fields, and bind
     * supplies them in that order; because sixteen parameters share the TextView type, swapping
     * two of them would still compile but wire the wrong views.
     */
    public PhotoListBinding4(
         @NonNull RelativeLayout rootView,
         @NonNull LinearLayout containerLayout,
         @NonNull CardView cardView,
         @NonNull ImageView imageLogo,
         @NonNull ImageView imageBackground,
         @NonNull LinearLayout section1Layout,
         @NonNull LinearLayout section2Layout,
         @NonNull LinearLayout section3Layout,
         @NonNull LinearLayout section4Layout,
         @NonNull LinearLayout section5Layout,
         @NonNull LinearLayout section6Layout,
         @NonNull LinearLayout section7Layout,
         @NonNull LinearLayout section8Layout,
         @NonNull PhotoListViewParent photoListView,
         @NonNull RecyclerView recyclerView1,
         @NonNull RecyclerView recyclerView2,
         @NonNull RecyclerView recyclerView3,
         @NonNull TitleBarView titleBar,
         @NonNull TextView textView1,
         @NonNull TextView textView2,
         @NonNull TextView textView3,
         @NonNull TextView textView4,
         @NonNull TextView textView5,
         @NonNull TextView textView6,
         @NonNull TextView textView7,
         @NonNull TextView textView8,
         @NonNull TextView textView9,
         @NonNull TextView textView10,
         @NonNull TextView textView11,
         @NonNull TextView textView12,
         @NonNull TextView textView13,
         @NonNull TextView textView14,
         @NonNull TextView textView15,
         @NonNull TextView textView16,
         @NonNull View dividerTop,
         @NonNull View dividerBottom,
         @NonNull NestedScrollView nestedScrollView,
         @NonNull RelativeLayout footerLayout
  ) {
        // Plain assignments in parameter order with no null checks, so the @NonNull annotations
        // are a contract that bind meets by testing each lookup before calling here.
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.imageLogo = imageLogo;
        this.imageBackground = imageBackground;
        this.section1Layout = section1Layout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section4Layout = section4Layout;
        this.section5Layout = section5Layout;
        this.section6Layout = section6Layout;
        this.section7Layout = section7Layout;
        this.section8Layout = section8Layout;
        this.photoListView = photoListView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.nestedScrollView = nestedScrollView;
        this.footerLayout = footerLayout;
      }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root held in rootView; the narrowed return type lets callers use it as a
        // RelativeLayout without casting.
        return rootView;
    }

    @NonNull
    public static PhotoListBinding4 inflate(@NonNull LayoutInflater inflater) {
          // Delegates with a null parent and no attach, so the root gets no layout params from a
          // parent and the caller must add it somewhere itself.
          return inflate(inflater, null, false);
      }

    @NonNull
    public static PhotoListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the parent's type
        // for the root; attaching stays false here and is done below, driven by attachToParent.
        View root = inflater.inflate(R.layout.photo_list_binding4, parent, false);
          if (attachToParent) {
              // The root is added as the parent's last child before any child lookup runs, so if
              // bind then throws, the root is already attached.
              parent.addView(root);
          }
          return bind(root);
      }

    @NonNull
    public static PhotoListBinding4 bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int resId;
        // resId is written just before each lookup, so when a break leaves the labeled block it
        // still holds the id that failed, and the throw after the block reads it. Checks run in
        // the listed order and stop at the first miss: with both section3_layout and text_view9
        // absent, only section3_layout is reported.
        missingId: {
            resId = R.id.container_layout;
            // findChildViewById searches rootView's children and their descendants, so rootView's
            // own id is never matched. Its generic result is cast to the local's declared type at
            // this assignment: a view with this id but another class throws ClassCastException
            // here rather than the NullPointerException below.
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, resId);
            if (containerLayout == null) {
                break missingId;
            }
            resId = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, resId);
            if (cardView == null) {
                break missingId;
            }
            resId = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, resId);
            if (imageLogo == null) {
                break missingId;
            }
            resId = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, resId);
            if (imageBackground == null) {
                break missingId;
            }
            
            // Each of the eight section layouts is required; any one missing ends the bind even if
            // every later view exists.
            resId = R.id.section1_layout;
            LinearLayout section1Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section1Layout == null) {
                break missingId;
            }
            resId = R.id.section2_layout;
            LinearLayout section2Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section2Layout == null) {
                break missingId;
            }
            resId = R.id.section3_layout;
            LinearLayout section3Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section3Layout == null) {
                break missingId;
            }
            resId = R.id.section4_layout;
            LinearLayout section4Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section4Layout == null) {
                break missingId;
            }
            resId = R.id.section5_layout;
            LinearLayout section5Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section5Layout == null) {
                break missingId;
            }
            resId = R.id.section6_layout;
            LinearLayout section6Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section6Layout == null) {
                break missingId;
            }
            resId = R.id.section7_layout;
            LinearLayout section7Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section7Layout == null) {
                break missingId;
            }
            resId = R.id.section8_layout;
            LinearLayout section8Layout = ViewBindings.findChildViewById(rootView, resId);
            if (section8Layout == null) {
                break missingId;
            }

            // photo_list_view must resolve to a PhotoListViewParent or a subclass, through the
            // same assignment cast as every other lookup.
            resId = R.id.photo_list_view;
            PhotoListViewParent photoListView = ViewBindings.findChildViewById(rootView, resId);
            if (photoListView == null) {
                break missingId;
            }
            // The three RecyclerViews are found by separate ids; bind does not set adapters or
            // layout managers on them.
            resId = R.id.recycler_view1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, resId);
            if (recyclerView1 == null) {
                break missingId;
            }
            resId = R.id.recycler_view2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, resId);
            if (recyclerView2 == null) {
                break missingId;
            }
            resId = R.id.recycler_view3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, resId);
            if (recyclerView3 == null) {
                break missingId;
            }
            resId = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, resId);
            if (titleBar == null) {
                break missingId;
            }
            // text_view1 to text_view16 are looked up in numeric order, so a layout lacking both
            // text_view2 and text_view15 reports text_view2.
            resId = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, resId);
            if (textView1 == null) {
                break missingId;
            }
            resId = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, resId);
            if (textView2 == null) {
                break missingId;
            }
            resId = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, resId);
            if (textView3 == null) {
                break missingId;
            }
            resId = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, resId);
            if (textView4 == null) {
                break missingId;
            }
            resId = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, resId);
            if (textView5 == null) {
                break missingId;
            }
            resId = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, resId);
            if (textView6 == null) {
                break missingId;
            }
            resId = R.id.text_view7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, resId);
            if (textView7 == null) {
                break missingId;
            }
            resId = R.id.text_view8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, resId);
            if (textView8 == null) {
                break missingId;
            }
            resId = R.id.text_view9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, resId);
            if (textView9 == null) {
                break missingId;
            }
            resId = R.id.text_view10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, resId);
            if (textView10 == null) {
                break missingId;
            }
            resId = R.id.text_view11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, resId);
            if (textView11 == null) {
                break missingId;
            }
            resId = R.id.text_view12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, resId);
            if (textView12 == null) {
                break missingId;
            }
            resId = R.id.text_view13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, resId);
            if (textView13 == null) {
                break missingId;
            }
            resId = R.id.text_view14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, resId);
            if (textView14 == null) {
                break missingId;
            }
            resId = R.id.text_view15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, resId);
            if (textView15 == null) {
                break missingId;
            }
            resId = R.id.text_view16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, resId);
            if (textView16 == null) {
                break missingId;
            }

            // The dividers are typed as plain View, so any view class carrying these ids is
            // accepted.
            resId = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, resId);
            if (dividerTop == null) {
                break missingId;
            }
            resId = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, resId);
            if (dividerBottom == null) {
                break missingId;
            }

            resId = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, resId);
            if (nestedScrollView == null) {
                break missingId;
            }
            // footer_layout is the last lookup; reaching the constructor call below means all
            // thirty-seven ids were found.
            resId = R.id.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, resId);
            if (footerLayout == null) {
                break missingId;
            }

            // The root cast happens only after every lookup has succeeded, so a layout whose root
            // is another class throws ClassCastException here instead of the missing-view error.
            return new PhotoListBinding4(
                (RelativeLayout) rootView,
                containerLayout,
                cardView,
                imageLogo,
                imageBackground,
                section1Layout,
                section2Layout,
                section3Layout,
                section4Layout,
                section5Layout,
                section6Layout,
                section7Layout,
                section8Layout,
                photoListView,
                recyclerView1,
                recyclerView2,
                recyclerView3,
                titleBar,
                textView1,
                textView2,
                textView3,
                textView4,
                textView5,
                textView6,
                textView7,
                textView8,
                textView9,
                textView10,
                textView11,
                textView12,
                textView13,
                textView14,
                textView15,
                textView16,
                dividerTop,
                dividerBottom,
                nestedScrollView,
                footerLayout
                );
        }

        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // resId, ending in id/footer_layout when the last lookup failed, and throws
        // Resources.NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(resId)));
    }
}
