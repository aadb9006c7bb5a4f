/*
 * Shows one record's author, date, title, text, identity label, avatar and media strip. When the
 * launching bundle carries the record as JSON under "dynamicsData", initData parses it and initUI
 * renders it at once. Otherwise initUI asks the view model for the record by the bundled
 * "dynamicsId" and "type", and the observer set in initCallback renders each reply through
 * initGrowUI. On the JSON path the identity comes from the record's own type and relationship and
 * a non-empty topic is shown. On the fetched path the identity comes from the bundled type and the
 * topic is always hidden.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.DynamicsFilesParams;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.GHDetailsBean;
import com.fenvaren.album.bean.GHDynamicsFile;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.databinding.ActivitySchoolTimeDetailsBinding;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.utils.TimeKits;
import com.fenvaren.album.viewModel.GHPreviewViewModel;
import com.fenvaren.album.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

public class SchoolTimeDetailsActivity extends BaseActivity<ActivitySchoolTimeDetailsBinding> {
    private DynamicsItemBean dynamicsBean;
    private String dynamicsId;
    /**
     * Bundled type. The fetch path sends it along with the id and uses it for the identity label
     * and the avatar fallback, so it must be non-null there.
     */
    private String type;
    private GHPreviewViewModel ghPreviewViewModel;

    @Override
    public void initData() {
        ghPreviewViewModel = new GHPreviewViewModel();
        String dynamicsData = mBundle.getString("dynamicsData");
        type = mBundle.getString("type");
        dynamicsId = mBundle.getString("dynamicsId");
        // With no JSON, dynamicsBean stays null and initUI falls back to fetching the record.
        if (!TextUtils.isEmpty(dynamicsData))
            dynamicsBean = fromJson(dynamicsData, DynamicsItemBean.class);
    }

    @Override
    public void initView() {
        initUI();
    }

    @Override
    public void requestData() {

    }

    private void initUI() {
        if (null != dynamicsBean) {
            binding.tvName.setText(dynamicsBean.getName());
            binding.tvDate.setText(TimeKits.INSTANCE.timeStampToStr(dynamicsBean.getOccurTime(), "yyyy-MM-dd"));
            binding.tvRecordTitle.setText(dynamicsBean.getTitle());
            binding.tvRecordContent.setText(dynamicsBean.getInfo());
            binding.tvTopic.setText("#" + dynamicsBean.getTopic());
            //根据type显示身份
            if ("2".equals(dynamicsBean.getType())) {
                List<SimpleListBean> simpleListInfo = AppConfig.getInstance().getSimpleListInfo();
                for (SimpleListBean simpleListBean1 : simpleListInfo) {
                    if ("youya_relationship".equals(simpleListBean1.getDictType())) {
                        if (dynamicsBean.getRelationship() != null) {
                            if (dynamicsBean.getRelationship().equals(simpleListBean1.getValue())) {
                                binding.tvIdentity.setText(simpleListBean1.getLabel());
                                break;
                            }
                        } else {
                            binding.tvIdentity.setText("家长");
                        }
                    }
                }
            } else {
                binding.tvIdentity.setText("老师");
            }
            // The avatar URL is the fixed media host followed by the record's photo path, drawn
            // with corners rounded by 30 pixels. If loading fails, a type "1" record gets the
            // teacher image and any other type gets the other fallback.
            Glide.with(this).load("http://media.example" + dynamicsBean.getPhoto()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).error(dynamicsBean.getType().equals("1") ? R.drawable.ic_teacher : R.drawable.error_men).into(binding.sivAvatar);

            // The topic text was already set with a leading "#", so without hiding it an empty
            // topic would show a lone "#".
            if (TextUtils.isEmpty(dynamicsBean.getTopic())) {
                binding.tvTopic.setVisibility(View.GONE);
            }
            List<LargerBean> list = new ArrayList<>();
            // Type "2" files are skipped. Each remaining file becomes one entry that uses its file
            // path for both path and cover, with a video flag taken from OssHelper.isVideo.
            for (DynamicsFilesParams dynamicsFile : dynamicsBean.getDynamicsFiles()) {
                if (dynamicsFile.getType().equals("2")) {
                    continue;
                }
                LargerBean largerBean = new LargerBean();
                largerBean.setPath(dynamicsFile.getFilePath());
                largerBean.setVideo(OssHelper.isVideo(dynamicsFile.getFilePath()));
                largerBean.setCoverPath(dynamicsFile.getFilePath());
                list.add(largerBean);
            }
            binding.plvView.setPhotoList(list, false);
        } else {
            // Nothing is drawn yet on this path; the reply reaches initGrowUI through the observer
            // registered in initCallback.
            ghPreviewViewModel.getGHDetail(dynamicsId, type);
        }
    }


    @Override
    public void initCallback() {
        ghPreviewViewModel.ghDetailsList.observe(this, new Observer<GHDetailsBean>() {
            @Override
            public void onChanged(GHDetailsBean valueBean) {
                initGrowUI(valueBean);
            }
        });
    }

    /**
     * Runs on each emission of ghDetailsList and overwrites every text field, the avatar and the
     * photo strip, so a later reply fully replaces an earlier one.
     */
    private void initGrowUI(GHDetailsBean dynamicsBean) {
        binding.tvName.setText(dynamicsBean.getName());
        binding.tvDate.setText(TimeKits.INSTANCE.timeStampToStr(dynamicsBean.getOccurTime(), "yyyy-MM-dd"));
        binding.tvRecordTitle.setText(dynamicsBean.getTitle());
        binding.tvRecordContent.setText(dynamicsBean.getInfo());
        //根据type显示身份
        if ("2".equals(type)) {
            binding.tvIdentity.setText("家长");
        } else {
            binding.tvIdentity.setText("老师");
        }
        Glide.with(this).load("http://media.example" + dynamicsBean.getPhoto()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).error(type.equals("1") ? R.drawable.ic_teacher : R.drawable.error_men).into(binding.sivAvatar);

        binding.tvTopic.setVisibility(View.GONE);
        List<LargerBean> list = new ArrayList<>();
        // Files of type "2" are dropped, and each other file maps to one entry with its file path
        // as path and cover and a video flag from OssHelper.isVideo.
        for (GHDynamicsFile dynamicsFile : dynamicsBean.getDynamicsFiles()) {
            if (dynamicsFile.getType().equals("2")) {
                continue;
            }
            LargerBean largerBean = new LargerBean();
            largerBean.setPath(dynamicsFile.getFilePath());
            largerBean.setVideo(OssHelper.isVideo(dynamicsFile.getFilePath()));
            largerBean.setCoverPath(dynamicsFile.getFilePath());
            list.add(largerBean);
        }
        binding.plvView.setPhotoList(list, false);
    }
}
