/*
 * Concrete data binding for the home school list item. mapBindings fills an eleven-slot array of
 * views; ten of them go to HomeSchoolItemBinding2, and the root LinearLayout is kept here. Its
 * only variable, id 1, is the list item, stored through setItem. A dirty-flag field tracks pending
 * work: construction and invalidateAll set it, hasPendingBindings reports it, and executeBindings
 * clears it without writing anything to the views. Field changes are never observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvaren.album.parent.R;

public class HomeSchoolItemBinding3 extends HomeSchoolItemBinding2 {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // binding indices of the views that carry an id
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_school_item_card, 1);
        sViewsWithIds.put(R.id.home_school_item_image, 2);
        sViewsWithIds.put(R.id.home_school_item_title_text, 3);
        sViewsWithIds.put(R.id.home_school_item_name_text, 4);
        sViewsWithIds.put(R.id.home_school_item_content_text, 5);
        sViewsWithIds.put(R.id.home_school_item_detail_text, 6);
        sViewsWithIds.put(R.id.home_school_item_time_text, 7);
        sViewsWithIds.put(R.id.home_school_item_bottom_layout, 8);
        sViewsWithIds.put(R.id.home_school_item_comment_text, 9);
        sViewsWithIds.put(R.id.home_school_item_like_text, 10);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeSchoolItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array, filling slots 1 to 10 from
        // sViewsWithIds; the next constructor reads slot 0, which no id maps to, as the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 holds the list item
        if (1 == variableId) {
            // The cast throws a ClassCastException for any other type passed with id 1; a null
            // passes through.
            setItem((com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean.ListBean) variable);
        }
        else {
            // Unknown ids are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is copied into the views here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the super constructor and before the
     * rest of the constructor body, so invalidateAll in the constructor overwrites this value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public HomeSchoolItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not the index order. For example,
        // index 8 (the bottom layout id) goes third as a LinearLayout, and index 3 (the title
        // text) goes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then attaches this binding to root, so later
        // lookups from that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; requestRebind then asks the framework
                // to run executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean.ListBean Item) {
        // Stores the item only: no flag is set and no rebind is requested, so hasPendingBindings
        // is not affected.
        this.item = Item;
    }
}
