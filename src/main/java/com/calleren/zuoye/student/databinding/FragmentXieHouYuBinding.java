/*
 * Holds the single RecyclerView of the fragment_xie_hou_yu layout and offers the static ways to
 * get such a binding: inflating the layout or binding a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class FragmentXieHouYuBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final RecyclerView recycler;

  protected FragmentXieHouYuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentXieHouYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXieHouYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXieHouYuBinding>inflateInternal(inflater, R.layout.fragment_xie_hou_yu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentXieHouYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXieHouYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXieHouYuBinding>inflateInternal(inflater, R.layout.fragment_xie_hou_yu, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_xie_hou_yu, since the result of bind is cast to this
   * type.
   */
  public static FragmentXieHouYuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXieHouYuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXieHouYuBinding)bind(component, view, R.layout.fragment_xie_hou_yu);
  }
}
