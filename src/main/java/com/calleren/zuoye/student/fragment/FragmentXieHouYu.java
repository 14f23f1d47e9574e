/*
 * Searches a remote list through the JiSu API and shows it page by page in a RecyclerView, with a
 * footer row that loads the next page. requestSearch stores the key and resets pageNum to 1. A
 * footer tap increments pageNum. Both then call request, whose success callback replaces the
 * adapter data on page 1 or appends on later pages. It also hides the footer once the adapter
 * holds at least the server's total. A failed later page rolls pageNum back, so a second tap
 * retries it.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tc.library.retrofit.BaseObserver;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.adapter.AdapterXieHouYu;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseXieHouYu;
import com.calleren.zuoye.student.databinding.FragmentXieHouYuBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentXieHouYu extends BaseSearchEventFragment<FragmentXieHouYuBinding> {
    private View footerView;
    private AdapterXieHouYu adapter;

    private int pageNum = 1;
    private int pagesize = 2;
    private String searchKey;

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_xie_hou_yu;
    }

    @Override
    protected void onBindView(View view, ViewGroup container, Bundle savedInstanceState) {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_next, container, false);
        footerView.setOnClickListener((View v) -> {
            pageNum++;
            request();
        });

        adapter = new AdapterXieHouYu();
        adapter.setEmptyView(R.layout.list_empty_view, container);
        adapter.addFooterView(footerView);    //添加脚布局

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public String getFragmentTag() {
        return "FragmentXieHouYu";
    }

    @Override
    void requestSearch(String searchKey) {
        this.searchKey = searchKey;
        this.pageNum = 1;
        request();
    }

    private void request() {
        // Page number and size go out as strings; the request runs on the io scheduler and the
        // callbacks on the main thread, where adapter and footer are touched, and the stream is
        // cut at ON_DESTROY.
        ApiHelper.getApiJiSu()
                .getXieHouYu("YOUR_JISU_APPKEY", pageNum + "", pagesize + "", searchKey)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseXieHouYu>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseXieHouYu> response) {
                        ResponseXieHouYu xieHouYu = response.result;
                        if (xieHouYu != null && xieHouYu.list != null) {
                            if (pageNum == 1) {
                                adapter.setNewData(xieHouYu.list);
                            } else {
                                adapter.addData(xieHouYu.list);
                            }

                            // Example with pagesize 2 and total 5: pages bring 2, 2, then 1 item,
                            // and only after the third is 5 >= 5, so the footer hides.
                            if (adapter.getData().size() >= xieHouYu.total) {
                                footerView.setVisibility(View.GONE);
                            } else {
                                footerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A missing result or list leaves the adapter data as it was but hides
                            // the footer, so no further page can be asked for.
                            footerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // Restores the page number used before the failed tap; on page 1 there is
                        // nothing to undo.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }
}
