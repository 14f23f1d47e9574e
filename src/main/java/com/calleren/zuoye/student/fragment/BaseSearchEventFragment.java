/*
 * Base for fragments that run a search whenever an EventSearchViewSend arrives on RxBus. After the
 * activity is created, it subscribes to that event and hands each searchKey to the subclass's
 * requestSearch. lifecycleProvider is exposed so that subclasses can end their network calls with
 * the fragment's lifecycle.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.tc.library.ui.BaseFragment;
import com.tc.library.utils.RxBus;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.calleren.zuoye.student.event.EventSearchViewSend;

public abstract class BaseSearchEventFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    protected LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);

    // 接收 searchView 的 RxBus 事件
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here, once the view exists: the subscription ends with the view.
        registerRxBus();
    }

    private void registerRxBus() {
        RxBus.getInstance().toObservable(getViewLifecycleOwner(), EventSearchViewSend.class)
                .subscribe(eventSearchViewSend -> requestSearch(eventSearchViewSend.searchKey));
    }

    /**
     * Called for each received key; subclasses start their own request here.
     */
    abstract void requestSearch(String key);
}
