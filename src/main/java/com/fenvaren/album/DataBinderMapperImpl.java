/*
 * Resolves data-binding classes for four layouts: a layout resource id is mapped to a small local
 * id, the root view's tag is checked against the expected "layout/<name>_0" string, and the
 * matching binding class is built. getLayoutId goes the other way, from tag to resource id,
 * through a lazily loaded map. Layouts not listed here yield null or 0, and collectDependencies
 * lists the library mappers that cover their own layouts.
 */
package com.fenvaren.album;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.databinding.AlertFeedbackTypeBindingImpl;
import com.fenvaren.album.databinding.AlertUserNoticeBindingImpl;
import com.fenvaren.album.databinding.ItemFeedbackImageBindingImpl;
import com.fenvaren.album.databinding.ItemFeedbackTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ALERTFEEDBACKTYPE = 1;

  private static final int LAYOUT_ALERTUSERNOTICE = 2;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 3;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 4;

  /**
   * Keyed by generated R.layout ids; the capacity of 4 matches the four entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_feedback_type, LAYOUT_ALERTFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_user_notice, LAYOUT_ALERTUSERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent here, gives 0, skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws here, and a tag that is not the exact expected string for the layout
      // throws in its case below, so a view from another layout is never bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTFEEDBACKTYPE: {
          if ("layout/alert_feedback_type_0".equals(tag)) {
            return new AlertFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTUSERNOTICE: {
          if ("layout/alert_user_notice_0".equals(tag)) {
            return new AlertUserNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_user_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGE: {
          if ("layout/item_feedback_image_0".equals(tag)) {
            return new ItemFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked, no binding is built, and every path returns null or throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch above: an exact tag string maps back to its R.layout id,
    // and unknown tags give 0, as null tags do.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 ("_all") is registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists three mappers, one from the data-binding base adapters and one from each of two
    // libraries; the capacity of 3 matches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only when first touched, so these tables are built on
   * the first convertBrIdToString or getLayoutId call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/alert_feedback_type_0", com.fenvaren.album.R.layout.alert_feedback_type);
      sKeys.put("layout/alert_user_notice_0", com.fenvaren.album.R.layout.alert_user_notice);
      sKeys.put("layout/item_feedback_image_0", com.fenvaren.album.R.layout.item_feedback_image);
      sKeys.put("layout/item_feedback_type_0", com.fenvaren.album.R.layout.item_feedback_type);
    }
  }
}
