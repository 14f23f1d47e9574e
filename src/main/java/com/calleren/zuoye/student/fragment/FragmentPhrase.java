/*
 * Looks up one entry through the JiSu API for each search key and hands the whole result to the
 * layout binding as its phrase variable. No views or listeners are set up in onBindView, so
 * everything shown comes from that binding. Each new search simply replaces the bound result.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponsePhrase;
import com.calleren.zuoye.student.databinding.FragmentPhraseBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentPhrase extends BaseSearchEventFragment<FragmentPhraseBinding> {
    @Override
    public int getCustomContentView() {
        return R.layout.fragment_phrase;
    }


    @Override
    protected void onBindView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public String getFragmentTag() {
        return "FragmentPhrase";
    }

    @Override
    void requestSearch(String searchKey) {
        // Network work runs on the io scheduler and the result arrives on the main thread, where
        // the binding may be changed; the stream ends at ON_DESTROY.
        ApiHelper.getApiJiSu()
                .getPhraseDetail("YOUR_JISU_APPKEY", searchKey)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponsePhrase>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponsePhrase> response) {
                        binding.setPhrase(response.result);
                    }
                });
    }
}
