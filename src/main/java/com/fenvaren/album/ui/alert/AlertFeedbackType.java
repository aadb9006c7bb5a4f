/*
 * Dialog that lists six fixed feedback categories and passes the tapped one back through
 * OnInputCallback. initView sets up the adapter once over dataList, then refills that list and
 * refreshes it. A row tap dismisses the dialog and passes the label at that position in dataList.
 * onResume pins the window to the bottom at full width with a fixed height, and lets the user
 * cancel it with back or an outside touch.
 */
package com.fenvaren.album.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.R;
import com.fenvaren.album.callbacks.OnInputCallback;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.callbacks.OnSingleItemClickListener;
import com.fenvaren.album.databinding.AlertFeedbackTypeBinding;
import com.fenvaren.album.ui.adapter.FeedbackTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈类型选择
 */
public class AlertFeedbackType extends BaseDialogFragment<AlertFeedbackTypeBinding> {
    private FeedbackTypeAdapter feedbackTypeAdapter;
    private List<String> dataList = new ArrayList<>();

    private OnInputCallback onInputCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_feedback_type;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected boolean isFullDialog() {
        return false;
    }

    @Override
    protected void initView() {
        initFeedbackTypeAdapter();

        // Clearing first keeps the list at six entries when initView runs again on the same
        // instance.
        if (dataList.size() > 0) {
            dataList.clear();
        }
        dataList.add("功能异常");
        dataList.add("内容违规");
        dataList.add("建议与改进");
        dataList.add("账号与数据");
        dataList.add("隐私与权限");
        dataList.add("其他");
        // Refreshes the rows after the list is filled, because the adapter was built on dataList
        // before the entries were added.
        feedbackTypeAdapter.notifyDataSetChanged();
    }

    private void initFeedbackTypeAdapter() {
        // The null check stops the layout manager, adapter and click listener from being set up
        // twice.
        if (feedbackTypeAdapter == null) {
            binding.rvData.setLayoutManager(new LinearLayoutManager(context));
            feedbackTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, dataList);
            binding.rvData.setAdapter(feedbackTypeAdapter);
            feedbackTypeAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dismisses before the callback, so the chosen label is delivered while the
                    // dialog is already closing.
                    dismiss();
                    if (onInputCallback != null) {
                        onInputCallback.onInputSuccess(dataList.get(position));
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        binding.tvClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the setter can be chained when the dialog is shown.
     */
    public AlertFeedbackType setOnInputCallback(OnInputCallback onInputCallback) {
        this.onInputCallback = onInputCallback;
        return this;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width spans the screen; height comes from a dimension resource.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.size_634px));
    }
}
