/*
 * Base screen that every activity subclass builds on. onCreate registers the screen with
 * AppManager and inflates the generic view binding as the content view. It styles the bars and
 * loads the intent extras into mBundle, then calls the four abstract hooks in a fixed order. The
 * class also carries shared helpers for toasts, the loading popup, navigation, JSON and
 * ViewModels. Results for request code 188 go to the page's picker view, and the album and camera
 * permission requests report back through OnPermissionListener.
 */
package com.fenvaren.album.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.cncom.app.okpermission.PermissionLauncher;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.callbacks.OnPermissionListener;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.widgets.PhotoAndVideoPickerView;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before any hook runs, so subclasses can use it from initData onward.
     */
    public V binding;
    protected Context mContext;
    /**
     * Both this and mContext point to the activity itself; they are set in onCreate and cleared to
     * null in onDestroy.
     */
    public AppCompatActivity mActivity;
    /**
     * Never null once onCreate has run: it holds the intent extras, or an empty Bundle when there
     * are none.
     */
    public Bundle mBundle;
    /**
     * Holds only the popup from the latest showLoadingDialog call, so dismissLoadingDialog closes
     * that one and no earlier popup.
     */
    public LoadingPopupView loadingPopupView;

    /**
     * Subclasses implement these four hooks; onCreate calls them in this order: initData,
     * initView, requestData, initCallback.
     */
    public abstract void initData();

    public abstract void initView();

    public abstract void requestData();

    public abstract void initCallback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppManager.getAppManager() != null) AppManager.getAppManager().addActivity(this);
        // The binding must exist before setContentView can take its root view.
        binding = (V) ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        mActivity = this;
        mContext = this;
        // Gives a transparent status bar with dark text and a white navigation bar.
        ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.white)
                .transparentStatusBar()
                // 状态栏字体颜色
                .statusBarDarkFont(true)
                .init();
        // 初始化 bundle
        mBundle = getIntent().getExtras();
        // Lets subclasses read extras without null checks.
        if (mBundle == null) mBundle = new Bundle();

        // The hooks run only after binding, mActivity, mContext and mBundle are ready, so each
        // hook can rely on them.
        initData();

        initView();
        requestData();
        initCallback();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
        mActivity = null;
        // Unregisters the screen only if it was registered, matching the null check in onCreate.
        if (AppManager.getAppManager() != null) AppManager.getAppManager().removeActivity(this);
    }


    public void showToast(String msg) {
        ToastKits.showShort(msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("请稍等...");
    }


    public void showLoadingDialog(String msg) {
        // Replaces the stored reference without closing any popup shown before.
        loadingPopupView = ShowDialogKits.showLoadingDialog(this, msg);
    }

    public void dismissLoadingDialog() {
        // Does nothing if no popup was ever shown; the reference is kept, so a repeat call
        // dismisses the same popup again.
        if (loadingPopupView != null) loadingPopupView.dismiss();
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // The provider is scoped to this activity, so calls with the same class return the same
        // instance for the activity's lifetime.
        return new ViewModelProvider(this).get(modelClass);
    }

    public void gotoActivity(Class gotoClass) {
        Intent intent = new Intent(this.mActivity, gotoClass);
        // An empty Bundle is attached, so the target sees an extras bundle with nothing in it.
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void gotoActivity(Bundle bundle, Class gotoClass) {
        Intent intent = new Intent(this.mActivity, gotoClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void gotoActivityForResult(Class gotoClass, int requestCode) {
        Intent intent = new Intent(this.mActivity, gotoClass);
        // The result comes back through onActivityResult with the given requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void gotoActivityForResult(Bundle bundle, Class gotoClass, int requestCode) {
        Intent intent = new Intent(this.mActivity, gotoClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    public int getResColor(int resColor) {
        return ContextCompat.getColor(this, resColor);
    }

    public String toJson(Object user) {
        return GsonUtils.toJson(user);
    }

    /**
     * Static, so it works without an instance; it uses the default Gson from GsonUtils.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtils.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic targets such as a List of a model class, where a Class object
     * can't carry the type argument.
     */
    public static <T> T fromJson(String json, Type type) {
        return GsonUtils.fromJson(GsonUtils.getGson(), json, type);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled here; every other code only reaches super.
        switch (requestCode) {
            // 相册选择结果，交给页面中的 pickerView 处理
            case 188:
                try {
                    // If the layout has no picker_view, this returns null and the next line
                    // throws; the catch logs that, along with any exception thrown by the picker
                    // itself.
                    PhotoAndVideoPickerView pickerView = findViewById(R.id.picker_view);
                    pickerView.onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {
                    Log.e("BaseActivity", "没有pickerView");
                }
                break;

        }
    }

    /**
     * Shared by both permission checks; each call overwrites it before its own request.
     */
    private String[] permissions = null;


    public void checkAlbumPermission(String reqText, String refText, OnPermissionListener onPermissionListener) {
        // On API 33 and above, the two media-read permissions are requested. On API 32 and below,
        // success is reported at once and nothing is requested.
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
            };

            new PermissionLauncher()
                    .with(mActivity)
                    .granted(new PermissionLauncher.PermissionSuccess() {
                        @Override
                        public void onGranted() {
                            // The listener may be null; in that case the result is dropped.
                            if (onPermissionListener != null)
                                onPermissionListener.success();

                        }
                    })
                    .denied(new PermissionLauncher.PermissionFail() {
                        @Override
                        public void onDenied(List<String> deniedList) {
                            if (onPermissionListener != null)
                                onPermissionListener.fail();
                        }
                    })
                    .request(permissions, new String[]{reqText}, new String[]{refText});
        } else {
            if (onPermissionListener != null)
                onPermissionListener.success();
        }

    }

    public void checkCameraPermission(String reqText, String refText, OnPermissionListener onPermissionListener) {
        // Both branches set only CAMERA, so the same request is made at every API level.
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
            };
        }

        new PermissionLauncher()
                .with(mActivity)
                .granted(new PermissionLauncher.PermissionSuccess() {
                    @Override
                    public void onGranted() {
                        if (onPermissionListener != null)
                            onPermissionListener.success();

                    }
                })
                .denied(new PermissionLauncher.PermissionFail() {
                    @Override
                    public void onDenied(List<String> deniedList) {
                        if (onPermissionListener != null)
                            onPermissionListener.fail();
                    }
                })
                .request(permissions, new String[]{reqText}, new String[]{refText});
    }
}
