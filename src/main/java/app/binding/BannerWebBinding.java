/*
 * Gives typed access to the views of the banner_web layout. Either inflate overload parses the
 * layout and hands its root to bind. bind finds sixteen child views by ID, throws on the first one
 * missing, and otherwise builds an instance that holds them together with the root. All fields are
 * final and set once in the constructor, so an instance only holds references and has no behaviour
 * of its own. When attachToParent is false, the caller adds the view from getRoot wherever it
 * belongs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerWebBinding implements ViewBinding {
    /**
     * Same view that bind received, cast to RelativeLayout; bind throws ClassCastException if the
     * layout root has another type.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final View dividerView;
    /**
     * Found by ID like every other child, so it is never null once bind has returned.
     */
    @NonNull
    public final WebView webView;

    /**
     * Stores each reference as given without checking it; bind is the path that guarantees every
     * argument was found under the root.
     */
    public BannerWebBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull RelativeLayout titleLayout, @NonNull TitleBarView titleBar,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull View dividerView,
            @NonNull WebView webView) {
        this.rootLayout = rootView;
        this.banner = banner;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleLayout = titleLayout;
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.dividerView = dividerView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BannerWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes from the XML are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false even when attaching keeps the return value the layout's own root rather
        // than the parent, while the parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.banner_web, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a child throws only after the root is
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static BannerWebBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Labeled block: each break skips the return and falls through to the error path below,
        // with id still holding the ID of the lookup that failed.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view matches.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.text_view7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.text_view8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all sixteen children were found.
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the banner_web root is a RelativeLayout; the constructor takes its
            // arguments in the same order as the lookups above.
            return new BannerWebBinding((RelativeLayout) rootView, banner, imageView, firstLayout,
                    secondLayout, titleLayout, titleBar, textView1, textView2, textView3, textView4,
                    textView5, textView6, textView7, textView8, dividerView, webView);
        }
        // Example: if banner through text_view2 are found but text_view3 is absent, id is
        // R.id.text_view3 and getResourceName yields a name of the form package:id/text_view3 for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Here a NullPointerException signals a layout lacking a required view, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
