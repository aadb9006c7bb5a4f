/*
 * Concrete data binding for a home-school list item. It maps thirteen view slots from the root and
 * passes twelve children to the SchoolItemBinding base, keeping the root itself. A single
 * variable, id 1, accepts a HomeSchoolPageBean.ListBean through setVariable or setItem. Pending
 * state lives in dirtyFlags, guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeSchoolBinding extends SchoolItemBinding  {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes =null;
	/**
	 * Maps each child id to its slot in the bindings array; slot 0 is left for the root, which is
	 * why mapBindings is given 13 slots.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray(); static {
		sViewsWithIds.put(R.id.home_school_card, 1);
		sViewsWithIds.put(R.id.home_school_image, 2);
		sViewsWithIds.put(R.id.home_school_content, 3);
		sViewsWithIds.put(R.id.home_school_info, 4);
		sViewsWithIds.put(R.id.home_school_name, 5);
		sViewsWithIds.put(R.id.home_school_marker, 6);
		sViewsWithIds.put(R.id.home_school_icon, 7);
		sViewsWithIds.put(R.id.home_school_label, 8);
		sViewsWithIds.put(R.id.home_school_text, 9);
		sViewsWithIds.put(R.id.home_school_time, 10);
		sViewsWithIds.put(R.id.home_school_photos, 11);
		sViewsWithIds.put(R.id.home_school_divider, 12);
	}
	
	@NonNull
	public final LinearLayout root;
	
	/**
	 * Starts as -1, with every bit set, so hasPendingBindings reports pending changes until executeBindings clears them.
	 */
	public long dirtyFlags = -1;
	
	public ItemHomeSchoolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
  }
  public ItemHomeSchoolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      , @NonNull Object[] bindings) {
    // Slots are not passed in numeric order: the base parameters take slot 7 before 6 and 11
    // before 9, so the order here must follow the base constructor, not sViewsWithIds. The 0 is
    // the count of observed local fields, matching onFieldChange returning false.
    super(bindingComponent, root, 0
      , (CardView) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[7]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[3]
      , (PhotoListView) bindings[11]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[10]
      , (TextView) bindings[4]
      , (View) bindings[12]
      );
    this.root = (LinearLayout) bindings[0];
    // The tag is cleared, then setRootTag records this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x2 from construction onward, so a new binding reports pending bindings
    // until executeBindings runs.
    invalidateAll();
  }
  
  /**
   * Sets the flags to the single bit 0x2 under the lock, then calls requestRebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
      case 1 :
        setItem((HomeSchoolPageBean.ListBean) variable);
        break;
      default :
		    // Any id other than 1 is ignored and reported as not set.
		    variableSet = false;
		}
    
    return variableSet;
  }
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
  @Override
  public void setItem(@Nullable HomeSchoolPageBean.ListBean item) {
    this.mItem = item;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
