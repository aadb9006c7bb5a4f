/*
 * Callback for loading a Bitmap: the bitmap when ready, otherwise a failure.
 */
package app.listener;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onResourceReady(Bitmap bitmap);

    void onLoadFailed();
}
