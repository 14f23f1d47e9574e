/*
 * Exposes the RecyclerView of fragment_mi_yu and builds that binding through four inflate forms
 * and two bind forms. Each form without a component argument hands DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleren.zuoye.student.R;

/**
 * Binding for fragment_mi_yu. It exposes only its RecyclerView and declares no binding
 * variables.
 */
public abstract class FragmentMiYuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentMiYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentMiYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMiYuBinding>inflateInternal(inflater, R.layout.fragment_mi_yu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentMiYuBinding>inflateInternal(inflater, R.layout.fragment_mi_yu, null, false, component);
  }

  public static FragmentMiYuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiYuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against fragment_mi_yu and casts the library's result to this type.
    return (FragmentMiYuBinding)bind(component, view, R.layout.fragment_mi_yu);
  }
}
