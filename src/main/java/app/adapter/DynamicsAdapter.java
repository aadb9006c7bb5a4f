/*
 * Renders a feed of posts. Each row shows the author name and avatar, a teacher label or the
 * parent's relationship name, a privacy marker, a marker for posts about the session's current
 * student, the date, the title and body, and a photo strip. When highlighting is on and
 * AppConfig.pendingMessage is non-empty, the title and body get the search term highlighted. Body
 * expansion is read from each item's viewAll flag, which this adapter never changes. A tap on the
 * photo strip is sent back through the adapter's own item-click path, so one listener handles both
 * kinds of tap.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.DynamicsFilesParamsBean;
import com.fenvaren.album.parent.bean.DynamicsItemBean;
import com.fenvaren.album.parent.bean.LargerBean;
import com.fenvaren.album.parent.utils.GlideUtil;
import com.fenvaren.album.parent.utils.StringUtil;
import com.fenvaren.album.parent.utils.TimeKits;
import com.fenvaren.album.parent.widgets.oss.OssHelper;

import androidx.annotation.NonNull;

import app.binding.DetailPageBinding2;
import app.config2.AppConfig;
import session.UserSession;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicsAdapter extends BaseQuickAdapter<DynamicsItemBean, BaseDataBindingHolder> {
    /**
     * Public and mutable, so a change takes effect the next time a row is bound, and only while
     * AppConfig.pendingMessage is non-empty.
     */
    public boolean highlightSearch;

    public DynamicsAdapter(int layoutResId, boolean highlightSearch) {
        super(layoutResId);
        this.highlightSearch = highlightSearch;
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, DynamicsItemBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding instanceof DetailPageBinding2) {
            DetailPageBinding2 binding = (DetailPageBinding2) dataBinding;
            //姓名
            binding.textView5.setText(item.getName());
            //头像
            if (TextUtils.isEmpty(item.getPhoto())) {
                // With no photo, type "1" gets the teacher avatar drawable and every other type
                // the parent one; a photo path is appended to a fixed host prefix before loading.
                GlideUtil.loadImage(getContext(), item.getType().equals("1") ? R.drawable.ic_teacher_avatar : R.drawable.ic_parent_avatar, binding.imageView2);
            } else {
                GlideUtil.loadImage(getContext(), "https://media.example" + item.getPhoto(), binding.imageView2);
            }

            // Type "1" rows always hide the privacy marker pair. Other rows show both views only
            // when visibility equals "2", and an empty or null visibility hides them.
            if (item.getType().equals("1")) {
                //老师
                binding.textView4.setText("老师");
                //隐私
                binding.imageView3.setVisibility(View.GONE);
                binding.textView3.setVisibility(View.GONE);
            } else {
                //家长与关系
                binding.textView4.setText(UserSession.getInstance().getRelationshipName(item.getRelationship()));
                //隐私
                binding.imageView3.setVisibility(!TextUtils.isEmpty(item.getVisibility()) && item.getVisibility().equals("2") ? View.VISIBLE : View.GONE);
                binding.textView3.setVisibility(!TextUtils.isEmpty(item.getVisibility()) && item.getVisibility().equals("2") ? View.VISIBLE : View.GONE);
            }
            //是当前学生的动态
            String studentId = UserSession.getInstance().getStudentId();
            // The item's id is turned into a string with String.valueOf before comparing, so a
            // session id "42" matches an item id 42. A null or empty id on either side hides the
            // marker.
            if (!TextUtils.isEmpty(studentId) && item.getStudentId() != null && studentId.equals(String.valueOf(item.getStudentId()))) {
                binding.imageView4.setVisibility(View.VISIBLE);
            } else {
                binding.imageView4.setVisibility(View.INVISIBLE);
            }
            //时间
            String occurTime = "";
            // A null occur time becomes an empty string, so the formatter is always handed a
            // string and never null.
            if (item.getOccurTime() != null) {
                occurTime = String.valueOf(item.getOccurTime());
            }
            binding.textView2.setText(TimeKits.INSTANCE.timeStampToStr(occurTime, "yyyy-MM-dd"));
            //标题内容
            if (highlightSearch && !TextUtils.isEmpty(AppConfig.pendingMessage)) {
                binding.textView7.setText(StringUtil.highlightText(item.getTitle(), AppConfig.pendingMessage, getContext().getResources().getColor(R.color.search_highlight, null)));
                binding.textView6.setText(StringUtil.highlightText(item.getInfo(), AppConfig.pendingMessage, getContext().getResources().getColor(R.color.search_highlight, null)));
                if (item.getType().equals("1")) {
                    //如果是老师的，默认显示3行
                    binding.textView6.setMaxLines(3);
                    // Teacher rows are always clamped to 3 lines and never show either expand
                    // toggle, whatever the body length.
                    binding.textView8.setVisibility(View.GONE);
                    binding.textView9.setVisibility(View.GONE);
                } else {
                    //高亮搜索,判断内容是否超过三行
                    if (StringUtil.getRealLineCount(binding.textView6) > 3) {
                        //显示展开
                        boolean isViewAll = item.getViewAll() != null && item.getViewAll();
                        // A body measured at more than 3 lines shows up to 60 lines when viewAll
                        // is true and 3 lines otherwise. A null viewAll counts as collapsed.
                        // textView8 and textView9 are always set opposite to each other, so
                        // exactly one of them is visible.
                        binding.textView6.setMaxLines(isViewAll ? 60 : 3);
                        binding.textView8.setVisibility(isViewAll ? View.VISIBLE : View.GONE);
                        binding.textView9.setVisibility(isViewAll ? View.GONE : View.VISIBLE);
                    } else {
                        binding.textView8.setVisibility(View.GONE);
                        binding.textView9.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.textView7.setText(item.getTitle());
                binding.textView6.setText(item.getInfo());
                if (item.getType().equals("1")) {
                    //如果是老师的，默认显示3行
                    binding.textView6.setMaxLines(3);
                    binding.textView8.setVisibility(View.GONE);
                    binding.textView9.setVisibility(View.GONE);
                } else {
                    //非高亮搜索,判断内容是否超过三行
                    if (StringUtil.getRealLineCount(binding.textView6) > 3) {
                        //显示展开
                        boolean isViewAll = item.getViewAll() != null && item.getViewAll();
                        // Same clamping as the highlighted branch: expanded allows 60 lines and
                        // collapsed allows 3, with the two toggles set opposite.
                        binding.textView6.setMaxLines(isViewAll ? 60 : 3);
                        binding.textView8.setVisibility(isViewAll ? View.VISIBLE : View.GONE);
                        binding.textView9.setVisibility(isViewAll ? View.GONE : View.VISIBLE);
                    } else {
                        binding.textView8.setVisibility(View.GONE);
                        binding.textView9.setVisibility(View.GONE);
                    }
                }
            }
            //照片
            List<DynamicsFilesParamsBean> dynamicsFiles = item.getDynamicsFiles();
            // Only files of type "1" or "4" become strip entries. Type "4" takes its cover from
            // the info field, and type "1" uses its own path as the cover. A non-empty list whose
            // files are all of other types still shows the strip, with an empty photo list.
            if (!CollectionUtils.isEmpty(dynamicsFiles)) {
                List<LargerBean> list = new ArrayList<>();
                for (DynamicsFilesParamsBean dynamicsFilesBean : dynamicsFiles) {
                    if ("4".equals(dynamicsFilesBean.getType()) || "1".equals(dynamicsFilesBean.getType())) {
                        LargerBean largerBean = new LargerBean();
                        largerBean.setPath(dynamicsFilesBean.getFilePath());
                        largerBean.setRealPath(dynamicsFilesBean.getFilePath());
                        largerBean.setVideo(OssHelper.isVideo(dynamicsFilesBean.getFilePath()));
                        largerBean.setCoverPath("4".equals(dynamicsFilesBean.getType()) ? dynamicsFilesBean.getInfo() : dynamicsFilesBean.getFilePath());
                        list.add(largerBean);
                    }
                }
                boolean isTeacher = item.getType().equals("1");
                binding.photoList.setPhotoList(list, isTeacher);
                binding.photoList.setVisibility(View.VISIBLE);
            } else {
                // Holders are reused across items, so the strip is reset before hiding it; this
                // keeps a previous post's photos from staying in the view.
                binding.photoList.resetView();
                binding.photoList.setVisibility(View.GONE);
            }
            //设置照片点击事件
            binding.photoList.setOnPhotoSelectCallback(() -> {
                DynamicsAdapter.this.onPhotoSelected(holder, item);
            });
        }
    }

    /**
     * getItemPosition looks the item up in the adapter's current data, and setOnItemClick sends
     * the row view and that index to whatever item-click listener is set on BaseQuickAdapter.
     */
    public final void onPhotoSelected(BaseDataBindingHolder holder, DynamicsItemBean item) {
        View view = holder.itemView;
        setOnItemClick(view, getItemPosition(item));
    }
}
