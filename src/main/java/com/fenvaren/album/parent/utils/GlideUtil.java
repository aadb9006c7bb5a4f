/*
 * Thin wrappers over Glide. Each starts a request from a Context or View, optionally fixes the
 * decode size, and delivers the result into an ImageView or to one of the app's listener
 * interfaces. Glide ties each request to the lifecycle it finds for the given Context or View.
 */
package com.fenvaren.album.parent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import app.listener.FileLoadListener;
import app.listener.ImageLoadListener;
import app.listener.SimpleResultListener;

public class GlideUtil {

    /**
     * model: a URL or path, a drawable id or a Bitmap.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImageOverride(Context context, Object model, ImageView imageView, int width, int height) {
        // override makes Glide decode at width x height pixels instead of the view's measured
        // size.
        Glide.with(context).load(model).override(width, height).into(imageView);
    }

    /**
     * Glide.with(view) binds the request to the fragment or activity holding the view, rather than
     * to a Context.
     */
    public static void loadImageOverride(View view, Object model, ImageView imageView, int width, int height) {
        Glide.with(view).load(model).override(width, height).into(imageView);
    }

    /**
     * Sizes the view to the screen width and the design's aspect (designWidth x designHeight),
     * then shows the drawable.
     */
    public static void setSizeAndLoadImage(ImageView imageView, int resId, int screenWidth, int designWidth, int designHeight) {
        // Layout params can be null before the view has a parent. In that case only the image is
        // loaded and the size stays unchanged.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.width = screenWidth;
            // Integer maths multiplies first. For example, screen 1080 with a 750x300 design gives
            // 1080*300/750 = 432. A designWidth of 0 throws ArithmeticException.
            params.height = screenWidth * designHeight / designWidth;
            imageView.setLayoutParams(params);
        }
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadImageWidth(Context context, String url, ImageView imageView, int width) {
        // Fixes the target width, while SIZE_ORIGINAL leaves the height unconstrained for Glide's
        // sizing.
        Glide.with(context).load(url).override(width, Target.SIZE_ORIGINAL).into(imageView);
    }

    public static void loadGifImageWidth(Context context, int resId, ImageView imageView, int width) {
        // Same sizing as loadImageWidth, but the resource is decoded as an animated GIF.
        Glide.with(context).asGif().load(resId).override(width, Target.SIZE_ORIGINAL).into(imageView);
    }

    public static void loadImageRequest(Context context, String url, ImageView imageView, SimpleResultListener listener) {
        // onStart runs synchronously before the request starts. Success is reported from Glide's
        // callback, but a failed load calls nothing on the listener.
        listener.onStart();
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                // Returning false in both callbacks lets Glide carry on and set the result or
                // error drawable on the view itself.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                listener.onSuccess();
                return false;
            }
        }).into(imageView);
    }

    public static void loadImageFileRequest(Context context, String url, FileLoadListener listener) {
        // asFile delivers the downloaded file from Glide's disk cache rather than a decoded image.
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                listener.onFileLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed();
            }

            // Left empty because the result is handed off in onResourceReady and no view holds it
            // here. The same holds for the Bitmap target below.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadImageBitmap(Context context, String url, ImageLoadListener listener) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
