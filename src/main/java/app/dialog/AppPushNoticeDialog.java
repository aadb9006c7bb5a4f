package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;

import annotation.compat.p0_2;

import app.adapter.AppPushNoticeAdapter;
import app.adapter.SingleSelectAdapter;
import app.binding.DualRecyclerBinding2;
import app.listener.SingleClickListener;

import java.util.List;

/**
 * APP推送公告弹窗
 */
public class AppPushNoticeDialog extends b_2<DualRecyclerBinding2> {

    public List<AppPushNoticeBean> notices;
    public int height;
    public SingleSelectAdapter indicatorAdapter;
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
    public int G0() {
        return R.layout.dialog_app_push_notice;
    }

    @Override
    public void E0() {

    }

    @Override
    public void I0() {

    }

    @Override
    public void J0() {
        ViewGroup.LayoutParams layoutParams = C.list.getLayoutParams();
        layoutParams.width = (int) E.getResources().getDimension(R.dimen.dialog_width);
        layoutParams.height = height;
        C.list.setLayoutParams(layoutParams);
        setupViews();

        C.image.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                j0();
            }
        });
    }

    public final void setupViews() {
        if (bannerAdapter == null) {
            C.list.setLayoutManager(new LinearLayoutManager(E, LinearLayoutManager.HORIZONTAL, false));
            bannerAdapter = new AppPushNoticeAdapter(R.layout.item_app_push_notice);
            C.list.setAdapter(bannerAdapter);
            a0_2 snapHelper = new a0_2();
            snapHelper.attachToRecyclerView(C.list);

            // 添加滚动监听，更新当前指示器位置
            C.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@p0_2 RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int currentIndex = computeCurrentIndex();
                    indicatorAdapter.setSelectedPosition(currentIndex); // 更新选中态
                }
            });
        }
        if (indicatorAdapter == null) {
            C.gridList.setLayoutManager(new LinearLayoutManager(E, LinearLayoutManager.HORIZONTAL, false));
            indicatorAdapter = new SingleSelectAdapter(R.layout.item_push_notice_indicator, notices);
            C.gridList.setAdapter(indicatorAdapter);
        }
        if (notices != null && notices.size() > 1) {
            C.gridList.setVisibility(View.VISIBLE);
        } else {
            C.gridList.setVisibility(View.GONE);
        }
        bannerAdapter.setList(notices);
    }

    public final int computeCurrentIndex() {
        LinearLayoutManager lm = (LinearLayoutManager) C.list.getLayoutManager();
        if (lm == null || notices == null || notices.size() <= 0) return 0;
        int first = lm.findFirstVisibleItemPosition();
        return first % notices.size();
    }

    @Override
    public boolean L0() {
        return false;
    }

    @Override
    public boolean N0() {
        return false;
    }

    @Override
    public boolean K0() {
        return false;
    }

    @Override
    public boolean M0() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = m0();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置弹窗位置为屏幕中央
                window.setGravity(Gravity.CENTER);
                window.setLayout((int) (E.getResources().getDimension(R.dimen.dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
