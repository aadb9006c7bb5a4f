// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/** A GL render view: it keeps the renderer, effect, matrix and mode it is given; no GL runs. */
public class GSYVideoGLView extends GLSurfaceView implements IGSYRenderView {

    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }

    private IGSYSurfaceListener mIGSYSurfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener mVideoParamsListener;
    private GSYVideoGLViewBaseRender mRenderer;
    private ShaderInterface mEffect;
    private float[] mMVPMatrix;
    private int mMode;

    public GSYVideoGLView(Context context) {
        super(context);
    }

    public static GSYVideoGLView addGLView(Context context, ViewGroup textureViewContainer, int rotate,
                                           IGSYSurfaceListener gsySurfaceListener,
                                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                                           ShaderInterface effect, float[] transform,
                                           GSYVideoGLViewBaseRender customRender, int renderMode) {
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.setIGSYSurfaceListener(gsySurfaceListener);
        view.setVideoParamsListener(videoParamsListener);
        view.setGLEffectFilter(effect);
        view.setGLMVPMatrix(transform);
        view.setGLRenderer(customRender);
        view.setRenderMode(renderMode);
        view.setRotation(rotate);
        RenderViews.addToParent(textureViewContainer, view);
        return view;
    }

    @Override
    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return mIGSYSurfaceListener;
    }

    @Override
    public void setIGSYSurfaceListener(IGSYSurfaceListener surfaceListener) {
        // The listener is only stored and never called in this stub, so a player given this view
        // gets no Surface, while the library's GL view reports one from its renderer once the GL
        // surface exists.
        mIGSYSurfaceListener = surfaceListener;
    }

    @Override
    public int getSizeH() {
        return getHeight();
    }

    @Override
    public int getSizeW() {
        return getWidth();
    }

    @Override
    public void taskShotPic(GSYVideoShotListener gsyVideoShotListener, boolean shotHigh) {
        gsyVideoShotListener.getBitmap(shotHigh ? initCoverHigh() : initCover());
    }

    @Override
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener gsyVideoShotSaveListener) {
        RenderViews.save(this, file, high, gsyVideoShotSaveListener);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public Bitmap initCover() {
        return RenderViews.snapshot(this, false);
    }

    @Override
    public Bitmap initCoverHigh() {
        return RenderViews.snapshot(this, true);
    }

    @Override
    public void onRenderResume() {
    }

    @Override
    public void onRenderPause() {
    }

    @Override
    public void releaseRenderAll() {
        mRenderer = null;
    }

    @Override
    public void setRenderMode(int mode) {
        // The mode is only stored and returned by getRenderMode. It never reaches the platform
        // GLSurfaceView, whose own setRenderMode needs setRenderer to have been called first, and
        // this stub never calls setRenderer.
        mMode = mode;
    }

    @Override
    public int getRenderMode() {
        return mMode;
    }

    @Override
    public void setRenderTransform(Matrix transform) {
    }

    @Override
    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
        mRenderer = renderer;
    }

    public GSYVideoGLViewBaseRender getRenderer() {
        return mRenderer;
    }

    @Override
    public void setGLMVPMatrix(float[] matrixGL) {
        mMVPMatrix = matrixGL;
    }

    @Override
    public void setGLEffectFilter(ShaderInterface effectFilter) {
        mEffect = effectFilter;
    }

    public ShaderInterface getEffect() {
        return mEffect;
    }

    @Override
    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener listener) {
        mVideoParamsListener = listener;
    }
}
