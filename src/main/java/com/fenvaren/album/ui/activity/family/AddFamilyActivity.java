/*
 * Shows one student's family members and the relationship types that have not been added yet, and
 * lets the user add or remove members. initData reads the selected student from OceanKV, loads the
 * cached relationship dictionary into noAddList and asks FamilyViewModel for the family. The
 * familyLiveData observer copies the members into parentsList, drops their relationships from
 * noAddList, and builds both lists on the first usable result. An add row posts noAddList as a
 * sticky event and opens AddFamilyUserActivity for a result. A confirmed removal goes through
 * removeFamilyUser. Each of these two paths reloads the cache and the family.
 */
package com.fenvaren.album.ui.activity.family;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.bean.BeanFamily;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.databinding.ActivityAddFamilyBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.viewModel.FamilyViewModel;
import com.fenvaren.album.widgets.dialog.ShowDialogKits;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请家人页面
 */
public class AddFamilyActivity extends BaseActivity<ActivityAddFamilyBinding> {
    /**
     * Read from OceanKV in initData. Its id keys every family request and is passed on to the add
     * screen.
     */
    private BeanJiaZhang selectStudentInfo;
    private FamilyViewModel familyViewModel;
    private List<BeanFamily.ParentsBean> parentsList;
    /**
     * Relationship dictionary entries that no family member uses yet. initCacheData rebuilds it
     * from the cache and the familyLiveData observer prunes it.
     */
    private List<SimpleListBean> noAddList;
    /**
     * Makes sure the two RecyclerViews get a layout manager, item decoration and adapter only
     * once. Later results only swap the data, so decorations are not stacked on each refresh.
     */
    boolean isLoadRvView = false;
    /**
     * Compared with each member's mobile to mark the logged-in user's own row.
     */
    String loginPhone;

    {
        parentsList = new ArrayList<>();
        // Starts empty. If the cache is empty, initCacheData leaves this list as it is.
        noAddList = new ArrayList<>();
    }

    @Override
    public void initData() {
        // The cast expects a BeanJiaZhang under this key. Its id is turned into a String by
        // concatenation for the request.
        selectStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        familyViewModel = getViewModel(FamilyViewModel.class);
        // The cache is loaded before the request, so the observer has the full relationship list
        // to prune.
        initCacheData();
        familyViewModel.getFamilyInfo(selectStudentInfo.getId() + "");
    }

    private void initCacheData() {
        // The empty default means "no cache", and in that case the filter below is skipped.
        String simple = OceanKV.getInstance().getStringWithMain("simple_list_info", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(simple)) {
            //只保留亲属关系字典项
            List<SimpleListBean> allList = gson.fromJson(simple, new TypeToken<List<SimpleListBean>>() {
            }.getType());

            // Assigns a new list each call, so relationships pruned by an earlier load come back
            // before the next prune. For example, with dict types youya_relationship and another
            // type, only the first type's entries are kept.
            noAddList = Stream.of(allList).filter(value -> "youya_relationship".equals(value.getDictType()))
                    .collect(Collectors.toList());
        }
        loginPhone = (String) OceanKV.getInstance().get("login_phone");
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(selectStudentInfo.getName() + "的家人");

    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 matches the request code passed to gotoActivityForResult below. Only a successful
        // add reloads; a cancelled add leaves the page unchanged.
        if (requestCode == 291 && resultCode == Activity.RESULT_OK) {
            //刷新页面
            initCacheData();
            familyViewModel.getFamilyInfo(selectStudentInfo.getId() + "");
        }
    }


    /**
     * 加载未添加的家人信息
     */
    private void initNoAddView() {
        // Runs only once, from the first successful family result. The adapter keeps noAddList as
        // its data source.
        binding.rvNoView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNoView.addItemDecoration(
                new DefaultItemDecoration(ContextCompat.getColor(this, R.color.trans), 4, 25));
        binding.rvNoView.setAdapter(new CommonAdapter<SimpleListBean>(this, R.layout.item_add_family, noAddList) {
            @Override
            protected void convert(ViewHolder holder, SimpleListBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getLabel());
                // Six known relationship labels get their own icons. Any other label falls back to
                // img_mine_woman.
                if ("爸爸".equals(bean.getLabel())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_father);
                } else if ("妈妈".equals(bean.getLabel())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_mother);
                } else if ("爷爷".equals(bean.getLabel())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandfa);
                } else if ("奶奶".equals(bean.getLabel())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandma);
                } else if ("外公".equals(bean.getLabel())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandfa2);
                } else if ("外婆".equals(bean.getLabel())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandma2);
                } else {
                    holder.setImageResource(R.id.iv_photo, R.drawable.img_mine_woman);
                }
                holder.setOnClickListener(R.id.tv_add, view -> {
                    //跳转输入页,传递未添加的关系列表
                    EventBus.getDefault().postSticky(noAddList);

                    Bundle bundle = new Bundle();
                    // These keys must match the ones AddFamilyUserActivity.initData reads. The
                    // value is the dictionary code that is later sent as the relationship.
                    bundle.putString("selectId", bean.getValue());
                    bundle.putString("selectName", bean.getLabel());
                    bundle.putString("selectStudentId", selectStudentInfo.getId() + "");
                    gotoActivityForResult(bundle, AddFamilyUserActivity.class, 291);
                });
            }
        });
    }

    private void initAddView() {
        binding.rvAddView.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddView.addItemDecoration(
                new DefaultItemDecoration(ContextCompat.getColor(this, R.color.trans), 4, 25));
        binding.rvAddView.setAdapter(new CommonAdapter<BeanFamily.ParentsBean>(this, R.layout.item_add_family, parentsList) {
            @Override
            protected void convert(ViewHolder holder, BeanFamily.ParentsBean bean, int position) {
                // The displayed name is the relationship value. Pruning, by contrast, matches
                // getRelationship against the dictionary value.
                holder.setText(R.id.tv_name, bean.getRelationShopValue());
                // If a member has no mobile, the phone field is hidden.
                if (bean.getMobile() != null) {
                    holder.getView(R.id.tv_tel).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_tel, bean.getMobile());
                } else {
                    holder.getView(R.id.tv_tel).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_add, "移除");
                if ("爸爸".equals(bean.getRelationShopValue())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_father);
                } else if ("妈妈".equals(bean.getRelationShopValue())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_mother);
                } else if ("爷爷".equals(bean.getRelationShopValue())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandfa);
                } else if ("奶奶".equals(bean.getRelationShopValue())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandma);
                } else if ("外公".equals(bean.getRelationShopValue())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandfa2);
                } else if ("外婆".equals(bean.getRelationShopValue())) {
                    holder.setImageResource(R.id.iv_photo, R.drawable.ic_grandma2);
                } else {
                    holder.setImageResource(R.id.iv_photo, R.drawable.img_mine_woman);
                }
                // The logged-in user's own row shows tv_me and hides the remove button, so it
                // cannot be removed here. An empty login phone never matches any row.
                if (!TextUtils.isEmpty(loginPhone) && bean.getMobile() != null && loginPhone.equals(bean.getMobile())) {
                    //我自己
                    holder.setVisible(R.id.tv_me, true);
                    holder.setVisible(R.id.tv_add, false);
                } else {
                    holder.setVisible(R.id.tv_me, false);
                    holder.setVisible(R.id.tv_add, true);
                }
                holder.setOnClickListener(R.id.tv_add, view -> {
                    // The member id, not the relationship, is what removal sends.
                    configDeleteDialog("是否移除" + bean.getRelationShopValue() + "？", bean.getId());
                });
            }
        });
    }

    /**
     * 删除
     */
    private void configDeleteDialog(String tips, String id) {
        ShowDialogKits.showDeleteThemeDialog(this, tips, "移除后该家人不可通过手机号登录查看幼儿信息。",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Success arrives on removeFamilyLiveData, whose observer reloads the
                        // page. The second listener has an empty body.
                        familyViewModel.removeFamilyUser(id, selectStudentInfo.getId());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }


    @Override
    public void initCallback() {
        familyViewModel.familyLiveData.observe(this, dataVar -> {
            // A failed result changes nothing. If the first result fails, the RecyclerViews stay
            // without adapters.
            if (!dataVar.isOk()) {
                return;
            }
            // The list is cleared and refilled rather than replaced, so it stays the same object
            // the adapter was created with.
            parentsList.clear();
            parentsList.addAll(dataVar.getData().getParents());
            // Relationship codes already in use, looked up for each dictionary entry below.
            Set<String> ps = new HashSet<>();
            for (BeanFamily.ParentsBean one : parentsList) {
                ps.add(one.getRelationship());
            }
            //移除已添加的家人关系
            int size = noAddList.size() - 1;
            // Walks backward so a removal does not shift entries not yet checked. For example,
            // with 3 entries, removing index 2 and then 1 leaves index 0 unaffected.
            for (int j = size; j >= 0; j--) {
                if (ps.contains(noAddList.get(j).getValue()) ){
                    noAddList.remove(j);
                }
            }

            if (!isLoadRvView) {
                isLoadRvView = true;
                initNoAddView();
                // Built after pruning, so the first render already excludes relationships in use.
                initAddView();
            }

            ((CommonAdapter) binding.rvNoView.getAdapter()).setmDatas(noAddList);
            ((CommonAdapter) binding.rvAddView.getAdapter()).setmDatas(parentsList);
        });
        familyViewModel.removeFamilyLiveData.observe(this, unit -> {
            // The cache is reloaded first so the removed member's relationship reappears among the
            // ones not yet added.
            initCacheData();
            familyViewModel.getFamilyInfo(selectStudentInfo.getId() + "");
        });
    }
}
