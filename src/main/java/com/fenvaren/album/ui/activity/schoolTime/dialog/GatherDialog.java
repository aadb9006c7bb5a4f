/*
 * Full-screen popup that splits a list of students into a not-collected grid and a collected grid,
 * each four columns wide. On creation it binds the views and then asks the listener for data. The
 * listener is expected to answer with setListData, which sorts the students and fills both
 * adapters. So setOnGatherListener must be called before the popup is created, and setListData
 * only after onCreate has built the binding and adapters.
 */
package com.fenvaren.album.ui.activity.schoolTime.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.fenvaren.album.R;
import com.fenvaren.album.bean.DynamicsStudentsParams;
import com.fenvaren.album.databinding.DialogGatherSituationBinding;
import com.fenvaren.album.ui.adapter.GatherStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：已收、未收学生弹窗
 */
public class GatherDialog extends FullScreenPopupView {

    private DialogGatherSituationBinding binding;
    private OnGatherListener mListener;
    private GatherStateAdapter mNoGatherAdapter;
    private GatherStateAdapter mGatherAdapter;
    private List<DynamicsStudentsParams> mList;

    public GatherDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_gather_situation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogGatherSituationBinding.bind(getPopupContentView());

        mNoGatherAdapter = new GatherStateAdapter(R.layout.item_gathere);
        binding.rvNoGather.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvNoGather.addItemDecoration(new XGridBuilder(getContext()).setSpacing(8)
                .build());
        binding.rvNoGather.setAdapter(mNoGatherAdapter);

        mGatherAdapter = new GatherStateAdapter(R.layout.item_gathere);
        binding.rvGather.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvGather.addItemDecoration(new XGridBuilder(getContext()).setSpacing(8)
                .build());
        binding.rvGather.setAdapter(mGatherAdapter);

        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs after both adapters exist, so a listener that calls setListData right away finds
        // them ready.
        if (mListener != null) {
            mListener.requestData();
        }
    }

    public void setOnGatherListener(OnGatherListener listener) {
        this.mListener = listener;
    }

    /**
     * Students whose getNum() is 0 count as not collected, and any other value, including a
     * negative one, counts as collected. For nums 0, 2, 0 the first grid gets two students and the
     * second gets one. A section with no students has its title and grid hidden, and nothing here
     * shows them again on a later call.
     */
    public void setListData(List<DynamicsStudentsParams> list) {
        this.mList = list;
        List<DynamicsStudentsParams> noGatherList = new ArrayList<>();
        List<DynamicsStudentsParams> gatherList = new ArrayList<>();
        for (DynamicsStudentsParams item : list) {
            if (item.getNum() == 0) {
                noGatherList.add(item);
            } else {
                gatherList.add(item);
            }
        }
        if (CollectionUtils.isEmpty(noGatherList)) {
            binding.tvNoGather.setVisibility(GONE);
            binding.rvNoGather.setVisibility(GONE);
        }
        if (CollectionUtils.isEmpty(gatherList)) {
            binding.tvGather.setVisibility(GONE);
            binding.rvGather.setVisibility(GONE);
        }
        mNoGatherAdapter.setNewInstance(noGatherList);
        mGatherAdapter.setNewInstance(gatherList);
    }

    public interface OnGatherListener {
        void requestData();
    }

}
