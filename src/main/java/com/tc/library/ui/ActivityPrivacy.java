package com.tc.library.ui;

import com.tc.library.R;
import com.tc.library.databinding.ActivityPrivacyBinding;

public class ActivityPrivacy extends BaseUiActivity<ActivityPrivacyBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_privacy;
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText("隐私协议");
        // Loads privacy.html bundled in the app's assets folder.
        binding.tvContent.loadUrl("file:///android_asset/privacy.html");
    }
}
