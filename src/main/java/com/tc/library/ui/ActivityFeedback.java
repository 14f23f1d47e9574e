/*
 * Feedback screen on BaseUiActivity: it sets the bar title and answers a tap on submit with a
 * fixed success toast.
 */
package com.tc.library.ui;

import com.tc.library.R;
import com.tc.library.databinding.ActivityFeedbackBinding;
import com.tc.library.utils.ToastUtil;

public class ActivityFeedback extends BaseUiActivity<ActivityFeedbackBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText("意见反馈");
        binding.submit.setOnClickListener(v ->
                ToastUtil.toast(ActivityFeedback.this, "反馈成功"));
    }
}
