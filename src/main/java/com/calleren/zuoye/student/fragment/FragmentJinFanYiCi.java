/*
 * Fetches a JinFanYiCi result for a search key, binds it to the layout and renders its HTML
 * content into tvContent. The request runs on the io scheduler, is delivered on the main thread
 * and ends with the fragment at ON_DESTROY. tvContent is set directly rather than through the
 * binding, so every result overwrites what the previous one showed.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.tc.library.utils.StringUtil;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseJinFanYiCi;
import com.calleren.zuoye.student.databinding.FragmentJinFanBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentJinFanYiCi extends BaseSearchEventFragment<FragmentJinFanBinding> {

    /**
     * No setup is needed because all views are filled from each result.
     */
    @Override
    protected void onBindView(View inflateView, ViewGroup viewGroup, Bundle savedInstanceState) {

    }

    @Override
    public String getFragmentTag() {
        return "FragmentJinFanYiCi";
    }

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_jin_fan;
    }

    @Override
    void requestSearch(String key) {
        ApiHelper.getApiJiSu().getJinFanYiCi("YOUR_JISU_APPKEY", key)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseJinFanYiCi>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseJinFanYiCi> response) {
                        // The whole result goes to the binding first, and the content is then
                        // written to tvContent by hand.
                        binding.setResponse(response.result);
                        // Null or empty content clears tvContent.
                        if (StringUtil.isNotEmpty(response.result.content)) {
                            // On Android N and later, FROM_HTML_MODE_COMPACT separates block
                            // elements with single line breaks; older versions use the
                            // one-argument call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.tvContent.setText(Html.fromHtml(response.result.content , Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                binding.tvContent.setText(Html.fromHtml(response.result.content));
                            }
                        } else {
                            binding.tvContent.setText("");
                        }
                    }
                });
    }
}
