/*
 * Searches a remote list through the JiSu API and shows it page by page in a RecyclerView.
 * requestSearch stores the key and restarts at page 1, while a tap on the footer asks for the next
 * page with the same key. Both go through request, whose success callback replaces the adapter
 * data for page 1 or appends later pages. It shows the footer only while fewer items are held than
 * the server's total.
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
import com.calleren.zuoye.student.adapter.AdapterMiYu;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseMiYu;
import com.calleren.zuoye.student.databinding.FragmentMiYuBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentMiYu extends BaseSearchEventFragment<FragmentMiYuBinding> {
    private View footerView;
    private AdapterMiYu adapter;


    private int pageNum = 1;
    private int pagesize = 20;
    private String searchKey;

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_mi_yu;
    }

    @Override
    protected void onBindView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The footer is inflated unattached because the adapter adds it as its own row; a tap
        // advances pageNum before requesting, so the call asks for the following page.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_next, container, false);
        footerView.setOnClickListener((View v) -> {
            pageNum++;
            request();
        });

        adapter = new AdapterMiYu();
        adapter.setEmptyView(R.layout.list_empty_view, container);
        adapter.addFooterView(footerView);    //添加脚布局

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public String getFragmentTag() {
        return "FragmentMiYu";
    }

    @Override
    void requestSearch(String searchKey) {
        this.searchKey = searchKey;
        this.pageNum = 1;
        request();
    }

    private void request() {
        ApiHelper.getApiJiSu()
                .getMiYu("YOUR_JISU_APPKEY", searchKey, pageNum, pagesize, null)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseMiYu>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseMiYu> response) {
                        ResponseMiYu miYu = response.result;
                        if (miYu != null && miYu.list != null) {
                            if (pageNum == 1) {
                                adapter.setNewData(miYu.list);
                            } else {
                                adapter.addData(miYu.list);
                            }

                            // Example: total 45 with pagesize 20 holds 20, 40, then 45 items; only
                            // after the third page is 45 >= 45, so the footer hides.
                            if (adapter.getData().size() >= miYu.total) {
                                footerView.setVisibility(View.GONE);
                            } else {
                                footerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            footerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // Undoes the footer's increment so the next tap asks for the same page
                        // again; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }
}
