/*
 * Shows one home–school task: the task's details and files, plus the current student's completion
 * records, which can be edited, deleted or added. The constructor registers a result launcher.
 * initData reads the task id from the intent, wires the two tabs and builds the adapter, and
 * initCallback observes the view model. requestData calls refreshData, which loads the detail and
 * the completion count. When the detail arrives, showDetail stores it and requests the completion
 * list, whose result reaches showCompleteList. Edits and additions go through resultLauncher, and
 * a returned code of 200 triggers another refreshData.
 */
package com.fenvaren.album.parent.jiayuanhudong.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolDetailBean;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.utils.ToastKits;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import ui.homeschool.adapter.TaskCompleteAdapter;
import app.binding.PhotoListBinding6;
import app.listener.SingleClickListener;
import session.UserSession;
import app.parent.viewmodel.ClockInViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 家园互动-任务作业-详情
 */
public class ParentChildTaskDetailActivity extends BaseActivity<PhotoListBinding6> {

    /**
     * Read from the "id" intent extra and sent unchanged with every detail, count and list
     * request.
     */
    public String taskId;
    public ClockInViewModel taskViewModel;
    public ActivityResultLauncher<Intent> resultLauncher;
    public TaskCompleteAdapter adapter;

    /**
     * pageNum is never advanced in this class, so every list request asks for page 1, with
     * pageSize "10" sent as a string.
     */
    public int pageNum = 1;
    public String pageSize = "10";

    /**
     * Null until the first detailData emission; onItemChildClick, onAddClick and showCompleteList
     * all read it, so they assume the detail has already loaded.
     */
    public HomeSchoolDetailBean detailBean;

    public ParentChildTaskDetailActivity() {
        // The launcher is registered in the constructor because AndroidX only allows registration
        // before the activity reaches STARTED, and both the edit and the add flows launch through
        // this one instance.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleResult(result);
        });
    }


    @Override
    public void initCallback() {
        // detailData feeds showDetail, which then requests completeData, so the completion list
        // always follows the detail response rather than arriving on its own.
        taskViewModel.detailData.observe(this, bean -> showDetail(bean));
        taskViewModel.emptyState.observe(this, b -> toggleEmptyView(b));
        taskViewModel.completeData.observe(this, bean -> showCompleteList(bean));//查询提交数据
        taskViewModel.deleteResult.observe(this, o -> onDeleteDone(o));
    }


    @Override
    public void initData() {
        // taskViewModel is assigned here and used by initCallback and refreshData, so initData has
        // to run before either of them.
        taskId = getIntent().getStringExtra("id");
        taskViewModel = getViewModel(ClockInViewModel.class);

        binding.btnTaskNoSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateTabUi(0);
            }
        });

        binding.btnTaskSubmitted.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateTabUi(1);
            }
        });
        // The screen opens on tab 0: scrollView is shown and footer is hidden.
        updateTabUi(0);

        adapter = new TaskCompleteAdapter();

        // Inflated with a null parent, and the adapter shows it whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));


    }

    /**
     * Shows the loading dialog, which showDetail dismisses once the detail response arrives; the
     * student id comes from the UserSession singleton.
     */
    private void refreshData() {
        showLoadingDialog();
        taskViewModel.loadDetail(taskId);
        taskViewModel.loadCompleteCount(taskId, UserSession.getInstance().getStudentId());
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data, which showCompleteList replaces on every
        // load.
        HomeSchoolCompleteBean.ListBean bean = adapter.getData().get(position);

        // Edit opens ParentChildCompleteActivity with the whole record serialized by Gson under
        // "json", together with the parent task's id, title, info and file list.
        if (view.getId() == R.id.btnEdit) {
            String json = GsonUtils.toJson(bean);

            Intent intent = new Intent(mContext, ParentChildCompleteActivity.class);
            // "id" and "listId" both carry the completion record's id; for example, a record with
            // id 42 sends 42 under both keys.
            intent.putExtra("id", bean.getId());
            intent.putExtra("homeSchoolId", detailBean.getId());
            intent.putExtra("listId", bean.getId());
            intent.putExtra("title", detailBean.getTitle());
            intent.putExtra("info", detailBean.getInfo());
            intent.putExtra("homeSchoolFileList", GsonUtils.toJson(detailBean.getHomeSchoolFileList()));
            intent.putExtra("json", json);
            resultLauncher.launch(intent);
        } else if (view.getId() == R.id.btnDelete) {
            // Deletion waits for the dialog confirmation; the result comes back through
            // deleteResult to onDeleteDone.
            ShowDialogKits.showConfirmDialog(mContext, "是否删除完成记录？", "删除", new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    showLoadingDialog();
                    taskViewModel.deleteComplete(String.valueOf(bean.getId()));
                }
            });
        }

    }

    private void handleResult(ActivityResult result) {
        // Only result code 200 reloads; any other code, including a cancelled launch, leaves the
        // screen and this activity's own result unchanged.
        if (result.getResultCode() == 200) {
            refreshData();
            // Passes the same code 200 back to whichever screen started this activity, so it can
            // refresh as well.
            setResult(200);
        }
    }

    /**
     * 0 selects textName with divider2 and shows scrollView; any other value selects textLocation
     * with divider1 and shows footer. Each branch sets both labels, so the tab that was previously
     * selected is reset.
     */
    private void updateTabUi(int num) {
        if (num == 0) {
            binding.textName.setTextColor(getResources().getColor(R.color.selected));
            binding.textName.getPaint().setFakeBoldText(true);
            binding.divider2.setVisibility(View.VISIBLE);

            binding.textLocation.setTextColor(getResources().getColor(R.color.unselected));
            binding.textLocation.getPaint().setFakeBoldText(false);
            binding.divider1.setVisibility(View.INVISIBLE);

            binding.scrollView.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.GONE);
        } else {
            binding.textLocation.setTextColor(getResources().getColor(R.color.selected));
            binding.textLocation.getPaint().setFakeBoldText(true);
            binding.divider1.setVisibility(View.VISIBLE);

            binding.textName.setTextColor(getResources().getColor(R.color.unselected));
            binding.textName.getPaint().setFakeBoldText(false);
            binding.divider2.setVisibility(View.INVISIBLE);

            binding.scrollView.setVisibility(View.GONE);
            binding.footer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示作业详情
     */
    public final void showDetail(HomeSchoolDetailBean detailBean) {
        this.detailBean = detailBean;

        // The list request is made here instead of in refreshData because it needs
        // detailBean.getLook(); the other fixed arguments "1", "1" and the nulls are passed
        // through unchanged.
        taskViewModel.loadCompleteList(taskId, UserSession.getInstance().getStudentId(), String.valueOf(pageNum), pageSize, null, detailBean.getLook(), "1", "1", null);

        dismissLoadingDialog();

        binding.textTitle.setText(detailBean.getTitle());

        // String.valueOf on a null Long would give the text "null", so a missing creation time is
        // passed as an empty string instead.
        String createTime = "";
        if (detailBean.getCreateTime() != null) {
            createTime = String.valueOf(detailBean.getCreateTime());
        }

        String showCreateTime = TimeKits.INSTANCE.timeStampToStr(createTime, "yyyy-MM-dd HH:mm");
        binding.textDate.setText(showCreateTime);
        binding.textSize.setText(detailBean.getCreatorName());
        binding.textTime.setText(detailBean.getInfo());
        // cardView is hidden when look is "0"; showCompleteList checks the same rule again and
        // also hides it when the list is empty.
        binding.cardView.setVisibility(detailBean.getLook().equals("0") ? View.GONE : View.VISIBLE);

        // Each task file becomes a LargerBean holding its path, with the video flag taken from
        // OssHelper.isVideo; a null file list gives an empty list, which still clears photoList.
        List<LargerBean> list = new ArrayList<>();
        if (detailBean.getHomeSchoolFileList() != null) {
            for (HomeSchoolDetailBean.HomeSchoolFileListBean bean : detailBean.getHomeSchoolFileList()) {
                LargerBean largerBean = new LargerBean();
                largerBean.setRealPath(bean.getFilePath());

                if (OssHelper.isVideo(bean.getFilePath())) {
                    largerBean.setVideo(true);
                } else {
                    largerBean.setVideo(false);
                }
                list.add(largerBean);
            }
        }

        if (binding.photoList != null) {
            binding.photoList.setPhotoList(list, false);
        }
    }


    /**
     * 显示空View
     */
    public final void toggleEmptyView(Boolean l) {
        // true from emptyState hides textHint, which is the tap target for adding a record; false
        // shows it.
        if (l) {
            binding.textHint.setVisibility(View.GONE);
        } else {
            binding.textHint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        binding.titleBar.setOnBackClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // One intent is created here and reused for every tap; putExtra overwrites the same keys
        // each time, so extras from earlier taps do not pile up.
        Intent intent = new Intent(mContext, ParentChildCompleteActivity.class);
        binding.textHint.setOnClickListener(view -> onAddClick(intent, view));

    }

    /**
     * Unlike the edit path, this puts no "id", "listId" or "json" extras, only the task's id,
     * title, info and files. It reads detailBean, so it depends on the detail having loaded.
     */
    public final void onAddClick(Intent intent, View view) {
        //去添加完成内容
        intent.putExtra("homeSchoolId", detailBean.getId());
        intent.putExtra("title", detailBean.getTitle());
        intent.putExtra("info", detailBean.getInfo());
        intent.putExtra("homeSchoolFileList", GsonUtils.toJson(detailBean.getHomeSchoolFileList()));
        resultLauncher.launch(intent);
    }


    public final void showCompleteList(HomeSchoolCompleteBean completeBean) {
        if (completeBean.getList() != null) {
            List<HomeSchoolCompleteBean.ListBean> completeList = completeBean.getList();
            adapter.setList(completeList);

            // The subtitle shows the size of the returned list, which is the first page only, not
            // getTotal().
            binding.textSubtitle.setText(String.valueOf(completeList.size()));//显示完成提交数量
            binding.cardView.setVisibility(completeList.isEmpty() || detailBean.getLook().equals("0") ? View.GONE : View.VISIBLE);//底部
        } else {
            ToastKits.showShort("未获取到有效数据");
            // This branch runs only when getList() is null, so the condition is always true and
            // cardView is always hidden here.
            binding.cardView.setVisibility(completeBean.getList() == null || detailBean.getLook().equals("0") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Dismisses the dialog shown by the delete confirmation. A null result ends here; any non-null
     * result sets result 200 and reloads, and the reload shows the dialog again.
     */
    public final void onDeleteDone(Object b) {
        dismissLoadingDialog();
        if (b != null) {
            setResult(200);
            refreshData();
        }
    }

    @Override
    public void requestData() {
        // Each data request goes through refreshData, so the first load and every reload take the
        // same path.
        refreshData();
    }

}
