/*
 * Declares the typed binding for the fragment_fragment_dictionary layout. It exposes the
 * layoutHold LinearLayout and keeps a bindable ResponseDictionary in mDictionary, whose setter a
 * subclass implements to fill the views. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_fragment_dictionary, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseDictionary;

public abstract class FragmentFragmentDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHold;

  /**
   * Null until setDictionary runs; getDictionary hands back this same reference.
   */
  @Bindable
  protected ResponseDictionary mDictionary;

  protected FragmentFragmentDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHold = layoutHold;
  }

  /**
   * The implementation in this package stores the value and schedules a rebind rather than
   * touching the views directly.
   */
  public abstract void setDictionary(@Nullable ResponseDictionary dictionary);

  @Nullable
  public ResponseDictionary getDictionary() {
    return mDictionary;
  }

  @NonNull
  public static FragmentFragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentDictionaryBinding>inflateInternal(inflater, R.layout.fragment_fragment_dictionary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentFragmentDictionaryBinding>inflateInternal(inflater, R.layout.fragment_fragment_dictionary, null, false, component);
  }

  public static FragmentFragmentDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentDictionaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_fragment_dictionary layout for the cast to hold.
    return (FragmentFragmentDictionaryBinding)bind(component, view, R.layout.fragment_fragment_dictionary);
  }
}
