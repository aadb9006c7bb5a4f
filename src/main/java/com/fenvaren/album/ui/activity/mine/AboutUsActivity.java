/*
 * Shows the app's version name and opens an agreement web page when either agreement row is
 * tapped. Both rows start AgreementWebview with an "agreementType" extra in a Bundle, 0 for the
 * user agreement and 1 for privacy. The other BaseActivity hooks are left empty here.
 */
package com.fenvaren.album.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvaren.album.base.BaseActivity;
import com.fenvaren.album.callbacks.OnSingleClickListener;
import com.fenvaren.album.databinding.ActivityAboutUsBinding;
import com.fenvaren.album.utils.AppInfoUtils;
import com.fenvaren.album.webview.AgreementWebview;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    /**
     * Starts this screen from any Context by class alone; no extras are passed.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The label is the fixed prefix followed by whatever AppInfoUtils returns for this
        // activity, e.g. a version name 1.2.0 gives the prefix plus 1.2.0.
        binding.tvVersionName.setText("当前版本V"+ AppInfoUtils.getVersionName(mActivity));
        binding.rlUserAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Bundle b = new Bundle();
                // The two rows build identical intents except for this value: 0 here and 1 in the
                // privacy row.
                b.putInt("agreementType", 0);
                Intent intent = new Intent(mContext,AgreementWebview.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        binding.rlPrivacyAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Bundle b = new Bundle();
                b.putInt("agreementType", 1);
                Intent intent = new Intent(mContext,AgreementWebview.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initCallback() {

    }

    @Override
    public void requestData() {

    }
}
