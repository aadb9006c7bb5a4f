/*
 * Binds posts recorded by parents into rows that use PhotoListBinding3. Each row shows the title,
 * the info text, the occur date marked as a parent record, and a photo strip. The strip's flags
 * for passing gestures to the parent and for intercepting them are both set to false on every
 * bind. Files of type "2" are skipped, and every other file becomes a LargerBean with a video flag
 * and an optional cover.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.binding.PhotoListBinding3;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ParentDynamicsAdapter extends BaseQuickAdapter<DynamicsItemBean, BaseDataBindingHolder> {
    public ParentDynamicsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, DynamicsItemBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding instanceof PhotoListBinding3) {
            PhotoListBinding3 binding = (PhotoListBinding3) dataBinding;
            binding.textTwo.setText(item.getTitle());
            binding.textOne.setText(item.getInfo());
            binding.textThree.setText(DateUtil.strLongToDate(item.getOccurTime()) + " 家长记");
            //关闭手势拦截与向父布局传递
            binding.photoListView.shouldPassToParent = false;
            binding.photoListView.shouldIntercept = false;
            // A fresh list is built on each bind, so a recycled holder does not mix in photos from
            // its earlier item.
            List<LargerBean> list = new ArrayList<>();
            List<DynamicsFilesParamsBean> dynamicsFiles = item.getDynamicsFiles();
            if (!CollectionUtils.isEmpty(dynamicsFiles)) {
                for (DynamicsFilesParamsBean dynamicsFilesBean : dynamicsFiles) {
                    // Only type "2" is excluded; unknown types still reach the strip.
                    if (dynamicsFilesBean.getType().equals("2")) {
                        continue;
                    }
                    LargerBean largerBean = new LargerBean();
                    largerBean.setRealPath(dynamicsFilesBean.getFilePath());
                    largerBean.setPath(dynamicsFilesBean.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(dynamicsFilesBean.getFilePath()));
                    // The cover comes from info only when the path is a video and info is
                    // non-empty. For example, a picture file never gets a cover path here.
                    if (OssHelper.isVideo(dynamicsFilesBean.getFilePath()) && !TextUtils.isEmpty(dynamicsFilesBean.getInfo())) {
                        largerBean.setCoverPath(dynamicsFilesBean.getInfo());
                    }
                    list.add(largerBean);
                }
            }
            binding.photoListView.setPhotoList(list);
            // An empty result, from no files or from files that are all type "2", hides the strip
            // after it has been given the empty list.
            binding.photoListView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
