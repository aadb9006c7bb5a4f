/*
 * Shows a child's family in two lists: members already linked to the child, and relation types
 * still free to add. Members get a remove action and relations get an add action. initData reads
 * the session student, then runs loadRelations and viewModel.loadFamily. onParentsLoaded fills
 * parents and strips taken entries from relations, and both adapters display those two shared
 * lists. Choosing a relation posts relations as a sticky event and opens AddFamilyUserActivity
 * with request code 291; a RESULT_OK return, like any resultData value, repeats the same two-step
 * refresh.
 */
package com.fenvaren.album.parent.ui.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanFamily;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.parent.ui.view.recyclerview.ViewHolder;
import com.fenvaren.album.parent.widgets.dialog.ShowDialogKits;

import androidx.annotation.Nullable;

import app.binding.ListPageBinding;
import app.listener.SingleClickListener;
import app.parent.viewmodel.FamilyViewModel;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import session.UserSession;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import session.UserSession;

public class AddFamilyActivity extends BaseActivity<ListPageBinding> {
    public FamilyViewModel viewModel;
    /**
     * May be null; every place that builds a student id from it substitutes an empty string in
     * that case.
     */
    public BeanJiaZhang student;
    public CommonAdapter<BeanFamily.ParentsBean> parentAdapter;
    /**
     * Final and handed to parentAdapter's constructor, so every refill goes into the same list
     * instance the adapter was built with.
     */
    public final List<BeanFamily.ParentsBean> parents = new ArrayList<>();
    /**
     * Relation types still offered: loadRelations refills it from the session dictionary and
     * onParentsLoaded removes those already held; the same instance backs relationAdapter and is
     * posted to AddFamilyUserActivity.
     */
    public final List<SimpleListBean> relations = new ArrayList<>();
    public CommonAdapter<SimpleListBean> relationAdapter;

    @Override
    public void initData() {
        student = UserSession.getInstance().getStudent();
        viewModel = getViewModel(FamilyViewModel.class);

        // Relations are reset before the family request, so onParentsLoaded filters a full
        // dictionary list rather than one already trimmed.
        loadRelations();
        viewModel.loadFamily(student != null ? String.valueOf(student.getId()) : "");
    }

    @Override
    public void initCallback() {
        // resultData is used only as a signal; reloadFamily ignores the value it carries.
        viewModel.familyInfo.observe(this, this::onParentsLoaded);
        viewModel.resultData.observe(this, this::reloadFamily);
    }

    @Override
    public void initView() {
        // The title is the student's name followed by a fixed suffix; with no student only the
        // suffix shows.
        binding.titleBar.setTitle((student != null ? student.getName() : "") + "的家人");

        initRelationAdapter();
        initParentAdapter();
    }

    @Override
    public void requestData() {

    }

    /**
     * Runs the same refresh as initData, rebuilding relations before the family reply arrives and
     * filters it again.
     */
    private void reloadFamily(String who) {
        loadRelations();
        viewModel.loadFamily(student != null ? String.valueOf(student.getId()) : "");
    }

    public final void initParentAdapter() {
        // The null check keeps repeated calls from building a second adapter or stacking another
        // item decoration.
        if (null == parentAdapter) {
            binding.firstList.setLayoutManager(new LinearLayoutManager(mContext));
            parentAdapter = new CommonAdapter<BeanFamily.ParentsBean>(mContext, R.layout.item_family_member, parents) {
                @Override
                public void convert(ViewHolder holder, BeanFamily.ParentsBean parentsBean, int position) {
                    holder.setText(R.id.tv_relation, parentsBean.getRelationShopValue());
                    // The mobile view is shown for members with a mobile and hidden otherwise.
                    if (!TextUtils.isEmpty(parentsBean.getMobile())) {
                        holder.getView(R.id.tv_mobile).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_mobile, parentsBean.getMobile());
                    } else {
                        holder.getView(R.id.tv_mobile).setVisibility(View.GONE);
                    }

                    // True when the student's parent phone is set and equals the session phone; it
                    // decides below whether remove buttons appear.
                    boolean isTeacher = !TextUtils.isEmpty(student.getParentPhone()) && student.getParentPhone().equals(UserSession.getPhone());

                    // The avatar is picked by exact match on the relation text; any other text,
                    // including null, gets the default avatar.
                    if ("爸爸".equals(parentsBean.getRelationShopValue())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_dad);
                    } else if ("妈妈".equals(parentsBean.getRelationShopValue())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_mom);
                    } else if ("爷爷".equals(parentsBean.getRelationShopValue())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_grandpa);
                    } else if ("奶奶".equals(parentsBean.getRelationShopValue())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_grandma);
                    } else if ("外公".equals(parentsBean.getRelationShopValue())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_maternal_grandpa);
                    } else if ("外婆".equals(parentsBean.getRelationShopValue())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_maternal_grandma);
                    } else {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_family_default);
                    }

                    // The status tag appears only for members with a mobile: the session user's
                    // own row gets the self marker, a member with no login IP gets the not-used
                    // marker, and everyone else gets no tag.
                    if (!TextUtils.isEmpty(parentsBean.getMobile())) {
                        if (UserSession.getPhone().equals(parentsBean.getMobile())) {
                            holder.setVisible(R.id.tv_status, true);
                            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_self, null));
                            holder.setText(R.id.tv_status, "（我）");
                        } else if (TextUtils.isEmpty(parentsBean.getLoginIp())) {
                            holder.setVisible(R.id.tv_status, true);
                            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_unused, null));
                            holder.setText(R.id.tv_status, "（未使用）");
                        } else {
                            holder.setVisible(R.id.tv_status, false);
                        }
                    } else {
                        holder.setVisible(R.id.tv_status, false);
                    }

                    // Only the child's primary phone holder may remove other family members
                    TextView deleteView = holder.getView(R.id.tv_action);
                    if (isTeacher) {
                        // The session user's own row hides the button, so the primary holder
                        // cannot remove themselves.
                        if (!TextUtils.isEmpty(parentsBean.getMobile()) && UserSession.getPhone().equals(parentsBean.getMobile())) {
                            deleteView.setVisibility(View.INVISIBLE);
                        } else {
                            deleteView.setVisibility(View.VISIBLE);
                            deleteView.setText("移除");
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the row.
                        deleteView.setVisibility(View.INVISIBLE);
                    }

                    // Attached on every row, even where the button is hidden; it passes this
                    // member's id to showDeleteDialog.
                    deleteView.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            showDeleteDialog("是否移除" + parentsBean.getRelationShopValue() + "？", parentsBean.getId());
                        }
                    });
                }
            };
            binding.firstList.setAdapter(parentAdapter);
            binding.firstList.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.divider), 4, 25));
        }
    }

    /**
     * Rebuilds relations from the session dictionary, keeping only entries accepted by
     * isRelationType; a null or empty dictionary leaves relations empty.
     */
    public final void loadRelations() {
        Collection<SimpleListBean> relationList = UserSession.getInstance().getDictList();
        relations.clear();
        if (!CollectionUtils.isEmpty(relationList)) {
            List<SimpleListBean> tempList = relationList.stream().filter(AddFamilyActivity::isRelationType).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(tempList)) {
                relations.addAll(tempList);
            }
        }
    }

    /**
     * Accepts only entries of the one relationship dictionary type; item must not be null or
     * getDictType throws.
     */
    public static boolean isRelationType(SimpleListBean item) {
        return "youya_relationship".equals(item.getDictType());
    }

    public final void initRelationAdapter() {
        if (null == relationAdapter) {
            binding.secondList.setLayoutManager(new LinearLayoutManager(mContext));
            // Reuses the member row layout, so tv_action here acts as the select button, not
            // remove.
            relationAdapter = new CommonAdapter<SimpleListBean>(mContext, R.layout.item_family_member, relations) {
                @Override
                public void convert(ViewHolder holder, SimpleListBean bean, int position) {
                    holder.setText(R.id.tv_relation, bean.getLabel());

                    // Same avatar mapping as the member list, keyed on the dictionary label
                    // instead of the member's relation text.
                    if ("爸爸".equals(bean.getLabel())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_dad);
                    } else if ("妈妈".equals(bean.getLabel())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_mom);
                    } else if ("爷爷".equals(bean.getLabel())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_grandpa);
                    } else if ("奶奶".equals(bean.getLabel())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_grandma);
                    } else if ("外公".equals(bean.getLabel())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_maternal_grandpa);
                    } else if ("外婆".equals(bean.getLabel())) {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_maternal_grandma);
                    } else {
                        holder.setImageResource(R.id.iv_avatar, R.drawable.ic_family_default);
                    }

                    TextView selectView = holder.getView(R.id.tv_action);
                    selectView.setVisibility(View.VISIBLE);

                    selectView.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The current relations list is posted sticky so
                            // AddFamilyUserActivity's getList receives it on registering and uses
                            // it as its picker choices.
                            EventBus.getDefault().postSticky(relations);

                            Bundle bundle = new Bundle();
                            // selectId is the dictionary value, which AddFamilyUserActivity later
                            // submits as the relationship field.
                            bundle.putString("selectId", bean.getValue());
                            bundle.putString("selectName", bean.getLabel());
                            bundle.putString("selectStudentId", student != null ? String.valueOf(student.getId()) : "");
                            // This code must match the check in onActivityResult, or a successful
                            // add will not trigger a reload.
                            gotoActivityForResult(bundle, AddFamilyUserActivity.class, 291);
                        }
                    });
                }
            };
            binding.secondList.setAdapter(relationAdapter);
            binding.secondList.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.divider), 4, 25));
        }
    }

    /**
     * A result that is not ok leaves both lists unchanged. Both adapters are dereferenced, so
     * initView must have run before the first familyInfo delivery.
     */
    public final void onParentsLoaded(BaseBean result) {
        if (result.isOk()) {
            parents.clear();
            parents.addAll(((BeanFamily) result.getData()).getParents());

            // Members are matched to relations by relationship key against each relation's value,
            // not its label; e.g. if one member's relationship equals the value of the entry at
            // index 2, only that entry is removed.
            Set<String> parentKeys = new HashSet<>();
            for (BeanFamily.ParentsBean parentsBean : parents) {
                parentKeys.add(parentsBean.getRelationship());
            }

            // Relations already taken by a family member are no longer offered
            for (int i = relations.size() - 1; i >= 0; i--) {
                if (parentKeys.contains(relations.get(i).getValue())) {
                    relations.remove(i);
                }
            }
            // relations is filtered before both adapters get their data, so the add list never
            // briefly shows a taken relation.
            relationAdapter.setmDatas(relations);
            parentAdapter.setmDatas(parents);
        }
    }

    /**
     * name is the prompt text and uId the member id; confirming calls updateFamily with it and the
     * student id, and cancelling does nothing.
     */
    public final void showDeleteDialog(String name, final String uId) {
        ShowDialogKits.showDeleteThemeDialog(mContext, name, "移除后该家人不可通过手机号登录查看幼儿信息。", new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.updateFamily(uId, student != null ? String.valueOf(student.getId()) : "");
            }
        }, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the form, leaves both lists as they are.
        if (resultCode == RESULT_OK) {
            // 291: request code used when opening AddFamilyUserActivity
            if (requestCode == 291) {
                loadRelations();
                viewModel.loadFamily(student != null ? String.valueOf(student.getId()) : "");
            }
        }
    }
}
