/*
 * Title bar whose two children are built in code with one shared text colour; the title can be set
 * by string or by resource id.
 */
package com.tc.library.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tc.library.R;

/**
 * Title bar: a back text at the start that finishes the hosting Activity, and a centred title.
 */
public class NavigationBar extends FrameLayout {
    private final TextView titleView;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.common_text_color);
        TextView back = new TextView(context);
        back.setText("〈 返回");
        back.setTextColor(color);
        back.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp turned into pixels; at density 2.0 that is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(v -> {
            // The tap finishes only when the bar's context is itself an Activity; with any other
            // context it does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(color);
        // 18 is in scaled pixels, the unit TextView.setTextSize uses by default.
        titleView.setTextSize(18);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }
}
