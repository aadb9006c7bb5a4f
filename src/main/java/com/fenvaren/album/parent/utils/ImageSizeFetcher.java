/*
 * Starts one Glide bitmap load per URL and gathers the results through an array shared by the
 * callbacks. Once every load has succeeded, it reports the tallest height scaled to the given
 * width.
 */
package com.fenvaren.album.parent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Loads images to learn their sizes.
 */
public class ImageSizeFetcher {

    public interface OnAllSizesFetchedListener {
        void onAllSizesFetched(int maxHeight);

        void onError(String message);
    }

    /**
     * The tallest of the images when each is shown at the given width; reported once all are
     * loaded, or onError at the first that fails.
     */
    public static void fetchMaxImageHeight(Context context, List<String> urls, int width, OnAllSizesFetchedListener listener) {
        // The array is shared by all targets: [0] counts finished loads, [1] holds the tallest
        // height so far, and [2] becomes 1 once an error is reported, after which later callbacks
        // are ignored. With an empty list no load starts and neither listener method is called.
        final int[] state = {0, 0, 0};
        for (String url : urls) {
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (state[2] != 0) {
                        return;
                    }
                    // Scaling keeps the aspect ratio: width 300 and a 600x900 bitmap give
                    // 300*900/600 = 450. A bitmap of zero width counts as 0.
                    int height = resource.getWidth() == 0 ? 0 : width * resource.getHeight() / resource.getWidth();
                    state[1] = Math.max(state[1], height);
                    state[0]++;
                    // Only successes are counted, so after a failure the success report cannot
                    // fire.
                    if (state[0] == urls.size()) {
                        listener.onAllSizesFetched(state[1]);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (state[2] != 0) {
                        return;
                    }
                    state[2] = 1;
                    listener.onError("图片加载失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }
}
