/*
 * Image search screen that only inflates its layout in onCreate and adds no logic of its own.
 */
package com.calleren.zuoye.student.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calleren.zuoye.student.R;

/**
 *
 *  图像搜索
 *
 */
public class ActivityCameraSearch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_search);
    }
}
