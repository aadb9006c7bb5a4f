/*
 * Shows LargerBean photos in a fixed-column grid through a PreviewImageAdapter, and launches
 * ShowLargerActivity with the full list when a filled cell is tapped. Each constructor calls init,
 * which applies the PhotoListView styled attributes, inflates the shared layout, sets up the
 * adapter, check toggling and click routing, and attaches drag reordering when enabled.
 * setPhotoList stores the caller's list in allDataList for the viewer and gives the adapter a
 * trimmed or padded copy in capture mode. The public Boolean flags steer touch handling on each
 * event.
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

import app.adapter.PreviewImageAdapter;

import app.listener.OnPhotoSelectListener;
import app.listener.SingleItemChildClickListener;
import app.listener.SingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerBinding;

import com.littlejerk.rvdivider.builder.XGridBuilder;

public class PhotoListViewParent extends RelativeLayout {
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
   * Enables the adapter's selectable mode and lets item_check taps toggle a cell's checked state.
   */
  private boolean isNeedCheckState = false;
  private RecyclerBinding binding;
  private PreviewImageAdapter mAdapter;
  /**
   * Passed to the viewer as CAN_LONG_CLICK_SAVE.
   */
  private boolean canLongClickSave = true;

  public PhotoListViewParent(Context context) {
    this(context, null);
  }

  public PhotoListViewParent(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoListViewParent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Path and cover are equal here, so the bean is not a video.
   */
  public static LargerBean getLargerBean(String path) {
    return getLargerBean(path, path);
  }

  /**
   * setVideo gets true only when coverPath differs from path; path must not be null because equals
   * is called on it.
   */
  public static LargerBean getLargerBean(String path, String coverPath) {
    LargerBean bean = new LargerBean();
    bean.setPath(path);
    bean.setVideo(!path.equals(coverPath));
    bean.setCoverPath(coverPath);
    return bean;
  }

  /**
   * The viewer gets all of allDataList as JSON plus the tapped grid index. In capture mode the
   * shown cells are the first items of that list, so the index lands on the same photo.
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
   * The adapter's data can include padding beans or omit photos past gridSize, so it is not always
   * the list passed to setPhotoList.
   */
  public List<LargerBean> getAllData() {
    return mAdapter.getData();
  }

  /**
   * Attribute values replace the field defaults only when attrs is non-null; isTouchDrag is read
   * with a default of false, while a view built in code keeps true.
   */
  public void init(Context context, AttributeSet attrs) {
    if (attrs != null) {
      try {
        // Reads the same PhotoListView styleable as the sibling grid view, so both accept the same
        // XML attributes.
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
    // With no parent yet, getRootView() returns this layout, so the binding resolves the recycler
    // inflated just above.
    binding = RecyclerBinding.bind(getRootView());
    // The column count is taken from gridSize once here, and setPhotoList uses the same value to
    // size the capture row.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridSize));

    float padding = 8.0F;
    binding.recyclerView.addItemDecoration(
            new XGridBuilder(getContext())
                    .setSpacing(padding)
                    .build());

    // Three columns use item_photo_list_parent_three; every other count falls back to
    // item_photo_list.
    mAdapter = new PreviewImageAdapter(gridSize == 3 ? R.layout.item_photo_list_parent_three : R.layout.item_photo_list, gridSize);
    mAdapter.setShowMore(isCapture);
    mAdapter.setSelectable(isNeedCheckState);
    binding.recyclerView.setAdapter(mAdapter);
    // item_check must be registered for the child-click listener to be called for it.
    mAdapter.addChildClickViewIds(R.id.item_check);
    mAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
      @Override
      public void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignored unless check state was enabled by attribute.
        if (view.getId() == R.id.item_check && isNeedCheckState) {
          mAdapter.toggleItemChecked(position);
        }
      }
    });
    mAdapter.setOnItemClickListener(new SingleItemClickListener() {
      @Override
      public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A stale position yields null and the tap is ignored.
        LargerBean item = mAdapter.getItemOrNull(position);
        if (item == null) {
          return;
        }
        // An item lacking both cover and real path counts as an empty slot and triggers the
        // photo-select callback; any other item opens the viewer.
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
      // Reordering by drag exists only when isTouchDrag is true; the callback is given the
      // adapter.
      new ItemTouchHelper(new ItemTouchHelperCallback<>(mAdapter)).attachToRecyclerView(binding.recyclerView);
    }
  }

  @Override
  public boolean performClick() {
    //调用父类的点击事件,内部还会回调onClick
    super.performClick();
    // Returns true regardless of the superclass result.
    return true;
  }

  public void resetView() {
    // allDataList is left as it was; only the adapter's cells are cleared.
    mAdapter.setList(null);
  }

  public void setOnPhotoSelectCallback(OnPhotoSelectListener onPhotoSelectCallback) {
    this.onPhotoSelectCallback = onPhotoSelectCallback;
  }

  public void setPhotoList(List<LargerBean> photoList) {
    // Uses the mode last stored by setPhotoList or init.
    setPhotoList(photoList, isCapture);
  }

  /**
   * With gridSize 3 in capture mode, four photos show the first three, and one photo shows that
   * photo plus two new empty beans. Outside capture mode every photo is shown. An empty or null
   * list clears both lists.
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
    // Refreshed on each call so the adapter follows the mode passed here.
    mAdapter.setShowMore(isCapture);
    mAdapter.setList(showDataList);
    // Receives the caller's original list, which may be null or longer than the shown cells.
    mAdapter.setImages(photoList);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Intercepting takes the whole gesture from the children, which stops cell taps and drags.
    return shouldIntercept || super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // When forwarding, the parent's dispatchTouchEvent result is returned directly; with no
    // parent, normal handling applies.
    if (shouldPassToParent) {
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) {
        return parent.dispatchTouchEvent(event);
      }
    }
    // shouldIntercept makes the view report every event as consumed, so the rest of the gesture
    // keeps arriving here.
    return shouldIntercept || super.onTouchEvent(event);
  }
}
