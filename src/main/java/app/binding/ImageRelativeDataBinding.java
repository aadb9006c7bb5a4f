package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/**
 * Concrete image_data binding whose slot 0 is a RelativeLayout container.
 */
public class ImageRelativeDataBinding extends ImageDataBinding {
    @f.r0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @f.r0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 is what the constructor casts to ImageView and hands to the superclass.
        sViewsWithIds.put(R.id.data_image, 1);
    }
    // views
    @f.p0_2
    public final android.widget.RelativeLayout container;

    public ImageRelativeDataBinding(@f.r0_2 androidx.databinding.l_2 bindingComponent, @f.p0_2 View root) {
        // The count 2 covers slot 0, read as container, plus slot 1 for data_image.
        this(bindingComponent, root, ViewDataBinding.N0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageRelativeDataBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        o1(root);
        K0();
    }

    @Override
    public void K0() {
        synchronized(this) {
                // 1 is the only bit this class ever sets. The field starts all ones because its
                // initializer runs after the superclass constructor.
                mDirtyFlags = 0x1L;
        }
        c1();
    }

    @Override
    public boolean I0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean H1(int variableId, @f.r0_2 Object variable)  {
        // Accepts every variableId and reports it as set, but the value is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean P0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
