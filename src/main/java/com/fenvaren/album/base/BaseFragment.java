/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the generic binding, styles the bars
 * and loads the fragment arguments into mBundle. It then runs the four hooks in the same order as
 * the activity before returning the root view. mContext is set in onAttach and cleared in
 * onDestroy. The other helpers mirror the activity's, with navigation based on requireActivity and
 * the loading popup shown on the host activity.
 */
package com.fenvaren.album.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.utils.ToastKits;
import com.fenvaren.album.widgets.PhotoAndVideoPickerView;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment {
    /**
     * A new binding is created each time onCreateView runs, such as when the view is rebuilt after
     * a return from the back stack.
     */
    public V binding;

    /**
     * Set in onAttach, which runs before onCreateView, so the hooks can use it.
     */
    protected Context mContext;

    public Bundle mBundle;
    public LoadingPopupView loadingPopupView;

    public abstract void initData();

    public abstract void initView();

    public abstract void requestData();

    public abstract void initCallback();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (V) ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());

        ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.white)
                .transparentStatusBar()
                // 状态栏字体颜色
                .statusBarDarkFont(true)
                .init();

        // 初始化 bundle
        mBundle = getArguments();
        // As in BaseActivity, this is never null afterwards, so subclasses can read arguments
        // directly.
        if (mBundle == null) mBundle = new Bundle();

        // The hooks run before the root view is returned and attached. They run again every time
        // the view is recreated.
        initData();
        initView();
        requestData();
        initCallback();
        return binding.getRoot();
    }

    public void showToast(String msg) {
        ToastKits.showShort(msg);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Scoped to this fragment, so the instance is not shared with the host activity or with
        // sibling fragments.
        return new ViewModelProvider(this).get(modelClass);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    public void gotoActivity(Class gotoClass) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Intent intent = new Intent(requireActivity(), gotoClass);
        // Unlike the BaseActivity version, no empty Bundle is attached, so the target's extras may
        // be null.
        startActivity(intent);
    }

    public void gotoActivity(Bundle bundle, Class gotoClass) {
        Intent intent = new Intent(requireActivity(), gotoClass);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    public void gotoActivityForResult(Class gotoClass, int requestCode) {
        Intent intent = new Intent(requireActivity(), gotoClass);
        // The fragment's own startActivityForResult sends the result back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void gotoActivityForResult(Bundle bundle, Class gotoClass, int requestCode) {
        Intent intent = new Intent(requireActivity(), gotoClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    public String toJson(Object user) {
        return GsonUtils.toJson(user);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtils.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GsonUtils.fromJson(GsonUtils.getGson(), json, type);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 相册选择结果，交给页面中的 pickerView 处理
            case 188:
                try {
                    // The picker is looked up inside this fragment's own view hierarchy, not the
                    // activity's.
                    PhotoAndVideoPickerView pickerView = binding.getRoot().findViewById(R.id.picker_view);
                    pickerView.onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {
                    Log.e("BaseActivity", "没有pickerView");
                }
                break;

        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("获取数据中，请稍后");
    }


    public void showLoadingDialog(String msg) {
        // The popup is shown on the host activity, not the fragment.
        loadingPopupView = ShowDialogKits.showLoadingDialog(this.getActivity(), msg);
    }

    public void dismissLoadingDialog() {
        if (loadingPopupView != null) loadingPopupView.dismiss();
    }
}
