/*
 * Fills adapter_history rows from ResponseHistoryToday entries. The title is set as plain text,
 * and the content is parsed as HTML into styled text before it is shown.
 */
package com.calleren.zuoye.student.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseHistoryToday;

public class AdapterHistory extends BaseQuickAdapter<ResponseHistoryToday, BaseViewHolder> {


    public AdapterHistory() {
        super(R.layout.adapter_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHistoryToday data) {
        helper.setText(R.id.tv_title, data.title);
        TextView textView = helper.getView(R.id.tv_content);
        // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the legacy overload, which
        // separates block elements with two newlines instead of one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT,
                    getImageGetter(), null));
        } else {
            textView.setText(Html.fromHtml(data.content, getImageGetter(), null));
        }
    }

    /**
     * A new getter is built on every bind. It returns null for every image source, so no picture
     * is fetched for img tags in the content.
     */
    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {
            LevelListDrawable mDrawable = new LevelListDrawable();

            @Override
            public Drawable getDrawable(String source) {
                return null;
            }
        };
    }

}
