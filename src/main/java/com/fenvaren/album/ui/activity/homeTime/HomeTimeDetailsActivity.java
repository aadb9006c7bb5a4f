/*
 * Displays one post received as JSON in the intent extra "dynamicsData": author name, date, title,
 * text, topic, identity label, avatar and a media grid. The parsed bean is built in `initData` and
 * read by `initView` and `initCallback`, which both do nothing with it when it is null. When the
 * session's student id matches the post's, the title bar gets a menu for edit, delete or
 * visibility change. A successful delete posts the item on "delete_dynamics", so list screens can
 * remove it, and then closes this screen.
 */
package com.fenvaren.album.ui.activity.homeTime;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BottomSelectBean;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.databinding.ActivityHomeTimeDetailsBinding;
import session.UserSession;
import com.fenvaren.album.parent.ui.activity.release.ReleaseEditDynamicsActivity;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.utils.call.Call1;
import app.parent.viewmodel.DynamicsViewModel;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeTimeDetailsActivity extends BaseActivity<ActivityHomeTimeDetailsBinding> {
    private DynamicsViewModel viewModel;

    /**
     * Null when the extra is missing or empty; the view then keeps its layout defaults and no
     * owner menu is added.
     */
    private DynamicsItemBean dynamicsBean;

    @Override
    public void initData() {
        String dynamicsData = getIntent().getStringExtra("dynamicsData");
        if (!TextUtils.isEmpty(dynamicsData)) {
            dynamicsBean = fromJson(dynamicsData, DynamicsItemBean.class);
        }
        viewModel = getViewModel(DynamicsViewModel.class);
    }

    @Override
    public void initView() {
        if (dynamicsBean != null) {
            binding.tvName.setText(dynamicsBean.getName());
            // `occurTime` is turned into a string and formatted as year-month-day.
            binding.tvDate.setText(TimeKits.INSTANCE.timeStampToStr("" + dynamicsBean.getOccurTime(), "yyyy-MM-dd"));
            binding.tvRecordTitle.setText(dynamicsBean.getTitle());
            binding.tvRecordContent.setText(dynamicsBean.getInfo());
            binding.tvTopic.setText("#" + dynamicsBean.getTopic());
            // For type "2", the identity label comes from the session dictionary; for any other
            // type, it is the fixed teacher label.
            if ("2".equals(dynamicsBean.getType())) {
                // Only entries of type "youya_relationship" count. A non-null relationship stops
                // at the first entry whose value matches and uses that entry's label. A null
                // relationship sets the parent label on each such entry. With no match, the
                // layout's default text stays.
                for (SimpleListBean simpleBean : UserSession.getInstance().getDictList()) {
                    if ("youya_relationship".equals(simpleBean.getDictType())) {

                        if (dynamicsBean.getRelationship() != null) {
                            if (dynamicsBean.getRelationship().equals(simpleBean.getValue())) {
                                binding.tvIdentity.setText(simpleBean.getLabel());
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
            // Corner radius 30. On load failure, type "1" falls back to the teacher icon and every
            // other type falls back to the default avatar.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30))
                    .error(dynamicsBean.getType().equals("1") ? R.drawable.ic_teacher : R.drawable.error_men);
            // The stored photo path is appended to a fixed host prefix.
            Glide.with(this).load("http://img.album.example" + dynamicsBean.getPhoto()).apply(options).into(binding.sivAvatar);

            if (TextUtils.isEmpty(dynamicsBean.getTopic())) {
                binding.tvTopic.setVisibility(View.GONE);
            }

            List<LargerBean> pathList = new ArrayList<>();
            // Files of type "2" are left out of the grid. Each other file's path serves as both
            // media path and cover, and it is flagged as video when `OssHelper.isVideo` says so.
            for (DynamicsFilesParamsBean dynamicsFile : dynamicsBean.getDynamicsFiles()) {
                if (dynamicsFile.getType().equals("2")) {
                    continue;
                }
                LargerBean largerBean = new LargerBean();
                largerBean.setPath(dynamicsFile.getFilePath());
                if (OssHelper.isVideo(dynamicsFile.getFilePath())) {
                    largerBean.setVideo(true);
                } else {
                    largerBean.setVideo(false);
                }
                largerBean.setCoverPath(dynamicsFile.getFilePath());

                pathList.add(largerBean);
            }

            binding.plvView.setPhotoList(pathList, false);
        }
    }

    @Override
    public void requestData() {
        viewModel.loadStudents();
    }

    @Override
    public void initCallback() {
        String myStudentId = UserSession.getInstance().getStudentId();
        // Compares the session student id with the post's `studentId` as strings. If either is
        // null or they differ, no menu or result observers are set up.
        if (myStudentId != null && dynamicsBean != null && myStudentId.equals(String.valueOf(dynamicsBean.getStudentId()))) {
            // 可以编辑
            // 编辑
            binding.titleBar.setRightIcon(R.drawable.ic_more);
            binding.titleBar.setRBImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowDialogKits.showEditMoreDialog(mActivity, new Call1<BottomSelectBean>() {
                        @Override
                        public void onCallback(BottomSelectBean bottomSelectBean) {
                            if (bottomSelectBean.getIndex() == 0) {
                                // 编辑
                                getIntent().putExtra("dynamicsData", toJson(dynamicsBean));
                                gotoActivity(getIntent().getExtras(), ReleaseEditDynamicsActivity.class);
                            } else if (bottomSelectBean.getIndex() == 1) {
                                // 删除
                                showLoadingDialog();
                                // The result arrives on `operationResult`.
                                viewModel.deleteDynamic(dynamicsBean);
                            } else {
                                // 打开/关闭
                                showLoadingDialog();
                                // The result arrives on `visibilityResult`.
                                viewModel.makePrivate(dynamicsBean);
                            }
                        }
                    });
                }
            });

            // 删除后 返回
            viewModel.operationResult.observe(this, new Observer<Pair<Boolean, DynamicsItemBean>>() {
                @Override
                public void onChanged(Pair<Boolean, DynamicsItemBean> booleanDynamicsItemBeanPair) {
                    dismissLoadingDialog();
                    if (booleanDynamicsItemBeanPair.first) {
                        ToastKits.showShort("删除成功");
                        // The deleted bean is broadcast before finishing so an observing list can
                        // remove the same item.
                        LiveEventBus.get("delete_dynamics", DynamicsItemBean.class).post(dynamicsBean);

                        finish();
                    }
                }
            });

            // 改变可见
            viewModel.visibilityResult.observe(this, new Observer<Boolean>() {
                // Only closes the loading dialog; the local bean's visibility is not changed here.
                @Override
                public void onChanged(Boolean aBoolean) {
                    dismissLoadingDialog();
                }
            });

        }
    }
}
