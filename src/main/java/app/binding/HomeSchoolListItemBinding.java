/*
 * Binds a list item whose root LinearLayout holds a CardView, three ImageViews, a LinearLayout,
 * five TextViews, a PhotoListView and a plain View. mapBindings gathers them into a thirteen-slot
 * array, and the second constructor passes slots 1 to 12 to the HomeSchoolItemBinding4 superclass
 * in that class's parameter order, keeping slot 0 as container. The one variable, id 1, is a
 * HomeSchoolPageBean.ListBean stored by setListBean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;

public class HomeSchoolListItemBinding extends HomeSchoolItemBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must stay in step with the casts in the constructor; for example,
        // slot 11 is cast to PhotoListView and slot 12 to View.
        sViewsWithIds.put(R.id.post_card, 1);
        sViewsWithIds.put(R.id.post_image, 2);
        sViewsWithIds.put(R.id.post_layout, 3);
        sViewsWithIds.put(R.id.post_header_text, 4);
        sViewsWithIds.put(R.id.post_label_text, 5);
        sViewsWithIds.put(R.id.post_action_image, 6);
        sViewsWithIds.put(R.id.post_extra_image, 7);
        sViewsWithIds.put(R.id.post_body_text, 8);
        sViewsWithIds.put(R.id.post_info_text, 9);
        sViewsWithIds.put(R.id.post_footer_text, 10);
        sViewsWithIds.put(R.id.post_photo_list, 11);
        sViewsWithIds.put(R.id.post_divider, 12);
    }

    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;

    public HomeSchoolListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 13 covers the twelve mapped ids plus slot 0, which becomes container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public HomeSchoolListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order; for
        // example, slot 7 is passed before slot 6.
        super(bindingComponent, root, 0
                , (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[6]
                , (LinearLayout) bindings[3], (PhotoListView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5]
                , (TextView) bindings[10], (TextView) bindings[4], (View) bindings[12]);
        // initialize field
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full mask here is 2, and executeBindings later clears it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 1 is accepted. Any other id returns false, telling the caller the
        // variable was not set here.
        if (1 == variableId) {
            setListBean((HomeSchoolPageBean.ListBean) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setListBean(@Nullable HomeSchoolPageBean.ListBean listBean) {
        // Stores the bean in the inherited field without touching mDirtyFlags or requesting a
        // rebind.
        this.listBean = listBean;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
