/*
 * Shows thumbnails of picked media in a grid that can be reordered by dragging, since implementing
 * DraggableModule lets BaseQuickAdapter enable drag support. The path shown prefers the edited
 * version over the original. A video shows its cover image plus the cover overlay, and an image
 * shows itself. Local items load straight from their path, while remote ones get the host prefix
 * and the crop query suffix appended.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.binding.CardImageBinding;

public class DynamicsPickerAdapter extends BaseQuickAdapter<DynamicsResourcesPickerBean, BaseDataBindingHolder> implements DraggableModule {

    public DynamicsPickerAdapter(int page_item) {
        super(page_item);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, DynamicsResourcesPickerBean item) {
        ViewDataBinding dataBinding = helper.getDataBinding();
        if (dataBinding instanceof CardImageBinding) {
            CardImageBinding binding = (CardImageBinding) dataBinding;

            // The edited path wins whenever it is non-empty; otherwise the original path is used,
            // which may itself be empty.
            String filePath = !TextUtils.isEmpty(item.getEditRealPath()) ? item.getEditRealPath() : item.getRealPath();
            // The cover view only marks video items here; for images it is hidden but keeps its
            // space.
            binding.cover.setVisibility(OssHelper.isVideo(filePath) ? View.VISIBLE : View.INVISIBLE);
            if (OssHelper.isVideo(filePath)) {
                // Covers follow the same rule: the edited cover first, then the original cover.
                String coverPath = !TextUtils.isEmpty(item.getEditCoverPath()) ? item.getEditCoverPath() : item.getCoverPath();
                // A video with no cover path triggers no image load at all.
                if (!TextUtils.isEmpty(coverPath)) {
                    // isLocal decides whether the path is loaded as a device path or treated as a
                    // remote key that needs the host prefix.
                    if (item.isLocal()) {
                        GlideUtil.loadImage(getContext(), coverPath, binding.icon);
                    } else {
                        // A remote cover key "/a/b.jpg" becomes the host + "/a/b.jpg" + the crop
                        // query.
                        GlideUtil.loadImage(getContext(), "https://cos.media.example" + coverPath + "?imageMogr2/crop/400x400/gravity/center", binding.icon);
                    }
                }
            } else {
                // Non-video items load the file itself, using the same local or remote split.
                if (item.isLocal()) {
                    GlideUtil.loadImage(getContext(), filePath, binding.icon);
                } else {
                    GlideUtil.loadImage(getContext(), "https://cos.media.example" + filePath + "?imageMogr2/crop/400x400/gravity/center", binding.icon);
                }
            }
        }
    }
}
