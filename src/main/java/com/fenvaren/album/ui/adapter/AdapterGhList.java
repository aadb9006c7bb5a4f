/*
 * Renders one flat list of mixed objects as a grouped list. BeanGhList items become header rows,
 * BeanGhList.DynamicsListDTO items become entry rows, and anything else becomes an empty row.
 * getItemViewType picks the row kind from the object's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Header and entry rows each have a remove/restore
 * control whose taps pass a fast-click check and then go to OnItemClickListener with the bound
 * item and its position. The caller owns the list and decides the order of headers and entries;
 * the adapter only reads it.
 */
package com.fenvaren.album.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.R;
import com.fenvaren.album.bean.BeanGhList;
import com.fenvaren.album.bean.LargerBean;
import com.fenvaren.album.ui.view.PhotoListView;
import com.fenvaren.album.utils.ClickUtils;
import com.fenvaren.album.utils.DateUtil;
import com.fenvaren.album.widgets.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapterGhList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor. Elements are cast according to their view type, so
     * each must be a BeanGhList, a DynamicsListDTO, or any other object, which binds to the empty
     * row.
     */
    private List<Object> dataList;  // 通用数据列表
    private static final int TYPE_PARENT = 1; // 父布局类型
    private static final int TYPE_CHILD = 2;  // 子布局类型
    private Context context;
    private OnItemClickListener listener; // 接口回调

    public AdapterGhList(List<Object> dataList, Context context, OnItemClickListener listener) {
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;
    }

    // 定义接口
    public interface OnItemClickListener {
        /**
         * Receives the bound object itself, either a BeanGhList or a DynamicsListDTO, so the
         * caller tells the two apart by type. The position is the one captured when the row was
         * last bound.
         */
        void onItemClicked(Object item,int position);

    }
    /**
     * The type comes only from the class of each element. For example, a list of [header, entry,
     * entry, String] yields types 1, 2, 2, 3. Type 3 has no constant; it inflates the empty layout
     * and matches no case when binding.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据对象类型返回不同的布局类型
        if (dataList.get(position) instanceof BeanGhList) {
            return TYPE_PARENT; // 父布局
        } else if (dataList.get(position) instanceof BeanGhList.DynamicsListDTO) {
            return TYPE_CHILD;  // 子布局
        }
        return 3; // 默认布局
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT) {
            // 父布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gh_list_parent, parent, false);
            return new ParentViewHolder(view);
        } else if (viewType == TYPE_CHILD) {
            // 子布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gh_list_child, parent, false);
            return new ChildViewHolder(view);
        } else {
            // 默认布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 根据布局类型绑定不同的 ViewHolder
        switch (holder.getItemViewType()) {
            case TYPE_PARENT: {
                ParentViewHolder parentHolder = (ParentViewHolder) holder;
                BeanGhList beanGhList = (BeanGhList) dataList.get(position);
                // 设置父布局数据
                parentHolder.tvThemeName.setText(beanGhList.getName());
                // Shows the count of entries not removed before a slash and the total number of
                // entries after it. For example, 3 remaining of 5 displays "3" and "/5".
                parentHolder.tvCountCur.setText(beanGhList.getNotRemoveDySize()+"");
                parentHolder.tvCountAll.setText("/"+beanGhList.getDynamicsList().size());
                // An empty or "0" removed value means the group is active, so the button offers
                // the remove label with a delete icon and red background. Any other value is
                // treated as removed and offers the restore label and icon.
                if (TextUtils.isEmpty(beanGhList.getRemoved())||"0".equals(beanGhList.getRemoved())){
                    parentHolder.tvParentState.setText("移除");
                    parentHolder.ivParentReset.setImageResource(R.drawable.ic_delete_white);
                    parentHolder.liDelete.setBackgroundResource(R.drawable.red_16dp);
                }else {
                    parentHolder.tvParentState.setText("恢复");
                    parentHolder.ivParentReset.setImageResource(R.drawable.ic_reset_red);
                    parentHolder.liDelete.setBackgroundResource(R.drawable.shape_ffe0e3_16dp);
                }
                // ClickUtils.isFastClick drops rapid repeat taps before the listener sees them.
                // The position passed on is the value from this bind.
                parentHolder.liDelete.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    listener.onItemClicked(beanGhList,position);
                });
                break;
            }
            case TYPE_CHILD: {
                ChildViewHolder childHolder = (ChildViewHolder) holder;
                // 设置子布局数据
                BeanGhList.DynamicsListDTO dynamicsListDTO = (BeanGhList.DynamicsListDTO) dataList.get(position);
                childHolder.tvTitle.setText(dynamicsListDTO.getTitle());
                childHolder.tvInfo.setText(dynamicsListDTO.getInfo());
                // Entries whose topic name equals 家园时光 get the parent-record suffix; all other
                // entries get the teacher-record suffix. The date comes from
                // DateUtil.strLongToDate applied to getOccurTime.
                if (dynamicsListDTO.getTopicName().equals("家园时光")) {
                    childHolder.tvTime.setText(DateUtil.strLongToDate(dynamicsListDTO.getOccurTime()) + " 家长记");
                } else {
                    childHolder.tvTime.setText(DateUtil.strLongToDate(dynamicsListDTO.getOccurTime()) + " 老师记");
                }
                //移除或者恢复状态
                if (TextUtils.isEmpty(dynamicsListDTO.getRemoved())||"0".equals(dynamicsListDTO.getRemoved())){
                    childHolder.ivChildRemove.setImageResource(R.drawable.ic_delete_red);
                }else {
                    childHolder.ivChildRemove.setImageResource(R.drawable.ic_resetright_red);
                }
                // Uses the same fast-click guard as the header; the listener receives this entry
                // object rather than its group.
                childHolder.ivChildRemove.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    listener.onItemClicked(dynamicsListDTO,position);
                });

                //设置背景颜色
                if (dynamicsListDTO.getCurrent()!=null&&dynamicsListDTO.getCurrent()){
                    if ("1".equals(dynamicsListDTO.getRemoved())){
                        childHolder.liChild.setBackgroundResource(R.drawable.white_8dp_select_red_with_gray);
                    }else {
                        childHolder.liChild.setBackgroundResource(R.drawable.white_8dp_select_red);
                    }
                }else {
                    if ("1".equals(dynamicsListDTO.getRemoved())){
                        childHolder.liChild.setBackgroundResource(R.drawable.shape_eee_8dp);
                    }else {
                        childHolder.liChild.setBackgroundResource(R.drawable.white_8dp);
                    }
                }
                // Builds a fresh LargerBean list on every bind from the entry's files. Each file
                // path serves as both the media path and the cover path, and OssHelper.isVideo
                // marks videos. An entry with two files gives PhotoListView a two-element list.
                List<LargerBean> largerBeanList = new ArrayList<>();
                for (BeanGhList.DynamicsFilesDTO dynami : dynamicsListDTO.getDynamicsFiles()) {
                    LargerBean largerBean = new LargerBean();
                    largerBean.setPath(dynami.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(dynami.getFilePath()));
                    largerBean.setCoverPath(dynami.getFilePath());
                    largerBeanList.add(largerBean);
                }
                childHolder.photoListView.setPhotoList(largerBeanList);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts headers and entries alike, so every adapter position indexes directly into
        // dataList.
        return dataList.size();
    }

    // 父布局的 ViewHolder
    class ParentViewHolder extends RecyclerView.ViewHolder {
        TextView tvThemeName;
        TextView tvCountAll;
        TextView tvCountCur;
        LinearLayout liDelete;
        TextView tvParentState;
        ImageView ivParentReset;
        /**
         * Looks up each view once when the holder is created, from the header layout
         * item_gh_list_parent, so rebinds reuse them.
         */
        public ParentViewHolder(View itemView) {
            super(itemView);
            tvThemeName = itemView.findViewById(R.id.tv_theme_name);
            tvCountAll = itemView.findViewById(R.id.tv_count_all);
            tvCountCur = itemView.findViewById(R.id.tv_count_cur);
            liDelete = itemView.findViewById(R.id.li_delete);
            tvParentState = itemView.findViewById(R.id.tv_parent_state);
            ivParentReset = itemView.findViewById(R.id.iv_parent_reset);
        }
    }


    // 子布局的 ViewHolder
    class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvInfo;
        TextView tvTime;
        PhotoListView photoListView;
        LinearLayout liChild;
        ImageView ivChildRemove;
        /**
         * Looks up views from item_gh_list_child. photoListView receives a new media list on every
         * bind.
         */
        public ChildViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_growthbook_title);
            tvInfo = itemView.findViewById(R.id.tv_growthbook_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            photoListView = itemView.findViewById(R.id.photo_view);
            liChild = itemView.findViewById(R.id.li_child);
            ivChildRemove = itemView.findViewById(R.id.iv_child_remove);
        }
    }

    // 默认布局的 ViewHolder（可以是空的）
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the item_empty row; onBindViewHolder has no case for this type, so the row is
         * never filled.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
