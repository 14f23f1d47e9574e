/*
 * Abstract base binding for the fragment_tools layout, with static factories that either inflate a
 * new view tree or attach to one already inflated. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins call
 * into ViewDataBinding, so every path ends in inflateInternal or the base bind with
 * R.layout.fragment_tools.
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
 * Binding for fragment_tools. The layout has no ids and no variables, so it exposes no views.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes a local field count of 0, since this layout observes nothing.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from fragment_tools; the base result is cast down to
    // this type.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
