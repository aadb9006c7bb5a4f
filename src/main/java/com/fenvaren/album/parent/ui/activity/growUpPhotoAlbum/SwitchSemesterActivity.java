/*
 * Lets the user choose a semester from a two-column grid. The entry whose id equals the passed
 * classId is highlighted. Tapping any other entry posts that BeanSemester on the default EventBus
 * and closes the screen. initData reads the extras, and requestData decides how to query based on
 * the student's grade. The view model's semesters LiveData feeds onSemestersLoaded, which sets a
 * display name on each bean and refills the shared list the adapter was built on.
 */
package com.fenvaren.album.parent.ui.activity.growUpPhotoAlbum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.SchoolDataViewModel;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BeanSemester;
import com.fenvaren.album.parent.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.parent.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.GridItemDecoration;
import com.fenvaren.album.parent.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import session.UserSession;

public class SwitchSemesterActivity extends BaseActivity<ListBinding> {

    public String fallDue;
    public String semesterNo;
    public String classId;
    public SchoolDataViewModel viewModel;
    public String studentGrade;


    /**
     * The adapter holds this same list instance, so results must be written into it in place for
     * the grid to update.
     */
    public List<BeanSemester> semesters = new ArrayList<>();

    @Override
    public void requestData() {
        // With no grade there is nothing to query, so no request is made and no loading dialog is
        // shown.
        if (TextUtils.isEmpty(studentGrade)) {
            return;
        } else {
            // Grades up to 4 are queried by fallDue with an empty grade; higher grades are queried
            // by grade with an empty fallDue. For example, "3" gives loadSemesters("", fallDue,
            // no) and "5" gives loadSemesters("5", "", no).
            if (Integer.parseInt(studentGrade) <= 4) {
                if (TextUtils.isEmpty(fallDue)) {
                    return;
                }
                // The dialog is dismissed in onSemestersLoaded when results arrive.
                showLoadingDialog();
                viewModel.loadSemesters("", fallDue, semesterNo);
            } else {
                showLoadingDialog();
                viewModel.loadSemesters(studentGrade, "", semesterNo);
            }
        }
    }


    @Override
    public void initData() {
        viewModel = getViewModel(SchoolDataViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fallDue = bundle.getString("fallDue");
            semesterNo = bundle.getString("no");
            classId = bundle.getString("classId");
            studentGrade = bundle.getString("studentGrade");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        initList();
    }

    public final void initList() {
        // Two columns, with an 8f grid divider between cells.
        binding.rvSemester.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvSemester.addItemDecoration(new GridItemDecoration(mContext, 8f, R.color.grid_divider));
        binding.rvSemester.setAdapter(new CommonAdapter<BeanSemester>(mContext, R.layout.item_semester, semesters) {
            @Override
            public void convert(ViewHolder holder, BeanSemester bean, int position) {
                // Highlight the currently selected class
                if (classId.equals(bean.getId())) {
                    holder.setBackgroundRes(R.id.layout_semester,R.drawable.bg_semester_selected);
                } else {
                    holder.setBackgroundRes(R.id.layout_semester,R.drawable.bg_semester_unselected);
                }

                ImageView ivSemester = holder.getView(R.id.iv_semester_cover);
                GlideUtil.loadImage(mActivity, "https://media.example" + bean.getPath(), ivSemester);

                // The cell title fills the semester_name_format string with the session's
                // grade-semester name and UIHelper's text for the semester value.
                holder.setText(R.id.tv_semester_name, String.format(mContext.getString(R.string.semester_name_format), UserSession.getInstance().getGradeSemesterName(bean.getGrade(), bean.getNo()), UIHelper.INSTANCE.getSemester(bean.getSemester())));

                holder.getConvertView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the already-selected entry does nothing. Any other entry is
                        // posted to EventBus subscribers, and the screen finishes.
                        if (classId.equals(bean.getId())) {
                            return;
                        } else {
                            EventBus.getDefault().post(bean);
                            SwitchSemesterActivity.this.finish();
                        }
                    }
                });
            }
        });
        // Runs once after the adapter is attached; the list may still be empty until results
        // arrive.
        binding.rvSemester.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initCallback() {
        viewModel.semesters.observe(this, this::onSemestersLoaded);
    }

    private void onSemestersLoaded(List list) {
        dismissLoadingDialog();
        // Earlier results are dropped so a repeated emission replaces the list rather than
        // appending to it.
        if (semesters.size() > 0) {
            semesters.clear();
        }
        for (Object obj : list) {
            BeanSemester bean = (BeanSemester) obj;
            // The show name is the grade-semester name plus a term suffix. Semester "1" gets the
            // second-term suffix, and any other value gets the first-term suffix.
            StringBuilder gradeSemesterName = new StringBuilder();
            gradeSemesterName.append(UserSession.getInstance().getGradeSemesterName(bean.getGrade(), bean.getNo()));
            if ("1".equals(bean.getSemester())) {
                gradeSemesterName.append(" · 下学期");
            } else {
                gradeSemesterName.append(" · 上学期");
            }
            bean.setShowName(gradeSemesterName.toString());
        }

        // Any exception from filling the list or notifying the adapter is rethrown wrapped in a
        // RuntimeException.
        try {
            semesters.addAll(list);
            binding.rvSemester.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
