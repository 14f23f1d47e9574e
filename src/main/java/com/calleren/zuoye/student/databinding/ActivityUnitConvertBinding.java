/*
 * Exposes typed view fields for the activity_unit_convert layout, plus a ResponseUnitConvert
 * variable. Subclasses store that variable through setResponse, and callers read it back through
 * getResponse. The static inflate and bind overloads come in pairs: the versions without a
 * component fetch the default from DataBindingUtil and forward, while the others pass
 * R.layout.activity_unit_convert to ViewDataBinding.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseUnitConvert;

public abstract class ActivityUnitConvertBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvClick;

  @Bindable
  protected ResponseUnitConvert mResponse;

  /**
   * The subclass passes 1 as _localFieldCount, which covers includeBar.
   */
  protected ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNumber, MergeNavigationBarBinding includeBar, Spinner spinnerUnit,
      TextView textView, TextView tvClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNumber = edtNumber;
    this.includeBar = includeBar;
    // Makes this binding the container of includeBar, so rebind requests from the bar are routed
    // through it.
    setContainedBinding(this.includeBar);
    this.spinnerUnit = spinnerUnit;
    this.textView = textView;
    this.tvClick = tvClick;
  }

  /**
   * Each subclass decides whether storing a response also schedules a rebind.
   */
  public abstract void setResponse(@Nullable ResponseUnitConvert response);

  @Nullable
  public ResponseUnitConvert getResponse() {
    // Returns the value setResponse last stored, or null before any call.
    return mResponse;
  }

  @NonNull
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUnitConvertBinding>inflateInternal(inflater, R.layout.activity_unit_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityUnitConvertBinding>inflateInternal(inflater, R.layout.activity_unit_convert, null, false, component);
  }

  @NonNull
  public static ActivityUnitConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_unit_convert tree.
    return (ActivityUnitConvertBinding)bind(component, view, R.layout.activity_unit_convert);
  }
}
