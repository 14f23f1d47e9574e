/*
 * Shows each XieHouYuItem in an adapter_xiehouyu_item row, with its content in tv_content and its
 * answer in tv_answer. The base adapter handles inflation and calls convert once per bound item.
 */
package com.calleren.zuoye.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseXieHouYu;

public class AdapterXieHouYu extends BaseQuickAdapter<ResponseXieHouYu.XieHouYuItem, BaseViewHolder> {

    public AdapterXieHouYu() {
        super(R.layout.adapter_xiehouyu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseXieHouYu.XieHouYuItem item) {
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_answer, item.answer);
    }
}
