/*
 * Shows the fragment_tools layout under the tag "FragmentTools"; this class adds no views,
 * listeners or requests of its own.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tc.library.ui.BaseFragment;
import com.calleren.zuoye.student.R;

public class FragmentTools extends BaseFragment {
    @Override
    public int getCustomContentView() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void onBindView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public String getFragmentTag() {
        return "FragmentTools";
    }
}
