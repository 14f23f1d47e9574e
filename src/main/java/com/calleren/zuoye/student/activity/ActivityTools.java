package com.calleren.zuoye.student.activity;

import android.content.Intent;

import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.databinding.ActivityToolsBinding;

/**
 *
 *    常用工具页面
 */
public class ActivityTools extends BaseUiActivity<ActivityToolsBinding> {

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText(getString(R.string.common_tools));
        // These numbers must match the pageType cases in ActivitySearch.initSearch: 8 ai_answer, 7
        // jin_fan_yi_ci, 6 miyu, 4 xie_hou_yu, 5 zidian.
        binding.aiAnswer.setOnClickListener(v -> ActivitySearch.launch(this, 8));
        binding.jieQi.setOnClickListener(v -> start(ActivityJieQi.class));
        binding.jinFanYiCi.setOnClickListener(v -> ActivitySearch.launch(this, 7));
        binding.miyu.setOnClickListener(v -> ActivitySearch.launch(this, 6));
        binding.todayhistory.setOnClickListener(v -> start(ActivityHistory.class));
        binding.unitconvert.setOnClickListener(v -> start(ActivityUnitconvert.class));
        binding.weight.setOnClickListener(v -> start(ActivityWeight.class));
        binding.xieHouYu.setOnClickListener(v -> ActivitySearch.launch(this, 4));
        binding.zidian.setOnClickListener(v -> ActivitySearch.launch(this, 5));

    }

    /**
     * Starts the given activity with no extras, so only screens that need no launch arguments
     * should go through here.
     */
    private void start(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_tools;
    }
}
