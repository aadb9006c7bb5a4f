/*
 * Builds two identical four-column student grids, one on rvNoGather and one on rvGather, each with
 * its own DynamicsStudentAdapter on the item_gathere cell layout; the data and callback hooks are
 * empty.
 */
package com.fenvaren.album.ui.activity.schoolTime;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.fenvaren.album.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityGatherBinding;
import app.adapter.DynamicsStudentAdapter;

public class GatherActivity extends BaseActivity<ActivityGatherBinding> {
    private DynamicsStudentAdapter mNoGatherAdapter;
    private DynamicsStudentAdapter mGatherAdapter;



    @Override
    public void initView() {


        mNoGatherAdapter = new DynamicsStudentAdapter(R.layout.item_gathere);
        binding.rvNoGather.setLayoutManager(new GridLayoutManager(this, 4));
        // Spacing is converted from 8dp to pixels, so the gap scales with screen density.
        binding.rvNoGather.addItemDecoration(new XGridBuilder(this)
                .setSpacing(ConvertUtils.dp2px(8f))
                .build());
        binding.rvNoGather.setAdapter(mNoGatherAdapter);


        mGatherAdapter = new DynamicsStudentAdapter(R.layout.item_gathere);
        binding.rvGather.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvGather.addItemDecoration(new XGridBuilder(this)
                .setSpacing(ConvertUtils.dp2px(8f))
                .build());
        binding.rvGather.setAdapter(mGatherAdapter);


    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }
}
