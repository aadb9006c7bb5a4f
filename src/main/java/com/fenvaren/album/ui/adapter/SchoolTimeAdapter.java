/*
 * Binds the school feed: each DynamicsItemBean row shows author, date, title, topic, a
 * gathered-student count, text, a role label, a rounded avatar and a media grid. For parent posts,
 * the role label comes from the dictionary list in AppConfig, which is read again on every bind.
 * The grid is hidden when the post has no files. No click handling is set in this adapter.
 */
package com.fenvaren.album.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.DynamicsFilesParams;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.view.PhotoListView;
import com.fenvaren.album.utils.TimeKits;
import com.fenvaren.album.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园时光
 */
public class SchoolTimeAdapter extends BaseQuickAdapter<DynamicsItemBean, BaseViewHolder> {

    public SchoolTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DynamicsItemBean item) {

        // The topic is prefixed with "#" and hidden when empty. The total reads gathered students
        // over all students; for example, 12 of 30 gives "12/30".
        baseViewHolder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_date, TimeKits.INSTANCE.timeStampToStr(item.getOccurTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_record_title, item.getTitle())
                .setText(R.id.tv_topic, "#" + item.getTopic())
                .setGone(R.id.tv_topic, TextUtils.isEmpty(item.getTopic()))
                .setText(R.id.tv_total_num, item.getGatherStudentNum() + "/" + item.getStudentNum())
                .setText(R.id.tv_record_content, item.getInfo());

        // Parent posts take their label from "youya_relationship" dictionary entries, stopping at
        // the first matching value. A null relationship sets "家长" for each such entry. With no
        // match, the label reads "家长".
        if ("2".equals(item.getType())) {
            baseViewHolder.setText(R.id.tv_identity, "家长");
            List<SimpleListBean> simpleListBeans = AppConfig.getInstance().getSimpleListInfo();
            for (SimpleListBean simpleListBean : simpleListBeans) {
                if ("youya_relationship".equals(simpleListBean.getDictType())) {
                    if (item.getRelationship() != null) {
                        if (item.getRelationship().equals(simpleListBean.getValue())) {
                            baseViewHolder.setText(R.id.tv_identity, simpleListBean.getLabel());
                            break;
                        }
                    }else {
                        baseViewHolder.setText(R.id.tv_identity, "家长");
                    }
                }
            }

        } else {
            // Any type other than "2", null included, is labelled "老师".
            baseViewHolder.setText(R.id.tv_identity, "老师");
        }
        ShapeableImageView ivAvatar = baseViewHolder.getView(R.id.siv_avatar);

        // The photo path is appended to a fixed media host prefix, and corners are rounded with a
        // 30 pixel radius. A failed load falls back to ic_teacher for type "1" and error_men for
        // any other type.
        Glide.with(getContext())
                .load("http://media.example" + item.getPhoto())
                .error(item.getType().equals("1") ?R.drawable.ic_teacher:R.drawable.error_men)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(ivAvatar);

        // Rows without files hide the grid. Only file types "4" and "1" are listed,
        // and each file path doubles as its cover.
        baseViewHolder.setGone(R.id.plv_view, CollectionUtils.isEmpty(item.getDynamicsFiles()));
        if (CollectionUtils.isNotEmpty(item.getDynamicsFiles())) {
            // Unlike the home feed adapter, this grid gets no click listener and no post-type
            // flag.
            PhotoListView photoListView = baseViewHolder.getView(R.id.plv_view);
            List<LargerBean> list = new ArrayList<>();
            LargerBean largerBean;
            for (DynamicsFilesParams dynamicsFilesParams : item.getDynamicsFiles()) {
                if ("4".equals(dynamicsFilesParams.getType())||"1".equals(dynamicsFilesParams.getType())) {
                    largerBean = new LargerBean();
                    largerBean.setPath(dynamicsFilesParams.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(dynamicsFilesParams.getFilePath()));
                    largerBean.setCoverPath(dynamicsFilesParams.getFilePath());
                    list.add(largerBean);
                }
            }
            // If files exist but none is of type "4" or "1", the grid stays visible with an empty
            // list.
            photoListView.setPhotoList(list);
        }
    }
}
