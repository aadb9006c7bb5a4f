package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

/**
 * Binds a layout whose slot 0 is the container, with three texts and one extra view as children.
 */
public class RelativeTextBinding2 extends FourTextBinding {
    @f.r0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @f.r0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run in reverse of the constructor's argument order: first_text 4, second_text 3,
        // third_text 2, extra_view 1. Changing one index means changing its cast below.
        sViewsWithIds.put(R.id.extra_view, 1);
        sViewsWithIds.put(R.id.third_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.first_text, 4);
    }
    // views
    @f.p0_2
    public final android.widget.RelativeLayout container;

    public RelativeTextBinding2(@f.r0_2 androidx.databinding.l_2 bindingComponent, @f.p0_2 View root) {
        // The count 5 covers slot 0, read as container, plus the four mapped indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.N0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RelativeTextBinding2(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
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
