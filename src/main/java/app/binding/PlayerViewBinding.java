/*
 * Inflates the player_view layout and gathers seventeen child views under its RelativeLayout root.
 * These are six ImageViews, a ProgressBar, a SeekBar, three TextViews, two LinearLayout panels, a
 * FrameLayout, a nested RelativeLayout, and an ENDownloadView and ENPlayView from the enviews
 * library. inflate creates the tree and hands it to bind. bind looks up each child in a fixed
 * order and passes them all, with the root, to the constructor, which only stores them. A caller
 * therefore gets either a complete holder or an exception naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class PlayerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Typed as ENDownloadView from the enviews library, so the layout must use that class under the
   * ID download_view.
   */
  @NonNull
  public final ENDownloadView downloadView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ENPlayView playView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  /**
   * Parameters arrive in the order bind finds the views. The constructor does no checks of its
   * own, so direct callers must supply non-null views, as the annotations state.
   */
  public PlayerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageBack, @NonNull ProgressBar loadingBar, @NonNull TextView titleView,
      @NonNull ImageView imageShare, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull ENDownloadView downloadView,
      @NonNull ImageView imageNext, @NonNull SeekBar seekBar, @NonNull ImageView imagePlay,
      @NonNull ENPlayView playView, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout controlBar, @NonNull ImageView imageClose, @NonNull TextView timeText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageBack = imageBack;
    this.loadingBar = loadingBar;
    this.titleView = titleView;
    this.imageShare = imageShare;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.downloadView = downloadView;
    this.imageNext = imageNext;
    this.seekBar = seekBar;
    this.imagePlay = imagePlay;
    this.playView = playView;
    this.frameContainer = frameContainer;
    this.controlBar = controlBar;
    this.imageClose = imageClose;
    this.timeText = timeText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the player's own RelativeLayout rather than parent, which an
    // attaching inflate would return instead. Parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.player_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookups start with the cover image. Each one reassigns id before searching, so a break
      // leaves id on the view that was not found.
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.download_view;
      // The typed local makes the found view be checked as an ENDownloadView. A view of another
      // class under this ID throws ClassCastException instead of taking the missing-ID path.
      ENDownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.play_view;
      // As with the download view, this ID must name an ENPlayView.
      ENPlayView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.control_bar;
      RelativeLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. Several arguments share the ImageView or
      // TextView type, so a reordering would compile and silently swap fields.
      return new PlayerViewBinding((RelativeLayout) rootView, imageCover, imageBack, loadingBar,
          titleView, imageShare, leftPanel, rightPanel, downloadView, imageNext, seekBar, imagePlay,
          playView, frameContainer, controlBar, imageClose, timeText, durationText);
    }
    // For example, if every lookup through seek_bar succeeds but image_play is absent, id is
    // image_play here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
