/*
 * Holds typed references to the views of the activity_tools layout and provides static factories
 * that either inflate that layout or attach to a view tree that already exists. The inflate and
 * bind overloads without a component argument fetch the default component from DataBindingUtil and
 * forward to the overloads that take one. Those overloads pass R.layout.activity_tools to
 * ViewDataBinding. A concrete subclass supplies every view through the protected constructor, and
 * callers then read the public final fields.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;

/**
 * No bindable variable or setter is declared here, so the type exposes only view fields and
 * factories.
 */
public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout aiAnswer;

  /**
   * The navigation bar comes from an included layout, so it is held as its own binding object
   * rather than as a plain view.
   */
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final ShadowLayout jieQi;

  @NonNull
  public final ShadowLayout jinFanYiCi;

  @NonNull
  public final ShadowLayout miyu;

  @NonNull
  public final ShadowLayout todayhistory;

  @NonNull
  public final ShadowLayout unitconvert;

  @NonNull
  public final ShadowLayout weight;

  @NonNull
  public final ShadowLayout xieHouYu;

  @NonNull
  public final ShadowLayout zidian;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks; the subclass
   * passes 1, which covers includeBar.
   */
  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout aiAnswer, MergeNavigationBarBinding includeBar, ShadowLayout jieQi,
      ShadowLayout jinFanYiCi, ShadowLayout miyu, ShadowLayout todayhistory,
      ShadowLayout unitconvert, ShadowLayout weight, ShadowLayout xieHouYu, ShadowLayout zidian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAnswer = aiAnswer;
    this.includeBar = includeBar;
    // Registers includeBar as contained in this binding, so rebind requests from the bar are
    // routed through this one.
    setContainedBinding(this.includeBar);
    this.jieQi = jieQi;
    this.jinFanYiCi = jinFanYiCi;
    this.miyu = miyu;
    this.todayhistory = todayhistory;
    this.unitconvert = unitconvert;
    this.weight = weight;
    this.xieHouYu = xieHouYu;
    this.zidian = zidian;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching yields a detached tree whose root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, null, false, component);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from R.layout.activity_tools.
    return (ActivityToolsBinding)bind(component, view, R.layout.activity_tools);
  }
}
