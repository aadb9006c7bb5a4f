/*
 * Shows a list of LargerBean photos as a fixed-column grid backed by a LargerImageAdapter, and
 * opens ShowLargerActivity when a filled cell is tapped. Every constructor ends in init, which
 * reads the styled attributes, inflates the layout, wires the adapter and its click handlers, and
 * may attach drag reordering. setPhotoList then fills the grid. allDataList holds the caller's
 * full list, which the viewer receives as JSON, while the adapter holds only the shown cells. The
 * two public Boolean flags are read on each touch event to decide whether the view intercepts,
 * consumes or forwards touches to its parent.
 */
package com.fenvaren.album.parent.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.ui.activity.ShowLargerActivity;
import com.fenvaren.album.parent.widgets.ItemTouchHelperCallback;

import app.adapter.LargerImageAdapter;

import app.listener.OnPhotoSelectListener;
import app.listener.SingleItemChildClickListener;
import app.listener.SingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerBinding;

import com.littlejerk.rvdivider.builder.XGridBuilder;

public class PhotoListView extends RelativeLayout {
  /**
   * 逻辑上是否将触摸事件转发给父控件
   * false:自己消费
   * true:不消费 传递给父控件
   */
  public Boolean shouldPassToParent = false;
  /**
   * 是否拦截触摸事件
   * true:拦截并消费
   * false:按默认处理
   */
  public Boolean shouldIntercept = false;
  //对外公开的选择照片回调
  private OnPhotoSelectListener onPhotoSelectCallback;
  //删除和拍照模式,默认为true:删除和拍照
  private boolean isCapture = true;
  //是否支持拖动
  private boolean isTouchDrag = true;
  //控件数据源
  private final List<LargerBean> allDataList = new ArrayList<>();
  //网格列数,默认3
  private int gridSize = 3;
  /**
   * When true, taps on a cell's item_check view toggle that cell's checked state, and the adapter
   * is put in selection mode.
   */
  private boolean isNeedCheckState = false;
  private RecyclerBinding binding;
  private LargerImageAdapter mAdapter;
  /**
   * Passed on to the viewer as CAN_LONG_CLICK_SAVE.
   */
  private boolean canLongClickSave = true;

  public PhotoListView(Context context) {
    this(context, null);
  }

  public PhotoListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * The cover is the path itself, so the bean is never marked as a video.
   */
  public static LargerBean getLargerBean(String path) {
    return getLargerBean(path, path);
  }

  /**
   * A bean counts as a video only when the cover differs from the path; for example, a.mp4 with
   * cover a.jpg gives true. path must be non-null because equals is called on it.
   */
  public static LargerBean getLargerBean(String path, String coverPath) {
    LargerBean bean = new LargerBean();
    bean.setPath(path);
    bean.setVideo(!path.equals(coverPath));
    bean.setCoverPath(coverPath);
    return bean;
  }

  /**
   * Sends the whole allDataList, not just the shown cells, so the viewer can page beyond the grid.
   * position is the tapped grid index, and in capture mode it points at the same photo in
   * allDataList because the shown cells are that list's first items.
   */
  private void showBigImg(int position) {
    if (allDataList.isEmpty())
      return;
    Bundle bundle = new Bundle();
    bundle.putString("TouchImageList", GsonUtils.toJson(allDataList));
    bundle.putBoolean("SHOW_IMAGE_EDIT", false);
    bundle.putInt("TouchImagePosition", position);
    bundle.putBoolean("CAN_LONG_CLICK_SAVE", canLongClickSave);
    Intent intent = new Intent(getContext(), ShowLargerActivity.class);
    intent.putExtras(bundle);
    getContext().startActivity(intent);
  }

  /**
   * Returns the adapter's list, which in capture mode can hold padding beans and lacks photos
   * beyond gridSize, so it can differ from the list given to setPhotoList.
   */
  public List<LargerBean> getAllData() {
    return mAdapter.getData();
  }

  /**
   * Styled attributes override the field defaults only when attrs is given, so isTouchDrag ends up
   * false by default from XML but stays true for a view built in code.
   */
  public void init(Context context, AttributeSet attrs) {
    if (attrs != null) {
      try {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoListView, 0, 0);
        gridSize = ta.getInteger(R.styleable.PhotoListView_gridSize, 3);
        isNeedCheckState = ta.getBoolean(R.styleable.PhotoListView_isNeedCheckState, false);
        isCapture = ta.getBoolean(R.styleable.PhotoListView_isCapture, true);
        isTouchDrag = ta.getBoolean(R.styleable.PhotoListView_isTouchDrag, false);
        canLongClickSave = ta.getBoolean(R.styleable.PhotoListView_canLongClickSave, true);
        ta.recycle();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    View.inflate(getContext(), R.layout.view_photo_list, this);
    // During construction the view has no parent, so getRootView() is this layout, and the binding
    // finds the recycler inside the view_photo_list it just inflated.
    binding = RecyclerBinding.bind(getRootView());
    // gridSize fixes the column count here and also the number of cells capture mode shows in
    // setPhotoList, so capture mode fills exactly one row.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridSize));

    float padding = 8.0F;
    binding.recyclerView.addItemDecoration(
            new XGridBuilder(getContext())
                    .setSpacing(padding)
                    .build());

    // Three columns use their own item layout; any other count uses item_photo_list.
    mAdapter = new LargerImageAdapter(gridSize == 3 ? R.layout.item_photo_list_three : R.layout.item_photo_list, gridSize);
    mAdapter.setShowMoreEnabled(isCapture);
    mAdapter.setSelectionMode(isNeedCheckState);
    binding.recyclerView.setAdapter(mAdapter);
    // Registering item_check is what lets the child-click listener below receive taps on that
    // view.
    mAdapter.addChildClickViewIds(R.id.item_check);
    mAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
      @Override
      public void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_check && isNeedCheckState) {
          mAdapter.toggleChecked(position);
        }
      }
    });
    mAdapter.setOnItemClickListener(new SingleItemClickListener() {
      @Override
      public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItemOrNull returns null for a position no longer in the adapter, and such taps are
        // dropped.
        LargerBean item = mAdapter.getItemOrNull(position);
        if (item == null) {
          return;
        }
        // A bean with neither a cover nor a real path is treated as an empty slot: tapping it asks
        // the caller for a photo, while any other bean opens the viewer at that position.
        if (TextUtils.isEmpty(item.getCoverPath()) && TextUtils.isEmpty(item.getRealPath())) {
          //拍照
          if (onPhotoSelectCallback != null) {
            onPhotoSelectCallback.onSelectPhoto();
          }
        } else {
          showBigImg(position);
        }
      }
    });
    //拖动排序
    if (isTouchDrag) {
      // Drag support is attached only when isTouchDrag is set, and the callback is handed the
      // adapter.
      new ItemTouchHelper(new ItemTouchHelperCallback<>(mAdapter)).attachToRecyclerView(binding.recyclerView);
    }
  }

  @Override
  public boolean performClick() {
    //调用父类的点击事件,内部还会回调onClick
    super.performClick();
    // The click is reported as handled whatever the superclass returns.
    return true;
  }

  public void resetView() {
    // Clears only the shown cells; allDataList keeps the last list until setPhotoList runs again.
    mAdapter.setList(null);
  }

  public void setOnPhotoSelectCallback(OnPhotoSelectListener onPhotoSelectCallback) {
    this.onPhotoSelectCallback = onPhotoSelectCallback;
  }

  public void setPhotoList(List<LargerBean> photoList) {
    // Reuses the stored mode, which a previous two-argument call may have changed from the
    // attribute value.
    setPhotoList(photoList, isCapture);
  }

  /**
   * In capture mode the grid shows exactly gridSize cells. With gridSize 3, two photos show as two
   * photos plus one blank bean, and five photos show only the first three. allDataList keeps every
   * photo for the viewer. When CollectionUtils.isEmpty rejects the list, the grid is cleared.
   */
  public void setPhotoList(List<LargerBean> photoList, boolean isCapture) {
    this.isCapture = isCapture;
    allDataList.clear();
    List<LargerBean> showDataList = new ArrayList<>();
    if (!CollectionUtils.isEmpty(photoList)) {
      allDataList.addAll(photoList);
      if (isCapture) {
        //判断网格数
        if (photoList.size() >= gridSize) {
          showDataList.addAll(photoList.subList(0, gridSize));
        } else {
          showDataList.addAll(photoList);
          for (int i = 0; i < gridSize - photoList.size(); i++) {
            showDataList.add(new LargerBean());
          }
        }
      } else {
        showDataList.addAll(photoList);
      }
    }
    // The show-more flag is set on each call, so it follows the mode passed here rather than the
    // one set in init.
    mAdapter.setShowMoreEnabled(isCapture);
    mAdapter.setList(showDataList);
    // The adapter receives the caller's list as given, not showDataList, so it may be null or
    // contain photos beyond the shown cells.
    mAdapter.setSelectedItems(photoList);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // When shouldIntercept is true, every gesture is taken from the children, so cell taps and
    // drags no longer reach the grid.
    return shouldIntercept || super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Forwarding hands the same event to the parent's dispatchTouchEvent and returns its answer.
    // With no parent, handling falls through to the normal path.
    if (shouldPassToParent) {
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) {
        return parent.dispatchTouchEvent(event);
      }
    }
    // With shouldIntercept set, the event is always claimed as consumed, which matches
    // onInterceptTouchEvent, so the rest of the gesture keeps arriving here.
    return shouldIntercept || super.onTouchEvent(event);
  }
}
