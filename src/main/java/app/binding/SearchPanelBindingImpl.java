/*
 * Binds the search panel layout for data binding: a static table assigns fifteen view ids to slots
 * 1 to 15, mapBindings fills a 16-entry array from the root view, and the constructor hands those
 * views to the superclass before scheduling the first bind. Nothing is bound from variables or
 * observable fields, so the dirty-flag methods only record whether a rebind is still pending.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchPanelBindingImpl extends PhotoPickerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root layout, which is why the array size passed to mapBindings
        // is 16; a new id needs the next slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_relative_layout, 1);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_view, 2);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.card_image, 3);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_linear_layout, 4);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_first_text, 5);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_second_text, 6);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_second_image, 7);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_edit_text, 8);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_third_image, 9);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_third_text, 10);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_divider, 11);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_fourth_text, 12);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_recycler_view, 13);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_fifth_text, 14);
        sViewsWithIds.put(com.fenvaren.album.parent.R.id.search_panel_fourth_image, 15);
    }
    /**
     * All bits are set at construction; invalidateAll then narrows the value to 1 and
     * executeBindings drops it to 0, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;

    public SearchPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SearchPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: the EditText from
        // slot 8 comes second, and the divider from slot 11 goes last as a plain View.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[11]
            );
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // The flag is written under the object's lock, which executeBindings and
        // hasPendingBindings also take; requestRebind runs after the lock is released and
        // schedules the pending bind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
