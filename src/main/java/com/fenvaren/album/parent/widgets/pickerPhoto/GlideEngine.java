package com.fenvaren.album.parent.widgets.pickerPhoto;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import engine.ImageLoadEngine;

import picker.R;

import util.ContextChecker;

/**
 * Every call returns early when ContextChecker rejects the context.
 */
public class GlideEngine implements ImageLoadEngine{

  private GlideEngine(){
  }

  public static GlideEngine createGlideEngine(){
    // The holder class is created on first use, and class initialisation guarantees exactly one
    // instance across threads.
    return InstanceHolder.instance;
  }

  public static final class InstanceHolder{
    static final GlideEngine instance = new GlideEngine();

    private InstanceHolder(){
    }
  }

  @Override
  public void loadImage(Context context, String url, ImageView imageView){
    if(!ContextChecker.isValid(context)){
      return;
    }
    Glide.with(context).load(url).into(imageView);
  }

  @Override
  public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight){
    if(!ContextChecker.isValid(context)){
      return;
    }
    Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
  }

  @Override
  public void loadAlbumCover(Context context, String url, ImageView imageView){
    if(!ContextChecker.isValid(context)){
      return;
    }
    Glide.with(context)
            .asBitmap() //不要动画
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(new CenterCrop(), new RoundedCorners(8))
            .placeholder(R.drawable.image_placeholder)
            .into(imageView);
  }

  @Override
  public void loadGridImage(Context context, String url, ImageView imageView){
    if(!ContextChecker.isValid(context)){
      return;
    }
    Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.image_placeholder)
            .into(imageView);
  }

  @Override
  public void pauseRequests(Context context){
    if(!ContextChecker.isValid(context)){
      return;
    }
    Glide.with(context).pauseRequests();
  }

  @Override
  public void resumeRequests(Context context){
    if(!ContextChecker.isValid(context)){
      return;
    }
    Glide.with(context).resumeRequests();
  }
}
