/*
 * Binds home-school album entries into the item_home_school_album layout. Each row shows the
 * title, the info text, the creation date marked as a parent record, and a photo strip built from
 * the entry's files. On every bind, the strip's flags for passing gestures to the parent and for
 * intercepting them are both set to false. Files of type "2" are skipped, and the rest become
 * LargerBean entries carrying a video flag and, where set, a cover path.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.binding.PhotoListBinding8;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSchoolAdapter extends BaseQuickAdapter<HomeSchoolCompleteBean.ListBean, BaseDataBindingHolder> {
    public HomeSchoolAdapter() {
        super(R.layout.item_home_school_album);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, HomeSchoolCompleteBean.ListBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding instanceof PhotoListBinding8) {
            PhotoListBinding8 binding = (PhotoListBinding8) dataBinding;
            binding.textView2.setText(item.getTitle());
            binding.textView1.setText(item.getInfo());
            binding.textView3.setText(DateUtil.strLongToDate(item.getCreateTime()) + " 家长记");
            // A new list is built for each bind, so nothing carries over from the item this holder
            // showed before.
            List<LargerBean> list = new ArrayList<>();
            //关闭手势拦截与向父布局传递
            binding.photoList.shouldPassToParent = false;
            binding.photoList.shouldIntercept = false;
            List<HomeSchoolCompleteBean.ListBean.FilesBean> filesBeanList = item.getFiles();
            if (!CollectionUtils.isEmpty(filesBeanList)) {
                for (HomeSchoolCompleteBean.ListBean.FilesBean filesBean : filesBeanList) {
                    // Only type "2" files are dropped; every other type, including ones not named
                    // here, is added.
                    if (filesBean.getType().equals("2")) {
                        continue;
                    }
                    LargerBean largerBean = new LargerBean();
                    largerBean.setRealPath(filesBean.getFilePath());
                    largerBean.setPath(filesBean.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(filesBean.getFilePath()));
                    // A cover is set only for a video with non-empty info. A picture, or a video
                    // with empty info, gets only its path and real path.
                    if (OssHelper.isVideo(filesBean.getFilePath()) && !TextUtils.isEmpty(filesBean.getInfo())) {
                        largerBean.setCoverPath(filesBean.getInfo());
                    }
                    list.add(largerBean);
                }
            }
            binding.photoList.setPhotoList(list);
            // A null or empty file list, or one holding only type "2" files, hides the strip.
            // setPhotoList still runs first with the empty list, so the view no longer holds the
            // previous item's photos.
            binding.photoList.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
