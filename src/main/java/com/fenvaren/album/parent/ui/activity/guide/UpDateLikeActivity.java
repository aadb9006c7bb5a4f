/*
 * Lets the user pick up to five hobby labels from the session's dictionary list, or type a custom
 * hobby instead, and returns the choice as the "selectLike" result. The agreeBox checkbox decides
 * which is returned: when checked the typed text, otherwise the selected labels joined with
 * commas. requestData fills the label grid and restores an earlier choice passed as
 * "likeSelectData", deciding whether that string matches known labels or belongs in the text
 * field. A layout listener watches for the soft keyboard so the scroll view keeps the text field
 * in view.
 */
package com.fenvaren.album.parent.ui.activity.guide;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.LabelSelectAdapter;
import app.binding.SettingsPageBinding;
import app.listener.SingleClickListener;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

import session.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.ui.view.GridItemDividerDecoration;
import com.fenvaren.album.parent.utils.ToastKits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 更新喜欢
 */
public class UpDateLikeActivity extends BaseActivity<SettingsPageBinding> {
    /**
     * Grid data source: only dictionary entries whose type is youya_hobby, refilled in place by
     * requestData.
     */
    public List<SimpleListBean> likeOptions = new ArrayList<>();
    /**
     * Holds label strings, not beans, in click order; the item click handler caps its size at
     * five.
     */
    public List<String> selectedLikes = new ArrayList<>();
    public LabelSelectAdapter likeAdapter;
    /**
     * An earlier value that could not be matched to the labels; when non-empty, requestData
     * switches the screen to custom-text mode.
     */
    public String customLike = "";
    /**
     * Last keyboard state seen by the layout listener, so the scroll to the bottom happens once
     * per appearance rather than on every layout pass.
     */
    public boolean isKeyboardVisible = false;


    @Override
    public void initCallback() {

    }

    @Override
    public void initView() {
        // The adapter must exist before requestData calls setSelectedLabels on it.
        setupLikeGrid();

        final View content = getWindow().getDecorView().findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                content.getWindowVisibleDisplayFrame(r);
                int screenHeight = content.getRootView().getHeight();
                // The keyboard counts as visible when the area below the visible frame exceeds 15%
                // of the root height: with a 2000 px root and r.bottom 1200, 800 > 300 counts as
                // shown, while r.bottom 1900 gives 100 and counts as hidden.
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    if (!isKeyboardVisible) {
                        isKeyboardVisible = true;
                        binding.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                } else {
                    isKeyboardVisible = false;
                }
            }
        });

        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // While the custom-text area is showing and the keyboard is up, scrolling hands
                // focus back to the search field so typing continues there.
                if (binding.container.getVisibility() == View.VISIBLE) {
                    if (isKeyboardVisible) {
                        binding.search.requestFocus();
                    }
                }
            }
        });

        binding.titleBar.setRBTextOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A checked box means custom mode: the typed text is returned as is and must not
                // be empty, and the label selection is ignored.
                if (binding.agreeBox.isChecked()){
                    String content = binding.search.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastKits.showShort("请输入宝贝爱好");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("selectLike", content);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    if (selectedLikes.size() <= 0) {
                        ToastKits.showShort("请选择宝贝爱好");
                        return;
                    }
                    String selectLikes = "";
                    // Joins with commas and no trailing separator: ["A", "B"] gives "A,B", because
                    // a comma is added only once the string is non-empty.
                    for (String like : selectedLikes) {
                        selectLikes += TextUtils.isEmpty(selectLikes)?"":",";
                        selectLikes += like;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("selectLike", selectLikes);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current character count, e.g. "3" after typing three characters.
                binding.emptyText.setText(String.valueOf(binding.search.getText().length()));
            }
        });

        binding.agreeBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Either toggle direction makes the container visible; only requestData hides it.
            binding.container.setVisibility( View.VISIBLE);
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        //初始化数据

        List<SimpleListBean> robotList = UserSession.getInstance().getDictList();
        // Options are rebuilt each call so repeated requests do not duplicate entries in the list.
        if (!likeOptions.isEmpty()) {
            likeOptions.clear();
        }
        if (robotList != null && robotList.size() > 0) {
            List<SimpleListBean> subList = Stream.of(robotList)
                    .filter(userRobotBean -> isYouyaHobby(userRobotBean))
                    .collect(Collectors.toList());

            if (subList != null && subList.size() > 0) {
                likeOptions.addAll(subList);
            }
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String selectLike = extras.getString("likeSelectData", "");
            if (!TextUtils.isEmpty(selectLike)) {
                // A comma-separated value counts as a label selection only if the number of label
                // matches equals the number of pieces: with labels A and B, "A,B" gives 2 of 2 and
                // is selected, while "A,X" gives 1 of 2 and the whole string becomes custom text.
                if (selectLike.contains(",")) {
                    String[] likes = selectLike.split(",");
                    int count = 0;
                    for (String like : likes) {
                        for (SimpleListBean likeInfo : likeOptions) {
                            if (likeInfo.getLabel().equals(like)) {
                                count++;
                            }
                        }
                    }
                    if (count == likes.length) {
                        selectedLikes.addAll(Arrays.asList(likes));
                    } else {
                        customLike = selectLike;
                    }
                } else {
                    // A single value is selected when some label equals it exactly; otherwise it
                    // becomes custom text.
                    boolean isContain = false;
                    for (SimpleListBean likeInfo : likeOptions) {
                        if (likeInfo.getLabel().equals(selectLike)) {
                            selectedLikes.add(selectLike);
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        customLike = selectLike;
                    }
                }
            }
        }


        likeAdapter.setSelectedLabels(selectedLikes);
        if (!TextUtils.isEmpty(customLike)) {
            binding.search.setText(customLike);
            binding.emptyText.setText(String.valueOf(customLike.length()));
            // setChecked fires the checked-change listener only when the state actually changes;
            // either way the container is shown right after.
            binding.agreeBox.setChecked(true);
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.search.setText("");
            // Unchecking can fire the listener, which shows the container, so the GONE on the next
            // line must come after it.
            binding.agreeBox.setChecked(false);
            binding.container.setVisibility(View.GONE);
            binding.emptyText.setText("0");
        }

    }

    /**
     * Creates the four-column grid, its spacing decoration and the click handler only once; later
     * calls do nothing because the adapter already exists.
     */
    public final void setupLikeGrid() {
        if (likeAdapter == null) {
            binding.list.setLayoutManager(new GridLayoutManager(mContext, 4));
            likeAdapter = new LabelSelectAdapter(R.layout.item_like_label, likeOptions);
            binding.list.addItemDecoration(new GridItemDividerDecoration((int) mContext.getResources().getDimension(R.dimen.like_grid_spacing), (int) mContext.getResources().getDimension(R.dimen.like_grid_spacing)));
            binding.list.setAdapter(likeAdapter);
            likeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // 选中/取消选中标签
                    SimpleListBean like = likeOptions.get(position);
                    // Clicking a selected label removes it; clicking an unselected one adds it
                    // unless five are already chosen, in which case a toast is shown and the
                    // selection stays as it was.
                    if (selectedLikes.contains(like.getLabel())) {
                        selectedLikes.remove(like.getLabel());
                    } else {
                        if (selectedLikes.size() >= 5) {
                            ToastKits.showShort("最多选择5个");
                            return;
                        }
                        selectedLikes.add(like.getLabel());
                    }
                    likeAdapter.setSelectedLabels(selectedLikes);
                }
            });

        }

    }

    public static boolean isYouyaHobby(SimpleListBean userRobotBean) {
        // Calling equals on the constant lets a null dict type return false instead of throwing.
        return "youya_hobby".equals(userRobotBean.getDictType());
    }


}
