/*
 * Lists the hobby entries from the session's dictionary in a three-column grid and lets the user
 * toggle up to five of them. initData refills hobbyOptions in place, and setupAdapter binds the
 * grid to that same list. Each click adds or removes a row position in selectedIndexes and
 * repaints only that row. When five are chosen, the "other" checkbox is hidden and reset and the
 * text box is cleared. The checkbox shows or hides the extra layout, and the text watcher shows
 * the typed length in titleText.
 */
package app.baby;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.parent.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.parent.utils.ToastKits;

import androidx.annotation.NonNull;

import app.binding.PageItemBinding;
import session.UserSession;
import app.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 兴趣爱好
 */
public class HobbyFragment extends BaseFragment<PageItemBinding> {

    /**
     * Calling equals on the constant makes an entry with a null dict type count as not matching
     * instead of throwing.
     */
    private static boolean isHobbyBean(SimpleListBean bean) {
        return "youya_hobby".equals(bean.getDictType());
    }

    @Override
    public void requestData() {

    }

    /**
     * The adapter holds this exact list, so it is cleared and refilled rather than replaced.
     */
    public final List<SimpleListBean> hobbyOptions = new ArrayList<>();
    /**
     * Stores adapter row positions, not the beans themselves, so they only stay meaningful while
     * hobbyOptions keeps the same order.
     */
    public final Set<Integer> selectedIndexes = new HashSet<>();

    public CommonAdapter<SimpleListBean> adapter;

    /**
     * The grid layout and adapter are created on the first call only; later calls just redraw the
     * rows from hobbyOptions.
     */
    private void setupAdapter() {
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new CommonAdapter<SimpleListBean>(context, R.layout.layout_scheme_item, hobbyOptions) {
                @Override
                public void convert(final ViewHolder holder, SimpleListBean bean, final int position) {
                    holder.setText(R.id.text, bean.getLabel());
                    final LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.check_me);
                    // Selected rows get yellow text and the yellow outline, and all others get
                    // black text and the plain outline, so a recycled row never keeps a stale
                    // look.
                    if (selectedIndexes.contains(position)) {
                        holder.setTextColor(R.id.text, getResources().getColor(R.color.text_yellow));
                        linearLayout.setBackgroundResource(R.drawable.yellow_circle_shape);
                    } else {
                        holder.setTextColor(R.id.text, Color.BLACK);
                        linearLayout.setBackgroundResource(R.drawable.line_circle_shape);
                    }
                    // A new listener is set on every bind and captures this bind's position.
                    holder.getConvertView().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (selectedIndexes.contains(position)) {
                                selectedIndexes.remove(position);
                            } else {
                                // The limit is checked only when adding, so a row can still be
                                // deselected when five are chosen; a sixth pick shows a toast and
                                // changes nothing.
                                if (selectedIndexes.size() == 5) {
                                    ToastKits.showShort("最多选择5个");
                                    return;
                                }
                                selectedIndexes.add(position);
                            }
                            // Only the toggled row needs to rebind to change its colours.
                            notifyItemChanged(position);
                            // If the checkbox was checked, unchecking it fires its listener, which
                            // also hides binding.layout.
                            if (selectedIndexes.size() == 5) {
                                binding.checkBox.setVisibility(View.GONE);
                                binding.checkBox.setChecked(false);
                                binding.editText.setText("");
                            } else {
                                binding.checkBox.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

            };
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        List<SimpleListBean> beanList = UserSession.getInstance().getDictList();
        // Clearing first keeps a repeated initData from adding the entries twice.
        if (hobbyOptions.size() > 0) hobbyOptions.clear();
        if (beanList != null && beanList.size() > 0) {
            List<SimpleListBean> beans = Stream.of(beanList)
                    .filter(HobbyFragment::isHobbyBean).collect(Collectors.toList());
            if (beans != null && beans.size() > 0) {
                hobbyOptions.addAll(beans);
            }
        }
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initView() {
        setupAdapter();
        // The checked state alone controls whether the extra input layout is shown.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.layout.setVisibility(View.VISIBLE);
                } else {
                    binding.layout.setVisibility(View.GONE);
                }
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length of the current text, so typing "abc" shows 3.
                binding.titleText.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
