/*
 * Binds completed-task entries into rows: name, text, avatar, a make-up marker, the relationship
 * label, a photo strip and a collapsible body. File entries are de-duplicated by path before they
 * reach the PhotoListView. The body starts collapsed at 4 lines, and the toggle under it is shown
 * only when the text needs more than 4 real lines. Clicks on the edit and delete children are
 * registered in the constructor, and rows by the session's current student get an extra icon.
 */
package ui.homeschool.adapter;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.ui.view.PhotoListView;
import com.fenvaren.album.parent.utils.StringUtil;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.binding.SchoolItemBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import session.UserSession;

public class HomeSchoolCompleteAdapter extends BaseQuickAdapter<HomeSchoolCompleteBean.ListBean, BaseDataBindingHolder> {
    public final String currentStudentId;

    public HomeSchoolCompleteAdapter() {
        super(R.layout.item_home_school_complete);
        // 添加子控件点击事件
        addChildClickViewIds(R.id.btn_edit, R.id.btn_delete);
        // Read once from the session when the adapter is built; every row is later compared with
        // this stored value.
        currentStudentId =UserSession.getInstance().getStudentId();
    }




    /**
     * Flips the item's own expanded flag before updating the views, so the state survives when the
     * row is rebound and convert reads it back.
     */
    public static void toggleExpand(HomeSchoolCompleteBean.ListBean item, SchoolItemBinding binding, View v) {
        // 1. 更新数据状态
        item.setExpanded(!item.isExpanded());

        // 2. 更新 UI
        if (item.isExpanded()) {
            binding.textView4.setText("收起");
            binding.textView1.setMaxLines(99);
        } else {
            binding.textView4.setText("查看全文");
            binding.textView1.setMaxLines(4);
        }
    }

    /**
     * 为绑定的字控件等事件需要在convert中添加点击事件处理
     */
    @Override
    public void convert(@NonNull BaseDataBindingHolder helper, HomeSchoolCompleteBean.ListBean item) {
        ViewDataBinding binding = helper.getDataBinding();

        if (binding instanceof SchoolItemBinding) {
            SchoolItemBinding itemBinding = (SchoolItemBinding) binding;
            itemBinding.textView5.setText(item.getName());
            itemBinding.textView1.setText(item.getInfo());
            // A null head path loads the default image directly, so a reused row does not keep the
            // previous entry's avatar.
            if (item.getHeadPath() != null) {
                Glide.with(getContext())
                        .load("https://cos.example" + item.getHeadPath())
                        .error(R.mipmap.ic_default_image)
                        .into(itemBinding.imageView1);
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.ic_default_image)
                        .into(itemBinding.imageView1);
            }

            // Only the exact string "1" shows textView2; any other value hides it.
            itemBinding.textView2.setVisibility(item.getMakeUp().equals("1") ? View.VISIBLE : View.GONE);
            if (item.getRelationship() != null) {
                itemBinding.textView3.setText(UserSession.getInstance().getRelationshipName(item.getRelationship()));
            } else {
                itemBinding.textView3.setText("未知");
            }

            // 使用 LinkedHashMap 保持顺序并去重（相同 filePath）
            Map<String, LargerBean> fileMap = new LinkedHashMap<>();
            // Example: files with paths a, b, a give two LargerBeans, a then b, in first-seen
            // order; null entries and null paths are skipped.
            if (item.getFiles() != null) {
                for (HomeSchoolCompleteBean.ListBean.FilesBean fileBean : item.getFiles()) {
                    if (fileBean != null && fileBean.getFilePath() != null) {
                        String filePath = fileBean.getFilePath();
                        if (!fileMap.containsKey(filePath)) {
                            LargerBean largerBean = new LargerBean();
                            largerBean.setRealPath(filePath);
                            largerBean.setVideo(OssHelper.isVideo(filePath));
                            fileMap.put(filePath, largerBean);
                        }
                    }
                }
            }

            // 转换为 ArrayList
            ArrayList<LargerBean> photoBeans = new ArrayList<>(fileMap.values());
            // 设置 PhotoListView 数据
            PhotoListView photoList = itemBinding.photoList;
            // The de-duplicated list is passed even when it is empty, which replaces any photos
            // from a previously bound item.
            if (photoList != null) {
                photoList.setPhotoList(photoBeans, false);
            }
            // The line count is taken from the full text, and the threshold matches the collapsed
            // limit of 4, so the toggle appears only when collapsing actually hides lines.
            if (StringUtil.getRealLineCount(itemBinding.textView1)> 4) {
                itemBinding.textView4.setVisibility(View.VISIBLE);
            } else {
                itemBinding.textView4.setVisibility(View.GONE);
            }
            // Views are reused, so text and max lines are reset from the item's flag on every bind
            // rather than kept from the last item.
            itemBinding.textView4.setText(item.isExpanded() ? "收起" : "查看全文");
            itemBinding.textView1.setMaxLines(item.isExpanded() ? 99 : 4);
            // 点击切换逻辑
            itemBinding.textView4.setOnClickListener(v -> {
                // The listener is set again on every bind, so it always refers to the item
                // currently bound to this row.
                toggleExpand(item,itemBinding,v);
            });
            Log.e("TAG", "判断两个studentId是否一致: " + (this.currentStudentId) );
            Log.e("TAG", "判断两个studentId是否一致: " + (item.getStudentId()) );
            // The entry's studentId is turned into a String first, so a numeric id still matches
            // the stored String id.
            if (this.currentStudentId.equals(String.valueOf(item.getStudentId()))){
                itemBinding.imageView3.setVisibility(View.VISIBLE);
            } else {
                itemBinding.imageView3.setVisibility(View.GONE);
            }
            itemBinding.imageView2.setVisibility(View.GONE);

            // 控制分割线显示（最后一项不显示）
            if (helper.getLayoutPosition() == getData().size() - 1) {
                // Example: with 5 items, position 4 hides the divider and positions 0 to 3 show
                // it.
                itemBinding.divider.setVisibility(View.GONE);
            } else {
                itemBinding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

}
