/*
 * Typed access to the splash layout's binding. inflate builds the view tree and its binding in one
 * step, and bind attaches a binding to a view that is already inflated. Both use the default
 * binding component.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_ad, the splash screen. It has no views by id and no variables.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
  /**
   * The layout has no views by id and no variables, so the constructor only passes its arguments
   * on to ViewDataBinding.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View view) {
    return (ActivityAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ad);
  }
}
