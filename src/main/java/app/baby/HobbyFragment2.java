/*
 * Lets the user choose up to five hobbies from a three-column grid, or type a custom hobby once a
 * checkbox reveals a text field, and sends the result to the host with flag "three". The grid's
 * entries are dictionary items of type "youya_hobby" from the user session, held in a list the
 * adapter shares. Selections are stored as adapter positions in a set. A global layout listener
 * detects the soft keyboard and scrolls the form to its bottom once per appearance. onDestroyView
 * removes that listener and onDestroy drops the host listener.
 */
package app.baby;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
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

import app.binding.ScrollFormBinding;
import app.listener.SingleClickListener;
import session.UserSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HobbyFragment2 extends BaseFragment<ScrollFormBinding> {
    /**
     * The adapter keeps this same list object, so it is cleared and refilled in place, never
     * reassigned.
     */
    public List<SimpleListBean> hobbyBeans = new ArrayList<>();
    public OnDataChangedListener listener;
    /**
     * Stays true until the keyboard closes, which stops fullScroll from repeating on every layout
     * pass while it is open.
     */
    public boolean keyboardShown = false;
    /**
     * Indexes into hobbyBeans, capped at 5. Being a HashSet, its iteration order is not the order
     * of selection.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    private View activityRootView;
    /**
     * Both are kept only so onDestroyView can unregister the listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public void initView() {
        initRecyclerView();
        activityRootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = activityRootView.getRootView().getHeight();
                // The height hidden below the visible frame. With a root height of 2000 and a
                // visible bottom of 1400 the gap is 600, above the 300 threshold (15%), so the
                // keyboard counts as shown.
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    if (!keyboardShown) {
                        keyboardShown = true;
                        binding.contentScroll.fullScroll(View.FOCUS_DOWN);
                    }
                } else {
                    // 键盘已收起
                    keyboardShown = false;
                }
            }
        });
        binding.contentScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While the custom field is showing and the keyboard is up, scrolling puts focus
                // back on the text field.
                if (binding.relativeLayout.getVisibility() == View.VISIBLE && keyboardShown) {
                    binding.editText.requestFocus();
                }
            }
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only hides the field. Its text stays until the five-selection branch
                // clears it.
                binding.relativeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.subtitleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With the custom option checked, only the typed text counts and grid selections
                // are ignored. Otherwise at least one selection is needed.
                if (binding.checkBox.isChecked()) {
                    if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                        ToastKits.showShort("请输入宝贝爱好");
                        return;
                    }
                } else if (selectedPositions.size() <= 0) {
                    ToastKits.showShort("请完善宝贝信息");
                    return;
                }
                submitHobbies();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count of the custom text.
                binding.titleText.setText(String.valueOf(binding.editText.getText().length()));

                //如果为空，提交按钮置灰
                if (TextUtils.isEmpty(s) && selectedPositions.isEmpty()) {
                    binding.subtitleText.setAlpha(0.5f);
                } else {
                    binding.subtitleText.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(new CommonAdapter<SimpleListBean>(context, R.layout.item_hobby, hobbyBeans) {
            @Override
            public void convert(ViewHolder holder, SimpleListBean simpleListBean, int position) {
                holder.setText(R.id.tv_label, simpleListBean.getLabel());
                LinearLayout relativeLayout = holder.getView(R.id.ll_item);
                if (selectedPositions.contains(position)) {
                    holder.setTextColor(R.id.tv_label, HobbyFragment2.this.getResources().getColor(R.color.text_selected));
                    relativeLayout.setBackgroundResource(R.drawable.bg_selected);
                } else {
                    holder.setTextColor(R.id.tv_label, Color.BLACK);
                    relativeLayout.setBackgroundResource(R.drawable.bg_hobby_unselected);
                }

                // Rebound on every bind, so the handler's position matches the row it is drawn
                // for.
                holder.getConvertView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (selectedPositions.contains(position)) {
                            // Set.remove boxes the int and removes by value.
                            selectedPositions.remove(position);
                        } else {
                            // At five, a new selection is refused, but deselecting still works.
                            if (selectedPositions.size() == 5) {
                                ToastKits.showShort("最多选择5个");
                                return;
                            }
                            selectedPositions.add(position);

                        }

                        notifyItemChanged(position);
                        // Reaching five hides, unchecks and clears the custom option, and
                        // unchecking also hides its field through the checkbox listener, so the
                        // submission uses the list.
                        if (selectedPositions.size() == 5) {
                            binding.checkBox.setVisibility(View.GONE);
                            binding.checkBox.setChecked(false);
                            binding.editText.setText("");
                        } else {
                            binding.checkBox.setVisibility(View.VISIBLE);
                        }
                        //如果为空，提交按钮置灰
                        if (selectedPositions.isEmpty() && TextUtils.isEmpty(binding.editText.getText().toString())) {
                            binding.subtitleText.setAlpha(0.5f);
                        } else {
                            binding.subtitleText.setAlpha(1f);
                        }
                    }
                });
            }
        });
        // The list may still be empty at this point. Entries appear only after initData fills it
        // and the adapter is notified.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void submitHobbies() {
        StringBuilder stringBuilder = new StringBuilder();
        if (binding.checkBox.isChecked()) {
            // The checked path sends the raw typed text.
            stringBuilder.append(binding.editText.getText().toString());
        } else if (selectedPositions.size() > 0) {
            //提交list
            for (Integer integer : selectedPositions) {
                SimpleListBean bean = hobbyBeans.get(integer);
                if (stringBuilder.length() > 0) {
                    // Joins labels with commas, so "A" then "B" gives "A,B". The order follows the
                    // set's iteration.
                    stringBuilder.append(",");
                    stringBuilder.append(bean.getLabel());
                } else {
                    stringBuilder.append(bean.getLabel());
                }
            }
        }
        if (listener == null) return;
        // Sends the StringBuilder object itself, not a String. Nothing is sent once onDestroy has
        // cleared the listener.
        listener.onDataChanged("three", new Object[]{stringBuilder});
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {
        List<SimpleListBean> allHobby = UserSession.getInstance().getDictList();
        // Clearing first keeps repeated calls from duplicating entries.
        if (hobbyBeans.size() > 0) hobbyBeans.clear();
        if (allHobby != null && allHobby.size() > 0) {
            List<SimpleListBean> hobbyList = Stream.of(allHobby).filter(simpleListBean -> isHobbyBean(simpleListBean)).collect(Collectors.toList());
            if(hobbyList!=null && hobbyList.size() > 0){
                hobbyBeans.addAll(hobbyList);
            }
        }

    }

    @Override
    public void requestData() {

    }

    private static boolean isHobbyBean(SimpleListBean simpleListBean) {
        // Putting the constant on the left means a null dict type gives false rather than
        // throwing.
        if ("youya_hobby".equals(simpleListBean.getDictType())) {
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive the results.
        if (context instanceof OnDataChangedListener) {
            listener = (OnDataChangedListener) context;
        } else {
            throw new RuntimeException("must implement OnDataChangedListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (activityRootView != null && keyboardLayoutListener != null) {
            // Stops the keyboard listener from running against a view that is being torn down.
            activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        activityRootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // submitHobbies checks for null, so a late submit sends nothing.
        listener = null;
    }
}
