/*
 * Declares the typed binding for the fragment_composition layout, whose only exposed view is a
 * RecyclerView held in recycler. It declares no bindable variable, so the binding only gives typed
 * access to that view. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_composition, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCompositionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, with attachToRoot true, becomes the parent of the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompositionBinding>inflateInternal(inflater, R.layout.fragment_composition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentCompositionBinding>inflateInternal(inflater, R.layout.fragment_composition, null, false, component);
  }

  public static FragmentCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompositionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_composition layout for the cast to hold.
    return (FragmentCompositionBinding)bind(component, view, R.layout.fragment_composition);
  }
}
