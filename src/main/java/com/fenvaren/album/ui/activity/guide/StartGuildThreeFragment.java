/*
 * Shows a three-column grid of hobby labels, lets the user select up to five plus one typed hobby,
 * and sends the combined text to the host. initData reads the stored JSON list and filters it to
 * the youya_hobby dict type. initView wires the grid, the checkbox that reveals the text box, and
 * a text watcher. These handlers share selectedItems and the text box contents to keep the save
 * button's enabled state current. Tapping save runs disposeData, which reports through the
 * OnSelectGuideInfo host checked in onAttach.
 */
package com.fenvaren.album.ui.activity.guide;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseFragment;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.databinding.FragmentStartGuildThreeBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.utils.ToastKits;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StartGuildThreeFragment extends BaseFragment<FragmentStartGuildThreeBinding> {
    /**
     * Filtered hobby list backing the grid; selectedItems keeps positions into it, so replacing or
     * reordering it after initRvView would mismatch labels.
     */
    List<SimpleListBean>  simpleListBeanList;
    /**
     * Grid positions currently picked, never more than five.
     */
    private Set<Integer> selectedItems = new HashSet<>();
    private OnSelectGuideInfo onSelectGuideInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host lacks the callback, because disposeData uses onSelectGuideInfo
        // unguarded.
        if (context instanceof OnSelectGuideInfo) {
            onSelectGuideInfo = (OnSelectGuideInfo) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDataChangedListener");
        }

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {
        // Falls back to "[]" when nothing is stored, giving an empty grid.
        simpleListBeanList = new Gson().fromJson(OceanKV.getInstance().getStringWithMain("simple_list_info", "[]"), new TypeToken<List<SimpleListBean>>() {}.getType());
        simpleListBeanList =Stream.of(simpleListBeanList).filter(p -> "youya_hobby".equals(p.getDictType())).collect(Collectors.toList());
    }

    @Override
    public void initView() {
        initRvView();
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) binding.edLike.setVisibility(View.VISIBLE);
                else {
                    binding.edLike.setVisibility(View.GONE);
                    binding.edLike.setText("");
                }
            }
        });
        // Disabled until a pick or typed text exists.
        binding.tvSave.setEnabled(false);
        binding.tvSave.setOnClickListener(view -> {
            disposeData();
        });
        binding.edLike.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // These are two independent ifs, not if/else. Typing enables save. Clearing the
                // text disables it only when no grid item is picked; with picks held, save stays
                // enabled.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSave.setAlpha(1.0f);
                    binding.tvSave.setEnabled(true);
                } if (TextUtils.isEmpty(s)&&selectedItems.isEmpty()) {
                    binding.tvSave.setEnabled(false);
                    binding.tvSave.setAlpha(0.8f);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Appends each picked label and then any typed text, each followed by a comma, and trims the
     * last comma. Two picks A and B with typed C give "A,B,C", and only typed C gives "C". Empty
     * input yields "". Label order follows the HashSet, not the tap order. The builder object is
     * what the host receives.
     */
    public void disposeData(){
        StringBuilder stringBuilder=new StringBuilder();
        if(!selectedItems.isEmpty()) {
            for (Integer i : selectedItems) {
                stringBuilder.append(simpleListBeanList.get(i).getLabel());
                stringBuilder.append(",");
            }
        }
        if(!TextUtils.isEmpty(binding.edLike.getText().toString())){
            stringBuilder.append(binding.edLike.getText().toString());
            stringBuilder.append(",");
        }
        if(stringBuilder.length()>0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        } //移除最后一个,
        onSelectGuideInfo.onGuideChanged("three", new Object[]{stringBuilder});
    }

    @Override
    public void requestData() {

    }
    /**
     * Relies on initData having run, since the adapter takes simpleListBeanList as its data.
     */
    private void initRvView() {

        binding.rvView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvView.setAdapter(new CommonAdapter<SimpleListBean>(getActivity(), R.layout.item_guide_one_standing, simpleListBeanList) {
            @Override
            protected void convert(ViewHolder holder, SimpleListBean item, int position) {
                holder.setText(R.id.tv_title,item.getLabel());
                LinearLayout linearLayout=holder.getView(R.id.li_bg);
                // Colours and background are set in both branches because recycled holders may
                // carry the previous state.
                if (selectedItems.contains(position)) {
                    holder.setTextColor(R.id.tv_title,getResources().getColor(R.color.homecolor_green));
                    linearLayout.setBackgroundResource(R.drawable.rounded_ff6b77_eight_bg);
                } else {
                    holder.setTextColor(R.id.tv_title,Color.BLACK);
                    linearLayout.setBackgroundResource(R.drawable.rounded_fff_eight_bg);
                }
                holder.getConvertView().setOnClickListener(item1 -> {
                    // A second tap deselects. At five picks a new tap only shows a toast and
                    // stops, leaving every view unchanged.
                    if (selectedItems.contains(position)) {
                        selectedItems.remove(position); // 取消选择项
                    } else {
                        if(selectedItems.size()==5){
                            ToastKits.showShort("最多选择5个");
                            return;
                        }
                        selectedItems.add(position); // 选择项

                    }
                    notifyItemChanged(position); // 更新选中状态显示
                    // Reaching five hides and unchecks the checkbox and empties the text, so five
                    // picks and a typed hobby cannot be saved together. Dropping below five shows
                    // the checkbox again.
                    if(selectedItems.size()==5){
                        binding.checkBox.setVisibility(View.GONE);
                        binding.checkBox.setChecked(false);
                        binding.edLike.setText("");
                    }
                    else  binding.checkBox.setVisibility(View.VISIBLE);
                    // Save is enabled if any item is picked or text remains, and otherwise
                    // disabled and dimmed to 0.8 alpha.
                    if(selectedItems.isEmpty() &&TextUtils.isEmpty(binding.edLike.getText().toString())) {
                        binding.tvSave.setEnabled(false);
                        binding.tvSave.setAlpha(0.8f);
                    }else{
                        binding.tvSave.setEnabled(true);
                        binding.tvSave.setAlpha(1.0f);
                    }
                });
            }

        });

        binding.rvView.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the host reference set in onAttach.
        onSelectGuideInfo = null;
    }
}
