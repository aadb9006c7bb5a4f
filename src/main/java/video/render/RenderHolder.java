/*
 * Wraps one GSYVideoPlayer render view so a player can create, lay out, query and control it
 * through a single object. initRender picks the view kind from the global GSYVideoType render type
 * and stores it in render, and the other instance methods forward to that view. Most forwards do
 * nothing, or return 0 or null, while render is unset, but getRenderLayoutParams and
 * getRenderRotation dereference it directly and need initRender to have run. The static helpers
 * size a view and centre it inside a RelativeLayout or FrameLayout container.
 */
package video.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

public class RenderHolder {


    /**
     * Null until initRender assigns it; it is public, so callers can also replace it directly.
     */
    public com.shuyu.gsyvideoplayer.render.view.IGSYRenderView  render;


    /**
     * Only SCREEN_TYPE_DEFAULT fills the container; every other show type uses WRAP_CONTENT for
     * both dimensions.
     */
    public static int getLayoutSize(){
        int layoutSize = ViewGroup.LayoutParams.MATCH_PARENT;
        if (GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT) {
            layoutSize = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return layoutSize;
    }

    public static void addRenderView(ViewGroup textureViewContainer,View render) {
        int layoutSize = getLayoutSize();
        // Only RelativeLayout and FrameLayout containers, including their subclasses, are handled;
        // any other container leaves the view unattached without error.
        if (textureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(layoutSize, layoutSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textureViewContainer.addView(render, layoutParams);
        } else if (textureViewContainer instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutSize, layoutSize);
            layoutParams.gravity = Gravity.CENTER;
            textureViewContainer.addView(render, layoutParams);
        }
    }


    /**
     * 初始化渲染
     */
    public void initRender(final Context context, final ViewGroup textureViewContainer, final int rotate, final IGSYSurfaceListener gsySurfaceListener
            , final MeasureHelper.MeasureFormVideoParamsListener videoParamsListener, final GSYVideoGLView.ShaderInterface mEffectFilter
            , final float[] gsyVideoMVPMatrix, final GSYVideoGLViewBaseRender mCustomRenderer
            , final int mRenderMode) {
        // The render type is read from global GSYVideoType state at call time, so it must be set
        // first; any value other than the two checked falls through to a texture view.
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            // Calling initRender again replaces the stored view without releasing the previous
            // one.
            render = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate, gsySurfaceListener, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            // Only the GL path consumes the effect filter, MVP matrix, custom renderer and render
            // mode; the other paths ignore those arguments.
            render = GSYVideoGLView.addGLView(context, textureViewContainer, rotate, gsySurfaceListener, videoParamsListener
                    , mEffectFilter, gsyVideoMVPMatrix, mCustomRenderer, mRenderMode);
        } else {
            render = GSYTextureView.addTextureView(context, textureViewContainer, rotate, gsySurfaceListener, videoParamsListener);
        }
    }

    /**
     * Returns 0 before initRender.
     */
    public int getRenderHeight(){
        return render != null ? render.getRenderView().getHeight() : 0;
    }
    /**
     * No null check here, so calling this before initRender throws NullPointerException.
     */
    public ViewGroup.LayoutParams getRenderLayoutParams(){
        return render.getRenderView().getLayoutParams();
    }
    /**
     * Has the same initRender precondition as getRenderLayoutParams.
     */
    public float getRenderRotation(){
        return  render.getRenderView().getRotation();
    }
    public View getRenderView(){
        return render != null ? render.getRenderView() : null;
    }

    public int getRenderWidth(){
        return render != null ? render.getRenderView().getWidth() : 0;
    }

    /**
     * The bitmap comes back directly from initCover; the result is null when there is no render
     * view.
     */
    public Bitmap getScreenshot(){

        return  render != null ? render.initCover() : null;

    }

    /**
     * The higher-quality counterpart, via initCoverHigh.
     */
    public Bitmap getHighScreenshot(){
        return render != null ? render.initCoverHigh() : null;
    }

    public void invalidateRender(){
        if (render != null)
            render.getRenderView().invalidate();
    }

    public void resumeRender(){
        if (render != null){
            render.onRenderResume();
        }
    }

    public void pauseRender(){
        if (render != null){
        this.render.onRenderPause();
        }
    }

    public void releaseRender(){
        if (render != null){
            this.render.releaseRenderAll();
        }
    }
    public void requestLayoutRender(){
        if (render != null){
            this.render.getRenderView().requestLayout();
        }
    }

    public void saveScreenshot(final File file, GSYVideoShotSaveListener listener){
        // Defaults to normal quality.
        saveScreenshotWithQuality(file, false, listener);
    }

    public void saveScreenshotWithQuality(final File file, final boolean high, final GSYVideoShotSaveListener listener){
        // With no render view nothing happens and the listener is never called.
        if (render !=null){
            render.saveFrame(file, high, listener);
        }

    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter){
       // Forwarded as is; dropped silently before initRender, and the same holds for the setters
       // below.
       if (render !=null){
           render.setGLEffectFilter(effectFilter);
       }
    }

    public void setRenderMode(int renderMode){
        if (render !=null){
            render.setRenderMode(renderMode);
        }
    }
    public void setCustomRenderer(GSYVideoGLViewBaseRender customRenderer){
        if (render != null){
            render.setGLRenderer(customRenderer);
        }
    }

    public void setRenderLayoutParams(ViewGroup.LayoutParams layoutParams){
        if (render != null){
        render.getRenderView().setLayoutParams(layoutParams);}
    }

    public void setMvpMatrix(float[] matrix){
        if (render != null){
            render.setGLMVPMatrix(matrix);
        }
    }

    public void setRenderRotation(float rotation){
        if (render != null){
            render.getRenderView().setRotation(rotation);
        }
    }

    public void setRenderTransform(Matrix transform){
        if (render !=null){
            render.setRenderTransform(transform);
        }
    }
    public void takeScreenshot(GSYVideoShotListener gsyVideoShotListener){
        // Normal-quality shorthand; unlike getScreenshot, the result is delivered through the
        // listener rather than returned.
        takeScreenshotWithQuality(gsyVideoShotListener, false);
    }
    public void takeScreenshotWithQuality(GSYVideoShotListener gsyVideoShotListener, boolean high){
        if (render !=null){
            // With no render view the listener is never invoked.
            render.taskShotPic(gsyVideoShotListener, high);
        }
    }

}
