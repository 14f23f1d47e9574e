/*
 * Holds the search screen's views and offers inflate and bind entry points that use the default
 * DataBindingComponent. The views are an included navigation bar binding, the FrameLayout that
 * hosts content, and the search EditText.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_search: the search box above the fragment container layout_hold.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final FrameLayout layoutHold;

  @NonNull
  public final EditText searchView;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MergeNavigationBarBinding includeBar, FrameLayout layoutHold, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Makes this binding the containing binding of includeBar, which ties the bar's rebinds to
    // this one.
    setContainedBinding(this.includeBar);
    this.layoutHold = layoutHold;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_search and casts the result.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
