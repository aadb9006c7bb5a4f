/*
 * Shows a theme detail screen. BaseActivity supplies the ActivityThemeDetaileBinding instance as
 * binding, and initView writes a fixed literal into its expandable content view. The other three
 * hooks do nothing, so the screen shows no data taken from elsewhere.
 */
package com.fenvaren.album.ui.activity.themeManager;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityThemeDetaileBinding;

public class ThemeDetaileActivity extends BaseActivity<ActivityThemeDetaileBinding> {
    @Override
    public void initView() {
        // The text is a hard-coded string literal rather than data passed in or loaded, so every
        // opening of this screen shows the same content.
        binding.ExpandableThemeDetaileContent.setContent("hnofiahnofijaeiwfjoiqajnewovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfiovfi");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initCallback() {

    }

    @Override
    public void initData() {

    }
}
