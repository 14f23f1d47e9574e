/*
 * Binding for the navigation bar layout that exposes its NavigationBar view; the settings binding
 * holds one of these for its included bar.
 */
package com.tc.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tc.library.ui.widget.NavigationBar;

public abstract class MergeNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navigationBar;

  protected MergeNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
  }
}
