// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the three render views share: placing them and copying what they show. */
final class RenderViews {
    private RenderViews() {
    }

    static void addToParent(ViewGroup container, View render) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        int size = GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(render, lp);
        } else if (container instanceof FrameLayout) {
            container.addView(render, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        } else {
            container.addView(render, new ViewGroup.LayoutParams(size, size));
        }
    }

    static Bitmap snapshot(View view, boolean high) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, high ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void save(View view, File file, boolean high, GSYVideoShotSaveListener listener) {
        Bitmap bitmap = snapshot(view, high);
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ok = false;
        }
        if (listener != null) {
            listener.result(ok, file);
        }
    }
}
