/*
 * Binds each JieQiItem into adapter_jie_qi rows. The name and time strings go to text views, and
 * the pic string is handed to a Fresco SimpleDraweeView, which loads the image from that URI
 * itself.
 */
package com.calleren.zuoye.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseJieQi;

public class AdapterJieQi extends BaseQuickAdapter<ResponseJieQi.JieQiItem, BaseViewHolder> {

    public AdapterJieQi() {
        super(R.layout.adapter_jie_qi);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseJieQi.JieQiItem item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_time, item.time);

        SimpleDraweeView sd = helper.getView(R.id.simple_drawee);
        sd.setImageURI(item.pic);

    }
}
