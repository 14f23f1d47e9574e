/*
 * Shows an AI answer for a search key, along with a row of related questions that can be tapped to
 * search again. requestSearch fetches the answer on the io scheduler and delivers it on the main
 * thread. It then binds the answer to the layout and rebuilds the row from its relquestion fields.
 * A tap posts the question text as EventSearchViewAccept and searches it directly, so the next
 * result replaces the current one.
 */
package com.calleren.zuoye.student.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.tc.library.utils.RxBus;
import com.tc.library.utils.StringUtil;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseAiAnswer;
import com.calleren.zuoye.student.databinding.FragmentAiAnswerBinding;
import com.calleren.zuoye.student.event.EventSearchViewAccept;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentAiAnswer extends BaseSearchEventFragment<FragmentAiAnswerBinding> {

    @Override
    public String getFragmentTag() {
        return FragmentAiAnswer.class.getSimpleName();
    }

    @Override
    void requestSearch(String key) {
        // The call is bound to ON_DESTROY, so the subscription ends when the fragment is
        // destroyed.
        ApiHelper.getApiJiSu().getAiAnswer("YOUR_JISU_APPKEY", key)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseAiAnswer>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseAiAnswer> answerJiSuResponse) {
                        binding.setAi(answerJiSuResponse.result);
                        setFlowLayout(answerJiSuResponse.result.relquestion);
                    }
                });
    }

    private void setFlowLayout(ResponseAiAnswer.RelationQuestion relationQuestion) {
        // Old questions are removed before the null check, so a result without related questions
        // leaves the row empty.
        binding.tvFlowLayout.removeAllViews();
        if (relationQuestion == null) {
            return;
        }

        // Six fixed slots are added in order, and each is added only if StringUtil.isNotEmpty
        // accepts it.
        addFlowLayout(relationQuestion.one);
        addFlowLayout(relationQuestion.two);
        addFlowLayout(relationQuestion.three);
        addFlowLayout(relationQuestion.four);
        addFlowLayout(relationQuestion.five);
        addFlowLayout(relationQuestion.six);
    }

    private void addFlowLayout(String s) {
        if (StringUtil.isNotEmpty(s)) {
            TextView textView = new TextView(getContext());
            textView.setText(s);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color));
            // Text size 15 is in sp, the default unit of setTextSize(float).
            textView.setTextSize(15);
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_flow_layout));
            textView.setPadding(dpToPx(10), dpToPx(5), dpToPx(10), dpToPx(5));
            binding.tvFlowLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The key is read from the tapped view, so it matches the text the view shows.
                    String key = ((TextView) v).getText().toString();
                    RxBus.getInstance().send(new EventSearchViewAccept(key));
                    requestSearch(key);
                }
            });
        }
    }

    /**
     * Converts using the display density and truncates the result; at density 2.0, 10 dp gives 20
     * px and 5 dp gives 10 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Nothing to set up here: the answer arrives through the binding and the row is built for each
     * result.
     */
    @Override
    protected void onBindView(View inflateView, ViewGroup viewGroup, Bundle savedInstanceState) {

    }

    @Override
    public int getCustomContentView() {
        return R.layout.fragment_ai_answer;
    }

}
