/*
 * Shows a set of photos in a ViewPager2 above a four-column grid of students, and lets the user
 * tag students against the photo on the current page. initData reads the photo list and, in edit
 * mode, the existing dynamics record from the intent. initView then fills the pager from that
 * list, so initData must have run first for photos to appear. Once students load in edit mode, the
 * gather record is requested; its photos replace the pager contents and its entries pre-select
 * matching students. The title-bar button returns the whole student list as JSON with result code
 * 10.
 */
package com.fenvaren.album.ui.activity.schoolTime;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.DynamicsStudentsParams;
import com.fenvaren.album.parent.bean.GatherItemBean;
import com.fenvaren.album.parent.bean.StudentItemBean;
import com.fenvaren.album.databinding.ActivityAddAlbumBinding;
import com.fenvaren.album.ui.adapter.AlbumViewPagerAdapter;
import com.fenvaren.album.ui.adapter.StudentGatherAdapter;
import app.parent.viewmodel.DynamicsViewModel;
import com.fenvaren.album.parent.widgets.oss.FileUploadBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AddAlbumActivity extends BaseActivity<ActivityAddAlbumBinding> {
    private DynamicsViewModel viewModel;
    /**
     * Photos shown in the pager. The fileList extra replaces this list when present, and in edit
     * mode the dynamics files are appended to it.
     */
    private List<FileUploadBean> fileUploadList = new ArrayList<>();
    /**
     * True only when a dynamicsData extra was supplied; it gates the gather request after students
     * load.
     */
    private boolean isEditModel = false;
    private DynamicsItemBean dynamicsBean;
    /**
     * Page index from the selectedPosition extra. It is applied only when gather data arrives,
     * after being clamped to the gathered list.
     */
    private int mSelectedPosition = 0;
    private StudentGatherAdapter mAdapter;
    private AlbumViewPagerAdapter mViewPagerAdapter;


    @Override
    public void initView() {
        mViewPagerAdapter = new AlbumViewPagerAdapter(R.layout.item_album_view_pager);
        binding.viewPager.setAdapter(mViewPagerAdapter);
        binding.rvGather.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvGather.addItemDecoration(new XGridBuilder(this)
                .setSpacing(8)
                .build());
        mAdapter = new StudentGatherAdapter(R.layout.item_gathere);
        binding.rvGather.setAdapter(mAdapter);

        // Keeps every page alive offscreen so swiping does not rebuild them, and points the grid
        // at the first photo so selections start against page 0.
        if (CollectionUtils.isNotEmpty(fileUploadList)) {
            binding.viewPager.setOffscreenPageLimit(fileUploadList.size());
            mViewPagerAdapter.setNewInstance(fileUploadList);
            mAdapter.setSelectedPath(fileUploadList.get(0).getPath());
        }

    }

    @Override
    public void initData() {
        viewModel = getViewModel(DynamicsViewModel.class);
        String newList = getIntent().getStringExtra("fileList");
        if (!TextUtils.isEmpty(newList)) {
            // A TypeToken keeps the generic element type, so the JSON is built into a List of
            // FileUploadBean objects.
            Type type = new TypeToken<List<FileUploadBean>>() {
            }.getType();
            fileUploadList = fromJson(newList, type);
        }

        String json = getIntent().getStringExtra("dynamicsData");
        mSelectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        if (!TextUtils.isEmpty(json)) {
            dynamicsBean = fromJson(json, DynamicsItemBean.class);
            isEditModel = true;
        }

        // Each file of the record is appended with an empty first argument and its path, after any
        // photos from fileList, so edit mode shows both.
        if (dynamicsBean != null) {
            for (DynamicsFilesParamsBean filesParam : dynamicsBean.getDynamicsFiles()) {
                fileUploadList.add(new FileUploadBean("", filesParam.getFilePath()));
            }
        }
    }

    @Override
    public void requestData() {
        viewModel.loadStudents();
    }


    @Override
    public void initCallback() {
        binding.titleBar.setRBTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialises every student the grid holds, selected or not, including the photo
                // path set by item taps. The caller receives them under studentList with result
                // code 10.
                String studentList = toJson(mAdapter.getData());
                Intent intent = new Intent();
                intent.putExtra("studentList", studentList);
                setResult(10, intent);
                finish();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the grid's selected path in step with the visible photo, then recomputes
                // the all-select switch for it.
                mAdapter.setSelectedPath(mViewPagerAdapter.getItem(position).getPath());
                setAllSelectBtnState(mAdapter.isAllSelected());
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StudentItemBean data = mAdapter.getItem(position);
                // Stamps the tapped student with the photo shown on the pager's current page
                // before toggling the selection.
                data.setPhotoPath(getCurrentFileItem().getPath());

                mAdapter.selectItem(position);
                setAllSelectBtnState(mAdapter.isAllSelected());
            }
        });

        // Seeds the tag with false so the Boolean cast in the click handler never meets a null tag
        // before the first toggle.
        binding.ivAllSelected.setTag(false);
        binding.ivAllSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the switch state; setAllSelectBtnState writes it back after each
                // change.
                boolean isAllSelectState = (boolean) binding.ivAllSelected.getTag();
                isAllSelectState = !isAllSelectState;

                if (isAllSelectState) {
                    mAdapter.allSelect();
                } else {
                    mAdapter.allNoSelect();
                }

                setAllSelectBtnState(isAllSelectState);
            }
        });

        viewModel.studentList.observe(this, new Observer<List<StudentItemBean>>() {
            @Override
            public void onChanged(List<StudentItemBean> studentItemBeans) {
                mAdapter.setNewInstance(studentItemBeans);
                // The gather request is sent only after students are in the adapter, because its
                // observer marks students by walking mAdapter.getData().
                if (isEditModel) {
                    viewModel.loadGather("" + dynamicsBean.getId(), "");//获取采集数据
                }
            }
        });


        viewModel.gatherInfo.observe(this, new Observer<GatherItemBean>() {
            @Override
            public void onChanged(GatherItemBean gatherBean) {
                // Deduplication below relies on FileUploadBean's equals and hashCode.
                // LinkedHashSet keeps first-seen order, so the pager shows photos in the order the
                // gather entries list them.
                List<FileUploadBean> newList = new ArrayList<>();
                //获取已经采集过的照片
                for (DynamicsStudentsParams file : gatherBean.getDynamicsStudents()) {
                    newList.add(new FileUploadBean("", file.getFilePath()));
                }
                // 去除重复元素
                List<FileUploadBean> gatherList = new ArrayList<>(new LinkedHashSet<>(newList));

                if (CollectionUtils.isNotEmpty(gatherList)) {
                    // Gathered photos replace the pager contents, including any loaded from the
                    // intent.
                    mViewPagerAdapter.setNewInstance(gatherList);
                    binding.viewPager.setOffscreenPageLimit(gatherList.size());
                    // mSelectedPosition is kept within gatherList, because getItem below
                    // reads the index directly.
                    int position = Math.min(mSelectedPosition, gatherList.size() - 1);
                    // Example: selectedPosition 5 with three gathered photos opens page 2; with
                    // zero photos this whole block is skipped.
                    binding.viewPager.setCurrentItem(position);
                    mAdapter.setSelectedPath(mViewPagerAdapter.getItem(position).getPath());
                }

                //根据学生对应的照片进行勾选
                for (StudentItemBean studentItemBean : mAdapter.getData()) {
                    for (DynamicsStudentsParams gathereBean : gatherBean.getDynamicsStudents()) {
                        // A student matched by several gather entries gets each path added and num
                        // raised once per match, so three entries for one student add 3.
                        if (studentItemBean.getId() == gathereBean.getStudentId()) {
                            mAdapter.addSelectedFilePath(studentItemBean, gathereBean.getFilePath());
                            studentItemBean.setNum(studentItemBean.getNum() + 1);
                        }
                    }
                }
                // Redraws every cell once, after the loop has changed the student beans.
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Stores the state in the tag read by the all-select click handler, then sets the label and
     * the on or off switch icon to match.
     */
    private void setAllSelectBtnState(boolean state) {
        binding.ivAllSelected.setTag(state);
        binding.tvAllSelect.setText(state ? "取消全选" : "全选");
        binding.ivAllSelected.setImageResource(state ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    /**
     * Reads the pager's current index against the pager adapter's list, so it follows whatever
     * list setNewInstance last installed.
     */
    private FileUploadBean getCurrentFileItem() {
        return mViewPagerAdapter.getItem(binding.viewPager.getCurrentItem());
    }

}
