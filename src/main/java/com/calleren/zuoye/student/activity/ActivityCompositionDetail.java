/*
 * Shows one composition, fetched by id. Callers start it through launch, which stores the id as an
 * intent extra. setCustomContentView then makes the text view scroll and calls request. request
 * reads the id back and asks the composition API for the detail, with yuyan fixed to 1. On
 * success, the result is handed to data binding to render.
 */
package com.calleren.zuoye.student.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.ResponseComposition;
import com.calleren.zuoye.student.databinding.ActivityCompositionDetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 *  作文 详情
 *
 */
public class ActivityCompositionDetail extends BaseUiActivity<ActivityCompositionDetailBinding> {

    /**
     * The only shown entry point, so the id always travels under INTENT_KEY_ID, which request
     * reads back.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ActivityCompositionDetail.class);
        intent.putExtra(INTENT_KEY_ID, id);
        context.startActivity(intent);
    }

    private static final String INTENT_KEY_ID = "Intent_key_id";

    @Override
    public void setCustomContentView() {
        binding.navigationBar.navigationBar.setTitleText("作文详情");
        // Lets the bound TextView scroll its own long text without an enclosing ScrollView.
        binding.viewContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        request();
    }

    private void request() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("yuyan", String.valueOf(1));
        // If the activity was started without the extra, getStringExtra yields null and that null
        // goes into the map.
        parameters.put("id", getIntent().getStringExtra(INTENT_KEY_ID));
        ApiHelper.getApiComposition()
                .getZuowendetail(parameters)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseComposition.Composition>() {
                    @Override
                    public void onSuccess(ResponseComposition.Composition o) {
                        // Indents every line after a newline by eight spaces, but not the first
                        // line. For example, "a\nb" becomes "a\n        b".
                        o.content = o.content.replace("\n", "\n        ");
                        binding.setComposition(o);
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_composition_detail;
    }
}
