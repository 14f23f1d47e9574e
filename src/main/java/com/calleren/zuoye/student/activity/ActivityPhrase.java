/*
 * Looks up an idiom and shows the raw response as JSON text. A fixed sample idiom is requested at
 * startup, then a new request is sent for each edit of the input field. Each request records its
 * word in lastWord. The success callback compares its own word with lastWord, and only the
 * matching answer is written to viewText. All of these calls run on the main thread.
 */
package com.calleren.zuoye.student.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponsePhrase;
import com.calleren.zuoye.student.databinding.ActivityPhraseBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 成语
 */
public class ActivityPhrase extends BaseUiActivity<ActivityPhraseBinding> {
    /**
     * The word last asked for; only its answer is shown.
     */
    private String lastWord;

    @Override
    public void setCustomContentView() {
        binding.edtChengyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends a request on every edit, including each keystroke and a cleared, empty
                // field. An answer that arrives after a newer request was sent is dropped.
                request(binding.edtChengyu.getText().toString());
            }
        });
        // Fills the screen with a sample answer before the user types anything.
        request("叶公好龙");
    }

    private void request(String word) {
        // Set before subscribing, so any answer that comes back is compared against the newest
        // word. Both the write and the read happen on the main thread.
        lastWord = word;
        ApiHelper.getApiJiSu()
                .getPhraseDetail("YOUR_JISU_APPKEY", word)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponsePhrase>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponsePhrase> responsePhraseJiSuResponse) {
                        // For example, typing "叶" and then "叶公" sends two requests. If the "叶"
                        // answer arrives second, "叶" does not equal "叶公" and it is dropped. The
                        // comparison is on text, not on request order.
                        if (!word.equals(lastWord)) {
                            return;
                        }
                        Gson gson = new Gson();
                        // The whole response wrapper is serialized, not just its result, so the
                        // screen shows every field returned.
                        binding.viewText.setText(gson.toJson(responsePhraseJiSuResponse));
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_phrase;
    }
}
