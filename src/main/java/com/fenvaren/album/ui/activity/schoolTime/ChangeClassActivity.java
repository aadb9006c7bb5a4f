/*
 * Lists the teacher's grades from AppConfig with the stored selection highlighted. A tap records
 * the new index, persists the teacher info and closes the screen. All the work happens in
 * initData; the other lifecycle hooks are empty.
 */
package com.fenvaren.album.ui.activity.schoolTime;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityChangeClassBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.singleton.AppConfig;
import com.fenvaren.album.ui.adapter.GradItemAdapter;

public class ChangeClassActivity extends BaseActivity<ActivityChangeClassBinding> {
    private GradItemAdapter mAdapter;



    @Override
    public void initData() {
        mAdapter = new GradItemAdapter(R.layout.item_change_class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        // The selected index is set before the data, so the first bind already highlights it.
        mAdapter.setSelectedPosition(AppConfig.getInstance().getTeacherInfo().getSelectedPosition());

        mAdapter.setNewInstance(AppConfig.getInstance().getTeacherInfo().getGrades());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The index is written into the shared teacher info in AppConfig first, so the
                // JSON saved next contains it.
                AppConfig.getInstance().getTeacherInfo().setSelectedPosition(position);
                mAdapter.setSelectedPosition(position);
                // Writes the whole teacher info as JSON under key teacher_info, so the chosen
                // index is stored with it.
                OceanKV.getInstance().putDataWithMain("teacher_info",GsonUtils.toJson(AppConfig.getInstance().getTeacherInfo()));
                // Observers of change_class receive true after the new selection is stored.
                LiveEventBus.get("change_class", Boolean.class).post(true);
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

}
