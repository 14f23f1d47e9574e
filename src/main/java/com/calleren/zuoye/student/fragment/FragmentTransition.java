/*
 * Looks up a word through the transition API and binds the response to the layout as its word
 * variable. Four click handlers play audio for that bound word through the shared MediaPlayerUtil.
 * They stop any clip already playing before starting the new one.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.ResponseSearchWord;
import com.calleren.zuoye.student.databinding.FragmentTransitionBinding;
import com.calleren.zuoye.student.util.MediaPlayerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FragmentTransition extends BaseSearchEventFragment<FragmentTransitionBinding> {
    @Override
    protected void onBindView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Each handler reads binding.getWord() at click time, so it plays a clip from the last
        // word bound; the four use different mp3 fields of the first symbols entry, and player
        // ignores an empty URL.
        binding.tvMp3An.setOnClickListener(v -> MediaPlayerUtil.getInstance().player(binding.getWord().symbols[0].ph_am_mp3, null));
        binding.tvMp3En.setOnClickListener(v -> MediaPlayerUtil.getInstance().player(binding.getWord().symbols[0].ph_en_mp3, null));
        binding.tvMp3Other.setOnClickListener(v -> MediaPlayerUtil.getInstance().player(binding.getWord().symbols[0].ph_tts_mp3, null));
        binding.tvMp3Chinese.setOnClickListener(v -> MediaPlayerUtil.getInstance().player(binding.getWord().symbols[0].symbol_mp3, null));
    }

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_transition;
    }

    @Override
    public String getFragmentTag() {
        return "FragmentTransition";
    }

    @Override
    void requestSearch(String searchKey) {
        // The query is sent as a map: w carries the search key, key the API key, and type asks for
        // a json reply.
        Map<String, String> params = new HashMap<>();
        params.put("w", searchKey);
        params.put("key", "YOUR_ICIBA_KEY");
        params.put("type", "json");

        ApiHelper.getApiTransition()
                .searchWord(params)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseSearchWord>() {
                    @Override
                    public void onSuccess(ResponseSearchWord word) {
                        binding.setWord(word);
                    }
                });
    }
}
