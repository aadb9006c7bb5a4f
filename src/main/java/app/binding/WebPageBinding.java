/*
 * View binding for web_page that wraps the RelativeLayout root, a LinearLayout container, a
 * TitleBarView and a WebView. bind looks up the three children in order and throws for the first
 * one missing. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TitleBarView titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // id always holds the id being searched. If container is found but title_bar is not, id stays
    // title_bar, web_view is never searched and the message names title_bar.
    int id = R.id.container;
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.title_bar;
      TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBar != null) {
        id = R.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
          // The root itself is not searched, only cast; a root other than a RelativeLayout throws
          // ClassCastException here.
          return new WebPageBinding((RelativeLayout) rootView, container, titleBar, webView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
