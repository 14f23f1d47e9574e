/*
 * Lists historical events for today's date. setCustomContentView sets up a vertical list with an
 * empty-state view, then calls requestTodayHistory. That method reads the current month and day
 * from the device clock and sends them to the JiSu history endpoint. When the response arrives,
 * its result list replaces the adapter's contents. The request is bound to ON_DESTROY, so it stops
 * when the screen is destroyed.
 */
package com.calleren.zuoye.student.activity;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.adapter.AdapterHistory;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseHistoryToday;
import com.calleren.zuoye.student.databinding.ActivityHistoryBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

/**
 *
 *   历史上的今天
 *
 */

public class ActivityHistory extends BaseUiActivity<ActivityHistoryBinding> implements BaseQuickAdapter.OnItemClickListener {
    private AdapterHistory adapterHistory;

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText("历史上的今天");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapterHistory = new AdapterHistory();
        adapterHistory.setOnItemClickListener(this);
        // The empty layout shows whenever the adapter holds no rows, including before the response
        // arrives and when the result is empty.
        adapterHistory.setEmptyView(R.layout.list_empty_view, binding.recycler);
        binding.recycler.setAdapter(adapterHistory);
        requestTodayHistory();
    }

    private void requestTodayHistory() {
        // Calendar.MONTH is zero-based, so 1 is added. For example, on March 5 MONTH is 2, and the
        // request sends "3" and "5".
        Calendar calendar = Calendar.getInstance();
        ApiHelper.getApiJiSu()
                .getHistoryToday("YOUR_JISU_APPKEY", (calendar.get(Calendar.MONTH) + 1) + "", calendar.get(Calendar.DAY_OF_MONTH) + "")
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<List<ResponseHistoryToday>>>() {
                    @Override
                    public void onSuccess(JiSuResponse<List<ResponseHistoryToday>> listJiSuResponse) {
                        // replaceData swaps out all rows, so only the latest response is shown.
                        adapterHistory.replaceData(listJiSuResponse.result);
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_history;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
