/*
 * Binds each ResponseComposition.Composition into an adapter_composition row by copying its title
 * and content strings into two text views. BaseQuickAdapter inflates the row and calls convert for
 * each bound position.
 */
package com.calleren.zuoye.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseComposition;

public class AdapterComposition extends BaseQuickAdapter<ResponseComposition.Composition, BaseViewHolder> {

    public AdapterComposition() {
        super(R.layout.adapter_composition);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseComposition.Composition data) {
        helper.setText(R.id.title, data.title);
        helper.setText(R.id.content, data.content);
    }
}
