/*
 * Declares the phrase screen's binding. It holds one bindable ResponsePhrase in mPhrase and has an
 * abstract setter, a getter, and inflate and bind factories for fragment_phrase. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated form.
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

import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponsePhrase;

/**
 * Binding for R.layout.fragment_phrase. It exposes no views and holds one bindable variable,
 * phrase.
 */
public abstract class FragmentPhraseBinding extends ViewDataBinding {
  @Bindable
  protected ResponsePhrase mPhrase;

  protected FragmentPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and schedules a pass; null is
   * accepted.
   */
  public abstract void setPhrase(@Nullable ResponsePhrase phrase);

  @Nullable
  public ResponsePhrase getPhrase() {
    // Returns the last value passed to setPhrase, or null if none has been set.
    return mPhrase;
  }

  @NonNull
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPhraseBinding>inflateInternal(inflater, R.layout.fragment_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached.
    return ViewDataBinding.<FragmentPhraseBinding>inflateInternal(inflater, R.layout.fragment_phrase, null, false, component);
  }

  public static FragmentPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against fragment_phrase and casts the result to this type.
    return (FragmentPhraseBinding)bind(component, view, R.layout.fragment_phrase);
  }
}
