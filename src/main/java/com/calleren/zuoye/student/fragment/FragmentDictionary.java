/*
 * Shows a dictionary entry for a search key. Bound fields fill the layout's own rows, and each
 * explanation in the result is added as a text view under them in layoutHold. onBindView records
 * how many rows the layout starts with. Every result removes the views after those rows before
 * adding new ones, so explanations from earlier searches do not pile up. Results come from a
 * network call on the io scheduler and are handled on the main thread.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseDictionary;
import com.calleren.zuoye.student.databinding.FragmentFragmentDictionaryBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentDictionary extends BaseSearchEventFragment<FragmentFragmentDictionaryBinding> {
    /**
     * The bound rows of layoutHold; the explanation views of a search follow them.
     */
    private int boundRows;

    @Override
    protected void onBindView(View inflateView, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Must run before the first result arrives; with a count of 0, the removal would also take
        // the layout's own rows.
        boundRows = binding.layoutHold.getChildCount();
    }

    @Override
    public String getFragmentTag() {
        return "FragmentDictionary";
    }

    @Override
    void requestSearch(String key) {
        // Bound to ON_DESTROY, so the subscription ends with the fragment.
        ApiHelper.getApiJiSu().getDictionary("YOUR_JISU_APPKEY", key).compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseDictionary>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseDictionary> response) {
                        binding.setDictionary(response.result);
                        ResponseDictionary.DictionaryWordExplain[] explain = response.result.explain;
                        // The explanations of the previous search go first.
                        binding.layoutHold.removeViews(boundRows, binding.layoutHold.getChildCount() - boundRows);
                        // A null or empty array leaves layoutHold with just its own rows.
                        if (explain != null && explain.length > 0) {
                            for (ResponseDictionary.DictionaryWordExplain dictionaryWordExplain : explain) {
                                // Each explanation becomes one text view, with the pinyin on the
                                // first line and the parsed content after it.
                                TextView textView = new TextView(getContext());
                                textView.setTextSize(15);
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color));
                                // Android N and later take an explicit parsing mode;
                                // FROM_HTML_MODE_LEGACY keeps the parsing behaviour of the
                                // one-argument call used on older versions.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    textView.setText(dictionaryWordExplain.pinyin + "\n" + Html.fromHtml(dictionaryWordExplain.content, Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    textView.setText(dictionaryWordExplain.pinyin + "\n" + Html.fromHtml(dictionaryWordExplain.content));
                                }
                                binding.layoutHold.addView(textView);
                            }

                        }
                    }
                });
    }

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_fragment_dictionary;
    }
}
