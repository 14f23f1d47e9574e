/*
 * Shows the details of one solar term. Callers start it with launch, which stores the term id as
 * an int extra. On startup, request reads the id back and fetches the term's details from the JiSu
 * endpoint. The result object is passed straight to data binding, which renders it through the
 * layout. The request is bound to ON_DESTROY.
 */
package com.calleren.zuoye.student.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseJieQiDetail;
import com.calleren.zuoye.student.databinding.ActivityJieQiDetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  节气 详情
 */
public class ActivityJieQiDetail extends BaseUiActivity<ActivityJieQiDetailBinding> {
    private static final String KEY_JIE_QI_ID = "key_jie_qi_id";
    /**
     * The id is stored under KEY_JIE_QI_ID, the same key request reads, so this is the matching
     * way to start the screen.
     */
    public static void launch(int id, Context context) {
        Intent intent = new Intent(context, ActivityJieQiDetail.class);
        intent.putExtra(KEY_JIE_QI_ID, id);
        context.startActivity(intent);
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText(R.string.jie_qi_detail);
        request();
    }

    private void request() {
        // Without the extra, the id defaults to 0, and the request is still sent with 0.
        int jie_qi_id = getIntent().getIntExtra(KEY_JIE_QI_ID, 0);
        ApiHelper.getApiJiSu()
                .getJieQiDetail("YOUR_JISU_APPKEY", jie_qi_id)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseJieQiDetail>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseJieQiDetail> responseJieQiDetailJiSuResponse) {
                        // Only the result field of the wrapper reaches the layout.
                        binding.setResponse(responseJieQiDetailJiSuResponse.result);
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_jie_qi_detail;
    }
}
