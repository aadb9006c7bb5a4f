/*
 * Shows push notices in a centered dialog that closes on back press or an outside tap. Notices
 * page sideways one item at a time, with a row of indicator dots under them. Callers pass in the
 * notices and the pager height through the chained setters before the view is built. initView
 * sizes the pager and calls setupViews, which creates both adapters once and then loads the
 * notices. Each scroll recomputes the visible index and passes it to the indicator adapter, so
 * both lists follow the same notice list. Tapping the image closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;

import androidx.annotation.NonNull;

import app.adapter.AppPushNoticeAdapter;
import app.adapter.SingleSelectAdapter;
import app.binding.DualRecyclerBinding2;
import app.listener.SingleClickListener;

import java.util.List;

/**
 * APP推送公告弹窗
 */
public class AppPushNoticeDialog extends BaseDialogFragment<DualRecyclerBinding2> {

    /**
     * Both adapters use this list: the indicator adapter gets it when created, the pager through
     * setList. Null or a single entry hides the indicators.
     */
    public List<AppPushNoticeBean> notices;
    /**
     * Pixel height given to the pager in initView. It stays 0 unless setHeight is called first.
     */
    public int height;
    public SingleSelectAdapter indicatorAdapter;
    /**
     * Null until setupViews first runs. The null check there stops the adapter, snap helper and
     * scroll listener from being attached twice.
     */
    public AppPushNoticeAdapter bannerAdapter = null;

    public AppPushNoticeDialog setNotices(List<AppPushNoticeBean> notices) {
        this.notices = notices;
        return this;
    }

    public AppPushNoticeDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_push_notice;
    }

    @Override
    public void dismissEvent() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Width comes from the dialog_width dimension, the same value onResume gives the window,
        // so pager and dialog are equally wide. The params are assigned again so the view lays out
        // with the new size.
        ViewGroup.LayoutParams layoutParams = binding.list.getLayoutParams();
        layoutParams.width = (int) context.getResources().getDimension(R.dimen.dialog_width);
        layoutParams.height = height;
        binding.list.setLayoutParams(layoutParams);
        setupViews();

        binding.image.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    public final void setupViews() {
        if (bannerAdapter == null) {
            binding.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            bannerAdapter = new AppPushNoticeAdapter(R.layout.item_app_push_notice);
            binding.list.setAdapter(bannerAdapter);
            // The snap helper makes each fling settle on a single item, which is what lets the
            // first visible position stand for the current page.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.list);

            // 添加滚动监听，更新当前指示器位置
            binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    indicatorAdapter.setSelectedPosition(computeCurrentIndex()); // 更新选中态
                }
            });
        }
        // Created after the pager's scroll listener is added. That listener reads this field only
        // when a scroll happens.
        if (indicatorAdapter == null) {
            binding.gridList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            indicatorAdapter = new SingleSelectAdapter(R.layout.item_push_notice_indicator, notices);
            binding.gridList.setAdapter(indicatorAdapter);
        }
        // Indicators appear only for two or more notices: 1 notice or null hides the row, 3
        // notices show it.
        if (notices != null && notices.size() > 1) {
            binding.gridList.setVisibility(View.VISIBLE);
        } else {
            binding.gridList.setVisibility(View.GONE);
        }
        // Runs on every call, so calling setupViews again with new notices reloads the pager
        // without rebuilding it.
        bannerAdapter.setList(notices);
    }

    /**
     * Maps the first visible pager position into 0..size-1; for example, position 4 with 3 notices
     * gives 1. It returns 0 when there is no layout manager or no notices, which also keeps the
     * modulo from dividing by zero.
     */
    public final int computeCurrentIndex() {
        LinearLayoutManager lm = (LinearLayoutManager) binding.list.getLayoutManager();
        if (lm == null || notices == null || notices.size() <= 0) return 0;
        return lm.findFirstVisibleItemPosition() % notices.size();
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public boolean isBottomDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back press and outside taps both close this dialog. The window is then centered,
            // dialog_width wide and as tall as its content.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置弹窗位置为屏幕中央
                window.setGravity(Gravity.CENTER);
                window.setLayout((int) (context.getResources().getDimension(R.dimen.dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
