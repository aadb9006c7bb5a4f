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
public class PhotoEmptyBinding extends PhotoListBinding {

    @r0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @r0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.t7, 1);
        sViewsWithIds.put(R.id.u7, 2);
        sViewsWithIds.put(R.id.t4, 3);
    }
    public long mDirtyFlags = -1L;
    @p0_2
    public final LinearLayout rootLayout;

    public PhotoEmptyBinding(@r0_2 l_2 bindingComponent, @p0_2 View rootView) {
        // 4 is the array size: the root plus three mapped slots.
        this(bindingComponent, rootView, N0(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }
    public PhotoEmptyBinding(l_2 bindingComponent, View rootView, Object[] bindings) {
        // The order here follows the superclass parameters, not the slots: slot 3 holds the
        // PhotoListView and is passed first.
        super(bindingComponent, rootView, 0
            , (com.fenvaren.album.parent.ui.view.PhotoListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
            // Any set bit counts as pending until a0 clears it.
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
