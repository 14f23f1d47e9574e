/*
 * Dialog that builds its spinner-and-label content in code and cannot be dismissed by touching
 * outside it.
 */
package com.github.lzyzsd.jsbridge.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small spinner with "搜索中..." shown while a search runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 24 dp in pixels: at density 2.0 that is 48 px, and the label's left gap is half of it,
        // 24 px.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("搜索中...");
        text.setPadding(padding / 2, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        // The back key can still cancel it, since a Dialog is cancelable by default.
        setCanceledOnTouchOutside(false);
    }
}
