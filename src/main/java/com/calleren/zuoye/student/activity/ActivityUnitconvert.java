/*
 * Builds a unit-conversion screen. The user types a quantity, picks a unit from a fixed spinner
 * list, and taps a button to send both to the JiSu API through ApiHelper. The spinner listener
 * stores the chosen label in unitString. requestUnitconvert reads and checks that value before any
 * network call. The reply is shown as text in a scrollable view, and the full unit list is
 * requested once while the screen is set up.
 */
package com.calleren.zuoye.student.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Lifecycle;

import com.tc.library.retrofit.BaseObserver;
import com.tc.library.ui.BaseUiActivity;
import com.tc.library.utils.InputMethodUtil;
import com.tc.library.utils.StringUtil;
import com.tc.library.utils.ToastUtil;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseAllUnit;
import com.calleren.zuoye.student.api.response.ResponseUnitConvert;
import com.calleren.zuoye.student.databinding.ActivityUnitConvertBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityUnitconvert extends BaseUiActivity<ActivityUnitConvertBinding> {
    /**
     * Used both as the spinner's first entry and as the toast text when no real unit is chosen.
     */
    private String unitPrompt = "请选择单位";
    /**
     * Null until the spinner reports a selection, and null again after onNothingSelected.
     * Otherwise it holds the label of the chosen entry, e.g. "米" for position 2.
     */
    private String unitString;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_unit_convert;
    }

    @Override
    public void setCustomContentView() {
        binding.includeBar.navigationBar.setTitleText(R.string.unitconvert);
        // Lets the result TextView scroll when the converted text is taller than the view.
        binding.textView.setMovementMethod(new ScrollingMovementMethod());
        binding.tvClick.setOnClickListener(v -> {
            requestUnitconvert();
        });
        // Index 0 must stay unitPrompt, because requestUnitconvert rejects that value. The other
        // entries are sent to the server as the unit name exactly as written.
        String[] units = new String[]{unitPrompt, "千米", "米", "分米", "厘米", "毫米", "微米", "纳米", "里", "丈", "毫", "尺", "寸", "分", "厘", "英尺", "英里", "码", "海里", "平方千米", "公顷", "平方米", "公亩", "平方分米", "平方厘米", "顷", "亩", "立方米", "升", "吨", "千克", "克", "毫克", "微克", "斤", "摄氏度", "千帕", "千瓦"
        };
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, units);
        binding.spinnerUnit.setAdapter(arrayAdapter);
        binding.spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the item's text rather than its position, so the request sends the label
                // string itself.
                unitString = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                unitString = null;
            }
        });
        requestAllUnits();
    }

    private void requestAllUnits() {
        ApiHelper.getApiJiSu()
                .getAllUnit("YOUR_JISU_APPKEY")
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseAllUnit>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseAllUnit> response) {
                    }
                });
    }

    private void requestUnitconvert() {
        String number = binding.edtNumber.getText().toString();
        if (!StringUtil.isNotEmpty(number)) {
            ToastUtil.toast(this, "请输入数量");
            return;
        }
        // A Spinner selects position 0 by default, so unitString usually equals unitPrompt until
        // the user picks. This check rejects that case as well as null or empty.
        if (!StringUtil.isNotEmpty(unitString) || unitPrompt.equals(unitString)) {
            ToastUtil.toast(this, unitPrompt);
            return;
        }
        // Work runs on the io scheduler and results arrive on the main thread, so the callback may
        // touch binding. bindUntilEvent drops the subscription at ON_DESTROY, so no callback
        // reaches a destroyed activity.
        ApiHelper.getApiJiSu()
                .getUnitConvert("YOUR_JISU_APPKEY", unitString, number)
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JiSuResponse<ResponseUnitConvert>>() {
                    @Override
                    public void onSuccess(JiSuResponse<ResponseUnitConvert> response) {
                        ResponseUnitConvert.UnitConvert list = response.result.list;
                        // A reply without a list returns early, which leaves the previous result
                        // text and the keyboard as they were.
                        if (list == null) {
                            return;
                        }
                        // The display format is whatever UnitConvert.toString produces.
                        binding.textView.setText(list.toString());
                        InputMethodUtil.hideSoftKeyboard(binding.edtNumber);
                    }
                });
    }
}
