/*
 * Extracts a video's first frame with MediaMetadataRetriever and saves it as a PNG: getVideoThumb
 * reads the frame, screenshotName derives the PNG name, and saveFirstFrameFile combines them.
 */
package com.fenvaren.album.parent.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import com.fenvaren.album.parent.widgets.oss.OssHelper

object MediaKits {

    @JvmStatic
    fun saveFirstFrameFile(context: Context, path: String): String {
        return if (OssHelper.isVideo(path)) {
            // Non-video paths give an empty string. Throws if no frame is read or the bitmap is
            // not saved.
            FileUtil.saveBitmap(context, getVideoThumb(path)!!, screenshotName(path))!!
        } else {
            ""
        }
    }

    @JvmStatic
    fun getVideoThumb(path: String): Bitmap? {
        val media = MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.frameAtTime;
        } finally {
            // Runs in finally so the retriever is released even when setDataSource throws.
            media.release();
        }
    }

    /**
     * Keeps the text before the first dot, so "clip.v1.mp4" becomes "clip.png"; a name with no dot
     * throws.
     */
    @JvmStatic
    fun screenshotName(path: String) =
        FileUtil.getFileName(path)!!.run { "${substring(0, indexOf("."))}.png" }
}
