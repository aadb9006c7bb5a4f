// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLSurfaceView;

/** A renderer for GSYVideoGLView; this stand-in's GL view keeps it but does not run it. */
public abstract class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer {
}
