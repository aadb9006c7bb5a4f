package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.fenvaren.album.parent.R;

import annotation.compat.p0_2;
import annotation.compat.r0_2;

/**
 * 介绍：数据绑定实现（与布局中的节点对应）
 */
public class SingleImageBinding2 extends ImageBinding {

    @r0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @r0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the single mapped id takes slot 1.
        sViewsWithIds.put(R.id.q1, 1);
    }
    public long mDirtyFlags = -1L;
    @p0_2
    public final LinearLayout rootLayout;

    public SingleImageBinding2(@r0_2 l_2 bindingComponent, @p0_2 View rootView) {
        // 2 is the array size: the root in slot 0 plus the ImageView in slot 1.
        this(bindingComponent, rootView, N0(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
    }
    public SingleImageBinding2(l_2 bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root comes from slot 0, and its tag is cleared right after.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        o1(rootView);
        K0();
    }

    @Override
    public void K0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        c1();
    }

    @Override
    public boolean I0() {
        synchronized(this) {
            // True from construction until a0 clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean H1(int variableId, @r0_2 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void a0() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean P0(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
