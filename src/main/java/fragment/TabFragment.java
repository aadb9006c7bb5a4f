/*
 * Fragment for the mine tab. It reads the current student from UserSession, shows that student's
 * name and round-cropped avatar, and opens the settings, child info, family, student switch and
 * order screens from its rows. The student is read again on every onResume, so a change made
 * elsewhere shows on return. If the student has no avatar path and MainActivity is on top, it
 * opens the guide screen and finishes its activity instead.
 */
package fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.fenvaren.album.parent.ui.activity.MainActivity;
import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.base.BaseFragment;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.databinding.FragmentMineBinding;
import com.fenvaren.album.parent.ui.activity.family.AddFamilyActivity;
import com.fenvaren.album.parent.ui.activity.guide.GuideBannerActivity;
import com.fenvaren.album.parent.ui.activity.mine.ChildrenInfoActivity;
import com.fenvaren.album.parent.ui.activity.mine.SetActivity;
import com.fenvaren.album.parent.ui.activity.pay.MyOrderActivity;
import com.fenvaren.album.parent.ui.activity.studentmanage.SwitchStudentActivity;
import com.fenvaren.album.parent.utils.ToastKits;

import session.UserSession;

/**
 * Mine tab. It shows the selected student's name and avatar and links to settings, child info,
 * family, student switching and orders.
 */
public class TabFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Copy of the session's current student, replaced by initData and by each refresh. It is null
     * when the session has none, and then init changes nothing.
     */
    BeanJiaZhang selectStudentInfo;

    public static TabFragment newInstance() {
        // The bundle is empty, and no arguments are read back in this class.
        Bundle bundle = new Bundle();
        TabFragment fragment = new TabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
    public void refresh() {

        selectStudentInfo = UserSession.getInstance().getCurrentStudent();
        init();
    }

    @Override
    public void initData() {
        selectStudentInfo = UserSession.getInstance().getCurrentStudent();
    }

    private void init() {
        // init runs from both initView and refresh, so it checks that the binding exists before
        // touching any view.
        if (selectStudentInfo != null && binding != null && binding.tvName != null) {
            // The name is set only together with the avatar, so with no avatar path the name view
            // keeps its previous text. The path is appended directly to the host string, and
            // error_men is shown if the image fails to load.
            if(selectStudentInfo.getHeadPath()!=null&&!TextUtils.isEmpty(selectStudentInfo.getHeadPath().toString())){
                binding.tvName.setText(selectStudentInfo.getName());
                Glide.with(getActivity()).load("http://album.example"+selectStudentInfo.getHeadPath()).transform(new CircleCrop()).error(getResources().getDrawable(R.drawable.error_men)).into(binding.imgPhoto);
            }else {
                //头像信息缺失时跳转到引导页
                if(ActivityUtils.getTopActivity() instanceof  MainActivity){
                    gotoActivity(GuideBannerActivity.class);
                    getActivity().finish();
                }
            }

        }
    }

    @Override
    public void initView() {

        init();

        binding.rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(SetActivity.class);
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ChildrenInfoActivity.class);
            }
        });
        binding.reAddFamily.setOnClickListener(v -> {
            gotoActivity(AddFamilyActivity.class);
        });
        binding.tvSwitch.setOnClickListener(v -> {
            gotoActivity(SwitchStudentActivity.class);
        });
        //帮助
        binding.llHelp.setOnClickListener(v -> {
            // Help opens no screen; a tap only shows this toast.
            ToastKits.showShort("敬请期待");
        });

        binding.llVieworder.setOnClickListener(v -> {
            gotoActivity(MyOrderActivity.class);
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

}
