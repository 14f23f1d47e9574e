// Stand-in for XBanner (com.xhb:xbanner): shows one inflated page at a time and turns pages on a timer.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    /** Called once per page with its model and the root of the inflated item layout. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /**
     * Fixed delay; the library's XML attributes, such as AutoPlayTime, are not read.
     */
    private static final long AUTO_PLAY_DELAY = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0) {
                show((current + 1) % getChildCount());
            }
            handler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };
    private List<?> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private int current;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        removeAllViews();
        this.models = models;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < models.size(); i++) {
            addView(inflater.inflate(layoutResId, this, false));
        }
        show(0);
        bindPages();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        bindPages();
    }

    private void bindPages() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            adapter.loadBanner(this, models.get(i), getChildAt(i), i);
        }
    }

    /**
     * Pages change only on the timer; the library's ViewPager also lets the user swipe between
     * them.
     */
    private void show(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        handler.postDelayed(turnPage, AUTO_PLAY_DELAY);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }
}
