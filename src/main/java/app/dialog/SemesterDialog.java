/*
 * Shows semesters as a single-selection list in a bottom panel and returns the selected one to
 * listener when the second text is tapped. Selection lives in each BeanSemester's selected flag.
 * initView can preselect by matching the id of selectedSemester, and tapping a row moves the flag
 * to that row by id. The first text closes without a result. Confirming with nothing selected
 * leaves the dialog open.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanSemester;

import app.adapter.SemesterAdapter;
import app.binding.RecyclerFooterBinding;
import app.listener.SemesterListener;
import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import java.util.List;

public class SemesterDialog extends BaseDialogFragment<RecyclerFooterBinding> {
    /**
     * The caller's list. initView and row taps rewrite its selected flags in place.
     */
    public List<BeanSemester> semesters;
    /**
     * Only its id is read, to decide which entry starts selected.
     */
    public BeanSemester selectedSemester;
    public SemesterAdapter semesterAdapter;
    public SemesterListener listener;


    @Override
    public void initListener() {
        binding.textFirst.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.textSecond.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Takes the first flagged semester in adapter order.
                BeanSemester semester = null;
                for (BeanSemester datum : semesterAdapter.getData()) {
                    if (datum.isSelected()) {
                        semester = datum;
                        break;
                    }
                }
                // With nothing selected, the dialog stays open and no message is shown.
                if (semester == null) {
                    return;
                }

                dismiss();

                if (listener != null) {
                    listener.onSemesterSelected(semester);
                }
            }
        });
    }

    @Override
    public void initView() {
        if (semesterAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            semesterAdapter = new SemesterAdapter(R.layout.item_semester);
            binding.recyclerView.setAdapter(semesterAdapter);
            semesterAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the row that is already selected changes nothing.
                    BeanSemester clickBean = semesterAdapter.getItem(position);
                    if (clickBean.isSelected()) {
                        return;
                    }

                    List<BeanSemester> lists = semesterAdapter.getData();
                    for (BeanSemester tab : lists) {
                        // Every flag is recomputed from an id comparison, so only rows sharing the
                        // clicked id end up selected. Example: ids 1, 2, 3 with 1 selected and a
                        // tap on 3 give false, false, true.
                        tab.setSelected(tab.getId().equals(clickBean.getId()));
                    }

                    // Any number of rows may have changed, so the whole list is redrawn.
                    semesterAdapter.notifyDataSetChanged();
                }
            });

        }

        if (semesters != null && semesters.size() > 0) {
            // Without a preselection, the flags already on the caller's beans are kept as they
            // are.
            if (selectedSemester != null) {
                for (BeanSemester semester : semesters) {
                    semester.setSelected(semester.getId().equals(selectedSemester.getId()));
                }
            }
        }

        // Called even when semesters is null or empty.
        semesterAdapter.setList(semesters);
    }

    @Override
    public boolean isBottomDialog() {
        // Reports this dialog to the base class as a bottom dialog. onResume also places the
        // window at the bottom.
        return true;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public boolean isTopDialog() {
        return false;
    }

    @Override
    public boolean isTranslucentDialog() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_semester;
    }

    public SemesterDialog setSemesters(List<BeanSemester> semesters) {
        this.semesters = semesters;
        return this;
    }

    public SemesterDialog setListener(SemesterListener listener) {
        this.listener = listener;
        return this;
    }

    public SemesterDialog setSelectedSemester(BeanSemester selectedSemester) {
        this.selectedSemester = selectedSemester;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width, with height from semester_dialog_height converted to whole pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.semester_dialog_height));
    }

    @Override
    public void dismissEvent() {

    }
}
