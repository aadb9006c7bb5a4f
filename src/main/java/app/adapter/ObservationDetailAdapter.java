/*
 * Shows an observation record as a list of two row kinds keyed by item type. Type 1 rows show a
 * title, an optional subtitle and a photo strip built from the entity's resources. Type 2 rows
 * show a title with the parent-advice texts joined into one block. A row is filled only when both
 * its binding class and its entity class match its type, so a mismatched item leaves the row as
 * last bound.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.ObservationDetailFactualEntity;
import com.fenvaren.album.parent.bean.ObservationDetailParentAdviceEntity;
import com.fenvaren.album.parent.bean.RecordParentAdviceChildBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.PhotoListBinding;
import app.binding.TwoTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Package Name: app.adapter
 * Description: 详情适配器
 */
public class ObservationDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder> {

    public ObservationDetailAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);

        // These type numbers must match what getItemType returns on the entities; no layout is
        // registered here for any other type.
        addItemType(1, R.layout.item_observation_factual);
        addItemType(2, R.layout.item_observation_parent_advice);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = helper.getDataBinding();
        switch (item.getItemType()) {
            case 1:
                if (binding instanceof PhotoListBinding) {
                    PhotoListBinding binding1 = (PhotoListBinding) binding;

                    if (item instanceof ObservationDetailFactualEntity) {
                        ObservationDetailFactualEntity entity = (ObservationDetailFactualEntity) item;

                        binding1.titleText.setText(entity.getName());
                        // The subtitle is reset to empty when there is no info, so a recycled row
                        // does not keep an earlier item's text.
                        if (!TextUtils.isEmpty(entity.getInfo())) {
                            binding1.subtitleText.setText(entity.getInfo());
                        } else {
                            binding1.subtitleText.setText("");
                        }

                        List<DynamicsResourcesPickerBean> resourcesDataList = entity.getAllResourcesDataList();
                        // A null or empty resource list hides the photo strip instead of passing
                        // it an empty list.
                        if (!CollectionUtils.isEmpty(resourcesDataList)) {
                            binding1.photoList.setVisibility(View.VISIBLE);
                            List<LargerBean> items = new ArrayList<>();
                            for (DynamicsResourcesPickerBean dynamicsResourcesPickerBean : resourcesDataList) {
                                // Each LargerBean gets a single resolved real path: the edited
                                // path if present, else the original. Edited fields are not copied
                                // over separately.
                                LargerBean largerBean = new LargerBean();
                                largerBean.setRealPath(!TextUtils.isEmpty(dynamicsResourcesPickerBean.getEditRealPath()) ? dynamicsResourcesPickerBean.getEditRealPath() : dynamicsResourcesPickerBean.getRealPath());
                                if (dynamicsResourcesPickerBean.isVideo()) {
                                    // Only videos get a cover: the edited cover, else the
                                    // original, else an empty string, so a video's cover is never
                                    // null here.
                                    largerBean.setCoverPath(!TextUtils.isEmpty(dynamicsResourcesPickerBean.getEditCoverPath()) ? dynamicsResourcesPickerBean.getEditCoverPath() : !TextUtils.isEmpty(dynamicsResourcesPickerBean.getCoverPath()) ? dynamicsResourcesPickerBean.getCoverPath() : "");
                                }
                                largerBean.setVideo(dynamicsResourcesPickerBean.isVideo());
                                items.add(largerBean);
                            }
                            binding1.photoList.setPhotoList(items);
                        } else {
                            binding1.photoList.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 2:
                if (binding instanceof TwoTextBinding) {
                    TwoTextBinding binding2 = (TwoTextBinding) binding;

                    if (item instanceof ObservationDetailParentAdviceEntity) {
                        ObservationDetailParentAdviceEntity entity = (ObservationDetailParentAdviceEntity) item;

                        binding2.titleText.setText(entity.getName());
                        String information = "";
                        List<RecordParentAdviceChildBean> itemDataList = entity.getItemDataList();
                        if (!CollectionUtils.isEmpty(itemDataList)) {
                            for (RecordParentAdviceChildBean bean : itemDataList) {
                                if (!TextUtils.isEmpty(bean.getInfo())) {
                                    // Non-empty advice texts are joined with a blank line between
                                    // them. For example, "A", empty and "B" become "A\n\nB", and
                                    // no texts give an empty subtitle.
                                    information += (TextUtils.isEmpty(information) ? bean.getInfo() : "\n\n" + bean.getInfo());
                                }
                            }
                        }
                        binding2.subtitleText.setText(information);
                    }
                }
                break;
        }
    }
}
