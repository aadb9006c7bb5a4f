/*
 * Offers a fixed set of six feedback reasons in a full-width bottom panel. Tapping one closes the
 * dialog and returns that reason's text to listener. The first text closes the dialog without a
 * result. initView builds the adapter over reasons through initAdapter, refills the list, then
 * asks the adapter to redraw.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;

import app.adapter.SimpleTextAdapter;
import app.binding.RecyclerTextBinding;
import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;
import app.listener.StringResultListener;

import java.util.ArrayList;
import java.util.List;

public class ReasonDialog extends BaseDialogFragment<RecyclerTextBinding> {

    public StringResultListener listener;

    public SimpleTextAdapter reasonAdapter;
    /**
     * One list per dialog. initView refills it, and item clicks read from it by position.
     */
    public List<String> reasons = new ArrayList<>();


    @Override
    public boolean isBottomDialog() {
        return false;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reason;
    }

    @Override
    public void initListener() {
        binding.firstText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void initView() {
        initAdapter();

        // Clearing first stops a second initView from appending another set of six entries.
        if (reasons.size() > 0) reasons.clear();
        reasons.add("功能异常");
        reasons.add("内容违规");
        reasons.add("建议与改进");
        reasons.add("账号与数据");
        reasons.add("隐私与权限");
        reasons.add("其他");

        // The adapter was built with this list before it was filled, so a full refresh follows the
        // refill.
        reasonAdapter.notifyDataSetChanged();
    }

    public final void initAdapter() {
        // Built only once, so later calls keep the existing adapter and its click handler.
        if (reasonAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            reasonAdapter = new SimpleTextAdapter(R.layout.item_reason, reasons);
            binding.recyclerView.setAdapter(reasonAdapter);
            reasonAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dismisses before reporting. The position indexes straight into reasons, the
                    // list the rows come from.
                    dismiss();

                    if (listener != null) {
                        listener.onResult(reasons.get(position));
                    }
                }
            });
        }
    }

    public ReasonDialog setListener(StringResultListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Spans the screen width, with height from reason_dialog_height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.reason_dialog_height));
    }

    @Override
    public void dismissEvent() {

    }
}
