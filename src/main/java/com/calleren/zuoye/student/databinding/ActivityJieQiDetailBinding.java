/*
 * Typed binding for the jie qi detail layout. It holds the included navigation bar's binding and
 * the ResponseJieQiDetail whose fields the subclass writes into six text views. The response is
 * set through setResponse, which the subclass implements to flag a rebind. inflate and bind build
 * an instance through the default binding component.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.api.response.ResponseJieQiDetail;
import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_jie_qi_detail: each field of the response fills the text under its label.
 */
public abstract class ActivityJieQiDetailBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  /**
   * Read by the subclass in executeBindings. Assigning it directly sets no dirty bit, so use
   * setResponse.
   */
  @Bindable
  protected ResponseJieQiDetail mResponse;

  protected ActivityJieQiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MergeNavigationBarBinding includeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Registers the bar's binding as a child of this one, so its rebind requests pass through this
    // binding.
    setContainedBinding(this.includeBar);
  }

  public abstract void setResponse(@Nullable ResponseJieQiDetail response);

  @Nullable
  public ResponseJieQiDetail getResponse() {
    return mResponse;
  }

  @NonNull
  public static ActivityJieQiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityJieQiDetailBinding>inflateInternal(inflater, R.layout.activity_jie_qi_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJieQiDetailBinding bind(@NonNull View view) {
    return (ActivityJieQiDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_jie_qi_detail);
  }
}
