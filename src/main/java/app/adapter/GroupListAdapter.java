/*
 * Shows group headers and their posts as rows of one RecyclerView, using a single flat list. The
 * class of each element picks the view type: a BeanGhList header, a BeanGhList.DynamicsListDTO
 * post, or anything else, which shows as an empty row. Each type inflates its own layout and
 * holder. Binding reads each element's removed flag to show a remove or a restore state. Taps on a
 * header's action area or on a post's action icon are debounced through ClickUtils, then passed to
 * the caller's OnItemClickListener2 with the element and its position.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanGhList;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.fenvaren.album.parent.utils.ClickUtils;
import com.fenvaren.album.parent.utils.DateUtil;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids for the two bean classes; any other element class gets 3, which has no named
     * constant.
     */
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_DYNAMIC = 2;

    /**
     * The caller's list; it is read on every count and bind, so its order is the row order.
     */
    public List<Object> items;
    public Context context;
    public OnItemClickListener2 listener;

    public GroupListAdapter(List<Object> items, Context context, OnItemClickListener2 listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [header, post, post, header] gives types 1, 2, 2, 1, and a String element would
        // give 3.
        if (items.get(position) instanceof BeanGhList) {
            return VIEW_TYPE_GROUP;
        } else if (items.get(position) instanceof BeanGhList.DynamicsListDTO) {
            return VIEW_TYPE_DYNAMIC;
        }
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3, and any other value, falls through to the empty layout and holder.
        if (viewType == VIEW_TYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_header, parent, false);
            return new GroupViewHolder(view);
        } else if (viewType == VIEW_TYPE_DYNAMIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_dynamics, parent, false);
            return new DynamicsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's stored type picks the cast, which only holds while items.get(position) is
        // still the same class as when the type was chosen.
        int viewType = holder.getItemViewType();
        if (viewType == VIEW_TYPE_GROUP) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            BeanGhList group = (BeanGhList) items.get(position);
            groupViewHolder.titleView.setText(group.getName());
            // The count is the number of posts not removed, and infoView shows the total post
            // count after a slash, so a group with 3 of 5 posts kept reads 3 and /5.
            groupViewHolder.countView.setText("" + group.getNotRemoveDySize());
            groupViewHolder.infoView.setText("/" + group.getDynamicsList().size());
            // An empty or "0" removed flag counts as not removed and offers the remove action; any
            // other value offers restore.
            if (TextUtils.isEmpty(group.getRemoved()) || "0".equals(group.getRemoved())) {
                groupViewHolder.statusView.setText("移除");
                groupViewHolder.iconView.setImageResource(R.drawable.ic_group_remove);
                groupViewHolder.container.setBackgroundResource(R.drawable.bg_group_remove);
            } else {
                groupViewHolder.statusView.setText("恢复");
                groupViewHolder.iconView.setImageResource(R.drawable.ic_group_restore);
                groupViewHolder.container.setBackgroundResource(R.drawable.bg_group_restore);
            }
            // The lambda keeps the position as it was at bind time, and that index is what the
            // listener receives.
            groupViewHolder.container.setOnClickListener(v -> {
                onGroupClick(group, position, v);
            });
        } else if (viewType == VIEW_TYPE_DYNAMIC) {
            DynamicsViewHolder dynamicsViewHolder = (DynamicsViewHolder) holder;
            BeanGhList.DynamicsListDTO dynamicsListDTO = (BeanGhList.DynamicsListDTO) items.get(position);
            dynamicsViewHolder.titleView.setText(dynamicsListDTO.getTitle());
            dynamicsViewHolder.infoView.setText(dynamicsListDTO.getInfo());

            // The suffix depends only on the topic name: that one topic is marked as recorded by a
            // parent, and every other topic as recorded by a teacher.
            if ("家园时光".equals(dynamicsListDTO.getTopicName())) {
                dynamicsViewHolder.dateView.setText(DateUtil.strLongToDate(dynamicsListDTO.getOccurTime()) + " 家长记");
            } else {
                dynamicsViewHolder.dateView.setText(DateUtil.strLongToDate(dynamicsListDTO.getOccurTime()) + " 老师记");
            }

            // The icon uses the same empty-or-"0" rule as the header status.
            if (TextUtils.isEmpty(dynamicsListDTO.getRemoved()) || "0".equals(dynamicsListDTO.getRemoved())) {
                dynamicsViewHolder.iconView.setImageResource(R.drawable.ic_dynamics_remove);
            } else {
                dynamicsViewHolder.iconView.setImageResource(R.drawable.ic_dynamics_restore);
            }
            dynamicsViewHolder.iconView.setOnClickListener(v -> {
                onDynamicsClick(dynamicsListDTO, position, v);
            });
            // The background combines two flags. A null current counts as false, and here only a
            // removed value of exactly "1" counts as removed, while the icon above treats any
            // value other than empty or "0" as removed.
            if (dynamicsListDTO.getCurrent() != null && dynamicsListDTO.getCurrent()) {
                if ("1".equals(dynamicsListDTO.getRemoved())) {
                    dynamicsViewHolder.container.setBackgroundResource(R.drawable.bg_dynamics_current_removed);
                } else {
                    dynamicsViewHolder.container.setBackgroundResource(R.drawable.bg_dynamics_current);
                }
            } else {
                if ("1".equals(dynamicsListDTO.getRemoved())) {
                    dynamicsViewHolder.container.setBackgroundResource(R.drawable.bg_dynamics_removed);
                } else {
                    dynamicsViewHolder.container.setBackgroundResource(R.drawable.bg_dynamics_normal);
                }
            }
            // The strip list is rebuilt on every bind from files of type "1" or "4", and type "4"
            // takes its cover from the info field. The strip is never hidden here, even when the
            // list ends up empty.
            List<LargerBean> list = new ArrayList<>();
            List<BeanGhList.DynamicsFilesDTO> dynamicsFiles = dynamicsListDTO.getDynamicsFiles();
            for (BeanGhList.DynamicsFilesDTO dynamicsFilesDTO : dynamicsFiles) {
                if ("4".equals(dynamicsFilesDTO.getType()) || "1".equals(dynamicsFilesDTO.getType())) {
                    LargerBean largerBean = new LargerBean();
                    largerBean.setPath(dynamicsFilesDTO.getFilePath());
                    largerBean.setRealPath(dynamicsFilesDTO.getFilePath());
                    largerBean.setVideo(OssHelper.isVideo(dynamicsFilesDTO.getFilePath()));
                    largerBean.setCoverPath("4".equals(dynamicsFilesDTO.getType()) ? dynamicsFilesDTO.getInfo() : dynamicsFilesDTO.getFilePath());
                    list.add(largerBean);
                }
            }
            dynamicsViewHolder.photoList.setPhotoList(list);
        }
    }

    /**
     * A tap that ClickUtils reports as a fast click is dropped, so a rapid double tap reaches the
     * listener only once.
     */
    public final void onGroupClick(BeanGhList group, int position, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        listener.onItemClick(group, position);
    }

    /**
     * Uses the same debounce as onGroupClick. The listener gets the post object, so a caller tells
     * headers and posts apart by their class.
     */
    public final void onDynamicsClick(BeanGhList.DynamicsListDTO bean, int position, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        listener.onItemClick(bean, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One callback for both row kinds; the first argument is either a BeanGhList or a
     * BeanGhList.DynamicsListDTO.
     */
    public interface OnItemClickListener2 {
        void onItemClick(Object dynamics, int position);
    }

    /**
     * Holder for post rows; its views are looked up once per inflated row and then reused on every
     * bind.
     */
    public class DynamicsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView infoView;
        public TextView dateView;
        public PhotoListView photoList;
        public LinearLayout container;
        public ImageView iconView;

        public DynamicsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_dynamics_title);
            infoView = itemView.findViewById(R.id.tv_dynamics_info);
            dateView = itemView.findViewById(R.id.tv_dynamics_date);
            photoList = itemView.findViewById(R.id.photo_list);
            container = itemView.findViewById(R.id.ll_dynamics);
            iconView = itemView.findViewById(R.id.iv_dynamics_action);
        }
    }

    /**
     * Holder for header rows; countView gets the count of posts not removed, and infoView gets the
     * slash-prefixed total.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView infoView;
        public TextView countView;
        public LinearLayout container;
        public TextView statusView;
        public ImageView iconView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_group_name);
            infoView = itemView.findViewById(R.id.tv_group_total);
            countView = itemView.findViewById(R.id.tv_group_count);
            container = itemView.findViewById(R.id.ll_group_action);
            statusView = itemView.findViewById(R.id.tv_group_action);
            iconView = itemView.findViewById(R.id.iv_group_action);
        }
    }

    /**
     * Holder for rows whose element is neither bean; nothing is bound into it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
