/*
 * Shows one school-time post: its author, date, title, text, topic, relationship label, avatar and
 * attached media. The post comes from one of two sources. If the intent carries a JSON copy of it,
 * initView binds it directly through showDynamicsItem. If not, showDynamicsItem asks the view
 * model to load it by id, type and grade, and the ghDetails observer registered in initCallback
 * passes the result to showDetails. Both binding paths fill the same views. Both build a
 * LargerBean list for the photo list view, skipping files of type "2".
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.PhotoListBinding2;
import app.parent.viewmodel.GrowthHandbookViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.GHDetailsBean;
import com.fenvaren.album.parent.bean.GHDynamicsFile;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

/**
 * 校园详情
 */
public class SchoolTimeDetailsActivity extends BaseActivity<PhotoListBinding2> {

    public GrowthHandbookViewModel viewModel;
    public DynamicsItemBean dynamicsItem;
    public String dynamicsType;
    public String dynamicsId;
    public String gradeId;

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        viewModel = new GrowthHandbookViewModel();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String dynamicsData = bundle.getString("dynamicsData");
            // The JSON is parsed only when present; otherwise dynamicsItem stays null, and
            // showDynamicsItem takes the loading path instead of binding directly.
            if (!TextUtils.isEmpty(dynamicsData)) {
                dynamicsItem = fromJson(dynamicsData, DynamicsItemBean.class);
            }
            dynamicsType = bundle.getString("type");
            dynamicsId = bundle.getString("dynamicsId");
            gradeId = bundle.getString("gradeId");
        }
        // An absent or empty grade falls back to the logged-in session's grade, so the detail
        // request always has one.
        if (TextUtils.isEmpty(gradeId)){
            gradeId=UserSession.getInstance().getGradeId();
        }

    }

    @Override
    public void initView() {
        showDynamicsItem();
    }

    public final void showDetails(GHDetailsBean bean) {
        binding.tvName.setText(bean.getName());
        binding.tvTime.setText(TimeKits.INSTANCE.timeStampToStr(bean.getOccurTime(), "yyyy-MM-dd"));
        binding.tvTitle.setText(bean.getTitle());
        binding.tvInfo.setText(bean.getInfo());

        // Type "2" gets the parent label; every other type gets the teacher label.
        if ("2".equals(dynamicsType)) {
            binding.tvRelationship.setText("家长");
        } else {
            binding.tvRelationship.setText("老师");
        }

        if (TextUtils.isEmpty(bean.getPhoto())) {
            // Without a photo, type "1" shows the teacher avatar drawable and any other type shows
            // the parent one.
            binding.ivAvatar.setImageResource(dynamicsType.equals("1") ? R.drawable.ic_avatar_teacher : R.drawable.ic_avatar_parent);
        } else {
            GlideUtil.loadImage(mActivity, "https://media.example" + bean.getPhoto(), binding.ivAvatar);
        }

        // Loaded details carry no topic here, so the topic view is always hidden on this path.
        binding.tvTopic.setVisibility(View.GONE);

        List<LargerBean> fileList = new ArrayList<>();
        List<GHDynamicsFile> dynamicsFiles = bean.getDynamicsFiles();
        // A null or empty file list still reaches setPhotoList as an empty list.
        if (!CollectionUtils.isEmpty(dynamicsFiles)) {
            for (GHDynamicsFile f : dynamicsFiles) {

                // Files of type "2" are left out of the media list.
                if (f.getType().equals("2")) {
                    continue;
                }

                LargerBean bean1 = new LargerBean();
                bean1.setPath(f.getFilePath());
                bean1.setRealPath(f.getFilePath());
                bean1.setVideo(OssHelper.isVideo(f.getFilePath()));
                // For type "4" the file's info field is used as the cover image; other types use
                // the file path itself as the cover.
                bean1.setCoverPath("4".equals(f.getType()) ? f.getInfo() : f.getFilePath());
                fileList.add(bean1);
            }
        }

        binding.photoListView.setPhotoList(fileList,false);
    }

    public final void showDynamicsItem() {

        if (dynamicsItem != null) {
            binding.tvName.setText(dynamicsItem.getName());
            // A null occurrence time is passed to the formatter as an empty string.
            binding.tvTime.setText(TimeKits.INSTANCE.timeStampToStr(
                    dynamicsItem.getOccurTime() != null ? String.valueOf(dynamicsItem.getOccurTime()) : "",
                    "yyyy-MM-dd")
            );
            binding.tvTitle.setText(dynamicsItem.getTitle());
            binding.tvInfo.setText(dynamicsItem.getInfo());
            binding.tvTopic.setText("#" + dynamicsItem.getTopic());

            // For type "2", the label comes from the session dictionary entries whose dict type is
            // "youya_relationship". The loop stops at the first entry whose value equals the
            // item's relationship. When the relationship is empty, every such entry sets the
            // parent label. When nothing matches, or the dictionary is empty, the view keeps
            // whatever text it already had.
            if ("2".equals(dynamicsItem.getType())) {
                List<SimpleListBean> simpleList = UserSession.getInstance().getDictList();
                if (!CollectionUtils.isEmpty(simpleList)) {
                    for (SimpleListBean bean : simpleList) {
                        if ("youya_relationship".equals(bean.getDictType())) {
                            if (!TextUtils.isEmpty(dynamicsItem.getRelationship())) {
                                if (dynamicsItem.getRelationship().equals(bean.getValue())) {
                                    binding.tvRelationship.setText(bean.getLabel());
                                    break;
                                }
                            } else {
                                binding.tvRelationship.setText("家长");
                            }
                        }
                    }
                }
            } else {
                binding.tvRelationship.setText("老师");
            }

            if (TextUtils.isEmpty(dynamicsItem.getPhoto())) {
                binding.ivAvatar.setImageResource(dynamicsItem.getType().equals("1") ? R.drawable.ic_avatar_teacher : R.drawable.ic_avatar_parent);
            } else {
                GlideUtil.loadImage(mActivity, "https://media.example" + dynamicsItem.getPhoto(), binding.ivAvatar);
            }

            // The topic view is hidden only when the topic is empty; otherwise it shows the
            // "#"-prefixed text set above.
            if (TextUtils.isEmpty(dynamicsItem.getTopic())) {
                binding.tvTopic.setVisibility(View.GONE);
            }

            List<LargerBean> fileList = new ArrayList<>();
            // Builds the media list with the same filtering and cover rule as showDetails.
            for (DynamicsFilesParamsBean f : dynamicsItem.getDynamicsFiles()) {

                if (f.getType().equals("2")) {
                    continue;
                }

                LargerBean bean = new LargerBean();
                bean.setPath(f.getFilePath());
                bean.setRealPath(f.getFilePath());
                bean.setVideo(OssHelper.isVideo(f.getFilePath()));
                bean.setCoverPath("4".equals(f.getType()) ? f.getInfo() : f.getFilePath());
                fileList.add(bean);
            }

            binding.photoListView.setPhotoList(fileList,false);

        } else {
            // The loaded details arrive later through the ghDetails observer and are shown by
            // showDetails.
            viewModel.loadGhDetailsForChild(dynamicsId, dynamicsType,gradeId);
        }
    }

    @Override
    public void initCallback() {
        // Every GHDetailsBean the view model emits rebinds the screen through showDetails.
        viewModel.ghDetails.observe(this, this::showDetails);
    }


}
