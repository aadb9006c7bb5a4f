/*
 * Shows the relationship entries from the session's dictionary in a two-column grid where exactly
 * one can be highlighted. Each pick is reported to the host activity through
 * OnDataChangedListener. newInstance puts the student name and the backToLogin flag into the
 * arguments, and initData reads them back along with the parent list JSON from the session. If
 * there is no parent list, initView opens the login screen instead of building the grid. The
 * fragment owns selectedPosition and listener, and the adapter and its click listener read and
 * change them through their fragment reference.
 */
package app.baby;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.ActivityStack;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.ui.activity.LoginActivity;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.parent.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.parent.ui.view.recyclerview.ViewHolder;

import app.binding.ListPageBinding3;
import session.UserSession;
import app.listener.SingleClickListener;
import session.UserSession;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RelationshipFragment extends BaseFragment<ListPageBinding3> {

    /**
     * Stays null when the session holds no JSON, and initView treats that as a reason to redirect
     * to login.
     */
    public List<BeanJiaZhang> relationshipList;

    public String studentName;
    public boolean backToLogin;

    /**
     * Same match as the hobby filter, but for the "youya_relationship" type; a null type gives
     * false.
     */
    public static boolean isRelationshipBean(SimpleListBean bean) {
        return "youya_relationship".equals(bean.getDictType());
    }

    /**
     * The keys used here must match those read in initData.
     */
    public static RelationshipFragment newInstance(String studentName, boolean backToLogin) {
        RelationshipFragment fragment = new RelationshipFragment();
        Bundle args = new Bundle();
        args.putString("studentName", studentName);
        args.putBoolean("backToLogin", backToLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {

    }

    public final List<SimpleListBean> relationOptions = new ArrayList<>();

    public CommonAdapter<SimpleListBean> adapter;
    /**
     * A value of -1 means nothing is picked; only the row equal to this value is drawn with the
     * yellow outline.
     */
    public int selectedPosition = -1;

    /**
     * Creates the two-column layout and adapter only once; later calls just redraw from
     * relationOptions.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            binding.list.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new RelationshipAdapter(this, context, R.layout.layout_scheme_item, relationOptions);

            binding.list.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public OnDataChangedListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnDataChangedListener, or attaching fails at once.
        if (!(context instanceof OnDataChangedListener)) {
            throw new RuntimeException("must implement OnDataChangedListener");
        }
        listener = (OnDataChangedListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the click handler sees null and skips reporting.
        listener = null;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            studentName = bundle.getString("studentName");
            // Falls back to false when the key is missing.
            backToLogin = bundle.getBoolean("backToLogin", false);
        }
        String json = UserSession.getParentListJson();
        if (!TextUtils.isEmpty(json)) {
            relationshipList = GsonUtils.fromJson(json, new TypeToken<List<BeanJiaZhang>>() {
            }.getType());
        }

        List<SimpleListBean> beanList = UserSession.getInstance().getDictList();
        // Clearing before refilling keeps repeated calls from duplicating the options.
        if (relationOptions.size() > 0) relationOptions.clear();
        if (beanList != null && beanList.size() > 0) {

            List<SimpleListBean> beans = Stream.of(beanList)
                    .filter(RelationshipFragment::isRelationshipBean).collect(Collectors.toList());
            if (beans != null && beans.size() > 0) {
                relationOptions.addAll(beans);
            }
        }
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initView() {
        // Returning here leaves the adapter unset, so no options are shown.
        if (relationshipList == null) {
            gotoActivity(LoginActivity.class);
            return;
        }
        // The title uses studentName first, then the first parent's name, with an empty string if
        // that entry is null; with neither, the title stays unchanged.
        if (!TextUtils.isEmpty(studentName)) {
            binding.title.setText(studentName);
        } else if (relationshipList.size() > 0) {
            BeanJiaZhang bean = relationshipList.get(0);
            binding.title.setText(bean != null ? bean.getName() : "");
        }
        binding.image.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (backToLogin) {
                    UserSession.clear();
                    ActivityStack.getInstance().finishActivity(GuideBannerActivity.class);
                    gotoActivity(LoginActivity.class);
                }
                // The host activity is finished whether or not backToLogin sent the user to login
                // first.
                activity.finish();
            }
        });
        setupAdapter();
    }


    /**
     * Being a static nested class, it reaches the shared selection state only through the fragment
     * reference passed in.
     */
    public static class RelationshipAdapter extends CommonAdapter<SimpleListBean> {
        final RelationshipFragment fragment;

        public RelationshipAdapter(RelationshipFragment fragment, final Context context, final int layoutId, List<SimpleListBean> datas) {
            super(context, layoutId, datas);
            this.fragment = fragment;
        }

        @Override
        public void convert(final ViewHolder holder, final SimpleListBean bean, final int position) {
            holder.setText(R.id.text, bean.getLabel());
            final LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.check_me);
            if (fragment.selectedPosition == position) {
                linearLayout.setBackgroundResource(R.drawable.yellow_circle_shape);
            } else {
                linearLayout.setBackgroundResource(R.drawable.line_circle_shape);
            }
            // Each bind makes a listener holding this row's position and bean.
            holder.getConvertView().setOnClickListener(new RelationshipClickListener(this, position, bean));
        }

        public class RelationshipClickListener extends SingleClickListener {

            private final RelationshipAdapter adapter;
            private final int position;
            private final SimpleListBean bean;

            public RelationshipClickListener(RelationshipAdapter adapter, int position, SimpleListBean bean) {
                this.adapter = adapter;
                this.position = position;
                this.bean = bean;
            }

            @Override
            public void onSingleClick(View v) {
                // Both the old and the new rows are rebound so that exactly one stays highlighted;
                // moving from row 2 to row 5 redraws rows 2 and 5.
                int old = fragment.selectedPosition;
                fragment.selectedPosition = position;
                adapter.notifyItemChanged(old);
                adapter.notifyItemChanged(fragment.selectedPosition);
                // The highlight changes even with no listener; the host gets event "one" with the
                // picked bean's value.
                if (fragment.listener == null) return;
                fragment.listener.onDataChanged("one", new Object[]{bean.getValue()});
            }
        }

    }
}
