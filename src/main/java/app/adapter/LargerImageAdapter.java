/*
 * Renders a grid of media thumbnails for large-image preview, resolving each item's edited or
 * original path and cover to an image URL and marking videos. Callers steer it through shared
 * public state: selectedItems and maxVisibleCount decide an "N+" badge on the last cell,
 * showMoreEnabled gates that badge, and selectionMode shows check marks whose state lives on each
 * item. toggleChecked flips one item and redraws every row.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Package Name: app.adapter
 * Description:  大图预览 封面显示的 profile adapter
 */
public class LargerImageAdapter extends BaseQuickAdapter<LargerBean, BaseViewHolder> {
    /**
     * Only its size is used here. For example, with maxVisibleCount 9 and 12 selected items, the
     * last bound cell shows "12+"; with 9 or fewer selected items, no badge shows.
     */
    public List<LargerBean> selectedItems = new ArrayList<>();
    public boolean selectionMode;
    public boolean showMoreEnabled = true;
    // 定义一个单独的变量来存储 maxVisibleCount
    public int maxVisibleCount;

    public LargerImageAdapter(int layoutResId, int maxVisibleCount) {
        super(layoutResId);
        // 在构造函数中初始化 maxVisibleCount
        this.maxVisibleCount = maxVisibleCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LargerBean item) {
        // 图标
        ImageView mIvState = helper.getView(R.id.iv_cover);
        // Edited values win over originals for both the media path and the cover, and each falls
        // back independently.
        String encodePath = "";
        if (!TextUtils.isEmpty(item.getEditRealPath())) {
            encodePath = item.getEditRealPath();
        } else {
            encodePath = item.getRealPath();
        }
        String coverPath = "";
        if (!TextUtils.isEmpty(item.getEditCoverPath())) {
            coverPath = item.getEditCoverPath();
        } else {
            coverPath = item.getCoverPath();
        }
        // 显示逻辑
        if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(encodePath)) {
            // 如果封面和路径都为空，设置 mIvState 为隐藏状态
            mIvState.setVisibility(View.INVISIBLE);
        } else {
            // 否则设置 mIvState 为可见状态并加载图片
            mIvState.setVisibility(View.VISIBLE);
            // Videos prefer their cover. A value starting with http is used directly, a path
            // recognised as OSS gets the media host prefixed, and anything else, such as a local
            // path, is loaded as is.
            if (OssHelper.isVideo(encodePath)) {
                if (!TextUtils.isEmpty(coverPath)) {
                    if (coverPath.startsWith("http")) {
                        // The centre-crop suffix is added only to remote covers and still images;
                        // a video with no cover loads its own path without it.
                        String imageUrl = coverPath + "?imageMogr2/crop/400x400/gravity/center";
                        GlideUtil.loadImage(getContext(), imageUrl, mIvState);
                    } else {
                        if (OssHelper.isOssUrl(coverPath)) {
                            String imageUrl = "https://media.example" + coverPath + "?imageMogr2/crop/400x400/gravity/center";
                            GlideUtil.loadImage(getContext(), imageUrl, mIvState);
                        } else {
                            GlideUtil.loadImage(getContext(), coverPath, mIvState);
                        }
                    }
                } else {
                    if (encodePath.startsWith("http")) {
                        GlideUtil.loadImage(getContext(), encodePath, mIvState);
                    } else {
                        if (OssHelper.isOssUrl(encodePath)) {
                            String imageUrl = "https://media.example" + encodePath;
                            GlideUtil.loadImage(getContext(), imageUrl, mIvState);
                        } else {
                            GlideUtil.loadImage(getContext(), encodePath, mIvState);
                        }
                    }
                }
            } else {
                if (encodePath.startsWith("http")) {
                    String imageUrl = encodePath + "?imageMogr2/crop/400x400/gravity/center";
                    GlideUtil.loadImage(getContext(), imageUrl, mIvState);
                } else {
                    if (OssHelper.isOssUrl(encodePath)) {
                        String imageUrl = "https://media.example" + encodePath + "?imageMogr2/crop/400x400/gravity/center";
                        GlideUtil.loadImage(getContext(), imageUrl, mIvState);
                    } else {
                        GlideUtil.loadImage(getContext(), encodePath, mIvState);
                    }
                }
            }
        }
        // 显示更多的逻辑
        helper.setVisible(R.id.tv_more_count, showMoreEnabled && selectedItems.size() > maxVisibleCount && getItemPosition(item) == getData().size() - 1)
                .setText(R.id.tv_more_count, selectedItems.size() + "+") // 设置文本
                .setVisible(R.id.iv_video_tag, item.isVideo())
                .setVisible(R.id.iv_check, selectionMode);
        // 多选模式下显示选中状态
        if (selectionMode) {
            // Check images are set only in selection mode; outside it the check view is hidden, so
            // its old image is never seen.
            helper.setImageResource(R.id.iv_check, item.isChecked() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        }
    }

    /**
     * Returns the live list held by the adapter, not a copy.
     */
    public List<LargerBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isShowMoreEnabled() {
        return showMoreEnabled;
    }

    // 切换选中状态的方法
    public void toggleChecked(int position) {
        // The position must lie within the data. The item is changed in place, and the whole list
        // is refreshed rather than one row.
        LargerBean item = getItem(position);
        item.setChecked(!item.isChecked());
        notifyDataSetChanged(); // 刷新适配器视图
    }

    /**
     * This setter and the two below only store the value without notifying the adapter, so callers
     * must refresh before the change shows.
     */
    public void setSelectedItems(List<LargerBean> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setShowMoreEnabled(boolean showMoreEnabled) {
        this.showMoreEnabled = showMoreEnabled;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
}
