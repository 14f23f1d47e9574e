/*
 * Gives typed access to the activity_weight layout: two EditText inputs, a RadioGroup with two
 * RadioButtons, the text view tvClick, label texts, and four result TextViews (weightBmi,
 * weightIdeal, weightNormbmi, weightResultDes). The subclass fills the text and visibility of the
 * result views from the ResponseWeight variable. That variable is stored by the abstract setWeight
 * and read back through getWeight. The static inflate and bind overloads either use
 * DataBindingUtil's default component or accept one, and all of them reach ViewDataBinding with
 * R.layout.activity_weight.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseWeight;

public abstract class ActivityWeightBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCm;

  @NonNull
  public final EditText edtKg;

  /**
   * The included navigation bar is held as its own binding rather than as a view.
   */
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvCm;

  /**
   * Despite the tv prefix, this field is a RadioGroup, and it contains rbMale and rbFemale.
   */
  @NonNull
  public final RadioGroup tvGroup;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSex;

  /**
   * The subclass shows R.string.weight_bmi followed by weight.bmi here and hides the view when bmi
   * is null.
   */
  @NonNull
  public final TextView weightBmi;

  /**
   * The subclass shows R.string.weight_ideal followed by weight.idealweight and hides the view
   * when that field is null.
   */
  @NonNull
  public final TextView weightIdeal;

  /**
   * The subclass shows R.string.weight_normbmi followed by weight.normbmi and hides the view when
   * that field is null.
   */
  @NonNull
  public final TextView weightNormbmi;

  /**
   * The subclass shows R.string.weight_result_des followed by weight.level and hides the view when
   * level is null.
   */
  @NonNull
  public final TextView weightResultDes;

  @Bindable
  protected ResponseWeight mWeight;

  /**
   * The subclass passes 1 as _localFieldCount, which covers includeBar.
   */
  protected ActivityWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCm, EditText edtKg, MergeNavigationBarBinding includeBar, RadioButton rbFemale,
      RadioButton rbMale, TextView tvClick, TextView tvCm, RadioGroup tvGroup, TextView tvKg,
      TextView tvResult, TextView tvSex, TextView weightBmi, TextView weightIdeal,
      TextView weightNormbmi, TextView weightResultDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCm = edtCm;
    this.edtKg = edtKg;
    this.includeBar = includeBar;
    // Makes this binding the container of includeBar, so rebind requests from the bar are routed
    // through it.
    setContainedBinding(this.includeBar);
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tvClick = tvClick;
    this.tvCm = tvCm;
    this.tvGroup = tvGroup;
    this.tvKg = tvKg;
    this.tvResult = tvResult;
    this.tvSex = tvSex;
    this.weightBmi = weightBmi;
    this.weightIdeal = weightIdeal;
    this.weightNormbmi = weightNormbmi;
    this.weightResultDes = weightResultDes;
  }

  /**
   * The subclass marks the weight data dirty and schedules a rebind, so the result views update on
   * the next pass.
   */
  public abstract void setWeight(@Nullable ResponseWeight weight);

  @Nullable
  public ResponseWeight getWeight() {
    // Null until setWeight is called.
    return mWeight;
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWeightBinding>inflateInternal(inflater, R.layout.activity_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityWeightBinding>inflateInternal(inflater, R.layout.activity_weight, null, false, component);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_weight tree.
    return (ActivityWeightBinding)bind(component, view, R.layout.activity_weight);
  }
}
