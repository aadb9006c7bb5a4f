/*
 * Binds the video_player_item layout, a RelativeLayout that holds a progress bar, the app's
 * SampleCoverVideo player and a TouchImageView. It rejects a view tree that lacks any of the
 * three. Factories inflate detached, optionally attach to the given parent, then run bind. bind
 * resolves the children by id in the order progress_bar, video_player, image_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.SampleCoverVideo;
import com.fenvaren.album.parent.widgets.TouchImageView;

public final class VideoPlayerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TouchImageView imageView;

  public VideoPlayerItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull SampleCoverVideo videoPlayer, @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videoPlayer = videoPlayer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.video_player_item, root, false);
    // Attaching needs a non-null root; the one-argument inflate passes null and false, so it never
    // reaches this call.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out before the next one, so the exception always names
    // the earliest missing id. If only image_view is absent, the first two lookups succeed and the
    // message names image_view.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = (SampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The lookup searches below the root's children, so the image may sit at any depth, but it
      // must be a TouchImageView or the cast throws.
      TouchImageView imageView = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new VideoPlayerItemBinding((RelativeLayout) rootView, progressBar, videoPlayer,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
