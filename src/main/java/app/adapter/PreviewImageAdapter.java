/*
 * Renders a grid of media previews with optional check marks and an optional "N+" overflow badge
 * on the last cell. Callers keep two lists: the adapter data, which is what gets shown, and
 * images, the full set whose size drives the badge against the maxVisible threshold. Each cell
 * shows the cover for videos, or the file itself otherwise. It resolves three kinds of path: full
 * http URLs, storage keys that need the host prefix, and local paths. Selection lives in each
 * LargerBean's checked flag, which toggleItemChecked flips.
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

public class PreviewImageAdapter extends BaseQuickAdapter<LargerBean, BaseViewHolder> {

    /**
     * The badge appears only when images holds more than this many entries.
     */
    public int maxVisible;
    /**
     * This is the full list behind the badge count, kept separate from the adapter data; setImages
     * replaces the reference.
     */
    public List<LargerBean> images = new ArrayList<>();
    /**
     * The badge is allowed by default; setShowMore(false) suppresses it.
     */
    public boolean showMore = true;

    /**
     * When true, each cell shows iv_check with a checked or unchecked drawable.
     */
    public boolean selectable;

    public PreviewImageAdapter(int layoutResId, int maxVisible) {
        super(layoutResId);
        this.maxVisible = maxVisible;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LargerBean bean) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // Both the file path and the cover path prefer the edited version over the original.
        String filePath = !TextUtils.isEmpty(bean.getEditRealPath()) ? bean.getEditRealPath() : bean.getRealPath();
        String coverPath = !TextUtils.isEmpty(bean.getEditCoverPath()) ? bean.getEditCoverPath() : bean.getCoverPath();
        // With neither path present, the cell's image is hidden and nothing is loaded.
        if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(filePath)) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // For a video, the cover is used when it exists; otherwise the video file itself is
            // loaded, without the crop query.
            if (OssHelper.isVideo(filePath)) {
                if (!TextUtils.isEmpty(coverPath)) {
                    // A cover starting with http is already a full URL, so only the crop query is
                    // appended.
                    if (coverPath.startsWith("http")) {
                        //网络封面
                        GlideUtil.loadImage(getContext(), coverPath + "?imageMogr2/crop/400x400/gravity/center", imageView);
                    } else {
                        // isOssUrl separates storage keys, which need the host prefix, from local
                        // paths, which are loaded as they are.
                        if (OssHelper.isOssUrl(coverPath)) {
                            //网络封面-oss
                            GlideUtil.loadImage(getContext(), "https://cos.media.example" + coverPath + "?imageMogr2/crop/400x400/gravity/center", imageView);
                        } else {
                            //本地封面
                            GlideUtil.loadImage(getContext(), coverPath, imageView);
                        }
                    }
                } else {
                    // With no cover, the video's own path goes through the same three-way
                    // resolution.
                    if (filePath.startsWith("http")) {
                        //网络原文件
                        GlideUtil.loadImage(getContext(), filePath, imageView);
                    } else {
                        if (OssHelper.isOssUrl(filePath)) {
                            //网络-oss原文件
                            GlideUtil.loadImage(getContext(), "https://cos.media.example" + filePath, imageView);
                        } else {
                            //本地原文件
                            GlideUtil.loadImage(getContext(), filePath, imageView);
                        }
                    }
                }
            } else {
                // Non-video files use the same resolution, with the crop query added to both
                // remote forms and not to local paths.
                if (filePath.startsWith("http")) {
                    //网络原文件
                    GlideUtil.loadImage(getContext(), filePath + "?imageMogr2/crop/400x400/gravity/center", imageView);
                } else {
                    if (OssHelper.isOssUrl(filePath)) {
                        //网络-oss
                        GlideUtil.loadImage(getContext(), "https://cos.media.example" + filePath + "?imageMogr2/crop/400x400/gravity/center", imageView);
                    } else {
                        //本地原文件
                        GlideUtil.loadImage(getContext(), filePath, imageView);
                    }
                }
            }
        }
        // The badge shows only on the last data cell. For example, with 12 images, maxVisible 9
        // and 9 data items, position 8 equals 9 - 1, so that cell shows "12+". The text is set
        // even when the badge is hidden.
        helper.setVisible(R.id.tv_more, showMore && images.size() > maxVisible && getItemPosition(bean) == getData().size() - 1) // 末尾
                .setText(R.id.tv_more, images.size() + "+")
                .setVisible(R.id.iv_video, bean.isVideo())
                .setVisible(R.id.iv_check, selectable);
        // The drawable is only set when selectable; otherwise iv_check is already hidden.
        if (selectable) {
            helper.setImageResource(R.id.iv_check, bean.isChecked() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        }
    }

    public List<LargerBean> getImages() {
        return images;
    }

    public boolean isShowMore() {
        return showMore;
    }

    /**
     * Flips the bean's checked flag in place and then redraws the whole list, so every visible
     * cell is rebound.
     */
    public void toggleItemChecked(int position) {
        LargerBean item = getItem(position);
        item.setChecked(!item.isChecked());
        notifyDataSetChanged();
    }

    /**
     * The reference is stored as given, so the badge count follows later changes to that list, but
     * only on the next bind.
     */
    public void setImages(List<LargerBean> images) {
        this.images = images;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
