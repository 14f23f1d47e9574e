/*
 * Looks up the fixed word "book" on the translation API and shows the full response, serialized
 * with Gson, in view_exchange. It extends AppCompatActivity rather than BaseUiActivity, so it sets
 * its content and finds its views by hand in onCreate. It also creates its own lifecycle provider,
 * which binds the request to ON_DESTROY. The request runs on the io scheduler, and the result is
 * delivered on the main thread.
 */
package com.calleren.zuoye.student.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.tc.library.retrofit.BaseObserver;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.ResponseSearchWord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ActivityTransition extends AppCompatActivity {
    private TextView view_exchange;
    private TextView view_mp3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        // The views are looked up before request runs, because the success callback writes to
        // view_exchange.
        view_exchange = findViewById(R.id.view_exchange);
        view_mp3 = findViewById(R.id.view_mp3);
        request();
    }

    private void request() {
        Map<String, String> map = new HashMap<>();
        // The query parameters are fixed, so every launch shows the same word, asks for the json
        // type, and sends the configured key.
        map.put("w", "book");
        map.put("key", "YOUR_TRANSITION_API_KEY");
        map.put("type", "json");
        // Built here because this class has no inherited lifecycleProvider. It still gives the
        // same stop-on-destroy binding the other screens use.
        LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        ApiHelper.getApiTransition()
                .searchWord(map)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseSearchWord>() {
                    @Override
                    public void onSuccess(ResponseSearchWord word) {
                        Gson gson = new Gson();
                        view_exchange.setText(gson.toJson(word));
                    }
                });
    }
}
