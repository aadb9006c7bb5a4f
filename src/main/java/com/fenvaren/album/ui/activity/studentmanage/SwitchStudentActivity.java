/*
 * Lets a parent switch between their linked students. initData reads the student list and the
 * current selection from OceanKV, and the adapter highlights the selected row. Tapping another row
 * stores it as the new selection and clears AppConfig's student info. A student with no sex
 * recorded then sends the user to GuideBannerActivity with upload_info set to false; otherwise
 * upload_info is set to true and the screen closes.
 */
package com.fenvaren.album.ui.activity.studentmanage;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.databinding.ActivitySwitchStudentBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.ui.view.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SwitchStudentActivity extends BaseActivity<ActivitySwitchStudentBinding> {


    /**
     * The initial empty list is replaced in initData by whatever OceanKV holds under
     * "patriarch_info".
     */
    List<BeanJiaZhang> parentStudentList = new ArrayList<>();
    BeanJiaZhang selectStudentInfo;

    @Override
    public void initData() {
        parentStudentList = (List<BeanJiaZhang>) OceanKV.getInstance().get("patriarch_info");
        // Must be non-null, because every row compares its id with this selection.
        selectStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
    }

    @Override
    public void initView() {
        initRvView();
    }

    private void initRvView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.trans), 4, 25));
        CommonAdapter<BeanJiaZhang> commonAdapter = new CommonAdapter<BeanJiaZhang>(this, R.layout.item_switch_student, parentStudentList) {
            @Override
            protected void convert(ViewHolder holder, BeanJiaZhang item, int position) {
                // Rows are matched to the selection by id equality, so the highlight works even
                // when the stored object and the list item are different instances.
                if (selectStudentInfo.getId().equals(item.getId())) {
                    holder.setBackgroundRes(R.id.rl_content, R.drawable.white_8dp_select_red);
                    holder.setVisible(R.id.iv_select, true);
                } else {
                    holder.setBackgroundRes(R.id.rl_content, R.drawable.white_8dp);
                    holder.setVisible(R.id.iv_select, false);
                }
                // The label joins the student's name and the grade's display name with a tilde.
                holder.setText(R.id.tv_student_name, item.getName() + "~" + AppConfig.getInstance().getGradleShowName(item.getGrade().getGrade(), item.getGrade().getNo()));
                holder.setText(R.id.tv_school_name, item.getKindergarten());

                holder.setOnClickListener(R.id.rl_content, view -> {
                    // Tapping the student who is already selected does nothing.
                    if (selectStudentInfo.getId().equals(item.getId())) {
                        return;
                    }
                    // The new selection is written to OceanKV before the previous student data in
                    // AppConfig is cleared.
                    OceanKV.getInstance().put("select_student_info", item);
                    AppConfig.getInstance().clearStudentInfo();
                    // An empty or null sex sends the user through GuideBannerActivity instead of
                    // simply closing this screen.
                    if (TextUtils.isEmpty(item.getSex())) {
                        OceanKV.getInstance().putDataWithMain("upload_info", false);
                        gotoActivity(GuideBannerActivity.class);
                        finish();
                    } else {
                        OceanKV.getInstance().putDataWithMain("upload_info", true);
                        selectStudentInfo = item;
                        finish();
                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }
}
