/*
 * A RelativeLayout holding a grid RecyclerView of photos and videos, set up once in init from XML
 * attributes. setPhotoList feeds the adapter, optionally cut to the first gridSize items, while
 * the adapter also keeps the full list. Tapping an item either toggles its selection or opens
 * ShowLargerActivity with the full list as JSON. Drag reordering goes through an optional
 * ItemTouchHelper, and two public flags let callers take touches from the children or forward them
 * to the parent.
 */
package com.fenvaren.album.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.fenvaren.album.App;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.databinding.ViewPhotoListBinding;
import com.fenvaren.album.ui.activity.ShowLargerActivity;
import com.fenvaren.album.ui.adapter.PhotoListAdapter;
import com.fenvaren.album.widgets.ItemTouchHelperCallback;

import java.util.List;

public class PhotoListView extends RelativeLayout {
    private ViewPhotoListBinding binding;
    /**
     * When true, this layout intercepts every touch before its children, including the
     * RecyclerView, see it.
     */
    public Boolean shouldIntercept = false;
    /**
     * When true, onTouchEvent replays events on the parent instead of handling them here.
     */
    public Boolean shouldPassToParent = false;

    /**为 true 时列表只显示前 gridSize 项*/
    private boolean isCapture = true;
    private boolean isTouchDrag = true;
    private int gridSize = 3;
    private PhotoListAdapter mAdapter;
    private boolean isNeedCheckState = false;
    private OnGridClick mOnGridClick;

    public void setmOnGridClick(OnGridClick mOnGridClick) {
        this.mOnGridClick = mOnGridClick;
    }

    public PhotoListView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(@Nullable AttributeSet attrs) {
        // Without attrs the field defaults hold, so isTouchDrag stays true. With attrs, a missing
        // isTouchDrag attribute gives false.
        if (attrs != null) {
            // 获取自定义属性
            TypedArray ta = App.context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.PhotoListView, 0, 0);
            try {
                gridSize = ta.getInteger(R.styleable.PhotoListView_rvGridSize, 3);
                isNeedCheckState = ta.getBoolean(R.styleable.PhotoListView_isNeedCheckState, false);
                isCapture = ta.getBoolean(R.styleable.PhotoListView_isCapture, true);
                isTouchDrag = ta.getBoolean(R.styleable.PhotoListView_isTouchDrag, false);
            } finally {
                ta.recycle();
            }
        }


        inflate(getContext(), R.layout.view_photo_list, this);
        binding = ViewPhotoListBinding.bind(getRootView());

        // The column count, item layout and drag helper are fixed here from the values read above.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridSize));
        binding.recyclerView.addItemDecoration(
                new XGridBuilder(getContext())
                        .setSpacing(8.0F)
                        .build()
        );
        // Three columns use item_photo_list; any other count uses the four-per-row layout.
        mAdapter = new PhotoListAdapter(gridSize==3?R.layout.item_photo_list:R.layout.item_photo_list_4_row,gridSize);
        mAdapter.setCapture(isCapture);
        mAdapter.setNeedCheckState(isNeedCheckState);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The external callback runs first on every tap, before selection or the viewer.
                if (mOnGridClick != null) {
                    mOnGridClick.onItemClick(position);
                }
                if (isNeedCheckState){
                    mAdapter.selectItem(position);
                }else {
                    showBigImg(position);
                }
            }
        });
        if (isTouchDrag){
            ItemTouchHelper.Callback callback = new ItemTouchHelperCallback<>(mAdapter);
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        }

    }


    public void setPhotoList(List<LargerBean> photoList ) {
        setPhotoList(photoList,isCapture);
    }

    /**
     * The flag passed here replaces the field, so later calls to the one-argument overload reuse
     * it.
     */
    public void setPhotoList(List<LargerBean> photoList,boolean isCapture ) {
        this.isCapture=isCapture;
        List<LargerBean> initList;
        if (isCapture){
            // Example: 5 photos with gridSize 3 show the first 3, while setAllList still receives
            // all 5. subList is a view of photoList, not a copy.
            if (photoList.size() > gridSize) {
                initList = photoList.subList(0, gridSize);
            } else {
                initList = photoList;
            }
        }else {
            initList = photoList;
        }
        mAdapter.setCapture(isCapture);
        mAdapter.setNewInstance(initList);
        mAdapter.setAllList(photoList);
    }

    private void showBigImg(int position) {
        Bundle bundle = new Bundle();
        // The viewer gets the full list, not only the shown items. setPhotoList shows a prefix of
        // that list, so the tapped index points at the same item there.
        bundle.putString("TouchImageList", GsonUtils.toJson(mAdapter.getAllList()));
        bundle.putInt("TouchImagePosition", position);
        Intent intent = new Intent(getContext(), ShowLargerActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /***
     * 获取当前的照片列表
     */
    public List<LargerBean> getAllData(){
        // Returns the adapter's shown data, which may be cut to gridSize rather than the full
        // list.
        return  mAdapter.getData();
    }

    /***
     * 重置view
     */
    public void resetView() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    public static LargerBean getLargerBean(@NonNull String path){
        return getLargerBean(path,path);
    }
    /**
     * A bean is marked as a video whenever its cover path differs from its path. The one-argument
     * form passes the same string twice, giving a non-video. path must be non-null.
     */
    public static LargerBean getLargerBean(String path,String coverPath) {
        LargerBean bean=new LargerBean();
        bean.setPath(path);
        bean.setVideo(!path.equals(coverPath));
        bean.setCoverPath(coverPath);
        return bean;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning true routes the gesture to this view's onTouchEvent and cancels it for the
        // children.
        return shouldIntercept || super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shouldPassToParent) {
            // The cast assumes the parent is a ViewGroup. The event is dispatched through it and
            // its result is returned.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                return parent.dispatchTouchEvent(event);
            }
        }
        // With shouldIntercept set, the event counts as consumed even when the default handling
        // ignores it.
        return super.onTouchEvent(event) || shouldIntercept;
    }

    @Override
    public boolean performClick() {
        // Always reports the click as handled, whatever the base implementation returns.
        super.performClick();
        return true;
    }
    public interface OnGridClick {
         void onItemClick(int position);
    }


}
