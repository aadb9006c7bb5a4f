/*
 * Abstract base for view-binding fragments, matching BaseActivity: onAttach keeps the context and
 * activity, and onCreateView inflates the binding, styles the system bars and runs initData,
 * initView, requestData and initCallback before returning the root view. onDestroy clears the
 * stored context and activity, and the dialog helper checks for that. It adds JSON, view-model,
 * toast, navigation and picker-result helpers.
 */
package com.fenvaren.album.parent.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment {
    public V binding;
    public Context context;
    public Activity activity;
    public LoadingPopupView loadingPopupView;

    public abstract void initCallback();

    public abstract void initData();

    public abstract void initView();

    public abstract void requestData();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        this.activity = ((Activity)context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,
                           @Nullable  ViewGroup container,
                           @Nullable  Bundle savedInstanceState) {
        // Inflated on every onCreateView, so after the view is destroyed and rebuilt (for example
        // on return from the back stack) the binding and all four hooks run again.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        // Unlike BaseActivity, the dark status-bar font is fixed here and cannot be changed by
        // overriding.
        ImmersionBar.with(this).reset().navigationBarColor(R.color.status_bar).transparentStatusBar().statusBarDarkFont(true).init();
        // The hooks run before the view is returned, i.e. before onViewCreated and before the view
        // is attached to the container.
        initData();
        initView();
        // 开始初始化数据
        requestData();
        // 初始化回调等
        initCallback();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy rather than onDestroyView, so the context stays set while the
        // fragment is on the back stack without a view.
        context = null;
        activity = null;
    }

    public static <T> T fromJson(String gsonString, @NonNull Class<T> cls) {
        return GsonUtils.fromJson(gsonString, cls);
    }

    /**
     * Named fromJsonType, unlike the activity's overloaded fromJson; use it for generic target
     * types.
     */
    public static <T> T fromJsonType(String gsonString, @NonNull Type type) {
        return GsonUtils.fromJson(GsonUtils.getGson(),gsonString, type);
    }

    public String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    public <T extends ViewModel> T getViewModel(Class<T> c) {
        return new ViewModelProvider(this).get(c);
    }

    public void showToast(String msg) {
        ToastKits.showShort(msg);
    }

    public void showLoadingDialog(String msg) {
        // Before onAttach or after onDestroy no dialog is shown, and loadingPopupView keeps its
        // previous value.
        if (context==null){
            return;
        }
        loadingPopupView = ShowDialogKits.showLoadingDialog(context,msg);
    }

    public void showDefaultLoadingDialog() {
        showLoadingDialog("获取数据中，请稍后");
    }

    public void dismissLoadingDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    public void gotoActivity(Class activity) {
        // Unlike the activity version, no extras bundle is attached here.
        Intent intent = new Intent(this.context, activity);
        startActivity(intent);
    }

    public void gotoActivity(Bundle extras, Class activity) {
        Intent intent = new Intent(this.context, activity);
        intent.putExtras(extras);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                try {
                    // Searches only inside this fragment's view, so a picker in the host
                    // activity's layout is not found.
                    DynamicsResourcesPickerView pickerView = binding.getRoot().findViewById(R.id.picker_view);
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
