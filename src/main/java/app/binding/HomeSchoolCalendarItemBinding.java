/*
 * Data binding for a calendar item whose root is a LinearLayout. mapBindings fills a six-slot
 * array from the layout, and the constructor passes five views to the superclass and keeps slot 0
 * as rootLayout. dirtyFlags marks a pending rebind: invalidateAll sets it and calls requestRebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 * setVariable routes the calendar value to setCalendar, which stores it in the inherited field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;

public class HomeSchoolCalendarItemBinding extends HomeSchoolCalendarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.image_left, 3);
        viewsWithIds.put(R.id.subtitle_text, 4);
        viewsWithIds.put(R.id.image_right, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a binding counts as pending from construction until
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public HomeSchoolCalendarItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count 6 is the highest slot in viewsWithIds plus one.
        this( bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public HomeSchoolCalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Fields are filled by slot index, so reordering viewsWithIds changes which view lands in
    // which field. For example, slot 3 (R.id.image_left) becomes the first ImageView.
    super( bindingComponent, root,0        , (CardView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag ties this binding to root and invalidateAll schedules
    // the first pass.
    this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 1 takes the calendar. A value of another type throws ClassCastException, and
        // every other ID returns false.
        if (1 == variableId) {
            setCalendar((HomeSchoolCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendar(@Nullable HomeSchoolCalendar Calendar) {
        this.calendar = Calendar;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
