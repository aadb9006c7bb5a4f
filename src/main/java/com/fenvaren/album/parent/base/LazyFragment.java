/*
 * Data-binding fragment that inflates its layout once and reuses the root view, and tracks whether
 * the page is really visible to the user. Visibility is derived from isViewCreated,
 * getUserVisibleHint and the resume/pause callbacks, and changes are reported through onVisible
 * and onInvisible. Views are initialised in onViewCreated before visibility is first reported. A
 * parent can forward hint changes through dispatchUserVisibleHint.
 */
package com.fenvaren.album.parent.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class LazyFragment<T extends ViewDataBinding> extends Fragment {

    public View rootView;
    public T binding;
    public Context context;

    public boolean isViewCreated = false;

    public boolean isUserVisible = false;
    public Fragment parentFragment;
    public FragmentActivity activity;
    public AppCompatActivity appCompatActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Refers to this fragment itself, not to its parent.
        parentFragment = this;
        // Requires the host to be a FragmentActivity; otherwise the cast throws.
        activity = (FragmentActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated and bound only once per instance; later calls return the cached view and keep
        // the same binding. DataBindingUtil.bind needs a data-binding layout.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            binding = DataBindingUtil.bind(rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset here so the next onViewCreated reports visibility again.
        isViewCreated = false;
        isUserVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports invisibility only if the page was counted as visible and the hint still says so.
        if (isUserVisible && getUserVisibleHint()) {
            // 处理 offscreen resume
            setUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isViewCreated && !isUserVisible && getUserVisibleHint()) {
            setUserVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives the cached rootView; initView and initData run on every onViewCreated,
        // including when the view is reused.
        initView(rootView);
        initData();
        // Set after initialisation, so onVisible always sees initialised views.
        isViewCreated = true;
        if (getUserVisibleHint()) setUserVisible(true);
    }


    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void initData();

    /**
     * Updates the visibility state and notifies onVisible / onInvisible on change.
     *
     * @param isUserVisible If the current user can see the page
     */
    public final void setUserVisible(boolean isUserVisible) {
        // Callbacks fire only on transitions; for example, an onResume right after onViewCreated
        // has set true does not call onVisible again.
        if (this.isUserVisible == isUserVisible) return;
        this.isUserVisible = isUserVisible;

        if (isUserVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public <T extends ViewModel> T getViewModel(Class<T> c) {
        return new ViewModelProvider(this).get(c);
    }

    public void onVisible() {

    }

    public void onInvisible() {

    }

    /**
     * Hints that arrive before the view exists are ignored; onViewCreated reads getUserVisibleHint
     * itself at that point.
     */
    public void dispatchUserVisibleHint(boolean isVisibleToUser) {
        if (!isViewCreated) return;

        if (!isUserVisible && isVisibleToUser) {
            setUserVisible(true);
        } else if (isUserVisible && !isVisibleToUser) {
            setUserVisible(false);
        }
    }
}
