/*
 * Lets the user pick one text library in two steps: a horizontal category strip above and a
 * vertical library list below, each holding at most one selected item. Choosing a category asks
 * DynamicsViewModel to load that category's libraries. The results arrive later through the
 * homeLibraries observer, which replaces the lower list. The subtitle text returns the first
 * selected library to listener, or toasts when none is selected. The title text just closes the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.bean.CaseClassificationBean;
import com.fenvaren.album.parent.bean.HomeLibraryBean;
import com.fenvaren.album.parent.utils.ToastKits;

import app.adapter.CaseClassificationAdapter;
import app.adapter.HomeLibraryAdapter;
import app.binding.ListPanelBinding;
import app.listener.HomeLibraryListener;
import app.listener.SingleClickListener;
import app.listener.SingleItemClickListener;
import app.parent.viewmodel.DynamicsViewModel;

import java.util.List;

public class LibraryDialog extends BaseDialogFragment<ListPanelBinding> {
    public CaseClassificationAdapter categoryAdapter;
    public HomeLibraryAdapter libraryAdapter;
    /**
     * Supplied by the caller. Selection flags are changed on these beans in place, so the caller's
     * list keeps the last chosen category.
     */
    public List<CaseClassificationBean> categories;
    public DynamicsViewModel viewModel;
    public HomeLibraryListener listener;

    @Override
    public void initListener() {
        binding.titleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Scans in list order and takes the first item flagged as selected.
                HomeLibraryBean bean = null;
                for (HomeLibraryBean data : libraryAdapter.getData()) {
                    if (data.isSelect()) {
                        bean = data;
                        break;
                    }
                }
                if (bean == null) {
                    ToastKits.showShort("请选择文案库");
                    return;
                }

                dismiss();

                if (listener != null) {
                    listener.onHomeLibraryLoaded(bean);
                }
            }
        });

        // Needs viewModel, which initView assigns. Each emitted list replaces the whole library
        // list, including any selection made in it.
        viewModel.homeLibraries.observe(this, list -> {
            showLibraries(list);
        });
    }

    @Override
    public void initView() {
        // Obtained through the base class, so loadLibraries and the observer share one view model.
        viewModel = getViewModel(DynamicsViewModel.class);

        // Each adapter and its click handler are built once and kept on later calls of initView.
        if (categoryAdapter == null) {
            binding.firstList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            categoryAdapter = new CaseClassificationAdapter(R.layout.item_case_classification);
            binding.firstList.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CaseClassificationBean clickBean = categoryAdapter.getItem(position);
                    // Tapping the category that is already selected does nothing, so no reload
                    // happens.
                    if (clickBean.isSelect()) {
                        return;
                    }

                    List<CaseClassificationBean> lists = categoryAdapter.getData();
                    // Clears the first selected category found. Example: with tab 0 selected and a
                    // tap on tab 2, lastSelect becomes 0, tab 2 is flagged, both rows redraw, and
                    // libraries for tab 2 are requested.
                    int lastSelect = -1;
                    for (int i = 0; i < lists.size(); i++) {
                        CaseClassificationBean tab = lists.get(i);
                        if (tab.isSelect()) {
                            lastSelect = i;
                            tab.setSelect(false);
                            break;
                        }
                    }

                    clickBean.setSelect(true);

                    // The rows are redrawn and the new category's libraries requested only when a
                    // previously selected category was found and cleared.
                    if (lastSelect != -1) {
                        categoryAdapter.notifyItemChanged(lastSelect);
                        if (position != -1) {
                            categoryAdapter.notifyItemChanged(position);
                        }

                        loadLibraries(clickBean.getId());
                    }
                }
            });
        }

        if (libraryAdapter == null) {
            binding.secondList.setLayoutManager(new LinearLayoutManager(context));
            libraryAdapter = new HomeLibraryAdapter(R.layout.item_home_library);
            binding.secondList.setAdapter(libraryAdapter);

            libraryAdapter.setOnItemClickListener(new SingleItemClickListener() {
                @Override
                public void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeLibraryBean clickBean = libraryAdapter.getItem(position);
                    if (clickBean.isSelect()) {
                        return;
                    }

                    List<HomeLibraryBean> lists = libraryAdapter.getData();
                    // Same single-selection switch as the category strip, but the two rows redraw
                    // independently and no load is triggered.
                    int lastSelect = -1;
                    for (int i = 0; i < lists.size(); i++) {
                        HomeLibraryBean data = lists.get(i);
                        if (data.isSelect()) {
                            lastSelect = i;
                            data.setSelect(false);
                            break;
                        }
                    }

                    clickBean.setSelect(true);

                    if (lastSelect != -1) {
                        libraryAdapter.notifyItemChanged(lastSelect);
                    }
                    if (position != -1) {
                        libraryAdapter.notifyItemChanged(position);
                    }
                }
            });
        }

        if (!CollectionUtils.isEmpty(categories)) {
            // Select the first category when none is selected yet
            CaseClassificationBean selectBean = null;
            for (CaseClassificationBean category : categories) {
                if (category.isSelect()) {
                    selectBean = category;
                    break;
                }
            }
            if (selectBean == null) {
                selectBean = categories.get(0);
                selectBean.setSelect(true);
            }

            // The list is set after the default flag, so the first category already renders as
            // selected. Its libraries are requested next.
            categoryAdapter.setList(categories);

            loadLibraries(selectBean.getId());
        }
    }

    /**
     * Only sends the request. The result appears later through the homeLibraries observer and is
     * not returned here.
     */
    public final void loadLibraries(Integer categoryId) {
        viewModel.loadHomeLibraries(categoryId);
    }

    /**
     * Takes the raw list the view model emits. It replaces the adapter's data.
     */
    public final void showLibraries(List lists) {
        libraryAdapter.setList(lists);
    }


    @Override
    public boolean isBottomDialog() {
        return false;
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
        return R.layout.dialog_library;
    }

    public LibraryDialog setCategories(List<CaseClassificationBean> categories) {
        this.categories = categories;
        return this;
    }

    public LibraryDialog setListener(HomeLibraryListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) return;
        // Sits at the bottom at full width, with height from library_dialog_height. Back and
        // outside taps close it without calling listener.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.library_dialog_height));
    }

    @Override
    public void dismissEvent() {

    }
}
