/*
 * Collects a weight in kg, a height in cm and a sex choice, checks that each is present, then asks
 * the JiSu API for a result shown through data binding. The radio-group listener writes sex, and
 * requestWeight reads it together with the two edit fields when the button is tapped. Checks run
 * in the order weight, height, sex, so only the first missing value is reported.
 */
package com.calleren.zuoye.student.activity;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.tc.library.utils.InputMethodUtil;
import com.tc.library.utils.StringUtil;
import com.tc.library.utils.ToastUtil;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseWeight;
import com.calleren.zuoye.student.databinding.ActivityWeightBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityWeight extends BaseUiActivity<ActivityWeightBinding> {
    /**
     * Null until a radio button is checked, then "male" or "female", sent to the server as
     * written.
     */
    private String sex;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_weight;
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText(R.string.weight);
        binding.tvGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other checkedId, such as -1 after clearCheck, leaves sex at its previous value.
            if (checkedId == R.id.rb_male) {
                sex = "male";
            } else if (checkedId == R.id.rb_female) {
                sex = "female";
            }
        });

        binding.tvClick.setOnClickListener(v -> {
            requestWeight();
        });
    }

    private void requestWeight() {
        String weight = binding.edtKg.getText().toString();
        if (!StringUtil.isNotEmpty(weight)) {
            ToastUtil.toast(this, "请输入体重");
            return;
        }
        String height = binding.edtCm.getText().toString();
        if (!StringUtil.isNotEmpty(height)) {
            ToastUtil.toast(this, "请输入身高");
            return;
        }
        if (!StringUtil.isNotEmpty(sex)) {
            ToastUtil.toast(this, "请选择性别");
            return;
        }

        // Parameters go in the order sex, height, weight, which differs from the order of the
        // checks above. Threading and ON_DESTROY disposal match the unit-conversion screen.
        ApiHelper.getApiJiSu()
                .getWeight("YOUR_JISU_APPKEY", sex, height, weight)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseWeight>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseWeight> response) {
                        // Hands the result object to the layout variable, and layout expressions
                        // render it. The keyboard is then hidden through edtCm.
                        binding.setWeight(response.result);
                        InputMethodUtil.hideSoftKeyboard(binding.edtCm);
                    }
                });
    }
}
