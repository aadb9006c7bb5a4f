/*
 * Lists the grades held in the session's teacher bean and highlights the stored selected position.
 * On a single tap it writes the tapped position back into that bean, saves the bean as JSON in the
 * session, posts true on the "change_class" event channel and closes the screen.
 */
package com.fenvaren.album.parent.ui.activity.schoolTime;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.GetTeacherBean;
import com.fenvaren.album.parent.bean.GradeItem;

import androidx.annotation.NonNull;

import app.adapter.GradeAdapter;

import app.listener.SingleItemClickListener;

import app.binding.ListContainerBinding;

import java.util.List;

import session.UserSession;

import session.UserSession;

public class ChangeClassActivity extends BaseActivity<ListContainerBinding> {

    private GradeAdapter adapter;

    @Override
    public void initData() {
        adapter = new GradeAdapter(R.layout.item_grade);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // With no teacher bean in the session, the adapter gets position 0 and a null list, so no
        // rows are shown.
        int selectedPosition = 0;
        List<GradeItem> grades = null;
        GetTeacherBean bean = UserSession.getInstance().getTeacherBean();
        if (bean != null) {
            selectedPosition = bean.getSelectedPosition();
            grades = bean.getGrades();
        }
        adapter.setSelectedPosition(selectedPosition);
        adapter.setList(grades);
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 更新选中状态
                GetTeacherBean bean = UserSession.getInstance().getTeacherBean();
                if (bean != null) {
                    bean.setSelectedPosition(position);
                    // The bean is saved before the event is posted, so observers of "change_class"
                    // that read the session see the new position.
                    UserSession.saveTeacherJson(GsonUtils.toJson(bean));
                }

                // Keeps the highlight in step with the saved position until finish takes effect.
                ChangeClassActivity.this.adapter.setSelectedPosition(position);
                LiveEventBus.get("change_class", Boolean.class).post(Boolean.TRUE);
                ChangeClassActivity.this.finish();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initCallback() {

    }
}
