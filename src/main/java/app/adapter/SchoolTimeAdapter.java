/*
 * Binds feed items into a card that shows the date, name, topic, a gathered/total count, the title
 * and info text, the author's relation label, an avatar and a photo grid. When the adapter is
 * built with highlightEnabled, the title and info are highlighted with the shared
 * AppConfig.pendingMessage. The relation label for parents is looked up in the dictionary cached
 * by UserSession. Only attachments of type "1" or "4" become LargerBean entries for the grid.
 * Tapping a photo is passed on as a click on the whole item.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.StringUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.PhotoGridBinding2;
import app.config2.AppConfig;
import com.blankj.utilcode.util.CollectionUtils;
import session.UserSession;

public class SchoolTimeAdapter extends BaseQuickAdapter<DynamicsItemBean, BaseDataBindingHolder> {

    /**
     * Set once through the constructor and read on every bind.
     */
    public boolean highlightEnabled;

    public SchoolTimeAdapter(int page_item, boolean highlightEnabled) {
        super(page_item);
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, DynamicsItemBean item) {
        ViewDataBinding viewDataBinding = helper.getDataBinding();
        // Rows bound with any other binding type are skipped entirely.
        if (!(viewDataBinding instanceof PhotoGridBinding2)) return;
        PhotoGridBinding2 binding = (PhotoGridBinding2) viewDataBinding;

        // occurTime, formatted as yyyy-MM-dd, goes to titleText, and the item's name goes to
        // dateText.
        binding.titleText.setText(TimeKits.INSTANCE.timeStampToStr(item.getOccurTime() != null ? String.valueOf(item.getOccurTime()) : "", "yyyy-MM-dd"));
        binding.dateText.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");

        // nameText stays hidden but still receives the "#topic" text, or an empty string when
        // there is no topic.
        binding.nameText.setVisibility(View.GONE);
        binding.nameText.setText(!TextUtils.isEmpty(item.getTopic()) ? "#" + item.getTopic() : "");
        // A null count shows as 0; for example, 3 gathered out of 20 students reads "3/20".
        binding.statusText.setText((item.getGatherStudentNum() != null ? item.getGatherStudentNum().intValue() : 0) + "/" + (item.getStudentNum() != null ? item.getStudentNum().intValue() : 0));

        // Highlighting needs both the constructor flag and a non-empty pendingMessage; matches in
        // the title and info are colored with R.color.highlight.
        if (highlightEnabled && !TextUtils.isEmpty(AppConfig.pendingMessage)) {
            binding.countText.setText(StringUtil.highlightText(item.getTitle(), AppConfig.pendingMessage, getContext().getResources().getColor(R.color.highlight, null)));
            binding.timeText.setText(StringUtil.highlightText(item.getInfo(), AppConfig.pendingMessage, getContext().getResources().getColor(R.color.highlight, null)));
        } else {
            binding.countText.setText(item.getTitle());
            binding.timeText.setText(item.getInfo());
        }

        // Parents show the label of their relationship from the cached dictionary
        String relationValue = "老师";
        // Only type "2" counts as a parent; any other type, including null, keeps the teacher
        // label.
        if ("2".equals(item.getType())) {
            relationValue = "家长";
            List<SimpleListBean> cacheSimpleList = UserSession.getInstance().getSimpleList();
            if (!CollectionUtils.isEmpty(cacheSimpleList)) {
                for (SimpleListBean bean : cacheSimpleList) {
                    // Entries with an empty dictionary type or value are skipped. An empty
                    // relationship never matches, so the generic parent label stays.
                    if (!TextUtils.isEmpty(bean.getDictType()) && !TextUtils.isEmpty(bean.getValue()) && !TextUtils.isEmpty(item.getRelationship())) {
                        // The first "youya_relationship" entry whose value equals the relationship
                        // wins, and the loop stops there.
                        if ("youya_relationship".equals(bean.getDictType()) && item.getRelationship().equals(bean.getValue())) {
                            relationValue = bean.getLabel();
                            break;
                        }
                    }
                }
            }
        }
        binding.subtitleText.setText(relationValue);

        if (TextUtils.isEmpty(item.getPhoto())) {
            // The avatar rule differs from the label rule: any non-empty type other than "1" gets
            // the parent drawable, while "1" or an empty type gets the teacher drawable.
            binding.imageView.setImageResource(!TextUtils.isEmpty(item.getType()) && !item.getType().equals("1") ? R.drawable.ic_default_parent_avatar : R.drawable.ic_default_teacher_avatar);
        } else {
            // The photo is a storage key, so the host prefix is prepended.
            GlideUtil.loadImage(getContext(), "https://cos.media.example" + item.getPhoto(), binding.imageView);
        }

        List<DynamicsFilesParamsBean> dynamicsFiles = item.getDynamicsFiles();
        if (!CollectionUtils.isEmpty(dynamicsFiles)) {
            List<LargerBean> list = new ArrayList<>();
            for (DynamicsFilesParamsBean bean : dynamicsFiles) {
                // Only types "1" and "4" are kept. If none match, the grid receives an empty list
                // but is still made visible.
                if ("4".equals(bean.getType()) || "1".equals(bean.getType())) {
                    LargerBean largerBean = new LargerBean();
                    largerBean.setRealPath(bean.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(bean.getFilePath()));
                    // A cover path is taken from info only for video files whose info is
                    // non-empty.
                    if (OssHelper.isVideo(bean.getFilePath()) && !TextUtils.isEmpty(bean.getInfo())) {
                        largerBean.setCoverPath(bean.getInfo());
                    }

                    list.add(largerBean);
                }
            }
            binding.photoList.setPhotoList(list);
            binding.photoList.setVisibility(View.VISIBLE);
        } else {
            // resetView clears whatever a recycled row left in the grid before the grid is hidden.
            binding.photoList.resetView();
            binding.photoList.setVisibility(View.GONE);
        }

        // The callback is replaced on every bind, so it always refers to this holder and this
        // item.
        binding.photoList.setOnPhotoSelectCallback(() -> onPhotoItemClick(helper, item));
    }

    /**
     * Looks up the item's current position and forwards it through setOnItemClick, so the
     * adapter's item click listener fires as if the row itself had been tapped.
     */
    private void onPhotoItemClick(BaseDataBindingHolder helper, DynamicsItemBean data) {
        setOnItemClick(helper.itemView, getItemPosition(data));
    }
}
