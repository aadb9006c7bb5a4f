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
public class EditorPanelBinding extends EditFormViewBinding {

    @r0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @r0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array. Slot 0 is the root, so these take slots
        // 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.O9, 1);
        sViewsWithIds.put(R.id.W, 2);
        sViewsWithIds.put(R.id.k7, 3);
        sViewsWithIds.put(R.id.cc, 4);
        sViewsWithIds.put(R.id.W2, 5);
        sViewsWithIds.put(R.id.U6, 6);
        sViewsWithIds.put(R.id.g7, 7);
    }
    /**
     * -1 sets every flag bit. The constructor then overwrites it through K0.
     */
    public long mDirtyFlags = -1L;
    @p0_2
    public final LinearLayout rootLayout;

    public EditorPanelBinding(@r0_2 l_2 bindingComponent, @p0_2 View rootView) {
        // 8 is the size of the bindings array: the root plus the seven slots mapped above.
        this(bindingComponent, rootView, N0(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }
    public EditorPanelBinding(l_2 bindingComponent, View rootView, Object[] bindings) {
        // Each index must match its slot in sViewsWithIds. For example, R.id.W is slot 2 and is
        // passed as the EditText.
        super(bindingComponent, rootView, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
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
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean H1(int variableId, @r0_2 Object variable)  {
        // Returns true for every variableId; the value is not stored.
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
