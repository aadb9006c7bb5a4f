/*
 * Shows the student's semesters in a two-column grid and lets the user switch to a different one.
 * initData reads "fallDue", "no" and "classId" from the bundle and asks GrowUpPhotoAlbumViewModel
 * for the student's history. The initCallback observer builds each item's display name and refills
 * the list that the adapter already holds. Each cell is highlighted when its id equals the current
 * class id. Tapping any other cell posts that bean on the default EventBus and closes the screen.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanSemester;
import com.fenvaren.album.databinding.ActivitySwitchSemesterBinding;
import com.fenvaren.album.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.utils.GlideKits;
import com.fenvaren.album.utils.GridItemDecoration;
import com.fenvaren.album.viewModel.GrowUpPhotoAlbumViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchSemesterActivity extends BaseActivity<ActivitySwitchSemesterBinding> {
    /**
     * The adapter is built around this exact list instance, so the observer clears and refills it
     * in place rather than replacing the reference.
     */
    private List<BeanSemester> semesterList = new ArrayList<>();
    private GrowUpPhotoAlbumViewModel growUpPhotoAlbumViewModel;
    /**
     * studentClsId must be present in the bundle, because both convert and the click handler call
     * equals on it for every item.
     */
    String fallDue, no, studentClsId;

    @Override
    public void initData() {
        growUpPhotoAlbumViewModel = getViewModel(GrowUpPhotoAlbumViewModel.class);
        fallDue = mBundle.getString("fallDue");
        no = mBundle.getString("no");
        studentClsId = mBundle.getString("classId");
        HashMap<String, String> map = new HashMap<>();
        map.put("fallDue", fallDue);
        map.put("no", no);
        // The result does not come back here; it arrives through semesterListLiveData, which
        // initCallback observes.
        growUpPhotoAlbumViewModel.getStudentHistory(map);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        initRv();
    }

    private void initRv() {
        binding.rvView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvView.addItemDecoration(new GridItemDecoration(this, 8, R.color.hui_bg));
        binding.rvView.setAdapter(new CommonAdapter<BeanSemester>(SwitchSemesterActivity.this, R.layout.item_switch_semester, semesterList) {
            @Override
            protected void convert(ViewHolder holder, BeanSemester beanTutoringClass, int position) {
                // Marks the semester the student is currently in; every other cell gets the plain
                // background.
                if (studentClsId.equals(beanTutoringClass.getId())) {
                    holder.setBackgroundRes(R.id.li_item, R.drawable.white_8dp_select_red);
                } else {
                    holder.setBackgroundRes(R.id.li_item, R.drawable.white_8dp);
                }
                ImageView imageView = holder.getView(R.id.iv_image);
                // The image URL is the fixed host with the item's path appended directly, so the
                // path is expected to start with its own slash.
                GlideKits.loadImg(SwitchSemesterActivity.this, "http://album-host.example" + beanTutoringClass.getPath(), imageView);
                holder.setText(R.id.tv_name, beanTutoringClass.getShowName());
                holder.getConvertView().setOnClickListener(v -> {
                    // Tapping the current semester is ignored, so nothing is posted and the screen
                    // stays open.
                    if (studentClsId.equals(beanTutoringClass.getId())) {
                        return;
                    }
                    EventBus.getDefault().post(beanTutoringClass);
                    finish();
                });
            }
        });
        binding.rvView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initCallback() {
        growUpPhotoAlbumViewModel.semesterListLiveData.observe(this, list -> {
            // Display names are assembled on the beans before they are added. For example, the
            // grade name plus the semester name plus " · 下学期" when getSemester() is "1". Any other
            // value, including null, gets " · 上学期".
            semesterList.clear();
            for (BeanSemester beanSemester : list) {
                StringBuilder sb = new StringBuilder();
                sb.append(growUpPhotoAlbumViewModel.getGradleName(beanSemester.getGrade()));
                sb.append(growUpPhotoAlbumViewModel.getSemesterName(beanSemester.getNo()));
                if ("1".equals(beanSemester.getSemester())) {
                    sb.append(" · 下学期");
                } else {
                    sb.append(" · 上学期");
                }
                beanSemester.setShowName(sb.toString());
            }
            try {
                semesterList.addAll(list);
                // Any failure while adding or refreshing is rethrown unchecked, so it is not
                // swallowed.
                binding.rvView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
