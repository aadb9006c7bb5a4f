/*
 * Shows a paged, pull-to-refresh list of records that the view model's in-home list request
 * returns for the student stored under "select_student_info", with each row showing its files,
 * except those of type "2", as a photo strip. initData must run first, because it sets the view
 * model and the student info that every request reads. Requests and replies are linked only
 * through the shared pageNo. Refresh, a new grade id and notifyUpdateUIAndData reset it to 1, and
 * load-more increments it. The observer in initCallback reads pageNo when a reply arrives, so the
 * reply is filed by whatever page number the field holds at that moment.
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

public class InHomeTimeFragment extends BaseFragment<FragmentInParkTimeBinding> {
    GrowUpPhotoAlbumViewModel growUpPhotoAlbumViewModel;
    private String studentGradId;
    /**
     * Page number sent with every request, 1-based. It is only ever reset to 1 or incremented by
     * load-more, and a reply either replaces or extends dataList depending on it.
     */
    private int pageNo = 1;
    BeanJiaZhang beanStudentInfo;
    List<DynamicsItemBean> dataList = new ArrayList<>();

    /**
     * Package-visible way to reload from the first page with the current grade id, so the reply
     * replaces all rows.
     */
    void notifyUpdateUIAndData() {
        pageNo = 1;
        getDynamicsList();
    }


    @Override
    public void initData() {
        growUpPhotoAlbumViewModel = getViewModel(GrowUpPhotoAlbumViewModel.class);
        // The student info must already be stored under this key together with a grade, since both
        // are dereferenced at once. Its grade id is the default until setStudentGradId replaces
        // it.
        beanStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        studentGradId = beanStudentInfo.getGrade().getId();
    }

    /**
     * Switching grade restarts at page 1, so the reply clears the previous grade's rows instead of
     * being appended to them.
     */
    public void setStudentGradId(String studentGradId) {
        this.studentGradId = studentGradId;
        pageNo = 1;
        getDynamicsList();
    }

    /**
     * Builds the request from pageNo, the current grade id and the student's id. The result
     * arrives later through dynamicsInHomeList, not as a return value, and pageNo is sent as text,
     * so page 3 is sent as "3".
     */
    private void getDynamicsList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("gradeId", studentGradId);
        map.put("studentId", beanStudentInfo.getId());
        map.put("type", "2");
        growUpPhotoAlbumViewModel.getGrowUpPhotoAlbumInHomeList(map);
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
                // Incremented before the request, so the reply sees a page above 1 and is appended
                // rather than replacing the list.
                pageNo++;
                getDynamicsList();
            }
        });
        binding.rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvView.addItemDecoration(new XLinearBuilder(requireActivity()).setSpacing(1f).build());
        binding.rvView.setAdapter(new CommonAdapter<DynamicsItemBean>(getActivity(), R.layout.item_growthbook, dataList) {
            @Override
            protected void convert(ViewHolder holder, DynamicsItemBean valueBean, int position) {
                holder.setText(R.id.tv_growthbook_title, valueBean.getTitle());
                holder.setText(R.id.tv_growthbook_content, valueBean.getInfo());
                holder.setText(R.id.tv_time_teach, DateUtil.strLongToDate(valueBean.getOccurTime()) + " 家长记");
                PhotoListView photoListView = holder.getView(R.id.photo_view);
                // Both flags are set false on every bind, so a recycled row never keeps an earlier
                // setting; the other list sets them true.
                photoListView.shouldPassToParent = photoListView.shouldIntercept = false;
                List<LargerBean> mList = new ArrayList<>();
                // Files of type "2" are left out. Every other file becomes one entry whose path
                // and cover are both its file path, with a video flag from OssHelper.isVideo. The
                // file list is read without a null check, so every record must carry one.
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
                photoListView.setPhotoList(mList);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });
        binding.rvView.getAdapter().notifyDataSetChanged();

    }


    @Override
    public void initCallback() {
        growUpPhotoAlbumViewModel.dynamicsInHomeList.observe(this, valueBean -> {
            binding.swipeRefresh.setRefreshing(false);
            // Page 1 replaces the rows, and load-more stays on only when that page holds at least
            // 10 records. For example, 7 records turn it off and 10 keep it on.
            if (pageNo == 1) {
                dataList.clear();
                dataList.addAll(valueBean.getList());
                binding.rvView.loadMoreFinish(false, dataList.size() < 10 ? false : true);
            } else {
                // Later pages are appended. An empty page, such as page 4 with 0 records, turns
                // load-more off, and any non-empty page keeps it on.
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
