/*
 * Bottom dialog that offers to pick a photo from the album or take one with the camera, plus a
 * cancel button. The binding inflated in getViewRoot is wired up in onCreate. Each choice asks the
 * host BaseActivity for the matching permission and, if it is granted, hands off to CameraHelper.
 * The dialog closes whether the permission is granted or refused, and a constructor flag can hide
 * the camera option.
 */
package com.fenvaren.album.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvaren.album.R;
import com.fenvaren.album.parent.base.BaseActivity;
import app.listener.PermissionListener;
import com.fenvaren.album.parent.utils.BaseDialog;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.databinding.DialogPhotoChooseZhaoBinding;
import com.fenvaren.album.parent.widgets.pickerPhoto.CameraHelper;

public class SelectPhotoDialog extends BaseDialog {
    /**
     * Assigned only in getViewRoot, and onCreate dereferences it, so getViewRoot must have run by
     * then.
     */
    DialogPhotoChooseZhaoBinding mBinding;
    private boolean isNeedCamera;
    private Activity mActivity;
    private Fragment mFragment;

    public SelectPhotoDialog(Activity activity) {
        this(activity, true);
    }

    public SelectPhotoDialog(Fragment fragment) {
        // Uses the fragment's current activity, which is null if the fragment is not attached, and
        // then the album and camera buttons do nothing.
        this(fragment.getActivity(), true);
    }

    /**
     * Delegates to the activity constructor first, so mActivity and isNeedCamera are set before
     * the fragment is stored.
     */
    public SelectPhotoDialog(Fragment fragment, boolean isNeedCamera) {
        this(fragment.getActivity(), isNeedCamera);
        this.mFragment = fragment;
    }

    public SelectPhotoDialog(Activity context, boolean isNeedCamera) {
        super(context);
        this.isNeedCamera = isNeedCamera;
        this.mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        // Hides both the camera option and viewCamera with GONE, so they take up no space.
        if (!isNeedCamera) {
            mBinding.zhaoPaizhao.setVisibility(View.GONE);
            mBinding.viewCamera.setVisibility(View.GONE);
        }
        mBinding.zhaoMTvmQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.zhaoXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a BaseActivity host can run the permission check. Any other host leaves the
                // click with no effect and the dialog stays open.
                if (mActivity != null && mActivity instanceof BaseActivity) {
                    ((BaseActivity) mActivity).checkAlbumPermission("相册授权提示",
                            "我们需要访问您的相册，用来读取照片，上传您的头像照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
                                @Override
                                public void success() {
                                    // Permission granted: start the single-image picker from the
                                    // host activity, then close the dialog.
                                    CameraHelper.singleSelectImg(mActivity);
                                    dismiss();
                                }

                                @Override
                                public void fail() {
                                    // On refusal, a toast tells the user where in the system
                                    // settings to turn the permission on, and the dialog still
                                    // closes.
                                    ToastKits.showShort("您未同意相册权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-幼芽时光-权限管理\"中开启对应的权限。");
                                    dismiss();
                                }
                            });
                }
            }
        });
        mBinding.zhaoPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null && mActivity instanceof BaseActivity) {
                    ((BaseActivity) mActivity).checkCameraPermission("相机授权提示", "我们需要访问您的相机，用来拍摄照片，上传您的头像照片。您如果拒绝授权，将无法使用上述功能。", new PermissionListener() {
                        @Override
                        public void success() {
                            // Starts the camera from mActivity, as album selection does, even when
                            // the dialog was built from a fragment.
                            CameraHelper.openCamera(mActivity);
                            dismiss();
                        }

                        @Override
                        public void fail() {
                            ToastKits.showShort("您未同意相机权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-幼芽时光-权限管理\"中开启对应的权限。");
                            dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_photo_choose_zhao;
    }

    @Override
    public View getViewRoot() {
        mBinding = DialogPhotoChooseZhaoBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }
}
