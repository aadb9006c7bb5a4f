/*
 * Binds a parent's completion records of a task to list rows: each row shows the record text, its
 * creation time formatted as "yyyy-MM-dd HH:mm", and a photo strip built from the record's files.
 * The edit and delete buttons are registered as child click views, so the screen that owns the
 * adapter handles those taps through the adapter's child click listener.
 */
package ui.homeschool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * The parent's own completion records of a parent-child task, each with edit and delete buttons.
 */
public class TaskCompleteAdapter extends BaseQuickAdapter<HomeSchoolCompleteBean.ListBean, BaseViewHolder> {

    public TaskCompleteAdapter() {
        // Each row is inflated from item_task_complete.
        super(R.layout.item_task_complete);
        // Without this registration, taps on the edit and delete buttons would not reach the
        // owner's child click listener.
        addChildClickViewIds(R.id.btnEdit, R.id.btnDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeSchoolCompleteBean.ListBean item) {
        helper.setText(R.id.tv_info, item.getInfo())
                .setText(R.id.tv_time, TimeKits.INSTANCE.timeStampToStr(item.getCreateTime() != null ? String.valueOf(item.getCreateTime()) : "", "yyyy-MM-dd HH:mm"));
        ArrayList<LargerBean> photoBeans = new ArrayList<>();
        // A record with no files still gets an empty list, so setPhotoList is called on every
        // bind.
        if (item.getFiles() != null) {
            for (HomeSchoolCompleteBean.ListBean.FilesBean fileBean : item.getFiles()) {
                LargerBean largerBean = new LargerBean();
                largerBean.setRealPath(fileBean.getFilePath());
                // Each file path is marked as video or photo by OssHelper.isVideo, so the strip
                // can show the two kinds of file differently.
                largerBean.setVideo(OssHelper.isVideo(fileBean.getFilePath()));
                photoBeans.add(largerBean);
            }
        }
        PhotoListView photoList = helper.getView(R.id.photo_list);
        photoList.setPhotoList(photoBeans, false);
    }
}
