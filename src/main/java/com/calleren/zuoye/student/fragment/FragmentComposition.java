/*
 * Lists compositions matching a title and opens the detail screen for a tapped entry. onBindView
 * wires up the adapter, the empty view and a vertical LinearLayoutManager. After the activity is
 * created, an empty title is searched to fill the list, and later keys arrive through the base
 * class's search event. Each successful response replaces the whole list.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tc.library.retrofit.BaseObserver;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.activity.ActivityCompositionDetail;
import com.calleren.zuoye.student.adapter.AdapterComposition;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.ResponseComposition;
import com.calleren.zuoye.student.databinding.FragmentCompositionBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FragmentComposition extends BaseSearchEventFragment<FragmentCompositionBinding> implements BaseQuickAdapter.OnItemClickListener {

    private AdapterComposition adapterComposition;

    @Override
    protected void onBindView(View inflateView, ViewGroup viewGroup, Bundle savedInstanceState) {
        adapterComposition = new AdapterComposition();
        adapterComposition.setOnItemClickListener(this);
        // The adapter shows this empty layout while it has no items.
        adapterComposition.setEmptyView(R.layout.list_empty_view, viewGroup);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapterComposition);
    }


    @Override
    void requestSearch(String key) {
        // Query parameters: an empty tag, the key as title, and yuyan and page fixed at 1 and 0,
        // so each search fetches the same page for its title.
        Map<String, String> map = new HashMap<>();
        map.put("tag", "");
        map.put("title", key);
        map.put("yuyan", String.valueOf(1));
        map.put("page", String.valueOf(0));
        ApiHelper.getApiComposition().getZuowenlist(map)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseComposition>() {
                    @Override
                    public void onSuccess(ResponseComposition responseComposition) {
                        // replaceData swaps out the whole list, so results of an earlier search do
                        // not stay behind.
                        adapterComposition.replaceData(responseComposition.result);
                    }
                });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super runs first so the bus subscription exists before the initial empty-title request.
        super.onActivityCreated(savedInstanceState);
        requestSearch("");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to Composition, and its id is all the detail screen receives.
        ResponseComposition.Composition composition = (ResponseComposition.Composition) adapter.getItem(position);
        ActivityCompositionDetail.launch(getContext(), composition.id);
    }

    @Override
    public String getFragmentTag() {
        return "FragmentComposition";
    }

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_composition;
    }
}
