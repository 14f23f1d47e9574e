/*
 * Tools menu screen. Each button either opens ActivitySearch with a SearchResultPage type, so that
 * screen loads the matching fragment, or starts a dedicated activity through start.
 */
package com.calleren.zuoye.student.activity;

import android.content.Intent;

import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.annotation.SearchResultPage;
import com.calleren.zuoye.student.databinding.ActivityToolsBinding;

/**
 *
 *    常用工具页面
 */
public class ActivityTools extends BaseUiActivity<ActivityToolsBinding> {

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText(getString(R.string.common_tools));
        // Tools that are searches share ActivitySearch, and the page type passed here picks the
        // fragment and title it shows.
        binding.aiAnswer.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_AI));
        binding.jieQi.setOnClickListener(v -> start(ActivityJieQi.class));
        binding.jinFanYiCi.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_JIN_FAN_YI_CI));
        binding.miyu.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_ZI_MI_YU));
        binding.todayhistory.setOnClickListener(v -> start(ActivityHistory.class));
        binding.unitconvert.setOnClickListener(v -> start(ActivityUnitconvert.class));
        binding.weight.setOnClickListener(v -> start(ActivityWeight.class));
        binding.xieHouYu.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_XIE_HOU_YU));
        binding.zidian.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_ZI_DIAN));

    }

    /**
     * Starts the given activity with a plain intent that carries no extras.
     */
    private void start(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_tools;
    }
}
