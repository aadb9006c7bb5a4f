/*
 * Page one of the onboarding flow shows the student's name and a two-column grid of relationship
 * options. The options come from the cached "simple_list_info" JSON, filtered to the
 * "youya_relationship" dictionary type. A single selectedPosition drives which cell is
 * highlighted. Each tap moves the highlight and reports the chosen value to the host activity as
 * "one" through OnSelectGuideInfo. If no parent list is cached, the page sends the user to
 * LoginActivity instead of building the grid.
 */
package com.fenvaren.album.ui.activity.guide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseFragment;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.databinding.FragmentGuideOneBinding;
import com.fenvaren.album.kv.OceanKV;
import com.fenvaren.album.ui.activity.LoginActivity;
import com.fenvaren.album.ui.view.recyclerview.CommonAdapter;
import com.fenvaren.album.ui.view.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GuideOneFragment extends BaseFragment<FragmentGuideOneBinding> {
    private OnSelectGuideInfo onSelectStandingInfo;
    List<BeanJiaZhang> beanJiaZhangList;
    List<SimpleListBean> simpleListBeanList;
    /**
     * -1 means no option is selected, so no cell matches and none is highlighted.
     */
    private int selectedPosition = -1;
    private String studentName;

    /**
     * The name is shown in the header; when it is empty, initView shows the first cached parent
     * entry's name instead.
     */
    public GuideOneFragment(String name) {
        studentName = name;
    }

    /**
     * The system restores the page through this one; the name is then empty and initView falls
     * back.
     */
    public GuideOneFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnSelectGuideInfo; any other host makes attachment fail
        // with a RuntimeException.
        if (context instanceof OnSelectGuideInfo) {
            onSelectStandingInfo = (OnSelectGuideInfo) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnDataChangedListener");
        }
    }

    @Override
    public void initData() {
        // A null result here makes initView redirect to login.
        beanJiaZhangList = (List<BeanJiaZhang>) OceanKV.getInstance().get("patriarch_info");
        Gson gSon = new Gson();
        String str = OceanKV.getInstance().getStringWithMain("simple_list_info", "");
        if (!TextUtils.isEmpty(str)) {
            List<SimpleListBean> bean = gSon.fromJson(str, new TypeToken<List<SimpleListBean>>() {
            }.getType());
            // Keeps only entries whose dictType is "youya_relationship"; other dictionary entries
            // in the same cache are dropped.
            simpleListBeanList = Stream.of(bean).filter(temp -> "youya_relationship".equals(temp.getDictType())).collect(Collectors.toList());
        } else {
            // With no cached JSON, the grid is built over an empty list and shows no options.
            simpleListBeanList = new ArrayList<>();
        }

    }


    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        // With no cached parent list, the page redirects to login and skips the grid setup.
        if (beanJiaZhangList == null) {
            gotoActivity(LoginActivity.class);
            return;
        }
        if (!beanJiaZhangList.isEmpty()) {
            // An empty name falls back to the first entry. With an empty list, the header text is
            // left untouched.
            if (TextUtils.isEmpty(studentName)) {
                binding.tvStudentName.setText(beanJiaZhangList.get(0).getName());
            } else {
                binding.tvStudentName.setText(studentName);
            }
        }
        initRvView();
    }

    private void initRvView() {
        binding.rvView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvView.setAdapter(new CommonAdapter<SimpleListBean>(getActivity(), R.layout.item_guide_one_standing, simpleListBeanList) {
            @Override
            protected void convert(ViewHolder holder, SimpleListBean simpleListBean, int position) {
                holder.setText(R.id.tv_title, simpleListBean.getLabel());
                LinearLayout linearLayout = holder.getView(R.id.li_bg);
                if (selectedPosition == position) {
                    linearLayout.setBackgroundResource(R.drawable.rounded_ff6b77_eight_bg);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.rounded_fff_eight_bg);
                }
                holder.getConvertView().setOnClickListener(view -> {
                    // For example, with option 3 selected, tapping option 0 refreshes rows 3 and
                    // 0, so the old cell loses its highlight and the new one gains it.
                    int temp = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(temp);
                    notifyItemChanged(selectedPosition);
                    if (onSelectStandingInfo != null) {
                        // The value is sent as a one-element array; the host reads index 0 as the
                        // relationship.
                        onSelectStandingInfo.onGuideChanged("one", new Object[]{simpleListBean.getValue()});
                    }
                });
            }
        });
        binding.rvView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the host reference stops the click handler, which checks for null, from calling
        // back after the fragment is destroyed.
        onSelectStandingInfo = null;
    }
}
