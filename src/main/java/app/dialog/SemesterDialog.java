package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.BeanSemester;

import app.adapter.SemesterAdapter;
import app.binding.RecyclerFooterBinding;
import app.listener.SemesterListener;
import listener.SingleClickListener;
import app.listener.SingleItemClickListener;

import java.util.List;

/**
 * Bottom sheet listing semesters. Confirm passes the selected one to listener.
 */
public class SemesterDialog extends b_2<RecyclerFooterBinding> {
    public List<BeanSemester> semesters;
    public BeanSemester selectedSemester;
    public SemesterAdapter semesterAdapter;
    public SemesterListener listener;


    @Override
    public void I0() {
        C.textFirst.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                j0();
            }
        });

        C.textSecond.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BeanSemester semester = null;
                for (BeanSemester datum : semesterAdapter.getData()) {
                    if (datum.isSelected()) {
                        semester = datum;
                        break;
                    }
                }
                // With nothing selected, confirm does nothing at all, with no toast and no
                // callback.
                if (semester == null) {
                    return;
                }

                j0();

                if (listener != null) {
                    listener.onSemesterSelected(semester);
                }
            }
        });
    }

    @Override
    public void J0() {
        if (semesterAdapter == null) {
            C.recyclerView.setLayoutManager(new LinearLayoutManager(E));
            semesterAdapter = new SemesterAdapter(R.layout.item_semester);
            C.recyclerView.setAdapter(semesterAdapter);
            semesterAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BeanSemester clickBean = semesterAdapter.getItem(position);
                    if (clickBean.isSelected()) {
                        return;
                    }

                    List<BeanSemester> lists = semesterAdapter.getData();
                    for (BeanSemester tab : lists) {
                        // Matches by id, not by object, and equals on getId() needs non-null ids.
                        tab.setSelected(tab.getId().equals(clickBean.getId()));
                    }

                    // The whole list is redrawn because any row's flag may have changed.
                    semesterAdapter.notifyDataSetChanged();
                }
            });

        }

        if (semesters != null && semesters.size() > 0) {
            // With selectedSemester set, only beans with its id are marked. Otherwise flags
            // already in the beans are kept.
            if (selectedSemester != null) {
                for (BeanSemester semester : semesters) {
                    semester.setSelected(semester.getId().equals(selectedSemester.getId()));
                }
            }
        }

        // setList runs even when semesters is null or empty.
        semesterAdapter.setList(semesters);
    }

    @Override
    public boolean K0() {
        // Unlike the other dialogs here, K0() returns true.
        return true;
    }

    @Override
    public boolean L0() {
        return false;
    }

    @Override
    public boolean M0() {
        return false;
    }

    @Override
    public boolean N0() {
        return false;
    }

    @Override
    public int G0() {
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

        Dialog dialog = m0();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) E.getResources().getDimension(R.dimen.semester_dialog_height));
    }

    @Override
    public void E0() {

    }
}
