/*
 * Configures PictureSelector from one Activity and launches either gallery picking or image
 * capture; results come back through that Activity under CHOOSE_REQUEST or REQUEST_CAMERA. Callers
 * chain the setters and then call build(), which runs selectImg; the static helpers do both in one
 * call. Both launch paths attach a Luban compression engine and a sandbox-copy engine. openCamera
 * always attaches the uCrop engine, while selectImg attaches it only for crop-enabled single
 * picks. The inner engines are non-static, so they read this helper's width, height and
 * selectedList when the picker invokes them, which happens after launch.
 */
package com.fenvaren.album.parent.widgets.pickerPhoto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.fenvaren.album.parent.bean.ResourcesPickerBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.core.content.ContextCompat;

import com.yalantis.ucrop.UCropImageEngine;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.R;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.StyleUtils;

public class CameraHelper{
  /**
   * width and height are the crop aspect ratio, 1:1 by default.
   */
  private int width = 1;
  private int height = 1;
  /**
   * Selects the circular crop overlay for the next launch; selectImg resets it to false after
   * launching.
   */
  private boolean mIsCircle;
  private Activity mActivity;
  /**
   * Items already chosen elsewhere. In mode 2 their count is subtracted from the quota, and any
   * video among them limits the gallery to videos.
   */
  private List<ResourcesPickerBean> netList = new ArrayList<>();
  /**
   * Media type passed to openGallery, e.g. SelectMimeType.ofAll() or ofImage().
   */
  private int chooseMode;
  /**
   * Handed to the picker's setSelectionMode; selectImg treats 2 as multiple selection and any
   * other value as single selection.
   */
  private int selectionMode;
  /**
   * Passed unchanged to setSelectMaxFileSize; the default is 1024 * 400 = 409,600.
   */
  private long fileMaxSize = 1024 * 400;
  private boolean isCrop = true;
  /**
   * Upper bound on picks before netList is subtracted; the default is 1.
   */
  private int selectMaxSize = 1;
  /**
   * Preselected in the gallery in mode 2, and also excluded from compression by the compress
   * filter.
   */
  private List<LocalMedia> selectedList;

  public CameraHelper(Activity activity){
    mActivity = activity;
  }

  /**
   * Appends "Sandbox" and a trailing separator to the app-specific external files directory. The
   * folder is created on first use so uCrop can write its output there.
   */
  private static String getSandboxPath(Context context){
    File externalFilesDir = context.getExternalFilesDir("");
    File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
    if(!customFile.exists()){
      customFile.mkdirs();
    }
    return customFile.getAbsolutePath() + File.separator;
  }

  /**
   * Passed to setSkipCropMimeType in buildOptions, so GIF and WebP images bypass cropping.
   */
  private static String[] getNotSupportCrop(){
    return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
  }

  /**
   * Returns an unlaunched helper preset to all media types and mode 2. The caller adds netList,
   * selectedList or limits, and must call build() to open the gallery.
   */
  public static CameraHelper selectCustomMedia(Activity activity){
    return new CameraHelper(activity).setChooseMode(SelectMimeType.ofAll()).setSelectionMode(2);
  }

  /**
   * Launches at once with the defaults, so the quota is the default selectMaxSize of 1 minus an
   * empty netList, i.e. 1.
   */
  public static void selectMultipleMedia(Activity activity){
    new CameraHelper(activity)
            .setChooseMode(SelectMimeType.ofAll())
            .setSelectionMode(2)
            .build();
  }

  /**
   * Single image pick with cropping on, since isCrop defaults to true.
   */
  public static void singleSelectImg(Activity activity){
    new CameraHelper(activity).setChooseMode(SelectMimeType.ofImage())
            .setSelectMaxSize(1)
            .setSelectionMode(1)
            .build();
  }

  /**
   * Same single image pick, but the caller decides whether cropping is attached.
   */
  public static void singleSelectImg(Activity activity, boolean isCrop){
    new CameraHelper(activity).setChooseMode(SelectMimeType.ofImage())
            .setSelectMaxSize(1)
            .setCrop(isCrop)
            .setSelectionMode(1)
            .build();
  }

  /**
   * A fresh helper, so the crop is the default 1:1 rectangle.
   */
  public static void openCamera(Activity activity){
    new CameraHelper(activity).openCamera();
  }

  public int getHeight(){
    return height;
  }

  public List<ResourcesPickerBean> getNetList(){
    return netList;
  }

  public int getWidth(){
    return width;
  }

  public boolean isIsCircle(){
    return mIsCircle;
  }

  /**
   * Captures one image only. The compress, crop and sandbox engines are attached so the picker can
   * process the shot before the result reaches the Activity.
   */
  public void openCamera(){
    PictureSelectionCameraModel selectorModel = PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage());
    selectorModel.setCompressEngine(new ImageFileCompressEngine()).setCropEngine(new ImageFileCropEngine(mActivity, mIsCircle)).setSandboxFileEngine(new UriToFileTransformEngine(){
      @Override
      public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call){
        if(call != null){
          // Copies the source into the app sandbox and reports the source path together with the
          // copy's path; nothing happens when no callback is supplied.
          String path = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
          call.onCallback(srcPath, path);
        }
      }
    });
    // forResultActivity returns the result to the Activity's onActivityResult rather than to a
    // listener.
    selectorModel.forResultActivity(PictureConfig.REQUEST_CAMERA);
  }

  public CameraHelper setSelectedList(List<LocalMedia> selectedList){
    this.selectedList = selectedList;
    return this;
  }

  public CameraHelper setFileMaxSize(long maxSizeB){
    fileMaxSize = maxSizeB;
    return this;
  }

  public CameraHelper setSelectionMode(int selectionMode){
    this.selectionMode = selectionMode;
    return this;
  }

  public CameraHelper setSelectMaxSize(int selectMaxSize){
    this.selectMaxSize = selectMaxSize;
    return this;
  }

  public CameraHelper setCrop(boolean crop){
    isCrop = crop;
    return this;
  }

  /**
   * Builds the gallery request from the current fields and launches it, so every setter must be
   * called before this.
   */
  public void selectImg(){
    PictureSelectionModel selectorModel = PictureSelector.create(mActivity).openGallery(chooseMode);
    // Works on a local copy, so the mode 2 reduction does not change selectMaxSize for later
    // calls.
    int maxSize = selectMaxSize;
    boolean isOnlyVideo = false;
    // A single video in netList is enough to switch the gallery to video-only.
    for(ResourcesPickerBean resourceBean : netList){
      if(resourceBean.isVideo()){
        isOnlyVideo = true;
      }
    }

    // Multiple mode: free slots = selectMaxSize - netList.size(), e.g. 9 with 3 already chosen
    // leaves 6. No crop engine is attached on this path.
    if(selectionMode == 2){
      maxSize -= netList.size();
      selectorModel.setSelectedData(selectedList);
    }else{
      // Single mode crops only when isCrop is set. The engine copies mIsCircle now, so the reset
      // at the end of this method does not affect it.
      if(isCrop){
        selectorModel.setCropEngine(new CameraHelper.ImageFileCropEngine(mActivity, mIsCircle));
      }
    }
    if(isOnlyVideo){
      selectorModel.isWithSelectVideoImage(false);
      // Mixing images and videos is turned off. The listener answers true for paths that
      // OssHelper.isVideo accepts and false for all others.
      selectorModel.setQueryFilterListener(new OnQueryFilterListener(){
        @Override
        public boolean onFilter(LocalMedia info){
          if(OssHelper.isVideo(info.getPath())){
            return true;
          }
          return false;
        }
      });
    }else{
      // Otherwise images and videos may be mixed, with at most one video.
      selectorModel.isWithSelectVideoImage(true);
      selectorModel.setMaxVideoSelectNum(1);
    }

    // Returns the same shared instance on every call.
    GlideEngine imageEngine = GlideEngine.createGlideEngine();

    // The gallery look uses drawables, colours and strings from the picture library's R, not the
    // app's own resources.
    PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

    SelectMainStyle mainStyle = new SelectMainStyle();
    mainStyle.setSelectNumberStyle(true);
    mainStyle.setPreviewSelectNumberStyle(false);
    mainStyle.setPreviewDisplaySelectGallery(true);
    mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
    mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
    mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
    mainStyle.setSelectNormalTextColor(ContextCompat.getColor(mActivity, R.color.ps_color_53575e));
    mainStyle.setSelectNormalText(mActivity.getString(R.string.ps_send));
    mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
    mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(mActivity, 52.0F));
    mainStyle.setPreviewSelectText(mActivity.getString(R.string.ps_select));
    mainStyle.setPreviewSelectTextSize(14);
    mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(mActivity, R.color.ps_color_white));
    mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(mActivity, 6.0F));
    mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
    mainStyle.setSelectText(mActivity.getString(R.string.ps_send_num));
    mainStyle.setSelectTextColor(ContextCompat.getColor(mActivity, R.color.ps_color_white));
    mainStyle.setMainListBackgroundColor(ContextCompat.getColor(mActivity, R.color.ps_color_black));
    mainStyle.setCompleteSelectRelativeTop(true);
    mainStyle.setPreviewSelectRelativeBottom(true);
    mainStyle.setAdapterItemIncludeEdge(false);

    TitleBarStyle titleStyle = new TitleBarStyle();
    titleStyle.setHideCancelButton(true);
    titleStyle.setAlbumTitleRelativeLeft(true);
    titleStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
    titleStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
    titleStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

    BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
    bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(mActivity, R.color.ps_color_half_grey));
    bottomBarStyle.setBottomPreviewNormalText(mActivity.getString(R.string.ps_preview));
    bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(mActivity, R.color.ps_color_9b));
    bottomBarStyle.setBottomPreviewNormalTextSize(16);
    bottomBarStyle.setCompleteCountTips(false);
    bottomBarStyle.setBottomPreviewSelectText(mActivity.getString(R.string.ps_preview_num));
    bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(mActivity, R.color.ps_color_white));

    selectorStyle.setTitleBarStyle(titleStyle);
    selectorStyle.setBottomBarStyle(bottomBarStyle);
    selectorStyle.setSelectMainStyle(mainStyle);

    // isDisplayCamera(false) hides the in-gallery camera tile, and setFilterVideoMaxSecond(300)
    // filters videos longer than 300 seconds out of the list.
    selectorModel.isDisplayCamera(false)
            .setImageEngine(imageEngine)
            .setSelectionMode(selectionMode)
            .setMaxSelectNum(maxSize)
            .setRecordVideoMaxSecond(180)
            .setSelectMaxFileSize(fileMaxSize)
            .setFilterVideoMaxSecond(300)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(new ImageFileCompressEngine())
            .setSandboxFileEngine(new UriToFileTransformEngine(){
              @Override
              public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call){
                if(call != null){
                  String path = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
                  call.onCallback(srcPath, path);
                }
              }
            })
            .forResult(PictureConfig.CHOOSE_REQUEST);
    // Resets circle mode so a reused helper falls back to a rectangular crop; the crop engine
    // built above keeps its own copy of the flag.
    mIsCircle = false;
  }

  public CameraHelper setChooseMode(int chooseMode){
    this.chooseMode = chooseMode;
    return this;
  }

  /**
   * Builds uCrop options from the width:height ratio (e.g. 16 and 9 give 16:9) and the isCircle
   * flag. It runs on every crop, so each output gets a fresh CJ<millis>.jpg name in the sandbox
   * folder.
   */
  private UCrop.Options buildOptions(Context context, boolean isCircle){
    // A new default style object drives the colours below, not the style built in selectImg.
    PictureSelectorStyle selectorProviders = new PictureSelectorStyle();
    UCrop.Options options = new UCrop.Options();
    options.setHideBottomControls(false);
    options.setFreeStyleCropEnabled(false);
    options.setShowCropFrame(true);
    options.setShowCropGrid(false);
    options.setCircleDimmedLayer(isCircle);//圆形裁剪
    options.withAspectRatio(width, height);//裁剪比
    options.setCropOutputPathDir(getSandboxPath(context));
    options.isCropDragSmoothToCenter(false);
    options.setSkipCropMimeType(getNotSupportCrop());
    options.isForbidCropGifWebp(true);
    // This overrides the earlier setShowCropFrame(true), so a circle crop shows no frame.
    options.setShowCropFrame(!isCircle);
    options.isForbidSkipMultipleCrop(true);
    options.setMaxScaleMultiplier(100F);
    options.setCropOutputFileName("CJ" + System.currentTimeMillis() + ".jpg");//设置图片重命名方法
    // A status bar colour of 0 counts as unset and takes the fixed grey and white branch below.
    if(selectorProviders.getSelectMainStyle().getStatusBarColor() != 0){
      SelectMainStyle selectMainStyle = selectorProviders.getSelectMainStyle();
      boolean isDarkStatusBarBlack = selectMainStyle.isDarkStatusBarBlack();
      int statusBarColor = selectMainStyle.getStatusBarColor();
      options.isDarkStatusBarBlack(isDarkStatusBarBlack);

      // Colours that StyleUtils rejects fall back to the library resources.
      if(StyleUtils.checkStyleValidity(statusBarColor)){
        options.setStatusBarColor(statusBarColor);
        options.setToolbarColor(statusBarColor);
      }else{
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
      }
      TitleBarStyle albumWindowStyle = selectorProviders.getTitleBarStyle();
      if(StyleUtils.checkStyleValidity(albumWindowStyle.getTitleTextColor())){
        options.setToolbarWidgetColor(albumWindowStyle.getTitleTextColor());
      }else{
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
      }
    }else{
      options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
      options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
      options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
    }
    return options;
  }

  public void setHeight(int height){
    this.height = height;
  }

  /**
   * Must be called before build() or openCamera(), because selectImg clears it afterwards.
   */
  public void setIsCircle(boolean isCircle){
    mIsCircle = isCircle;
  }

  /**
   * Keeps the caller's list by reference, so later changes to that list are seen by selectImg.
   */
  public CameraHelper setNetList(List<ResourcesPickerBean> netList){
    this.netList = netList;
    return this;
  }

  public void setWidth(int width){
    this.width = width;
  }

  public CameraHelper build(){
    selectImg();
    return this;
  }

  /**
   * Decodes the file and scales it so its longer side is at most 4090 px, keeping the aspect
   * ratio. Returns null if decoding fails.
   */
  public Bitmap zoomBitmap(File file){
    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
    if(bitmap == null){
      return null;
    }
    int bitmapWidth = bitmap.getWidth();
    int bitmapHeight = bitmap.getHeight();
    float maxSize = 4090;
    float scale = 1.0F;
    // For example, 8180x4000: width is the longer side, so scale = 4090/8180 = 0.5 and the result
    // is 4090x2000. A square image takes the height branch.
    if(bitmapWidth > maxSize || bitmapHeight > maxSize){
      if(bitmapWidth <= bitmapHeight){
        scale = maxSize / bitmapHeight;
      }else{
        scale = maxSize / bitmapWidth;
      }
    }
    // No side exceeded the cap, so the decoded bitmap is returned as is, without a scaled copy.
    if(scale == 1.0F){
      return bitmap;
    }
    Matrix matrix = new Matrix();
    matrix.postScale(scale, scale);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
  }

  /**
   * 自定义压缩
   */
  public class ImageFileCompressEngine implements CompressFileEngine{
    /**
     * Private, yet the outer class can still create it. As an inner class, each engine is bound to
     * the helper that made it and reads that helper's selectedList.
     */
    private ImageFileCompressEngine(){
    }

    /**
     * Compresses each source with Luban and reports each result to call as a pair of source and
     * compressed path.
     */
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call){
      // Luban leaves files smaller than the ignoreBy threshold of 1000 KB as they are.
      Luban.with(context)
              .load(source)
              .ignoreBy(1000)
              .setRenameListener(filePath -> {
                // Keeps the original extension, or uses .jpg when there is none; e.g. "/a/b.png"
                // gets a CMP_-prefixed name from DateUtils ending in .png.
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
              })
              .filter(path -> {
                // Paths already in selectedList, matched by sandbox or real path, return false so
                // Luban leaves those items untouched.
                if(!CollectionUtils.isEmpty(selectedList)){
                  List<String> originalList = new ArrayList<>();
                  for(LocalMedia media : selectedList){
                    if(!TextUtils.isEmpty(media.getSandboxPath()) && !originalList.contains(media.getSandboxPath())){
                      originalList.add(media.getSandboxPath());
                    }
                    if(!TextUtils.isEmpty(media.getRealPath()) && !originalList.contains(media.getRealPath())){
                      originalList.add(media.getRealPath());
                    }
                  }
                  if(originalList.contains(path)){
                    return false;
                  }
                }
                // && binds tighter than ||, so this reads (local non-video image) || (not a GIF).
                // A JPEG passes by either branch, while a GIF passes only when it is local and not
                // a video.
                return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) && !OssHelper.isVideo(path) || !PictureMimeType.isUrlHasGif(path);
              })
              .setCompressListener(new OnNewCompressListener(){
                @Override
                public void onStart(){
                }

                @Override
                public void onSuccess(String source, File compressFile){
                  // When no output file exists, that source gets no callback at all.
                  if(call != null && compressFile != null && compressFile.exists()){
                    call.onCallback(source, compressFile.getPath());
                  }
                }

                @Override
                public void onError(String source, Throwable e){
                  if(call != null){
                    // On failure the source is reported with a null result path.
                    call.onCallback(source, null);
                  }
                }
              }).launch();
    }
  }

  /**
   * 自定义裁剪
   */
  public class ImageFileCropEngine implements CropFileEngine{
    /**
     * The Activity handed in by CameraHelper; buildOptions uses it for the sandbox path and
     * colours.
     */
    private Context mContext;
    private boolean isCircle;

    /**
     * Rectangular crop by default.
     */
    public ImageFileCropEngine(Context context){
      this(context, false);
    }

    public ImageFileCropEngine(Context mContext, boolean isCircle){
      this.mContext = mContext;
      this.isCircle = isCircle;
    }

    /**
     * Builds fresh options for each request and starts uCrop from the fragment's activity, so the
     * result arrives with requestCode.
     */
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode){
      UCrop.Options options = buildOptions(mContext, isCircle);

      UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
      uCrop.withOptions(options);
      uCrop.setImageEngine(new UCropImageEngine(){
        @Override
        public void loadImage(Context context, String url, ImageView imageView){
          // Skips loading into a finishing or destroyed Activity.
          if(!ImageLoaderUtils.assertValidRequest(context)){
            return;
          }
          GlideUtil.loadImage(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call){
          // override limits the decoded bitmap to uCrop's maxWidth x maxHeight.
          Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition){
              if(call != null){
                call.onCall(resource);
              }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder){
              // A cleared load reports null, so uCrop gets a callback in that case too.
              if(call != null){
                call.onCall(null);
              }
            }
          });
        }
      });
      // requireActivity throws if the fragment is not attached.
      uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
  }
}
