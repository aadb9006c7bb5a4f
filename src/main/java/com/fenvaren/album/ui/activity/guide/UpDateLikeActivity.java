/*
 * Hosts GuideThreeFragment to edit hobbies and returns the chosen text to the caller. initData
 * places the fragment in fragment_container. The title bar's right text runs the fragment's
 * disposeData, which calls back into onGuideChanged here.
 */
package com.fenvaren.album.ui.activity.guide;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaren.album.R;
import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityUpdateLikeBinding;

public class UpDateLikeActivity extends BaseActivity<ActivityUpdateLikeBinding> implements OnSelectGuideInfo {

    private GuideThreeFragment guideThreeFragment;

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        guideThreeFragment=new GuideThreeFragment();
        fragmentTransaction.replace(R.id.fragment_container, guideThreeFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initView() {
        binding.titleBar.setRightText("确定");
        binding.titleBar.setRBTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guideThreeFragment is assigned in initData, so this click relies on that having
                // run.
                guideThreeFragment.disposeData();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onGuideChanged(String guideStep, Object[] guideInfo) {
        // Ignores guideStep and converts the StringBuilder to the joined hobby string, which is
        // returned as the selectLike extra with RESULT_OK before the activity closes.
        String str=guideInfo[0].toString();
        Intent i = getIntent();
        i.putExtra("selectLike",str);
        setResult(RESULT_OK, i);
        finish();
    }
}
