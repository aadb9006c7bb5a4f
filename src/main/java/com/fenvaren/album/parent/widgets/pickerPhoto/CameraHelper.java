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

import annotation.compat.NonNull;
import annotation.compat.Nullable;

import com.blankj.utilcode.util.x_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.fenvaren.album.parent.bean.ResourcesPickerBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.widgets.luban.Luban;
import com.fenvaren.album.parent.widgets.luban.OnNewCompressListener;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import compat.ColorHelper;

import crop.CropImageLoader;

import engine.CompressEngine;
import engine.CropEngine;
import engine.PrintUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.MediaFilter;
import listener.ResultCallback;

import mime.ChooseModes;
import mime.MimeTypes;

import picker.R;

import selector.PictureResultHelper;
import selector.SelectionModel;
import selector.UserViewModel;

import style.BottomBarStyle;
import style.MainStyle;
import style.PickerStyle;
import style.TitleStyle;

import util.AlertPrintDialog;
import util.DateHelper;
import util.DensityHelper;
import util.StyleChecker;

/**
 * Fluent picker setup; the settings take effect only when build(), selectImg() or openCamera()
 * runs. The inner engines read this object's fields (width, height, selectedList) when they run,
 * not when they are created.
 */
public class CameraHelper{
  /**
   * width and height are the crop aspect ratio, 1:1 by default. The crop preview loader also uses
   * them as its override size.
   */
  private int width = 1;
  private int height = 1;
  private boolean mIsCircle;
  private Activity mActivity;
  private List<ResourcesPickerBean> netList = new ArrayList<>();
  private int chooseMode;
  private int selectionMode;
  /**
   * Default limit of 409,600 bytes (1024 * 400), passed to setSelectMaxFileSize.
   */
  private long fileMaxSize = 1024 * 400;
  private boolean isCrop = true;
  private int selectMaxSize = 1;
  private List<LocalMedia> selectedList;

  public CameraHelper(Activity activity){
    mActivity = activity;
  }

  private static String getSandboxPath(Context context){
    File externalFilesDir = context.getExternalFilesDir("");
    File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
    if(!customFile.exists()){
      customFile.mkdirs();
    }
    // Ends with a separator so a file name can be appended directly.
    return customFile.getAbsolutePath() + File.separator;
  }

  private static String[] getNotSupportCrop(){
    // These types are passed to uCrop as ones it must not crop.
    return new String[]{MimeTypes.ofGif(), MimeTypes.ofWebp()};
  }

  public static CameraHelper selectCustomMedia(Activity activity){
    // Returned without build() so the caller can add a net list or a selected list first.
    return new CameraHelper(activity).setChooseMode(ChooseModes.ofAll()).setSelectionMode(2);
  }

  public static void selectMultipleMedia(Activity activity){
    new CameraHelper(activity)
            .setChooseMode(ChooseModes.ofAll())
            .setSelectionMode(2)
            .build();
  }

  public static void singleSelectImg(Activity activity){
    new CameraHelper(activity).setChooseMode(ChooseModes.ofImage())
            .setSelectMaxSize(1)
            .setSelectionMode(1)
            .build();
  }

  public static void singleSelectImg(Activity activity, boolean isCrop){
    new CameraHelper(activity).setChooseMode(ChooseModes.ofImage())
            .setSelectMaxSize(1)
            .setCrop(isCrop)
            .setSelectionMode(1)
            .build();
  }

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

  public void openCamera(){
    UserViewModel selectorModel = PictureResultHelper.create(mActivity).openCamera(ChooseModes.ofImage());
    // The crop engine copies mIsCircle now, so setIsCircle must be called before this.
    selectorModel.setCompressEngine(new ImageFileCompressEngine()).setCropEngine(new ImageFileCropEngine(mActivity, mIsCircle)).setSandboxFileEngine(new PrintUtil(){
      @Override
      public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, ResultCallback call){
        if(call != null){
          // The picked file is copied into the app sandbox, and both the source path and the
          // copy's path go back to the picker.
          String path = AlertPrintDialog.copyToSandbox(context, srcPath, mineType);
          call.onCallback(srcPath, path);
        }
      }
    });
    // 909 marks a camera result; the gallery uses 188.
    selectorModel.forResult(909);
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

  public void selectImg(){
    SelectionModel selectorModel = PictureResultHelper.create(mActivity).openGallery(chooseMode);
    int maxSize = selectMaxSize;
    boolean isOnlyVideo = false;
    // Set when any existing net item is a video, not only when all of them are.
    for(ResourcesPickerBean resourceBean : netList){
      if(resourceBean.isVideo()){
        isOnlyVideo = true;
      }
    }

    if(selectionMode == 2){
      // Remaining slots, e.g. a maximum of 9 with 3 net items leaves 6. There is no lower bound,
      // so more net items than the maximum gives zero or less.
      maxSize -= netList.size();
      selectorModel.setSelectedData(selectedList);
    }else{
      // Cropping is only set up outside mode 2, and only while isCrop is true.
      if(isCrop){
        selectorModel.setCropEngine(new CameraHelper.ImageFileCropEngine(mActivity, mIsCircle));
      }
    }
    if(isOnlyVideo){
      // With an existing video, each local item goes through OssHelper.isVideo as the query
      // filter.
      selectorModel.setWithSelectVideoImage(false);
      selectorModel.setQueryFilterListener(new MediaFilter(){
        @Override
        public boolean onFilter(LocalMedia info){
          if(OssHelper.isVideo(info.getPath())){
            return true;
          }
          return false;
        }
      });
    }else{
      selectorModel.setWithSelectVideoImage(true);
      // Images and videos may be mixed, with at most one video.
      selectorModel.setMaxVideoSelectNum(1);
    }

    GlideEngine imageEngine = GlideEngine.createGlideEngine();

    PickerStyle selectorStyle = new PickerStyle();

    MainStyle mainStyle = new MainStyle();
    mainStyle.setSelectNumberStyle(true);
    mainStyle.setPreviewSelectNumberStyle(false);
    mainStyle.setPreviewDisplaySelectGallery(true);
    mainStyle.setSelectBackground(R.drawable.select_background);
    mainStyle.setPreviewSelectBackground(R.drawable.preview_select_background);
    mainStyle.setSelectNormalBackgroundResources(R.drawable.select_normal_background);
    mainStyle.setSelectNormalTextColor(ColorHelper.getColor(mActivity, R.color.select_normal_text));
    mainStyle.setSelectNormalText(mActivity.getString(R.string.select_normal));
    mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.preview_gallery_background);
    mainStyle.setAdapterPreviewGalleryItemSize(DensityHelper.dpToPx(mActivity, 52.0F));
    mainStyle.setPreviewSelectText(mActivity.getString(R.string.preview_select));
    mainStyle.setPreviewSelectTextSize(14);
    mainStyle.setPreviewSelectTextColor(ColorHelper.getColor(mActivity, R.color.bar_text));
    mainStyle.setPreviewSelectMarginRight(DensityHelper.dpToPx(mActivity, 6.0F));
    mainStyle.setSelectBackgroundResources(R.drawable.select_complete_background);
    mainStyle.setSelectText(mActivity.getString(R.string.select_num));
    mainStyle.setSelectTextColor(ColorHelper.getColor(mActivity, R.color.bar_text));
    mainStyle.setMainListBackgroundColor(ColorHelper.getColor(mActivity, R.color.main_list_background));
    mainStyle.setCompleteSelectRelativeTop(true);
    mainStyle.setPreviewSelectRelativeBottom(true);
    mainStyle.setAdapterItemIncludeEdge(false);

    TitleStyle titleStyle = new TitleStyle();
    titleStyle.setHideCancelButton(true);
    titleStyle.setAlbumTitleRelativeLeft(true);
    titleStyle.setTitleAlbumBackgroundResource(R.drawable.album_title_background);
    titleStyle.setTitleDrawableRightResource(R.drawable.title_arrow);
    titleStyle.setPreviewTitleLeftBackResource(R.drawable.preview_back);

    BottomBarStyle bottomBarStyle = new BottomBarStyle();
    bottomBarStyle.setBackgroundColor(ColorHelper.getColor(mActivity, R.color.bottom_bar_background));
    bottomBarStyle.setPreviewNormalText(mActivity.getString(R.string.preview));
    bottomBarStyle.setPreviewNormalTextColor(ColorHelper.getColor(mActivity, R.color.preview_normal_text));
    bottomBarStyle.setPreviewNormalTextSize(16);
    bottomBarStyle.setCompleteCountTips(false);
    bottomBarStyle.setPreviewSelectText(mActivity.getString(R.string.preview_num));
    bottomBarStyle.setPreviewSelectTextColor(ColorHelper.getColor(mActivity, R.color.bar_text));

    selectorStyle.setTitleStyle(titleStyle);
    selectorStyle.setBottomBarStyle(bottomBarStyle);
    selectorStyle.setMainStyle(mainStyle);

    // Recording is capped at 180 seconds, and 300 seconds is the video filter limit.
    selectorModel.setDisplayCamera(false)
            .setImageEngine(imageEngine)
            .setSelectionMode(selectionMode)
            .setMaxSelectNum(maxSize)
            .setRecordVideoMaxSecond(180)
            .setSelectMaxFileSize(fileMaxSize)
            .setFilterVideoMaxSecond(300)
            .setSelectorStyle(selectorStyle)
            .setCompressEngine(new ImageFileCompressEngine())
            .setSandboxFileEngine(new PrintUtil(){
              @Override
              public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, ResultCallback call){
                if(call != null){
                  String path = AlertPrintDialog.copyToSandbox(context, srcPath, mineType);
                  call.onCallback(srcPath, path);
                }
              }
            })
            .forResult(188);
    // Resets mIsCircle after launch so a reused helper crops rectangles next time. The crop engine
    // above already holds the old value.
    mIsCircle = false;
  }

  public CameraHelper setChooseMode(int chooseMode){
    this.chooseMode = chooseMode;
    return this;
  }

  /**
   * A new set of options is built for every crop, so each crop gets a fresh file name.
   */
  private UCrop.Options buildOptions(Context context, boolean isCircle){
    PickerStyle selectorProviders = new PickerStyle();
    UCrop.Options options = new UCrop.Options();
    options.A(false);
    options.z(false);
    options.H(true);
    options.I(false);
    options.k(isCircle);//圆形裁剪
    options.S(width, height);//裁剪比
    options.x(getSandboxPath(context));
    options.b(false);
    options.J(getNotSupportCrop());
    options.e(true);
    options.H(!isCircle);
    options.f(true);
    options.E(100F);
    // The name is fixed when the options are built: "CJ", then the current milliseconds, then
    // ".jpg".
    options.w("CJ" + System.currentTimeMillis() + ".jpg");//设置图片重命名方法
    // A status bar colour of 0 means unset, so the default colours are used.
    if(selectorProviders.getMainStyle().getStatusBarColor() != 0){
      MainStyle selectMainStyle = selectorProviders.getMainStyle();
      boolean isDarkStatusBarBlack = selectMainStyle.isDarkStatusBarBlack();
      int statusBarColor = selectMainStyle.getStatusBarColor();
      options.c(isDarkStatusBarBlack);

      // Colours that StyleChecker rejects fall back to the app resources.
      if(StyleChecker.isValid(statusBarColor)){
        options.K(statusBarColor);
        options.M(statusBarColor);
      }else{
        options.K(ColorHelper.getColor(context, R.color.status_bar));
        options.M(ColorHelper.getColor(context, R.color.status_bar));
      }
      TitleStyle albumWindowStyle = selectorProviders.getTitleStyle();
      if(StyleChecker.isValid(albumWindowStyle.getTitleTextColor())){
        options.Q(albumWindowStyle.getTitleTextColor());
      }else{
        options.Q(ColorHelper.getColor(context, R.color.bar_text));
      }
    }else{
      options.K(ColorHelper.getColor(context, R.color.status_bar));
      options.M(ColorHelper.getColor(context, R.color.status_bar));
      options.Q(ColorHelper.getColor(context, R.color.bar_text));
    }
    return options;
  }

  public void setHeight(int height){
    this.height = height;
  }

  public void setIsCircle(boolean isCircle){
    mIsCircle = isCircle;
  }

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
   * Caps the longer side at 4090 px and keeps the aspect ratio, e.g. 8180x4000 becomes 4090x2000
   * at scale 0.5. Returns null if decoding fails. When no scaling is needed the decoded bitmap
   * itself is returned; otherwise a new one.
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
    if(bitmapWidth > maxSize || bitmapHeight > maxSize){
      if(bitmapWidth <= bitmapHeight){
        scale = maxSize / bitmapHeight;
      }else{
        scale = maxSize / bitmapWidth;
      }
    }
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
  public class ImageFileCompressEngine implements CompressEngine{
    private ImageFileCompressEngine(){
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, final ResultCallback call){
      Luban.with(context)
              .load(source)
              .ignoreBy(1000)
              .setRenameListener(filePath -> {
                // Keeps the source extension, using ".jpg" when the path has no dot, e.g. "x.png"
                // becomes "CMP_…png".
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateHelper.createFileName("CMP_") + postfix;
              })
              .filter(path -> {
                // Sandbox and real paths of media already selected are gathered without
                // duplicates; a source that matches one of them is skipped.
                if(!x_2.r(selectedList)){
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
                // && binds tighter than ||, so any non-GIF path passes. A GIF passes only if it is
                // a local image that isVideo does not match.
                return MimeTypes.isImageUrl(path) && !MimeTypes.isHttpUrl(path) && !OssHelper.isVideo(path) || !MimeTypes.isGifUrl(path);
              })
              .setCompressListener(new OnNewCompressListener(){
                @Override
                public void onStart(){
                }

                @Override
                public void onSuccess(String source, File compressFile){
                  // If the compressed file is missing, no callback is made at all.
                  if(call != null && compressFile != null && compressFile.exists()){
                    call.onCallback(source, compressFile.getPath());
                  }
                }

                @Override
                public void onError(String source, Throwable e){
                  if(call != null){
                    // A null result tells the picker that compression failed for this source.
                    call.onCallback(source, null);
                  }
                }
              }).launch();
    }
  }

  /**
   * 自定义裁剪
   */
  public class ImageFileCropEngine implements CropEngine{
    private Context mContext;
    private boolean isCircle;

    public ImageFileCropEngine(Context context){
      this(context, false);
    }

    public ImageFileCropEngine(Context mContext, boolean isCircle){
      this.mContext = mContext;
      this.isCircle = isCircle;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode){
      UCrop.Options options = buildOptions(mContext, isCircle);

      UCrop uCrop = UCrop.l(srcUri, destinationUri, dataSource);
      uCrop.v(options);
      uCrop.m(new CropImageLoader(){
        @Override
        public void loadImage(Context context, String url, ImageView imageView){
          // Does not load into an Activity that is finishing or destroyed.
          if(!ImageLoaderUtils.assertValidRequest(context)){
            return;
          }
          GlideUtil.loadImageOverride(context, url, imageView, width, height);
        }

        @Override
        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, CropImageLoader.Callback<Bitmap> call){
          Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition){
              if(call != null){
                call.onResult(resource);
              }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder){
              // A cleared load is reported as a null bitmap.
              if(call != null){
                call.onResult(null);
              }
            }
          });
        }
      });
      // requireActivity throws if the fragment is not attached.
      uCrop.q(fragment.requireActivity(), fragment, requestCode);
    }
  }
}
