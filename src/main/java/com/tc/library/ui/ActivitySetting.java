/*
 * Personal-centre screen whose rows open the about, feedback and privacy screens or the app-store
 * listing. The update row shows only a fixed "already latest version" toast.
 */
package com.tc.library.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tc.library.R;
import com.tc.library.databinding.ActivitySettingBinding;
import com.tc.library.utils.ToastUtil;

public class ActivitySetting extends BaseUiActivity<ActivitySettingBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText("个人中心");
        binding.itemAbout.setOnClickListener(v -> start(ActivityAbout.class));
        binding.itemEvaluate.setOnClickListener(v -> {
            // Using getPackageName makes the market URI point at this app's own store listing.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Opens the store in its own task. If no installed app handles market URIs, the catch
            // below shows a toast instead of crashing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles the market URI, a toast says so.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.toast(ActivitySetting.this, "没有找到应用市场");
            }
        });
        binding.itemFeedback.setOnClickListener(v -> start(ActivityFeedback.class));
        binding.itemPrivacy.setOnClickListener(v -> start(ActivityPrivacy.class));
        binding.itemUpdate.setOnClickListener(v ->
                ToastUtil.toast(ActivitySetting.this, "已是最新版本"));
    }

    /**
     * Opens the given screen with an explicit intent from this activity.
     */
    private void start(Class<?> clazz) {
        startActivity(new Intent(ActivitySetting.this, clazz));
    }
}
