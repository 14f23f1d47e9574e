/*
 * Declares the typed binding for the fragment_jin_fan layout. It exposes tvContent and keeps a
 * bindable ResponseJinFanYiCi in mResponse, whose setter setResponse is left abstract for a
 * subclass to apply to the views. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_jin_fan, and the
 * ones without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseJinFanYiCi;

public abstract class FragmentJinFanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Null until setResponse is called; getResponse returns this same reference as is.
   */
  @Bindable
  protected ResponseJinFanYiCi mResponse;

  protected FragmentJinFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setResponse(@Nullable ResponseJinFanYiCi response);

  @Nullable
  public ResponseJinFanYiCi getResponse() {
    return mResponse;
  }

  @NonNull
  public static FragmentJinFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJinFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJinFanBinding>inflateInternal(inflater, R.layout.fragment_jin_fan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJinFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJinFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentJinFanBinding>inflateInternal(inflater, R.layout.fragment_jin_fan, null, false, component);
  }

  public static FragmentJinFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJinFanBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_jin_fan layout for this cast to hold.
    return (FragmentJinFanBinding)bind(component, view, R.layout.fragment_jin_fan);
  }
}
