/*
 * Abstract binding for the fragment_transition layout, holding six TextView references from the
 * inflated tree and one bindable ResponseSearchWord. getWord reads mWord, while setWord is left to
 * the concrete subclass, so this class only ever gives mWord its default of null. The inflate and
 * bind factories forward component-less calls to their overloads with
 * DataBindingUtil.getDefaultComponent() and cast the ViewDataBinding result to this type.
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
import com.calleren.zuoye.student.api.response.ResponseSearchWord;

/**
 * Binding for R.layout.fragment_transition. It exposes the four audio buttons and the two text
 * views, and holds one bindable variable, word.
 */
public abstract class FragmentTransitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMp3An;

  @NonNull
  public final TextView tvMp3Chinese;

  @NonNull
  public final TextView tvMp3En;

  @NonNull
  public final TextView tvMp3Other;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvVariant;

  @Bindable
  protected ResponseSearchWord mWord;

  /**
   * The six views arrive in the alphabetical order of the fields. All of them are TextViews, so
   * swapping two arguments would still compile but would bind the wrong view.
   */
  protected FragmentTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMp3An, TextView tvMp3Chinese, TextView tvMp3En, TextView tvMp3Other,
      TextView tvParts, TextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMp3An = tvMp3An;
    this.tvMp3Chinese = tvMp3Chinese;
    this.tvMp3En = tvMp3En;
    this.tvMp3Other = tvMp3Other;
    this.tvParts = tvParts;
    this.tvVariant = tvVariant;
  }

  public abstract void setWord(@Nullable ResponseSearchWord word);

  @Nullable
  public ResponseSearchWord getWord() {
    // Returns the last word stored by the subclass, or null if none has been set.
    return mWord;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransitionBinding>inflateInternal(inflater, R.layout.fragment_transition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransitionBinding>inflateInternal(inflater, R.layout.fragment_transition, null, false, component);
  }

  public static FragmentTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_transition; the base result is cast to this type.
    return (FragmentTransitionBinding)bind(component, view, R.layout.fragment_transition);
  }
}
