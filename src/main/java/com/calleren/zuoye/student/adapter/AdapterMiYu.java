/*
 * Binds each MiYuItem into an adapter_miyu_item row, putting its content and answer into two text
 * views. BaseQuickAdapter inflates the layout and calls convert per position.
 */
package com.calleren.zuoye.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseMiYu;

public class AdapterMiYu extends BaseQuickAdapter<ResponseMiYu.MiYuItem, BaseViewHolder> {

    public AdapterMiYu() {
        super(R.layout.adapter_miyu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMiYu.MiYuItem item) {
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_answer, item.answer);
    }


}
