/*
 * Abstract base for view-binding activities: onCreate inflates the binding from the generic type,
 * sets it as content, styles the system bars and then runs the subclass hooks initData, initView,
 * requestData and initCallback in that order. Rx subscriptions registered with addDisposable are
 * disposed in onDestroy. The permission helpers choose permissions by API level and report the
 * outcome through a PermissionListener. The install-permission flow shares the
 * onPermissionListener field with a launcher registered at construction. Picture-chooser results
 * are forwarded to a picker view in the layout.
 */
package com.fenvaren.album.parent.base;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.DynamicsResourcesPickerView;
import com.luck.picture.lib.config.PictureConfig;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.listener.PermissionListener;
import app.listener.SingleClickListener;

import com.cncom.app.okpermission.PermissionLauncher;

@SuppressLint("Registered")
public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before any hook runs, so every hook can use it; it is null before
     * onCreate.
     */
    public V binding;
    /**
     * mContext and mActivity point to this activity only from onCreate until onDestroy clears
     * them, so navigation and permission helpers that use them must be called within that window.
     */
    protected Context mContext;
    /**
     * Holds only the most recent dialog; a second showLoadingDialog replaces the reference, so
     * dismissLoadingDialog closes just the latest one.
     */
    public LoadingPopupView loadingPopupView;
    private final List<Disposable> disposableList = new ArrayList<>();
    public AppCompatActivity mActivity;

    private boolean isDarkFont = true;

    public static void callSuccess(PermissionListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    /**
     * The denied-permission list is not passed on; the listener learns only that the request
     * failed.
     */
    public static void callFail(PermissionListener listener, List quanxianList) {
        if (listener != null) {
            listener.fail();
        }
    }

    /**
     * The four abstract hooks run once each from onCreate, in the order shown there.
     */
    public abstract void initCallback();

    public abstract void initData();

    public abstract void initView();

    public abstract void requestData();

    /**
     * The list is not emptied after disposing, so later calls dispose the same entries again,
     * which RxJava treats as a no-op.
     */
    public final void disposeAll() {
        if (!disposableList.isEmpty()) {
            for (Disposable disposable : disposableList) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the remove in onDestroy; both are skipped when ActivityStack has no
        // instance.
        if (ActivityStack.getInstance() != null) ActivityStack.getInstance().push(this);
        // Inflates the binding class supplied as V by reflection on the generic type; it must
        // precede setContentView, which reads binding.getRoot().
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        mActivity = this;
        mContext = this;
        // Status-bar font colour comes from isDarkFont(), so a subclass overriding that method
        // changes it; reset() drops earlier bar settings first.
        ImmersionBar.with(this).reset().navigationBarColor(R.color.status_bar).transparentStatusBar().statusBarDarkFont(isDarkFont()).init();
        // initData runs before initView, so values set there exist when views are set up;
        // listeners from initCallback are attached only after requestData has started.
        initData();
        initView();
        // 开始初始化数据
        requestData();
        // 初始化回调等
        initCallback();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps pending subscriptions from delivering results to the destroyed
        // activity.
        disposeAll();
        mContext = null;
        mActivity = null;
        if (ActivityStack.getInstance() != null) ActivityStack.getInstance().remove(this);
    }

    public static <T> T fromJson(String gsonString, @NonNull Class<T> cls) {
        return GsonUtils.fromJson(gsonString, cls);
    }

    /**
     * Use this overload for generic targets such as a List of a type, where a plain Class cannot
     * carry the element type.
     */
    public static <T> T fromJson(String gsonString, @NonNull Type type) {
        return GsonUtils.fromJson(GsonUtils.getGson(), gsonString, type);
    }

    public String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    /**
     * Scoped to this activity, so calls with the same class return the same instance for the
     * activity's lifetime, including across configuration changes.
     */
    public <T extends ViewModel> T getViewModel(Class<T> c) {
        return new ViewModelProvider(this).get(c);
    }

    public int getResColor(int id) {
        return ContextCompat.getColor(this, id);
    }

    public void showToast(String msg) {
        ToastKits.showShort(msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("请稍等...");
    }

    public void showLoadingDialog(String msg) {
        loadingPopupView = ShowDialogKits.showLoadingDialog(this, msg);
    }

    public void dismissLoadingDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }


    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    public void gotoActivity(Class activity) {
        Intent intent = new Intent(mActivity, activity);
        // An empty Bundle is attached, so the target always receives a non-null extras bundle.
        intent.putExtras(new Bundle());
        startActivity(intent);
    }

    public void gotoActivity(Bundle extras, Class activity) {
        Intent intent = new Intent(mActivity, activity);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Results for both overloads arrive in onActivityResult with the given requestCode.
     */
    public void gotoActivityForResult(Class activity, int requestCode) {
        startActivityForResult(new Intent(mActivity, activity), requestCode);
    }

    public void gotoActivityForResult(Bundle extras, Class activity, int requestCode) {
        Intent intent = new Intent(mActivity, activity);
        intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The private field is never reassigned, so this always returns true unless a subclass
     * overrides it.
     */
    public boolean isDarkFont() {
        return isDarkFont;
    }

    //region 权限
    private String[] permissions = null;

    /**
     * 检查相册权限
     */
    @SuppressLint("InlinedApi")
    public void checkAlbumPermission(String permissionHint, String settingHint, PermissionListener onPermissionListener) {
        //判断权限是否开启了
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // API 33 and later use the media-specific read permissions; for example, on API 31 the
            // first test fails and 31 > 29 selects READ_EXTERNAL_STORAGE alone, while API 29 falls
            // through to both read and write storage.
            permissions = new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO};
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        }


        // Each hint array holds one string: the first for the request rationale, the second for
        // the settings prompt; grant maps to callSuccess and denial to callFail.
        new PermissionLauncher()
                .with(mActivity)
                .granted(() -> callSuccess(onPermissionListener))
                .denied((list) -> callFail(onPermissionListener, list))
                .request(permissions,
                        new String[]{permissionHint},
                        new String[]{settingHint}
                );
    }

    /**
     * 检查相机权限
     */
    @SuppressLint("InlinedApi")
    public void checkCameraPermission(String permissionHint, String settingHint, PermissionListener onPermissionListener) {
        //判断权限是否开启了
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            permissions = new String[]{CAMERA};
        } else {
            permissions = new String[]{CAMERA};
        }


        // The anonymous callbacks behave like callSuccess and callFail: a null listener is ignored
        // and the denied list is dropped.
        new PermissionLauncher()
                .with(mActivity)
                .granted(new PermissionLauncher.PermissionSuccess() {
                    @Override
                    public void onGranted() {
                        if (onPermissionListener != null) {
                            onPermissionListener.success();
                        }
                    }
                })
                .denied(new PermissionLauncher.PermissionFail() {
                    @Override
                    public void onDenied(List<String> list) {
                        if (onPermissionListener != null) {
                            onPermissionListener.fail();
                        }
                    }
                })
                .request(permissions,
                        new String[]{permissionHint},
                        new String[]{settingHint}
                );
    }

    /**
     * 检查存储权限
     */
    public void checkStoragePermission(String permissionHint, String settingHint, PermissionListener onPermissionListener) {
        //判断权限是否开启了
        String[] permissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ? new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO}
                : Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? new String[]{READ_EXTERNAL_STORAGE}
                : new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // The requested set depends on the API level, as in checkAlbumPermission. The local array shadows the field.
        new PermissionLauncher()
                .with(mActivity)
                .granted(new PermissionLauncher.PermissionSuccess() {
                    @Override
                    public void onGranted() {
                        if (onPermissionListener != null) {
                            onPermissionListener.success();
                        }
                    }
                })
                .denied(new PermissionLauncher.PermissionFail() {
                    @Override
                    public void onDenied(List<String> list) {
                        if (onPermissionListener != null) {
                            onPermissionListener.fail();
                        }
                    }
                })
                .request(permissions,
                        new String[]{permissionHint},
                        new String[]{settingHint}
                );
    }

    /**
     * Used only by the install-permission flow, not by the check methods, which take their own
     * listener; set it before requestInstallPermission, otherwise the outcome is not reported.
     */
    private PermissionListener onPermissionListener;

    public void setOnPermissionListener(PermissionListener onPermissionListener) {
        this.onPermissionListener = onPermissionListener;
    }

    /**
     * Registered in a field initializer, i.e. during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> installPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onInstallPermissionResult(result));

    /**
     * 是否有安装权限
     *
     * @return true 还是 false
     */
    public final boolean canRequestInstallPackages() {
        // canRequestPackageInstalls exists from API 26; earlier versions have no per-app toggle,
        // so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * The result code is ignored; the outcome is read again from canRequestInstallPackages after
     * the user returns from settings. The launcher is started only on API 26 and later, so the
     * version check always passes here.
     */
    public final void onInstallPermissionResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (canRequestInstallPackages()) {
                if (onPermissionListener != null) {
                    onPermissionListener.success();
                }
            } else {
                if (onPermissionListener != null) {
                    onPermissionListener.fail();
                }
            }

        }
    }

    /**
     * 请求安装权限
     */
    public void requestInstallPermission() {
        // When the permission is missing, a confirm dialog leads to the system settings page and
        // the answer arrives through onInstallPermissionResult; when already granted, or below API
        // 26, success is reported at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!canRequestInstallPackages()) {
                ShowDialogKits.showConfirmDialog(mContext, "我们需要安装应用的权限。您如果拒绝授权，将无法使用App在线更新功能。", new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The package: URI opens this app's own entry in the unknown-sources
                        // settings.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        installPermissionLauncher.launch(intent);
                    }
                });
            } else {
                if (onPermissionListener != null) {
                    onPermissionListener.success();
                }
            }
        } else {
            if (onPermissionListener != null) {
                onPermissionListener.success();
            }
        }
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picture-chooser results are handled; they go to the view with id picker_view if the
        // current layout has one, and a failure is logged rather than thrown.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                try {
                    DynamicsResourcesPickerView pickerView = findViewById(R.id.picker_view);
                    if (pickerView != null) {
                        pickerView.onActivityResult(requestCode, resultCode, data);
                    }
                } catch (Exception e) {
                    Log.e("BaseActivity", "没有pickerView");
                }
                break;
        }
    }
}
