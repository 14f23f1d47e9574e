/*
 * About screen: sets the bar title and shows the app's label and version name, both read from its
 * own package info.
 */
package com.tc.library.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tc.library.R;
import com.tc.library.databinding.ActivityAboutBinding;
import com.tc.library.utils.DebugLogUtil;

public class ActivityAbout extends BaseUiActivity<ActivityAboutBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText("关于我们");
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.tvAppName.setText(info.applicationInfo.loadLabel(getPackageManager()));
            binding.tvVersion.setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure only the message is logged, and the name and version views keep
            // whatever the layout gives them.
            DebugLogUtil.e(e.getMessage());
        }
    }
}
