/*
 * Typed binding for the history layout. It exposes the included navigation bar's binding and the
 * RecyclerView, and declares no data variables, so the only rebinding is the bar's. inflate and
 * bind build instances through the default binding component.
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

import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_history: the navigation bar and the list. It declares no variables.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 1, for the bar.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MergeNavigationBarBinding includeBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Makes the bar's binding a child of this one, so the bar's rebind requests pass through here.
    setContainedBinding(this.includeBar);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return (ActivityHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history);
  }
}
