/*
 * Shows a paged, pull-to-refresh list of records requested with type "1" for the stored student
 * and grade; each row shows its files, except those of type "2", as a photo strip and opens
 * SchoolTimeDetailsActivity when clicked. Requests go out through the view model's
 * getGrowUpPhotoAlbumList, and replies come back through its dynamicsList, which initCallback
 * observes. The shared pageNo ties the two together. Refresh, a new grade id and
 * notifyUpdateUIAndData reset it to 1, load-more increments it, and the observer reads it when a
 * reply arrives to choose between replacing and appending rows. initData must run before any
 * request, because it creates the view model.
 */
package com.fenvaren.album.ui.activity.growUpPhotoAlbum;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseFragment;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.DynamicsFilesParams;
import com.fenvaren.album.bean.DynamicsItemBean;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.databinding.FragmentInParkTimeBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.ui.view.PhotoListView;
import com.fenvaren.album.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.viewModel.GrowUpPhotoAlbumViewModel;
import com.fenvaren.album.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InParkTimeFragment extends BaseFragment<FragmentInParkTimeBinding> {
    GrowUpPhotoAlbumViewModel growUpPhotoAlbumViewModel;
    private String studentGradId;
    /**
     * Current page, 1-based. Its value at the moment a reply arrives decides whether that reply
     * replaces dataList or extends it.
     */
    private int pageNo = 1;
    BeanJiaZhang beanStudentInfo;
    List<DynamicsItemBean> dataList = new ArrayList<>();

    /**
     * Reloads from the first page with the current grade id.
     */
    void notifyUpdateUIAndData() {
        pageNo = 1;
        getDynamicsList();
    }


    @Override
    public void initData() {
        growUpPhotoAlbumViewModel = getViewModel(GrowUpPhotoAlbumViewModel.class);
        // The student must be stored with a grade here, because its grade id is read at once and
        // becomes the default for requests.
        beanStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        studentGradId = beanStudentInfo.getGrade().getId();
    }

    /**
     * A new grade resets paging, so its first page replaces the old grade's rows.
     */
    public void setStudentGradId(String studentGradId) {
        this.studentGradId = studentGradId;
        pageNo = 1;
        getDynamicsList();
    }

    private void getDynamicsList() {
        // The student info is re-read from storage while it is still unset, but the view model is
        // set only in initData, so a request still needs initData to have run.
        if (beanStudentInfo == null)
            beanStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("gradeId", studentGradId);
        map.put("studentId", beanStudentInfo.getId());
        // Type "1" is sent here, and the click handler passes the same "1" to the details screen,
        // where it selects the teacher label and the teacher avatar fallback.
        map.put("type", "1");
        growUpPhotoAlbumViewModel.getGrowUpPhotoAlbumList(map);
    }

    @Override
    public void initView() {
        initRefresh();
        getDynamicsList();
    }

    @Override
    public void requestData() {

    }

    /**
     * 刷新加载动画
     */
    private void initRefresh() {
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.c_4B8F28)
                , getResources().getColor(R.color.c_4DB9F0)
                , getResources().getColor(R.color.c_77BF43)
        );
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getDynamicsList();
            }
        });

        binding.rvView.useDefaultLoadMore(); // 使用默认的加载更多的View。
        binding.rvView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the reply sees a page above 1 and is
                // appended; load-more never reloads the first page.
                pageNo++;
                getDynamicsList();
            }
        });


        binding.rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvView.addItemDecoration(new XLinearBuilder(requireActivity()).setSpacing(1f).build());
        binding.rvView.setAdapter(new CommonAdapter<DynamicsItemBean>(getActivity(), R.layout.item_growthbook, dataList) {
            @Override
            protected void convert(ViewHolder holder, final DynamicsItemBean valueBean, final int position) {
                holder.setText(R.id.tv_growthbook_title, valueBean.getTitle());
                holder.setText(R.id.tv_growthbook_content, valueBean.getInfo());
                holder.setText(R.id.tv_time_teach, DateUtil.strLongToDate(valueBean.getOccurTime()) + " 老师记");
                PhotoListView photoListView = holder.getView(R.id.photo_view);
                List<LargerBean> mList = new ArrayList<>();
                // Unlike the in-home list, both flags are set true on every bind.
                photoListView.shouldPassToParent = photoListView.shouldIntercept = true;
                // Rows with a null or empty file list get an empty photo list.
                if (valueBean.getDynamicsFiles() != null && !valueBean.getDynamicsFiles().isEmpty()) {
                    // Each file not of type "2" becomes one entry with its file path as both path
                    // and cover, marked as video when OssHelper.isVideo says so.
                    for (DynamicsFilesParams dynamicsFile : valueBean.getDynamicsFiles()) {
                        if (dynamicsFile.getType().equals("2")) {
                            continue;
                        }
                        LargerBean largerBean = new LargerBean();
                        largerBean.setPath(dynamicsFile.getFilePath());
                        largerBean.setVideo(OssHelper.isVideo(dynamicsFile.getFilePath()));
                        largerBean.setCoverPath(dynamicsFile.getFilePath());
                        mList.add(largerBean);
                    }
                }
                photoListView.setPhotoList(mList);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情
                        mBundle.putString("dynamicsId", String.valueOf(getDatas().get(position).getId()));
                        mBundle.putString("type", "1");
                        gotoActivity(mBundle, SchoolTimeDetailsActivity.class);
                    }
                });
            }
        });
        binding.rvView.getAdapter().notifyDataSetChanged();

    }


    @Override
    public void initCallback() {
        growUpPhotoAlbumViewModel.dynamicsList.observe(this, valueBean -> {
            // Stops the refresh spinner on every reply, whether it came from pull-to-refresh, a
            // grade change or load-more.
            binding.swipeRefresh.setRefreshing(false);
            // Page 1 replaces the list, and any page keeps load-more on only while it is
            // non-empty.
            if (pageNo == 1) {
                dataList.clear();
                dataList.addAll(valueBean.getList());
                // For example, a first page of 3 records keeps load-more on here, while the
                // in-home list would need at least 10.
                binding.rvView.loadMoreFinish(false, !valueBean.getList().isEmpty());
            } else {
                dataList.addAll(valueBean.getList());
                if (valueBean.getList().isEmpty()) {
                    binding.rvView.loadMoreFinish(false, false);
                } else {
                    binding.rvView.loadMoreFinish(false, true);
                }
            }
            binding.rvView.getAdapter().notifyDataSetChanged();
        });
    }
}
