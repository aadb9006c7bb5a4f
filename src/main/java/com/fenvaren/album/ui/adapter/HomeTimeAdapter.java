/*
 * Binds the home-school feed: each DynamicsItemBean row gets author name, date, title, expandable
 * text, avatar, a role label and a media grid. The current student id is read once when the
 * adapter is built, and it decides whether a row's more button shows. For parent posts, the role
 * label is looked up in the dictionary list held by AppConfig. Tapping the grid serialises the
 * whole item to JSON and opens HomeTimeDetailsActivity with it.
 */
package com.fenvaren.album.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.DynamicsFilesParams;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.homeTime.HomeTimeDetailsActivity;
import com.fenvaren.album.ui.view.PhotoListView;
import com.fenvaren.album.utils.TimeKits;
import com.fenvaren.album.widgets.oss.OssHelper;
import com.calvibex.myrounded.RoundedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 家校时光
 */
public class HomeTimeAdapter extends BaseQuickAdapter<DynamicsItemBean, BaseViewHolder> {

    /**
     * Snapshot taken in the constructor. A later student change in AppConfig is not seen unless a
     * new adapter is built.
     */
    private String studentId;

    public HomeTimeAdapter(int layoutResId) {
        super(layoutResId);
        studentId = AppConfig.getInstance().getStudentId();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DynamicsItemBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_date, TimeKits.INSTANCE.timeStampToStr(item.getOccurTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_record_title, item.getTitle());
        ExpandableTextView expandableTextView = baseViewHolder.getView(R.id.tv_record_content);
        expandableTextView.setContent(item.getInfo());

        ShapeableImageView ivAvatar =  baseViewHolder.getView(R.id.siv_avatar);
        // The photo path is appended to a fixed media host prefix, and the result is cropped to a
        // circle. If loading fails, the fallback is ic_teacher for type "1" and error_men for any
        // other type.
        Glide.with(getContext())
                .load("http://media.example" + item.getPhoto())
                .error(item.getType().equals("1") ?R.drawable.ic_teacher:R.drawable.error_men)
                .transform(new CircleCrop())
                .into(ivAvatar);


        ImageView ivMore = baseViewHolder.getView(R.id.iv_more);
        // The more button appears only on posts whose student id matches the current one; a null
        // current id hides it on every row.
        if (studentId != null&&studentId.equals(item.getStudentId())) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.GONE);
        }
        RoundedTextView roundedTextView = baseViewHolder.getView(R.id.tv_identity);
        //文本是1为老师，2为家长

        if ("2".equals(item.getType())) {
            // Parent posts take their label from "youya_relationship" dictionary entries, stopping
            // at the first matching value. With a null relationship, each such entry sets "家长".
            // With no match, the label stays "家长".
            roundedTextView.setText("家长");
            List<SimpleListBean> simpleListBeans = AppConfig.getInstance().getSimpleListInfo();
            for (SimpleListBean simpleListBean : simpleListBeans) {
                if ("youya_relationship".equals(simpleListBean.getDictType())) {
                    if (item.getRelationship() != null) {
                        if (item.getRelationship().equals(simpleListBean.getValue())) {
                            roundedTextView.setText(simpleListBean.getLabel());
                            break;
                        }
                    } else {
                        roundedTextView.setText("家长");
                    }
                }
            }

        } else {
            // Any type other than "2", including null, is labelled "老师".
            roundedTextView.setText("老师");
        }


        PhotoListView photoListView = baseViewHolder.getView(R.id.plv_view);
        // The listener is replaced on each bind so a recycled grid opens the item it now shows.
        // The tapped position is ignored, and the detail screen always receives the whole item
        // under "dynamicsData".
        photoListView.setmOnGridClick(new PhotoListView.OnGridClick() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("dynamicsData", GsonUtils.toJson(item));
                Intent intent = new Intent(getContext(), HomeTimeDetailsActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        if (CollectionUtils.isNotEmpty(item.getDynamicsFiles())) {
            List<LargerBean> list = new ArrayList<>();
            LargerBean largerBean;
            for (DynamicsFilesParams dynamicsFilesParams : item.getDynamicsFiles()) {
                // Only files of type "4" or "1" enter the grid. Each file's path serves as both
                // the full path and the cover, and its video flag comes from OssHelper.isVideo on
                // that path.
                if ("4".equals(dynamicsFilesParams.getType())||"1".equals(dynamicsFilesParams.getType())) {
                    largerBean = new LargerBean();
                    largerBean.setPath(dynamicsFilesParams.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(dynamicsFilesParams.getFilePath()));
                    largerBean.setCoverPath(dynamicsFilesParams.getFilePath());
                    list.add(largerBean);
                }
            }
            // The second argument is true for type "1" posts. If files exist but none has type "4"
            // or "1", an empty list is passed.
            photoListView.setPhotoList(list,item.getType().equals("1"));
        } else {
            // Resetting clears pictures that a recycled grid may still hold from an earlier row.
            photoListView.resetView();
        }
    }
}
