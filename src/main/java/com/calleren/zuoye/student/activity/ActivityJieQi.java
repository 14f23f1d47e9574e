/*
 * Shows this year's solar terms: a header describing the current term, with a list of all terms
 * below it. setCustomContentView must call getHeaderView before requestJieQi. getHeaderView stores
 * the header's TextViews in fields, and the success callback writes into those fields. One
 * response fills both parts: its list goes to the adapter, and its now and song fields go to the
 * header. Tapping a row opens ActivityJieQiDetail for that term's id.
 */
package com.calleren.zuoye.student.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.adapter.AdapterJieQi;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseJieQi;
import com.calleren.zuoye.student.databinding.ActivityJieQiBinding;
import com.calleren.zuoye.student.util.LocalStringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;

/**
 *
 *   节气
 */
public class ActivityJieQi extends BaseUiActivity<ActivityJieQiBinding> implements BaseQuickAdapter.OnItemClickListener {
    private AdapterJieQi adapter;
    /**
     * These four header views stay null until getHeaderView runs, and onSuccess writes to them.
     */
    private TextView tv_lunar;
    private TextView tv_tile;
    private TextView tv_now_time;
    private TextView tv_song;

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText(R.string.jie_qi);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterJieQi();
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(R.layout.list_empty_view, binding.recycler);
        // The header is added before the adapter is attached, so it is shown from the first layout
        // pass.
        adapter.addHeaderView(getHeaderView());
        binding.recycler.setAdapter(adapter);
        requestJieQi();
    }

    private View getHeaderView() {
        // Inflated against the RecyclerView for layout params, but not attached (false), because
        // the adapter adds it as a header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.adapter_jie_qi_header, binding.recycler, false);
        tv_lunar = headerView.findViewById(R.id.tv_lunar);
        tv_tile = headerView.findViewById(R.id.tv_tile);
        tv_now_time = headerView.findViewById(R.id.tv_now_time);
        tv_song = headerView.findViewById(R.id.tv_song);
        return headerView;
    }

    private void requestJieQi() {
        Calendar calendar = Calendar.getInstance();
        ApiHelper.getApiJiSu()
                .getJieQi("YOUR_JISU_APPKEY", calendar.get(Calendar.YEAR))
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseJieQi>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseJieQi> responseJieQiJiSuResponse) {
                        ResponseJieQi response = responseJieQiJiSuResponse.result;
                        // setNewData replaces the whole list with the terms from this response.
                        adapter.setNewData(response.list);
                        // Arrays.toString turns the lunar array into bracketed, comma-separated
                        // text, which is then passed to LocalStringUtil.deleteSquareBrackets
                        // before display.
                        tv_lunar.setText(LocalStringUtil.deleteSquareBrackets(Arrays.toString(response.now.lunar)));
                        tv_tile.setText(response.now.name);
                        tv_now_time.setText(response.now.time);
                        tv_song.setText(response.song);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is cast to JieQiItem, and its jieqiid is forwarded to the detail
        // screen.
        ActivityJieQiDetail.launch(((ResponseJieQi.JieQiItem) adapter.getItem(position)).jieqiid, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_jie_qi;
    }
}
