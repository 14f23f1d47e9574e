/*
 * Shows the ad layout for about two seconds, then opens MainActivity and closes itself. A single
 * delayed tick drives this: interval waits 2 seconds before its first value, and take(1) ends the
 * stream after it, so the 1-second period never matters. The stream is bound to ON_DESTROY, so if
 * the user leaves first, no MainActivity is started.
 */
package com.calleren.zuoye.student.activity;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.databinding.ActivityAdBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ActivityAD extends BaseUiActivity<ActivityAdBinding> {
    private final int count_down_timer = 1;

    @Override
    public void setCustomContentView() {
        Observable.interval(2, 1, TimeUnit.SECONDS)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        startActivity(new Intent(ActivityAD.this, MainActivity.class));
                        // Finishing removes the ad screen from the back stack, so pressing back
                        // from MainActivity does not return here.
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ad;
    }
}
